package com.cynonor.filinovel.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.cynonor.filinovel.AppDriver;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.ui.home.MainActivity;
import com.cynonor.filinovel.ui.login.EmailLoginActivity;
import com.cynonor.filinovel.ui.login.LoginActivity;
import com.cynonor.filinovel.ui.setting.EditProfileActivity;
import com.cynonor.filinovel.ui.h5.WebActivity;
import com.cynonor.filinovel.web.WebManager;
import com.module.common.net.Global;
import com.module.common.utils.SpData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Jobs 27, 28, 29, 33, 34, 43: the account, its profile, inbox, web activities and settings. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /** Lets the double-click guard (500 ms) pass before the next tap. */
    public static void pause() {
        AppDriver.waitUntil(() -> false, 600);
    }

    /** Opens the email screen from the login screen, types the address and focuses the password. */
    static EmailLoginActivity typeEmail(LoginActivity login, String email, String password) {
        pause();
        login.findViewById(R.id.loginEmail).performClick();
        EmailLoginActivity screen = (EmailLoginActivity) AppDriver.follow(5000);
        ((EditText) screen.findViewById(R.id.regEditEmail)).setText(email);
        EditText pw = screen.findViewById(R.id.regEditPassword);
        pw.requestFocus();
        TextView join = screen.findViewById(R.id.emailJoinBtn);
        AppDriver.waitUntil(() -> join.getText().length() > 0, 5000);
        pw.setText(password);
        return screen;
    }

    /** From the Me tab: Switch account, sign up by email, then log in with it. */
    public static void signUpAndLogIn(MainActivity main, String email, String password) {
        AppDriver.tapTab(main, 3);
        main.findViewById(R.id.switchAccountLayout).performClick();
        LoginActivity login = (LoginActivity) AppDriver.follow(5000);

        EmailLoginActivity register = typeEmail(login, email, password);
        assertEquals("Register", ((TextView) register.findViewById(R.id.emailJoinBtn)).getText().toString());
        ((CheckBox) register.findViewById(R.id.emailTips1)).setChecked(true);
        ((CheckBox) register.findViewById(R.id.emailTips3)).setChecked(true);
        register.findViewById(R.id.emailJoinBtn).performClick();
        AppDriver.waitUntil(register::isFinishing, 5000);
        assertTrue(register.isFinishing());

        EmailLoginActivity signIn = typeEmail(login, email, password);
        assertEquals("Join", ((TextView) signIn.findViewById(R.id.emailJoinBtn)).getText().toString());
        signIn.findViewById(R.id.emailJoinBtn).performClick();
        AppDriver.waitUntil(signIn::isFinishing, 5000);
        assertEquals("Logged in", ShadowToast.getTextOfLatestToast());
        AppDriver.waitUntil(login::isFinishing, 2000);
    }

    /** Job 27: sign up by email, log in, and the Me tab shows the account's name. */
    @Test
    public void signUpByEmailThenLogIn() {
        MainActivity main = AppDriver.start();
        String guest = SpData.getUserId();

        signUpAndLogIn(main, "reader27@example.com", "secret27");

        assertTrue(SpData.getLoginStatus());
        assertFalse(guest.equals(SpData.getUserId()));
        List<String> mine = AppDriver.tapTab(main, 3);
        assertTrue(mine.toString(), mine.contains("reader27"));
    }
    /** Job 28: Settings -> Log out hands the device a guest account and the Me tab says Visitor. */
    @Test
    public void logOutFromSettingsReturnsToGuest() {
        MainActivity main = AppDriver.start();
        signUpAndLogIn(main, "reader28@example.com", "secret28");
        String account = SpData.getUserId();

        pause();
        main.findViewById(R.id.settingLayout).performClick();
        Activity settings = AppDriver.follow(5000);
        assertTrue(settings.findViewById(R.id.tv_logout).isShown());
        settings.findViewById(R.id.tv_logout).performClick();
        AppDriver.waitUntil(settings::isFinishing, 5000);

        assertTrue(ShadowToast.showedToast("Logged out"));
        assertFalse(SpData.getLoginStatus());
        assertFalse(account.equals(SpData.getUserId()));
        List<String> mine = AppDriver.tapTab(main, 3);
        assertTrue(mine.toString(), mine.contains("Visitor"));
    }

    /** Job 29: the avatar opens Edit profile; a new name is saved and shown on the Me tab. */
    @Test
    public void editProfileNameShowsOnMeTab() {
        MainActivity main = AppDriver.start();
        signUpAndLogIn(main, "reader29@example.com", "secret29");
        AppDriver.tapTab(main, 3);

        pause();
        main.findViewById(R.id.mine_avatar).performClick();
        EditProfileActivity edit = (EditProfileActivity) AppDriver.follow(5000);
        EditText name = edit.findViewById(R.id.editName);
        assertEquals("reader29", name.getText().toString());
        name.setText("Night Reader");
        pause();
        edit.binding.titleCommonView.getRightView().performClick();
        AppDriver.waitUntil(edit::isFinishing, 5000);

        assertTrue(edit.isFinishing());
        List<String> mine = AppDriver.tapTab(main, 3);
        assertTrue(mine.toString(), mine.contains("Night Reader"));
    }

    /** Job 33: the inbox entry on the Me tab opens the inbox with the book letter and the system letters' summary. */
    @Test
    public void inboxShowsSystemLetters() {
        MainActivity main = AppDriver.start();
        AppDriver.tapTab(main, 3);

        pause();
        main.findViewById(R.id.inboxLayout).performClick();
        Activity inbox = AppDriver.follow(5000);
        AppDriver.waitUntil(() -> AppDriver.visibleTexts(inbox.getWindow().getDecorView()).contains("Ember of the Ash Road"), 5000);

        List<String> texts = AppDriver.visibleTexts(inbox.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Ember of the Ash Road"));
        assertTrue(texts.toString(), texts.contains("Winter writing contest"));
    }

    /** Job 43: Settings -> Notifications: turning push off disables the kinds of push. */
    @Test
    public void pushSwitchOffDisablesPushKinds() {
        MainActivity main = AppDriver.start();
        AppDriver.tapTab(main, 3);

        pause();
        main.findViewById(R.id.settingLayout).performClick();
        Activity settings = AppDriver.follow(5000);
        pause();
        settings.findViewById(R.id.notification_layout).performClick();
        Activity push = AppDriver.follow(5000);
        CompoundButton all = push.findViewById(R.id.switch_push_all);
        assertTrue(all.isChecked());
        assertTrue(push.findViewById(R.id.switch_push_zg).isEnabled());

        all.performClick();

        assertFalse(all.isChecked());
        assertFalse(SpData.getPushSwitch());
        assertFalse(push.findViewById(R.id.switch_push_zg).isEnabled());
        assertFalse(push.findViewById(R.id.switch_push_yy).isEnabled());
    }
    /** Job 34: Me -> Check in opens the sign-in web page; the page's "log in" call opens the login screen. */
    @Test
    public void checkInPageOpensAndAsksForLogin() {
        MainActivity main = AppDriver.start();
        AppDriver.tapTab(main, 3);

        pause();
        main.findViewById(R.id.rewardsLayout).performClick();
        WebActivity web = (WebActivity) AppDriver.follow(5000);
        WebView page = web.findViewById(R.id.common_web);
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith(Global.getSignUrl() + "?json="));

        pause();
        ((WebManager) shadowOf(page).getJavascriptInterface("WebApi")).toLogin("{}");

        assertTrue(AppDriver.follow(5000) instanceof LoginActivity);
    }
    /** Job 27: a wrong password is refused; the email screen stays open and the user stays a guest. */
    @Test
    public void wrongPasswordKeepsGuest() {
        MainActivity main = AppDriver.start();
        signUpAndLogIn(main, "reader27b@example.com", "secret27");
        pause();
        main.findViewById(R.id.settingLayout).performClick();
        Activity settings = AppDriver.follow(5000);
        settings.findViewById(R.id.tv_logout).performClick();
        AppDriver.waitUntil(settings::isFinishing, 5000);

        AppDriver.tapTab(main, 3);
        main.findViewById(R.id.switchAccountLayout).performClick();
        LoginActivity login = (LoginActivity) AppDriver.follow(5000);
        EmailLoginActivity signIn = typeEmail(login, "reader27b@example.com", "wrong-pass");
        signIn.findViewById(R.id.emailJoinBtn).performClick();
        AppDriver.waitUntil(() -> ShadowToast.showedToast("Incorrect password"), 5000);

        assertTrue(ShadowToast.showedToast("Incorrect password"));
        assertFalse(signIn.isFinishing());
        assertFalse(SpData.getLoginStatus());
    }
}
