package com.cynonor.filinovel.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.cynonor.filinovel.AppDriver;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.ui.home.MainActivity;
import com.cynonor.filinovel.ui.reader.comic.activity.ComicDetailActivity;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Jobs 13, 14 and 24: a book's detail page, adding the book to the shelf, sharing it. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    /** Job 13: a book card in the store opens the book's detail with name, author and intro. */
    @Test
    public void storeCardOpensBookDetail() {
        Activity detail = openDetail(AppDriver.start());

        List<String> texts = AppDriver.visibleTexts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Bread and Second Chances"));
        assertTrue(texts.toString(), texts.contains("Lena Voss"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Ivy signed the divorce papers")));
        // On the open, cover-coloured header Back is the light placeholder Share is, and the words under the icons read on any header.
        assertEquals(((GradientDrawable) ((ImageView) detail.findViewById(R.id.imageView_share)).getDrawable()).getColor().getDefaultColor(),
                ((GradientDrawable) ((ImageView) detail.findViewById(R.id.back)).getDrawable()).getColor().getDefaultColor());
        // The chapters row names the book's state.
        assertTrue(texts.toString(), texts.contains("Complete") && !texts.contains("Update now"));
        // The header's words, a tag word on its chip and Read on its orange read on their fills.
        List<TextView> words = new java.util.ArrayList<>();
        for (String word : List.of("Back", "Share", "Report", "Second Chance")) {
            words.add((TextView) AppDriver.textView(detail.getWindow().getDecorView(), word));
        }
        words.add(detail.findViewById(R.id.read));
        for (TextView view : words) {
            int under = ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
            assertTrue(view.getText().toString(), ColorUtils.calculateContrast(view.getCurrentTextColor(), under) >= 4.5);
        }
    }

    /** Job 14: "Add to library" on the detail: a toast, and the book is on the shelf after a sync. */
    @Test
    public void addBookToShelf() {
        MainActivity main = AppDriver.start();
        Activity detail = openDetail(main);

        AppDriver.tap(AppDriver.textView(detail.getWindow().getDecorView(), "Add to library"));
        assertTrue(AppDriver.waitUntil(() -> "Added to your library".equals(ShadowToast.getTextOfLatestToast()), 5000));
        detail.finish();
        AppDriver.tapTab(main, 0);
        PullLoadMoreRecyclerView list = AppDriver.shownOf(main.getWindow().getDecorView(), PullLoadMoreRecyclerView.class);
        list.refreshLayout.autoRefresh();
        assertTrue(AppDriver.waitUntil(() -> AppDriver.visibleTexts(list).contains("Bread and Second Chances"), 5000));
    }

    /** Job 24: share on the detail, then a share target: the started intent carries the book's link. */
    @Test
    public void shareBookSendsItsLink() {
        Activity detail = openDetail(AppDriver.start());

        AppDriver.tap(detail.findViewById(R.id.imageView_share));
        Dialog share = ShadowDialog.getLatestDialog();
        assertNotNull("share sheet shown", share);
        AppDriver.tap(share.findViewById(R.id.whatsapp));

        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("a share target was started", sent);
        assertTrue(sent.toString(), String.valueOf(sent.getData()).contains("novelapp.example%2Fbook%2F10001"));
    }

    /** Job 13: a book in the reading history opens the swipe detail list; a comic card in the store opens the comic detail. */
    @Test
    public void historyAndComicOpenTheirDetails() {
        MainActivity main = AppDriver.start();
        while (shadowOf(main.getApplication()).getNextStartedActivity() != null) {
            continue;
        }
        JumpPageUtils.openReaderAndKeepGHInfo(main, "10002");
        Activity reader = AppDriver.follow(10_000);
        AppDriver.pause(3000);
        reader.finish();
        JumpPageUtils.openReadRecord(main);
        Activity recent = AppDriver.follow(10_000);
        AppDriver.waitUntil(() -> AppDriver.visibleTexts(recent.getWindow().getDecorView()).contains("Ember of the Ash Road"), 5000);
        // A second tap within the double-tap guard is ignored.
        AppDriver.pause(1000);
        View row = AppDriver.textView(recent.getWindow().getDecorView(), "Ember of the Ash Road");
        while (row.findViewById(R.id.reBook) == null) {
            row = (View) row.getParent();
        }
        AppDriver.tap(row.findViewById(R.id.reBook));
        Activity list = AppDriver.follow(10_000);
        assertEquals(BookDetailListActivity.class, list.getClass());
        assertTrue(AppDriver.waitUntil(() -> AppDriver.visibleTexts(list.getWindow().getDecorView()).stream()
                .anyMatch(t -> t.startsWith("The ember fell from the sky")), 5000));
        assertTrue(AppDriver.visibleTexts(list.getWindow().getDecorView()).contains("O. Harrow"));
        list.finish();
        recent.finish();

        AppDriver.tapTab(main, 1);
        tap(AppDriver.textView(main.getWindow().getDecorView(), "Comics"));
        AppDriver.waitUntil(() -> AppDriver.textView(main.getWindow().getDecorView(), "Rooftop Couriers") != null, 5000);
        tap(AppDriver.textView(main.getWindow().getDecorView(), "Rooftop Couriers"));
        Activity comic = AppDriver.follow(10_000);
        assertEquals(ComicDetailActivity.class, comic.getClass());
        assertTrue(AppDriver.waitUntil(() -> AppDriver.visibleTexts(comic.getWindow().getDecorView())
                .containsAll(List.of("Rooftop Couriers", "Urban")), 5000));
    }

    /** Job 14: re-opened after "Add to library", the detail shows the button as done, and a second tap adds no second copy. */
    @Test
    public void addedBookStaysAddedOnReopen() {
        MainActivity main = AppDriver.start();
        Activity detail = openDetail(main);
        AppDriver.tap(AppDriver.textView(detail.getWindow().getDecorView(), "Add to library"));
        AppDriver.pause(1000);
        detail.finish();

        Activity again = openDetail(main);
        // The word dims with its icon.
        assertTrue(AppDriver.waitUntil(() -> AppDriver.textView(again.getWindow().getDecorView(), "Add to library").getAlpha() < 1f, 5000));
        AppDriver.tap(AppDriver.textView(again.getWindow().getDecorView(), "Add to library"));
        AppDriver.pause(1000);
        again.finish();
        AppDriver.tapTab(main, 0);
        PullLoadMoreRecyclerView list = AppDriver.shownOf(main.getWindow().getDecorView(), PullLoadMoreRecyclerView.class);
        list.refreshLayout.autoRefresh();
        AppDriver.pause(2500);
        assertEquals(1, java.util.Collections.frequency(AppDriver.visibleTexts(list), "Bread and Second Chances"));
    }

    static void tap(View view) {
        assertNotNull(view);
        while (!view.hasOnClickListeners() && !(view instanceof com.google.android.material.tabs.TabLayout.TabView)) {
            view = (View) view.getParent();
        }
        AppDriver.tap(view);
        // The pager pages by scrolling on each drawn frame, as the screen draws them.
        View root = view.getRootView();
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888));
        AppDriver.waitUntil(() -> {
            root.draw(frame);
            return false;
        }, 1500);
    }

    static Activity openDetail(MainActivity main) {
        AppDriver.tapTab(main, 1);
        View card = AppDriver.textView(main.getWindow().getDecorView(), "Bread and Second Chances");
        assertNotNull(card);
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        AppDriver.tap(card);
        Activity detail = AppDriver.follow(10_000);
        AppDriver.waitUntil(() -> AppDriver.visibleTexts(detail.getWindow().getDecorView()).contains("Lena Voss"), 5000);
        // The card's data shows first; the buttons act once the book's detail has come (then "Read" shows).
        AppDriver.waitUntil(() -> detail.findViewById(R.id.read).isShown(), 5000);
        return detail;
    }

    /** Job 20: "write a review" on a comic's detail before its detail has come does not crash the page; once it has come, it opens the review dialog. */
    @Test
    public void comicRateBeforeDetailLoads() {
        MainActivity main = AppDriver.start();
        AppDriver.pause(600);
        JumpPageUtils.openComicDetail(main, "20001");
        org.robolectric.android.controller.ActivityController<ComicDetailActivity> page =
                org.robolectric.Robolectric.buildActivity(ComicDetailActivity.class, AppDriver.nextIntent(10_000)).create();
        ComicDetailActivity comic = page.get();
        assertTrue("detail not come yet", comic.book == null);
        comic.showRateDialog();
        AppDriver.shown(page.start().postCreate(null).resume().visible().get());
        AppDriver.waitUntil(() -> comic.book != null, 5000);
        comic.showRateDialog();
        assertTrue(comic.rateDialog != null && comic.rateDialog.isShowing());
    }

    /** Job 13: the chapters block (a novel's and a comic's) names the book's write status, though its update display holds a time. */
    @Test
    public void chaptersBlockShowsWriteStatus() {
        MainActivity main = AppDriver.start();
        com.cynonor.filinovel.model.BookDetailInfo info = new com.cynonor.filinovel.model.BookDetailInfo();
        info.book = new com.module.common.db.entity.Book();
        info.book.writeStatus = "Completed";
        info.book.lastUpdateTimeDisplay = "2 days ago";
        com.cynonor.filinovel.view.detail.BookDetailChapterView view = new com.cynonor.filinovel.view.detail.BookDetailChapterView(main);
        view.setBookInfo(info);
        assertEquals(main.getString(R.string.str_completo), view.binding.bookUpdateTime.getText().toString());
        com.cynonor.filinovel.ui.reader.comic.view.ComicDetailPanelView panel = new com.cynonor.filinovel.ui.reader.comic.view.ComicDetailPanelView(main);
        panel.bindDetail(info);
        assertEquals(main.getString(R.string.str_completo), panel.binding.bookUpdateTime.getText().toString());
    }

    /** Job 13: a comic's detail that comes back without its book leaves the page up, not crashed. */
    @Test
    public void comicDetailWithoutBook() {
        MainActivity main = AppDriver.start();
        AppDriver.pause(600);
        JumpPageUtils.openComicDetail(main, "20001");
        ComicDetailActivity comic = (ComicDetailActivity) AppDriver.follow(10_000);
        AppDriver.waitUntil(() -> comic.book != null, 5000);
        comic.viewModel.bookDetail.setValue(new com.cynonor.filinovel.model.BookDetailInfo());
        assertTrue(comic.book == null && !comic.isFinishing());
    }
}
