/*
 * Provides the comic reader's main menu: a title bar at the top and a bottom toolbar with a
 * progress seek bar and buttons for catalog, brightness and comments. show slides both bars in and
 * reloads progress from the host activity's current document. hide slides them out and then runs a
 * callback. The seek bar uses a 0–10000 scale. Dragging it only updates the percent text; on
 * release the activity scrolls to that position and the bar resyncs. The context is cast to
 * ComicReaderActivity, so the menu must live in that activity.
 */
package com.cynonor.filinovel.ui.reader.comic.view;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.module.common.db.manager.BookManager;
import com.module.common.utils.LogUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.ui.reader.comic.activity.ComicReaderActivity;
import com.cynonor.filinovel.ui.reader.comic.utils.ComicReaderUtils;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.reader.Menuable;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import reader.xo.model.XoFile;

public class ComicReaderMenuMain extends RelativeLayout implements View.OnClickListener, Menuable {
    public Context context;
    public ComicReaderNewTitle titleView;
    public LinearLayout toolBar;
    public TextView percentText;
    public SeekBar progressSeekBar;
    /**
     * Passed to the catalog screen and forwarded to the title view by setPromotionType.
     */
    public int promotionType;

    public ComicReaderMenuMain(Context context) {
        this(context, null);
    }

    public ComicReaderMenuMain(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    /**
     * endAction must be non-null and runs when the toolbar's 300ms slide ends; the title bar uses
     * the animator's default duration.
     */
    public void hide(final Runnable endAction) {
        titleView.setTranslationY(0);
        titleView.animate().translationY(-titleView.getMeasuredHeight());
        toolBar.setTranslationY(0);
        toolBar
                .animate()
                .setDuration(300)
                .translationY(toolBar.getMeasuredHeight())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        endAction.run();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
    }

    public final void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_comic_reader_menu_main, this, true);
        titleView = (ComicReaderNewTitle) findViewById(R.id.readerTitleView);
        toolBar = (LinearLayout) findViewById(R.id.layout_toolBar);
        percentText = (TextView) findViewById(R.id.textView_percent);
        progressSeekBar = (SeekBar) findViewById(R.id.seekBar_readProgress);
        findViewById(R.id.menu_chapter).setOnClickListener(this);
        findViewById(R.id.menu_brightness).setOnClickListener(this);
        findViewById(R.id.menu_comment).setOnClickListener(this);
        progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Maps the 0–10000 scale to a 0–1 fraction, e.g. 2500 gives 0.25.
                    float val = seekBar.getProgress() / 10000f;
                    percentText.setText(ComicReaderUtils.getPercentStr(val));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Converts to a percentage, e.g. 2500 gives 25.0. updateProgress then snaps the
                // bar back to the document's chapter position.
                float distance = seekBar.getProgress() * 100f / 10000f;
                ((ComicReaderActivity) getContext()).scrollToProgress(distance);
                updateProgress();
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
    }

    /**
     * Re-reads position from the activity's current document; a null document leaves the bar and
     * text unchanged apart from the max.
     */
    public void updateProgress() {
        progressSeekBar.setMax(10000);
        ComicReaderActivity readerActivity = (ComicReaderActivity) getContext();
        XoFile document = readerActivity.getCurrentDocument();
        if (document == null) {
            return;
        }

        int value = 0;
        try {
            // Example: index 3 of 12 gives 2500. A maxPos of 0 throws, is caught, and leaves
            // value at 0.
            value = document.chapterPos * 10000 / document.maxPos;
        } catch (ArithmeticException e) {
            LogUtils.e(e.getMessage());
        }

        // Clamped for an index beyond maxPos.
        value = value <= 10000 ? value : 10000;
        progressSeekBar.setProgress(value);
        // The text is computed from the document, not from the clamped bar value.
        percentText.setText(ComicReaderUtils.getPercentStr(document));
        titleView.updateAddBookState(document);
    }

    public void show() {
        // Start positions are set before animating so each bar slides in from off screen; before
        // the first layout the measured heights are 0 and nothing moves.
        titleView.setTranslationY(-titleView.getMeasuredHeight());
        titleView.animate().setDuration(300).translationY(0);
        ComicReaderActivity readerActivity = (ComicReaderActivity) getContext();
        BookManager bookManager = BookManager.getInstance();
        bookManager.findBookInfo(readerActivity.bookId);
        toolBar.setTranslationY(toolBar.getMeasuredHeight());
        toolBar
                .animate()
                .translationY(0)
                .setDuration(300)
                .setListener(null);
        toolBar.bringToFront();
        updateProgress();
    }

    /**
     * Reached from the brightness button and from any click id that onClick does not recognize.
     */
    public final void openSettings() {
        ComicReaderActivity readerActivity = (ComicReaderActivity) getContext();
        readerActivity.setPanelState(2);
        readerActivity.showReaderPanel();
    }

    public final void openComment() {
        // Fast repeated taps are ignored so the comment screen opens only once.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        ComicReaderActivity readerActivity = (ComicReaderActivity) getContext();
        XoFile document = readerActivity.getCurrentDocument();
        if (document != null) {
            JumpPageUtils.launchReaderComment((Activity) getContext(), document.bookId, document.chapterId);
        }
        // The panel closes even when there is no current document and nothing was launched.
        readerActivity.closeReaderPanel(true);
    }

    public final void openCatalog(int promotionType) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        ComicReaderActivity readerActivity = (ComicReaderActivity) getContext();
        // Unlike openComment, the panel is closed before the catalog is launched.
        readerActivity.closeReaderPanel(true);
        XoFile document = readerActivity.getCurrentDocument();
        if (document != null) {
            JumpPageUtils.lunchComicCatalog(readerActivity, document.bookId, ComicReaderUtils.getPercentStr(document),promotionType);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int viewId = v.getId();
        // Only the chapter and comment ids are matched; every other id, including brightness,
        // opens settings.
        if (viewId == R.id.menu_chapter) {
            openCatalog(promotionType);
        } else if (viewId == R.id.menu_comment) {
            openComment();
        } else {
            openSettings();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
        titleView.setPromotionType(promotionType);
    }
}
