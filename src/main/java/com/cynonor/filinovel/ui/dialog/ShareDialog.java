/*
 * Shows a bottom share sheet. Each option passes share text and a link to a chosen app through
 * ShareUtils, copies the link, or shares a cover image to Instagram. initListener builds the share
 * text once: the formatted tip with the title, a newline, then the URL when bookId is set, or the
 * URL alone otherwise. The Instagram path uses a local copy of the image. If none exists, it
 * downloads the image on the io scheduler, copies it into the logo directory and then shares it,
 * with its subscription kept in disposable. dismiss disposes that subscription. Every option
 * reports its channel through trackShare.
 */
package com.cynonor.filinovel.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.module.common.base.ui.BaseActivity;
import com.module.common.base.ui.BaseDialog;
import com.module.common.log.FnLog;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.FileUtils;
import com.module.common.utils.ShareUtils;
import com.module.common.utils.StringUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.utils.ClipboardUtils;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 从底部弹出的自定义Dialog
 */
public class ShareDialog extends BaseDialog {

    public BaseActivity activity;

    public LinearLayout facebookLayout, twitterLayout, whatsappLayout, copyLayout, instagramLayout,
            pinterestLayout, redditLayout;
    public ImageView closeButton;
    public TextView cancelButton;


    /**
     * Package names that ShareUtils receives so it can aim each share at one app.
     */
    public final String facebookPackage = "com.facebook.katana";
    public final String twitterPackage = "com.twitter.android";
    public final String whatsappPackage = "com.whatsapp";
    public final String instagramPackage = "com.instagram.android";
    public final String pinterestPackage = "com.pinterest";
    public final String redditPackage = "com.reddit.frontpage";

    public String bookId, imageUrl, shareUrl, shareTitle;
    /**
     * Subscription of the running Instagram image download; dismiss disposes it so a late result
     * is not delivered.
     */
    public Disposable disposable;
    public int sharePosition;

    public ShareDialog(BaseActivity activity, String bookId, String shareTitle, String imageUrl,
                       String shareUrl, String titleStr) {
        super(activity, titleStr);
        this.activity = activity;
        this.bookId = bookId;
        this.imageUrl = imageUrl;
        this.shareUrl = shareUrl;
        this.shareTitle = shareTitle;
    }

    /**
     * Only shareUrl is stored. activity, bookId, imageUrl and shareTitle stay null, so the share
     * text is the bare URL, the loading helpers do nothing, and the Instagram option returns at
     * once.
     */
    public ShareDialog(final BaseActivity activity, String shareUrl, String titleStr) {
        super(activity, titleStr);
        this.shareUrl = shareUrl;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_layout);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        cancelButton = findViewById(R.id.cancel);
        facebookLayout = findViewById(R.id.Facebook);
        twitterLayout = findViewById(R.id.twitter);
        whatsappLayout = findViewById(R.id.whatsapp);
        instagramLayout = findViewById(R.id.instagram);
        copyLayout = findViewById(R.id.copy);
        closeButton = findViewById(R.id.ic_common_close);
        pinterestLayout = findViewById(R.id.pinterest);
        redditLayout = findViewById(R.id.redditLayout);

