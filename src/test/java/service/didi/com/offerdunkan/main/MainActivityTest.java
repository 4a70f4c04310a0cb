/*
 * Checks that the home screen lists featured offers once a device location is set.
 */
package service.didi.com.offerdunkan.main;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import service.didi.com.offerdunkan.AppTestCase;
import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.main.presentation.MainActivity;

import static org.junit.Assert.assertTrue;

public class MainActivityTest extends AppTestCase {

    @Test
    public void featuredOffersNearTheDeviceAreListed() {
        // The location is set before the screen is built, so it is already in place when the
        // screen starts.
        setDeviceLocation(28.6139, 77.2090);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.product_list);
        waitUntil("featured offers", () -> list.getAdapter().getItemCount() > 0);
        assertTrue(list.getAdapter().getItemCount() > 0);
    }
}
