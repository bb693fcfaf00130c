/*
 * Persists and reads the app's key-value settings through a single shared store, exposing one
 * static getter and setter pair per setting with a key string and a default value fixed in each
 * method. Every accessor goes through getDefaultSPUtils(), so all keys share one namespace and one
 * storage instance. Two static fields, appOpenMarked and launchState, hold per-process launch
 * state: markOpenApp() computes it once by comparing the stored last version with the running one,
 * and the isFirstInstall/isUpdateFirstStart/isFirstOpen/getLaunchMode readers depend on that call
 * having run. initInstallHour() and getInstallHour() keep an install hour count, and
 * initInstallHour() derives the stored install-day strings from it. A few setters also notify
 * SensorLog or AdjustLog, and several methods append to or trim a stored string list instead of
 * replacing it.
 */
package com.module.common.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.module.common.log.AdjustLog;
import com.module.common.log.SensorLog;
import com.module.common.net.Global;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Stateless apart from the two static launch fields below; every other value lives in the store,
 * so callers on any thread see whatever was last written under a key rather than a cached copy
 * held here.
 */
public class SpData {

    /**
     * Set to true by the first markOpenApp() call in the process so the version check, the app
     * counter increment and the update event run at most once per process; launchState keeps its
     * initial 3 until that call.
     */
    public static boolean appOpenMarked;
    /**
     * 1 首次安装 2 首次更新 3 普通启动
     */
    public static int launchState = 3;

    /**
     * Makes sure the install hour and the install day/time strings derived from it exist, keeping
     * an existing valid hour and only creating values that are missing.
     */
    public static void initInstallHour() {
        long now = System.currentTimeMillis();
        // Hours since the epoch, rounded down: 1000 * 60 * 60 is 3,600,000, so a now of 7,250,000
        // ms gives hour 2.
        long installHour = now / (1000 * 60 * 60);
        long appInstallHour = getLong("sp.app.install.hour", -1);
        // The stored hour is accepted only if it was written (the -1 default fails) and is not
        // later than the current hour; a value in the future, for example after the device clock
        // moved back, falls through to the reset branch.
        if (appInstallHour >= 0 && appInstallHour <= installHour) {
            // Rebuilds a timestamp from the stored hour, so it lands on the start of that hour:
            // stored hour 2 gives 7,200,000 ms. The multiplication runs in long because
            // appInstallHour is a long.
            long installTime = appInstallHour * 1000 * 60 * 60;
            // The derived strings are only filled when empty, so a value written on an earlier
            // launch is never overwritten here.
            if (TextUtils.isEmpty(getSpAppDataIday())) {
                setSpAppDataIday(TimeUtils.getIDayTime(installTime));
                setSpAppDataIdt(TimeUtils.getIDtTime(installTime));
            }
            if (TextUtils.isEmpty(getSpAppInstallData())) {
                setSpAppInstallData(TimeUtils.getInstallData(installTime));
            }
        } else {
            // Reset path: stores the current hour and derives all strings from the exact current
            // millis, not from the hour boundary used in the branch above.
            putLong("sp.app.install.hour", installHour);
            setSpAppDataIday(TimeUtils.getIDayTime(now));
            setSpAppDataIdt(TimeUtils.getIDtTime(now));
            setSpAppInstallData(TimeUtils.getInstallData(now));
            // The raw install timestamp is written only on this path, so it stays unset when a
            // valid install hour already existed without one.
            setInstallTimeStamp(now);
        }
    }

    /**
     * The single-argument getters pass no default, so the value for a missing key is whatever
     * SpUtils returns; callers that need a specific fallback use the two-argument overloads.
     */
    public static int getInt(@NonNull String key) {
        return getDefaultSPUtils().getInt(key);
    }

    public static long getLong(@NonNull String key) {
        return getDefaultSPUtils().getLong(key);
    }

    public static boolean getBoolean(@NonNull String key) {
        return getDefaultSPUtils().getBoolean(key);
    }

    public static float getFloat(@NonNull String key) {
        return getDefaultSPUtils().getFloat(key);
    }

    public static String getString(@NonNull String key) {
        return getDefaultSPUtils().getString(key);
    }

    public static boolean getBoolean(@NonNull String key, boolean defaultValue) {
        return getDefaultSPUtils().getBoolean(key, defaultValue);
    }

    public static int getInt(@NonNull String key, int defaultValue) {
        return getDefaultSPUtils().getInt(key, defaultValue);
    }

    /**
     * The default parameter is an int, not a long, and is widened to long when passed on; defaults
     * beyond the int range cannot be given through this overload.
     */
    public static long getLong(@NonNull String key, int defaultValue) {
        return getDefaultSPUtils().getLong(key, defaultValue);
    }

    public static String getString(@NonNull String key, String defaultValue) {
        return getDefaultSPUtils().getString(key, defaultValue);
    }

    public static void putInt(@NonNull String key, int value) {
        getDefaultSPUtils().putInt(key, value);
    }

    /**
     * The overloads ending in a boolean forward that flag as the store's commit argument; the
     * shorter overloads leave the choice to SpUtils.
     */
    public static void putInt(@NonNull String key, int value, boolean commit) {
        getDefaultSPUtils().putInt(key, value, commit);
    }

    public static void putLong(@NonNull String key, long value) {
        getDefaultSPUtils().putLong(key, value);
    }

    public static void putBoolean(@NonNull String key, boolean value) {
        getDefaultSPUtils().putBoolean(key, value);
    }

    public static void putBoolean(@NonNull String key, boolean value, boolean commit) {
        getDefaultSPUtils().putBoolean(key, value, commit);
    }

    public static void putFloat(@NonNull String key, float value) {
        getDefaultSPUtils().putFloat(key, value);
    }

    public static void putString(@NonNull String key, String value) {
        getDefaultSPUtils().putString(key, value);
    }

    public static void putString(@NonNull String key, String value, boolean commit) {
        getDefaultSPUtils().putString(key, value, commit);
    }

    /**
     * Writes every entry of the map in one call with the given commit flag; markOpenApp uses it to
     * reset several report flags together.
     */
    public static void putValues(Map<String, Object> values, boolean commit) {
        getDefaultSPUtils().putAll(values, commit);
    }

    /**
     * Returns the underscore-joined list built by setDialogIds, or an empty string when nothing
     * has been recorded or after resetDialogIds.
     */
    public static String getDialogIds() {
        return getString("sp.activity_dialog_ids", "");
    }

    public static void resetDialogIds() {
        putString("sp.activity_dialog_ids", "");
    }

