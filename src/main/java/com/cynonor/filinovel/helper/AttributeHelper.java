package com.cynonor.filinovel.helper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.module.common.db.DBUtils;
import com.module.common.db.entity.Chapter;
import com.module.common.log.GHUtils;
import com.module.common.net.BaseObserver;
import com.module.common.net.Global;
import com.module.common.net.GnSchedulers;
import com.module.common.utils.AppConst;
import com.module.common.utils.GsonUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.bookload.BookLoader;
import com.cynonor.filinovel.model.BizInfo;
import com.cynonor.filinovel.model.ClipInfo;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ClipboardUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * Install attribution: the clipboard payload, app deep links (direct or deferred through
 * AppsFlyer), the server's match from bootstrap (bizInfo), the Meta install referrer and the
 * GAID. Each source that names a book is handed to AdjustInternalService, which records the
 * channel and campaign and opens the book; only the first one opens a book.
 * The Play Install Referrer client is not part of the build, so the install referrer read here is
 * the one Meta's apps keep for the install.
 */
public class AttributeHelper {
    private static final String SCHEME = "filinovel";
    private static final String[] META_PROVIDERS = {"com.facebook.katana.provider.InstallReferrerProvider",
            "com.instagram.contentprovider.InstallReferrerProvider", "com.facebook.lite.provider.InstallReferrerProvider"};
    private static volatile AttributeHelper helper;

    private String campaignPrefix = "";
    private boolean bookOpened;
    private ClipInfo pendingClip;
    private Disposable pendingTask;
    private String installReferrer;
    private boolean referrerReported;
    private boolean gaidReported;

    public interface CallBack {
        void onResult(String bookId);
    }

    public static AttributeHelper getHelper() {
        if (helper == null) {
            synchronized (AttributeHelper.class) {
                if (helper == null) {
                    helper = new AttributeHelper();
                }
            }
        }
        return helper;
    }

    public void setCampaignPrefix(String prefix) {
        campaignPrefix = prefix == null ? "" : prefix;
    }

    public void setBookOpened(boolean opened) {
        bookOpened = opened;
    }

    /** True when the clipboard held a payload; it is consumed and handed on. */
    public boolean checkClipboard() {
        ClipInfo clip = ClipboardUtils.checkClipBoard();
        if (clip == null) {
            return false;
        }
        openClip(clip);
        return true;
    }

    public boolean isDeeplinkUrl(String url) {
        return !TextUtils.isEmpty(url) && SCHEME.equals(Uri.parse(url).getScheme());
    }

    /** True when the link names a book; its query parameters go on as the service's extras. */
    public boolean handleDeeplink(Uri data, String campaign) {
        if (data == null || TextUtils.isEmpty(data.getQueryParameter("bid"))) {
            return false;
        }
        Intent intent = new Intent();
        for (String name : data.getQueryParameterNames()) {
            intent.putExtra(name, data.getQueryParameter(name));
        }
        try {
            intent.putExtra("index", Integer.parseInt(data.getQueryParameter("index")));
        } catch (NumberFormatException e) {
            intent.putExtra("index", 0);
        }
        if (!TextUtils.isEmpty(campaign) && TextUtils.isEmpty(data.getQueryParameter("cam"))) {
            intent.putExtra("cam", campaign);
        }
        intent.putExtra("deeplink", data.toString());
        JumpPageUtils.startSingleBookService(Global.getApplication(), intent);
        return true;
    }

    /** A deferred link that arrived with the install. */
    public void launchReceivedDeeplink(Uri data, String campaign) {
        if (!handleDeeplink(data, campaign)) {
            onCampaignChanged(campaign, data == null ? "" : data.toString(), "");
        }
    }

    /**
     * The conversion data is kept for the logs; a campaign of ours (with the prefix) becomes the
     * variable campaign, the ad set appended when there is one.
     */
    public void onCampaignChanged(String campaign, String data, String adSetId) {
        SpData.setCampaignInfo(data);
        if (!TextUtils.isEmpty(campaign) && campaign.startsWith(campaignPrefix)) {
            SpData.setMCampaign(TextUtils.isEmpty(adSetId) ? campaign : campaign + "_" + adSetId);
        }
    }

    public void setPendingClip(ClipInfo clip) {
        pendingClip = clip;
    }

    public void clearPendingClip() {
        pendingClip = null;
    }

