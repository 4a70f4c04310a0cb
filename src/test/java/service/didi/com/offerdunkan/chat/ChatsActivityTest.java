/*
 * Drives the chat list screen under Robolectric. Rooms are written to the database and blocks are
 * made through the backend before the screen opens. The data arrives asynchronously, so each test
 * polls with waitUntil until the pager's tabs and their RecyclerViews catch up. tab() reaches into
 * the ViewPager's fragments by position: 0 ALL, 1 SELLING, 2 BUYING and 3 the blocked list.
 * Rewriting a room at the same path replaces it, which is how the first test delivers a new
 * message.
 */
package service.didi.com.offerdunkan.chat;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import service.didi.com.offerdunkan.AppTestCase;
import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.chat.presentation.ChatActivity;
import service.didi.com.offerdunkan.chats.domain.model.RoomActiveThread;
import service.didi.com.offerdunkan.chats.presentation.ChatsActivity;
import service.didi.com.offerdunkan.saletype.presentation.SaleTypeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static service.didi.com.offerdunkan.chat.ChatActivityTest.room;
import static service.didi.com.offerdunkan.chat.ChatActivityTest.write;

/** The chat list: rooms from the database, blocked users from the backend. */
public class ChatsActivityTest extends AppTestCase {
    /**
     * Builds the screen through create, start and resume, then records its controller in the base
     * class's controllers list before handing back the activity.
     */
    private ChatsActivity open() {
        ActivityController<ChatsActivity> controller = Robolectric.buildActivity(ChatsActivity.class).setup();
        controllers.add(controller);
        return controller.get();
    }

    /**
     * getView() is dereferenced, so the fragment at that position must already have its view; the
     * result is that page's RecyclerView.
     */
    private static RecyclerView tab(ChatsActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView().findViewById(R.id.recycler_view);
    }

    /**
     * Stores one room under user/<me>/room/<roomId> with the message "last in <roomId>". Writing
     * the same roomId again overwrites the earlier room, so a second call acts as an update.
     */
    private static void addRoom(String me, String roomId, String other, int unread, long time, boolean blocked) {
        write("user/" + me + "/room/" + roomId, new RoomActiveThread(roomId, "last in " + roomId, other, unread, time, blocked));
    }

    @Test
    public void roomsAreSplitIntoSellingAndBuyingWithUnreadCounts() {
        String me = "chat-user-35";
        ChatActivityTest.signIn(me);
        // A room id that starts with my uid puts me on the buying side and one that ends with it
        // on the selling side, so this seeds one buying room and two selling rooms.
        addRoom(me, me + "_seed-seller-1", "seed-seller-1", 2, 3000, false);
        addRoom(me, "buyer-a_" + me, "buyer-a", 1, 2000, false);
        addRoom(me, "buyer-b_" + me, "buyer-b", 0, 1000, false);

        ChatsActivity activity = open();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // The tab labels sum unread counts, not rooms: ALL is 2+1+0 = 3, SELLING is 1+0 = 1 and
        // BUYING is 2. String.valueOf keeps the poll from failing while a label is still null.
        waitUntil("tab counts", () -> "ALL (3)".equals(String.valueOf(tabs.getTabAt(0).getText())));
        assertEquals("SELLING (1)", tabs.getTabAt(1).getText().toString());
        assertEquals("BUYING (2)", tabs.getTabAt(2).getText().toString());
        // Row counts, by contrast, count rooms: three in ALL, two in SELLING and one in BUYING.
        waitUntil("rows", () -> tab(activity, 0).getChildCount() == 3 && tab(activity, 1).getChildCount() == 2
                && tab(activity, 2).getChildCount() == 1);
        // The newest room comes first, so buyer-a at time 2000 sits above buyer-b at 1000.
        TextView firstSelling = tab(activity, 1).getChildAt(0).findViewById(R.id.message);
        assertEquals("last in buyer-a_" + me, firstSelling.getText().toString());
        assertEquals("(1)", ((TextView) tab(activity, 1).getChildAt(0).findViewById(R.id.unread)).getText().toString());

        // A new message from buyer-b: its row goes to the top of SELLING, the counts follow.
        addRoom(me, "buyer-b_" + me, "buyer-b", 1, 4000, false);
        // buyer-b's unread count goes from 0 to 1, so SELLING becomes 1+1 = 2 and ALL becomes
        // 2+1+1 = 4.
        waitUntil("live counts", () -> "SELLING (2)".equals(String.valueOf(tabs.getTabAt(1).getText())));
        assertEquals("ALL (4)", tabs.getTabAt(0).getText().toString());
        waitUntil("row moved", () -> ((TextView) tab(activity, 1).getChildAt(0).findViewById(R.id.message))
                .getText().toString().equals("last in buyer-b_" + me));

        // The only BUYING row opens the chat, passing the other user's uid and the room id as
        // extras.
        tab(activity, 2).getChildAt(0).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("seed-seller-1", chat.getStringExtra("key.user.id"));
        assertEquals(me + "_seed-seller-1", chat.getStringExtra("key.room.id"));
    }

