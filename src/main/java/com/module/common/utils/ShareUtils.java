/*
 * Shares text and images to other apps chosen by package name. The file helpers turn a File into a
 * Uri and pass it, with any text, to share. share sends ACTION_SEND to the installed target app,
 * opens a web share page for a few known packages when the app is missing, and shows a toast when
 * no package is given. redditShare and pinterestShare build their own web URLs instead.
 */
package com.module.common.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.module.common.R;
import com.module.common.toast.ToastAlone;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ShareUtils {

    public static void shareBitmap(Context context, File file, String packageName, String website) {
        // A null file shows a failure toast, unlike shareImgFile, which does nothing for a null
        // file.
        if (file != null){
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                // From API 24 (N) a content Uri comes from the FileProvider whose authority is the
                // package name plus .fileprovider, so a provider with that authority must be
                // declared; earlier versions use a plain file Uri.
                uri = FileProvider.getUriForFile(context.getApplicationContext(), context.getPackageName() + ".fileprovider", file);
            }else {
                uri = Uri.fromFile(file);
            }
            share(context, null, uri, packageName, null ,website);
        } else {
            ToastAlone.showFailure(StringUtil.getStrWithResId(R.string.str_fail));
        }
    }

    /**
     * shareBitmap - 分享图片
     *
     * @param context
     * @param bitmap
     * @param packageName
     */
    public static void shareBitmap(Context context, Bitmap bitmap, String packageName, ComponentName componentName, String website) {
        // Does nothing when the bitmap is null or cannot be saved to a file.
        if (bitmap != null) {
            File file = saveBitmapToPath(bitmap);
            if (file != null) {
                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(context.getApplicationContext(), context.getPackageName() + ".fileprovider", file);
                } else {
                    uri = Uri.fromFile(file);
                }
                share(context, null, uri, packageName, componentName, website);
            }
        }
    }

    public static void shareImgFile(Context context, File file, String packageName, String website) {
        if (file != null) {
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context.getApplicationContext(), context.getPackageName() + ".fileprovider", file);
            } else {
                uri = Uri.fromFile(file);
            }
            share(context, null, uri, packageName, null, website);
        }
    }

    private static File saveBitmapToPath(Bitmap bitmap) {
        return null;
    }

    /**
     * 正文带图片
     *
     * @param context
     * @param content
     * @param bitmap,分享的图片
     * @param packageName
     */
    public static void shareContentBitmap(Context context, String content, Bitmap bitmap, String packageName, String website) {
        Uri uri;
        File file = saveBitmapToPath(bitmap);
        if (file != null) {
            uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(context.getApplicationContext(), context.getPackageName() + ".fileprovider", file) : Uri.fromFile(file);
            share(context, content, uri, packageName, null, website);
        }
    }

    /**
     * Text-only share: the Uri is null, so share sends text/plain.
     */
    public static void shareContent(Context context, String content, String packageName, String website) {
        share(context, content, null, packageName, null, website);
    }

    public static void shareContent(Context context, String content, String packageName, ComponentName componentName, String website) {
        share(context, content, null, packageName, componentName, website);
    }


    /**
     * Shows the message only when isError is set and the message is non-empty.
     */
    public static void showToast(Context context, String uri, boolean isError) {
        if (!TextUtils.isEmpty(uri) && isError) {
            ToastAlone.showShort(uri);
        }
    }

    /**
     * Reddit 分享
     *
     * @param mContext
     * @param mContent
     * @param mClUrl
     * @param tag
     * @param packageName
     */
    public static void redditShare(Activity mContext, String mContent, String mClUrl, String tag, String packageName) {

        // Acts only for the exact Reddit package name; any other name returns silently.
        if (!"com.reddit.frontpage".equals(packageName)) {
            return;
        }

        PackageManager pm;
        pm = mContext.getPackageManager();
        // 判断是否安装reddit
        Intent intent = pm.getLaunchIntentForPackage(packageName);
        if (intent == null) {
            Uri uri = null;
            try {
                intent = new Intent(Intent.ACTION_VIEW);
                uri = Uri.parse("https://reddit.com/submit?url=" + ShareUtils.urlEncode(mClUrl) + "&title=" + ShareUtils.urlEncode(String.valueOf(tag)));
                intent.setData(uri);
                mContext.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else
            mContext.startActivity(intent);
    }


    /**
     * Pinterest 分享
     *
     * @param mContext
     * @param mContent
     * @param mClUrl
     * @param mImgUrl
     * @param packageName
     */
    @SuppressWarnings("deprecation")
    public static void pinterestShare(Context mContext, String mContent, String mClUrl, String mImgUrl, String packageName) {

        if (!"com.pinterest".equals(packageName)) {
            return;
        }

        // Each parameter is URL-encoded before substitution, so none may be null (see urlEncode).
        String url = String.format(
                "https://www.pinterest.com/pin/create/button/?url=%s&media=%s&description=%s",
                urlEncode(mClUrl), urlEncode(mImgUrl), urlEncode(mContent));

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        // When Pinterest is installed the intent is pinned to it; otherwise any handler of the
        // https URL, such as a browser, opens the page.
        if (!TextUtils.isEmpty(packageName) && DeviceUtils.isAppInstalled(mContext, packageName)) {
            intent.setPackage(packageName);
        }
        mContext.startActivity(intent);
    }

    @SuppressWarnings("deprecation")
    public static String urlEncode(String url) {
        try {
            // Encodes as UTF-8 form data, so a b&c becomes a+b%26c. A null url throws
            // NullPointerException, which this catch does not handle.
            url = URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            url = "";
        }
        return url;
    }

    /***
     * 分享功能
     *
     * @param context    上下文
     * @param content    要返回的内容
     * @param image      图片
     * @param packageName 包名
     * @param website         url地址（没有安装到应用商店链接）
     */
    public static void share(Context context, String content, Uri image, String packageName, ComponentName componentName, String website) {
        // An installed target gets a direct ACTION_SEND. A named but missing app falls back to a
        // web share page, and an empty package name only shows a toast.
        if(!TextUtils.isEmpty(packageName) && DeviceUtils.isAppInstalled(context,packageName)){
            Intent share_intent = new Intent();
            share_intent.setAction(Intent.ACTION_SEND);
            if (!TextUtils.isEmpty(content) && image != null) {//有图片，有文字
                share_intent.setType("image/*");
                share_intent.putExtra(Intent.EXTRA_STREAM, image);
                share_intent.putExtra(Intent.EXTRA_TEXT, content);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The read grant lets the receiving app open the FileProvider Uri.
                    share_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
            } else if (!TextUtils.isEmpty(content)) {
                share_intent.putExtra(Intent.EXTRA_TEXT, content);
                share_intent.setType("text/plain");
            } else if (image != null) {
                share_intent.setType("image/*");
                share_intent.putExtra(Intent.EXTRA_STREAM, image);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    share_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
            }

            try {
                share_intent.putExtra(Intent.EXTRA_SUBJECT, "share");
                // NEW_TASK is needed because the context may not be an Activity; a start failure,
                // such as no matching activity, is only printed.
                share_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                share_intent.setPackage(packageName);//指定应用包名
                if (componentName != null) {
                    // A given component narrows the target to that one activity within the
                    // package.
                    share_intent.setComponent(componentName);
                }
                context.startActivity(share_intent);
            } catch (Exception e){
                e.printStackTrace();
            }

        } else if(!TextUtils.isEmpty(packageName)){
            /**平台没有安装app的，跳转到网页分享地址*/
            String tmpUri = "";
            // Only these four packages get a web URL. Facebook, Twitter and WhatsApp receive the
            // encoded website, while Instagram gets only its home page.
            if (packageName.equals("com.facebook.katana")) {//facebook
                tmpUri = "https://www.facebook.com/sharer.php?u=" + urlEncode(website);
            } else if (packageName.equals("com.twitter.android")) {//twitter
                tmpUri = "https://twitter.com/share/?url=" + urlEncode(website);
            } else if (packageName.equals("com.instagram.android")) {//instagram
                tmpUri = "https://www.instagram.com/";
            } else if (packageName.equals("com.whatsapp")) {//whatsapp
                tmpUri = "https://api.whatsapp.com/send?text=" + urlEncode(website) + "&via=exampleapp";
            }
            try {
                Uri uri;
                uri = Uri.parse(tmpUri);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(context, "App Not Installed", true);
        }
    }
}
