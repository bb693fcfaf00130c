package com.cynonor.filinovel.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cynonor.filinovel.AppDriver;
import com.google.gson.Gson;
import com.module.common.base.model.DialogActivityModel;
import com.module.common.utils.SpData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Arrays;
import java.util.List;

/** Jobs 1 and 2: the app opens from the launcher and shows the main screen filled from the server. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Job 1: splash, the first-install guide, then the main screen with a guest account. */
    @Test
    public void coldStartOpensMainScreenAsGuest() {
        MainActivity main = AppDriver.start();

        String userId = SpData.getUserId();
        assertFalse("app/bootstrap gave a guest id", userId.isEmpty());
        assertEquals(0, main.bottomBar.getCurrentItem());
        assertTrue(AppDriver.tapTab(main, 3).contains("ID: " + userId));
        AppDriver.tap(main, com.cynonor.filinovel.R.id.settingLayout);
        assertEquals(com.cynonor.filinovel.ui.setting.SettingActivity.class, AppDriver.follow(5000).getClass());
    }

    /** Job 2: the four tabs, the preset books on a first install's shelf, the store's first channel. */
    @Test
    public void mainScreenShowsTabsShelfAndStore() {
        MainActivity main = AppDriver.start();

        List<String> shelf = AppDriver.visibleTexts(main.getWindow().getDecorView());
        assertTrue(shelf.containsAll(Arrays.asList("Library", "Store", "Genres", "Me")));
        assertTrue(shelf.contains("Rooftop Couriers"));
        assertTrue(AppDriver.tapTab(main, 1).contains("Bread and Second Chances"));
        // Back on the shelf, the Store tab is drawn as not selected: its icon is no longer the selected one.
        AppDriver.tapTab(main, 0);
        for (int tab = 0; tab < 4; tab++) {
            assertNotNull("tab " + tab + " shows an icon", main.bottomBar.getBottomItem(tab).getImageView().getDrawable());
        }
        android.graphics.drawable.Drawable storeIcon = main.bottomBar.getBottomItem(1).getImageView().getDrawable();
        assertNotNull(storeIcon);
        assertNotEquals(com.cynonor.filinovel.R.mipmap.ic_store_select, Shadows.shadowOf(storeIcon).getCreatedFromResId());
    }

    /**
     * Job 2: an open-screen campaign with a book cover and no background image, as the server may
     * send it, is stored for the next splash instead of crashing the main screen.
     */
    @Test
    public void openScreenWithoutBackgroundImageIsStored() {
        MainActivity main = AppDriver.start();
        DialogActivityModel.Info info = new Gson().fromJson("{\"id\":\"9\",\"position\":\"OPEN_SCREEN\",\"imgStyle\":1,\"skipTime\":3,"
                + "\"bookCover\":\"" + AppDriver.serverUrl() + "covers/c9.png\",\"endTime\":" + (System.currentTimeMillis() + 3_600_000) + "}",
                DialogActivityModel.Info.class);
        main.viewModel.cacheOpenScreen(info, main);
        assertTrue(SpData.getSplashJson(), SpData.getSplashJson().contains("c9.png"));
    }
}
