/*
 * Full-area panel that draws loading, empty and error screens inside a scroll view. Each screen
 * method first calls showContainer, which builds a vertical LinearLayout on first use and empties
 * it on every call, then appends the pieces it needs, so call order sets their top-to-bottom
 * order: image or spinner, then hint, then button. Hiding the panel drops the references to the
 * built children, so the next screen rebuilds them from the current size and margin fields.
 * isNetworkError decides whether a tap on blank space reaches the network-error listener, while
 * the button picks its listener by comparing its label with the retry string.
 */
package com.cynonor.filinovel.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.NetworkUtils;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.utils.CompatUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class StatusView extends NestedScrollView {

    public LinearLayout container;
    public ImageView imageView;
    public TextView hintView;
    public DzTextviewBtn actionButton;
    public CommonLoading loadingView;
    /**
     * Called for button taps whose label is not the retry text.
     */
    public StatusView.SetClickListener setClickListener;
    /**
     * Called for taps on the container while isNetworkError is set, and for any tap on a button
     * whose label is the retry text.
     */
    public StatusView.NetErrorClickListener netErrorClickListener;
    /**
     * Set by the error and rank screens; cleared by the other screens and whenever the panel stops
     * being visible.
     */
    public boolean isNetworkError;
    /**
     * Image size in dp, applied only when both values are non-zero and only when the image view is
     * created.
     */
    public int imageWidth;
    public int imageHeight;
    public int contentHeight;
    public int loadingSize;
    /**
     * Pixel margins read when each child is created, so later changes reach only children built
     * afterwards.
     */
    public int imageTopMargin;
    public int textTopMargin;
    public int buttonTopMargin;

    public StatusView(Context context) {
        this(context, null);
    }

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDimens();
    }

    /**
     * Converts the fixed dp spacings to pixels once, in the constructor.
     */
    private void initDimens() {
        contentHeight = DimensionPixelUtil.dip2px(getContext(), 180);
        loadingSize = DimensionPixelUtil.dip2px(getContext(), 48);
        imageTopMargin = DimensionPixelUtil.dip2px(getContext(), 84);
        textTopMargin = DimensionPixelUtil.dip2px(getContext(), 16);
        buttonTopMargin = DimensionPixelUtil.dip2px(getContext(), 44);
    }


    /**
     * Takes pixels, not dp, and affects only an image view created later, e.g. after hideImage or
     * after the panel was hidden.
     */
    public void setStatusImgViewMargin(int margin){
        imageTopMargin = margin;
    }

    /**
     * Always builds a new hint view and appends it at the end of the container, so it lands below
     * anything added before it.
     */
    public void setHintStr(String status) {
        initHintView();
        hintView.setText(status);
    }

    /**
     * Like setHintStr, but with the given colour and a text size of 16 instead of the default 13.
     */
    public void setHintTextAndColor(String status, int color) {
        initHintView();
        hintView.setTextColor(color);
        TextViewUtils.setTextSize(hintView, 16);
        hintView.setText(status);
    }

    /**
     * Only a visible panel is set to GONE; that call runs the cleanup in setVisibility.
     */
    public void hideStatus() {
        isNetworkError = false;
        if (getVisibility() == View.VISIBLE) {
            setVisibility(View.GONE);
        }
    }

    /**
     * Drops any button and image, then adds the spinner (a newly built one gets a fixed 200 dp top
     * margin) with the loading text beneath it.
     */
    public void showContentLoading() {
        isNetworkError = false;
        showContainer();
        hideButton();
        hideImage();
        showLoading();
        setHintStr(getResources().getString(R.string.loadContent));
    }

    /**
     * marginTop is in dp and applies only if the spinner is created here; a spinner kept from an
     * earlier call keeps its old margin.
     */
    public void showContentLoadingAt(int marginTop) {
        isNetworkError = false;
        showContainer();
        hideButton();
        hideImage();
        showLoadingWithMargin(marginTop);
        setHintStr(getResources().getString(R.string.loadContent));
    }

    /**
     * Without network this shows the no-connection text with a retry button (type 3), otherwise
     * the server-error text with retry (type 1); isNetworkError stays true either way.
     */
    public void showErrorState() {
        isNetworkError = true;
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            setPublicType(3);
        } else {
            setPublicType(1);
        }
    }



    /**
     * An empty buttonStr leaves no button; a label equal to the retry text sends button taps to
     * netErrorClickListener.
     */
    public void showNetworkError(String dec, String buttonStr) {
        isNetworkError = true;
        showContainer();
        hideLoading();
        showImage(CompatUtils.getDrawable(getContext(), R.drawable.ic_network_error));
        setHintStr(dec);
        if (TextUtils.isEmpty(buttonStr)) {
            hideButton();
        } else {
            showButton(buttonStr);
        }
    }

    public void showEmptyStatus(String dec, String buttonStr) {
        isNetworkError = false;
        showMessage(dec, buttonStr, CompatUtils.getDrawable(getContext(), R.drawable.icon_search_empty_bg));
    }

    /**
     * The empty button text means no button is shown.
     */
    public void showEmpty() {
        isNetworkError = false;
        showEmptyStatus(getContext().getString(R.string.str_store_empty), "");
    }

    /**
     * 空排行
     */
    public void showEmptyRank(String dec, String buttonStr) {
        // Unlike showEmptyStatus this sets isNetworkError, so a tap on blank space also reaches
        // netErrorClickListener; the label goes through setRankBtnText.
        isNetworkError = true;
        showContainer();
        hideLoading();
        showImage(CompatUtils.getDrawable(getContext(), R.drawable.icon_search_empty_bg));
        setHintStr(dec);
        if (TextUtils.isEmpty(buttonStr)) {
            hideButton();
        } else {
            showRankButton(buttonStr);
        }
    }

    public void showErrorRank(String dec, String buttonStr) {
        isNetworkError = true;
        showContainer();
        hideLoading();
        showImage(CompatUtils.getDrawable(getContext(), R.drawable.ic_network_error));
        setHintStr(dec);
        if (TextUtils.isEmpty(buttonStr)) {
            hideButton();
        } else {
            showRankButton(buttonStr);
        }
    }

    /**
     * Clears isNetworkError, so on this screen only a retry-labelled button reaches
     * netErrorClickListener.
     */
    public void showMessage(String dec, String buttonStr, Drawable image) {
        isNetworkError = false;
        showContainer();
        hideLoading();
        showImage(image);
        setHintStr(dec);
        if (TextUtils.isEmpty(buttonStr)) {
            hideButton();
        } else {
            showButton(buttonStr);
        }
    }

    public void showImageMessage(String dec, Drawable image) {
        isNetworkError = false;
        showMessage(dec, "", image);
    }


    public void showFull(String dec, int color, String buttonStr, Drawable image, int imgViewMarginTop) {
        // The new margin applies only if the image view is created during this call; an image view
        // kept from an earlier screen keeps its old margin.
        imageTopMargin = imgViewMarginTop;
        isNetworkError = false;
        showContainer();
        hideLoading();
        showImage(image);
        setHintTextAndColor(dec, color);
        if (TextUtils.isEmpty(buttonStr)) {
            hideButton();
        } else {
            showButton(buttonStr);
        }
    }

    public void showBackgroundMessage(String dec, Drawable image, Drawable bg) {
        isNetworkError = false;
        showContainer();
        // Set after showContainer so it replaces the white background; initContainer paints white
        // only when it builds a new container, so bg stays for later screens until the panel is
        // hidden.
        setBackground(bg);
        hideLoading();
        showImage(image);
        setHintStr(dec);
        hideButton();
    }

    //尺寸单位为dp
    public void setImageSize(int width, int height) {
        imageWidth = width;
        imageHeight = height;
    }


    /**
     * Must run before anything is added, since every add dereferences container.
     */
    private void showContainer() {
        if (container == null) {
            synchronized (this) {
                initContainer();
            }
        }
        setVisibility(View.VISIBLE);
    }


    public final void initContainer() {
        if (container == null) {
            // After a hide the old container is still attached but no longer referenced, so every
            // child of the scroll view is removed before the new one is added.
            removeAllViews();
            setFillViewport(true);
            setVerticalScrollBarEnabled(false);
            setBackgroundColor(Color.parseColor("#ffffff"));
            container = new LinearLayout(getContext());
            container.setOrientation(LinearLayout.VERTICAL);
            // Room below the last child, so a hint's descenders do not sit on the view's edge.
            container.setPadding(0, 0, 0, textTopMargin);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            addView(container, params);
            container.setId(R.id.status_setting);
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // Taps on blank space count only while an error screen is up.
                    if (netErrorClickListener != null && isNetworkError) {
                        netErrorClickListener.onNetErrorClick(view);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        // Runs on every show, so each screen starts empty; children whose references were kept are
        // re-added by the show methods.
        container.removeAllViews();
    }


    public final void showImage(Drawable drawable) {
        if (imageView == null) {
            imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            if (imageWidth != 0 && imageHeight != 0) {
                params.height = DimensionPixelUtil.dip2px(getContext(), imageHeight);
                params.width = DimensionPixelUtil.dip2px(getContext(), imageWidth);
            }
            params.topMargin = imageTopMargin;
            imageView.setLayoutParams(params);
        }
        imageView.setImageDrawable(drawable);
        imageView.setVisibility(View.VISIBLE);
        // Removing first lets addView move the image to the end of the container even when it is
        // already there.
        container.removeView(imageView);
        container.addView(imageView);
    }


    /**
     * Only 1, 2 and 3 are handled; any other value changes nothing. Type 2 shows the empty-data
     * text with no button.
     */
    public void setPublicType(int type) {
        switch (type) {
            case 1://服务器错误
                showNetworkError(getResources().getString(R.string.server_error_tip),getResources().getString(R.string.str_retry));
                break;
            case 3://网络断开
                showNetworkError(getResources().getString(R.string.hw_network_connection_no), getResources().getString(R.string.str_retry));
                break;

            case 2://接口为空的情况,
                showNetworkError(getResources().getString(R.string.server_empty_tip), "");
                break;
        }
    }

    /**
     * Any exception while building or adding the spinner is printed and the screen goes on without
     * it.
     */
    public final void showLoading() {
        try {
            if (loadingView == null) {
                loadingView = new CommonLoading(getContext());
                loadingView.setBarColor(getResources().getColor(R.color.color_main));
                loadingView.startLoading();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(loadingSize, loadingSize);
                params.gravity = Gravity.CENTER_HORIZONTAL;
                params.topMargin = DimensionPixelUtil.dip2px(getContext(), 200);
                loadingView.setLayoutParams(params);
            }
            container.removeView(loadingView);
            container.addView(loadingView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void showLoadingWithMargin(int marginTop) {
        try {
            if (loadingView == null) {
                loadingView = new CommonLoading(getContext());
                loadingView.setBarColor(getResources().getColor(R.color.color_main));
                loadingView.startLoading();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(loadingSize, loadingSize);
                params.gravity = Gravity.CENTER_HORIZONTAL;
                params.topMargin = DimensionPixelUtil.dip2px(getContext(), marginTop);
                loadingView.setLayoutParams(params);
            }
            container.removeView(loadingView);
            container.addView(loadingView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The click handler is attached only when the button is built; hideButton and hiding the panel
     * drop it, so the next call builds a new one with the current buttonTopMargin.
     */
    public void showButton(String btnStr) {
        if (actionButton == null) {
            View.inflate(getContext(), R.layout.view_text_btn, null);
            actionButton = new DzTextviewBtn(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // The label is compared at tap time, so the same button routes to a different
                    // listener once its text changes.
                    if (actionButton != null && getResources().getString(R.string.str_retry).equals(actionButton.getBtnText())) {
                        if (netErrorClickListener != null) {
                            netErrorClickListener.onNetErrorClick(view);
                        }
                    } else {
                        if (setClickListener != null) {
                            setClickListener.onActionButtonClick(view);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            params.gravity = Gravity.CENTER_HORIZONTAL;
            params.topMargin = buttonTopMargin;
            actionButton.setLayoutParams(params);
        }
        actionButton.setBtnText(btnStr);
        actionButton.setVisibility(View.VISIBLE);

        container.removeView(actionButton);
        container.addView(actionButton);
    }

    /**
     * Same as showButton except that the label is set through setRankBtnText; a button already
     * built by either method is reused.
     */
    public void showRankButton(String btnStr) {
        if (actionButton == null) {
            View.inflate(getContext(), R.layout.view_text_btn, null);
            actionButton = new DzTextviewBtn(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if (actionButton != null && getResources().getString(R.string.str_retry).equals(actionButton.getBtnText())) {
                        if (netErrorClickListener != null) {
                            netErrorClickListener.onNetErrorClick(view);
                        }
                    } else {
                        if (setClickListener != null) {
                            setClickListener.onActionButtonClick(view);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            params.gravity = Gravity.CENTER_HORIZONTAL;
            params.topMargin = buttonTopMargin;
            actionButton.setLayoutParams(params);
        }
        actionButton.setRankBtnText(btnStr);
        actionButton.setVisibility(View.VISIBLE);

        container.removeView(actionButton);
        container.addView(actionButton);
    }

    public final void initHintView() {
        // The old hint is removed and replaced rather than updated, so repeated calls do not stack
        // hints.
        if (hintView != null) {
            container.removeView(hintView);
            hintView = null;
        }

        hintView = new TextView(getContext());
        hintView.setIncludeFontPadding(false);
        hintView.setTextColor(CompatUtils.getColor(getContext(), R.color.color_50_1A1A1A));
        hintView.setTextSize(13);
        hintView.setGravity(Gravity.CENTER);
        hintView.setMaxLines(2);
        hintView.setEllipsize(TextUtils.TruncateAt.END);
        TextViewUtils.setPopRegularStyle(hintView);

        /*
        We use LinearLayout.LayoutParams because the parent is a LinearLayout. If the parent changes, we should also update the layout params.
        */
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = textTopMargin;

        params.gravity = Gravity.CENTER_HORIZONTAL;
        hintView.setLayoutParams(params);
        container.addView(hintView);
    }


    /**
     * Removing and forgetting the button makes the next showButton rebuild it.
     */
    public void hideButton() {
        if (actionButton != null) {
            container.removeView(actionButton);
            actionButton = null;
        }
    }

    public final void hideImage() {
        if (imageView != null) {
            container.removeView(imageView);
            imageView = null;
        }
    }

    /**
     * Also stops the spinner's animation before dropping it.
     */
    public final void hideLoading() {
        if (loadingView != null) {
            container.removeView(loadingView);
            loadingView.setVisibility(View.GONE);
            loadingView.stopLoading();
            loadingView = null;
        }
    }

    //不可见时释放子视图，下次显示时重新创建
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Only non-visible states reset anything; making the panel visible keeps all children.
        if (visibility != View.VISIBLE) {
            isNetworkError = false;
        } else {
            return;
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
            loadingView.stopLoading();
        }
        loadingView = null;
        // Forgetting the container makes the next showContainer build a new one; hintView is kept,
        // but initHintView replaces it anyway.
        container = null;
        imageView = null;
        actionButton = null;

    }


    public interface SetClickListener {
        void onActionButtonClick(View view);
    }

    public interface NetErrorClickListener {
        void onNetErrorClick(View view);
    }

    public void setClickSetListener(SetClickListener setClickListener) {
        this.setClickListener = setClickListener;
    }

    public void setNetErrorClickListener(NetErrorClickListener netErrorClickListener) {
        this.netErrorClickListener = netErrorClickListener;
    }

}
