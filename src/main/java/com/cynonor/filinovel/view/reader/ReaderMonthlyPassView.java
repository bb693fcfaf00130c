/*
 * A vertical reader widget with a gift (gem) button, a help icon and a comments area. Construction
 * inflates the layout, colours it from the reader's night mode or colour style, and loads the
 * user's gem count from stored preferences. A tap on the gift area sends one gem through the
 * listener after network and login checks. A long press starts a 200 ms repeating timer that keeps
 * sending gems until the count reaches zero or the finger lifts. The timer handle and gemCount are
 * shared between the long-press, timer and touch callbacks, which all run on the main thread.
 */
package com.cynonor.filinovel.view.reader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.module.common.base.ui.BaseActivity;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.LogUtils;
import com.module.common.utils.NetworkUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.StringUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.LayoutReaderMonthlyPassBinding;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import reader.xo.model.ReaderConfig;

public class ReaderMonthlyPassView extends LinearLayout {

    /**
     * Set in initView and null before it, which is why every constructor calls initView ahead of
     * initClickListeners.
     */
    public LayoutReaderMonthlyPassBinding binding;
    /**
     * Receives gem sends and help and comment requests; while it is null a gift tap shows the
     * empty-gem toast even if gems remain.
     */
    public VoteListener voteListener;
    /**
     * Local copy of the user's spendable gems, decremented once per gem sent and reloaded from
     * SpData in initView and setCommonData; nothing here writes it back.
     */
    public int gemCount = 0;

    /**
     * Handle of the running long-press timer; null until the first long press, disposed on finger
     * up or cancel, or when gemCount reaches zero.
     */
    public Disposable longClickDisposable;

    //字体样式 0 白色，1黄色，2绿色，3夜间
    public int style = 0;

    /**
     * Each constructor inflates and themes first, then wires listeners onto the views the binding
     * now holds.
     */
    public ReaderMonthlyPassView(Context context) {
        super(context);
        initView();
        initClickListeners();
    }

