/*
 * Tests the drawer logout in MainActivity. Tapping the fifth entry signs the user out, starts
 * MainActivity with CLEAR_TOP, resets the header name to not-signed-in and renames that entry to
 * Sign in. Tapping the same entry again then opens LoginActivity.
 */
package service.didi.com.offerdunkan.signin;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.robolectric.Robolectric;

import service.didi.com.offerdunkan.AppTestCase;
import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.login.presentation.LoginActivity;
import service.didi.com.offerdunkan.main.presentation.MainActivity;
import service.didi.com.offerdunkan.navigation.NavigationAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LogoutTest extends AppTestCase {

    @Test
    public void drawerLogoutSignsOutAndOffersLogin() {
        signIn("seed-seller-1", "rasoi@example.com");
        setDeviceLocation(28.6139, 77.2090);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView drawer = activity.findViewById(R.id.nav_drawer_list);
        NavigationAdapter menu = (NavigationAdapter) drawer.getAdapter();
        assertEquals(activity.getString(R.string.txt_logout), menu.getItem(4).getName());
        // Discards screens started during setup, so the next started intent is the one from
        // logout.
        shadowOf(activity).clearNextStartedActivities();

        drawer.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // The restart intent is never launched here, so the header and menu checks run on the
        // existing activity.
        assertEquals(activity.getString(R.string.txt_not_signed),
                ((TextView) activity.findViewById(R.id.vh_name)).getText().toString());
        assertEquals(activity.getString(R.string.txt_sign_in), menu.getItem(4).getName());

        // The list has to rebind after its data changes before position 4's holder can be tapped
        // again.
        waitUntil("drawer rebound", () -> drawer.findViewHolderForAdapterPosition(4) != null);
        drawer.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
