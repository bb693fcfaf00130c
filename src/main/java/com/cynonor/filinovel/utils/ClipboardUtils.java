/*
 * Wraps the Android ClipboardManager for copying and reading plain text, URIs and intents, and
 * each read looks only at the first item of the primary clip. getClipText and checkClipBoard form
 * a pipeline. getClipText takes clip text that starts with the xlq_ prefix, strips the prefix and
 * empties the clipboard so the payload is consumed once. checkClipBoard passes that text through
 * AsciUtils.decode, parses the result as JSON and copies its fields into a ClipInfo.
 */
package com.cynonor.filinovel.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.module.common.net.Global;
import com.module.common.utils.LogUtils;
import com.cynonor.filinovel.model.ClipInfo;

import java.net.URLDecoder;

import org.json.JSONObject;

/**
 * detail: 剪贴板相关工具类
 */
public final class ClipboardUtils {

    /**
     * Every member is static, so an instance has no use, and construction throws.
     */
    public ClipboardUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 复制文本到剪贴板
     *
     * @param context 上下文
     * @param text    文本
     */
    public static void copyText(Context context, CharSequence text) {
        // Any failure is swallowed, including a null clipboard service, so the copy can silently
        // not happen.
        try {
            ClipboardManager clipboard = (ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("text", text);
            clipboard.setPrimaryClip(clip);
        } catch (Throwable e) {

        }
    }

    /**
     * 获取剪贴板的文本
     *
     * @param context 上下文
     * @return 剪贴板的文本
     */
    public static CharSequence getText(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns null when the clipboard has no clip or no items. coerceToText also turns a URI
        // or intent item into text.
        ClipData clip = clipboard.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            return clip.getItemAt(0).coerceToText(context);
        }
        return null;
    }


    /**
     * 获取剪贴板中以 "xlq_" 开头的文本（去掉前缀），并清空剪贴板
     *
     * @param context 上下文
     * @return 去掉前缀的文本，没有则返回空串
     */
    public static String getClipText(Context context) {
        // Every failure returns the empty string, the same value as "no prefixed text", so callers
        // cannot tell the two apart.
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                ClipData primaryClip = clipboard.getPrimaryClip();
                if (primaryClip != null && primaryClip.getItemCount() > 0) {
                    String ClipboardStr = String.valueOf(primaryClip.getItemAt(0).coerceToText(context));
                    if (ClipboardStr.startsWith("xlq_")) {
                        // Clearing the clipboard makes the payload readable only once, and a later
                        // call returns an empty string.
                        clipboard.setText("");
                        String replace = ClipboardStr.replace("xlq_", "");
                        LogUtils.d("ClipboardStr:::" + replace);
                        return replace;
                    }
                }
            }

        } catch (Exception e) {

        }
        return "";
    }



    /**
     * 检查剪贴板，解析其中的数据
     *
     **/
    public static ClipInfo checkClipBoard() {
        String ClipboardStr = ClipboardUtils.getClipText(Global.getApplication());
        // With no prefixed text there is nothing to parse, and null is returned.
        if (TextUtils.isEmpty(ClipboardStr)) {
            return null;
        }
        ClipInfo item = null;
        try {
            // Any decode or JSON error is caught and leaves item null, so null means either no
            // payload or an unreadable one.
            String content = AsciUtils.decode(ClipboardStr);
            JSONObject jsonObj = new JSONObject(content);
            LogUtils.med(jsonObj.toString());
            String bookId = jsonObj.optString("bookId");
            // Missing keys fall back to empty strings, 0 or false, so a partial payload still
            // yields a ClipInfo.
            String chapterId = jsonObj.optString("cId", "");
            int cIndex = jsonObj.optInt("cIndex", 0);
            String channelCode = jsonObj.optString("channelCode");
            // Only channelCode is trimmed; the other strings are stored exactly as read.
            if (channelCode.length() > 0) {
                channelCode = channelCode.trim();
            }

            String campaign = jsonObj.optString("campaign");
            String token = jsonObj.optString("token");
            String url = jsonObj.optString("url");
            String ua = jsonObj.optString("ua");
            String fbp = jsonObj.optString("fbp");
            String fbc = jsonObj.optString("fbc");
            String ip = jsonObj.optString("ip");
            String gclid = jsonObj.optString("gclid");
            String shareCode = jsonObj.optString("shareCode");
            String media = jsonObj.optString("media");
            String pixelId = jsonObj.optString("pixelId");
            boolean andRef = jsonObj.optBoolean("andRef");
            String ext = jsonObj.optString("ext");
            // The one-argument URLDecoder.decode uses the platform default charset, so a%20b
            // becomes "a b". A malformed escape throws, which the catch turns into a null result.
            url = URLDecoder.decode(url);
            campaign = URLDecoder.decode(campaign);
            item = new ClipInfo();
            item.setBookId(bookId);
            item.setChapterId(chapterId);
            item.setCampaign(campaign);
            item.setChannelCode(channelCode);
            item.setToken(token);
            item.setUrl(url);
            item.setFbc(fbc);
            item.setFbp(fbp);
            item.setShareCode(shareCode);
            item.setUa(ua);
            item.setIp(ip);
            item.setGclid(gclid);
            item.setAndRef(andRef);
            item.setcIndex(cIndex);
            item.setPixelId(pixelId);
            item.setMedia(media);
            item.setExt(ext);



        } catch (Exception e) {
            e.printStackTrace();
        }
        return item;
    }


    /**
     * 复制Uri到剪贴板
     *
     * @param context 上下文
     * @param uri     Uri
     */
    public static void copyUri(Context context, Uri uri) {
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // newUri asks the ContentResolver for the URI's MIME type to describe the clip.
        ClipData clip = ClipData.newUri(context.getContentResolver(), "uri",
                uri);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * 获取剪贴板的Uri
     *
     * @param context 上下文
     * @return 剪贴板的Uri
     */
    public static Uri getUri(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            // Returns null when the first item holds text or an intent rather than a URI.
            return clip.getItemAt(0).getUri();
        }
        return null;
    }

    /**
     * 复制意图到剪贴板
     *
     * @param context 上下文
     * @param intent  意图
     */
    public static void copyIntent(Context context, Intent intent) {
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newIntent("intent", intent);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * 获取剪贴板的意图
     *
     * @param context 上下文
     * @return 剪贴板的意图
     */
    public static Intent getIntent(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            // Returns null when the first item holds text or a URI rather than an intent.
            return clip.getItemAt(0).getIntent();
        }
        return null;
    }

}