    /** The server's match (bizInfo): handled once the main page is up, otherwise kept pending. */
    public void processClipInfo(ClipInfo clip) {
        if (clip == null || TextUtils.isEmpty(clip.getBookId()) || bookOpened) {
            return;
        }
        if (!AppConst.isIsMainActivityActive()) {
            pendingClip = clip;
            return;
        }
        pendingClip = null;
        openClip(clip);
    }

    public void applyPendingClipDelayed() {
        pendingTask = GnSchedulers.mainDelay(() -> processClipInfo(pendingClip), 1000);
    }

    public void release() {
        if (pendingTask != null) {
            pendingTask.dispose();
        }
        pendingClip = null;
    }

    private void openClip(ClipInfo clip) {
        Intent intent = new Intent();
        intent.putExtra("clipInfo", GsonUtils.toJson(clip));
        JumpPageUtils.startSingleBookService(Global.getApplication(), intent);
    }

    /** Reads Meta's install referrer once on a first install (is_ct and the click time go to the logs). */
    public void checkInstallReferrer() {
        if (!SpData.isFirstInstall() || installReferrer != null) {
            return;
        }
        Context context = Global.getApplication();
        String appId = null;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            appId = info.metaData == null ? null : info.metaData.getString("com.facebook.sdk.ApplicationId");
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        for (String authority : META_PROVIDERS) {
            try (Cursor cursor = context.getContentResolver().query(Uri.parse("content://" + authority + "/" + appId),
                    new String[]{"install_referrer", "is_ct", "actual_timestamp"}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && !TextUtils.isEmpty(cursor.getString(0))) {
                    installReferrer = cursor.getString(0);
                    AppConst.isCt = cursor.getInt(1);
                    AppConst.actualTimestamp = cursor.getLong(2);
                    SpData.setMetaRef(AppConst.actualTimestamp);
                    return;
                }
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
            }
        }
    }

    /** Sends the install referrer to the server once; a book its answer names is opened (type 15). */
    public void requestReferrerInfo() {
        if (TextUtils.isEmpty(installReferrer) || referrerReported) {
            return;
        }
        referrerReported = true;
        RequestApiLib.getInstance().getReferrerInfo(installReferrer, new BaseObserver<HashMap<String, Object>>() {
            @Override
            public void onSuccess(HashMap<String, Object> data) {
                if (data == null || data.get("bid") == null || bookOpened) {
                    return;
                }
                Intent intent = new Intent();
                for (Map.Entry<String, Object> entry : data.entrySet()) {
                    intent.putExtra(entry.getKey(), String.valueOf(entry.getValue()));
                }
                intent.putExtra("paramType", "15");
                JumpPageUtils.startSingleBookService(Global.getApplication(), intent);
            }

            @Override
            public void onFailure(int code, String msg) {
                referrerReported = false;
            }
        });
    }

    /** Meta's referrer may be written after the first launch: looks again while none was found. */
    public void startMetaRefCheck() {
        if (SpData.getMetaRef() == 0) {
            checkInstallReferrer();
            requestReferrerInfo();
        }
    }

    /** Reports the advertising id once on a first install, for the server's match. */
    public void startGaidAttribution() {
        String gaid = SpData.getGAID();
        if (!SpData.isFirstInstall() || TextUtils.isEmpty(gaid) || gaidReported) {
            return;
        }
        gaidReported = true;
        RequestApiLib.getInstance().getAdvertisingInfo(gaid, SpData.getGAIDLat(), new BaseObserver<BizInfo>() {
            @Override
            public void onSuccess(BizInfo data) {
            }
        });
    }

    /**
     * Fetches a book not stored yet and records where the reader came from (source, paramType);
     * callBack gets the book id once it is stored.
     */
    public void quickOpenBook(String bookId, long chapterId, String source, String paramType, CallBack callBack) {
        BookLoader.getInstance().quickOpenBook(bookId, chapterId, new BookLoader.QuickOpenBookListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onOpened(String id, Chapter chapter) {
                String gh = GHUtils.getGhInfo(source, source, "SingleBook", "0", "zone_nzs", "SingleBook", "0",
                        id, "", "0", "BOOK", "", "", "", "", "").toString();
                DBUtils.getBookInstance().updateDBBookReadFrom(id, gh, chapter != null && chapter.id != null ? chapter.id : 0, 0, paramType);
                callBack.onResult(id);
            }

            @Override
            public void onFail(String msg) {
                LogUtils.e("quickOpenBook: " + msg);
            }
        });
    }
}
