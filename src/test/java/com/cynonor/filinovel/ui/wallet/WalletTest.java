package com.cynonor.filinovel.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.cynonor.filinovel.AppDriver;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.ui.home.ExchangeActivity;
import com.cynonor.filinovel.ui.home.MainActivity;
import com.cynonor.filinovel.ui.order.WaitUnlockListActivity;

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
        AppDriver.waitUntil(() -> false, 600); // past the app's 500 ms double-tap guard
        main.findViewById(R.id.viewed_exchange_layout).performClick();
        Activity exchange = AppDriver.follow(5000);
        assertTrue(exchange instanceof ExchangeActivity);
        ((TextView) exchange.findViewById(R.id.etExchangeCode)).setText(code);
        ShadowToast.reset();
        exchange.findViewById(R.id.tv_ok).performClick();
        AppDriver.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null, 5000);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Opens Me → Wallet and returns the bonus balance it shows. */
    public static String walletBonus(MainActivity main) {
        AppDriver.tapTab(main, 0);
        AppDriver.tapTab(main, 3);
        AppDriver.waitUntil(() -> false, 600);
        main.findViewById(R.id.tv_my_wallet).performClick();
        Activity wallet = AppDriver.follow(5000);
        AppDriver.waitUntil(() -> false, 1000);
        return ((TextView) wallet.findViewById(R.id.wallet_tv_bonus)).getText().toString();
    }

    /** Job 32: a seeded code is redeemed once; the same code again is refused. */
    @Test
    public void redeemCodeOnceThenRefused() {
        MainActivity main = AppDriver.start();
        assertEquals("Exchange success", redeem(main, "WELCOME50"));
        assertEquals("Exchange failed", redeem(main, "WELCOME50"));
    }

    /** Job 31: Me → Wallet shows the coin and bonus balances (100 bonus after a redeemed code). */
    @Test
    public void walletShowsBalances() {
        MainActivity main = AppDriver.start();
        redeem(main, "WINTER100");
        assertEquals("100", walletBonus(main));
    }

    /** Job 30: Me → Top up lists the coin packages; buying one meets billing unavailable ("Check google service"). */
    @Test
    public void rechargeListsProductsAndBillingIsUnavailable() {
        MainActivity main = AppDriver.start();
        AppDriver.tapTab(main, 3);
        AppDriver.waitUntil(() -> false, 600);
        main.findViewById(R.id.wallet_recharge_btn).performClick();
        Activity recharge = AppDriver.follow(5000);
        AppDriver.waitUntil(() -> false, 3000);
        List<String> texts = AppDriver.visibleTexts(recharge.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("0.99", "4.99", "9.99")));
        androidx.recyclerview.widget.RecyclerView list = recharge.findViewById(R.id.rechargeRv);
        list.getChildAt(0).performClick();
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() != null, 5000);
        assertTrue(AppDriver.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Check google service"));
    }

    /** Job 23: Me → Gems shows the guest's gem balance and history. */
    @Test
    public void gemsPageShowsBalance() {
        MainActivity main = AppDriver.start();
        AppDriver.tapTab(main, 3);
        AppDriver.waitUntil(() -> false, 600);
        main.findViewById(R.id.gemsLayout).performClick();
        Activity gems = AppDriver.follow(5000);
        AppDriver.waitUntil(() -> false, 2000);
        List<String> texts = AppDriver.visibleTexts(gems.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("5 Gems"));
        assertTrue(texts.toString(), texts.contains("No gem records yet"));
    }

    /** Job 42: the wait-to-unlock list shows its tip when no book waits. */
    @Test
    public void waitUnlockListShowsTip() {
        MainActivity main = AppDriver.start();
        WaitUnlockListActivity.launch(main);
        Activity wait = AppDriver.follow(5000);
        AppDriver.waitUntil(() -> false, 2000);
        List<String> texts = AppDriver.visibleTexts(wait.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("No chapters are waiting to unlock"));
    }
}
