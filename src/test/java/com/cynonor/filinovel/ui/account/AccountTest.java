package com.cynonor.filinovel.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.cynonor.filinovel.AppDriver;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.ui.home.MainActivity;
import com.cynonor.filinovel.ui.login.EmailLoginActivity;
import com.cynonor.filinovel.ui.login.LoginActivity;
import com.module.common.utils.SpData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Jobs 27, 28, 29, 33, 43: the account, its profile, inbox and settings. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /** Lets the double-click guard (500 ms) pass before the next tap. */
    static void pause() {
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
    static void signUpAndLogIn(MainActivity main, String email, String password) {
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
}