    /**
     * Appends rather than replaces: with an empty cache "7" is stored as "7", and a later "9"
     * makes it "7_9". Ids already in the list are not checked, so repeats are appended again.
     */
    public static void setDialogIds(String dialogIds) {
        String cache = getDialogIds();
        if (TextUtils.isEmpty(cache)) {
            dialogIds = cache + dialogIds;
        } else {
            dialogIds = cache + "_" + dialogIds;
        }
        LogUtils.d("DialogIds: " + dialogIds);
        putString("sp.activity_dialog_ids", dialogIds);
    }

    /**
     * Single access point to the store; every accessor in this class goes through it, so changing
     * it moves all keys at once.
     */
    private static SpUtils getDefaultSPUtils() {
        return SpUtils.getInstance();
    }

    public static boolean isFirstInstall() {
        return launchState == 1;
    }

    public static boolean isUpdateFirstStart() {
        return launchState == 2;
    }

    /**
     * True for both a first install (1) and a first start after an update (2). Before
     * markOpenApp() has run launchState is still 3, so this and the two checks above report false.
     */
    public static boolean isFirstOpen() {
        return launchState != 3;
    }

    /**
     * Classifies the launch by comparing the stored last version name with the current one, and
     * records the current version for the next launch.
     */
    public static void markOpenApp() {
        // Later calls in the same process return here, so the counter is not incremented twice and
        // launchState is never recomputed.
        if (appOpenMarked) {
            return;
        }
        appOpenMarked = true;
        // Runs before the version comparison and the counter increment, on every first call per
        // process, whatever the launch type.
        AppUtils.resetOriginalChannelCode();
        String lastVersion = getString("sp.app.install.last.version", "");
        String currentVersion = AppUtils.getAppVersionName();

        // Counts process launches: it runs on every first markOpenApp() call, including normal
        // starts.
        setAppCounter();
        // An empty stored version means no earlier launch ever wrote it, so this launch is treated
        // as a fresh install.
        if (TextUtils.isEmpty(lastVersion)) {
            // 是否首次登录
            launchState = 1;
            putString("sp.app.install.last.version", currentVersion);
            // The four report flags start at 0 here, while their getters default to -1, so -1
            // later means the key was never set and 0 means this first-install branch ran.
            Map<String, Object> map = new HashMap<>();
            map.put("sp.report.state", 0);
            map.put("sp.report.24", 0);
            map.put("sp.first.24", 0);
            map.put("sp.first.48", 0);
            SpData.putValues(map, true);
        } else if (!TextUtils.equals(currentVersion, lastVersion)) {
            // 是否更新登录
            launchState = 2;
            // Any version name that differs as a string counts as an update, including a lower
            // version; the new name is stored so the next launch in a new process is classified as
            // normal.
            putString("sp.app.install.last.version", currentVersion);
            //发送更新事件
            AdjustLog.logUpdate();
        } else {
            // Same version as the stored one: a normal start, which also restores the default that
            // the launch checks treat as not first.
            launchState = 3;
        }
    }


    /**
     * Empties the store through clearAll(true) but leaves appOpenMarked and launchState untouched,
     * because they live only in static fields of this class.
     */
    public static void clear() {
        getDefaultSPUtils().clearAll(true);
    }

    /**
     * Return the language for app.
     *
     * @return the language for app
     */
    public static String getAppLanguage() {
        // Returns the fixed value "en" without reading the store, so the value written by
        // setAppLanguage has no effect on this result.
        return "en";
    }

    /**
     * Set the cache time.
     */
    public static void setCacheTime(long time) {
        putLong("sp.cache.time", time);
    }

    /**
     * Return the cache time.
     */
    public static long getCacheTime() {
        // -1 marks that no cache time has been saved yet.
        return getLong("sp.cache.time", -1);
    }

    /**
     * Set the app language.
     *
     * @param language The app language.
     */
    public static void setAppLanguage(String language) {
        putString("sp.app.language", language);
    }

    public static void setGenresStyle(int style) {
        putInt("sp.show.genres.style", style);
    }

    public static int getGenresStyle() {
        // Defaults to style 2 when no style has been saved.
        return getInt("sp.show.genres.style", 2);
    }

    /**
     * Return if support ref or not
     */
    public static boolean isSupportRef() {
        return getBoolean("sp.and.ref", false);
    }

    public static void setSupportRef(boolean isSupport) {
        putBoolean("sp.and.ref", isSupport);
    }

    public static void setSpScreenId(String screenId) {
        putString("sp.screen.id", screenId);
    }

    public static String getSpScreenId() {
        return getString("sp.screen.id", "");
    }

    public static void setIP(String ip) {
        putString("sp.ip", ip);
    }

    public static String getIP() {
        return getString("sp.ip", "");
    }

    public static void setProv(String prov) {
        putString("sp.prov", prov);
        // Called after the province has been written, so the profile update runs with the new
        // value already stored.
        SensorLog.getInstance().profileSet();
    }

    public static String getProv() {
        return getString("sp.prov", "");
    }

    public static void setMetaRef(long metaRef) {
        putLong("sp.meta.ref", metaRef);
    }

    public static long getMetaRef() {
        return getLong("sp.meta.ref", 0);
    }

    public static void setLoginStatus(boolean loginStatus) {
        putBoolean("sp.login.status", loginStatus);
    }

    public static boolean getLoginStatus() {
        return getBoolean("sp.login.status", false);
    }

    public static void setLoginTipStatus(int loginTipStatus) {
        putInt("sp.login.tip", loginTipStatus);
    }

    public static int getLoginTipStatus() {
        return getInt("sp.login.tip", 0);
    }

    public static void setLoginTipStatusTime(long loginTipStatusTime) {
        putLong("sp.login.tip.time", loginTipStatusTime);
    }

    public static long getLoginTipStatusTime() {
        return getLong("sp.login.tip.time", 0);
    }

    /**
     * Read-then-write increment: each call adds 1 to the stored count, starting from 0 when the
     * key is missing.
     */
    public static void setLoginTipStatusNum() {
        putInt("sp.login.tip.num", getLoginTipStatusNum() + 1);
    }

    public static int getLoginTipStatusNum() {
        return getInt("sp.login.tip.num", 0);
    }

    public static void setSignStatus(boolean signStatus) {
        putBoolean("sp.has_sign", signStatus);
    }

    public static boolean getSignStatus() {
        return getBoolean("sp.has_sign", false);
    }

    public static void setHasRead(boolean hasRead) {
        // Saved with the commit flag set, as are the other setters below that pass true.
        putBoolean("sp.has.read", hasRead, true);
    }

    public static boolean getHasRead() {
        return getBoolean("sp.has.read", false);
    }

    public static void setLastReadDes(String lastReadDes) {
        putString("sp.lastread.des", lastReadDes, true);
    }

    public static String getLastReadDes() {
        return getString("sp.lastread.des");
    }

    public static void setChannelBind(boolean isBinded) {
        putBoolean("channel.code.bind", isBinded);
    }

