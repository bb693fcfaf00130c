/*
 * The reader's top bar, with back and more buttons, the book name and a divider line. Inflation
 * pads the top by the status bar height unless the activity is in multi-window mode on API 24 and
 * up or DeviceUtils marks the device as non-immersive. applyTheme recolours everything for night
 * mode or the current colour style. Clicks route by view id: back defers to the ReaderActivity's
 * back handling, and more opens ReaderMenuMoreActivity with the open document's book and chapter
 * ids.
 */
package com.cynonor.filinovel.view.reader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.module.common.utils.CheckUtils;
import com.module.common.utils.DeviceUtils;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.ui.reader.book.ReaderActivity;
import com.cynonor.filinovel.ui.reader.book.ReaderMenuMoreActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import reader.xo.model.ReaderConfig;
import reader.xo.model.XoFile;

public class ReaderNewTitle extends LinearLayout implements View.OnClickListener {

    /**
     * Assigned in initView and used by applyTheme and setBookInfo, so initView must have run
     * first.
     */
    public ImageView backButton;
    public ImageView moreButton;
    public ImageView dividerLine;
    public TextView bookNameView;

    public ReaderNewTitle(Context context) {
        this(context, null);
    }

    public ReaderNewTitle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Night mode is checked first; the default branch covers style 0 and any unrecognised style
     * value.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void applyTheme() {
        if (ReaderConfig.getInstance().isNightMode()) {
            setBackgroundColor(getResources().getColor(R.color.color_100_000000));
            backButton.setImageResource(R.drawable.icon_read_back_black);
            moreButton.setImageResource(R.drawable.icon_more_black);
            bookNameView.setTextColor(getResources().getColor(R.color.color_100_ffffff));
            dividerLine.setBackgroundColor(getResources().getColor(R.color.color_100_3f3f3f));
        }else {
            int style = ReaderConfig.getInstance().getColorStyle();
            switch (style) {
                default:
                    setBackgroundColor(getResources().getColor(R.color.color_100_F6F6F6));
                    backButton.setImageResource(R.drawable.icon_read_back_white);
                    moreButton.setImageResource(R.drawable.icon_more_white);
                    bookNameView.setTextColor(getResources().getColor(R.color.color_100_111111));
                    dividerLine.setBackgroundColor(getResources().getColor(R.color.color_100_EDEDED));
                    break;
                case 1:
                    setBackgroundColor(getResources().getColor(R.color.color_100_FEEED2));
                    backButton.setImageResource(R.drawable.icon_read_back_yellow);
                    moreButton.setImageResource(R.drawable.icon_more_yellow);
                    bookNameView.setTextColor(getResources().getColor(R.color.color_100_111111));
                    dividerLine.setBackgroundColor(getResources().getColor(R.color.color_100_E5D4B5));
                    break;
                case 2:
                    setBackgroundColor(getResources().getColor(R.color.color_100_DEEDD6));
                    backButton.setImageResource(R.drawable.icon_read_back_green);
                    moreButton.setImageResource(R.drawable.icon_more_green);
                    bookNameView.setTextColor(getResources().getColor(R.color.color_100_111111));
                    bookNameView.setTextColor(getResources().getColor(R.color.color_100_111111));
                    dividerLine.setBackgroundColor(getResources().getColor(R.color.color_100_EDF4E9));
                    break;
            }
        }
    }

    public final void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_reader_new_title, this, true);
        // Padding is added only when the bar can draw under the status bar: not in multi-window
        // mode from API 24, and not on a device DeviceUtils excludes.
        boolean shouldPadding = (Build.VERSION.SDK_INT < Build.VERSION_CODES.N ||
                !((Activity) getContext()).isInMultiWindowMode())
                && !DeviceUtils.isDisableImmersivePhone();
        if (shouldPadding) {
            setPadding(0, ImmersionBar.getStatusBarHeight(((Activity) context)), 0, 0);
        }
        backButton = view.findViewById(R.id.imageView_back);
        bookNameView = view.findViewById(R.id.tv_book_name);
        moreButton = view.findViewById(R.id.imageView_more);
        dividerLine = view.findViewById(R.id.img_line);
        setOrientation(VERTICAL);
        // This is the same view as backButton; both buttons share this class's onClick.
        findViewById(R.id.imageView_back).setOnClickListener(this);
        moreButton.setOnClickListener(this);
    }

    /**
     * A null file keeps whatever name is shown already.
     */
    public void setBookInfo(XoFile file) {
        if (file != null) {
            TextViewUtils.setText(bookNameView, file.bookName);
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Dispatch uses layout ids, so the ids in view_reader_new_title must match these.
        switch (v.getId()) {
            case R.id.imageView_back:
                onBackClick();
                break;
            case R.id.imageView_more:
                onMoreClick();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void onBackClick() {
        ReaderActivity activity = (ReaderActivity) getContext();
        // Does nothing once the activity is being destroyed, so handleBackAction never runs on a
        // dead activity.
        if (CheckUtils.activityIsDestroy(activity)) {
            return;
        }
        activity.handleBackAction();
    }

    /**
     * Reads the book and chapter ids from the activity's current document at click time.
     */
    public final void onMoreClick() {
        ReaderActivity activity = (ReaderActivity) getContext();
        XoFile xoFile = activity.getDocument();
        ReaderMenuMoreActivity.lunch(activity, xoFile.bookId, xoFile.chapterId);
    }

    public void setPromotionType(int promotionType) {
        // do nothing
    }
}
