package com.cynonor.filinovel.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cynonor.filinovel.AppDriver;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.ui.home.MainActivity;
import com.cynonor.filinovel.ui.reader.comic.activity.ComicReaderActivity;
import com.cynonor.filinovel.ui.reader.comic.view.ComicContentView;
import com.cynonor.filinovel.ui.reader.comic.view.ComicReaderView;
import com.cynonor.filinovel.utils.ReaderUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import reader.xo.model.XoFile;

/** Jobs 18 and 19: unlocking a paid chapter, or many, with coins and bonus. */
@RunWith(RobolectricTestRunner.class)
public class UnlockTest {

    /** The next activity the app starts, passing over intents for other apps. */
    @SuppressWarnings("unchecked")
    public static Activity next() {
        android.content.Intent found = AppDriver.nextIntent(10_000);
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(found.getComponent().getClassName());
            return AppDriver.shown(org.robolectric.Robolectric.buildActivity(type, found).setup().get());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the book in the reader, then jumps to a paid chapter as the catalog does; returns the unlock page. */
    public static Activity openLocked(MainActivity main, String bookId, long chapterId) {
        AppDriver.pause(600); // past the app's 500 ms double-tap guard
        ReaderUtils.openReader(main, bookId, false);
        com.module.common.base.ui.BaseActivity reader = (com.module.common.base.ui.BaseActivity) next();
        AppDriver.pause(1500);
        ReaderUtils.openReader(reader, bookId, chapterId, false);
        Activity unlock = next();
        AppDriver.pause(1500);
        return unlock;
    }

    /** Job 18: with no balance, "Unlock" leads to the recharge page with its coin packages. */
    @Test
    public void lowBalanceLeadsToRecharge() {
        MainActivity main = AppDriver.start();
        Activity unlock = openLocked(main, "10001", 1000104L);
        assertTrue(unlock instanceof WhiteUnlockChapterActivity);
        AppDriver.pause(600);
        AppDriver.tap(unlock, R.id.layout_lock);
        Activity recharge = next();
        AppDriver.pause(2000);
        List<String> texts = AppDriver.visibleTexts(recharge.getWindow().getDecorView());
        assertTrue(recharge + " " + texts, texts.containsAll(java.util.Arrays.asList("0.99", "4.99", "9.99")));
    }

    /** The text a view of the page shows. */
    public static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    /** Job 18: with 150 bonus from two seeded codes and auto-unlock off, "Unlock" pays the 10-coin chapter, which opens; the wallet shows 140. */
    @Test
    public void unlockWithBonusOpensChapterAndDeducts() {
        MainActivity main = AppDriver.start();
        com.cynonor.filinovel.ui.wallet.WalletTest.redeem(main, "WELCOME50");
        com.cynonor.filinovel.ui.wallet.WalletTest.redeem(main, "WINTER100");
        Activity unlock = openLocked(main, "10001", 1000104L);
        assertEquals("10", text(unlock, R.id.tvUnitPrice));
        assertEquals("150", text(unlock, R.id.tvBonus));
        AppDriver.tap(unlock, R.id.select_auto_order); // this chapter only, not the next ones
        AppDriver.pause(600);
        AppDriver.tap(unlock, R.id.layout_lock);
        Activity reader = next();
        AppDriver.pause(2000);
        reader.xo.widget.XoReaderLayout page = reader.findViewById(R.id.dzReader);
        assertEquals("Chapter 4", page.getDocument().chapterName);
        assertTrue(page.getDocument().showText, page.getDocument().showText.contains("The town had one street"));
        assertEquals("0/140", com.cynonor.filinovel.ui.wallet.WalletTest.walletBalances(main));
    }

    /** Opens a book's detail, which shows Download at full strength while chapters are left to buy, and taps Download; returns the bulk order page. */
    static Activity openBulkOrder(Runnable openDetail) {
        Activity detail = openDetail(openDetail);
        assertEquals(1f, detail.findViewById(R.id.downBook).getAlpha(), 0f);
        AppDriver.tap(detail, R.id.downBook);
        Activity bulk = next();
        AppDriver.pause(1500);
        return bulk;
    }

    /** Opens a book's detail by openDetail and lets it load; returns the detail page. */
    static Activity openDetail(Runnable openDetail) {
        AppDriver.pause(600);
        openDetail.run();
        Activity detail = next();
        AppDriver.pause(2000);
        return detail;
    }

    /** Redeems both seeded codes (150 bonus), then opens the book's bulk order page from the detail openDetail opens. */
    static Activity openBulkOrderWith150(MainActivity main, Runnable openDetail) {
        com.cynonor.filinovel.ui.wallet.WalletTest.redeem(main, "WELCOME50");
        com.cynonor.filinovel.ui.wallet.WalletTest.redeem(main, "WINTER100");
        return openBulkOrder(openDetail);
    }

    /** Taps "Unlock now" on the bulk order page; returns the novel reader it opens, in which the bought chapterId is then opened as the catalog does. */
    static Activity unlockNowAndOpen(Activity bulk, long chapterId) {
        AppDriver.tap(bulk, R.id.tvBuyMore);
        Activity reader = next();
        assertTrue(reader.toString(), reader instanceof com.cynonor.filinovel.ui.reader.book.ReaderActivity && bulk.isFinishing());
        AppDriver.pause(1500);
        ReaderUtils.openReader((com.module.common.base.ui.BaseActivity) reader, ((BulkOrderActivity) bulk).bookId, chapterId, false);
        reader = next();
        assertTrue(reader.toString(), reader instanceof com.cynonor.filinovel.ui.reader.book.ReaderActivity);
        AppDriver.pause(1000);
        return reader;
    }

    /** Job 19: Download on the swipe-list detail offers the 5 paid chapters for 75; buying them deducts 75 and opens the reader, where chapter 8 opens without an unlock page; the detail then dims Download. */
    @Test
    public void bulkOrderBuysChapters() {
        MainActivity main = AppDriver.start();
        Activity bulk = openBulkOrderWith150(main, () -> com.cynonor.filinovel.utils.JumpPageUtils.openBookDetail(main, "10002"));
        assertTrue(bulk instanceof BulkOrderActivity);
        List<String> texts = AppDriver.visibleTexts(bulk.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("All episodes") && texts.contains("75 coins for 5 chapters")
                && texts.contains("150") && texts.contains("Unlock now"));
        Activity reader = unlockNowAndOpen(bulk, 1000208L);
        assertEquals("0/75", com.cynonor.filinovel.ui.wallet.WalletTest.walletBalances(main));
        assertEquals("Chapter 8", ((reader.xo.widget.XoReaderLayout) reader.findViewById(R.id.dzReader)).getDocument().chapterName);
        Activity detail = openDetail(() -> com.cynonor.filinovel.utils.JumpPageUtils.openBookDetail(main, "10002"));
        android.view.View down = detail.findViewById(R.id.downBook);
        assertTrue("nothing left to buy: Download dimmed", !down.isEnabled() && down.getAlpha() < 1f);
    }

    /** Job 19: on the novel detail, a book with 7 paid chapters offers the next 5 (60) beside all 7 (84); buying the next 5 deducts 60 and opens the reader, where chapter 7 opens. */
    @Test
    public void bulkOrderBuysNextChapters() {
        MainActivity main = AppDriver.start();
        Activity bulk = openBulkOrderWith150(main, () -> com.cynonor.filinovel.utils.JumpPageUtils.openBookDetail(main, "10003", null, 0, null));
        List<String> texts = AppDriver.visibleTexts(bulk.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("Next 5 episodes", "60 coins for 5 chapters", "84 coins for 7 chapters")));
        tapText(bulk.getWindow().getDecorView(), "Next 5 episodes");
        unlockNowAndOpen(bulk, 1000307L);
        assertEquals("0/90", com.cynonor.filinovel.ui.wallet.WalletTest.walletBalances(main));
    }