    public static boolean getChannelBind() {
        return getBoolean("channel.code.bind", false);
    }

    public static void setCancelAccount(boolean isCancel) {
        // Writes only when the new value differs from the current stored one, so repeated calls
        // with the same value leave the store alone.
        if (!(getCancelAccount() == isCancel))
            putBoolean("sp.cancel.account", isCancel);
    }

    public static boolean getCancelAccount() {
        // No default is given, so a missing key falls back to whatever SpUtils returns for
        // booleans, and setCancelAccount compares against that same value.
        return getBoolean("sp.cancel.account");
    }

    public static void setSpViewedDot(boolean des) {
        putBoolean("sp.viewed.dot", des);
    }

    public static boolean getSpViewedDot() {
        return getBoolean("sp.viewed.dot", false);
    }

    public static void setSystemTimeZone(String zone) {
        putString("sp.system.timezone", zone);
    }

    public static String getSystemTimezone() {
        return getString("sp.system.timezone", "");
    }

    /**
     * 保存系统亮度
     */
    public static void setSystemBrightness(int brightness) {
        putInt("sp.systemBrightness", brightness);
    }

    /**
     * 获取系统亮度
     */
    public static int getSystemBrightness() {
        return getInt("sp.systemBrightness", 0);
    }

    /**
     * 发送sdk数据上报的统计code
     */
    public static void setReportCode(String reportCode) {
        // Skips the write when the stored code already equals the new one; TextUtils.equals treats
        // two nulls as equal.
        if (!TextUtils.equals(getReportCode(), reportCode)) {
            putString("sp.report.code", reportCode);
        }
    }

    /**
     * 发送sdk数据上报的统计code
     */
    public static String getReportCode() {
        return getString("sp.report.code", "");
    }

    public static void setReportState(int reportState) {
        putInt("sp.report.state", reportState, true);
    }

    public static int getReportState() {
        // -1 means the key was never written; markOpenApp sets it to 0 on a first install.
        return getInt("sp.report.state", -1);
    }

    public static void setReportStateWith24H(int reportState24) {
        putInt("sp.report.24", reportState24, true);
    }

    public static int getReportStateWith24H() {
        // Same default convention as getReportState: -1 if never written, 0 after the
        // first-install reset.
        return getInt("sp.report.24", -1);
    }

    public static void setSpChangedChnannel(boolean isFirstChangeChannel) {
        putBoolean("sp.change.channel", isFirstChangeChannel, true);
    }

    public static boolean getSpChangedChnannel() {
        return getBoolean("sp.change.channel", false);
    }

    public static void setS2sGroupname(String s2sGroupname) {
        putString("sp.s2s.groupname", s2sGroupname, true);
    }

    public static String getS2sGroupname() {
        return getString("sp.s2s.groupname");
    }

    public static void setS2sGroupId(String s2sGroupId) {
        putString("sp.s2s.groupid", s2sGroupId, true);
    }

    public static String getS2sGroupId() {
        return getString("sp.s2s.groupid");
    }

    public static void setProfileVisible(boolean isFirstChangeChannel) {
        // The flag is stored under the key sp.user.last.newNoticeNewsCount, which is a different
        // key from the one setNewnoticenewscount writes, and it is only written when the value
        // changes.
        if (!(getProfileVisible() == isFirstChangeChannel)) {
            putBoolean("sp.user.last.newNoticeNewsCount", isFirstChangeChannel);
        }
    }

    public static boolean getProfileVisible() {
        return getBoolean("sp.user.last.newNoticeNewsCount", false);
    }

    /**
     * 保存channelCode
     */
    public static void setChannelCode(String channelCode) {
        putString("sp.channel.code", channelCode, true);
    }

    /**
     * Maps launchState to a string: 1 gives "1", 2 gives "2", and everything else, including the
     * normal-start value 3, gives "0".
     */
    public static String getLaunchMode() {
        switch (launchState) {
            case 1:
                return "1";
            case 2:
                return "2";
        }
        return "0";
    }

    /**
     * 获取channelCode
     */
    public static String getChannelCode() {
        return getString("sp.channel.code");
    }

    /**
     * 保存campaignInfo
     */
    public static void setCampaignInfo(String campaignInfo) {
        putString("sp.campaign.info", campaignInfo, true);
        // The committed write happens first, then SensorLog receives the same value, so both hold
        // the new campaign info.
        SensorLog.getInstance().updateCampaignInfo(campaignInfo);
    }

    /**
     * 获取campaignInfo
     */
    public static String getCampaignInfo() {
        return getString("sp.campaign.info", "");
    }

    /**
     * 保存clipCampaign
     */
    public static void setClipCampaign(String clipCampaign) {
        putString("sp.clip.cam", clipCampaign, true);
        SensorLog.getInstance().updateClipCampaign(clipCampaign);
    }

    /**
     * 获取clipCampaign
     */
    public static String getClipCampaign() {
        return getString("sp.clip.cam");
    }

    /**
     * 保存clipMedia
     */
    public static void setClipMedia(String clipMedia) {
        putString("sp.clip.media", clipMedia);
    }

    /**
     * 获取clipMedia
     */
    public static String getClipMedia() {
        return getString("sp.clip.media");
    }

    /**
     * 保存M VA的campaign
     */
    public static void setMCampaign(String mCampaign) {
        putString("sp.clip.cam.va", mCampaign, true);
        SensorLog.getInstance().updateMCampaign(mCampaign);
    }

    /**
     * 获取M VA的campaign
     */
    public static String getMCampaign() {
        return getString("sp.clip.cam.va");
    }

    /**
     * 保存userToken
     */
    public static void setUserToken(String userToken) {
        // Builds the header-style value: "abc" becomes "Bearer abc".
        String token = "Bearer " + userToken;
        // An empty or null token stores an empty string instead of a bare "Bearer " prefix, so
        // getUserToken returns "" after logout-style calls.
        if (TextUtils.isEmpty(userToken)) {
            putString("sp.user.token", "", true);
        } else {
            putString("sp.user.token", token, true);
        }
    }

    /**
     * 获取userToken
     */
    public static String getUserToken() {
        return getString("sp.user.token");
    }

    /**
     * 保存userRole
     */
    public static void setUserRole(String userRole) {
        if (!TextUtils.equals(getUserRole(), userRole)) {
            putString("sp.user.role", userRole);
        }
    }

    /**
     * 获取userRole
     */
    public static String getUserRole() {
        return getString("sp.user.role");
    }

    public static void setUserCoins(String coins) {
        // Coins are keyed per user by putting the current user id in front of the key: user id
        // "42" writes "42sp.user.coins". The comparison and the write both use getUserId(), so
        // switching users first makes these values follow the new id.
        if (!TextUtils.equals(getUserCoins(), coins)) {
            putString(getUserId() + "sp.user.coins", coins, true);
        }
    }

