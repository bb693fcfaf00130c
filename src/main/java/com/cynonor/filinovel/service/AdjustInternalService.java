/*
 * Handles an attribution or deep-link launch off the main thread: onHandleWork passes the intent
 * to handleDeepLink, which reads book, chapter, channel and attribution extras and prefers a JSON
 * "clipInfo" extra when it parses. It then takes either handleClipInfo or handleIntentParams,
 * which store attribution values in SpData and report them through RequestApiLib when a user id
 * exists, or set a pending-upload flag when none does. Both paths end in openBookFromAdjust, which
 * signals a book already in the database, defers the open until login, or asks AttributeHelper to
 * fetch and open it. Results travel through SpData, AppConst and sticky RxBus events, not return
 * values.
 */
package com.cynonor.filinovel.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.module.common.cache.DBCache;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.log.FnLog;
import com.module.common.log.GHUtils;
import com.module.common.log.SensorLog;
import com.module.common.net.BaseObserver;
import com.module.common.net.Global;
import com.module.common.rxbus.RxBus;
import com.module.common.utils.ALog;
import com.module.common.utils.AppConst;
import com.module.common.utils.GsonUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.helper.AttributeHelper;
import com.cynonor.filinovel.model.ActivityCheckModel;
import com.cynonor.filinovel.model.ClipInfo;

public class AdjustInternalService  extends JobIntentService {
    public static void enqueueWork(Context context, Intent intent) {
        // JobIntentService requires every enqueue for one service class to use the same job id, so
        // 1001 must stay fixed for this class.
        enqueueWork(context, AdjustInternalService.class, 1001, intent);
    }

    /**
     * Runs only on first install. Without a user id it records the upload as pending and returns;
     * a failed request also leaves it pending.
     */
    public void uploadShareCode(final String shareCode) {
        if (TextUtils.isEmpty(shareCode)) return;

        if (!SpData.isFirstInstall()) {
            return;
        }

        if (TextUtils.isEmpty(SpData.getUserId())) {
            SpData.setNeedUploadShareCode(true);
            return;
        }
        RequestApiLib.getInstance().checkShareActivity(shareCode, new BaseObserver<ActivityCheckModel>() {
            @Override
            public void onFailure(int i, String msg) {
                SpData.setNeedUploadShareCode(true);
            }

            @Override
            public void onSuccess(ActivityCheckModel model) {
                // The model is posted sticky under "sticky_new_user" only when it carries an
                // author, so a subscriber that registers later still receives it.
                SpData.setNeedUploadShareCode(false);
                if (model != null && model.getAuthor() != null) {
                    RxBus.getDefault().postSticky(model, "sticky_new_user");
                }
            }
        });
    }

