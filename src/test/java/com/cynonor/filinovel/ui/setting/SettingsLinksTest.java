package com.cynonor.filinovel.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.cynonor.filinovel.AppDriver;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.model.NoticationBean;
import com.cynonor.filinovel.ui.h5.WebActivity;
import com.cynonor.filinovel.ui.home.MainActivity;
import com.cynonor.filinovel.ui.reader.book.ReaderActivity;
import com.cynonor.filinovel.ui.search.SearchActivity;
import com.cynonor.filinovel.ui.splash.SplashActivity;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.module.common.utils.SpData;
import reader.xo.widget.XoReaderLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/** Jobs 43 and 44: clearing the cache in Settings, opening the app from a link or a push, the developer screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsLinksTest {

    /** Lets the double-click guard (500 ms) pass before the next tap. */
    private static void pause() {
        AppDriver.pause(600);
    }

    private static List<String> texts(Activity activity) {
        return AppDriver.visibleTexts(activity.getWindow().getDecorView());
    }

    private static Intent link(String query) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("filinovel://openpage?" + query));
    }

    /** Opens Settings from the Me tab. */
    private static Activity openSettings(MainActivity main) {
        AppDriver.tapTab(main, 3);
        pause();
        AppDriver.tap(main, R.id.settingLayout);
        return AppDriver.follow(5000);
    }

    /** Job 43: Settings shows the cache's size; Clear cache, Confirm: the cached files go and the size shown drops. */
    @Test
    public void clearCacheShowsSizeThenClears() throws IOException {
        MainActivity main = AppDriver.start();
        // What the app keeps in its cache folder, e.g. a saved picture of 2 MB.
        File cached = new File(main.getCacheDir(), "saved_cover.jpg");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2 * 1024 * 1024]);
        }
        Activity settings = openSettings(main);
        TextView size = settings.findViewById(R.id.cacheSize);
        AppDriver.waitUntil(() -> size.getText().length() > 0, 5000);
        String before = size.getText().toString();
        assertTrue(before, before.startsWith("2.") && before.endsWith("MB"));

        AppDriver.tap(settings, R.id.clean);
        TextView confirm = ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure);
        assertEquals("Confirm", confirm.getText().toString());
        AppDriver.tap(confirm);
        AppDriver.waitUntil(() -> !before.equals(size.getText().toString()), 5000);

        assertFalse(cached.exists());
        assertFalse(size.getText().toString(), size.getText().toString().endsWith("MB"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Job 44: a book link opens the app on the book's detail page. */
    @Test
    public void bookLinkOpensDetail() {
        AppDriver.start(link("actionType=BOOK&action=10001&bookType=1&name=Bread"));
        Activity detail = AppDriver.follow(10_000);
        AppDriver.waitUntil(() -> texts(detail).contains("Lena Voss"), 5000);

        assertTrue(texts(detail).toString(), texts(detail).contains("Bread and Second Chances"));
    }

    /** Job 44: a reader link opens the app in the reader at the book's first chapter. */
    @Test
    public void readerLinkOpensReader() {
        AppDriver.start(link("actionType=READER&action=10003&bookType=1&name=Step"));
        Activity reader = AppDriver.follow(20_000);
        AppDriver.pause(3000);

        assertTrue(reader instanceof ReaderActivity);
        XoReaderLayout page = reader.findViewById(R.id.dzReader);
        assertEquals("Chapter 1", page.getDocument().chapterName);
        assertTrue(page.getDocument().showText, page.getDocument().showText.contains("The lighthouse keeper was found"));
    }

    /** Job 44: a web link opens the web page, and a link coming while the app runs opens its book at once. */
    @Test
    public void webLinkOpensPageAndLinkWhileRunning() {
        String url = AppDriver.serverUrl() + "h5/event.html";
        MainActivity main = AppDriver.start(link("actionType=URL&action=" + Uri.encode(url) + "&bookType=0&name=Event"));
        WebActivity web = (WebActivity) AppDriver.follow(10_000);
        String loaded = shadowOf((WebView) web.findViewById(R.id.common_web)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(url + "?json="));

        pause();
        SplashActivity splash = org.robolectric.Robolectric.buildActivity(SplashActivity.class,
                link("actionType=BOOK&action=10001&bookType=1&name=Bread").setClass(main, SplashActivity.class)).setup().get();
        Activity detail = AppDriver.follow(10_000);
        AppDriver.waitUntil(() -> texts(detail).contains("Lena Voss"), 5000);
        assertTrue(texts(detail).toString(), texts(detail).contains("Bread and Second Chances"));
        assertTrue(splash.isFinishing());

        // A web link names no book type; coming while the app runs, it opens its page as well.
        pause();
        SplashActivity webSplash = org.robolectric.Robolectric.buildActivity(SplashActivity.class,
                link("actionType=URL&action=" + Uri.encode(url) + "&name=Event").setClass(main, SplashActivity.class)).setup().get();
        Activity page = AppDriver.follow(10_000);
        assertTrue(page.toString(), page instanceof WebActivity);
        assertTrue(webSplash.isFinishing());
    }

    /** Job 44: a link with an empty book id opens the app on its main screen and nothing else. */
    @Test
    public void linkWithoutBookStaysOnMain() {
        MainActivity main = AppDriver.start(link("actionType=BOOK&action=&bookType=1"));
        AppDriver.pause(2000);

        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertTrue(next.toString(), next.getComponent() == null);
        }
        assertFalse(main.isFinishing());
        assertTrue(AppDriver.tapTab(main, 3).contains("Visitor"));
    }

    /** Job 44: a push notification's bundle ("FCM") opens its book's detail. */
    @Test
    public void pushBundleOpensBook() {
        NoticationBean push = new NoticationBean();
        push.setActionType("BOOK");
        push.setAction("10001");
        push.setActionParam("{\"bookType\":1}");
        push.setNotiTitle("New chapter");
        push.setMessageId("77");
        Bundle bundle = new Bundle();
        bundle.putSerializable("notification", push);

        AppDriver.start(new Intent(Intent.ACTION_MAIN).putExtra("FCM", bundle));
        Activity detail = AppDriver.follow(10_000);
        AppDriver.waitUntil(() -> texts(detail).contains("Lena Voss"), 5000);

        assertTrue(texts(detail).toString(), texts(detail).contains("Bread and Second Chances"));
    }

    /** Job 44: "dev" in Search opens the developer dialog, after which Settings offers ModActivity; its Push posts a notification that, tapped, asks for the Me tab. */
    @Test
    public void developerScreenPostsTestPush() {
        MainActivity main = AppDriver.start();
        pause();
        JumpPageUtils.openSearch(main, "sc");
        SearchActivity search = (SearchActivity) AppDriver.follow(5000);
        ((EditText) search.findViewById(R.id.search_edit)).setText("dev");
        assertFalse(SpData.getModACSW());
        search.findViewById(R.id.search).performLongClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(SpData.getModACSW());
        ShadowDialog.getLatestDialog().dismiss();
        search.finish();

        Activity settings = openSettings(main);
        pause();
        AppDriver.tap(((com.cynonor.filinovel.view.common.TitleCommonView) settings.findViewById(R.id.title)).getRightView());
        ModActivity mod = (ModActivity) AppDriver.follow(5000);
        AppDriver.tap(mod, R.id.tvPush);

        NotificationManager manager = (NotificationManager) mod.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Coins received", shadowOf(shown.get(0)).getContentTitle().toString());
        Intent open = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        NoticationBean bean = (NoticationBean) open.getBundleExtra("FCM").getSerializable("notification");
        assertEquals("USER_CENTER", bean.getActionType());

        // Tapped while the app runs: the launch screen hands the push to the main screen's Me tab.
        pause();
        SplashActivity splash = org.robolectric.Robolectric.buildActivity(SplashActivity.class, open).setup().get();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next.getComponent() == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("mainPos", -1));
        assertTrue(splash.isFinishing());
    }
}