    /** Recreated, as after a rotation, the list goes on showing its rooms as they come. */
    @Test
    public void aRecreatedListGoesOnShowingItsRooms() {
        String me = "chat-user-35r";
        ChatActivityTest.signIn(me);
        addRoom(me, me + "_seed-seller-1", "seed-seller-1", 0, 1000, false);
        // The controller is kept rather than the activity, because recreate() swaps in a new
        // activity that controller.get() returns from then on.
        ActivityController<ChatsActivity> controller = Robolectric.buildActivity(ChatsActivity.class).setup();
        controllers.add(controller);
        waitUntil("row", () -> tab(controller.get(), 0).getChildCount() == 1);

        controller.recreate();
        // This room is written after recreation, so the second row shows only if the new activity
        // also listens for rooms.
        addRoom(me, me + "_seed-seller-2", "seed-seller-2", 1, 2000, false);
        waitUntil("rows after the rotation", () -> tab(controller.get(), 0).getChildCount() == 2);
    }

    @Test
    public void unblockingRemovesTheRowAndClearsTheRoomFlag() throws Exception {
        String me = "chat-user-36";
        ChatActivityTest.signIn(me);
        for (String other : new String[]{"seed-seller-2", "seed-seller-3"}) {
            // Each room carries the blocked flag and the backend records the block, so both agree
            // before the screen opens.
            addRoom(me, me + "_" + other, other, 0, 1000, true);
            call("blockunblockuser?acting_uid=" + me + "&target_uid=" + other + "&block_unblock=block", "");
        }

        ChatsActivity activity = open();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Selecting the fourth tab moves the pager there so its page gets built; by default a
        // ViewPager keeps only the current page and its neighbours.
        tabs.getTabAt(3).select();
        RecyclerView blocked = tab(activity, 3);
        waitUntil("blocked rows", () -> blocked.getChildCount() == 2);
        // Row 0 is seed-seller-2, the first user blocked, whose room flag is checked below.
        assertEquals("Threads and Co", ((TextView) blocked.getChildAt(0).findViewById(R.id.name)).getText().toString());

        blocked.getChildAt(0).findViewById(R.id.unblock).performClick();
        // Both the adapter count and the laid-out child count must drop, so the removal has
        // reached the adapter and the screen alike.
        waitUntil("row gone", () -> blocked.getAdapter().getItemCount() == 1 && blocked.getChildCount() == 1);
        assertEquals("Circuit Corner", ((TextView) blocked.getChildAt(0).findViewById(R.id.name)).getText().toString());
        // Unblocking also rewrites the room in the database with blockedOtherUser set to false,
        // read back through ChatActivityTest.room.
        waitUntil("flag cleared", () -> Boolean.FALSE.equals(room(me, me + "_seed-seller-2").getBlockedOtherUser()));
        assertFalse(call("listblockunblockuser?user_id=" + me, null).contains("seed-seller-2"));

        // The row left is the second user's, now at the top.
        blocked.getChildAt(0).findViewById(R.id.unblock).performClick();
        waitUntil("list empty", () -> blocked.getAdapter().getItemCount() == 0);
        waitUntil("second flag cleared", () -> Boolean.FALSE.equals(room(me, me + "_seed-seller-3").getBlockedOtherUser()));
        // An empty block list comes back as "[]".
        assertTrue(call("listblockunblockuser?user_id=" + me, null).contains("[]"));
    }

    /** The drawer's sell entry runs the post-offer check: a registered seller goes on to choose a sale type. */
    @Test
    public void sellEntryRunsThePostOfferCheck() throws Exception {
        call("editprofile?uid=chat-seller&email=chat-seller@example.com&profile_type=seller&seller_type=business"
                + "&business_name=Shop&category=Food&address=Delhi&lat=28.63&lng=77.21", "");
        signIn("chat-seller", "chat-seller@example.com");
        ChatsActivity activity = open();
        // Position 1 of the drawer list is the sell entry, and its check goes to the backend, so
        // the started screen is waited for.
        activity.onItemClick(activity.findViewById(R.id.nav_drawer_list), 1);
        waitUntil("post-offer check", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(SaleTypeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
