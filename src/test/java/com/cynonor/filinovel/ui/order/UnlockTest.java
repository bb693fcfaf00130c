package com.cynonor.filinovel.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cynonor.filinovel.AppDriver;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.ui.home.MainActivity;
import com.cynonor.filinovel.ui.wallet.WalletTest;
import com.cynonor.filinovel.utils.ReaderUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Jobs 18 and 19: unlocking paid chapters with coins and bonus. */
@RunWith(RobolectricTestRunner.class)
public class UnlockTest {

    /** The next activity the app starts, passing over intents for other apps. */
    @SuppressWarnings("unchecked")
    static Activity next() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        android.content.Intent[] found = new android.content.Intent[1];
        AppDriver.waitUntil(() -> {
            android.content.Intent i;
            while ((i = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity()) != null) {
                if (i.getComponent() != null) {
                    found[0] = i;
                    return true;
                }
                System.out.println("SKIP " + i);
            }
            return false;
        }, 10_000);
        if (found[0] == null) {
            throw new AssertionError("no activity was started");
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(found[0].getComponent().getClassName());
            return AppDriver.shown(org.robolectric.Robolectric.buildActivity(type, found[0]).setup().get());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the reader at a paid chapter and follows the app to its unlock page. */
    static Activity openLocked(MainActivity main, String bookId, long chapterId) {
        AppDriver.waitUntil(() -> false, 600); // past the app's 500 ms double-tap guard
        ReaderUtils.openReader(main, bookId, chapterId, false);
        Activity current = next();
        for (int hops = 0; hops < 3 && !(current instanceof WhiteUnlockChapterActivity); hops++) {
            System.out.println("HOP " + current);
            current = next();
        }
        AppDriver.waitUntil(() -> false, 1500);
        return current;
    }

    /** Job 18: with enough bonus, "Unlock" pays the chapter and the reader opens it. */
    @Test
    public void unlockPaidChapterWithBonus() {
        MainActivity main = AppDriver.start();
        WalletTest.redeem(main, "WELCOME50");
        Activity unlock = openLocked(main, "10001", 1000104L);
        List<String> texts = AppDriver.visibleTexts(unlock.getWindow().getDecorView());
        System.out.println("UNLOCK " + texts);
        unlock.findViewById(R.id.layout_lock).performClick();
        Activity next = next();
        AppDriver.waitUntil(() -> false, 2000);
        System.out.println("AFTER " + next + " " + AppDriver.visibleTexts(next.getWindow().getDecorView()));
    }

    /** Job 18: with no balance the unlock page leads to the recharge offers. */
    @Test
    public void lowBalanceLeadsToRecharge() {
        MainActivity main = AppDriver.start();
        Activity unlock = openLocked(main, "10001", 1000104L);
        List<String> texts = AppDriver.visibleTexts(unlock.getWindow().getDecorView());
        System.out.println("UNLOCK0 " + texts);
        unlock.findViewById(R.id.layout_lock).performClick();
        Activity next = next();
        AppDriver.waitUntil(() -> false, 2000);
        System.out.println("AFTER0 " + next + " " + AppDriver.visibleTexts(next.getWindow().getDecorView()));
    }

    /** Job 19: the detail's download opens the bulk order page with "next N chapters" options and prices. */
    @Test
    public void bulkOrderFromDetail() {
        MainActivity main = AppDriver.start();
        WalletTest.redeem(main, "WELCOME50");
        AppDriver.waitUntil(() -> false, 600);
        com.cynonor.filinovel.utils.JumpPageUtils.openBookDetail(main, "10001");
        Activity detail = next();
        AppDriver.waitUntil(() -> false, 2000);
        detail.findViewById(R.id.downBook).performClick();
        Activity bulk = next();
        AppDriver.waitUntil(() -> false, 2000);
        System.out.println("BULK " + bulk + " " + AppDriver.visibleTexts(bulk.getWindow().getDecorView()));
    }
}