    public static String getUserCoins() {
        // Returns "0" when no coins are stored for the current user id, such as right after
        // switching to a new user.
        return getString(getUserId() + "sp.user.coins", "0");
    }

    public static void setUserGem(int gem) {
        // Unlike coins and bonus, gems use one fixed key that does not depend on the user id.
        if (!(getUserGem() == gem)) {
            putInt("sp.user.gem", gem);
        }
    }

    public static int getUserGem() {
        return getInt("sp.user.gem", 0);
    }

    public static void setUserBonus(String bonus) {
        if (!TextUtils.equals(getUserBonus(), bonus)) {
            // Same per-user key scheme as coins: the user id is placed directly before the key
            // text, with no separator.
            putString(getUserId() + "sp.user.bonus", bonus, true);
        }
    }

    public static String getUserBonus() {
        return getString(getUserId() + "sp.user.bonus", "0");
    }

    /**
     * 保存userLanguage
     */
    public static void setUserLanguage(String userLanguage) {
        putString("sp.user.language", userLanguage);
    }

    /**
     * 获取userLanguage
     */
    public static String getUserLanguage() {
        return getString("sp.user.language", "");
    }

    /**
     * 保存userLanguageSatus
     */
    public static void setUserLanguageStatus(boolean status) {
        putBoolean("sp.user.language.status", status, true);
    }

    /**
     * 获取userLanguageSatus
     */
    public static boolean getUserLanguageStatus() {
        return getBoolean("sp.user.language.status", false);
    }

    /**
     * 保存userId
     */
    public static void setUserId(String userId) {
        putString("sp.user.id", userId, true);
        // The id is committed to the store before SensorLog's login is called with it.
        SensorLog.getInstance().login(userId);
    }

    /**
     * 获取userId
     */
    public static String getUserId() {
        return getString("sp.user.id");
    }

    /**
     * 保存userName
     */
    public static void setUserName(String userName) {
        if (!TextUtils.equals(getUserName(), userName)) {
            putString("sp.user.name", userName);
        }
    }

    public static void setUserEmail(String email) {
        if (!TextUtils.equals(getUserEmail(), email)) {
            putString("sp.user.email", email);
        }
    }

    public static String getUserEmail() {
        return getString("sp.user.email", "");
    }

    /**
     * 获取userName
     */
    public static String getUserName() {
        // Uses null, not "", as the default, so callers must handle a null name; getUserDes and
        // getUserPfp below do the same.
        return getString("sp.user.name", null);
    }

    /**
     * 保存userDes
     */
    public static void setUserDes(String userDes) {
        if (!TextUtils.equals(getUserDes(), userDes)) {
            putString("sp.user.about", userDes);
        }
    }

    /**
     * 获取userDes
     */
    public static String getUserDes() {
        return getString("sp.user.about", null);
    }

    /**
     * 保存userpfp
     */
    public static void setUserPfp(String userPfp) {
        if (!TextUtils.equals(getUserPfp(), userPfp)) {
            // This key has no "sp." prefix, unlike most keys here, so callers reading it directly
            // must use the exact string.
            putString("user_profile_picture", userPfp);
        }
    }

    /**
     * 获取userPfp
     */
    public static String getUserPfp() {
        return getString("user_profile_picture", null);
    }

    /**
     * 保存userSocialType
     */
    public static void setSocialType(int userSocialType) {
        putInt("sp.social.type", userSocialType);
    }

    public static void setFnMember(int userSocialType) {
        // Writes only on change, like the other membership setters; 0 is the default when nothing
        // is stored.
        if (getFnMember() != userSocialType) {
            putInt("sp.user.fn.member", userSocialType);
        }
    }

    public static int getFnMember() {
        return getInt("sp.user.fn.member", 0);
    }

    /**
     * 状态
     */
    public static void setFnMemberStatus(int status) {
        if (getFnMemberStatus() != status) {
            putInt("sp.user.fn.member.status", status);
        }
    }

    public static int getFnMemberStatus() {
        return getInt("sp.user.fn.member.status", 0);
    }

    /**
     * 获取userSocialType
     */
    public static int getSocialType() {
        return getInt("sp.social.type", 2);
    }

    /**
     * 获取userGender
     */
    public static String getUserGender() {
        // Maps the stored setting: 1 gives "MALE", 2 gives "FEMALE", and any other value,
        // including the default 0, gives "UNKNOWN".
        int ph = getUserPhSetting();
        if (ph == 1) {
            return "MALE";
        }
        if (ph == 2) {
            return "FEMALE";
        }
        return "UNKNOWN";
    }

    public static String getGenderToSensor() {
        // Same setting mapped to the labels sent to SensorLog: 1 gives "男", 2 gives "女", anything
        // else gives "跳过".
        int ph = getUserPhSetting();
        if (ph == 1) {
            return "男";
        }
        if (ph == 2) {
            return "女";
        }
        return "跳过";
    }

    public static int getSwitchGender() {
        // Same setting mapped to a numeric code: 1 gives 2, 2 gives 3, and any other value gives
        // 1, so the codes are shifted by one from the stored setting.
        int ph = getUserPhSetting();
        if (ph == 1) {
            return 2;
        }
        if (ph == 2) {
            return 3;
        }
        return 1;
    }

    /**
     * 保存userPhSetting
     */
    public static void setUserPhSetting(int userId) {
        // Stores the gender setting read by the three mappings above, with the commit flag set,
        // then refreshes the SensorLog profile.
        getDefaultSPUtils().putInt("user_ph_setting", userId, true);
        SensorLog.getInstance().profileSet();
    }

    /**
     * 获取userPhSetting
     */
    public static int getUserPhSetting() {
        return getDefaultSPUtils().getInt("user_ph_setting", 0);
    }

    /**
     * 保存BookLanguage
     */
    public static void setBookChangeLanguage(boolean isBookChangeLanguage) {
        putBoolean("sp.book.language", isBookChangeLanguage);
    }

    /**
     * 获取BookLanguage
     */
    public static boolean getBookChangeLanguage() {
        return getBoolean("sp.book.language", false);
    }

    public static void setAndroidID(String android_id) {
        putString("google.android.id", android_id);
    }

    public static String getAndroidID() {
        return getString("google.android.id", "");
    }

    public static void setGAID(String gaid) {
        putString("google.ad.id", gaid, true);
    }

    public static String getGAID() {
        // Reads the key twice, once for the log line and once for the return value; both reads use
        // "" as the default.
        ALog.e("googleAdId=" + getString("google.ad.id", ""));
        return getString("google.ad.id", "");
    }

    public static void setGAIDLat(String isLAT) {
        putString("google.ad.id.lat", isLAT, true);
    }

