package com.cynonor.filinovel.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import com.cynonor.filinovel.AppDriver;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.ui.dialog.ShareDialog;
import com.cynonor.filinovel.ui.h5.WebActivity;
import com.cynonor.filinovel.ui.home.MainActivity;
import com.cynonor.filinovel.ui.login.EmailLoginActivity;
import com.cynonor.filinovel.ui.login.LoginActivity;
import com.cynonor.filinovel.web.WebManager;
import com.module.common.net.Global;
import com.module.common.utils.SpData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Jobs 28 and 34: web pages the app opens on the server's base URL. Robolectric's WebView runs no
 * page, so each test calls the page's JS bridge ("WebApi") as the page's script would.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {

    static WebManager bridge(WebActivity web) {
        return (WebManager) shadowOf((WebView) web.findViewById(R.id.common_web)).getJavascriptInterface("WebApi");
    }

    static String pageUrl(WebActivity web) {
        return shadowOf((WebView) web.findViewById(R.id.common_web)).getLastLoadedUrl();
    }

    /**
     * Job 34: a logged-in reader's check-in page gets the account's login in its URL and signed
     * headers from the bridge; the page's "signed in" call clears the shelf's check-in badge.
     */
    @Test
    public void checkInPageAsLoggedInReaderClearsSignBadge() {
        MainActivity main = AppDriver.start();
        AccountTest.signUpAndLogIn(main, "reader34@example.com", "secret34");
        List<String> shelf = AppDriver.tapTab(main, 0);
        assertTrue(shelf.toString(), shelf.contains("+10"));

        AppDriver.tapTab(main, 3);
        AccountTest.pause();
        AppDriver.tap(main, R.id.rewardsLayout);
        WebActivity web = (WebActivity) AppDriver.follow(5000);
        String url = pageUrl(web);
        assertTrue(url, url.startsWith(Global.getSignUrl() + "?json="));
        String header = Uri.parse(url).getQueryParameter("json");
        assertTrue(header, header.contains("\"isLogin\":\"true\"") && header.contains(SpData.getUserToken()));
        String signed = bridge(web).getSignHeader("{\"day\":1}");
        assertTrue(signed, signed.contains("\"sign\":") && signed.contains(SpData.getUserToken()));

        bridge(web).signSuccess("{}");
        AppDriver.waitUntil(SpData::getSignStatus, 3000);
        bridge(web).closePage();
        AppDriver.waitUntil(web::isFinishing, 3000);
        assertTrue(web.isFinishing());

        shelf = AppDriver.tapTab(main, 0);
        assertFalse(shelf.toString(), shelf.contains("+10"));
    }

    /**
     * Job 28: Settings -> Delete account opens the cancellation page; its confirm call deletes the
     * account on the server, the app starts over as a guest, and the email is free to register again.
     */
    @Test
    public void deleteAccountFromCancellationPage() {
        MainActivity main = AppDriver.start();
        AccountTest.signUpAndLogIn(main, "reader28d@example.com", "secret28");
        String account = SpData.getUserId();
        AppDriver.tapTab(main, 3);

        AccountTest.pause();
        AppDriver.tap(main, R.id.settingLayout);
        Activity settings = AppDriver.follow(5000);
        assertTrue(settings.findViewById(R.id.account_cancellation_layout).isShown());
        AppDriver.tap(settings, R.id.account_cancellation_layout);
        WebActivity web = (WebActivity) AppDriver.follow(5000);
        assertTrue(pageUrl(web), pageUrl(web).startsWith(Global.getCancellationUrl()));

        bridge(web).isCancelledAccount();
        MainActivity fresh = (MainActivity) AppDriver.follow(10_000);
        assertTrue(ShadowToast.showedToast("Cancellation success"));
        assertFalse(SpData.getLoginStatus());
        assertFalse(account.equals(SpData.getUserId()));
        AppDriver.pause(1500);
        List<String> mine = AppDriver.tapTab(fresh, 3);
        assertTrue(mine.toString(), mine.contains("Visitor"));

        AppDriver.tap(fresh, R.id.switchAccountLayout);
        LoginActivity login = (LoginActivity) AppDriver.follow(5000);
        EmailLoginActivity again = AccountTest.typeEmail(login, "reader28d@example.com", "secret28");
        assertEquals("Register", ((TextView) again.findViewById(R.id.emailJoinBtn)).getText().toString());
    }

    /**
     * Job 24: a page's share button calls ShareByDialog on the WebView's bridge thread; the share
     * dialog opens on the screen instead of crashing the app.
     */
    @Test
    public void shareButtonOnPageOpensShareDialog() throws Exception {
        String url = AppDriver.serverUrl() + "h5/event.html";
        AppDriver.start(new Intent(Intent.ACTION_VIEW, Uri.parse("filinovel://openpage?actionType=URL&action=" + Uri.encode(url) + "&bookType=0&name=Event")));
        WebActivity web = (WebActivity) AppDriver.follow(10_000);
        Throwable[] failed = new Throwable[1];
        Thread page = new Thread(() -> {
            try {
                bridge(web).ShareByDialog("{\"shareUrl\":\"" + url + "\"}");
            } catch (Throwable e) {
                failed[0] = e;
            }
        });
        page.start();
        page.join();
        assertNull(String.valueOf(failed[0]), failed[0]);
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog, 3000);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
    }
}
