/*
 * Each test starts the app through AppDriver, then taps views by id, follows the next started
 * activity and waits for conditions with a time limit, as a user would. It checks results in three
 * places: toasts through ShadowToast, stored login state and ids through SpData, and records the
 * backend replacement received through AppDriver.serverData. The helpers pause, typeEmail,
 * signUpAndLogIn and openLockedChapter are shared flows that several tests build on. A second tap
 * soon after the previous one must be preceded by pause, or the app's double-click guard swallows
 * it.
 */
package com.cynonor.filinovel.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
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
        // 600 ms leaves 100 ms of margin over the 500 ms guard, so a tap right after pause is
        // never treated as a double click.
        AppDriver.pause(600);
    }

    /** Opens the email screen from the login screen, types the address and focuses the password. */
    static EmailLoginActivity typeEmail(LoginActivity login, String email, String password) {
        // signUpAndLogIn calls this twice on the same login screen, so without the pause the
        // second tap on loginEmail could fall inside the guard window.
        pause();
        AppDriver.tap(login, R.id.loginEmail);
        // follow waits up to 5 s for the next started activity, and the cast fails if any other
        // screen opened instead.
        EmailLoginActivity screen = (EmailLoginActivity) AppDriver.follow(5000);
        ((EditText) screen.findViewById(R.id.regEditEmail)).setText(email);
        EditText pw = screen.findViewById(R.id.regEditPassword);
        // Focus moves off the email field before the wait on emailLoading, so the screen's work
        // for the typed address finishes first; callers read the join button's label (Register or
        // Join) right after this returns.
        pw.requestFocus();
        View loading = screen.findViewById(R.id.emailLoading);
        AppDriver.waitUntil(() -> loading.getVisibility() == View.GONE, 5000);
        pw.setText(password);
        return screen;
    }

    /** From the Me tab: Switch account, sign up by email, then log in with it. */
    public static void signUpAndLogIn(MainActivity main, String email, String password) {
        // Tab index 3 is the Me tab, where switchAccountLayout lives.
        AppDriver.tapTab(main, 3);
        AppDriver.tap(main, R.id.switchAccountLayout);
        LoginActivity login = (LoginActivity) AppDriver.follow(5000);

        // For an address the server does not know yet, the join button reads Register; both tip
        // views are tapped before it, and registering then finishes this email screen.
        EmailLoginActivity register = typeEmail(login, email, password);
        assertEquals("Register", ((TextView) register.findViewById(R.id.emailJoinBtn)).getText().toString());
        AppDriver.tap(register, R.id.emailTips1);
        AppDriver.tap(register, R.id.emailTips3);
        AppDriver.tap(register, R.id.emailJoinBtn);
        // The assertion repeats the waited-for condition, so the test fails here if 5 s pass
        // without the screen finishing.
        AppDriver.waitUntil(register::isFinishing, 5000);
        assertTrue(register.isFinishing());
        assertTrue(ShadowToast.showedToast("Check your email and open the link in it to confirm your account"));

        // The same login screen is reused; the address is now registered, so the label changes to
        // Join and the tap logs in.
        EmailLoginActivity signIn = typeEmail(login, email, password);
        assertEquals("Join", ((TextView) signIn.findViewById(R.id.emailJoinBtn)).getText().toString());
        AppDriver.tap(signIn, R.id.emailJoinBtn);
        AppDriver.waitUntil(signIn::isFinishing, 5000);
        assertEquals("Logged in", ShadowToast.getTextOfLatestToast());
        // The login screen closes after the email screen, so the caller is back on MainActivity
        // when this returns.
        AppDriver.waitUntil(login::isFinishing, 2000);
    }

    /** Job 27: sign up by email, log in, and the Me tab shows the account's name. */
    @Test
    public void signUpByEmailThenLogIn() {
        MainActivity main = AppDriver.start();
        // The guest id is taken before sign-up, so the test can show that logging in replaced it.
        String guest = SpData.getUserId();

        signUpAndLogIn(main, "reader27@example.com", "secret27");

        assertTrue(SpData.getLoginStatus());
        assertFalse(guest.equals(SpData.getUserId()));
        List<String> mine = AppDriver.tapTab(main, 3);
        assertTrue(mine.toString(), mine.contains("reader27"));
    }
    /**
     * Job 27: Google and Facebook sign-in answer "not available" and the user stays a guest; an empty
     * password is refused; "Forgot password" mails a reset only to a registered address.
     */
    @Test
    public void socialSignInFailsAndResetPasswordNeedsRegisteredEmail() {
        MainActivity main = AppDriver.start();
        AppDriver.tapTab(main, 3);
        AppDriver.tap(main, R.id.switchAccountLayout);
        LoginActivity login = (LoginActivity) AppDriver.follow(5000);
        AppDriver.tap(login, R.id.loginGoogle);
        AppDriver.waitUntil(() -> ShadowToast.showedToast("Login failed"), 3000);
        assertTrue(ShadowToast.showedToast("Login failed"));
        // Clearing the toasts makes the Facebook check see only its own "Login failed" and not the
        // one Google left.
        ShadowToast.reset();
        AppDriver.tap(login, R.id.loginFb);
        AppDriver.waitUntil(() -> ShadowToast.showedToast("Login failed"), 3000);
        assertTrue(ShadowToast.showedToast("Login failed"));
        assertFalse(login.isFinishing());
        assertFalse(SpData.getLoginStatus());

        EmailLoginActivity register = typeEmail(login, "reader27r@example.com", "secret27");
        AppDriver.tap(register, R.id.emailTips1);
        AppDriver.tap(register, R.id.emailTips3);
        AppDriver.tap(register, R.id.emailJoinBtn);
        AppDriver.waitUntil(register::isFinishing, 5000);

        // The address is registered, so the screen reads Join, but an empty password is refused by
        // its format check before any login, and the screen stays open.
        EmailLoginActivity signIn = typeEmail(login, "reader27r@example.com", "");
        AppDriver.tap(signIn, R.id.emailJoinBtn);
        AppDriver.waitUntil(() -> ShadowToast.showedToast("Password format is wrong"), 2000);
        assertTrue(ShadowToast.showedToast("Password format is wrong"));
        // The Join tap just before would otherwise put this tap inside the double-click guard.
        pause();
        AppDriver.tap(signIn, R.id.emailForgetPw);
        Activity reset = AppDriver.follow(5000);
        EditText address = reset.findViewById(R.id.email_edit_pw);
        // An unregistered address keeps the reset page open; the registered one below closes both
        // the reset page and the email screen under it.
        address.setText("nobody27@example.com");
        AppDriver.tap(reset, R.id.pw_btn);
        AppDriver.waitUntil(() -> ShadowToast.showedToast("This email is not registered"), 5000);
        assertTrue(ShadowToast.showedToast("This email is not registered"));
        assertFalse(reset.isFinishing());

        address.setText("reader27r@example.com");
        AppDriver.tap(reset, R.id.pw_btn);
        AppDriver.waitUntil(() -> ShadowToast.showedToast("A password reset email has been sent"), 5000);
        assertTrue(reset.isFinishing());
        assertTrue(ShadowToast.showedToast("A password reset email has been sent"));
        assertTrue(signIn.isFinishing());
        assertFalse(SpData.getLoginStatus());
    }

    /** Job 27: a logged-in reader binds an email on the bind screen; after a restart Edit profile shows it. */
    @Test
    public void bindEmailShowsInProfile() {
        MainActivity main = AppDriver.start();
        signUpAndLogIn(main, "reader27c@example.com", "secret27");
        pause();
        // With argument 1, the password screen opens in its bind mode, as the title assertion
        // checks.
        com.cynonor.filinovel.utils.JumpPageUtils.launchPassWord(main, 1);
        Activity bind = AppDriver.follow(5000);
        assertEquals("Bind email", ((TextView) bind.findViewById(R.id.pw_title)).getText().toString());
        EditText address = bind.findViewById(R.id.email_edit_pw);
        // "reader27c.mail" has no '@', so the format check refuses it before any request.
        address.setText("reader27c.mail");
        AppDriver.tap(bind, R.id.pw_btn);
        AppDriver.waitUntil(() -> ShadowToast.showedToast("Email format is wrong"), 2000);
        assertTrue(ShadowToast.showedToast("Email format is wrong"));

        address.setText("night27c@example.com");
        AppDriver.tap(bind, R.id.pw_btn);
        AppDriver.waitUntil(bind::isFinishing, 5000);
        assertTrue(bind.isFinishing());

        // Starting again stands for a restart, so the bound email shown in Edit profile must come
        // from stored or server data, not from the bind screen.
        MainActivity reopened = AppDriver.start();
        AppDriver.tapTab(reopened, 3);
        pause();
        AppDriver.tap(reopened, R.id.mine_avatar);
        EditProfileActivity edit = (EditProfileActivity) AppDriver.follow(5000);
        assertEquals("night27c@example.com", ((TextView) edit.findViewById(R.id.emailAddress)).getText().toString());
    }
    /** Opens the book in the reader, then its paid chapter as the catalog does; returns the unlock page. */
    static Activity openLockedChapter(MainActivity main) {
        pause();
        // The book is first opened in the reader, and the 1.5 s pause lets its content load before
        // the paid chapter is opened from it, as the catalog does.
        com.cynonor.filinovel.utils.ReaderUtils.openReader(main, "10001", false);
        Activity reader = AppDriver.follow(10_000);
        AppDriver.pause(1500);
        // Chapter 1000104 of book 10001 is a paid one, so opening it starts the unlock page, which
        // follow returns after the page has had 1.5 s to load.
        com.cynonor.filinovel.utils.ReaderUtils.openReader((com.module.common.base.ui.BaseActivity) reader, "10001", 1000104L, false);
        Activity unlock = AppDriver.follow(10_000);
        AppDriver.pause(1500);
        return unlock;
    }

    /**
     * Job 35: leaving an unlock page without unlocking shows the server's reward pop-up; a tap claims
     * it, the bonus shows in the page's balance, and the pop-up is not offered again.
     */
    @Test
    public void unlockPagePopUpRewardIsClaimedOnce() {
        MainActivity main = AppDriver.start();
        Activity unlock = openLockedChapter(main);
        View popup = unlock.findViewById(R.id.dialogFragment);
        // The reward pop-up is hidden until the reader tries to leave.
        assertFalse(popup.isShown());

        // The first back press shows the pop-up instead of closing the page.
        unlock.onBackPressed();
        AppDriver.waitUntil(popup::isShown, 3000);
        assertTrue(popup.isShown());
        assertFalse(unlock.isFinishing());
        TextView bonus = unlock.findViewById(R.id.tvBonus);
        // The balance is read before claiming; a 50 bonus turns, e.g., 120 into 170.
        int before = Integer.parseInt(bonus.getText().toString());
        AppDriver.tap(unlock, R.id.dialogBackGround);
        AppDriver.waitUntil(() -> ShadowToast.showedToast("Successfully"), 5000);
        assertFalse(popup.isShown());
        AppDriver.waitUntil(() -> bonus.getText().toString().equals(String.valueOf(before + 50)), 5000);
        assertEquals(String.valueOf(before + 50), bonus.getText().toString());

        // The chapter is opened anew; with the reward already claimed, back finishes the page at
        // once and no pop-up is offered.
        unlock.finish();
        Activity again = openLockedChapter(main);
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    /**
     * Job 36: Settings -> Rate us: two stars and a note go to the server with the thanks toast; five
     * stars send the reader to the store page.
     */
    @Test
    public void rateUsSendsFeedbackOrOpensStore() {
        MainActivity main = AppDriver.start();
        AppDriver.tapTab(main, 3);
        pause();
        AppDriver.tap(main, R.id.settingLayout);
        Activity settings = AppDriver.follow(5000);

        AppDriver.tap(settings, R.id.rate_us_layout);
        // The latest dialog is the rating dialog just opened by the tap.
        android.app.Dialog rate = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.RatingBar) rate.findViewById(R.id.comment_rating_bar)).setRating(2);
        EditText note = rate.findViewById(R.id.edit_text);
        assertTrue(note.isShown());
        note.setText("Chapters load slowly");
        pause();
        AppDriver.tap(rate.findViewById(R.id.rate_submit));
        AppDriver.waitUntil(() -> ShadowToast.showedToast("Thanks for your feedback"), 5000);
        assertTrue(ShadowToast.showedToast("Thanks for your feedback"));
        assertFalse(rate.isShowing());
        // The feedback records the server received; the last is this submission, holding the
        // sender's uid, the rating and the note.
        List<com.google.gson.JsonObject> sent = AppDriver.serverData("feedback");
        com.google.gson.JsonObject last = sent.get(sent.size() - 1);
        assertEquals(SpData.getUserId(), last.get("uid").getAsString());
        assertEquals(2, last.get("ratings").getAsInt());
        assertEquals("Chapters load slowly", last.get("content").getAsString());

        pause();
        AppDriver.tap(settings, R.id.rate_us_layout);
        android.app.Dialog stars = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.RatingBar) stars.findViewById(R.id.comment_rating_bar)).setRating(5);
        assertFalse(stars.findViewById(R.id.edit_text).isShown());
        pause();
        AppDriver.tap(stars.findViewById(R.id.rate_gn));
        // The store button starts an activity; the application's shadow hands back its intent, a
        // market link built from the app's package name.
        android.content.Intent store = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + settings.getPackageName(), store.getDataString());
        assertFalse(stars.isShowing());
    }
    /** Job 28: Settings -> Log out hands the device a guest account and the Me tab says Visitor. */
    @Test
    public void logOutFromSettingsReturnsToGuest() {
        MainActivity main = AppDriver.start();
        signUpAndLogIn(main, "reader28@example.com", "secret28");
        // Kept so the test can show logging out hands the device a different, guest id.
        String account = SpData.getUserId();

        pause();
        AppDriver.tap(main, R.id.settingLayout);
        Activity settings = AppDriver.follow(5000);
        assertTrue(settings.findViewById(R.id.tv_logout).isShown());
        AppDriver.tap(settings, R.id.tv_logout);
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
        AppDriver.tap(main, R.id.mine_avatar);
        EditProfileActivity edit = (EditProfileActivity) AppDriver.follow(5000);
        EditText name = edit.findViewById(R.id.editName);
        // Edit profile starts with the name made from the email's local part, reader29.
        assertEquals("reader29", name.getText().toString());
        name.setText("Night Reader");
        pause();
        // Saving is done with the title bar's right view; the screen finishes once the save is
        // done.
        AppDriver.tap(edit.binding.titleCommonView.getRightView());
        AppDriver.waitUntil(edit::isFinishing, 5000);

        assertTrue(edit.isFinishing());
        List<String> mine = AppDriver.tapTab(main, 3);
        assertTrue(mine.toString(), mine.contains("Night Reader"));
    }

    /**
     * Job 33: the inbox entry on the Me tab opens the inbox with the book letter (its views) and the
     * system letters' summary, dated this era; the summary opens the system letters.
     */
    @Test
    public void inboxShowsSystemLetters() {
        MainActivity main = AppDriver.start();
        AppDriver.tapTab(main, 3);

        pause();
        AppDriver.tap(main, R.id.inboxLayout);
        Activity inbox = AppDriver.follow(5000);
        // Letters load asynchronously, so the wait is on the book letter's title appearing.
        AppDriver.waitUntil(() -> AppDriver.visibleTexts(inbox.getWindow().getDecorView()).contains("Ember of the Ash Road"), 5000);

        List<String> texts = AppDriver.visibleTexts(inbox.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Ember of the Ash Road"));
        assertTrue(texts.toString(), texts.contains("Winter writing contest"));
        // A missing field would show as "null" and a zero timestamp as a date in 1970, so neither
        // may appear.
        assertFalse(texts.toString(), texts.contains("null") || texts.toString().contains("1970"));

        pause();
        // rel_all is the system letters' summary row, which opens the system letters.
        AppDriver.tap(inbox, R.id.rel_all);
        Activity system = AppDriver.follow(5000);
        AppDriver.waitUntil(() -> AppDriver.visibleTexts(system.getWindow().getDecorView()).contains("Welcome to FiliNovel"), 5000);
        texts = AppDriver.visibleTexts(system.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Welcome to FiliNovel") && !texts.toString().contains("1970"));
    }

    /** Job 43: Settings -> Notifications: turning push off disables the kinds of push. */
    @Test
    public void pushSwitchOffDisablesPushKinds() {
        MainActivity main = AppDriver.start();
        AppDriver.tapTab(main, 3);

        pause();
        AppDriver.tap(main, R.id.settingLayout);
        Activity settings = AppDriver.follow(5000);
        pause();
        AppDriver.tap(settings, R.id.notification_layout);
        Activity push = AppDriver.follow(5000);
        CompoundButton all = push.findViewById(R.id.switch_push_all);
        // Push starts on, with each kind of push switch enabled.
        assertTrue(all.isChecked());
        assertTrue(push.findViewById(R.id.switch_push_zg).isEnabled());

        // One tap turns push off, stores the choice in SpData and disables each kind's switch.
        AppDriver.tap(all);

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
        AppDriver.tap(main, R.id.rewardsLayout);
        WebActivity web = (WebActivity) AppDriver.follow(5000);
        WebView page = web.findViewById(R.id.common_web);
        // The web view's last loaded URL is the sign-in page with a json query parameter appended.
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith(Global.getSignUrl() + "?json="));

        // The page's JavaScript bridge, registered as WebApi, is called directly with an empty
        // JSON object as the page would, and the next started screen must be the login screen.
        pause();
        ((WebManager) shadowOf(page).getJavascriptInterface("WebApi")).toLogin("{}");

        assertTrue(AppDriver.follow(5000) instanceof LoginActivity);
    }
    /** Job 27: a wrong password is refused; the email screen stays open and the user stays a guest. */
    @Test
    public void wrongPasswordKeepsGuest() {
        MainActivity main = AppDriver.start();
        signUpAndLogIn(main, "reader27b@example.com", "secret27");
        // The account is logged out first, so the device holds a guest and the address below
        // exists with another password.
        pause();
        AppDriver.tap(main, R.id.settingLayout);
        Activity settings = AppDriver.follow(5000);
        AppDriver.tap(settings, R.id.tv_logout);
        AppDriver.waitUntil(settings::isFinishing, 5000);

        AppDriver.tapTab(main, 3);
        AppDriver.tap(main, R.id.switchAccountLayout);
        LoginActivity login = (LoginActivity) AppDriver.follow(5000);
        EmailLoginActivity signIn = typeEmail(login, "reader27b@example.com", "wrong-pass");
        AppDriver.tap(signIn, R.id.emailJoinBtn);
        // The server refuses the password, and the email screen stays open.
        AppDriver.waitUntil(() -> ShadowToast.showedToast("Incorrect password"), 5000);

        assertTrue(ShadowToast.showedToast("Incorrect password"));
        assertFalse(signIn.isFinishing());
        assertFalse(SpData.getLoginStatus());
        // The focused field keeps a light fill, so the typed text (now the main colour) reads; Join's word reads on Join.
        GradientDrawable field = (GradientDrawable) signIn.findViewById(R.id.regInputPassword).getBackground();
        // Only inequality is checked here: the text colour must differ from the focused field's
        // fill.
        assertNotEquals(((EditText) signIn.findViewById(R.id.regEditPassword)).getCurrentTextColor(), field.getColor().getDefaultColor());
        // The unfocused email field's text, in the main colour too, reads on its fill (4.5:1).
        GradientDrawable email = (GradientDrawable) signIn.findViewById(R.id.regInputEmail).getBackground();
        // calculateContrast returns a ratio between 1 and 21, and 4.5 is the floor asserted for
        // the email text on its fill.
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(((EditText) signIn.findViewById(R.id.regEditEmail)).getCurrentTextColor(),
                email.getColor().getDefaultColor()) >= 4.5);
        TextView join = signIn.findViewById(R.id.emailJoinBtn);
        // Join's word colour must differ from its own background's fill colour.
        assertNotEquals(join.getCurrentTextColor(), ((GradientDrawable) join.getBackground()).getColor().getDefaultColor());
    }
}
