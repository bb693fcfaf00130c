/*
 * Maps server error codes to localized messages and shows them as a failure toast. The resource-id
 * overload resolves its fallback text from the application and delegates to the string overload.
 * The string overload picks a fixed string resource for the listed codes, uses the server message
 * for 99 and uses the caller's fallback for every other code.
 */
package com.cynonor.filinovel.utils;

import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.module.common.net.Global;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.LogUtils;
import com.cynonor.filinovel.R;

public class ErrorUtils {
    public static void errorToast(int code, String msg, @StringRes int resId) {
        // Without an application there is no way to resolve resId, so nothing is shown.
        if (Global.getApplication() == null) {
            return;
        }
        String cus = Global.getApplication().getResources().getString(resId);
        errorToast(code, msg, cus);
    }

    /**
     * Returns true whether or not a toast was shown.
     */
    public static boolean errorToast(int code, String msg, String cus) {
        if (LogUtils.isDebuggable()) {
            LogUtils.d("code : " + code + ", msg :" + msg + ", customDes :" + cus);
        }
        String des;
        switch (code) {
            case 99: {
                des = msg;
                break;
            }
            case 1007: {
                des = Global.getApplication().getString(R.string.str_des_login_fail);
                break;
            }
            case 1000: {
                des = Global.getApplication().getString(R.string.str_des_reg_fail);
                break;
            }
            // Several codes share one message: 104 and 1012 both show the registration-limit text,
            // just as 4204 and 4205 share the post-count text.
            case 104:
            case 1012: {
                des = Global.getApplication().getString(R.string.str_des_reg_limit);
                break;
            }
            case 3000: {
                des = Global.getApplication().getString(R.string.str_book_find_null);
                break;
            }
            case 3001: {
                des = Global.getApplication().getString(R.string.str_book_drop);
                break;
            }
            case 4100: {
                des = Global.getApplication().getString(R.string.str_limite_download_error);
                break;
            }
            case 4103: {
                des = Global.getApplication().getString(R.string.str_community_sensitive_words);
                break;
            }
            case 4204:
            case 4205: {
                des = Global.getApplication().getString(R.string.community_post_count);
                break;
            }
            case 16303: {
                des = Global.getApplication().getString(R.string.community_followers_count);
                break;
            }
            case 4211: {
                des = Global.getApplication().getString(R.string.str_create_post_limit);
                break;
            }
            case 4209: {
                des = Global.getApplication().getString(R.string.community_banned_post);
                break;
            }
            case 4901: {
                des = Global.getApplication().getString(R.string.str_writing_error_tip1);
                break;
            }
            case 12061: {
                des = Global.getApplication().getString(R.string.str_writing_error_tip2);
                break;
            }
            case 14011: {
                des = Global.getApplication().getString(R.string.str_writing_error_tip3);
                break;
            }
            case 110008: {
                des = Global.getApplication().getString(R.string.str_des_incorrect_password);
                break;
            }
            // Any unlisted code, such as 500, shows the caller's custom description.
            default: {
                des = cus;
                break;
            }
        }
        // An empty or null message, such as code 99 with no server text, shows no toast.
        if (!TextUtils.isEmpty(des))
            ToastAlone.showFailure(des);
        return true;
    }
}
