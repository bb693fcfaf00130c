/*
 * Wraps Glide for the app. Static state holds the application context, one shared loader and
 * shared RequestOptions, while GlideLoader instances run the loads into views or targets. init
 * stores the application context and builds the shared loader, so it must run before with(),
 * getRoundOptions or any cache call, since all of them go through appContext. The option helpers
 * clone baseOptions before changing it, so the shared defaults stay as built. Every GlideLoader
 * also installs baseOptions as its RequestManager's defaults. Load methods do nothing when the
 * manager or the target view is null.
 */
package com.cynonor.filinovel.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.module.common.utils.ALog;
import com.module.common.utils.DeviceUtils;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.LogUtils;
import com.cynonor.filinovel.R;

import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class ImageLoaderUtils {
    public static final String logTag = "ImageLoaderUtils";
    /**
     * Application context set once by init. The shared loader, the round options and all cache
     * methods read it.
     */
    public static Context appContext;
    /**
     * Shared loader built lazily by with(). It stays null for as long as building it fails.
     */
    public static GlideLoader glideLoader;

    /**
     * Built during class initialisation, while the three resource fields below still hold 0.
     * Assigning those fields later changes only options made by later defaultOptions calls, not
     * this one. Treat this object as read-only and clone it before changing it.
     */
    public static RequestOptions baseOptions = defaultOptions();
    /**
     * Built lazily by getRoundOptions and then reused by every caller.
     */
    public static RequestOptions roundOptions;

    public static int placeholderRes = 0;   // 加载中占位图
    public static int fallbackRes = 0;      // 空路径占位图
    public static int errorRes = 0;         // 错误占位图


    /**
     * 初始化
     *
     * @param context 上下文
     */
    public static void init(Context context) {
        // Only the first call with a non-null context counts; later calls, or calls with null,
        // change nothing. Storing the application context keeps this static field from holding an
        // activity alive.
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
            // Builds the shared loader right away, now that appContext is set.
            with();
        }
    }

    /**
     * Each overload makes a new GlideLoader over Glide's RequestManager for the given scope. Its
     * requests then follow the lifecycle of that activity, fragment or view rather than the
     * application's.
     */
    @NonNull
    public static GlideLoader with(@NonNull Context context) {
        return new GlideLoader(Glide.with(context));
    }

    /**
     * get a glide loader with activity.
     *
     * @param activity the activity
     */
    @NonNull
    public static GlideLoader with(@NonNull Activity activity) {
        return new GlideLoader(Glide.with(activity));
    }

    /**
     * get a glide loader with fragment activity.
     *
     * @param fragmentActivity the fragment activity
     */
    @NonNull
    public static GlideLoader with(@NonNull FragmentActivity fragmentActivity) {
        return new GlideLoader(Glide.with(fragmentActivity));
    }

    /**
     * get a glide loader with fragment.
     *
     * @param fragment the fragment
     */
    @NonNull
    public static GlideLoader with(@NonNull Fragment fragment) {
        return new GlideLoader(Glide.with(fragment));
    }

    /**
     * get a glide loader with fragment.
     *
     * @param fragment the fragment
     */
    @NonNull
    public static GlideLoader with(@NonNull androidx.fragment.app.Fragment fragment) {
        return new GlideLoader(Glide.with(fragment));
    }

    /**
     * get a glide loader with view
     *
     * @param view the view
     */
    @NonNull
    public static GlideLoader with(@NonNull View view) {
        return new GlideLoader(Glide.with(view));
    }

    /**
     * 获取全局共享的GlideLoader
     */
    public static GlideLoader with() {
        // Created on first use. If Glide.with throws, for example before init has set appContext,
        // the error is logged, null is returned and the next call tries again.
        if (glideLoader == null) {
            try {
                glideLoader = new GlideLoader(Glide.with(appContext));
            } catch (Exception e) {
                ALog.e(logTag, "with");
            }
        }
        return glideLoader;
    }


    /**
     * 默认配置
     *
     * @return RequestOptions
     */
    public static RequestOptions defaultOptions() {
        // Caches both source data and transformed results on disk and marks requests high
        // priority. Placeholder, fallback and error come from the three resource fields as they
        // stand at the time of this call.
        return new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholderRes)
                .fallback(fallbackRes)
                .error(errorRes)
                .priority(Priority.HIGH);
    }

    /**
     * 获取带占位图的配置
     *
     * @param errorRes 占位图
     */
    public static RequestOptions getLoadResOptions(@DrawableRes int errorRes) {
        // Works on a clone, so baseOptions itself keeps its own placeholders.
        return getLoadResOptions(cloneImageOptions(baseOptions), errorRes);
    }

    public static RequestOptions getLoadResOptions(RequestOptions options, @DrawableRes int errorRes) {
        // A null options or a resource of 0 returns options untouched. Otherwise one drawable
        // serves as placeholder, fallback and error alike.
        if (options != null && errorRes != 0) {
            options.placeholder(errorRes).fallback(errorRes).error(errorRes);
        }
        return options;
    }

    /**
     * 自定义配置
     *
     * @return 返回自定义配置
     */
    public static RequestOptions emptyOptions() {
        return new RequestOptions();
    }


    /**
     * 跳过磁盘缓存 和 内存缓存
     */
    public static RequestOptions skipCacheOptions() {
        // Clones first so baseOptions keeps its caching settings.
        return skipCacheOptions(cloneImageOptions(baseOptions));
    }

    public static RequestOptions skipCacheOptions(RequestOptions options) {
        // Turns off both disk and memory caching on the given options; null in gives null out.
        return options != null ? options.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true) : options;
    }

    /**
     * 图片操作 如：圆角、灰度...
     */
    public static RequestOptions transformationOptions(RequestOptions options, Transformation transformation) {
        if (options != null) {
            try {
                // A failing transform is logged, and the options come back without it instead of
                // throwing.
                options.transform(transformation);
            } catch (Exception e) {
                e.printStackTrace();
                ALog.e(logTag, "transformation");
            }
        }
        return options;
    }

    public static RequestOptions transformationOptions(Transformation transformation) {
        return transformationOptions(cloneImageOptions(baseOptions), transformation);
    }

    public static RequestOptions getRoundOptions() {
        // Built once from fresh defaults plus rounded corners. The radius is the gn_dp_3 dimension
        // converted to pixels and truncated to int. This needs appContext, so init must have run.
        if (roundOptions == null) {
            (roundOptions = defaultOptions())
                    .transform(new RoundedCorners((int) appContext.getResources().getDimension(R.dimen.gn_dp_3)));
        }
        return roundOptions;
    }


    /**
     * 生成的options是共用的，如果需要修改options，需要先使用{@link #cloneImageOptions}拷贝，
     * 否则options就不是通用的了，会受最新修改影响
     *
     * @param options 源Options
     * @return 拷贝后的Options
     */
    public static RequestOptions cloneImageOptions(RequestOptions options) {
        // Null-safe copy. Callers that want to change shared options such as baseOptions or
        // roundOptions should change the copy instead.
        return (options != null) ? options.clone() : null;
    }


    /**
     * 清空磁盘缓存
     */
    public static void clearDiskCache() {
        // Glide refuses to clear the disk cache on the main thread, so the work runs on a new
        // thread and errors are only printed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Glide.get(appContext).clearDiskCache();
                } catch (Exception e) {
                    ALog.printStackTrace(e);
                }
            }
        }).start();
    }

    public static void clearMemoryCache() {
        try {
            // Glide expects this call on the main thread. Errors are printed, not thrown.
            Glide.get(appContext).clearMemory();
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
    }

    public static void onLowMemory() {
        try {
            Glide.get(appContext).onLowMemory();
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
    }

    public static File getDiskCache() {
        try {
            // Returns null when Glide throws.
            return Glide.getPhotoCacheDir(appContext);
        } catch (Exception e) {
            ALog.printStackTrace(e);
            return null;
        }
    }

    /**
     * 自适应高度
     *
     * @param context
     * @param imageView
     * @param reduceWidth 减去宽度(包含边距切图的宽度)
     * @param imageWidth  图片宽度
     * @param imageHeight 图片高度
     */
    public static int setImageAutoRatioHeight(Context context, View imageView, int reduceWidth, int imageWidth, int imageHeight) {
        // Width is the screen width in pixels minus reduceWidth, which is given in dp. Example: a
        // 1080 px screen with reduceWidth 30 at density 3 gives 1080 - 90 = 990.
        int imageViewWidth = DeviceUtils.getWidthReturnInt() - DimensionPixelUtil.dip2px(context, reduceWidth);
        // Keeps the image's aspect ratio using integer division, so imageWidth must not be 0.
        // Example: a 750 x 500 image at width 990 gives 500 * 990 / 750 = 660.
        int imageViewHeight = (imageHeight * imageViewWidth) / imageWidth;
        // 获得ImageView当前的LayoutParams
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // The view must already have LayoutParams. They are changed in place, and the computed
        // height is also returned.
        params.height = imageViewHeight;
        params.width = imageViewWidth;
        LogUtils.e("ImageLoaderUtils>>>>>>imageViewHeight=" + imageViewHeight + ",width=" + imageViewWidth);
        return imageViewHeight;
    }

    /**
     * Thin wrapper over one RequestManager; every method is a no-op when that manager is null.
     */
    public static final class GlideLoader {
        public RequestManager requestManager;

        public GlideLoader(RequestManager requestManager) {
            this.requestManager = requestManager;
            if (requestManager != null) {
                // Merges baseOptions into this manager's defaults. Every request it makes then
                // starts from the shared disk-cache, priority and placeholder settings unless
                // per-request options override them.
                requestManager.applyDefaultRequestOptions(baseOptions);
            }
        }

        /**
         * 显示指定的图片
         */
        @SuppressLint("CheckResult")
        public void loadImage(String imageUrl, final ImageView ivHead) {
            // Always decodes as a bitmap. It uses default_cover for both the placeholder and the
            // error image, whatever the global placeholder fields hold.
            if (requestManager != null && ivHead != null) {
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(R.drawable.default_cover).
                        error(R.drawable.default_cover);
                requestManager
                        .asBitmap()
                        .load(imageUrl)
                        .apply(requestOptions)
                        .into(ivHead);
            }

        }

        /**
         * 从bitmap加载
         *
         * @param bmp       bitmap
         * @param imageView 显示到视图
         */

        public void loadBitmap(Bitmap bmp, ImageView imageView, RequestOptions options) {
            // A null bitmap is skipped, as is a null view. Without options, the manager's defaults
            // apply.
            if (requestManager != null && imageView != null && bmp != null) {
                if (options != null) {
                    requestManager.load(bmp).apply(options).into(imageView);
                } else {
                    requestManager.load(bmp).into(imageView);
                }

            }
        }

        /**
         * 从file加载
         *
         * @param file      文件
         * @param imageView 显示到视图
         */
        public void loadFile(File file, ImageView imageView, RequestOptions options) {
            // Loads as a bitmap, so an animated file shows a still image; use loadGifFile for
            // playback.
            if (requestManager != null && imageView != null) {
                if (options != null) {
                    requestManager.asBitmap().load(file).apply(options).into(imageView);
                } else {
                    requestManager.asBitmap().load(file).into(imageView);
                }
            }
        }

        /**
         * 从url加载
         *
         * @param url       网络地址
         * @param imageView 显示到视图
         */
        public void loadUrl(String url, ImageView imageView) {
            loadUrlWithOptions(url, imageView, null);
        }

        /**
         * 从url加载
         *
         * @param url         网络地址
         * @param imageView   显示到视图
         * @param placeholder 未加载完成及加载失败的占位图
         */
        public void loadUrlWithPlaceholder(String url, ImageView imageView, @DrawableRes int placeholder) {
            loadUrlWithOptionsAndPlaceholder(url, imageView, null, placeholder);
        }

        /**
         * 从url加载
         *
         * @param url       网络地址
         * @param imageView 显示到视图
         */
        public void loadUrlWithOptions(String url, ImageView imageView, RequestOptions options) {
            if (requestManager != null && imageView != null) {
                if (options != null) {
                    requestManager.asBitmap().load(url).apply(options).into(imageView);
                } else {
                    requestManager.asBitmap().load(url).into(imageView);
                }
            }
        }

        /**
         * 从url加载
         *
         * @param url         网络地址
         * @param imageView   显示到视图
         * @param placeholder 未加载完成及加载失败的占位图
         */
        public void loadUrlWithOptionsAndPlaceholder(String url, ImageView imageView, RequestOptions options, @DrawableRes int placeholder) {
            if (requestManager != null && imageView != null) {
                if (options != null) {
                    // options are applied after the placeholder, so a placeholder or error
                    // drawable set in options replaces the one passed in.
                    requestManager.asBitmap().load(url).placeholder(placeholder).error(placeholder).apply(options).into(imageView);
                } else {
                    requestManager.asBitmap().load(url).placeholder(placeholder).error(placeholder).into(imageView);
                }
            }
        }

        /**
         * 从文件加载并判断是否为GIF图
         *
         * @param file      文件
         * @param imageView 显示到视图
         */
        public void loadFileAutoDetectGif(File file, ImageView imageView) {
            // Chooses by whether the path ends in "gif", ignoring case, not by file content. file
            // must not be null.
            if (file.getAbsolutePath().toLowerCase().endsWith("gif")) {
                loadGifFile(file, imageView, null);
            } else {
                loadFile(file, imageView, null);
            }
        }


        /**
         * 从Url加载并判断是否为GIF图
         *
         * @param url       网络地址
         * @param imageView 显示到视图
         */
        public void loadUrlAutoDetectGif(String url, ImageView imageView) {
            // Same suffix test on the URL string, so a GIF URL followed by a query string is
            // loaded as a still bitmap. url must not be null.
            if (url.toLowerCase().endsWith("gif")) {
                loadGifUrl(url, imageView);
            } else {
                loadUrlWithOptions(url, imageView, null);
            }
        }

        public void loadGifFile(File file, ImageView imageView, RequestOptions options) {
            if (requestManager != null && imageView != null) {
                if (options != null) {
                    requestManager.asGif().load(file).apply(options).into(imageView);
                } else {
                    requestManager.asGif().load(file).into(imageView);
                }
            }
        }

        /**
         * 加载并播放gif
         */
        public void loadGifUrl(String url, ImageView imageView) {
            loadGifUrlWithOptions(url, imageView, null);
        }

        /**
         * 加载并播放gif
         */
        public void loadGifUrlWithOptions(String url, ImageView imageView, RequestOptions options) {
            if (requestManager != null && imageView != null) {
                if (options != null) {
                    requestManager.asGif().load(url).apply(options).into(imageView);
                } else {
                    requestManager.asGif().load(url).into(imageView);
                }
            }
        }

        /**
         * 加载圆角图片
         */
        public void loadRoundedUrl(String imgUrl, ImageView imageView, int radius, @DrawableRes int placeholder) {
            if (requestManager != null && imageView != null) {
                // radius is in pixels. The rounding is applied to the decoded bitmap before it
                // reaches the view.
                RoundedCorners roundedCorners = new RoundedCorners(radius);
                //通过RequestOptions扩展功能
                RequestOptions options = new RequestOptions().transform(roundedCorners);
                RequestBuilder builder = requestManager.asBitmap().load(imgUrl).placeholder(placeholder).error(placeholder);
                builder.apply(options).into(imageView);
            }
        }

        public void loadRoundedUrlBitmapTransform(String imgUrl, ImageView imageView, int radius, @DrawableRes int placeholder) {
            if (requestManager != null && imageView != null) {
                RoundedCorners roundedCorners = new RoundedCorners(radius);
                //通过RequestOptions扩展功能
                RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);

                RequestBuilder builder = requestManager.asBitmap().load(imgUrl).placeholder(placeholder).error(placeholder);

                builder.apply(options).into(imageView);
            }
        }


        /**
         * 加载居中裁剪的圆角图片
         */
        public void loadCroppedRoundedUrl(String imgUrl, ImageView imageView, int radius, @DrawableRes int placeholder) {
            if (requestManager != null && imageView != null) {
                // MultiTransformation runs its steps in order. The image is first center-cropped
                // to the view's size, then the corners are rounded on the cropped result.
                RoundedCorners roundedCorners = new RoundedCorners(radius);
                //通过RequestOptions扩展功能
                RequestOptions options = new RequestOptions()
                        .transform(new MultiTransformation(new CenterCrop(), roundedCorners));

                RequestBuilder builder = requestManager.asBitmap().load(imgUrl).placeholder(placeholder).error(placeholder);

                builder.apply(options).into(imageView);
            }
        }


        public File fetchCachedFile(String imgUrl) {
            // Declared outside the try so the finally block can reach it.
            Future target = null;
            try {
                if (requestManager == null)
                    return null;
                // downloadOnly fetches the source into Glide's disk cache and yields that cache
                // file.
                target = requestManager.downloadOnly().load(imgUrl).submit();
                // Blocks the calling thread until the download finishes, so this must not run on
                // the main thread. Failure or interruption returns null.
                return (File) target.get();
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
                return null;
            } finally {
                if (target != null) {
                    // Cancelling in every outcome clears the request once its file has been read
                    // or the wait has failed.
                    target.cancel(true);
                }
            }
        }

        public void downloadBitmap(String url, Target<Bitmap> target) {
            downloadBitmapWithOptions(url, target, null);
        }

        /**
         * Delivers the decoded bitmap to a custom Target instead of a view, for callers that
         * handle the bitmap themselves.
         */
        public void downloadBitmapWithOptions(String url, Target<Bitmap> target, RequestOptions options) {
            if (requestManager != null) {
                if (options != null) {
                    requestManager.asBitmap().load(url).apply(options).into(target);
                } else {
                    requestManager.asBitmap().load(url).into(target);
                }
            }
        }
    }
}