    public static String getGAIDLat() {
        return getString("google.ad.id.lat", "0");
    }

    /**
     * 保存rewardStatus
     */
    public static void setRewardStatus(String rewardStatus) {
        // Appends with a "+" separator, starting with one: from "" the call with "a" stores "+a",
        // and a later "b" makes it "+a+b".
        putString("sp.reward.status", getRewardStatus() + "+" + rewardStatus, true);
    }

    /**
     * 获取rewardStatus
     */
    public static String getRewardStatus() {
        return getString("sp.reward.status", "");
    }

    /**
     * 保存upload_event
     */
    public static void saveUploadEvent(String eventStatus) {
        // Appends with no separator, so "x" then "y" stores "xy"; the stored string only grows
        // until the key is overwritten or cleared.
        putString("sp.upload.event", getUploadEvent() + eventStatus);
    }

    /**
     * 获取upload_event
     */
    public static String getUploadEvent() {
        return getString("sp.upload.event", "");
    }

    public static void setIsAppInit(boolean isInit) {
        getDefaultSPUtils().putBoolean("is.app.init", isInit);
    }

    public static boolean isAppInit() {
        // No default here, unlike most boolean getters, so the result for a missing key comes from
        // SpUtils.
        return getDefaultSPUtils().getBoolean("is.app.init");
    }

    public static void setBookInitList(String bookList) {
        getDefaultSPUtils().putString("book_init_list", bookList);
    }

    public static String getBookInitList() {
        return getDefaultSPUtils().getString("book_init_list");
    }

    public static void setIsBookInit(boolean isInit) {
        getDefaultSPUtils().putBoolean("is_book_init", isInit, true);
    }

    public static boolean isBookInit() {
        return getDefaultSPUtils().getBoolean("is_book_init");
    }

    public static void setWriteState(boolean state) {
        putBoolean("sp.switch.write", state);
    }

    public static boolean getWriteState() {
        return getBoolean("sp.switch.write");
    }

    public static void setLastPayType(String payType) {
        putString("sp.last.pay.type", payType);
    }

    public static String getLastPayType() {
        return getString("sp.last.pay.type", "");
    }

    public static void setInboxClearTime(long time) {
        putLong("sp.inbox.time", time);
    }

    public static long getInboxClearTime() {
        return getLong("sp.inbox.time", 0);
    }

    public static void setLeastScreenTime(long time) {
        putLong("sp.least.time", time);
    }

    public static long getLeastScreenTime() {
        return getLong("sp.least.time", 0);
    }

    public static void setLeastDialogTime(long time) {
        putLong("sp.least.dialog.time", time);
    }

    public static long getLeastDialogTime() {
        return getLong("sp.least.dialog.time", 0);
    }

    public static void setGlobalFirstBook(boolean isFirst) {
        putBoolean("sp.global.first.book", isFirst);
    }

    public static boolean isGlobalFirstBook() {
        // Defaults to true, so a fresh store reports the first book as not yet seen.
        return getBoolean("sp.global.first.book", true);
    }

    public static void setGradePermission(boolean isOpen) {
        putBoolean("sp.grade.promission", isOpen);
    }

    public static boolean isOpenGradePermission() {
        return getBoolean("sp.grade.promission", false);
    }

    /**
     * The boxed Long is unboxed when passed to putLong, so passing null throws a
     * NullPointerException.
     */
    public static void setRechargeTime(Long time) {
        putLong("sp.recharge.time", time);
    }

    /**
     * The stored long is boxed into a Long on return, 0 when the key is missing.
     */
    public static Long getRechargeTime() {
        return getLong("sp.recharge.time", 0);
    }

    public static void setCheckChapterVersion(String chapterVersion) {
        putString("sp.check.chapter", chapterVersion);
    }

    public static String getCheckChapterVersion() {
        return getString("sp.check.chapter", "");
    }

    public static void setShowedLink(boolean isShowed) {
        putBoolean("sp.reader.link", isShowed);
    }

    public static boolean isShowedLink() {
        return getBoolean("sp.reader.link", false);
    }

    public static void setPraiseShow(Boolean isShowed) {
        putBoolean("sp.praise.show", isShowed, true);
    }

    public static Boolean getPraiseShow() {
        // Boxes the primitive result; the missing-key default comes from SpUtils because none is
        // passed.
        return getBoolean("sp.praise.show");
    }

    public static void setTestUrl(String url) {
        putString("sp.dev.url", url, true);
    }

    public static String getTestUrl() {
        return getString("sp.dev.url", "");
    }

    public static void setNewRank(boolean isOpen) {
        putBoolean("sp.rank.new.open", isOpen);
    }

    public static boolean isNewRank() {
        return getBoolean("sp.rank.new.open", false);
    }

    public static boolean isOpenRank() {
        return getBoolean("sp.rank.open", false);
    }

    public static boolean isOpenExchange() {
        return getBoolean("sp.exchange.open", false);
    }

    public static boolean isOpenMember() {
        return getBoolean("sp.member.open", false);
    }

    public static boolean isUserMember() {
        return getBoolean("sp.user.member", false);
    }

    public static void setOpenRank(boolean isOpen) {
        putBoolean("sp.rank.open", isOpen);
    }

    public static void setOpenExchange(boolean isOpen) {
        putBoolean("sp.exchange.open", isOpen);
    }

    public static void setOpenMember(boolean isOpen) {
        putBoolean("sp.member.open", isOpen);
    }

    public static void setUserMember(boolean isOpen) {
        // Write-on-change, like the other membership and style setters.
        if (!(isUserMember() == isOpen)) {
            putBoolean("sp.user.member", isOpen);
        }
    }

    public static void setDetailMode(int mode) {
        putInt("sp.mode.detail", mode);
    }

    public static int getDetailMode() {
        return getInt("sp.mode.detail", 0);
    }

    public static void setTtsState(int tts) {
        putInt("sp.use.tts", tts);
    }

    public static int getTtsState() {
        return getInt("sp.use.tts", 0);
    }

    public static void setTtsSwitch(int tts) {
        putInt("sp.switch.tts", tts);
    }

    public static int getTtsSwitch() {
        return getInt("sp.switch.tts", 0);
    }

    public static void setMemberSubsStyle(int subsStyle) {
        if (!(getMemberSubsStyle() == subsStyle)) {
            putInt("sp.member.style", subsStyle);
        }
    }

    public static int getMemberSubsStyle() {
        return getInt("sp.member.style", 0);
    }

    /**
     * Recharge style defaults to 1 and store style below defaults to -1, so the two getters report
     * differently for keys never set.
     */
    public static int getRechargeStyle() {
        return getInt("sp.recharge.style", 1);
    }

    public static void setRechargeStyle(int subsStyle) {
        putInt("sp.recharge.style", subsStyle);
    }