    public ReaderMonthlyPassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initClickListeners();
    }

    public ReaderMonthlyPassView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initClickListeners();
    }

    /**
     * Night mode wins over the colour style and forces style to 3. Otherwise style copies the
     * colour style, and only 0, 1 and 2 restyle the views; any other value keeps earlier colours
     * but is still passed to onHelpRequested.
     */
    public void applyStyle() {
        if (ReaderConfig.getInstance().isNightMode()) {
            style = 3;
            binding.tvGiftSuccessTip.setTextColor(getResources().getColor(R.color.color_100_A6A6A6));
            binding.tvBookGem.setTextColor(getResources().getColor(R.color.color_100_A6A6A6));
            binding.tvGem.setTextColor(getResources().getColor(R.color.color_100_ffffff));
            binding.layoutGift.setBackgroundResource(R.drawable.shape_pass_black_bg);

            binding.tvCommentNum.setTextColor(getResources().getColor(R.color.color_100_A6A6A6));
            binding.tvComment.setTextColor(getResources().getColor(R.color.color_100_ffffff));
            binding.layoutComments.setBackgroundResource(R.drawable.shape_pass_black_bg);
            binding.imgHelp.setImageResource(R.drawable.ic_pass_help_night);
        } else {
            style = ReaderConfig.getInstance().getColorStyle();
            if (style == 0) {
                binding.tvGiftSuccessTip.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
                binding.imgHelp.setImageResource(R.drawable.ic_pass_help);
                binding.tvBookGem.setTextColor(getResources().getColor(R.color.color_100_8C96A1));
                binding.tvGem.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
                binding.layoutGift.setBackgroundResource(R.drawable.shape_pass_bg);

                binding.tvCommentNum.setTextColor(getResources().getColor(R.color.color_100_8C96A1));
                binding.tvComment.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
                binding.layoutComments.setBackgroundResource(R.drawable.shape_pass_bg);
            } else if (style == 1) {
                binding.tvGiftSuccessTip.setTextColor(getResources().getColor(R.color.color_100_5A4C3A));
                binding.imgHelp.setImageResource(R.drawable.ic_pass_help_yellow);
                binding.tvBookGem.setTextColor(getResources().getColor(R.color.color_100_C7A871));
                binding.tvGem.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
                binding.layoutGift.setBackgroundResource(R.drawable.shape_pass_yellow_bg);

                binding.tvCommentNum.setTextColor(getResources().getColor(R.color.color_100_C7A871));
                binding.tvComment.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
                binding.layoutComments.setBackgroundResource(R.drawable.shape_pass_yellow_bg);
            } else if (style == 2) {
                binding.tvGiftSuccessTip.setTextColor(getResources().getColor(R.color.color_100_073700));
                binding.imgHelp.setImageResource(R.drawable.ic_pass_help_green);
                binding.tvBookGem.setTextColor(getResources().getColor(R.color.color_100_979E93));
                binding.tvGem.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
                binding.layoutGift.setBackgroundResource(R.drawable.shape_pass_green_bg);

                binding.tvCommentNum.setTextColor(getResources().getColor(R.color.color_100_979E93));
                binding.tvComment.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
                binding.layoutComments.setBackgroundResource(R.drawable.shape_pass_green_bg);
            }
        }
    }

    /**
     * The gift area gets click, long-click and touch listeners together; the touch listener
     * returns false, so the other two still receive the gesture.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void initClickListeners() {
        binding.layoutGift.setOnClickListener(this::onGiftClick);
        binding.layoutGift.setOnLongClickListener(this::onGiftLongClick);
        binding.imgHelp.setOnClickListener(this::onHelpClick);
        binding.layoutComments.setOnClickListener(this::onCommentsClick);
        binding.layoutGift.setOnTouchListener(this::onGiftTouch);
    }

    /**
     * attachToRoot is true, so the inflated layout becomes this view's child; styling runs before
     * the gem count is read.
     */
    public final void initView() {
        setOrientation(VERTICAL);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.layout_reader_monthly_pass, this, true);
        applyStyle();
        gemCount = SpData.getUserGem();
        LogUtils.d("ReaderMonthlyPassView init: style-"+style+" totalGem: "+gemCount);

    }

    @SensorsDataInstrumented
    public final void onGiftClick(View view) {
        // Each early exit still reports the click to analytics so tracking stays consistent.
        if (!NetworkUtils.getInstance().isNetworkAvailable()){
            ToastAlone.showShort(R.string.str_net_error);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Casts the context to BaseActivity, so the view must be hosted in one.
        if (!SpData.getLoginStatus()) {
            // 如果未登录，跳转到登录页面
            JumpPageUtils.lunchLogin((BaseActivity) getContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        LogUtils.d("click");
        // The count drops before the callback: with 1 gem, a tap sends it and leaves 0, and the
        // next tap shows the empty toast.
        if (voteListener != null && gemCount > 0) {
            gemCount--;
            voteListener.onGemSent();
        }else {
            ToastAlone.showShort(R.string.str_gem_empty);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Returns true on every path so the long press is consumed and no extra click fires on
     * release.
     */
    public final boolean onGiftLongClick(View view) {
        if (!NetworkUtils.getInstance().isNetworkAvailable()){
            ToastAlone.showShort(R.string.str_net_error);
            return true;
        }
        if (!SpData.getLoginStatus()) {
            // 如果未登录，跳转到登录页面
            JumpPageUtils.lunchLogin((BaseActivity) getContext());
            return true;
        }
        LogUtils.d("longClick: "+ System.currentTimeMillis());
        // No gem goes out at once; Observable.interval first emits after one 200 ms period.
        if (voteListener != null && gemCount > 0) {
            startSendingGems();
        }else {
            ToastAlone.showShort(R.string.str_gem_empty);
        }
        return true;
    }

    @SensorsDataInstrumented
    public final void onHelpClick(View view) {
        //防快速点击
        if (CheckDoubleClick.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Only the vertical window position is handed on, as locationY.
        int[] location = new int[2];
        binding.imgHelp.getLocationInWindow(location);
        LogUtils.d("ReaderMonthlyPassView click ReaderHelpView style="+style);
        if (voteListener != null) {
            voteListener.onHelpRequested(style, location[1]);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public final void onCommentsClick(View view) {
        //防快速点击
        if (CheckDoubleClick.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (voteListener != null) {
            voteListener.onCommentsRequested();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Watches the gift area's touches only to stop the long-press stream on ACTION_UP or
     * ACTION_CANCEL; every other action is just logged, except ACTION_MOVE.
     */
    public final boolean onGiftTouch(View v, MotionEvent event) {
        if (event.getAction()!=MotionEvent.ACTION_MOVE) {
            LogUtils.d(event.getAction() + "__" + System.currentTimeMillis());
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                //The finger is removed and the sending stops
                if (longClickDisposable != null && !longClickDisposable.isDisposed()) {
                    longClickDisposable.dispose();
                    LogUtils.d("Remove your finger and cancel sending");
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (longClickDisposable != null && !longClickDisposable.isDisposed()) {
                    longClickDisposable.dispose();
                    LogUtils.d("Remove your finger and cancel sending");
                }
                break;
        }
        return false;
    }

    /**
     * Ticks run on the main thread, the same thread as the touch handler, so gemCount and the
     * disposable are not touched concurrently. With 3 gems, ticks at 200, 400 and 600 ms send all
     * three, and the third tick disposes the stream.
     */
    public final void startSendingGems() {
        Observable.interval(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Called before any tick, so onNext can dispose the stream through this
                        // field.
                        longClickDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        LogUtils.d("LongClick: " + aLong);
                        if (voteListener != null && gemCount > 0) {
                            gemCount--;
                            voteListener.onGemSent();
                        }

                        // 剩余次数为 0 时取消发送
                        if (gemCount == 0 && !longClickDisposable.isDisposed()) {
                            longClickDisposable.dispose();
                            LogUtils.d("The remaining times are 0，value= " + aLong+"，and cancel sending");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stops the stream if it is still active after an error.
                        if (!longClickDisposable.isDisposed()) {
                            longClickDisposable.dispose();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Hides the success tip and writes the gem text through the str_gem_num format; a null or
     * empty gem keeps the old text. Reloading gemCount discards local decrements made since the
     * last load.
     */
    public void setCommonData(String gem) {
        binding.tvGiftSuccessTip.setVisibility(GONE);
        if (!TextUtils.isEmpty(gem)) {
            binding.tvBookGem.setText(String.format(StringUtil.getStrWithResId(getContext(), R.string.str_gem_num), gem));
        }
        gemCount = SpData.getUserGem();
    }
    public void setVoteListener(VoteListener listener) {
        this.voteListener = listener;
    }

    /**
     * Host callbacks for the widget's three actions.
     */
    public interface VoteListener {
        void onGemSent();

        /**
         * style is the value applyStyle settled on (0 to 3); locationY is the help icon's top in
         * window coordinates.
         */
        void onHelpRequested(int style,int locationY);

        void onCommentsRequested();
    }
}
