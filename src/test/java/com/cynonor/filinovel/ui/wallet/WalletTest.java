package com.cynonor.filinovel.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.cynonor.filinovel.AppDriver;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.ui.home.ExchangeActivity;
import com.cynonor.filinovel.ui.home.MainActivity;
import com.cynonor.filinovel.ui.order.UnlockTest;
import com.cynonor.filinovel.ui.order.WaitUnlockListActivity;
import com.cynonor.filinovel.ui.reader.comic.activity.ComicReaderActivity;
import com.cynonor.filinovel.ui.reader.comic.utils.ComicReaderUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Jobs 23, 30, 31, 32, 42: gems, recharge, wallet, redeem codes, wait-to-unlock list. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /** Redeems a code from Me → Redeem and returns the toast the user sees. */
    public static String redeem(MainActivity main, String code) {
        AppDriver.tapTab(main, 3);
        AppDriver.pause(600); // past the app's 500 ms double-tap guard
        AppDriver.tap(main, R.id.viewed_exchange_layout);
        Activity exchange = AppDriver.follow(5000);
        assertTrue(exchange instanceof ExchangeActivity);
        ((TextView) exchange.findViewById(R.id.etExchangeCode)).setText(code);
        ShadowToast.reset();
        AppDriver.tap(exchange, R.id.tv_ok);
        AppDriver.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null, 5000);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Opens Me → Wallet and returns the balances it shows as "coins/bonus". */
    public static String walletBalances(MainActivity main) {
        AppDriver.tapTab(main, 0);
        AppDriver.tapTab(main, 3);
        AppDriver.pause(600);
        AppDriver.tap(main, R.id.tv_my_wallet);
        Activity wallet = AppDriver.follow(5000);
        AppDriver.pause(1000);
        return ((TextView) wallet.findViewById(R.id.wallet_tv_coins)).getText() + "/"
                + ((TextView) wallet.findViewById(R.id.wallet_tv_bonus)).getText();
    }

    /** Logs in with an email account from Me → Switch account → Email, as AccountTest does. */
    public static void logIn(MainActivity main, String email, String password) {
        AppDriver.tapTab(main, 3);
        AppDriver.tap(main, R.id.switchAccountLayout);
        Activity login = AppDriver.follow(5000);
        AppDriver.pause(600);
        AppDriver.tap(login, R.id.loginEmail);
        Activity screen = AppDriver.follow(5000);
        ((TextView) screen.findViewById(R.id.regEditEmail)).setText(email);
        TextView password0 = screen.findViewById(R.id.regEditPassword);
        password0.requestFocus();
        TextView join = screen.findViewById(R.id.emailJoinBtn);
        AppDriver.waitUntil(() -> join.getText().length() > 0, 5000);
        password0.setText(password);
        AppDriver.tap(join);
        AppDriver.waitUntil(() -> screen.isFinishing() && login.isFinishing(), 5000);
    }

    /** Opens a list of Me → Wallet (by its entry's id) and returns the texts it shows. */
    public static List<String> walletList(MainActivity main, int entry) {
        return AppDriver.visibleTexts(walletPage(main, entry).getWindow().getDecorView());
    }

    /** Opens a page of Me → Wallet by its entry's id. */
    static Activity walletPage(MainActivity main, int entry) {
        AppDriver.tapTab(main, 0);
        AppDriver.tapTab(main, 3);
        AppDriver.pause(600);
        AppDriver.tap(main, R.id.tv_my_wallet);
        Activity wallet = AppDriver.follow(5000);
        AppDriver.pause(1000);
        AppDriver.tap(wallet, entry);
        Activity list = AppDriver.follow(5000);
        AppDriver.pause(2000);
        return list;
    }

    /** Job 32: a seeded code is redeemed once; the same code again, an unknown one or none credit nothing. */
    @Test
    public void redeemCodeOnceThenRefused() {
        MainActivity main = AppDriver.start();
        assertEquals("Exchange success", redeem(main, "WELCOME50"));
        assertEquals("Exchange failed", redeem(main, "WELCOME50"));
        assertEquals("Exchange failed", redeem(main, "NOSUCHCODE"));
        assertEquals(null, redeem(main, "")); // an empty field sends nothing
        assertEquals("0/50", walletBalances(main));
    }

    /** Job 31: Me → Wallet shows the coin and bonus balances (100 bonus after a redeemed code); a comic chapter bought with them is a Chapters bought row that opens the comic reader. */
    @Test
    public void walletShowsBalances() {
        MainActivity main = AppDriver.start();
        redeem(main, "WINTER100");
        assertEquals("0/100", walletBalances(main));
        AppDriver.pause(600);
        ComicReaderUtils.openReader(main, "20001", false);
        ComicReaderUtils.openReader((com.module.common.base.ui.BaseActivity) UnlockTest.next(), "20001", 2000103L, false);
        Activity unlock = UnlockTest.next();
        AppDriver.pause(2000);
        AppDriver.tap(unlock, R.id.layout_lock);
        UnlockTest.next();
        UnlockTest.tapText(walletPage(main, R.id.wallet_purchase).getWindow().getDecorView(), "Rooftop Couriers");
        assertEquals(ComicReaderActivity.class.getName(), AppDriver.nextIntent(10_000).getComponent().getClassName());
    }

    /** Job 30: Me → Top up lists the coin packages; buying one meets billing unavailable ("Check google service"). */
    @Test
    public void rechargeListsProductsAndBillingIsUnavailable() {
        MainActivity main = AppDriver.start();
        AppDriver.tapTab(main, 3);
        AppDriver.pause(600);
        AppDriver.tap(main, R.id.wallet_recharge_btn);
        Activity recharge = AppDriver.follow(5000);
        AppDriver.pause(3000);
        List<String> texts = AppDriver.visibleTexts(recharge.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("0.99", "4.99", "9.99")));
        androidx.recyclerview.widget.RecyclerView list = recharge.findViewById(R.id.rechargeRv);
        // An unselected package's price and coins read on their fills (4.5:1).
        android.view.View row = list.getChildAt(1);
        TextView price = row.findViewById(R.id.recharge_money);
        TextView coins = row.findViewById(R.id.recharge_coins);
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(price.getCurrentTextColor(),
                ((android.graphics.drawable.GradientDrawable) price.getBackground()).getColor().getDefaultColor()) >= 4.5);
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(coins.getCurrentTextColor(),
                ((android.graphics.drawable.GradientDrawable) row.findViewById(R.id.layoutItem).getBackground()).getColor().getDefaultColor()) >= 4.5);
        AppDriver.tap(list.getChildAt(0));
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() != null, 5000);
        assertTrue(AppDriver.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Check google service"));
    }

    /** Job 23: Me → Gems shows the guest's gem balance, history and sources (the starting gems are none of check-in, reading task or top up). */
    @Test
    public void gemsPageShowsBalance() {
        MainActivity main = AppDriver.start();
        AppDriver.tapTab(main, 3);
        AppDriver.pause(600);
        AppDriver.tap(main, R.id.gemsLayout);
        Activity gems = AppDriver.follow(5000);
        AppDriver.pause(2000);
        List<String> texts = AppDriver.visibleTexts(gems.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("5 Gems"));
        assertTrue(texts.toString(), texts.contains("No gem records yet"));
        assertEquals(texts.toString(), 3, texts.stream().filter("+0"::equals).count());
    }

    /** Job 42: the wait-to-unlock list shows its tip when no book waits. */
    @Test
    public void waitUnlockListShowsTip() {
        MainActivity main = AppDriver.start();
        WaitUnlockListActivity.launch(main);
        Activity wait = AppDriver.follow(5000);
        AppDriver.pause(2000);
        List<String> texts = AppDriver.visibleTexts(wait.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("No chapters are waiting to unlock"));
    }

    /** Job 23: a logged-in reader gives a gem on a book's detail; top fans list them beside the seed's earlier giver, their header's Help opens the ranking help page, and Me → Gems shows 4 left and the vote. */
    @Test
    public void giveGemThenTopFansAndHistory() {
        MainActivity main = AppDriver.start();
        com.cynonor.filinovel.ui.account.AccountTest.signUpAndLogIn(main, "fan23@example.com", "secret23");
        AppDriver.pause(600);
        com.cynonor.filinovel.utils.JumpPageUtils.openBookDetail(main, "10005");
        Activity detail = com.cynonor.filinovel.ui.order.UnlockTest.next();
        AppDriver.pause(2000);
        assertTrue(detail.findViewById(R.id.detail_gift_contribution_parent).isShown());
        ShadowToast.reset();
        AppDriver.tap(detail, R.id.detail_get_gift);
        AppDriver.waitUntil(() -> "Gem sent".equals(ShadowToast.getTextOfLatestToast()), 5000);
        AppDriver.pause(500);
        List<String> texts = AppDriver.visibleTexts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("2 readers sent gifts"));

        AppDriver.pause(600);
        AppDriver.tap(detail, R.id.detail_gift_contribution_parent);
        Activity fans = AppDriver.follow(5000);
        AppDriver.pause(2000);
        texts = AppDriver.visibleTexts(fans.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("fan23") && texts.contains("Lena Voss"));
        AppDriver.tap(AppDriver.textView(fans.getWindow().getDecorView(), "Help"));
        Activity help = AppDriver.follow(5000);
        assertTrue(help instanceof com.cynonor.filinovel.ui.h5.WebActivity);
        assertEquals(com.module.common.net.Global.getHelpRankingUrl(), help.getIntent().getStringExtra("url"));

        AppDriver.tapTab(main, 0);
        AppDriver.tapTab(main, 3);
        AppDriver.pause(600);
        AppDriver.tap(main, R.id.gemsLayout);
        Activity gems = AppDriver.follow(5000);
        AppDriver.pause(2000);
        texts = AppDriver.visibleTexts(gems.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("4 Gems") && texts.contains("The Powerless Scholar"));
    }

    /** Job 31: Wallet → Bonus received lists the redeemed codes with their bonus and expiry date; the transaction history (no purchase) is empty. */
    @Test
    public void recordsListRewards() {
        MainActivity main = AppDriver.start();
        redeem(main, "WELCOME50");
        redeem(main, "WINTER100");
        List<String> rewards = walletList(main, R.id.wallet_reward);
        assertTrue(rewards.toString(), rewards.contains("Redeemed code WINTER100") && rewards.contains("+100")
                && rewards.contains("Redeemed code WELCOME50") && rewards.contains("+50"));
        assertTrue(rewards.indexOf("Redeemed code WINTER100") < rewards.indexOf("Redeemed code WELCOME50"));
        assertTrue(rewards.toString(), rewards.stream().anyMatch(t -> t.matches("Expires on \\d{4}-\\d{2}-\\d{2}")));
        List<String> recharges = walletList(main, R.id.wallet_recharge);
        assertTrue(recharges.toString(), recharges.contains("Empty"));
    }

    /** Job 31: after an unlock with auto unlock on, Wallet → Auto unlock shows the book switched on; a tap turns it off; the purchase records show the book once. */
    @Test
    public void autoUnlockPageSwitchesBookOff() {
        MainActivity main = AppDriver.start();
        redeem(main, "WINTER100");
        AppDriver.tap(com.cynonor.filinovel.ui.order.UnlockTest.openLocked(main, "10001", 1000104L), R.id.layout_lock);
        com.cynonor.filinovel.ui.order.UnlockTest.next();
        Activity page = walletPage(main, R.id.wallet_manger_unlock);
        android.view.View row = AppDriver.textView(page.getWindow().getDecorView(), "Bread and Second Chances");
        while (!(row instanceof com.cynonor.filinovel.view.wallet.BookAutoUnlockItemView)) {
            row = (android.view.View) row.getParent();
        }
        android.widget.Switch toggle = row.findViewById(R.id.switchAutoLock);
        assertTrue(toggle.isChecked());
        AppDriver.tap(toggle);
        // The switch stores its choice on a worker thread.
        assertTrue(AppDriver.waitUntil(() -> !com.module.common.db.DBUtils.getBookInstance().isAutoPayByBookId("10001"), 3000));
        List<String> bought = walletList(main, R.id.wallet_purchase);
        assertEquals(bought.toString(), 1, bought.stream().filter("Bread and Second Chances"::equals).count());
    }

    /** Job 23: a guest's tap on a book's gem button asks for a login first. */
    @Test
    public void guestGemAsksForLogin() {
        MainActivity main = AppDriver.start();
        AppDriver.pause(600);
        com.cynonor.filinovel.utils.JumpPageUtils.openBookDetail(main, "10003");
        Activity detail = com.cynonor.filinovel.ui.order.UnlockTest.next();
        AppDriver.pause(2000);
        AppDriver.tap(detail, R.id.detail_get_gift);
        Activity next = com.cynonor.filinovel.ui.order.UnlockTest.next();
        assertTrue(next.toString(), next instanceof com.cynonor.filinovel.ui.login.LoginActivity);
    }
}
