/*
 * Exercises the history screen of HomeActivity under Robolectric. Two translations are stored
 * through the Room repository, and history is opened with the translate screen's button. Rows are
 * then starred or deleted from the long-press sheet, or all are cleared, and the assertions
 * compare the list with the database. The openHistoryWithTwoRows helper sets the shared fields
 * home and list, so each test calls it first. Database writes finish on background threads, so
 * checks on stored rows go through Host.waitUntil, which runs the main looper until they land.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.database.AppDatabase;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.HistoryModel;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.repository.RoomDataHandler;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.repository.RoomRepository;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.activities.HomeActivity;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.fragments.HistoryFragment;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.fragments.TranslateFragment;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    private HomeActivity home;
    private RecyclerView list;

    /**
     * Runs every task queued on the main looper, so work posted by a click, such as showing a
     * dialog, has happened before the next step.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<HistoryModel> rows() {
        // Blocks on the DAO query on an io thread. The assertions expect getAll to return rows
        // newest first, in the same order as the list.
        return AppDatabase.getInstance().historyDao().getAll().subscribeOn(Schedulers.io()).blockingGet();
    }

    /** Saves two translations (the older first) and opens history by the translate screen's button. */
    private void openHistoryWithTwoRows() {
        // The libraries' providers must run before the activity is built, as Android runs them
        // before any activity.
        Host.startProviders();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        save(1_000L, "good night", "buenas noches");
        save(2_000L, "good morning", "bueno mañana");
        // The inserts complete in the background, so history is opened only once both rows are
        // stored; otherwise the list could load with fewer rows.
        Host.waitUntil(() -> rows().size() == 2);
        // The history button belongs to the TranslateFragment, which is nested in the current
        // fragment's child fragment manager rather than the activity's.
        for (Fragment f : home.getCurrentFragment().getChildFragmentManager().getFragments())
            if (f instanceof TranslateFragment) f.getView().findViewById(R.id.fabHistory).performClick();
        idle();
        assertTrue(home.getCurrentFragment() instanceof HistoryFragment);
        list = home.findViewById(R.id.rvHistory);
        // The adapter fills after an asynchronous load, so the test waits until both row views are
        // laid out.
        Host.waitUntil(() -> list.getChildCount() == 2);
    }

    /**
     * The timestamp sets the order: the row saved at 2000 is newer than the one at 1000, so "good
     * morning" is shown above "good night".
     */
    private static void save(long time, String from, String to) {
        HistoryModel item = new HistoryModel();
        item.setTimeStamp(time);
        item.setFromLang("English");
        item.setFromText(from);
        item.setToLang("Spanish");
        item.setToText(to);
        RoomRepository.getNew().insertHistoryItem(item, new RoomDataHandler());
    }

    /**
     * Reads a laid-out child view, so the index is a position among visible children; it matches
     * the adapter position only while every row fits unscrolled.
     */
    private String fromText(int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tvFromText)).getText().toString();
    }

    /** Long-presses a row and picks an action of its sheet. */
    private void action(int row, int actionId) {
        // performLongClick returns true only when a long-click listener consumed the event, so the
        // assertion also proves the row reacted.
        assertTrue(list.getChildAt(row).findViewById(R.id.llMain).performLongClick()); // no click follows
        idle();
        // The action sheet opened by the long press is the latest dialog, and its action views are
        // looked up by id inside it.
        ShadowDialog.getLatestDialog().findViewById(actionId).performClick();
        idle();
    }

    /**
     * Accepts whatever dialog opened last, which here is the confirmation raised by a delete or
     * clear action.
     */
    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnYes).performClick();
        idle();
    }

    @Test
    public void newestFirstAndStarredOnlyShowsTheStarredRow() {
        openHistoryWithTwoRows();
        assertEquals("good morning", fromText(0));
        assertEquals("good night", fromText(1));
        // A stored language name such as "English" is shown with its code in parentheses, giving
        // "English(en)".
        assertEquals("English(en)", ((TextView) list.getChildAt(0).findViewById(R.id.tvFromLang)).getText().toString());

        action(1, R.id.llStar);
        // The star icon shows at once, while the stored flag is written later, hence the wait on
        // the database.
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.ivStar).getVisibility());
        Host.waitUntil(() -> rows().get(1).isStarred());
        assertEquals(false, rows().get(0).isStarred());

        // Turning on the starred-only filter reloads the adapter, which drops to one row. The idle
        // lets that row lay out before it is read.
        home.findViewById(R.id.cbStarredOnly).performClick();
        Host.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        idle();
        assertEquals("good night", fromText(0));
    }

    @Test
    public void deleteAfterConfirmationRemovesTheRow() {
        openHistoryWithTwoRows();
        action(0, R.id.llDelete);
        // Choosing delete only asks for confirmation; nothing is removed until yes is pressed.
        assertEquals(2, rows().size());
        confirm();
        // The adapter drops the row at once, while the database delete finishes later.
        assertEquals(1, list.getAdapter().getItemCount());
        Host.waitUntil(() -> rows().size() == 1);
        assertEquals("good night", rows().get(0).getFromText());
    }

    @Test
    public void clearAllEmptiesHistory() {
        openHistoryWithTwoRows();
        home.findViewById(R.id.btnClearAll).performClick();
        idle();
        confirm();
        Host.waitUntil(() -> rows().isEmpty());
        // With both rows gone, the list is empty and the empty-state text takes its place.
        assertEquals(0, list.getAdapter().getItemCount());
        TextView empty = home.findViewById(R.id.tvEmpty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("History is Empty", empty.getText().toString());
    }
}