    /** Job 35: leaving the unlock page offers the reward pop-up; tapping it credits its 50 bonus and closes it. */
    @Test
    public void leavingUnlockOffersReward() {
        MainActivity main = AppDriver.start();
        Activity unlock = openLocked(main, "10001", 1000104L);
        unlock.onBackPressed();
        AppDriver.pause(1000);
        assertTrue(AppDriver.visibleTexts(unlock.getWindow().getDecorView()).contains("Tap to claim your reward"));
        AppDriver.tap(unlock, R.id.dialogBackGround);
        AppDriver.waitUntil(() -> "50".equals(text(unlock, R.id.tvBonus)), 5000);
        assertEquals("50", text(unlock, R.id.tvBonus));
        assertTrue(!AppDriver.visibleTexts(unlock.getWindow().getDecorView()).contains("Tap to claim your reward"));
    }

    /** Job 18 rule: bonus is spent before coins: 3 bonus + 30 coins pay a 10 chapter as 3 bonus and 7 coins, and the expense record shows the split. */
    @Test
    public void bonusIsSpentBeforeCoins() {
        MainActivity main = AppDriver.start();
        com.cynonor.filinovel.ui.wallet.WalletTest.logIn(main, "wallet@example.com", "coins30");
        Activity unlock = openLocked(main, "10001", 1000105L);
        assertEquals("30", text(unlock, R.id.tvCoins));
        assertEquals("3", text(unlock, R.id.tvBonus));
        AppDriver.tap(unlock, R.id.select_auto_order);
        AppDriver.pause(600);
        AppDriver.tap(unlock, R.id.layout_lock);
        next();
        List<String> expenses = com.cynonor.filinovel.ui.wallet.WalletTest.walletList(main, R.id.wallet_expense);
        assertTrue(expenses.toString(), expenses.contains("Bread and Second Chances") && expenses.contains("Chapter 5")
                && expenses.contains("-7") && expenses.contains("-3"));
        assertEquals("23/0", com.cynonor.filinovel.ui.wallet.WalletTest.walletBalances(main));
    }

