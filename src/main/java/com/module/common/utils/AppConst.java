package com.module.common.utils;

/**
 * Process-wide state shared between screens, services and logs (kept in memory only).
 */
public class AppConst {

    /** Customer-service (Sobot) app key for English; no key is configured in this build. */
    public static final String EN_SOBOT_KEY = "";

    // 启动与首页
    public static int bootStatus;
    public static boolean launchFlag;
    public static boolean isOpenedDBS;
    /** Counts force-update responses (status 999); MainActivity sets 100 once it opened the page. */
    public static int forceUpdateState;
    /** Counts force-logout responses (status 998); MainActivity sets 100 once it opened the page. */
    public static int forceLogoutState;
    public static boolean skuDetailsLoaded;
    public static boolean isRecharging;
    public static boolean checkoutScene;
    public static boolean rechargeSource;

    // 归因 / 深链打开书籍
    public static boolean isAdjustOpenBook;
    public static int adjustChapterId;
    public static String adjustOpenParam;
    public static String adjustOpenExtra;
    public static boolean isSingleBookServiceStarted;
    public static boolean waitLoginOpenBook;
    public static long waitLoginChapterId;
    public static String bookOpenSource;
    public static String bookSource;
    public static String hwdbsSource;
    public static String paramType;
    public static String pixelId;
    public static String cid;
    public static int index;
    public static int isCt;
    /** Ad click time in seconds. */
    public static long actualTimestamp;
    public static String chapterId;
    public static int chapterIndex;

    // 阅读
    public static String fromPage;
    public static String pageSource;
    public static String readerFrom;
    public static String readerSource;
    public static String readSource;
    public static String chapterEnterWay;
    public static String chapterReadWay;
    public static long bookEnterTime;
    public static long bookStartTime;
    /** Links shown at chapter ends so far. */
    public static int linkCount;

    private static String bookEnterWay;
    private static String currentBookId;
    private static int refreshStatus;
    private static long startTemp;
    private static boolean isMainActivityActive;
    private static boolean isNeedUploadMchid;
    private static boolean isNewDay;

    public static String getBookEnterWay() {
        return bookEnterWay;
    }

    public static void setBookEnterWay(String bookEnterWay) {
        AppConst.bookEnterWay = bookEnterWay;
    }

    public static String getCurrentBookId() {
        return currentBookId;
    }

    public static void setCurrentBookId(String currentBookId) {
        AppConst.currentBookId = currentBookId;
    }

    public static int getRefreshStatus() {
        return refreshStatus;
    }

    public static void setRefreshStatus(int refreshStatus) {
        AppConst.refreshStatus = refreshStatus;
    }

    /** When the app was opened (ms). */
    public static long getStartTemp() {
        return startTemp;
    }

    public static void setStartTemp(long startTemp) {
        AppConst.startTemp = startTemp;
    }

    public static boolean isIsMainActivityActive() {
        return isMainActivityActive;
    }

    public static void setIsMainActivityActive(boolean active) {
        isMainActivityActive = active;
    }

    public static boolean isIsNeedUploadMchid() {
        return isNeedUploadMchid;
    }

    public static void setIsNeedUploadMchid(boolean need) {
        isNeedUploadMchid = need;
    }

    public static boolean isIsNewDay() {
        return isNewDay;
    }

    public static void setIsNewDay(boolean newDay) {
        isNewDay = newDay;
    }
}
