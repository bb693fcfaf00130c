package com.cynonor.filinovel.ui.shelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.AppDriver;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.server.AuthorDesk;
import com.cynonor.filinovel.ui.home.MainActivity;
import com.cynonor.filinovel.ui.home.RecentReadActivity;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Jobs 3, 4, 5 and 14: the shelf (library), removing books from it, the reading history, adding from the operation list. */
@RunWith(RobolectricTestRunner.class)
public class ShelfTest {

    /** Job 3: the Library tab shows the shelf's books, synced with the server, and a pull refreshes it. */
    @Test
    public void shelfShowsBooks() {
        MainActivity main = AppDriver.start();

        List<String> texts = AppDriver.visibleTexts(main.getWindow().getDecorView());
        assertTrue(texts.containsAll(java.util.Arrays.asList("Reading", "Viewed", "Rooftop Couriers")));
        // A pull syncs the shelf with the account's: the book stays.
        pull(main);
        assertTrue(AppDriver.visibleTexts(main.getWindow().getDecorView()).contains("Rooftop Couriers"));
    }

    /** Job 4: long-press a book, delete it, confirm: it leaves the shelf and a sync doesn't bring it back. */
    @Test
    public void removeBookFromShelf() {
        MainActivity main = AppDriver.start();

        View item = item(main, "Rooftop Couriers");
        item.performLongClick();
        AppDriver.pause(300);
        AppDriver.tap(item(main, "Rooftop Couriers"));
        AppDriver.pause(300);
        AppDriver.tap(AppDriver.textView(main.findViewById(R.id.tb_new_home_shelf_manager), "Delete"));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull("delete asks to confirm", confirm);
        AppDriver.tap(confirm.findViewById(R.id.tvBtn));

        assertTrue(AppDriver.waitUntil(() -> !AppDriver.visibleTexts(main.getWindow().getDecorView())
                .contains("Rooftop Couriers"), 5000));
        pull(main);
        List<String> texts = AppDriver.visibleTexts(main.getWindow().getDecorView());
        assertFalse(texts.contains("Rooftop Couriers"));
    }