    public static int getStoreStyle() {
        return getInt("sp.store.style", -1);
    }

    public static void setStoreStyle(int subsStyle) {
        putInt("sp.store.style", subsStyle);
    }

    public static boolean getSpRefCheck() {
        return getBoolean("sp.ref.check", false);
    }

    public static void setSpRefCheck(boolean refCheck) {
        putBoolean("sp.ref.check", refCheck);
    }

    /**
     * 获取dialogVersion
     */
    public static int getDialogVersion() {
        return getInt("sp.dialog.version", -1);
    }

    /**
     * 保存dialogVersion
     */

    public static void setDialogVersion(int isVoted) {
        putInt("sp.dialog.version", isVoted);
    }

    /**
     * 获取rateDialogNum
     */
    public static int getRateDialogNum() {
        return getInt("sp.rate.dialog.num", 0);
    }

    /**
     * 保存rateDialogNum
     */
    public static void setRateDialogNum() {
        // Adds 1 to the stored count on each call; the method takes no argument despite its setter
        // name.
        putInt("sp.rate.dialog.num", getRateDialogNum() + 1);
    }

    public static boolean getSpRateDialogStatus() {
        return getBoolean("sp.rate.dialog.status", false);
    }

    public static void setSpRateDialogStatus(boolean status) {
        putBoolean("sp.rate.dialog.status", status);
    }

    /**
     * 保存splash_json
     */
    public static void setSplashJson(String value) {
        putString("sp.splash.json.data", value);
    }

    /**
     * 获取splash_json
     */
    public static String getSplashJson() {
        return getString("sp.splash.json.data", "");
    }

    /**
     * 保存spLashJsonNotMatch
     */
    public static void setSplashJsonNotMatch(String value) {
        putString("sp.splash.not.match", value);
    }

    /**
     * 获取spLashJsonNotMatch
     */
    public static String getSplashJsonNotMatch() {
        return getString("sp.splash.not.match", "");
    }

    /**
     * 保存openSingleBook
     */
    public static void setOpenSingleBook(boolean isOpen) {
        putBoolean("open.single.book", isOpen);
    }

    /**
     * 获取openSingleBook
     */
    public static boolean getOpenSingleBook() {
        return getBoolean("open.single.book", false);
    }

    public static void setFcmIsPush(boolean isOpen) {
        putBoolean("fcm.client.is_push", isOpen);
    }

    public static boolean getFcmIsPush() {
        return getBoolean("fcm.client.is_push");
    }

    public static void setFCMClientId(String fcmId) {
        putString("fcm.client.id", fcmId);
    }

    public static void setAdjustAdId(String adjustAdId) {
        putString("sp.adjust.id", adjustAdId);
    }

    public static String getAdjustAdId() {
        return getString("sp.adjust.id", "");
    }

    public static String getFCMClientId() {
        return getString("fcm.client.id");
    }

    public static String getEventToken() {
        return getString("sp.event.token", "");
    }

    public static void setEventToken(String token) {
        putString("sp.event.token", token, true);
    }

    public static void setDzPayPreloadNum(int num) {
        // Zero and negative values are ignored, so the stored number stays positive once set, and
        // getDzPayPreloadNum falls back to 3 when nothing was stored.
        if (num > 0) {
            putInt("dz_pay_preload_num", num);
        }
    }

    public static int getDzPayPreloadNum() {
        return getInt("dz_pay_preload_num", 3);
    }

    public static void setOriginalChannelCode(String oChannel) {
        putString("sp.original.channel", oChannel, true);
    }

    public static String getOriginalChannelCode() {
        return getString("sp.original.channel", "");
    }

    public static void setAppData(String appData) {
        putString("sp.app.data", appData);
    }

    public static String getAppData() {
        return getString("sp.app.data", "");
    }

    public static int getAppCounter() {
        return getInt("app.counter", 0);
    }

    public static void setAppCounter() {
        // Called from markOpenApp, which runs it once per process, so the value counts process
        // launches.
        putInt("app.counter", getAppCounter() + 1);
    }

    public static void setFansBonus(boolean isBonus) {
        putBoolean("sp.reader.fans", isBonus);
    }

    public static boolean isGetFansBonus() {
        return getBoolean("sp.reader.fans", false);
    }

    public static void setShowBottomInboxNum(boolean isShowedLink) {
        putBoolean("sp.inbox.showbottomnum", isShowedLink);
    }

    public static boolean getShowBottomInboxNum() {
        return getBoolean("sp.inbox.showbottomnum", false);
    }

    public static void setNewnoticenewscount(int noticecount) {
        // Writes sp.user.newNoticeNewsCount, which is not the key setProfileVisible uses.
        putInt("sp.user.newNoticeNewsCount", noticecount);
    }

    public static void setLastStorePendantId(String id) {
        putString("sp.STORE.pendant.id", id);
    }

    public static String getLastStorePendantId() {
        return getString("sp.STORE.pendant.id", "");
    }

    public static void setLastShelfPendantId(String id) {
        putString("sp.shelf.pendant.id", id);
    }

    public static String getLastShelfPendantId() {
        return getString("sp.shelf.pendant.id", "");
    }

    public static void setGclid(String gclid) {
        putString("sp.gclid.id", gclid);
    }

    public static String getGclid() {
        return getString("sp.gclid.id", "");
    }

    public static void setLastnotificationsid(int id) {
        putInt("sp.notify.lastNotificationsId", id);
    }

    public static int getLastnotificationsid() {
        return getInt("sp.notify.lastNotificationsId", 0);
    }

    public static void setSecondInfo(String info) {
        putString("sp.second.info", info);
    }

    public static String getSecondInfo() {
        return getString("sp.second.info");
    }

    public static void setComicPictureSize(int ids) {
        putInt("sp.read.chapter.ids.comic.size", ids);
    }

    public static int getComicPictureSize() {
        return getInt("sp.read.chapter.ids.comic.size", 0);
    }

    public static void setReadChapterIdsPosition(int position) {
        putInt("sp.read.chapter.ids.position", position);
    }

    public static int getReadChapterIdsPosition() {
        return getInt("sp.read.chapter.ids.position", 0);
    }