    /**
     * @param isNewModel 是否是剪贴板打开
     * @return true 老书已存在或等待登录后打开
     */
    public final boolean openBookFromAdjust(String bId, String cId, boolean isNewModel, String paramstype) {
        // A book id of "0" counts as missing, like null or empty.
        if (TextUtils.isEmpty(bId) || TextUtils.equals(bId, "0")) {
            ALog.e("bookId is null");
            // 参数为空
            FnLog.getInstance().logHwdbsWithTime(bId, "20", "");
            return false;
        }

        // Any unparsable or negative chapter id falls back to 0, e.g. "abc" -> 0, "-5" -> 0, "" ->
        // 0.
        long chapterId = 0;
        try {
            if (!TextUtils.isEmpty(cId)) {
                chapterId = Long.parseLong(cId);
            }
        } catch (NumberFormatException e) {
            LogUtils.e(e.getMessage());
        }
        if (chapterId < 0) {
            chapterId = 0;
        }

        // The source tag depends on whether the values came from the clipboard, and it is stored
        // globally before the lookup.
        final String gqs = isNewModel ? "jqbnzs" : "dbnzs";
        AppConst.bookSource = gqs;
        try {
            Book book = DBUtils.getBookInstance().findBookInfo(bId);
            if (book != null) {//存在老书
                // The stored read source is rewritten only for a book with initStatus 1 that has
                // not been read yet; either way an existing book returns true.
                if (book.initStatus == 1 && book.hasRead != 1) {
                    // 更新老书的阅读来源
                    String gh = GHUtils.getGhInfo(gqs, gqs, "SingleBook", "0",
                            "zone_nzs", "SingleBook", "0", bId, book.bookName, "0", "BOOK", "", "", "", "", "").toString();
                    DBUtils.getBookInstance().updateDBBookReadFrom(bId, gh, 0, 0, paramstype);
                }

                ALog.e("old book is exist！");
                FnLog.getInstance().logHwdbsWithTime(bId, "8", "");
                SensorLog.getInstance().hwdbs(bId, "3", AppConst.paramType);
                // Sticky event 10014 on "adjust_open_book" asks a later subscriber to open the
                // book.
                RxBus.getDefault().postSticky(10014, "adjust_open_book");
                return true;
            }
            // With no user id and no wait pending, the chapter is saved for after login. If a wait
            // is already pending, the else branch runs and calls quickOpenBook even without a user
            // id.
            if (TextUtils.isEmpty(SpData.getUserId())  && !AppConst.waitLoginOpenBook) {
                //未登录，保存参数，等登录
                LogUtils.d("XXX====> uid is null");
                AppConst.waitLoginOpenBook = true;
                AppConst.waitLoginChapterId = chapterId;
                return true;
            } else {
                // chapterId is reassigned above, so the anonymous callback needs this separate
                // copy to capture.
                long finalChapterId = chapterId;
                // The open happens asynchronously: this path returns false, and the open event is
                // posted only when the callback fires.
                AttributeHelper.getHelper().quickOpenBook(bId, finalChapterId, gqs, paramstype, new AttributeHelper.CallBack() {
                    @Override
                    public void onResult(String result) {
                        //通知打开书籍
                        RxBus.getDefault().postSticky(10014, "adjust_open_book");
                    }
                });
            }
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
        return false;
    }

    public final void handleDeepLink(Intent intent) {
        FnLog.getInstance().logLaunch("DeepLink", "READER");
        String bookId = intent.getStringExtra("bid");
        String chapterId = intent.getStringExtra("cid");
        // A missing "index" extra gives chapter index 0.
        int cIndex = intent.getIntExtra("index", 0);
        String channelCode = intent.getStringExtra("channelCode");
        String token = intent.getStringExtra("token");
        String pixelId = intent.getStringExtra("pixelId");
        String paramstype = intent.getStringExtra("paramType");
        // paramType is stored globally here because the check on "9" below reads it from AppConst.
        AppConst.paramType = paramstype;
        String shareCode = intent.getStringExtra("shareCode");
        String campaign = intent.getStringExtra("cam");
        String deeplink = intent.getStringExtra("deeplink");

        // ClipInfo处理
        String clipJson = intent.getStringExtra("clipInfo");

        ClipInfo clipInfo = null;
        if (!TextUtils.isEmpty(clipJson)) {
            clipInfo = GsonUtils.fromJson(clipJson, ClipInfo.class);
            if (clipInfo != null) {
                // A parsed clipInfo replaces the intent's book id and channel code, even with null
                // values, and its chapter, token and other values are used in place of the
                // intent's.
                bookId = clipInfo.getBookId();
                channelCode = clipInfo.getChannelCode();
                String gclid = clipInfo.getGclid();
                String media = clipInfo.getMedia();
                clipInfo.getExt();

                if (!TextUtils.isEmpty(gclid)) {
                    SpData.setGclid(gclid);
                    // The cache entry lives 60 days: 60 * 24 * 60 * 60 * 1000 = 5,184,000,000 ms.
                    // The long literals keep this from overflowing int, whose maximum is about
                    // 2,147,000,000.
                    DBCache.getInstance().saveWithExpire("gclid", clipInfo, 60L * 24L * 60L * 60L * 1000L);
                    LogUtils.d("CLIP-gclid--" + gclid);
                }

                // 剪贴板媒体
                if (!TextUtils.isEmpty(media)) {
                    SpData.setClipMedia(media);
                }

                // 剪贴板是否支持归因参数
                SpData.setSupportRef(clipInfo.isAndRef());
            }
        }

        // paramType "9" forces attribution support on, overriding the clip's isAndRef value.
        if(TextUtils.equals(AppConst.paramType, "9")){
            SpData.setSupportRef(true);
        }
        // Trimming happens after the clip override, so clip values are trimmed as well before they
        // are saved.
        if (!TextUtils.isEmpty(bookId)) {
            bookId = bookId.trim();
        }
        if (!TextUtils.isEmpty(channelCode)) {
            channelCode = channelCode.trim();
        }
        SpData.setTFBIid(bookId);
        SpData.setVariableChannelCode(channelCode);

        if (clipInfo != null) {
            AppConst.chapterId = clipInfo.getChapterId();
            AppConst.chapterIndex = clipInfo.getcIndex();
            AppConst.pixelId = clipInfo.getPixelId();

            handleClipInfo(clipInfo, paramstype);
        } else {
            AppConst.chapterId = chapterId;
            AppConst.chapterIndex = cIndex;
            AppConst.pixelId = pixelId;

            handleIntentParams(bookId, chapterId, channelCode, token, shareCode, paramstype, campaign);
        }
        Global.updateVariableParam(channelCode, bookId);
        // Milliseconds since the app start timestamp, turned into a string by concatenation with
        // "".
        String duration = System.currentTimeMillis() - AppConst.getStartTemp() + "";
        FnLog.getInstance().logHwdbs(bookId, "1", paramstype, duration, "", deeplink);

        SensorLog.getInstance().updateTrackSource();
        SensorLog.getInstance().hwdbs(bookId, "1", paramstype, deeplink);
    }

    /**
     * Only on first install, and only while the channel has not yet been switched, does the clip
     * change attribution; the flag set on a non-empty channel makes later launches skip this
     * block.
     */
    public final void handleClipInfo(ClipInfo clipInfo, String paramstype) {
        if (clipInfo == null) return;

        SpData.setAdjustInternalBookId(clipInfo.getBookId());
        uploadMchid(clipInfo.getChannelCode(), clipInfo.getBookId());

        if (SpData.isFirstInstall() && !SpData.getSpChangedChnannel()) {
            // The clip is cached for one hour: 60 * 60 * 1000 = 3,600,000 ms.
            DBCache.getInstance().saveWithExpire("clip", clipInfo, 60L * 60L * 1000L);
            LogUtils.d("CHIDTEST-执行修改渠道号流程");
            if (!TextUtils.isEmpty(clipInfo.getChannelCode())) {
                SpData.setChannelCode(clipInfo.getChannelCode());
                Global.updateChannel(clipInfo.getChannelCode());
                SpData.setSpChangedChnannel(true);
            }
            SpData.setEventToken(clipInfo.getToken());
            SpData.setshareCode(clipInfo.getShareCode());
            SpData.setClipCampaign(clipInfo.getCampaign());
            uploadClipInfo(clipInfo);
        }

        // The campaign is stored even when empty, unlike in handleIntentParams.
        SpData.setMCampaign(clipInfo.getCampaign());
        uploadShareCode(clipInfo.getShareCode());

        openBookFromAdjust(clipInfo.getBookId(), clipInfo.getChapterId(), true, paramstype);
    }

    /**
     * The intent path changes the channel only if the app was installed less than 30 minutes ago
     * (1,800,000 ms).
     */
    public final void handleIntentParams(String bookId, String chapterId, String channelCode,
                                    String token, String shareCode, String paramType, String campaign) {
        SpData.setAdjustInternalBookId(bookId);
        uploadMchid(channelCode, bookId);
        if (SpData.isFirstInstall() && !SpData.getSpChangedChnannel()) {
            long duration = 0;
            try {
                // A missing, zero or unparsable install timestamp leaves duration at 0, so the
                // channel change goes ahead. Example: installed 40 minutes ago gives 2,400,000 ms,
                // which is not below 1,800,000, so no channel change, no token and no bind upload.
                if (!TextUtils.isEmpty(SpData.getInstallTimeStamp())) {
                    long installTime = Long.parseLong(SpData.getInstallTimeStamp());
                    duration = System.currentTimeMillis() - installTime;
                    if (installTime == 0) {
                        duration = 0;
                    }
                }
            } catch (Exception e) {
                LogUtils.d(e.getMessage());
            }

            if (duration < 1800000L) {
                LogUtils.d("CHIDTEST-执行修改渠道号流程");
                if (!TextUtils.isEmpty(channelCode)) {
                    SpData.setChannelCode(channelCode);
                    Global.updateChannel(channelCode);
                    SpData.setSpChangedChnannel(true);
                }
                SpData.setEventToken(token);
                SpData.setshareCode(shareCode);
                uploadChannelBind(token, channelCode, shareCode);
            } else {
                LogUtils.d("CHIDTEST-不执行修改渠道号流程");
            }

            // The clip campaign is stored on first install whether or not the 30-minute window
            // passed.
            if (!TextUtils.isEmpty(campaign)) {
                SpData.setClipCampaign(campaign);
            }
        }

        if (!TextUtils.isEmpty(campaign)) {
            SpData.setMCampaign(campaign);
        }

        // uploadShareCode and openBookFromAdjust run on every launch; the first-install gating is
        // inside them.
        uploadShareCode(shareCode);

        openBookFromAdjust(bookId, chapterId, false, paramType);
    }

    /**
     * A failed request changes no flag. Only a missing user id marks the upload as pending, and
     * only success clears that mark and records the channel as bound.
     */
    public void uploadChannelBind(String token, String channelCode, String shareCode) {
        if (!SpData.isFirstInstall()) {
            return;
        }

        if (TextUtils.isEmpty(SpData.getUserId())) {
            SpData.setNeedUploadChid(true);
            return;
        }

        RequestApiLib.getInstance().reportShareEvent(channelCode, token, shareCode, new BaseObserver() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(Object o) {
                SpData.setNeedUploadChid(false);
                SpData.setChannelBind(true); // 标记渠道绑定成功
            }
        });
    }

