/*
 * Drives the history tab through the user's taps and checks the listed rows, the filter, paging
 * and deletion against the store's history table. Events are put into the store first, either by
 * HistoryRoutes.record under the store's lock or through the stub.history setting. Only then does
 * openHistoryTab log in and open the tab, so seeding must come before it. Each test then compares
 * the RecyclerView adapter's count and the store's rows with what the taps should have left.
 */
package com.ht.connected.home.mobile.jobs;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.standin.HistoryRoutes;
import com.ht.connected.home.mobile.standin.Screen;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** History. */
public class HistoryJobsTest extends JobTest {

    /** Device events of a home, as the cloud logs them. */
    private void events(int homeNo, String... subtypes) {
        // The whole batch is recorded while holding the store's monitor, the same lock
        // apartmentFilterPages takes for its own writes.
        synchronized (store()) {
            for (String subtype : subtypes) {
                // The upper-case subtype is the value deleteCheckedEntry later reads back as
                // filterSubtype, so events(1, "PLUG") gives a row whose filterSubtype is "PLUG"
                // and whose message is "PLUG event".
                HistoryRoutes.record(store(), homeNo, "device", subtype, subtype.toLowerCase(), subtype + " event", null);
            }
        }
    }

    private RecyclerView list() {
        return (RecyclerView) view("rv_history");
    }

    private void openHistoryTab() throws Exception {
        // Login must come first, because the history tab button only exists on the main screen.
        loginToMain();
        steps("tap ll_tab_history");
    }

    /** The history lists the events; a doorbell's photo and clip open from their rows. */
    @Test
    public void historyWithImageAndVideo() throws Exception {
        // Three comma-separated entries, each a subtype with an optional kind and message. The
        // list shows them last-first: row 0 is the image entry asserted next, and row 1 is the
        // video entry tapped below.
        setting("stub.history", "PLUG,DOORBELL:video:Visitor recorded,DOORBELL:image:Visitor at the door");
        openHistoryTab();
        assertEquals(3, list().getAdapter().getItemCount());
        assertEquals("Visitor at the door", text("tv_message"));

        steps("tap iv_capture_image");
        assertEquals("Photo", text("tv_title"));
        ImageView photo = (ImageView) view("pv_capture_image");
        // The photo screen has decoded the capture into a bitmap 32 pixels wide.
        assertEquals(32, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());

        steps("back");
        // Row 1 has to be scrolled in and settled before findViewHolderForAdapterPosition, which
        // returns null for rows not laid out yet.
        list().scrollToPosition(1);
        app.settle();
        list().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_capture_image).performClick();
        app.settle();
        assertEquals("Video", text("tv_title"));
        // The video view's tag holds the path of the clip file it plays, so reading that file
        // shows the clip was written to disk.
        File clip = new File((String) ((VideoView) view("vv_record_video")).getTag());
        assertEquals("stand-in clip", new String(Files.readAllBytes(clip.toPath())));
    }

    /** The filter screen's home and type narrow the list to that home's events of that type. */
    @Test
    public void filterByHomeAndType() throws Exception {
        // Home 2 is added as "Cabin" next to the seed home 1, so the three events span two homes
        // and the unfiltered list shows all three.
        setting("stub.homes", "Cabin");
        events(1, "PLUG", "DOORLOCK");
        events(2, "DOORLOCK");
        openHistoryTab();
        assertEquals(3, list().getAdapter().getItemCount());

        // Picking My home and Door lock leaves one of the three events: home 1's DOORLOCK.
        steps("tap ib_filter", "tap tv_home_select", "tap My home", "tap Door lock", "tap tv_save");
        assertEquals(1, list().getAdapter().getItemCount());
        // view() serves as an existence check: the row's text and the chosen type's label must
        // both be on screen.
        view("My home's doorlock");
        view("Door lock");
    }

    /** Entries checked in delete mode are deleted once the dialog is confirmed. */
    @Test
    public void deleteCheckedEntry() throws Exception {
        events(1, "PLUG", "DOORLOCK");
        openHistoryTab();
        // The first row is checked, and rows are listed newest first, so DOORLOCK goes and PLUG
        // stays. OK confirms the deletion.
        steps("tap ib_edit", "tap btn_del", "tap tv_delete", "tap OK");
        assertEquals(1, store().table("history").all().size());
        assertEquals("PLUG", store().table("history").all().get(0).get("filterSubtype").getAsString());
        assertEquals(1, list().getAdapter().getItemCount());
        // The deletion ends delete mode, so the per-row delete button is gone.
        assertNull(Screen.find(app, "btn_del"));
    }

    // Checks

    /** Scrolling to the last row asks for the page after the last entry's number. */
    @Test
    public void pagingAsksAfterTheLastNumber() throws Exception {
        // Twenty-five events are one page of 20 plus 5. Picking row 19, the last loaded one,
        // brings in the remaining 5, for 25.
        String[] plugs = new String[25];
        java.util.Arrays.fill(plugs, "PLUG");
        events(1, plugs);
        openHistoryTab();
        assertEquals(20, list().getAdapter().getItemCount());
        steps("pick rv_history 19");
        assertEquals(25, list().getAdapter().getItemCount());
    }

    /** With the apartment filter, the next page asks for the apartment's notification types too. */
    @Test
    public void apartmentFilterPages() throws Exception {
        synchronized (store()) {
            // System notices, not device events, so only the apartment filter's types match them.
            for (int i = 0; i < 25; i++) {
                HistoryRoutes.record(store(), 1, "system", "notice", "notice", "Notice " + i, null);
            }
        }
        openHistoryTab();
        steps("tap ib_filter", "tap Apartment", "tap tv_save", "pick rv_history 19");
        assertEquals(25, list().getAdapter().getItemCount());
    }

    /** The back key leaves the filter screen without applying it. */
    @Test
    public void backLeavesFilterMode() throws Exception {
        events(1, "PLUG", "DOORLOCK");
        openHistoryTab();
        // Back leaves the filter with Door lock chosen but not saved, so both rows stay.
        steps("tap ib_filter", "tap Door lock", "back");
        view("ll_tab_history");
        assertEquals(2, list().getAdapter().getItemCount());
    }

    /** Nothing is deleted when the delete dialog is cancelled. */
    @Test
    public void deleteNeedsTheConfirm() throws Exception {
        events(1, "PLUG");
        openHistoryTab();
        // Cancel in the dialog leaves the single stored entry in place.
        steps("tap ib_edit", "tap btn_del", "tap tv_delete", "dialog Cancel");
        assertEquals(1, store().table("history").all().size());
    }
}