    /**
     * Keeps a "#"-joined list of the most recent distinct chapter ids and bumps the read-chapter
     * counter for each id that is new to that list.
     */
    public static void addReadChapter(String chapterId) {
        String separator = "";
        String ids = getString("sp.read.chapter.ids", "");
        // First chapter ever: the counter is incremented and the id itself becomes the whole
        // stored string through the final putString.
        if (TextUtils.isEmpty(ids)) {
            addReadChapterNum();
        } else {
            ArrayList<String> list = new ArrayList<>();
            // A single stored id without "#" is added as-is; an id that itself contains "#" would
            // be split into parts the next time this runs.
            if (ids.contains("#")) {
                list.addAll(Arrays.asList(ids.split("#")));
            } else {
                list.add(ids);
            }
            // An id already in the list is neither appended nor counted again, and the list keeps
            // its existing order.
            if (!list.contains(chapterId)) {
                list.add(chapterId);
                addReadChapterNum();
            }
            // 只保留最近的30个章节id
            int start;
            // Keeps only the last 30 entries: with 31 ids, start is 1 and the oldest id is
            // dropped. A dropped id read again later counts as new.
            if (list.size() > 30) {
                start = list.size() - 30;
            } else {
                start = 0;
            }
            StringBuilder builder = new StringBuilder();
            // Joins with "#" between entries only; the separator is empty for the first entry, so
            // no leading "#" is written.
            for (int i = start; i < list.size(); i++) {
                builder.append(separator);
                builder.append(list.get(i));
                separator = "#";
            }
            chapterId = builder.toString();
        }
        // Holds either the original id (empty-store case) or the rebuilt joined list.
        putString("sp.read.chapter.ids", chapterId);
    }

    public static void addReadChapterNum() {
        // Counter of distinct chapters as decided by addReadChapter, starting from 0.
        putLong("sp.read.chapter.num", getReadChapterNum() + 1L);
    }

    public static long getReadChapterNum() {
        return getLong("sp.read.chapter.num", 0);
    }

    public static void setCurrencyCode(String s) {
        putString("sp.user.pricecurrencycode", s);
    }

    public static String getCurrencyCode() {
        // "-1" is the value returned when no currency code has been stored.
        return getString("sp.user.pricecurrencycode", "-1");
    }

    public static void setDevModStatus(boolean devModStatus) {
        putBoolean("sp.dev.mod", devModStatus,true);
    }

    public static boolean getDevModStatus() {
        return getBoolean("sp.dev.mod",false);
    }

    public static void setFirstStateWith24H(int isFirstReportState24) {
        putInt("sp.first.24", isFirstReportState24,true);
    }

    /**
     * Same convention as the report flags: -1 if never set, 0 after markOpenApp's first-install
     * reset; the 48-hour getter below works the same way.
     */
    public static int getFirstStateWith24H() {
        return getInt("sp.first.24", -1);
    }

    public static void setFirstStateWith48H(int isFirstReportState48) {
        putInt("sp.first.48", isFirstReportState48,true);
    }

    public static int getFirstStateWith48H() {
        return getInt("sp.first.48", -1);
    }

    public static void setSpGenresOpened(boolean genresOpened) {
        putBoolean("sp.genres.open", genresOpened);
    }

    public static boolean getSpGenresOpened() {
        return getBoolean("sp.genres.open", false);
    }

    public static void setSpGenresTipMsg(String genresTipMsg) {
        putString("sp.genres.msg", genresTipMsg);
    }

    public static String getSpGenresTipMsg() {
        return getString("sp.genres.msg", "");
    }

    public static void setSpGenresTipType(int genresTipType) {
        putInt("sp.genres.type", genresTipType);
    }

    public static int getSpGenresTipType() {
        return getInt("sp.genres.type", 0);
    }


    public static void setAdjustInternalBookId(String bookId) {
        putString("sp.adjust.bookid", bookId);
    }

    public static String getAdjustInternalBookId() {
        return getString("sp.adjust.bookid");
    }

    public static void setAdjustInternalCId(long cId) {
        putLong("sp.adjust.cid", cId);
    }

    public static long getAdjustInternalCId() {
        return getLong("sp.adjust.cid", 0);
    }

    public static void setAdOpened(String bookId, boolean isOpen) {
        // The book id is appended directly after "bid" with no separator, so each book gets its
        // own key.
        putBoolean("sp.sb.open.bid" + bookId, isOpen);
    }

    public static boolean getAdOpened(String bookId) {
        return getBoolean("sp.sb.open.bid" + bookId, false);
    }

    public static void setCancelAutoOrderTag(String bookId, boolean isOpen) {
        // This per-book key puts a "." between the prefix and the book id, unlike setAdOpened.
        putBoolean("sp.change.auto.order." + bookId, isOpen);
    }

    public static boolean getCancelAutoOrderTag(String bookId) {
        return getBoolean("sp.change.auto.order." + bookId, false);
    }

    public static void setApkpurePPStatus(boolean isOpen) {
        putBoolean("sp.apkpure.paypal.status", isOpen);
    }

    public static boolean isApkpureSupportPP() {
        // Defaults to true, so the flag counts as supported until it is explicitly set to false.
        return getBoolean("sp.apkpure.paypal.status", true);
    }

    public static void setShowComicGuide(boolean isOpen) {
        putBoolean("sp.comic.guide", isOpen);
    }

    public static boolean getShowComicGuide() {
        return getBoolean("sp.comic.guide");
    }

    public static void setSpShelfList(boolean isOpen) {
        putBoolean("sp_shelf_list", isOpen);
    }

    public static boolean isShelfList() {
        return getBoolean("sp_shelf_list", false);
    }

    public static void setSpShelfViewList(boolean isOpen) {
        putBoolean("sp_shelf_view_list", isOpen);
    }

    public static boolean isShelfViewList() {
        return getBoolean("sp_shelf_view_list", false);
    }

    public static void setSpTagNew(boolean isOpen) {
        putBoolean("sp_tag_new", isOpen);
    }

    public static boolean isSpTagNew() {
        return getBoolean("sp_tag_new", false);
    }

    public static boolean getModACSW() {
        return getBoolean("sp.mod.ac", false);
    }

    public static void setModACSW(boolean isOpen) {
        putBoolean("sp.mod.ac", isOpen);
    }

    public static boolean getPushSwitchZG() {
        // Both push switches default to true when the key has never been written.
        return getBoolean("sp.push.switch.zg", true);
    }

    public static void setPushSwitchZG(boolean isOpen) {
        putBoolean("sp.push.switch.zg", isOpen);
    }

    public static boolean getPushSwitchYY() {
        return getBoolean("sp.push.switch.yy", true);
    }

    public static void setPushSwitchYY(boolean isOpen) {
        putBoolean("sp.push.switch.yy", isOpen);
    }

    public static String getInstallTimeStamp() {
        return getString("sp.app.install.time.stamp", "");
    }

    public static void setInstallTimeStamp(long time) {
        // Stored as the decimal string of the millis, so getInstallTimeStamp returns "" when it
        // was never set rather than a number.
        putString("sp.app.install.time.stamp", time + "");
    }