    /**
     * 上报Clip信息
     */
    public void uploadClipInfo(ClipInfo clipModel) {
        if (!SpData.isFirstInstall()) {
            return;
        }

        // uploadChannelBind uses the same pending flag, so either upload's success clears it for
        // both.
        if (TextUtils.isEmpty(SpData.getUserId())) {
            SpData.setNeedUploadChid(true);
            return;
        }

        RequestApiLib.getInstance().reportAttribution(
                clipModel.getChannelCode(),
                clipModel.getToken(),
                clipModel.getShareCode(),
                clipModel.getFbp(),
                clipModel.getFbc(),
                clipModel.getUrl(),
                clipModel.getCampaign(),
                clipModel.getUa(),
                clipModel.getIp(),
                clipModel.getGclid(),
                clipModel.getPixelId(),
                clipModel.getMedia(),
                new BaseObserver() {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onSuccess(Object o) {
                        SpData.setNeedUploadChid(false);
                        SpData.setChannelBind(true); // 标记渠道绑定成功
                    }
                }
        );
    }

    /**
     * Unlike the other uploads, this one is not limited to first install and runs on every handled
     * link.
     */
    public void uploadMchid(String channelCode, String bookId) {
        if (TextUtils.isEmpty(SpData.getUserId())) {
            AppConst.setIsNeedUploadMchid(true);
            return;
        }
        RequestApiLib.getInstance().uploadVariableChannel(channelCode, bookId, new BaseObserver() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(Object o) {
                AppConst.setIsNeedUploadMchid(false);
            }
        });
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        ALog.e("启动Adjust内置书service");
        // JobIntentService calls this on a background thread, so the network calls and database
        // reads below stay off the main thread.
        if (intent != null) {
            handleDeepLink(intent);
        }
    }
}