    /** Job 5: a book read in the reader shows under "Viewed"; deleting it there clears it from the history. */
    @Test
    public void readingHistoryShowsAndClears() {
        MainActivity main = startAndRead("10002");

        tap(main, "Viewed");
        // The history row shows when it was read ("3 seconds ago"; on this small screen that line
        // may sit below the fold).
        assertTrue(AppDriver.waitUntil(() -> {
            if (count(main, "Ember of the Ash Road") == 0) {
                return false;
            }
            TextView time = item(main, "Ember of the Ash Road", true).findViewById(R.id.tv_time);
            return time != null && time.getText().toString().endsWith("ago");
        }, 5000));
        // The row comes after the recommendation banner, which may name the same book.
        int shown = count(main, "Ember of the Ash Road");
        View record = item(main, "Ember of the Ash Road", true);
        record.performLongClick();
        AppDriver.pause(300);
        AppDriver.tap(item(main, "Ember of the Ash Road", true));
        AppDriver.pause(300);
        AppDriver.tap(AppDriver.textView(main.findViewById(R.id.tb_new_home_shelf_manager), "Delete"));
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvBtn));
        assertTrue(AppDriver.waitUntil(() -> count(main, "Ember of the Ash Road") == shown - 1, 5000));
        pull(main);
        assertEquals(shown - 1, count(main, "Ember of the Ash Road"));
    }

    /** Job 3: a shelf book read before its author published a new chapter shows "Updated"; reading it clears the mark. */
    @Test
    public void shelfMarksBooksWithNewChapters() {
        MainActivity main = AppDriver.start();
        AppDriver.tapTab(main, 1);
        tapIn(AppDriver.textView(main.getWindow().getDecorView(), "Bread and Second Chances"));
        Activity detail = AppDriver.follow(10_000);
        AppDriver.waitUntil(() -> detail.findViewById(R.id.read).isShown(), 5000);
        AppDriver.tap(detail.findViewById(R.id.addBook));
        // A second tap within the app's double-tap guard (0.5 s) is ignored.
        AppDriver.pause(600);
        AppDriver.tap(detail.findViewById(R.id.read));
        Activity reader = AppDriver.follow(10_000);
        AppDriver.pause(3000);
        reader.finish();
        detail.finish();

        long chapter = AuthorDesk.publish("10001");
        try {
            AppDriver.tapTab(main, 0);
            pull(main);
            assertTrue(AppDriver.visibleTexts(item(main, "Bread and Second Chances")).contains("Updated"));
            assertFalse(AppDriver.visibleTexts(item(main, "Rooftop Couriers")).contains("Updated"));

            AppDriver.tap(item(main, "Bread and Second Chances"));
            Activity again = AppDriver.follow(10_000);
            AppDriver.pause(3000);
            again.finish();
            pull(main);
            assertFalse(AppDriver.visibleTexts(item(main, "Bread and Second Chances")).contains("Updated"));
        } finally {
            AuthorDesk.withdraw(chapter);
        }
    }

    /** Job 3: the operation banner above the shelf recommends a book not on it, with its tags; a tap opens that book's detail. */
    @Test
    public void operationBannerOpensItsBook() {
        MainActivity main = AppDriver.start();
        List<String> texts = AppDriver.visibleTexts(main.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("Ember of the Ash Road", "Hot", "Magic")));
        // The banner shows its book's cover (an image from the server), not the empty placeholder.
        android.widget.ImageView cover = main.findViewById(R.id.iv_sign_book_cover);
        assertTrue(String.valueOf(cover.getDrawable()), AppDriver.waitUntil(
                () -> cover.getDrawable() instanceof android.graphics.drawable.BitmapDrawable, 5000));

        tapIn(AppDriver.textView(main.getWindow().getDecorView(), "Ember of the Ash Road"));
        Activity detail = AppDriver.follow(10_000);
        assertEquals(com.cynonor.filinovel.ui.detail.BookDetailListActivity.class, detail.getClass());
        assertTrue(AppDriver.waitUntil(() -> AppDriver.visibleTexts(detail.getWindow().getDecorView()).contains("O. Harrow"), 5000));
    }

    /** Jobs 4 and 14: once its book is read, the banner opens the page of books like it; "Add to library" there shelves the shown book. */
    @Test
    public void operationListAddsBookToShelf() {
        MainActivity main = startAndRead("10002");
        pull(main);
        tapIn(AppDriver.textView(main.getWindow().getDecorView(), "Ember of the Ash Road"));
        Activity page = AppDriver.follow(10_000);
        assertEquals(com.cynonor.filinovel.ui.home.newshelf.OperationListActivity.class, page.getClass());
        assertTrue(AppDriver.waitUntil(() -> AppDriver.visibleTexts(page.getWindow().getDecorView())
                .containsAll(java.util.Arrays.asList("Overtime with the CEO", "Add to library")), 5000));

        AppDriver.tap(page, R.id.root_operation_star);
        assertTrue(AppDriver.visibleTexts(page.getWindow().getDecorView()).contains("Added"));
        AppDriver.pause(1000);
        page.finish();
        pull(main);
        assertTrue(AppDriver.visibleTexts(item(main, "Overtime with the CEO")).contains("Overtime with the CEO"));
    }

    /** Job 4: in edit mode with no book chosen, delete asks nothing and removes nothing. */
    @Test
    public void deleteWithNothingChosenKeepsShelf() {
        MainActivity main = AppDriver.start();
        item(main, "Rooftop Couriers").performLongClick();
        AppDriver.pause(300);
        Dialog before = ShadowDialog.getLatestDialog();
        AppDriver.tap(AppDriver.textView(main.findViewById(R.id.tb_new_home_shelf_manager), "Delete"));
        AppDriver.pause(500);

        assertTrue("no confirm dialog", ShadowDialog.getLatestDialog() == before);
        assertTrue(AppDriver.visibleTexts(main.getWindow().getDecorView()).contains("Rooftop Couriers"));
        // Select all chooses the shelf's books; Done leaves edit mode with them all still there.
        View toolbar = main.findViewById(R.id.tb_new_home_shelf_manager);
        AppDriver.tap(AppDriver.textView(toolbar, "Select all"));
        assertTrue(AppDriver.visibleTexts(toolbar).toString(), AppDriver.visibleTexts(toolbar).stream().anyMatch(t -> t.endsWith(" selected")));
        AppDriver.tap(AppDriver.textView(toolbar, "Done"));
        AppDriver.pause(300);
        assertFalse("edit mode left", toolbar.isShown());
        assertTrue(AppDriver.visibleTexts(main.getWindow().getDecorView()).contains("Rooftop Couriers"));
    }

    /** Job 5: the "recently read" screen lists a read book; delete does nothing until the book is chosen, then empties the list for good. */
    @Test
    public void recentReadListsAndDeletes() {
        MainActivity main = startAndRead("10002");

        JumpPageUtils.openReadRecord(main);
        RecentReadActivity recent = (RecentReadActivity) AppDriver.follow(10_000);
        assertTrue(AppDriver.waitUntil(() -> AppDriver.visibleTexts(recent.getWindow().getDecorView())
                .containsAll(java.util.Arrays.asList("Ember of the Ash Road", "O. Harrow")), 5000));

        AppDriver.tap(recent.binding.reViewed.getRightView());
        com.cynonor.filinovel.ui.dialog.ListDialog menu = (com.cynonor.filinovel.ui.dialog.ListDialog) ShadowDialog.getLatestDialog();
        AppDriver.waitUntil(() -> menu.recyclerView.getChildCount() > 0, 2000);
        AppDriver.tap(menu.recyclerView.getChildAt(0));
        AppDriver.pause(300);
        View delete = recent.binding.shelfManagerBottomView.findViewById(R.id.reDelete);
        AppDriver.tap(delete);
        AppDriver.pause(500);
        assertTrue(ShadowDialog.getLatestDialog() == menu);
        assertTrue(AppDriver.visibleTexts(recent.getWindow().getDecorView()).contains("Ember of the Ash Road"));

        AppDriver.tap(item(recent, "Ember of the Ash Road").findViewById(R.id.checkbox));
        AppDriver.tap(delete);
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvBtn));
        assertTrue(AppDriver.waitUntil(() -> AppDriver.visibleTexts(recent.getWindow().getDecorView())
                .contains("Your cloud library is empty"), 5000));
        recent.finish();
        JumpPageUtils.openReadRecord(main);
        Activity reopened = AppDriver.follow(10_000);
        assertTrue(AppDriver.waitUntil(() -> AppDriver.visibleTexts(reopened.getWindow().getDecorView())
                .contains("Your cloud library is empty"), 5000));
    }

    /** Taps the text's nearest clickable ancestor. */
    /** Starts the app and reads the book in the reader (it then stands in the reading history). */
    static MainActivity startAndRead(String bookId) {
        MainActivity main = AppDriver.start();
        // The main screen's permission request is still queued: it is not the reader.
        while (org.robolectric.Shadows.shadowOf(main.getApplication()).getNextStartedActivity() != null) {
            continue;
        }
        JumpPageUtils.openReaderAndKeepGHInfo(main, bookId);
        Activity reader = AppDriver.follow(10_000);
        AppDriver.pause(3000);
        reader.finish();
        return main;
    }

    static void tapIn(View view) {
        assertNotNull(view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        AppDriver.tap(view);
    }

    static int count(Activity activity, String text) {
        List<View> all = new java.util.ArrayList<>();
        textViews(activity.getWindow().getDecorView(), text, all);
        return all.size();
    }

    static void tap(Activity activity, String text) {
        View view = AppDriver.textView(activity.getWindow().getDecorView(), text);
        assertNotNull("shown: " + text, view);
        while (!view.hasOnClickListeners() && !(view instanceof com.google.android.material.tabs.TabLayout.TabView)) {
            view = (View) view.getParent();
        }
        AppDriver.tap(view);
        // The pager pages by scrolling on each drawn frame, as the screen draws them.
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888));
        AppDriver.waitUntil(() -> {
            activity.getWindow().getDecorView().draw(frame);
            return false;
        }, 1500);
    }

    static void pull(MainActivity main) {
        PullLoadMoreRecyclerView list = AppDriver.shownOf(main.getWindow().getDecorView(), PullLoadMoreRecyclerView.class);
        list.refreshLayout.autoRefresh();
        AppDriver.pause(2500);
    }

    /** The list row (the recycler's child) that shows the text. */
    static View item(Activity activity, String text) {
        return item(activity, text, false);
    }

    static View item(Activity activity, String text, boolean last) {
        List<View> all = new java.util.ArrayList<>();
        textViews(activity.getWindow().getDecorView(), text, all);
        View found = all.isEmpty() ? null : all.get(last ? all.size() - 1 : 0);
        assertNotNull("shown: " + text, found);
        while (!(found.getParent() instanceof RecyclerView)) {
            found = (View) found.getParent();
        }
        return found;
    }

    static void textViews(View view, String text, List<View> out) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                textViews(((ViewGroup) view).getChildAt(i), text, out);
            }
        }
    }

    /** Job 5: a history row rebound with a book whose promotion has ended drops the earlier book's "% OFF" mark. */
    @Test
    public void reboundRowDropsEndedPromotionMark() {
        MainActivity main = AppDriver.start();
        com.cynonor.filinovel.view.shelf.BookListItemView row = new com.cynonor.filinovel.view.shelf.BookListItemView(main);
        long now = System.currentTimeMillis();
        row.bindBookTracked(1, "10001", "Bread and Second Chances", "Author", "", 0, 0, false, null, false, 0, 1, 20, now + 3_600_000L);
        assertEquals("20% OFF", row.binding.bookViewCover.markText);
        row.bindBookTracked(1, "10002", "Ember of the Ash Road", "O. Harrow", "", 0, 0, false, null, false, 1, 1, 20, now - 3_600_000L);
        assertEquals("", row.binding.bookViewCover.markText);
    }

    /** Job 5: on "Viewed" in edit mode, the main screen's bottom Delete removes the chosen history row. */
    @Test
    public void viewedBottomDeleteRemovesChosenRecord() {
        MainActivity main = startAndRead("10002");
        tap(main, "Viewed");
        assertTrue(AppDriver.waitUntil(() -> count(main, "Ember of the Ash Road") > 0
                && item(main, "Ember of the Ash Road", true).findViewById(R.id.tv_time) != null, 5000));
        int shown = count(main, "Ember of the Ash Road");
        item(main, "Ember of the Ash Road", true).performLongClick();
        AppDriver.pause(300);
        AppDriver.tap(item(main, "Ember of the Ash Road", true));
        AppDriver.pause(300);
        AppDriver.tap(main.findViewById(R.id.shelfManagerBottomView).findViewById(R.id.reDelete));
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvBtn));
        assertTrue(AppDriver.waitUntil(() -> count(main, "Ember of the Ash Road") == shown - 1, 5000));
    }
}