    /**
     * Returns the number of whole hours since the stored install hour, creating or repairing that
     * hour first.
     */
    public static long getInstallHour() {
        //当前时间点
        long now = System.currentTimeMillis();
        long nowHour = now / (1000 * 60 * 60);
        long installHour = getLong("sp.app.install.hour", -1);
        // A missing (-1) or future hour is replaced with the current hour, which makes this call
        // return 0.
        if (installHour < 0 || installHour > nowHour) {
            putLong("sp.app.install.hour", nowHour);
        }
        // Reads the key again after the possible repair: stored hour 100 with a current hour of
        // 124 gives 24.
        return nowHour - getLong("sp.app.install.hour", -1);
    }

    public static void setPushSwitch(boolean isOpen) {
        putBoolean("sp.push.switch", isOpen);
    }

    public static boolean getPushSwitch() {
        return getBoolean("sp.push.switch", true);
    }

    public static void setChristmasUrl(String url) {
        putString("sp.christmas.url", url);
    }

    public static String getChristmasUrl() {
        return getString("sp.christmas.url", "");
    }

    public static void setChristmasMineStatus(boolean isOpen) {
        putBoolean("sp.christmas.mine", isOpen);
    }

    public static boolean getChristmasMineStatus() {
        return getBoolean("sp.christmas.mine", false);
    }

    public static String getAFID() {
        return getString("sp.appsflyer.id", "");
    }

    public static void setAFID(String id) {
        putString("sp.appsflyer.id", id);
    }

    public static boolean getAFBindUidState() {
        return getBoolean("sp.appsflyer.bind.uid", false);
    }

    public static void setAFBindUidState(boolean state) {
        putBoolean("sp.appsflyer.bind.uid", state);
    }

    public static void setAFConversionHash(int hash) {
        putInt("af.conversion.hash", hash);
    }

    public static int getAFConversionHash() {
        return getInt("af.conversion.hash", 0);
    }

    public static void setTFBIid(String id) {
        putString("sp.tf.bid", id, true);
        // The committed write comes before updateTrackMediaName is called.
        SensorLog.getInstance().updateTrackMediaName();
    }

    public static String getTFBIid() {
        return getString("sp.tf.bid", "");
    }

    public static void setFCMTopicAndroid(boolean isOpen) {
        putBoolean("sp.fcm.topic.android", isOpen);
    }

    public static boolean getFCMTopicAndroid() {
        return getBoolean("sp.fcm.topic.android", false);
    }

    public static void setFCMTopicChannel(boolean isOpen) {
        putBoolean("sp.fcm.topic.channel", isOpen);
    }

    public static boolean getFCMTopicChannel() {
        return getBoolean("sp.fcm.topic.channel", false);
    }

    public static void setFCMTopicAll(boolean isOpen) {
        putBoolean("sp.fcm.topic.all", isOpen);
    }

    public static boolean getFCMTopicAll() {
        return getBoolean("sp.fcm.topic.all", false);
    }

    public static void setFCMTopicOrigin(boolean isOpen) {
        putBoolean("sp.fcm.topic.origin", isOpen);
    }

    public static boolean getFCMTopicOrigin() {
        return getBoolean("sp.fcm.topic.origin", false);
    }

    public static void setFCMTopicOriginTimeZone(boolean isOpen) {
        putBoolean("sp.fcm.topic.origin.timezone", isOpen);
    }

    public static boolean getFCMTopicOriginTimeZone() {
        return getBoolean("sp.fcm.topic.origin.timezone", false);
    }

    public static void setFCMTopicAndroidTimeZone(boolean isOpen) {
        putBoolean("sp.fcm.topic.android.timezone", isOpen);
    }

    public static boolean getFCMTopicAndroidTimeZone() {
        return getBoolean("sp.fcm.topic.android.timezone", false);

    }

    public static void setFCMTopicAllTimeZone(boolean isOpen) {
        putBoolean("sp.fcm.topic.all.timezone", isOpen);
    }

    public static boolean getFCMTopicAllTimeZone() {
        return getBoolean("sp.fcm.topic.all.timezone", false);
    }

    public static void setFCMTopicPromoteTimeZone(boolean isOpen) {
        putBoolean("sp.fcm.topic.promote.timezone", isOpen);
    }

    public static boolean getFCMTopicPromoteTimeZone() {
        return getBoolean("sp.fcm.topic.promote.timezone", false);
    }

    /**
     * The iday, idt and install-data values below are written by initInstallHour, which only fills
     * them when they are empty or when it resets the install hour.
     */
    public static void setSpAppDataIday(String value) {
        putString("sp.app.data.iday", value);
    }

    public static String getSpAppDataIday() {
        return getString("sp.app.data.iday", "");
    }

    public static void setSpAppDataIdt(String value) {
        putString("sp.app.data.idt", value);
    }

    public static String getSpAppDataIdt() {
        return getString("sp.app.data.idt", "");
    }

    public static void setSpAppInstallData(String data) {
        putString("sp.app.install.data", data);
    }

    public static String getSpAppInstallData() {
        return getString("sp.app.install.data", "");
    }

    public static void setBookOrderFirstShow(String bid,int order) {
        // Keyed per book by appending the id directly to the prefix; 0 is returned for books never
        // set.
        putInt("sp.book.order.first.show" + bid, order);
    }

    public static int getBookOrderFirstShow(String bid) {
        return getInt("sp.book.order.first.show" + bid, 0);
    }

    public static String getVariableChannelCode() {
        return getString("sp.variable.channel.code", "");
    }

    public static void setVariableChannelCode(String code) {
        // Written with the commit flag set, like the share code setter below.
        putString("sp.variable.channel.code", code, true);
    }
    public static String getshareCode() {
        return getString("sp.track.str");
    }
    public static void setshareCode(String code) {
        putString("sp.track.str", code, true);
    }
    /**
     * 获取needUploadChid
     */
    public static boolean isNeedUploadChid() {
        return getBoolean("sp.need.upload.chid", false);
    }

    /**
     * 保存needUploadChid
     */

    public static void setNeedUploadChid(boolean isVoted) {
        putBoolean("sp.need.upload.chid", isVoted, true);
    }
    /**
     * 获取needUploadShareCode
     */
    public static boolean isNeedUploadShareCode() {
        return getBoolean("sp.need.upload.share", false);
    }

    /**
     * 保存needUploadShareCode
     */

    public static void setNeedUploadShareCode(boolean isVoted) {
        putBoolean("sp.need.upload.share", isVoted, true);
    }

    /**
     * voice
     */

    public static void saveVoiceCdn(String voiceCdn) {
        // Uses the value of the static voiceCdn field as the key, so the key is whatever that
        // field holds when this method is called.
        putString(SpData.voiceCdn, voiceCdn);
    }

    /**
     * The key string for the voice CDN value; it is public and not final, so assigning it changes
     * the key saveVoiceCdn writes to.
     */
    public static String voiceCdn = "sp.voice.cdn";


}
