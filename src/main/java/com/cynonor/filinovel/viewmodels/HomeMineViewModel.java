/*
 * Loads profile-tab data: user info, an activity dialog, and recharge info that is cached locally
 * ahead of use. preloadRecharge first looks in the DB cache under the key "recharge". It calls
 * loadRecharge only when there is no entry, the cache read fails, or the stored JSON does not
 * parse. loadRecharge then saves a response with payment entries back under that key with an
 * expiry. loadUserInfo stores the gem count, publishes the user and posts a bus event, and
 * loadDialogActivity publishes only dialogs that carry an id.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.model.DialogActivityModel;
import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.cache.CacheObserver;
import com.module.common.cache.DBCache;
import com.module.common.db.entity.Cache;
import com.module.common.net.BaseObserver;
import com.module.common.rxbus.RxBus;
import com.module.common.utils.BusEvent;
import com.module.common.utils.GsonUtils;
import com.module.common.utils.ListUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.model.BasicUserInfo;
import com.cynonor.filinovel.model.InboxHomeModel;
import com.cynonor.filinovel.model.RechargeInfo;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ErrorUtils;

import java.util.List;

public class HomeMineViewModel extends BaseViewModel {
    /**
     * Set on every successful user-info response, including a null body.
     */
    public MutableLiveData<BasicUserInfo> userInfo = new MutableLiveData<>();
    public MutableLiveData<DialogActivityModel.Info> dialogInfo = new MutableLiveData<>();
    public MutableLiveData<InboxHomeModel> inboxInfo = new MutableLiveData<>();

    public HomeMineViewModel(@NonNull Application application) {
        super(application);
    }

    public void refreshInboxCount(List<Integer> bookIds, int cprIds, Boolean isChecked) {

    }

    public void onReadProgress(int bookId, int chapterIndex) {

    }

    /**
     * Fetch-and-cache only: the result is not published to any LiveData, it goes to DBCache for
     * later readers. With no stored user id no request is made.
     */
    public void loadRecharge(String source) {
        // 判断是否登录
        if (TextUtils.isEmpty(SpData.getUserId())) return;
        RequestApiLib.getInstance().getRechargeInfo(source, new BaseObserver<RechargeInfo>() {

            @Override
            public void onFailure(int code, String msg) {
                ErrorUtils.errorToast(code, msg,"");
            }

            @Override
            public void onSuccess(RechargeInfo rechargeInfo) {
                // Only responses with at least one payment entry are cached. A null body or an
                // empty payment list leaves the cache as it was.
                if (rechargeInfo != null && !ListUtils.isEmpty(rechargeInfo.getPaymentList())) {
                    LogUtils.d("rechargeInfo preloading success");
                    // 5 * 60 * 1000 evaluates to 300000, the expiry stored with the cached entry.
                    long expireTime = 5 * 60 * 1000;

                    DBCache.getInstance().saveWithExpire("recharge", rechargeInfo, expireTime);
                }
            }

        });
    }

    /**
     * 加载活动对话框
     *
     */
    public void loadDialogActivity() {
        // 判断是否登录
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }
        RequestApiLib.getInstance().getDialogInfo(new BaseObserver<DialogActivityModel.Info>() {

            @Override
            public void onSuccess(DialogActivityModel.Info info) {
                // Dialogs with an empty id are dropped, so dialogInfo only ever receives dialogs
                // that have an id.
                if (info != null && !TextUtils.isEmpty(info.getId())) {
                    dialogInfo.setValue(info);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ErrorUtils.errorToast(code, msg,"");
            }

        });
    }

    /**
     * 获取用户信息
     *
     */
    public void loadUserInfo() {
        // No login check here, unlike loadRecharge and loadDialogActivity.
        RequestApiLib.getInstance().getUserInfo(new BaseObserver<BasicUserInfo>() {
            @Override
            public void onSuccess(BasicUserInfo basicUserInfo) {
                // 保存用户金币值
                if (basicUserInfo != null) {
                    // The gem count reaches SpData only for a non-null body. userInfo is set and
                    // the bus event posted in both cases.
                    SpData.setUserGem(basicUserInfo.getGemCount());
                }

                userInfo.setValue(basicUserInfo);
                // 获取个人信息接口单独调用，发送刷新消息
                RxBus.getDefault().post(new BusEvent(10066));

            }

            @Override
            public void onFailure(int code, String msg) {
                ErrorUtils.errorToast(code, msg,"");
            }


        });
    }

    public void preloadRecharge(String source) {
        // Cache-first path: a cached entry that parses ends here with no network call. A missing
        // entry, a failed read or an unparsable entry all fall back to loadRecharge with the same
        // source.
        DBCache.getInstance().loadCache("recharge", new CacheObserver() {
            @Override
            public void onCache(Cache cache) {
                if (cache == null) {
                    loadRecharge(source);
                    LogUtils.d("rechargeInfo preload from db cache fail. load new data");
                } else {
                    LogUtils.d("rechargeInfo preload from db cache success");

                    // The cache holds JSON, which is read back into RechargeInfo; a null result is
                    // treated like a miss.
                    RechargeInfo rechargeInfo = GsonUtils.fromJson(cache.getData(), RechargeInfo.class);
                    if (rechargeInfo == null ) {
                        LogUtils.d("rechargeInfo preload from db cache fail. load new data");
                        loadRecharge(source);
                    }
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                // A cache read error is handled the same way as an empty cache.
                loadRecharge(source);
                LogUtils.d("rechargeInfo preload from db cache fail. load new data");
            }
        });
    }

}
