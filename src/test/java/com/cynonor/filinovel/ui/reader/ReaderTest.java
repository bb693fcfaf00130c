package com.cynonor.filinovel.ui.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.AppDriver;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.ui.home.MainActivity;
import com.cynonor.filinovel.ui.reader.book.ReaderActivity;
import com.cynonor.filinovel.ui.reader.comic.view.ComicContentView;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.utils.ReaderUtils;
import com.module.common.base.ui.BaseActivity;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.Chapter;
import com.cynonor.filinovel.view.reader.ReaderNoteView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import reader.xo.widget.XoReaderLayout;

/**
 * The novel and comic readers, their table of contents and leaving the reader. The server lives
 * for the whole class, so each test that reads a position reads a book no other test moves.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    private MainActivity main;

    /** Starts the app and opens a book from the main screen as the app does (ReaderUtils.openReader). */
    private Activity openBook(String bookId) {
        main = AppDriver.start();
        // The start leaves the system's permission prompt among the started activities.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            continue;
        }
        return openReader(bookId);
    }

    /** Opens the book's reader from the main screen already started and lets its page load. */
    private Activity openReader(String bookId) {
        ReaderUtils.openReader(main, bookId, false);
        Activity reader = AppDriver.follow(20_000);
        AppDriver.pause(3000);
        return reader;
    }

    private static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static <T extends View> void find(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view) && view.isShown()) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    private static TextView textView(View root, String text) {
        List<TextView> views = new ArrayList<>();
        find(root, TextView.class, views);
        for (TextView v : views) {
            if (text.contentEquals(v.getText())) {
                return v;
            }
        }
        throw new AssertionError("no " + text + " in " + AppDriver.visibleTexts(root));
    }

    /** Job 15: a novel opens at its first chapter, whose page shows the chapter's text. */
    @Test
    public void readsNovelChapter() {
        Activity reader = openBook("10003");
        XoReaderLayout page = reader.findViewById(R.id.dzReader);
        assertTrue(AppDriver.visibleTexts(reader.getWindow().getDecorView()).contains("The Hundred and Eighth Step"));
        assertEquals("Chapter 1", page.getDocument().chapterName);
        assertTrue(page.getDocument().showText, page.getDocument().showText.contains("The lighthouse keeper was found"));
    }

    /** Job 15: a font chosen in the reader's settings draws the page and is still chosen when the book opens again. */
    @Test
    public void chosenFontDrawsPage() {
        Activity reader = openBook("10003");
        assertFalse(openSettings(reader).findViewById(R.id.textView_font0).isEnabled());
        for (int font : new int[] {R.id.textView_font1, R.id.textView_font2}) {
            TextView button = reader.findViewById(font);
            AppDriver.tap(button);
            AppDriver.pause(1000);
            assertFalse(button.isEnabled());
            assertEquals(button.getTypeface(), pagePaint(reader).getTypeface());
        }
        reader.finish();
        Activity again = openReader("10003");
        assertEquals(((TextView) reader.findViewById(R.id.textView_font2)).getTypeface(), pagePaint(again).getTypeface());
        assertFalse(openSettings(again).findViewById(R.id.textView_font2).isEnabled());
        assertTrue(again.findViewById(R.id.textView_font1).isEnabled());
    }

    /** Opens the reader menu with a tap on the page, and its settings panel from the menu. */
    private static Activity openSettings(Activity reader) {
        tapMenu(reader, reader.findViewById(R.id.dzReader), R.id.menu_setting);
        AppDriver.pause(1000);
        return reader;
    }

    private static TextPaint pagePaint(Activity reader) {
        return ReflectionHelpers.getField(reader.findViewById(R.id.dzReader), "textPaint");
    }

    /** Job 16: a comic opens as a strip of its first chapter's images from the CDN. */
    @Test
    public void readsComicChapter() {
        Activity reader = openBook("20001");
        List<ComicContentView> images = new ArrayList<>();
        find(reader.getWindow().getDecorView(), ComicContentView.class, images);
        assertTrue(images.size() > 0);
        assertTrue(images.get(0).imageUrl, images.get(0).imageUrl.startsWith(AppDriver.serverUrl() + "img/comic/20001/2000101_1.jpg"));
        // Its menu's catalog (job 17) lists the comic's chapters.
        Activity catalog = openCatalog(reader, reader.findViewById(R.id.mComicReaderView));
        List<String> texts = AppDriver.visibleTexts(catalog.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Chapter 1") && texts.contains("Chapter 5"));
    }

    /** Opens the reader menu with a tap on the page's middle, and taps the menu's item. */
    private static void tapMenu(Activity reader, View page, int item) {
        tap(page, page.getWidth() / 2f, page.getHeight() / 2f);
        AppDriver.pause(1000);
        AppDriver.tap(reader, item);
    }

    /** Opens the reader menu with a tap on the page, and its catalog from the menu. */
    private static Activity openCatalog(Activity reader, View page) {
        tapMenu(reader, page, R.id.menu_chapter);
        Activity catalog = AppDriver.follow(10_000);
        AppDriver.pause(2000);
        return catalog;
    }

    /** Opens the reader menu's catalog with a tap on the page, and a chapter from it (job 17's path). */
    private static Activity openFromCatalog(Activity reader, String chapter, List<String> catalogTexts) {
        Activity catalog = openCatalog(reader, reader.findViewById(R.id.dzReader));
        catalogTexts.addAll(AppDriver.visibleTexts(catalog.getWindow().getDecorView()));
        View item = textView(catalog.getWindow().getDecorView(), chapter);
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        AppDriver.tap(item);
        Activity jumped = AppDriver.follow(20_000);
        AppDriver.pause(2000);
        return jumped;
    }

    /** Job 17: the reader menu's catalog lists the book's chapters. */
    @Test
    public void catalogListsChapters() {
        List<String> texts = new ArrayList<>();
        Activity jumped = openFromCatalog(openBook("10001"), "Chapter 3", texts);
        assertTrue(texts.toString(), texts.contains("Chapter 1") && texts.contains("Chapter 5"));
        XoReaderLayout jumpedPage = jumped.findViewById(R.id.dzReader);
        assertEquals("Chapter 3", jumpedPage.getDocument().chapterName);
        assertTrue(jumpedPage.getDocument().showText, jumpedPage.getDocument().showText.contains("She told herself she felt nothing"));
    }

    /**
     * The reader is singleTask, so a chapter picked in its catalog goes to the
     * running reader's onNewIntent (as a phone delivers it), which shows that chapter.
     */
    @Test
    public void catalogChapterReachesRunningReader() {
        ActivityController<ReaderActivity> controller = openRunning("10001");
        ReaderActivity reader = controller.get();
        Activity catalog = openCatalog(reader, reader.findViewById(R.id.dzReader));
        View item = textView(catalog.getWindow().getDecorView(), "Chapter 2");
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        AppDriver.tap(item);
        controller.newIntent(nextStarted());
        AppDriver.pause(3000);
        assertEquals("Chapter 2", reader.getDocument().chapterName);
        assertTrue(reader.getDocument().showText, reader.getDocument().showText.contains("Three years later the man she left"));
    }

    /**
     * Starts the app and opens a book's reader as openBook does, but keeps its controller: the
     * reader is singleTask, so the app's next jump to a reader is delivered to it (newIntent).
     */
    private ActivityController<ReaderActivity> openRunning(String bookId) {
        main = AppDriver.start();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            continue;
        }
        ReaderUtils.openReader(main, bookId, false);
        ActivityController<ReaderActivity> controller = Robolectric.buildActivity(ReaderActivity.class, nextStarted()).setup();
        AppDriver.shown(controller.get());
        AppDriver.pause(3000);
        return controller;
    }

    /** The next activity the app starts, which must be the reader. */
    private static Intent nextStarted() {
        Intent next = AppDriver.nextIntent(20_000);
        assertEquals(String.valueOf(next), ReaderActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Job 15: a book the server doesn't know opens no reader and says so. */
    @Test
    public void unknownBookDoesNotOpen() {
        main = AppDriver.start();
        ReaderUtils.openReader(main, "99999", false);
        AppDriver.pause(2000);
        assertEquals(main.getString(R.string.str_open_book_fail), ShadowToast.getTextOfLatestToast());
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertTrue(next.toString(), next.getComponent() == null);
        }
    }

    /** Job 25: leaving the reader asks to add the book to the library; confirming puts it on the shelf. */
    @Test
    public void leavingAddsBookToLibrary() {
        Activity reader = openBook("10004");
        reader.onBackPressed();
        AppDriver.pause(1000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppDriver.tap(textView(dialog.getWindow().getDecorView(), reader.getString(R.string.str_confirm)));
        AppDriver.pause(1500);
        assertTrue(reader.isFinishing());
        // With the reader gone the main screen comes back to the front, as the system resumes it.
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "test"));
        List<String> shelf = AppDriver.tapTab(main, 0);
        assertTrue(shelf.toString(), shelf.contains("Overtime with the CEO"));
    }

    /** Job 22: at a chapter's end the author's note shows, and its heart likes it. */
    @Test
    public void likesAuthorNote() {
        Activity reader = openBook("10005");
        View page = reader.findViewById(R.id.dzReader);
        List<ReaderNoteView> notes = new ArrayList<>();
        for (int turn = 0; turn < 10 && notes.isEmpty(); turn++) {
            tap(page, page.getWidth() - 5f, page.getHeight() / 2f);
            AppDriver.pause(500);
            find(page, ReaderNoteView.class, notes);
        }
        List<String> before = AppDriver.visibleTexts(notes.get(0));
        assertTrue(before.toString(), before.contains("Thank you for reading! Tobin's door opens next Friday."));
        AppDriver.pause(600);
        AppDriver.tap(notes.get(0).binding.likeLayout);
        AppDriver.pause(1500);
        List<String> after = AppDriver.visibleTexts(notes.get(0));
        assertTrue(after.toString(), after.contains("1"));
    }

    /** Job 25: the end-of-book page recommends a similar book, and "Read" opens it. */
    @Test
    public void bookEndRecommends() {
        ActivityController<ReaderActivity> controller = openRunning("10001");
        ReaderActivity reader = controller.get();
        JumpPageUtils.launchBookEndPage("10001", "1000108", "A", "Completed", (BaseActivity) reader);
        Activity end = AppDriver.follow(10_000);
        AppDriver.pause(2000);
        List<String> texts = AppDriver.visibleTexts(end.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("You reached the end") && texts.contains("Ember of the Ash Road"));
        AppDriver.tap(end, R.id.tv_read);
        assertTrue(AppDriver.waitUntil(() -> "You got 10 bonus".equals(ShadowToast.getTextOfLatestToast()), 2000));
        // The running reader takes the other book through its onNewIntent, its name block too.
        controller.newIntent(nextStarted());
        AppDriver.pause(2000);
        XoReaderLayout nextPage = reader.findViewById(R.id.dzReader);
        assertEquals("Ember of the Ash Road", nextPage.getDocument().bookName);
        List<String> shown = AppDriver.visibleTexts(nextPage);
        assertTrue(shown.toString(), shown.contains("Ember of the Ash Road") && !shown.contains("Bread and Second Chances"));
        assertTrue(nextPage.getDocument().showText, nextPage.getDocument().showText.contains("The ember fell from the sky"));
    }

    /** Job 22: the author's note chapter at a book's end has a like block; its heart likes the chapter. */
    @Test
    public void likesNoteChapter() {
        ReaderActivity reader = (ReaderActivity) openFromCatalog(openBook("10005"), "Afterword", new ArrayList<>());
        assertTrue(reader.getDocument().showText, reader.getDocument().showText.contains("A word from the author"));
        AppDriver.tap(reader.chapterNoteView.binding.layout);
        AppDriver.pause(1500);
        assertEquals("[1]", AppDriver.visibleTexts(reader.chapterNoteView).toString());
    }

    /** Job 25: past the last chapter the reader goes on into the author's next book. */
    @Test
    public void readsOnIntoAuthorsNextBook() {
        Activity reader = openFromCatalog(openBook("10005"), "Afterword", new ArrayList<>());
        View page = reader.findViewById(R.id.dzReader);
        for (int turn = 0; turn < 3; turn++) {
            tap(page, page.getWidth() - 5f, page.getHeight() / 2f);
            AppDriver.pause(500);
        }
        XoReaderLayout next = AppDriver.follow(20_000).findViewById(R.id.dzReader);
        AppDriver.pause(2000);
        assertEquals("The Hundred and Eighth Step", next.getDocument().bookName);
    }

    /** Job 17: the book's chapter list (as the detail page opens it) shows the chapters and their count. */
    @Test
    public void detailChapterList() {
        main = AppDriver.start();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            continue;
        }
        JumpPageUtils.openBookChapterList(main, "", "10004", 7, false, 0, "0", 0);
        Activity list = AppDriver.follow(10_000);
        AppDriver.pause(2000);
        List<String> texts = AppDriver.visibleTexts(list.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("7 Chapters") && texts.contains("Chapter 6"));
    }

    /** Job 15: a chapter list update that drops the chapter being read moves the position to the chapter read before it. */
    @Test
    public void droppedChapterMovesPositionBack() {
        openFromCatalog(openFromCatalog(openBook("10001"), "Chapter 1", new ArrayList<>()), "Chapter 2", new ArrayList<>());
        assertEquals(1000102L, DBUtils.getBookInstance().findBookInfo("10001").currentCatalogId);
        List<Chapter> kept = DBUtils.getChapterInstance().findAllByBookId("10001");
        kept.removeIf(chapter -> chapter.id == 1000102L);
        DBUtils.getChapterInstance().dealAllChapterUpdate("10001", kept, 99);
        assertTrue(AppDriver.waitUntil(() -> DBUtils.getBookInstance().findBookInfo("10001").currentCatalogId == 1000101L, 5000));
    }
}
