/*
 * Shows a full-size overlay with one of four tooltip layouts pointed at an anchor view, and hides
 * it again after about three seconds or on any tap. showTips hides every tip layout, reads the
 * anchor's window position, places an arrow under the anchor's horizontal centre and the chosen
 * tip box by top margin, then calls startCountdown. The countdown and hideTips share secondsLeft
 * and countdownDisposable. cancelCountdown runs before each new countdown, on tap and on detach,
 * so at most one interval drives the auto-hide.
 */
package com.cynonor.filinovel.ui.writer.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.module.common.net.GnSchedulers;
import com.module.common.utils.DimensionPixelUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ShowPopViewLayoutBinding;
import com.cynonor.filinovel.utils.ScreenUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ShowPopWindowView extends LinearLayout {

    public ShowPopViewLayoutBinding binding;
    /**
     * Ticks left before auto-hide; every path that ends or restarts a countdown sets it back to 3.
     */
    public int secondsLeft = 3;
    /**
     * Handle of the running interval, captured in onSubscribe; null until the first countdown
     * starts.
     */
    public Disposable countdownDisposable;

    /**
     * Both shorter constructors funnel into the three-argument one, so the status bar lookup and
     * initView run once however the view is created.
     */
    public ShowPopWindowView(Context context){
        this(context,null);
    }

    public ShowPopWindowView(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }

    /**
     * Cancel existing countdown if it's active.
     */
    public final void cancelCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    /**
     * Initialize the view for this component.
     *
     * @param attrs The attribute set for this view.
     */
    public final void initView(AttributeSet attrs){
        // The overlay fills its parent, so a tap anywhere on it reaches the click listener set
        // below.
        setOrientation(LinearLayout.VERTICAL);
        MarginLayoutParams mLayoutParams = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        setLayoutParams(mLayoutParams);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()) , R.layout.show_pop_view_layout,this,true);
        // A tap dismisses the overlay early; the countdown is cancelled first so no later tick
        // runs after this manual hide.
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                cancelCountdown();
                hideTips();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Start a countdown to hide the tips automatically.
     */
    public final void startCountdown() {
        // Cancelling first keeps repeated showTips calls from stacking intervals; two live
        // intervals would each decrement secondsLeft and hide the tip after about half the time.
        cancelCountdown();
        secondsLeft = 3;

        // interval emits on the Android main thread at 1 s, 2 s and 3 s; secondsLeft goes 3, 2, 1,
        // 0, so the tip hides on the third tick, about three seconds after showTips.
        Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        countdownDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long second) {
                        secondsLeft--;
                        if (secondsLeft <= 0) {
                            cancelCountdown();
                            hideTips();
                            secondsLeft = 3;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {}

                    @Override
                    public void onComplete() {}
                });
    }

    /**
     * Display the tips view with specified content and type.
     *
     * @param anchorView The anchor view used for positioning the tips.
     * @param content   The content to display in the tips.
     * @param tipType   The type of tips to display.
     */
    public void showTips(View anchorView, String content, int tipType) {
        // Without an anchor nothing changes: the overlay keeps its current visibility and no
        // countdown starts.
        if (anchorView == null){
            return;
        }
        setVisibility(VISIBLE);

        // All four layouts are hidden first so only the one picked by tipType shows; a tipType
        // outside 2 to 5 leaves the overlay visible with no tip until the countdown or a tap hides
        // it.
        binding.llViewsTipsLayout.setVisibility(GONE);
        binding.llViewsTipsLayout2.setVisibility(GONE);
        binding.llViewsTipsLayout3.setVisibility(GONE);
        binding.llViewsTipsLayout4.setVisibility(GONE);

        // Fills the reused anchorLocation array with the anchor's x and y in window coordinates.
        anchorView.getLocationInWindow(anchorLocation);
        int anchorWidth = anchorView.getMeasuredWidth();

        int imgWidth = binding.imgArrow.getMeasuredWidth();
        int x = anchorLocation[0];
        int y = anchorLocation[1];

        // Left offset that centres the arrow under the anchor: a 100 px anchor and a 36 px arrow
        // give 50 - 18 = 32, and an anchor at x 200 puts the arrow at 232. The imgArrow width is
        // used for all four arrows.
        int differWidth = (anchorWidth / 2) - (imgWidth / 2);
        // The arrow measures 0 wide before its first layout pass, so a 36 dp width is assumed
        // instead.
        if (imgWidth == 0){
            differWidth = (anchorWidth / 2) - (DimensionPixelUtil.dip2px(getContext(),36) / 2);
        }

        int showLeft = differWidth + x;

        // heightNode is 44 dp plus the status bar height; types 2 and 5 subtract it from the
        // anchor's window y.
        int heightNode = DimensionPixelUtil.dip2px(getContext(),44) + statusBarHeight;


        // Type 2 example: y 500, 44 dp = 88 px and a 50 px status bar give heightNode 138, and 20
        // dp = 40 px is added back, so the box's top margin is 500 - 138 + 40 = 402.
        if (tipType == 2) {
            int topMarginNode = DimensionPixelUtil.dip2px(getContext(),20);

            binding.llViewsTipsLayout3.setVisibility(VISIBLE);
            MarginLayoutParams mLayoutParams = (MarginLayoutParams) binding.imgArrow3.getLayoutParams();
            mLayoutParams.leftMargin = showLeft;
            binding.imgArrow3.setLayoutParams(mLayoutParams);

            MarginLayoutParams mTipsLayoutParams = (LayoutParams) binding.llViewsTipsLayout3.getLayoutParams();
            mTipsLayoutParams.topMargin = y - heightNode + topMarginNode;
            binding.llViewsTipsLayout3.setLayoutParams(mTipsLayoutParams);

            if (!TextUtils.isEmpty(content)){
                binding.tvViewsTipsText3.setText(content);
            }
        }else if (tipType == 3) {
            // Type 3 places the box's top margin at the anchor's window y, with no status bar
            // correction.
            binding.llViewsTipsLayout.setVisibility(VISIBLE);
            LayoutParams mLayoutParams = (LayoutParams) binding.imgArrow.getLayoutParams();
            mLayoutParams.leftMargin = showLeft;
            binding.imgArrow.setLayoutParams(mLayoutParams);

            LinearLayout.LayoutParams mTipsLayoutParams = (LayoutParams) binding.llViewsTipsLayout.getLayoutParams();
            mTipsLayoutParams.topMargin = y;
            binding.llViewsTipsLayout.setLayoutParams(mTipsLayoutParams);
            if (!TextUtils.isEmpty(content)){
                binding.tvViewsTipsText.setText(content);
            }
        }else if (tipType ==  4){
            binding.llViewsTipsLayout2.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(content)){
                binding.tvViewsTipsText2.setText(content);
            }
            binding.tvViewsTipsText2.setMinWidth(DimensionPixelUtil.dip2px(getContext(),320));
            // The box is measured by hand with a large AT_MOST bound because its height is needed
            // now, before layout, to set a top margin that leaves its bottom 30 dp above the
            // anchor's y.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 1,View.MeasureSpec.AT_MOST);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 1,View.MeasureSpec.AT_MOST);
            binding.llViewsTipsLayout2.measure(widthSpec,heightSpec);
            int tipHeight = binding.llViewsTipsLayout2.getMeasuredHeight();

            LinearLayout.LayoutParams mLayoutParams = (LayoutParams) binding.imgArrow2.getLayoutParams();
            mLayoutParams.leftMargin = showLeft;
            binding.imgArrow2.setLayoutParams(mLayoutParams);

            LinearLayout.LayoutParams mTipsLayoutParams = (LayoutParams) binding.llViewsTipsLayout2.getLayoutParams();
            mTipsLayoutParams.topMargin = y - tipHeight - DimensionPixelUtil.dip2px(getContext(), 30);
            binding.llViewsTipsLayout2.setLayoutParams(mTipsLayoutParams);
        } else if (tipType == 5){
            int offsetNode = DimensionPixelUtil.dip2px(getContext(),5);

            binding.llViewsTipsLayout4.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(content)){
                binding.tvViewsTipsText4.setText(content);
            }
            binding.tvViewsTipsText4.setMinWidth(DimensionPixelUtil.dip2px(getContext(),320));
            // Type 5 measures the same way and lifts the box by its own height plus heightNode and
            // 5 dp.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 1,View.MeasureSpec.AT_MOST);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 1,View.MeasureSpec.AT_MOST);
            binding.llViewsTipsLayout4.measure(widthSpec,heightSpec);
            int tipHeight = binding.llViewsTipsLayout4.getMeasuredHeight();

            MarginLayoutParams mLayoutParams = (MarginLayoutParams) binding.imgArrow4.getLayoutParams();
            mLayoutParams.leftMargin = showLeft;
            binding.imgArrow4.setLayoutParams(mLayoutParams);

            MarginLayoutParams mTipsLayoutParams = (MarginLayoutParams) binding.llViewsTipsLayout4.getLayoutParams();
            mTipsLayoutParams.topMargin = y - tipHeight - heightNode - offsetNode;
            binding.llViewsTipsLayout4.setLayoutParams(mTipsLayoutParams);
        }

        // Every call that passes the null check restarts the three-second countdown, whatever
        // tipType was.
        startCountdown();
    }

    /**
     * The visibility change is handed to GnSchedulers.main as a Runnable while secondsLeft is
     * reset directly; the countdown is not cancelled here, so early-hide paths call
     * cancelCountdown first.
     */
    public final void hideTips(){
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                setVisibility(GONE);
            }
        });
        secondsLeft = 3;
    }

    /**
     * Reused by every showTips call to receive the anchor position.
     */
    public int[] anchorLocation = new int[2];

    /**
     * Set once in the constructor; only showTips reads it, for types 2 and 5.
     */
    public int statusBarHeight;

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the interval so ticks do not keep firing and hiding a view that is no longer
        // attached.
        cancelCountdown();
    }

    public ShowPopWindowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The cast requires an Activity context; any other Context throws ClassCastException here.
        // It runs before initView, so statusBarHeight is set before any showTips call.
        statusBarHeight = ScreenUtils.getStatusBarHeight((Activity) context);
        initView(attrs);
    }

}