    /** Job 19: on the comic detail, with 50 bonus the 60-coin order for the comic's 3 paid chapters is short: the page says so, "Top up" opens the coin packages and nothing is deducted; with 100 more bonus the running comic reader's More → Download order reopens that reader (singleTask: its onNewIntent) and closes, and the reader's Contents opens bought chapter 5 in it the same way. */
    @Test
    public void comicBulkOrderShortThenOpensComicReader() {
        MainActivity main = AppDriver.start();
        com.cynonor.filinovel.ui.wallet.WalletTest.redeem(main, "WELCOME50");
        Activity bulk = openBulkOrder(() -> com.cynonor.filinovel.utils.JumpPageUtils.openComicDetail(main, "20001"));
        List<String> texts = AppDriver.visibleTexts(bulk.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("60 coins for 3 chapters")
                && texts.contains("Your balance is not enough for these chapters") && texts.contains("Top up"));
        AppDriver.tap(bulk, R.id.tvBuyMore);
        Activity recharge = next();
        AppDriver.pause(2000);
        texts = AppDriver.visibleTexts(recharge.getWindow().getDecorView());
        assertTrue(recharge + " " + texts, texts.contains("4.99"));
        assertEquals("0/50", com.cynonor.filinovel.ui.wallet.WalletTest.walletBalances(main));
        com.cynonor.filinovel.ui.wallet.WalletTest.redeem(main, "WINTER100");
        AppDriver.pause(600);
        com.cynonor.filinovel.ui.reader.comic.utils.ComicReaderUtils.openReader(main, "20001", false);
        org.robolectric.android.controller.ActivityController<ComicReaderActivity> reader =
                org.robolectric.Robolectric.buildActivity(ComicReaderActivity.class, AppDriver.nextIntent(10_000)).setup();
        ComicReaderView page = AppDriver.shown(reader.get()).findViewById(R.id.mComicReaderView);
        AppDriver.pause(3000);
        openMenu(page);
        AppDriver.tap(reader.get(), R.id.imageView_more);
        AppDriver.pause(500);
        tapText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Download");
        bulk = next();
        AppDriver.pause(1500);
        XoFile shown = page.getDocument();
        AppDriver.tap(bulk, R.id.tvBuyMore);
        reopen(reader);
        assertTrue(bulk.isFinishing() && page.getDocument() != shown);
        assertEquals("2000101", page.getDocument().chapterId);
        openMenu(page);
        AppDriver.tap(reader.get(), R.id.menu_chapter);
        Activity catalog = next();
        AppDriver.pause(2000);
        tapText(catalog.getWindow().getDecorView(), "Chapter 5");
        reopen(reader);
        assertEquals("2000105", page.getDocument().chapterId);
        String image = AppDriver.shownOf(page, ComicContentView.class).imageUrl;
        assertTrue(image, image.contains("20001/2000105_1.jpg"));
        assertEquals("0/90", com.cynonor.filinovel.ui.wallet.WalletTest.walletBalances(main));
    }

