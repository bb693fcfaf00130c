/*
 * Gathers the startup work of a splash screen: deep-link handling, launch and push-open analytics,
 * comment-popup and navigation preloading, and FCM topic subscriptions. handleDeepLink records
 * launchSource and logLaunchEvent reads it, so the deep link must be handled before the launch is
 * logged for the launch to count as DeepLink. Navigation data lives in two caches. The database
 * copy is read first and copied into MMCache, and only a read failure triggers fetchNavList, which
 * refills both caches. Several calls return early when no user id is stored.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.cache.CacheObserver;
import com.module.common.cache.DBCache;
import com.module.common.cache.MMCache;
import com.module.common.db.entity.Cache;
import com.module.common.log.FnLog;
import com.module.common.net.BaseObserver;
import com.module.common.utils.ALog;
import com.module.common.utils.AppUtils;
import com.module.common.utils.GsonUtils;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.AppContext;
import com.cynonor.filinovel.helper.AttributeHelper;
import com.cynonor.filinovel.model.CommentPopModel;
import com.cynonor.filinovel.model.NoticationBean;
import com.cynonor.filinovel.model.StoreNavModel;
import com.cynonor.filinovel.service.RequestApiLib;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class SplashViewModel extends BaseViewModel  {
    public SplashViewModel(@NonNull Application application) {
        super(application);
    }

    // 处理DeepLink
    public String launchSource;

    /**
     * Passes the current time-zone string and the topic name to AppUtils for registration.
     */
    private void subscribeTimeZoneTopic(String topic){
        String tz = AppUtils.getTimeZoneConvertStr();
        AppUtils.registerTimeZoneTopic(tz,topic);
    }

    public boolean handleDeepLink(Intent intent, Activity context){
        boolean handled = false;
        Uri data = intent.getData();
        if(data != null){
            String scheme = data.getScheme();
            data.getHost();
            ALog.e("adjust splash deepLink:: " + data.toString());
            // Only the filinovel scheme is routed to AttributeHelper; any other URI is only
            // logged, and the method returns false.
            if("filinovel".equals(scheme)){
                 launchSource = "DeepLink";
                 handled = AttributeHelper.getHelper().handleDeeplink(data,"");
            }
        }
        return handled;
    }

    // 加载评论弹出
    public void loadCommentPops(){
        String userId = SpData.getUserId();
        // Without a stored user id no request is made, and AppContext keeps the popups it already
        // holds.
        if(TextUtils.isEmpty(userId)){
            return;
        }
        RequestApiLib.getInstance().getCommentPopList(new BaseObserver<List<CommentPopModel>>(){

            @Override
            public void onSuccess(List<CommentPopModel> models) {
                // An empty list leaves the models already held by AppContext untouched.
                if(models != null && models.size() >0){
                    AppContext.getInstance().setCommentPopModels(models);
                }
            }
        });
    }

    public void loadNavListFromCache(){
        String userId = SpData.getUserId();
        if(!TextUtils.isEmpty(userId)) {
            DBCache.getInstance().loadCache("navList", new CacheObserver() {

                @Override
                public void onCache(Cache value) {
                    // A null cache entry ends here without falling back to the network; only
                    // onFailed triggers fetchNavList.
                    if (value == null) return;
                    StoreNavModel model = GsonUtils.fromJson(value.getData(), StoreNavModel.class);
                    if (model != null) {
                        // Copies the decoded model into the in-memory cache under the same navList
                        // key that fetchNavList uses.
                        MMCache.putCache("navList", model);
                        // The cache event records the entry's key together with its expire and
                        // create times.
                        HashMap<String, Object> eventMap = new HashMap<>();
                        eventMap.put("type", 4);
                        eventMap.put("key", "navList");
                        eventMap.put("expireTime", value.getExpireTime());
                        eventMap.put("createTime", value.getCreateTime());
                        FnLog.getInstance().logEvent("cache", eventMap);
                    }
                }

                @Override
                public void onFailed(int code, String msg) {
                    fetchNavList();
                }
            });
        }
    }

    public final void fetchNavList(){

        RequestApiLib.getInstance().getStoreNavList(new BaseObserver<StoreNavModel>() {
            @Override
            public void onSuccess(StoreNavModel model) {
                // Only a non-empty nav list is stored, so an empty reply never replaces a cached
                // copy in memory or in the database.
                if(model != null && model.getNavList() != null && model.getNavList().size() > 0){
                    MMCache.putCache("navList",model);
                    DBCache.getInstance().save("navList",model);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        });
    }

    public void fetchUserData(){
        String userId = SpData.getUserId();
        // No config request is made without a stored user id.
        if(TextUtils.isEmpty(userId)){
            return;
        }
        RequestApiLib.getInstance().getDefaultConfig(new BaseObserver(){
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
        });
    }

    public void logLaunchEvent(String launchType, Intent intent,String campaign) {
        // A recorded deep-link source takes precedence over the launch type passed in.
        if(!TextUtils.isEmpty(launchSource)){
            FnLog.getInstance().logLaunch(launchSource, campaign);
        }else{
            if("launch".equals(launchType)){
                // Intent.getSourceBounds is null when the starter supplied no on-screen origin
                // rectangle, so a launch without one is logged as thirdApp, while a launch with
                // bounds stays launch.
                if(intent.getSourceBounds() == null){
                    launchType = "thirdApp";
                }
            }
            FnLog.getInstance().logLaunch(launchType, campaign);
        }
    }

    public void logPushOpen(NoticationBean notify){

        // Copies the notification's fields into event parameters with push_ keys; notify must not
        // be null.
        HashMap<String,Object> pushMap = new HashMap<>();
        pushMap.put("push_user_type",notify.getUserType());
        pushMap.put("push_id",notify.getMessageId());
        pushMap.put("push_actionType",notify.getActionType());
        pushMap.put("push_title",notify.getNotiTitle());
        pushMap.put("push_time",notify.getPushTime());
        pushMap.put("push_action",notify.getAction());
        // 消息类型
        pushMap.put("push_msg_type",notify.getMsgType());
        // parentId
        pushMap.put("push_parent_id",notify.getParentId());
        // param
        pushMap.put("push_param",notify.getActionParam());

        FnLog.getInstance().logEvent("event_push_open",pushMap);
    }

    public void subscribeFcmTopics() {
        // Each topic is subscribed only while its stored flag is false, and the flag is set only
        // in a successful completion callback, so a failed subscription is tried again on the next
        // call.
        if (!SpData.getFCMTopicAll()) {
            FirebaseMessaging.getInstance()
                    .subscribeToTopic("topic_all")
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            if (task.isSuccessful()) {
                                ALog.e("订阅All Topic成功！");
                                SpData.setFCMTopicAll(true);
                            } else {
                                ALog.e("订阅All Topic失败！");
                            }
                        }
                    });
        }
        if(!SpData.getFCMTopicAndroid()){
            FirebaseMessaging.getInstance()
                .subscribeToTopic("topic_android")
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            if(task.isSuccessful()){
                                SpData.setFCMTopicAndroid(true);
                                ALog.e("订阅Android Topic成功！");
                            }else{
                                ALog.e("订阅Android Topic失败！");
                            }
                        }
                    });
        }

        // The time-zone topics are gated by their own flags, which this method does not set.
        if(!SpData.getFCMTopicAllTimeZone()){
            subscribeTimeZoneTopic("topic_all");
        }

        if(!SpData.getFCMTopicAndroidTimeZone()){
            subscribeTimeZoneTopic("topic_android");
        }

    }

}