        // The Instagram option is hidden when the dialog's name is "h5hd".
        if (TextUtils.equals(mName, "h5hd")) {
            instagramLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismiss() {
        // Disposing after super.dismiss stops a pending Instagram download from delivering results
        // after the sheet closes.
        super.dismiss();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void initListener() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        String content = shareUrl;
        // Example: with a bookId, the text is the str_share_tip template with shareTitle filled
        // in, a line break, then shareUrl. Without a bookId, it is just shareUrl.
        if (!TextUtils.isEmpty(bookId)) {
            content = String.format(StringUtil.getStrWithResId(activity, R.string.str_share_tip),
                    shareTitle) + "\n" + shareUrl;
        }
        final String shareText = content;

        facebookLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ShareUtils.shareContent(mContext, shareText, facebookPackage, shareUrl);

                trackShare("FACEBOOK");
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        twitterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ShareUtils.shareContent(mContext, shareText, twitterPackage, shareUrl);

                trackShare("TWITTER");
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        whatsappLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ShareUtils.shareContent(mContext, shareText, whatsappPackage, shareUrl);

                trackShare("WHATSAPP");
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        instagramLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // 执行分享
                shareInstagram(imageUrl);
                trackShare("INSTAGRAM");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        copyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Only the link is copied, not the composed share text.
                ClipboardUtils.copyText(mContext, shareUrl);
                trackShare("COPYLINK");
                dismiss();
                ToastAlone.showSuccess(R.string.str_toast_success);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Pinterest and Reddit leave the sheet open after sharing.
        pinterestLayout.setOnClickListener(view -> onPinterestClick(shareText, view));

        redditLayout.setOnClickListener(view -> onRedditClick(shareText, view));
    }

    @SensorsDataInstrumented
    public final void onRedditClick(final String shareText, final View view) {
        // The link is copied to the clipboard before the Reddit share starts.
        ClipboardUtils.copyText(mContext, shareUrl);
        ShareUtils.redditShare((Activity) mContext, shareText, shareUrl, shareTitle, redditPackage);
        trackShare("REDDIT");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void adjustWindowSize() {
        Window window = getWindow();
        // The sheet is anchored to the bottom and stretched to the full display width.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();

        int deviceWidth = window.getWindowManager().getDefaultDisplay().getWidth();
        params.width = deviceWidth;

        window.setAttributes(params);
    }

    public final void hideLoading() {
        // Skipped when the activity is null, as with the short constructor, or finishing.
        if (activity != null && !activity.isFinishing()) {
            activity.dismissLoading();
        }
    }

    @SensorsDataInstrumented
    public final void onPinterestClick(final String shareText, final View view) {
        ShareUtils.pinterestShare(mContext, shareText, shareUrl, imageUrl, pinterestPackage);
        trackShare("PINTEREST");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    public final void trackShare(String type) {
        HashMap<String, Object> jsonObject = new HashMap<>();
        // "page" takes mName here, the dialog's own name.
        jsonObject.put("page", mName);
        jsonObject.put("bid", bookId);
        jsonObject.put("type", type);
        FnLog.getInstance().logEvent("sjfx", jsonObject);
    }

    public void setSharePosition(int position) {
        this.sharePosition = position;
    }

    public final void shareInstagram(final String imageUrl) {

        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }

        // The text after the last '/' becomes the cached file name, for example "a/b/cover.jpg"
        // gives "cover.jpg". With no '/', lastIndexOf returns -1 and the whole string is used.
        String name = imageUrl.substring(imageUrl.lastIndexOf("/") + 1);
        String filePath = FileUtils.getLogoPath() + name;

        File file = new File(filePath);
        // A copy saved by an earlier share is reused without downloading.
        if (file.exists()) {
            ShareUtils.shareBitmap(mContext, file, instagramPackage, shareUrl);
            dismiss();
        } else {
            // Loading is shown before the download. onNext, onError and onComplete each hide it.
            showLoading();
            // The download runs on the io scheduler. Results arrive on the main thread.
            Observable.create(new ObservableOnSubscribe<File>() {
                @Override
                public void subscribe(ObservableEmitter<File> emitter) {
                    // This runs on an io thread; a null result becomes an error.
                    File file = ImageLoaderUtils.with(mContext).fetchCachedFile(imageUrl);

                    if (file == null) {
                        emitter.onError(new NullPointerException());
                    } else {
                        emitter.onNext(file);
                    }
                    // In RxJava 2 an emitter ignores onComplete after onError. On failure only
                    // onError runs, which shows a toast and leaves the sheet open.
                    emitter.onComplete();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post))
                    .subscribe(new Observer<File>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Kept so that dismiss can cancel the download.
                            disposable = d;
                        }

                        @Override
                        public void onNext(File file) {
                            hideLoading();
                            if (file == null) {
                                return;
                            }

                            // The logo directory may not exist yet, so it is created before the
                            // copy.
                            File logoDir = new File(FileUtils.getLogoPath());
                            if (!logoDir.exists()) {
                                logoDir.mkdirs();
                            }

                            File newFile = new File(filePath);
                            try {
                                // Copying to filePath means the next share of the same image takes
                                // the file-exists branch.
                                boolean copied = FileUtils.copyFileTo(file, newFile);
                                if (copied) {
                                    ShareUtils.shareBitmap(mContext, newFile,
                                            instagramPackage, shareUrl);
                                } else {
                                    ToastAlone.showFailure(R.string.str_fail);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastAlone.showFailure(R.string.str_fail);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            hideLoading();
                            ToastAlone.showFailure(R.string.str_fail);
                        }

                        @Override
                        public void onComplete() {
                            hideLoading();
                            // Closes the sheet after onNext, including after a failed copy has
                            // shown its toast.
                            dismiss();
                        }
                    });
        }
    }

    /**
     * Skipped when the activity is null or finishing.
     */
    public final void showLoading() {
        if (activity != null && !activity.isFinishing()) {
            activity.showLoading();
        }
    }


}
