/*
 * Shows a star-rating dialog that sends a rating one of two ways. A rating below 4 reveals a text
 * box and a send button that posts the rating and text to the server. A rating of 4 or more hides
 * the box and offers a store button that opens this app's market listing. The rating listener
 * writes ratingMode, and the submit button reads it to choose between the two paths. The soft
 * keyboard is requested shortly after show, hidden on low ratings, and hidden again on dismiss.
 * initListener uses the views that initData looks up, so it needs initData to have run first.
 */
package com.cynonor.filinovel.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.module.common.base.ui.BaseActivity;
import com.module.common.base.ui.BaseDialog;
import com.module.common.log.FnLog;
import com.module.common.net.BaseObserver;
import com.module.common.net.GnSchedulers;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.DeviceUtils;
import com.module.common.utils.StringUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.disposables.Disposable;

/**
 * 评价弹框
 */
public class RateUsDialog extends BaseDialog {

    /**
     * 0 until the user changes the rating, 1 after a rating below 4, 2 after 4 or more. The submit
     * click treats every value except 2 as feedback, so mode 0 also sends feedback.
     */
    public int ratingMode = 0;
    public TextView rateLaterView, rateSubmitView, rateGnView;
    public View rateSubmitLine;
    public RatingBar ratingBar;
    public BaseActivity activity;
    public EditText editText;

    public RateUsDialog(BaseActivity activity, String judePage) {
        super(activity, judePage);
        this.activity = activity;
        // The layout is set in the constructor, so the findViewById calls in initData can find
        // these views.
        setContentView(R.layout.dialog_rate_us);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        TextView tvTitle = findViewById(R.id.tv_title);
        ratingBar = findViewById(R.id.comment_rating_bar);
        editText = findViewById(R.id.edit_text);
        rateLaterView = findViewById(R.id.rate_later);
        rateSubmitView = findViewById(R.id.rate_submit);
        rateSubmitLine = findViewById(R.id.rate_submit_line);
        rateGnView = findViewById(R.id.rate_gn);
        // Starts with zero stars. Until the user picks a rating, a submit click would send
        // feedback with a rating of 0.
        ratingBar.setRating(0);
    }

    @Override
    public void dismiss() {
        // An EditText is a TextView, so this hides the keyboard opened for the feedback box before
        // the window goes away.
        View view = getCurrentFocus();
        if (view instanceof TextView) {
            InputMethodManager manager = ((InputMethodManager) getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE));
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.dismiss();
    }

    @Override
    public void initListener() {
        rateLaterView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                FnLog.getInstance().logClick(mName, "pxydqx", null, null);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Example: 3.5 stars gives mode 1 (feedback), while 4.0 stars gives mode 2
                // (store).
                if (rating < 4) {
                    ratingMode = 1;
                    hideKeyboard();
                    editText.setVisibility(View.VISIBLE);
                    rateGnView.setVisibility(View.GONE);
                    // A previous rating of 4 or more may have hidden the submit button and its
                    // divider, so they are shown again here.
                    if (rateSubmitView.getVisibility() == View.GONE) {
                        rateSubmitView.setVisibility(View.VISIBLE);
                        rateSubmitLine.setVisibility(View.VISIBLE);
                    }
                    rateSubmitView.setText(StringUtil.getStrWithResId(activity, R.string.str_rate_us_send));

                } else {
                    ratingMode = 2;
                    editText.setVisibility(View.GONE);
                    rateGnView.setVisibility(View.VISIBLE);
                    // The label is reset even though the button is hidden next. In this mode the
                    // store action comes from rateGnView.
                    rateSubmitView.setText(StringUtil.getStrWithResId(activity, R.string.str_rate_us_submit));
                    rateSubmitView.setVisibility(View.GONE);
                    rateSubmitLine.setVisibility(View.GONE);

                }
                // The rating change is reported to the analytics helper as a click on the bar.
                SensorsDataAutoTrackHelper.trackViewOnClick(ratingBar);
            }
        });
        rateSubmitView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (ratingMode == 2) {
                    rateOnStore();
                } else {
                    submitFeedback();
                }
                // The rating is logged after either action, even when the double-click guard
                // inside that action returned early.
                trackRating();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        rateGnView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                rateOnStore();
                trackRating();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void adjustWindowSize() {

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();

            // The dialog takes the full width of the default display, centred vertically.
            int deviceWidth = window.getWindowManager().getDefaultDisplay().getWidth();
            params.width = deviceWidth;

            window.setAttributes(params);
        }
    }

    public final void submitFeedback() {
        // A fast repeat click returns without sending or closing the dialog.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // The cast drops any fraction, so 2.5 stars are sent as 2.
        int rating = (int) ratingBar.getRating();

        // Trimmed text is sent, and it may be empty. The dialog closes at once, without waiting
        // for the request. The loading indicator and the toast go through the activity.
        submitRating(editText.getText().toString().trim(), rating);
        dismiss();
    }

    private void hideKeyboard() {
        // Does nothing once the activity is finishing.
        if (activity != null && !activity.isFinishing()) {

            View view = this.getCurrentFocus();
            if (view instanceof TextView) {
                InputMethodManager manager = ((InputMethodManager) this.getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE));
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

        }
    }

    private void trackRating() {
        float rating = ratingBar.getRating();
        // The float rating is logged as text, for example "3.5".
        FnLog.getInstance().logClick(mName, "pxydtj", rating + "", null);
    }

    /**
     * 1 shows the activity's loading indicator; any other value hides it. Both do nothing if the
     * activity is gone or finishing.
     */
    private void toggleActivityLoading(int control) {
        if (activity != null && !activity.isFinishing()) {
            if (control == 1) {
                // show loading
                activity.showLoading();
            } else {
                // hide loading
                activity.dismissLoading();
            }
        }
    }


    /**
     * An empty or null package name returns at once. If the Play Store app is installed, the
     * intent is pinned to it; otherwise any app that handles the market scheme may open it.
     * NEW_TASK lets a non-activity context start it. Failures such as having no handler are caught
     * and printed.
     */
    public void openMarketPage(Context context, String packageName) {

        try {

            if (TextUtils.isEmpty(packageName)) {
                return;
            }

            if (DeviceUtils.isAppInstalled(context, "com.android.vending")) {

                Uri uri = Uri.parse("market://details?id=" + packageName);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage("com.android.vending");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                // other market
                Uri uri = Uri.parse("market://details?id=" + packageName);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void submitRating(String msg, int rating) {

        // The loading indicator is hidden in both callbacks. A failure shows no message to the
        // user.
        toggleActivityLoading(1);

        RequestApiLib.getInstance().submitReview(msg, rating, new BaseObserver() {

            @Override
            public void onFailure(int code, String msg) {
                toggleActivityLoading(2);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onSuccess(Object result) {

                toggleActivityLoading(2);
                // The thank-you toast appears only after the server accepts the review.
                ToastAlone.showShort(StringUtil.getStrWithResId(activity, R.string.str_rate_us_feedback));
            }
        });

    }


    public final void rateOnStore() {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // Opens the listing for this app's own package, then closes the dialog.
        openMarketPage(activity, activity.getPackageName());
        dismiss();
    }


    @Override
    public void show() {
        super.show();
        // Requests the keyboard for the feedback box 80 ms after the dialog is shown, not straight
        // after super.show().
        GnSchedulers.mainDelay(new Runnable() {
            @Override
            public void run() {
                InputMethodManager manager = (InputMethodManager) RateUsDialog.this.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (manager != null)
                    manager.showSoftInput(editText, 0);
            }
        }, 80);
    }
}