    /** Taps a comic page, which opens the reader's menu. */
    static void openMenu(ComicReaderView page) {
        AppDriver.tap(AppDriver.shownOf(page, ComicContentView.class));
        AppDriver.pause(1000);
    }

    /** Taps the nearest clickable view around the text shown under root. */
    public static void tapText(android.view.View root, String text) {
        android.view.View view = AppDriver.textView(root, text);
        while (!view.isClickable()) {
            view = (android.view.View) view.getParent();
        }
        AppDriver.tap(view);
    }

    /** Hands the comic reader intent the app starts next to the running reader, as a phone does for its singleTask reader (onNewIntent). */
    static void reopen(org.robolectric.android.controller.ActivityController<ComicReaderActivity> reader) {
        android.content.Intent intent = AppDriver.nextIntent(10_000);
        assertEquals(ComicReaderActivity.class.getName(), intent.getComponent().getClassName());
        reader.newIntent(intent);
        AppDriver.pause(2000);
    }

    /** Job 18: read in night mode, the unlock page takes its auto-unlock state from the book's saved auto-pay (off), not from night mode. */
    @Test
    public void nightModeDoesNotTurnOnAutoUnlock() {
        MainActivity main = AppDriver.start();
        reader.xo.model.ReaderConfig.getInstance().setNightMode(true);
        Activity unlock = openLocked(main, "10001", 1000104L);
        assertTrue(!((WhiteUnlockChapterActivity) unlock).binding.unlockChapterView.canUnlock);
    }

    /** The unlock-by-ad prompt builds on its page with its buttons; confirm tells its listener, then closes it. */
    @Test
    public void unlockAdsDialogConfirms() {
        Activity page = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        com.cynonor.filinovel.ui.dialog.DialogUnlockAds dialog = new com.cynonor.filinovel.ui.dialog.DialogUnlockAds(page) { };
        boolean[] confirmed = {false};
        dialog.checkListener = new com.cynonor.filinovel.ui.dialog.DialogUnlockAds.OnCheckListener() {
            public void onConfirm() {
                confirmed[0] = true;
            }

            public void cancel() {
            }
        };
        dialog.show();
        AppDriver.tap(dialog.confirmText);
        assertTrue(confirmed[0] && !dialog.isShowing());
    }

    /** Job 18: a locked chapter's preview page draws the text it gets after it was laid out. */
    @Test
    public void previewPageDrawsTextSetAfterLayout() {
        MainActivity main = AppDriver.start();
        com.cynonor.filinovel.view.simpleReader.NRSimpleReaderView page = new com.cynonor.filinovel.view.simpleReader.NRSimpleReaderView(main);
        main.addContentView(page, new android.view.ViewGroup.LayoutParams(300, 500));
        AppDriver.pause(500);
        android.graphics.drawable.Drawable blank = page.getBackground();
        page.setText("Book", "Chapter 2", "(1/5)", "The preview text.", "ENGLISH");
        assertTrue("redrawn", blank != null && page.getBackground() != blank);
    }
}
