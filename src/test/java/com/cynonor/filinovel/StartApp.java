package com.cynonor.filinovel;

import com.cynonor.filinovel.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (build/start.sh): opens the app from the launcher against the backend
 * replacement and prints what each bottom tab shows, tapping the tabs as a user would.
 * Not a test: surefire runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void run() {
        if (Boolean.getBoolean("start.log")) {
            org.robolectric.shadows.ShadowLog.stream = System.out;
        }
        MainActivity main = AppDriver.start();
        for (int tab = 0; tab < main.bottomBar.getChildCount(); tab++) {
            System.out.println("==== tab " + tab);
            for (String text : AppDriver.tapTab(main, tab)) {
                System.out.println(text);
            }
        }
    }
}
