/*
 * Base dialog that applies the current language when created. Each setContentView runs initData,
 * initView and initListener and then sizes the window to the display. show refuses to open over a
 * destroyed activity, fills in a page name and logs a "tczs" display event. onExposureClick and
 * trackClick log "hptk" events tagged with the page and module names. Exceptions from showing and
 * dismissing are swallowed.
 */
package com.module.common.base.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.module.common.R;
import com.module.common.log.FnLog;
import com.module.common.utils.CheckUtils;
import com.module.common.utils.LanguageUtils;

import java.util.HashMap;

public abstract class BaseDialog extends Dialog {
    public Context mContext;
    /**
     * Module name sent with every event; it stays empty unless the name constructor sets it.
     */
    public String mName = "";
    /**
     * Empty until setPageName or the first show, which falls back to the simple class name.
     */
    public String mPageName="";
    public BaseDialog(Context context) {
        super(context, R.style.dialog_normal);
        mContext = context;
        applyLanguage(mContext);
    }

    public BaseDialog(Context context, int cssResId) {
        super(context, cssResId);
        mContext = context;
        applyLanguage(mContext);
    }

    public BaseDialog(Context context, String name) {
        super(context, R.style.dialog_normal);
        mName = name;
        mContext = context;
        applyLanguage(mContext);

    }

    public void setPageName(String pageName) {
        mPageName = pageName;
    }



    /**
     * onSubmit, onTrackEvent and onClose are empty hooks for subclasses; nothing in this class
     * calls them.
     */
    public void onSubmit(String type, String triggerCondition, String starNum){

    }

    public void onTrackEvent(String type, String triggerCondition, String starNum){

    }

    public void onClose(String type){

    }

    /**
     * A page shown in the dialog reports a click on one of its items (bookId, bookName, column).
     */
    public void onExposureClick(String bookId, String bookName, String adContent) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("page", mPageName);
        map.put("module", mName);
        map.put("action", "exposureClick");
        map.put("bookId", bookId);
        map.put("bookName", bookName);
        map.put("column_name", adContent);
        FnLog.getInstance().logEvent("hptk", map);
    }

    /**
     * 添加公共埋点：量级统计
     *
     * @param action 1关闭，2提交
     */
    public void trackClick(int action, String type, String triggerCondition, String starNum) {
        HashMap<String, Object> map = new HashMap<String, Object>();

        map.put("page", mPageName);
        map.put("module", mName);
        map.put("type", type);
        map.put("triggerCondition", triggerCondition);

        // Action 1 adds "close", and action 2 adds "submit" together with starNum. Any other value
        // logs the event with no action key, and starNum is sent only for a submit.
        if (action == 1) {
            map.put("action", "close");
        }
        if (action == 2) {
            map.put("action", "submit");
            //展示参数：星级
            map.put("starNum", starNum);
        }

        FnLog.getInstance().logEvent("hptk", map);
    }

    /**
     * 返回 true 时不上报弹窗展示埋点
     * @return
     */
    public boolean shouldSkipTrack(){
        return false;
    }

    public void applyLanguage(Context context) {
        // Takes the page name from the context's class, so a dialog opened from an activity uses
        // that activity's simple name.
        LanguageUtils.applyCurrentLanguage(context, context.getClass().getSimpleName());
    }


    /***
     * 设置dialog的窗口的大小
     */
    public void adjustWindowSize() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        Display d = getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        // Uses the display's reported height and width; each setContentView call repeats this
        // sizing.
        lp.height = d.getHeight();
        lp.width = d.getWidth();
        window.setAttributes(lp);
    }

    public abstract void initData();

    public abstract void initView();

    public abstract void initListener();

    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // initData runs before initView, and calling setContentView twice runs all three hooks
        // again.
        initData();
        initView();
        initListener();
        adjustWindowSize();
    }

    public void setContentView(View view) {
        super.setContentView(view);
        initData();
        initView();
        initListener();
        adjustWindowSize();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        initData();
        initView();
        initListener();
        adjustWindowSize();
    }

    public void show() {
        if (mContext instanceof Activity) {
            // A dialog built on a destroyed activity is dropped without showing or logging.
            if (CheckUtils.activityIsDestroy((Activity) mContext)) return;
        }

        try {
            super.show();
            // Set after super.show, so this fallback name is also what the display event logs.
            if(TextUtils.isEmpty(mPageName)){
                mPageName = getClass().getSimpleName();
            }
            if(shouldSkipTrack()){
                return;
            }
            // A dialog whose page name is "LoadingDialog" shows without any display event.
            if (!TextUtils.equals("LoadingDialog", mPageName)) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("page", mPageName);
                map.put("module", mName);
                FnLog.getInstance().logEvent("tczs", map);
            }
        } catch (Exception ignore) {

        }
    }

    public void dismiss() {
        try {
            // Any exception from super.dismiss is ignored.
            super.dismiss();
        } catch (Exception ignore) {

        }
    }
}
