package com.cynonor.filinovel.ui.writer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.cynonor.filinovel.AppDriver;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.ui.home.MainActivity;
import com.cynonor.filinovel.ui.writer.fragment.StoresFragment;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.module.common.utils.SpData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Jobs 37-40: the writer center, its books and chapters, statistics and writing contests. */
@RunWith(RobolectricTestRunner.class)
public class WriterTest {

    /**
     * Job 40: the writer center's contest tab lists contests; a contest's entries and its winners
     * open in full lists from their titles.
     */
    @Test
    public void contestTabListsContestsEntriesAndWinners() {
        AuthorCenterActivity center = openWriterCenter(AppDriver.start(), "contest@example.com");
        AppDriver.tap(center.bottomBar.getChildAt(1));
        AppDriver.pause(2000);
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) first(
                ((ViewGroup) center.findViewById(R.id.home_view_page)).getChildAt(1), androidx.recyclerview.widget.RecyclerView.class);
        list.scrollToPosition(0);
        AppDriver.pause(500);
        assertTrue(AppDriver.visibleTexts(center.getWindow().getDecorView()).containsAll(List.of(
                center.getString(R.string.str_en_proceso), "Top prize: $500", "Introduction: Stories set in the cold months.")));
        tapText(center, center.getString(R.string.str_entry_books_title));
        Activity entries = AppDriver.follow(5000);
        assertTrue(AppDriver.waitUntil(() -> AppDriver.visibleTexts(entries.getWindow().getDecorView())
                .contains("Overtime with the CEO"), 5000));
        assertEquals(4, ((androidx.recyclerview.widget.RecyclerView) first(entries.getWindow().getDecorView(),
                androidx.recyclerview.widget.RecyclerView.class)).getAdapter().getItemCount());
        entries.finish();

