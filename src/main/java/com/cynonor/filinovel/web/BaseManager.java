/*
 * Declares the entry points that H5 pages call into native code. Most take a JSON string of
 * arguments, and a few return a string or a boolean to the page. Subclasses supply navigation,
 * analytics logging, subscription and rewarded-ad handling, signing, and page-closing behaviour.
 * Only some declarations here carry @JavascriptInterface. Java does not inherit method
 * annotations, so an override needs its own @JavascriptInterface to be callable from a WebView
 * page.
 */
package com.cynonor.filinovel.web;

import android.webkit.JavascriptInterface;

public abstract class BaseManager {
    /**
     * h5详情页的操作引导登录
     */
    public abstract void openLoginPage(String json);

    /**
     * h5 行为展现前端请求接口
     */
    public abstract void logExpo(String json);

    /**
     * h5 行为点击前端请求接口
     */
    public abstract void logClick(String json);

    /**
     * h5 关闭返回
     */
    @JavascriptInterface
    public abstract void closePage();




    /**
     * h5 页面点击
     */
    public abstract void activityPageClick(String json);

    /**
     * h5 分享以下弹窗
     */
    public abstract void ShareByDialog(String json);

    /**
     * h5 分享按钮点击
     */
    public abstract void ShareByDirect(String json);




    /**
     * h5 打开新的WebView
     */
    public abstract void h5OpenNewWebView(String json);



    /**
     * 跳转书籍阅读页
     */
    public abstract void openBook(String json);

    /**
     * Takes the page's JSON as its only input; the handling is left entirely to the subclass.
     */
    public abstract void setForbidBackStatus(String json);

    public abstract void notifyRechargeResult(String json);

    /**
     * 展示标题左侧icon
     */
    public abstract void showLeftIcon(String json);

    /**
     * 隐藏右侧icon
     */
    public abstract void hideRightTitle(String json);

    /**
     * 展示右侧icon
     */
    public abstract void showRightTitle(String json);

    /**
     * IAP 弹窗恢复订阅
     */
    public abstract void restoreSubscribe(String json);

    /**
     * IAP 显示订阅入口
     */
    public abstract void initSubscribeStyle(String json);

    /**
     * One of the few entry points with a return value: the page receives the string the subclass
     * builds from the JSON it passed in.
     */
    public abstract String initSubscribeSkuDetails(String json);

    public abstract void submitSubscribe(String json);

    public abstract void toSubscribe(String json);

    /**
     * Takes no arguments, so the page passes nothing and gets nothing back.
     */
    public abstract void isCancelledAccount();

    /**
     * 关闭动画
     */
    public abstract void closeNavAnimation(String json);

    /**
     * 开启动画
     */
    public abstract void showNavAnimation(String json);

    /**
     * 初始化写作开关
     */
    public abstract void initWriteSwitch(String json);

    /**
     * H5 弹窗
     */
    public abstract void dialogWebShow(String json);

    /**
     * 打开广告dialog并开始加载Rewarded广告
     */
    public abstract void startLoadRewardedAdCache(String json);

    /**
     * 开始播放Rewarded广告
     */
    public abstract void startPlayRewardedAd(String json);

    public abstract void popImgResult(String json);

    public abstract void exitApp(String json);

    /**
     * 点击浏览器
     */
    public abstract void chooseBrowserOpen(String json);

    /**
     * 拨打电话
     */
    public abstract void callClient(String json);

    public abstract void signSuccess(String json);

    @JavascriptInterface
    public abstract void goStories(String json);

    public abstract void signInResult(String json);
    public abstract void toastAlone(String json);

    public abstract void openDeepLink(String json);

    public abstract void closeDialog(String json);

    public abstract void enterGooglePlaySubs(String json);

    /**
     * Returns a string to the page, and the JSON argument is its only input.
     */
    public abstract String getSignHeader(String json);

    /**
     * 新版签名
     */
    public abstract String getNewSign(String resultJson, String secretVersion);
    
    /**
     * 签到H5sdk返回数据处理
     */
    @JavascriptInterface
    public abstract boolean isHasLogin(String json);

    /**
     * 签到H5sdk 签到判断是否重定向
     */
    @JavascriptInterface
    public abstract void toLogin(String json);

    /**
     * 签到H5sdk 跳首页
     */
    public abstract void openMainPage(String json);

    /**
     *  增加点击打点拓展funParams对象
     *  业务配置打点 jsonObject格式的String
     */
    public abstract void logEvent(String json);

    /**
     *  增加曝光打点拓展funParams对象
     *  业务配置打点 jsonObject格式的String
     */
    public abstract void logExposureClick(String json);


    /**
     * H5进入json 打点方式
     */
    public abstract void logPv(String json);

    /**
     * H5通用神策打点，json打点方式
     */
    public abstract void logSensor(String json);

    /**
     * androidH5跳转货币充值
     */
    @JavascriptInterface
    public abstract void toAmountRecharge(String json);

    /**
     * androidH5跳转签到页
     */
    @JavascriptInterface
    public abstract void openToSign(String json);

    /**
     * androidH5跳转阅读记录
     */
    @JavascriptInterface
    public abstract void openReadRecord(String json);


    /**
     * androidH5跳转充值页
     */
    @JavascriptInterface
    public abstract void openRechargeList(String json);

    /**
     * androidH5跳转搜索页
     */
    @JavascriptInterface
    public abstract void openSearch(String json);

    /**
     * Takes no JSON, unlike most entry points; how it differs from closePage is up to the
     * subclass.
     */
    public abstract void directClosePage();

    /**
     * Also takes no arguments; any notification of the previous page happens in the subclass.
     */
    public abstract void closePageAndNotifyFrontPage();

    @JavascriptInterface
    public abstract void closeAndIntoCreatePage(String json);
}
