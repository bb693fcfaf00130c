/*
 * Wraps the chat SDK for the app: initZCSobot registers it with the application, an app key from
 * LanguageUtils and the stored user id; startSobot builds an Information profile from stored user
 * data and opens either the leave-message screen or the chat; getLastLeaveReplyMessage fetches the
 * latest leave-message replies. Fetched replies are kept in the static leaveReplies list, so a
 * later fetch whose first reply matches the cached one only reports the cached count and raises no
 * new notification. startSobot sends the same stored user id as partnerid that initZCSobot
 * registers.
 */
package com.module.common.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.module.common.R;
import com.module.common.net.Global;
import com.sobot.chat.SobotApi;
import com.sobot.chat.ZCSobotApi;
import com.sobot.chat.api.apiUtils.SobotBaseUrl;
import com.sobot.chat.api.model.Information;
import com.sobot.chat.api.model.SobotLeaveReplyModel;
import com.sobot.chat.api.model.ZhiChiInitModeBase;
import com.sobot.chat.utils.CommonUtils;
import com.sobot.chat.utils.NotificationUtils;
import com.sobot.chat.utils.ResourceUtils;
import com.sobot.chat.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class SobotUtils {


    public static void closeIMConnection(Application app) {
        ZCSobotApi.closeIMConnection(app);
    }

    /**
     * Receives a reply count; it gets 0 when the SDK returns an empty or null list.
     */
    public interface SobotUnNumListener {
        void onResult(int count);
    }

    /**
     * Cache of the last changed reply list; its first element's replyContent is what the next
     * fetch compares against to detect an unchanged result.
     */
    public static List<SobotLeaveReplyModel> leaveReplies = new ArrayList<>();

    public static void getLastLeaveReplyMessage(Context context, String uid, SobotUnNumListener iOSReturnIdResultListener) {
        // Without a uid (or without a context) the device id is used as the user id instead.
        if (context == null || TextUtils.isEmpty(uid)) {
            uid = CommonUtils.getDeviceId(context);
        }
        // Read before the request so the notification can carry its company id and uid; when
        // nothing is cached, empty strings are passed.
        ZhiChiInitModeBase info = (ZhiChiInitModeBase) SharedPreferencesUtil.getObject(context, "sobot_last_current_initModel");
        ZCSobotApi.getLastLeaveReplyMessage(context, uid, list -> {
            // The result arrives later, so it is dropped once the screen is gone; the context is
            // cast to Activity here, so callers must pass an Activity.
            if (CheckUtils.activityIsDestroy((Activity) context)){
                return;
            }
            if (list != null && list.size() > 0) {
                SobotLeaveReplyModel model = list.get(0);
                // Same first reply as the cache: report the cached size and stop, e.g. a cached
                // list of 3 whose first replyContent matches gives onResult(3) and no
                // notification.
                if (leaveReplies.size() > 0
                        && !TextUtils.isEmpty(model.replyContent) && model.replyContent.equals(leaveReplies.get(0).replyContent)) {
                    iOSReturnIdResultListener.onResult(leaveReplies.size());
                    return;
                }
                if (leaveReplies == null) {
                    leaveReplies = new ArrayList<>();
                } else {
                    leaveReplies.clear();
                }
                // The whole new list replaces the cache, so the next comparison uses this list's
                // first reply.
                leaveReplies.addAll(list);
                if (iOSReturnIdResultListener != null) {
                    iOSReturnIdResultListener.onResult(leaveReplies.size());
                }
                String title = ResourceUtils.getResString(context, "sobot_notification_tip_title");

                // Only the first reply is shown in the notification, whatever the list size.
                NotificationUtils.createLeaveReplyNotification(context, model.getTicketTitle()
                        , model.getReplyContent(), title, 1001,
                        info == null ? "" : info.getCompanyId(), info == null ? "" : info.getUid(), model);
            } else {
                // No replies: reports 0 and leaves the cache as it was.
                iOSReturnIdResultListener.onResult(0);
            }
        });
    }

    /**
     * 初始化智齿客服
     */
    public static void initZCSobot() {
        SobotBaseUrl.setApi_Host("https://www.soboten.com");
        // The stored user id passed here matches the partnerid that startSobot puts into the
        // profile.
        ZCSobotApi.initSobotSDK(Global.getApplication(), LanguageUtils.getSobotKey(),
                SpData.getUserId());


    }

    /**
     * @param do_service 为2时打开留言，其他值打开客服聊天
     */
    public static void startSobot(Context context, int do_service) {
        if (context == null) {
            return;
        }
        Information information = new Information();
        information.setPartnerid(SpData.getUserId());
        information.setRemark(AppUtils.getAppVersionName());
        information.setApp_key(LanguageUtils.getSobotKey());
        information.setUser_nick(SpData.getUserName());
        information.setUser_name(SpData.getUserName());
        information.setFace(SpData.getUserPfp());
        information.setShowSatisfaction(false);
        information.setArtificialIntelligence(false);
        information.setArtificialIntelligenceNum(3);
        information.setShowLeftBackPop(true);
        String language = LanguageUtils.getCurrentLanguage();
        // Only an exact "fil" maps to "en".
        if ("fil".equals(language)) {
            language = "en";
        }
        LogUtils.e("语言包==" + language);
        // The same mapped language goes into the profile and into the SDK language setting after
        // the screen opens.
        information.setLocale(language);
        information.setService_mode(-1);
        // Only exactly 2 opens the leave-message screen; 0, 1 or negative values open the chat.
        if (do_service == 2) {
            ZCSobotApi.openLeave(context, information, true);
        } else {
            SobotApi.startSobotChat(context, information);

        }

        // 国际化切换
        ZCSobotApi.setInternationalLanguage(context, language, true, false);
        // Notification icon and exit-after-evaluation settings are reapplied on every call, after
        // the screen has been opened.
        SobotApi.setNotificationFlag(context, true, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        SobotApi.setEvaluationCompletedExit(context, true);



    }

}