        list.scrollToPosition(1);
        AppDriver.pause(600);
        tapText(center, center.getString(R.string.str_awarded_books_title));
        Activity winners = AppDriver.follow(5000);
        assertTrue(AppDriver.waitUntil(() -> AppDriver.visibleTexts(winners.getWindow().getDecorView())
                .contains("Ember of the Ash Road"), 5000));
        assertTrue(!AppDriver.visibleTexts(winners.getWindow().getDecorView()).contains("The Powerless Scholar"));
    }

    /** Job 37: create a book through the wizard (info, next, last); it then shows in the writer center's works. */
    @Test
    public void createBookShowsInMyWorks() {
        AuthorCenterActivity center = openWriterCenter(AppDriver.start(), "create@example.com");
        createBook(center, "Lanterns over Manila");
        assertTrue(AppDriver.visibleTexts(center.getWindow().getDecorView()).contains("Lanterns over Manila"));
    }

    /**
     * Job 37: edit a book's details from its menu; the form comes back with its genre, tag and
     * contest; an emptied title keeps Next off, a new title is saved and shows in the works.
     */
    @Test
    public void editBookDetailsRefusesEmptyTitle() {
        AuthorCenterActivity center = openWriterCenter(AppDriver.start(), "edit@example.com");
        createBook(center, "Glass Orchard");
        AppDriver.tap(first(center.findViewById(R.id.home_view_page), com.cynonor.filinovel.ui.writer.view.StoreBookItemView.class)
                .findViewById(R.id.imgBookControl));
        AppDriver.pause(600);
        tapText(latestDialog(), center.getString(R.string.str_writer_store_book_edit_book_details));
        Activity info = AppDriver.follow(5000);
        EditText title = info.findViewById(R.id.editText);
        assertTrue(AppDriver.waitUntil(() -> "Glass Orchard".contentEquals(title.getText()), 5000));
        assertTrue(info.findViewById(R.id.tvNextBtn).isClickable());

        AppDriver.tap(title);
        title.setText("");
        title.clearFocus();
        assertTrue(!info.findViewById(R.id.tvNextBtn).isClickable());

        AppDriver.tap(title);
        title.setText("Glass Orchard Returns");
        title.clearFocus();
        assertTrue(info.findViewById(R.id.tvNextBtn).isClickable());
        AppDriver.pause(600);
        AppDriver.tap(info, R.id.tvNextBtn);
        Activity next = AppDriver.follow(5000);
        AppDriver.pause(1500);
        // The server keeps what the wizard sent: genre, tag and the contest the book joined.
        assertTrue(visibleTexts(next).toString(), visibleTexts(next).containsAll(List.of("Fantasy", "Detective", "Winter Tales")));
        assertTrue(!next.findViewById(R.id.mParticipateView).findViewById(R.id.imgSelect).isClickable());
        AppDriver.tap(next, R.id.tvCompleteBtn);
        Activity last = AppDriver.follow(5000);
        AppDriver.pause(1000);
        assertTrue(visibleTexts(last).containsAll(List.of("Glass Orchard Returns", "Fantasy", "Detective", "16+")));
        AppDriver.tap(last, R.id.tvCompleteBtn);
        assertTrue(AppDriver.waitUntil(() -> info.isFinishing() && next.isFinishing() && last.isFinishing(), 5000));
        assertTrue(AppDriver.waitUntil(() -> visibleTexts(center).contains("Glass Orchard Returns"), 5000));
        assertTrue(!visibleTexts(center).contains("Glass Orchard"));
    }

    /**
     * Job 37: a book that joined a contest keeps it when its details are edited and saved again
     * (the form shows a joined contest locked and does not send it).
     */
    @Test
    public void editedBookKeepsItsContest() {
        AuthorCenterActivity center = openWriterCenter(AppDriver.start(), "keep@example.com");
        createBook(center, "Snow on the Ferry");
        for (int round = 0; round < 2; round++) {
            AppDriver.tap(first(center.findViewById(R.id.home_view_page), com.cynonor.filinovel.ui.writer.view.StoreBookItemView.class)
                    .findViewById(R.id.imgBookControl));
            AppDriver.pause(600);
            tapText(latestDialog(), center.getString(R.string.str_writer_store_book_edit_book_details));
            Activity info = AppDriver.follow(5000);
            EditText title = info.findViewById(R.id.editText);
            assertTrue(AppDriver.waitUntil(() -> "Snow on the Ferry".contentEquals(title.getText()), 5000));
            AppDriver.pause(600);
            AppDriver.tap(info, R.id.tvNextBtn);
            Activity next = AppDriver.follow(5000);
            AppDriver.pause(1500);
            // The contest the book joined shows locked: it is still the book's.
            assertTrue(visibleTexts(next).contains("Winter Tales"));
            assertTrue("round " + round, !next.findViewById(R.id.mParticipateView).findViewById(R.id.imgSelect).isClickable());
            AppDriver.tap(next, R.id.tvCompleteBtn);
            Activity last = AppDriver.follow(5000);
            AppDriver.pause(1000);
            AppDriver.tap(last, R.id.tvCompleteBtn);
            assertTrue(AppDriver.waitUntil(() -> info.isFinishing() && next.isFinishing() && last.isFinishing(), 5000));
            AppDriver.pause(1000);
        }
    }

    /**
     * Job 40: a book that joined the open contest and published a chapter shows among the
     * contest's entries, on the contest tab and on its "more" page; once deleted it leaves them.
     */
    @Test
    public void joinedBookShowsAmongContestEntries() {
        AuthorCenterActivity center = openWriterCenter(AppDriver.start(), "entry@example.com");
        createBook(center, "Frost Letters");
        Activity[] opened = newChapter(center, "Frost Letters");
        Activity chapters = opened[0];
        Activity editor = opened[1];
        ((EditText) editor.findViewById(R.id.chapterName)).setText("First Frost");
        ((EditText) editor.findViewById(R.id.content)).setText(words("frost", 120));
        publish(editor);
        chapters.finish();
        AppDriver.pause(600);

        AppDriver.tap(center.bottomBar.getChildAt(1));
        AppDriver.pause(1000);
        // The contest tab was loaded with the writer center: pull it down to load it again.
        View contests = ((ViewGroup) center.findViewById(R.id.home_view_page)).getChildAt(1);
        AppDriver.shownOf(contests, com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView.class).refreshLayout.autoRefresh();
        AppDriver.pause(2000);
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) first(
                contests, androidx.recyclerview.widget.RecyclerView.class);
        list.scrollToPosition(0);
        AppDriver.pause(500);
        // The contest's row of entries holds the book (5 entries: its 4 and this one).
        com.cynonor.filinovel.view.contest.ContestBookListView row = (com.cynonor.filinovel.view.contest.ContestBookListView) first(
                list, com.cynonor.filinovel.view.contest.ContestBookListView.class);
        androidx.recyclerview.widget.RecyclerView entriesRow = (androidx.recyclerview.widget.RecyclerView) first(row,
                androidx.recyclerview.widget.RecyclerView.class);
        assertEquals(5, entriesRow.getAdapter().getItemCount());
        entriesRow.scrollToPosition(4);
        assertTrue(AppDriver.waitUntil(() -> visibleTexts(center).contains("Frost Letters"), 3000));

        tapText(center, center.getString(R.string.str_entry_books_title));
        Activity entries = AppDriver.follow(5000);
        assertTrue(AppDriver.waitUntil(() -> visibleTexts(entries).contains("Frost Letters"), 5000));
        assertEquals(5, ((androidx.recyclerview.widget.RecyclerView) first(entries.getWindow().getDecorView(),
                androidx.recyclerview.widget.RecyclerView.class)).getAdapter().getItemCount());
        entries.finish();
        AppDriver.pause(600);

        // Deleted, the book is no entry any more.
        AppDriver.tap(center.bottomBar.getChildAt(0));
        AppDriver.pause(1000);
        deleteFirstBook(center);
        assertTrue(AppDriver.waitUntil(() -> center.findViewById(R.id.mWriterEmptyView).isShown(), 5000));
        AppDriver.tap(center.bottomBar.getChildAt(1));
        AppDriver.pause(1000);
        list.scrollToPosition(0);
        AppDriver.pause(500);
        tapText(center, center.getString(R.string.str_entry_books_title));
        Activity after = AppDriver.follow(5000);
        assertTrue(AppDriver.waitUntil(() -> visibleTexts(after).contains("Overtime with the CEO"), 5000));
        assertTrue(!visibleTexts(after).contains("Frost Letters"));
        after.finish();
    }

    /** Job 38: a book's chapter list; write a chapter and save it as a draft. */
    @Test
    public void writeAndSaveChapter() {
        AuthorCenterActivity center = openWriterCenter(AppDriver.start(), "chapter@example.com");
        createBook(center, "Tide Keeper");
        Activity[] opened = newChapter(center, "Tide Keeper");
        Activity chapters = opened[0];
        Activity editor = opened[1];
        // The book is not signed: its end note is refused, and the toast says why.
        AppDriver.tap(editor, R.id.setting);
        AppDriver.pause(300);
        AppDriver.tap(latestDialog().findViewById(R.id.chapterEndNote));
        AppDriver.pause(300);
        assertEquals("Author's notes are for signed books only", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        org.robolectric.shadows.ShadowDialog.getLatestDialog().cancel();
        ((EditText) editor.findViewById(R.id.chapterName)).setText("The First Tide");
        StringBuilder text = new StringBuilder();
        for (int n = 0; n < 120; n++) {
            text.append("wave").append(n).append(' ');
        }
        ((EditText) editor.findViewById(R.id.content)).setText(text.toString().trim());
        AppDriver.tap(editor, R.id.reLeft);
        AppDriver.pause(500);
        tapText(latestDialog(), editor.getString(R.string.str_save));
        assertTrue(AppDriver.waitUntil(editor::isFinishing, 5000));
        showAgain(chapters);
        assertTrue(AppDriver.waitUntil(() -> AppDriver.visibleTexts(chapters.getWindow().getDecorView())
                .containsAll(List.of("The First Tide", "Words: 120")), 3000));
    }

    /**
     * Job 38: publish a new chapter, delete it in the editor, restore it from the trash to the
     * drafts, publish the draft; each tab shows where the server now holds it.
     */
    @Test
    public void publishDeleteRestoreChapter() {
        MainActivity main = AppDriver.start();
        AuthorCenterActivity center = openWriterCenter(main, "manage@example.com");
        createBook(center, "Harbor Lights", false);
        Activity[] opened = newChapter(center, "Harbor Lights");
        Activity chapters = opened[0];
        Activity editor = opened[1];
        String drafts = chapters.getString(R.string.str_writer_chapter_tab_drafts);
        String published = chapters.getString(R.string.str_writer_chapter_tab_published);
        String trash = chapters.getString(R.string.str_writer_chapter_tab_trash);
        String empty = chapters.getString(R.string.str_store_empty);

        ((EditText) editor.findViewById(R.id.chapterName)).setText("Lamplighter");
        // A chapter under 100 words is refused with the app's message; the editor stays.
        ((EditText) editor.findViewById(R.id.content)).setText(words("lamp", 99));
        AppDriver.pause(600);
        AppDriver.tap(editor, R.id.nextImg);
        AppDriver.pause(600);
        AppDriver.tap(latestDialog().findViewById(R.id.confirm));
        AppDriver.pause(300);
        assertEquals(editor.getString(R.string.str_content_word_count), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!editor.isFinishing());
        AppDriver.tap(latestDialog().findViewById(R.id.cancel));
        ((EditText) editor.findViewById(R.id.content)).setText(words("lamp", 130));
        publish(editor);
        showAgain(chapters);
        assertTrue(AppDriver.waitUntil(() -> visibleTexts(chapters).contains(empty), 3000));
        tab(chapters, published);
        assertTrue(AppDriver.waitUntil(() -> visibleTexts(chapters).containsAll(List.of("Lamplighter", "Words: 130")), 3000));
        // The book's statistics count the published words (130, one chapter).
        assertTrue(statisticsShow(chapters, "130"));

        // Delete it from the editor's settings.
        tapText(page(chapters, 1), "Lamplighter");
        editor = AppDriver.follow(5000);
        AppDriver.pause(1000);
        AppDriver.tap(editor, R.id.setting);
        AppDriver.pause(300);
        AppDriver.tap(latestDialog().findViewById(R.id.deleteChapter));
        AppDriver.pause(300);
        tapText(latestDialog(), editor.getString(R.string.str_delete));
        assertTrue(AppDriver.waitUntil(editor::isFinishing, 5000));
        showAgain(chapters);
        assertTrue(AppDriver.waitUntil(() -> visibleTexts(chapters).contains(empty), 3000));
        tab(chapters, trash);
        assertTrue(AppDriver.waitUntil(() -> visibleTexts(chapters).contains("Lamplighter"), 3000));
        // A deleted chapter no longer counts.
        assertTrue(statisticsShow(chapters, "0") && !statisticsShow(chapters, "130"));

        // Restore it from the trash: it goes back to the drafts.
        AppDriver.tap(first(page(chapters, 2), com.cynonor.filinovel.ui.writer.view.ChapterListView.class).findViewById(R.id.trashResume));
        assertTrue(AppDriver.waitUntil(() -> visibleTexts(chapters).contains(empty), 3000));
        tab(chapters, drafts);
        assertTrue(AppDriver.waitUntil(() -> visibleTexts(chapters).contains("Lamplighter"), 3000));

        // Publish the draft.
        tapText(page(chapters, 0), "Lamplighter");
        editor = AppDriver.follow(5000);
        AppDriver.pause(1000);
        publish(editor);
        showAgain(chapters);
        assertTrue(AppDriver.waitUntil(() -> visibleTexts(chapters).contains(empty), 3000));
        tab(chapters, published);
        assertTrue(AppDriver.waitUntil(() -> visibleTexts(chapters).contains("Lamplighter"), 3000));

        // Published, the ongoing book (the app sends ONGOING) is in the resource library's Ongoing
        // stories, which its statistics' Promotion names.
        assertTrue(statisticsShow(chapters, "Complete - Ongoing stories"));
        chapters.finish();
        center.finish();
        AppDriver.tapTab(main, 1);
        tapText(main.findViewById(R.id.home_view_page), "Library");
        Activity library = AppDriver.follow(5000);
        assertTrue(AppDriver.waitUntil(() -> visibleTexts(library).contains("Ongoing stories"), 5000));
        tapText(library, "More");
        Activity more = AppDriver.follow(5000);
        View list = first(more.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class);
        assertTrue(AppDriver.waitUntil(() -> {
            list.scrollBy(0, 200);
            return visibleTexts(more).containsAll(List.of("Ongoing stories", "Harbor Lights"));
        }, 5000));
    }

    /** Job 39: delete a book from the book menu; it leaves the works list. */
    @Test
    public void deleteBookLeavesMyWorks() {
        AuthorCenterActivity center = openWriterCenter(AppDriver.start(), "delete@example.com");
        createBook(center, "Paper Moons");
        deleteFirstBook(center);
        AppDriver.pause(1500);
        assertTrue(AppDriver.waitUntil(() -> center.findViewById(R.id.mWriterEmptyView).isShown(), 5000));
        assertTrue(!AppDriver.visibleTexts(center.getWindow().getDecorView()).contains("Paper Moons"));
    }

    /**
     * Job 39: a new book's statistics (nothing released yet); the writing calendar of this month
     * counts the book it names (the first), not the writer's other book; a month picked in the
     * shown year loads that month.
     */
    @Test
    public void statisticsAndCalendar() {
        MainActivity main = AppDriver.start();
        AuthorCenterActivity before = openWriterCenter(main, "stats@example.com");
        createBook(before, "Salt and Cedar");
        StoresFragment works = (StoresFragment) before.fragments.get(0);
        // On the works page the book's Words, Views and Subscribers Info each show their own tip
        // (a tap anywhere hides it).
        View card = first(works.getView(), com.cynonor.filinovel.ui.writer.view.StoreBookItemView.class);
        java.util.Map.of(R.id.imgWordsTipsClick, before.getString(R.string.str_writer_book_list_words),
                R.id.imgViewsTipsClick, "Readers who have opened this book, each counted once.",
                R.id.imgSubscribersTipsClick, "Subscribers are not counted for your books, so this shows 0.").forEach((info, tip) -> {
            AppDriver.tap(card.findViewById(info));
            assertTrue(AppDriver.waitUntil(() -> AppDriver.visibleTexts(works.getView().findViewById(R.id.showTips)).contains(tip), 1000));
            AppDriver.tap(works.getView().findViewById(R.id.showTips));
        });
        StatisticsActivity.lunch(before, works.bookList.get(1).getBookId());
        Activity stats = AppDriver.follow(5000);
        // A new book without published chapters: no words released yet, and no store column features it.
        assertTrue(AppDriver.waitUntil(() -> AppDriver.visibleTexts(stats.getWindow().getDecorView())
                .containsAll(List.of(stats.getString(R.string.str_writer_release1), "0", stats.getString(R.string.str_writer_promotion_no_data))), 5000));
        // The Reading card's Info mark shows its tip (a tap anywhere hides it).
        View tips = stats.findViewById(R.id.showTips);
        AppDriver.tap(((ViewGroup) stats.findViewById(R.id.layout_content)).getChildAt(2).findViewById(R.id.imgTip));
        assertTrue(AppDriver.waitUntil(() -> AppDriver.visibleTexts(tips).toString().contains("reached its third chapter"), 1000));
        AppDriver.tap(tips);
        // The last card, scrolled to, is titled "Reading time" (no one has read the book yet); its Info shows its tip.
        View readTime = ((ViewGroup) stats.findViewById(R.id.layout_content)).getChildAt(6);
        readTime.requestRectangleOnScreen(new android.graphics.Rect(0, 0, readTime.getWidth(), readTime.getHeight()), true);
        AppDriver.pause(300);
        assertTrue(AppDriver.visibleTexts(readTime).contains(stats.getString(R.string.str_writer_title6)));
        AppDriver.tap(readTime.findViewById(R.id.imgTip));
        assertTrue(AppDriver.waitUntil(() -> AppDriver.visibleTexts(tips).toString().contains("last read this book in each hour"), 1000));
        stats.finish();
        // A second book with three chapters of 120 words published today, then the writer center again.
        createBook(before, "Rope Bridge", false);
        Activity[] opened = null;
        for (String name : List.of("Crossing", "Planks", "Far Side")) {
            opened = newChapter(before, "Rope Bridge");
            ((EditText) opened[1].findViewById(R.id.chapterName)).setText(name);
            ((EditText) opened[1].findViewById(R.id.content)).setText(words("rope", 120));
            publish(opened[1]);
        }
        // The writer reads up to the third chapter and likes the first one's note: the statistics count a
        // release day, all readers at chapter 3, one note like.
        String bookId = opened[0].getIntent().getStringExtra("bookId");
        com.google.gson.JsonArray chs = com.cynonor.filinovel.server.AuthorDesk.chapters(bookId);
        com.module.common.net.BaseObserver<Object> done = new com.module.common.net.BaseObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
            }
        };
        com.cynonor.filinovel.service.RequestApiLib.getInstance().reportReadProgress(bookId, chs.get(2).getAsJsonObject().get("id").getAsString(), 2, 1000, done);
        com.cynonor.filinovel.service.RequestApiLib.getInstance().praiseChapter(bookId, chs.get(0).getAsJsonObject().get("id").getAsString(), true, "2", done);
        AppDriver.pause(500);
        StatisticsActivity.lunch(opened[0], bookId);
        Activity figures = AppDriver.follow(5000);
        ViewGroup cards = figures.findViewById(R.id.layout_content);
        assertTrue(AppDriver.waitUntil(() -> AppDriver.visibleTexts(cards.getChildAt(1)).containsAll(List.of("360", "1"))
                && AppDriver.visibleTexts(cards.getChildAt(2)).contains("100%") && AppDriver.visibleTexts(cards.getChildAt(3)).contains("1"), 5000));
        // The Reading time chart draws from its left end: its first bar, this hour's, holds the one reader.
        List<com.cynonor.filinovel.model.BarChartEntity> bars = ReflectionHelpers.getField(cards.getChildAt(6).findViewById(R.id.barLayout), "entries");
        assertEquals(100f, bars.get(0).getSum(), 0.01f);
        figures.finish();
        before.finish();
        AuthorCenterActivity center = enterWriterCenter(main);
        AppDriver.tap(center.bottomBar.getChildAt(2));
        assertTrue(AppDriver.waitUntil(() -> AppDriver.visibleTexts(center.getWindow().getDecorView()).containsAll(List.of(
                center.getString(R.string.str_author_calendar_title), java.time.YearMonth.now().toString(),
                "Salt and Cedar", "Updated 0 words")), 5000));
        // Each Info shows its tip: the header's on the calendar, the words row's on its count.
        AppDriver.tap(center, R.id.titleIcon);
        AppDriver.pause(300);
        assertEquals("Each marked day shows the words of the chapters you published that day.",
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        View calendar = center.fragments.get(2).getView();
        AppDriver.tap(calendar.findViewById(R.id.imgBookLanguage));
        AppDriver.pause(300);
        assertEquals("Words published in " + java.time.YearMonth.now() + " in Salt and Cedar. Drafts don't count.",
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The month picker shows this year; January tapped there loads January of it.
        AppDriver.tap(calendar.findViewById(R.id.tvMonths));
        View picker = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView();
        String year = ((TextView) picker.findViewById(R.id.tvYear)).getText().toString();
        assertEquals(String.valueOf(java.time.Year.now()), year);
        AppDriver.tap(((ViewGroup) picker.findViewById(R.id.month_layout)).getChildAt(0));
        assertTrue(AppDriver.waitUntil(() -> AppDriver.visibleTexts(calendar).containsAll(List.of(year + "-1", "Updated 0 words")), 5000));
        AppDriver.tap(calendar.findViewById(R.id.imgBookLanguage));
        AppDriver.pause(300);
        assertEquals("Words published in " + year + "-01 in Salt and Cedar. Drafts don't count.",
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Job 39: a deleted book is gone from the writing calendar's book picker. */
    @Test
    public void deletedBookLeavesCalendarPicker() {
        MainActivity main = AppDriver.start();
        AuthorCenterActivity center = openWriterCenter(main, "calendar@example.com");
        createBook(center, "Kept Pages", false);
        createBook(center, "Torn Pages", false);
        deleteFirstBook(center);
        assertTrue(AppDriver.waitUntil(() -> !visibleTexts(center).contains("Torn Pages"), 5000));
        center.finish();
        AuthorCenterActivity again = enterWriterCenter(main);
        AppDriver.tap(again.bottomBar.getChildAt(2));
        AppDriver.pause(1000);
        AppDriver.tap(again, R.id.tvBooks);
        AppDriver.pause(600);
        List<String> picker = AppDriver.visibleTexts(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView());
        assertTrue(picker.toString(), picker.contains("Kept Pages") && !picker.contains("Torn Pages"));
    }

    /**
     * Goes through the create wizard as a writer does: a generated cover, the title, author sex and
     * audience age; then genre, tag and synopsis; then completes on the last step.
     */
    static void createBook(AuthorCenterActivity center, String title) {
        createBook(center, title, true);
    }

    /**
     * The same, joining the open contest or not (a book with published chapters that joined it
     * becomes one of its entries for the tests that follow on the same server).
     */
    static void createBook(AuthorCenterActivity center, String title, boolean joinContest) {
        AppDriver.tap(center, R.id.imgRight);
        Activity info = AppDriver.follow(5000);
        AppDriver.pause(1500);
        AppDriver.tap(info, R.id.bookCoverClick);
        AppDriver.pause(300);
        tapText(latestDialog(), info.getString(R.string.str_system_pic));
        Activity cover = AppDriver.follow(5000);
        AppDriver.pause(1000);
        AppDriver.tap(cover, R.id.btn_generate_cover);
        AppDriver.waitUntil(cover::isFinishing, 3000);
        AppDriver.tap(info, R.id.editText);
        ((EditText) info.findViewById(R.id.editText)).setText(title);
        info.findViewById(R.id.editText).clearFocus();
        AppDriver.tap(first(info.getWindow().getDecorView(), com.cynonor.filinovel.ui.writer.view.BookSexItemView.class));
        tapText(info, "16+");
        assertTrue(info.findViewById(R.id.tvNextBtn).isClickable());
        AppDriver.tap(info, R.id.tvNextBtn);

        Activity next = AppDriver.follow(5000);
        AppDriver.pause(1500);
        pickGenreAndTag(next);
        ((EditText) first(next.findViewById(R.id.mSynopsisView), EditText.class)).setText(
                "A young courier carries paper lanterns across the rooftops of old Manila every night, and one of them"
                        + " holds a letter that could change the fate of her family forever.");
        // The book joins the open contest.
        if (joinContest) {
            AppDriver.tap(next.findViewById(R.id.mParticipateView).findViewById(R.id.imgSelect));
        }
        View complete = next.findViewById(R.id.tvCompleteBtn);
        assertTrue(complete.isClickable());
        AppDriver.tap(complete);

        Activity last = AppDriver.follow(5000);
        AppDriver.pause(1000);
        assertTrue(AppDriver.visibleTexts(last.getWindow().getDecorView()).containsAll(List.of(title, "Fantasy", "Detective", "16+")));
        AppDriver.tap(last, R.id.tvCompleteBtn);
        assertTrue(AppDriver.waitUntil(() -> info.isFinishing() && next.isFinishing() && last.isFinishing(), 5000));
        assertTrue(AppDriver.waitUntil(() -> AppDriver.visibleTexts(center.getWindow().getDecorView()).contains(title), 5000));
    }

    /** Deletes the first book of the works page from its menu, confirming. */
    static void deleteFirstBook(AuthorCenterActivity center) {
        AppDriver.tap(first(center.findViewById(R.id.home_view_page), com.cynonor.filinovel.ui.writer.view.StoreBookItemView.class)
                .findViewById(R.id.imgBookControl));
        AppDriver.pause(300);
        tapText(latestDialog(), center.getString(R.string.str_writer_store_book_delete_book));
        AppDriver.pause(300);
        tapText(latestDialog(), center.getString(R.string.str_writer_delete));
    }

    /** Opens the statistics of the chapter list's book: do they show the text? */
    static boolean statisticsShow(Activity chapters, String text) {
        StatisticsActivity.lunch(chapters, chapters.getIntent().getStringExtra("bookId"));
        Activity stats = AppDriver.follow(5000);
        boolean shown = AppDriver.waitUntil(() -> visibleTexts(stats).containsAll(List.of(
                stats.getString(R.string.str_writer_release1), text)), 3000);
        stats.finish();
        AppDriver.pause(300);
        return shown;
    }

    /** Publishes the editor's chapter now through the release dialog. */
    static void publish(Activity editor) {
        AppDriver.pause(600);
        AppDriver.tap(editor, R.id.nextImg);
        AppDriver.pause(600);
        AppDriver.tap(latestDialog().findViewById(R.id.confirm));
        assertTrue(AppDriver.waitUntil(editor::isFinishing, 5000));
    }

    /** The activity shows again after the one above it finished (and reloads what it shows). */
    static void showAgain(Activity activity) {
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "back"));
    }

    /** Taps a tab of the chapter list; the pager scrolls to its page as the frames are drawn. */
    static void tab(Activity chapters, String title) {
        tapText(chapters, title);
        androidx.viewpager.widget.ViewPager pager = chapters.findViewById(R.id.viewpager);
        assertTrue(AppDriver.waitUntil(() -> {
            pager.computeScroll();
            return pager.getScrollX() == pager.getCurrentItem() * pager.getWidth();
        }, 3000));
    }

    /** The page of the chapter list's tab at pos. */
    static View page(Activity chapters, int pos) {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) chapters).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.cynonor.filinovel.ui.writer.fragment.ChapterListFragment
                    && ((com.cynonor.filinovel.ui.writer.fragment.ChapterListFragment) f).getChannelPos() == pos) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + pos);
    }

    static List<String> visibleTexts(Activity activity) {
        return AppDriver.visibleTexts(activity.getWindow().getDecorView());
    }

    /** Opens the book's chapter list from the works page, then the editor of a new chapter: {chapters, editor}. */
    private static Activity[] newChapter(AuthorCenterActivity center, String book) {
        tapText(center, book);
        Activity chapters = AppDriver.follow(5000);
        AppDriver.pause(1500);
        AppDriver.tap(chapters, R.id.createChapter);
        Activity editor = AppDriver.follow(5000);
        AppDriver.pause(1000);
        return new Activity[]{chapters, editor};
    }

    static String words(String stem, int count) {
        StringBuilder text = new StringBuilder();
        for (int n = 0; n < count; n++) {
            text.append(stem).append(n).append(' ');
        }
        return text.toString().trim();
    }

    /** Picks the genre Fantasy and the tag Detective on the wizard's second step. */
    static void pickGenreAndTag(Activity next) {
        AppDriver.tap(next, R.id.mGenreView);
        AppDriver.pause(300);
        View genres = latestDialog();
        tapText(genres, "Fantasy");
        AppDriver.tap(genres.findViewById(R.id.tvDone));
        AppDriver.pause(1000);
        AppDriver.tap(next.findViewById(R.id.rlLayout));
        AppDriver.pause(1000);
        View tags = latestDialog();
        tapText(tags, "Detective");
        AppDriver.tap(tags.findViewById(R.id.tvDone));
    }

    static View latestDialog() {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Logs in with email as a user does (register, then log in), then opens the writer center from
     * the check-in page, whose script calls the bridge's goStories.
     */
    static AuthorCenterActivity openWriterCenter(MainActivity main, String email) {
        emailPage(main, email, true);
        emailPage(main, email, false);
        assertTrue(SpData.getLoginStatus());
        return enterWriterCenter(main);
    }

    /** Opens the writer center from the check-in page, whose script calls the bridge's goStories. */
    static AuthorCenterActivity enterWriterCenter(MainActivity main) {
        AppDriver.tapTab(main, 3);
        AppDriver.tap(main, R.id.rewardsLayout);
        Activity web = AppDriver.follow(5000);
        AppDriver.pause(600);
        ((com.cynonor.filinovel.web.WebManager) org.robolectric.Shadows.shadowOf((android.webkit.WebView) web.findViewById(R.id.common_web))
                .getJavascriptInterface("WebApi")).goStories("{\"tabType\":2}");
        AuthorCenterActivity center = (AuthorCenterActivity) AppDriver.follow(5000);
        AppDriver.pause(1500);
        return center;
    }

    private static void emailPage(MainActivity main, String email, boolean register) {
        AppDriver.pause(600);
        JumpPageUtils.launchEmail(main);
        Activity page = AppDriver.follow(5000);
        ((EditText) page.findViewById(R.id.regEditEmail)).setText(email);
        page.findViewById(R.id.regEditPassword).requestFocus();
        TextView join = page.findViewById(R.id.emailJoinBtn);
        String want = page.getString(register ? R.string.str_register : R.string.str_join);
        assertTrue(AppDriver.waitUntil(() -> want.contentEquals(join.getText()), 5000));
        ((EditText) page.findViewById(R.id.regEditPassword)).setText("secret123");
        if (register) {
            ((CheckBox) page.findViewById(R.id.emailTips1)).setChecked(true);
            ((CheckBox) page.findViewById(R.id.emailTips3)).setChecked(true);
        }
        AppDriver.tap(join);
        assertTrue(AppDriver.waitUntil(page::isFinishing, 5000));
    }

    /** The first shown view of the type under root. */
    static View first(View root, Class<?> type) {
        if (!root.isShown()) {
            return null;
        }
        if (type.isInstance(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View hit = first(((ViewGroup) root).getChildAt(i), type);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** Taps the shown view whose text is the given one. */
    static void tapText(Activity activity, String text) {
        tapText(activity.getWindow().getDecorView(), text);
    }

    static void tapText(View root, String text) {
        View v = find(root, text);
        assertTrue("no view shows " + text, v != null);
        AppDriver.tap(v);
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // The tap lands on the nearest clickable view around the text.
            View hit = view;
            while (!hit.isClickable() && hit.getParent() instanceof View) {
                hit = (View) hit.getParent();
            }
            return hit.isClickable() ? hit : view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /**
     * An empty refresh clears the works list's rows; a tag group with an empty title still opens
     * when its tab is tapped.
     */
    @Test
    public void emptyWorksRefreshClearsAndUntitledTagTabOpens() {
        MainActivity main = AppDriver.start();
        com.cynonor.filinovel.ui.writer.adapter.WriterStoreAdapter adapter = new com.cynonor.filinovel.ui.writer.adapter.WriterStoreAdapter(main);
        adapter.setItems(new java.util.ArrayList<>(List.of(new com.cynonor.filinovel.viewmodels.WriterRecordListItem(),
                new com.cynonor.filinovel.viewmodels.WriterRecordListItem())));
        adapter.setItems(new java.util.ArrayList<>());
        assertEquals(0, adapter.getItemCount());

        com.cynonor.filinovel.ui.writer.dialog.SelectBookTagDialog dialog = new com.cynonor.filinovel.ui.writer.dialog.SelectBookTagDialog(main);
        java.util.Map<String, List<com.cynonor.filinovel.viewmodels.WriterTagItemInfo>> groups = new java.util.LinkedHashMap<>();
        groups.put("", new java.util.ArrayList<>());
        groups.put("Romance", new java.util.ArrayList<>());
        dialog.setTagGroups(groups);
        dialog.tagContainer.getChildAt(1).performClick();
        dialog.tagContainer.getChildAt(0).performClick();
        assertEquals(main.getResources().getColor(R.color.color_100_EE3799), ((TextView) dialog.tagViews.get(0)).getCurrentTextColor());
    }

    /** Job 40: the winners and contests lists' status views keep a retry for their empty state beside the error retry. */
    @Test
    public void awardedBooksEmptyViewHasRetry() {
        MainActivity main = AppDriver.start();
        main.startActivity(new android.content.Intent(main, com.cynonor.filinovel.ui.contest.MoreAwardedBooksActivity.class).putExtra("activityId", "1"));
        com.cynonor.filinovel.view.StatusView status = ((com.cynonor.filinovel.ui.contest.MoreAwardedBooksActivity) AppDriver.follow(5000)).binding.statusView;
        assertTrue(status.netErrorClickListener != null && status.setClickListener != null);
        main.startActivity(new android.content.Intent(main, com.cynonor.filinovel.ui.contest.MoreContestActivity.class).putExtra("activityId", "1"));
        status = ((com.cynonor.filinovel.ui.contest.MoreContestActivity) AppDriver.follow(5000)).binding.statusView;
        assertTrue(status.netErrorClickListener != null && status.setClickListener != null);
    }

    /** Job 40: a contest list's adapter follows the list it is handed, and a tap after an earlier row left hands over the tapped row. */
    @Test
    public void bindingAdapterFollowsNewListAndTappedRow() {
        MainActivity main = AppDriver.start();
        com.cynonor.filinovel.adapter.CommonSelectAdapter adapter = new com.cynonor.filinovel.adapter.CommonSelectAdapter(main);
        adapter.doubleClickFilter = false;
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(main);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(main));
        list.setItemAnimator(null);
        list.setAdapter(adapter);
        androidx.databinding.ObservableArrayList<com.cynonor.filinovel.model.CommonSimpleSelectBean> items = new androidx.databinding.ObservableArrayList<>();
        adapter.refreshAll(items);
        int[] inserted = {0};
        adapter.registerAdapterDataObserver(new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted[0] += count;
            }
        });
        for (String word : List.of("One", "Two", "Three")) {
            items.add(new com.cynonor.filinovel.model.CommonSimpleSelectBean(word, word));
        }
        Runnable layout = () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
        };
        layout.run();
        assertEquals(3, inserted[0]);
        String[] tapped = new String[1];
        adapter.setOnItemClickListener((v, position, item) -> tapped[0] = position + " " + ((com.cynonor.filinovel.model.CommonSimpleSelectBean) item).getContent());
        items.remove(0);
        layout.run();
        list.getChildAt(list.getChildCount() - 1).performClick();
        assertEquals("1 Three", tapped[0]);
    }
}
