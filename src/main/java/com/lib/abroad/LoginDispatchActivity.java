package com.lib.abroad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lib.abroad.login.TwitterLoginHelper;

/**
 * Hosts a provider's sign-in screen and passes its result back to the provider's helper, which
 * then closes this screen.
 */
public class LoginDispatchActivity extends Activity {
    private int loginType;

    public static void launch(Activity activity, int loginType) {
        Intent intent = new Intent(activity, LoginDispatchActivity.class);
        intent.putExtra("loginType", loginType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginType = getIntent().getIntExtra("loginType", 0);
        if (loginType == 3) {
            TwitterLoginHelper.getInstance().initTwitterConfig(this).authTwitter(this);
        }
        // Nothing to wait for when the provider answered at once (or there is no provider).
        if (loginType != 3 || !TwitterLoginHelper.getInstance().isPending()) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (loginType == 3) {
            TwitterLoginHelper.getInstance().onActivityResult(this, requestCode, resultCode, data);
        }
    }
}
