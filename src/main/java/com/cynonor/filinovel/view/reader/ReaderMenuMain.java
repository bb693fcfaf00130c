/*
 * Provides the reader's main overlay menu: a title bar and a bottom toolbar with a progress seek
 * bar, a percent label, an add-to-shelf strip and chapter, dark-mode, settings and comment
 * buttons. Its Context must be a ReaderActivity, which supplies the open document and handles
 * jumps, panels and style changes. Dragging mirrors progress into a second bar and shows the
 * label; a timer later hides it and checks the database for the strip, and releasing the bar sends
 * the percent to the activity. animateIn and animateOut slide both bars, and colours follow
 * ReaderConfig's night mode and colour style.
 */
package com.cynonor.filinovel.view.reader;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.net.GnSchedulers;
import com.module.common.utils.LogUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.ui.reader.book.ReaderActivity;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.utils.ReaderUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import reader.xo.model.ReaderConfig;
import reader.xo.model.XoFile;

public class ReaderMenuMain extends RelativeLayout implements View.OnClickListener, Menuable {

    public ReaderNewTitle title;
    public RelativeLayout toolBar;
    public TextView percentText;
    public FrameLayout addBookLine;
    public ImageView addBookImage;
    public TextView addBookText;

    /**
     * progressBar takes the user's drags; progressBar2 only mirrors its value and is drawn with a
     * transparent thumb. updateProgress sets both to a 0..10000 scale.
     */
    public SeekBar progressBar, progressBar2;
    public ImageView chapterButton, darkModeButton, settingButton, commentButton;
    public ImageView bottomBg;
    public Context context;
    /**
     * Holds the pending hide-label timer from hidePercentAfter so that disposeTimer, a new drag or
     * animateOut can cancel it.
     */
    public Disposable timerDisposable;
    /**
     * Forwarded to the title and passed to the catalog screen on each chapter-button tap.
     */
    public int promotionType;

    public ReaderMenuMain(Context context) {
        // Delegates with null attributes so both constructors run initViews.
        this(context, null);
    }

    public ReaderMenuMain(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaches the layout to this view. The click listeners below go on the container ids,
        // while the image views found above are only restyled by applyThemeColors.
        View v = inflater.inflate(R.layout.view_reader_menu_main, this, true);
        title = v.findViewById(R.id.readerTitleView);
        toolBar = v.findViewById(R.id.layout_toolBar);

        progressBar = v.findViewById(R.id.seekBar_readProgress);
        progressBar2 = v.findViewById(R.id.seekBar_readProgress2);
        darkModeButton = v.findViewById(R.id.imageView_dark);
        percentText = v.findViewById(R.id.tv_percent);
        addBookLine = v.findViewById(R.id.line_add_book);
        addBookImage = v.findViewById(R.id.img_add_book);
        addBookText = v.findViewById(R.id.tv_add_book);
        bottomBg = v.findViewById(R.id.img_bottom_bg);

        chapterButton = v.findViewById(R.id.img_menu_chapter);
        settingButton = v.findViewById(R.id.img_menu_setting);
        commentButton = v.findViewById(R.id.img_menu_comment);

        v.findViewById(R.id.menu_chapter).setOnClickListener(this);
        v.findViewById(R.id.menu_dark).setOnClickListener(this);
        v.findViewById(R.id.menu_setting).setOnClickListener(this);
        v.findViewById(R.id.menu_comment).setOnClickListener(this);
        addBookLine.setOnClickListener(this);


        // 监听进度条更改
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {


            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are handled; the setProgress calls in updateProgress report
                // fromUser false and skip this branch.
                if (fromUser) {
                    // 获取实时进度
                    float percent = (float) seekBar.getProgress() / 10000;
                    // The strip hides while the label shows. The timer started next keeps the
                    // label up for five seconds after the last change.
                    ReaderMenuMain.this.addBookLine.setVisibility(View.GONE);
                    ReaderMenuMain.this.percentText.setText(ReaderUtils.getPercentStr(percent));
                    ReaderMenuMain.this.percentText.setVisibility(View.VISIBLE);
                    hidePercentAfter(5);
                    // 进度同步
                    progressBar2.setProgress(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Here the value becomes a 0..100 percent instead; for example, 2500 gives 25.0,
                // which goes to the activity. updateProgress then redraws both bars from the
                // document.
                float percent = (float) seekBar.getProgress() * 100 / 10000;
                ((ReaderActivity) getContext()).onProgressChanged(percent);
                updateProgress();
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        // Styles the views once right after inflation using the current ReaderConfig.
        applyThemeColors();
    }

    /**
     * Ignores rapid repeat taps. The comment screen opens only when a document is loaded, but the
     * reader panel is hidden either way.
     */
    private void openComment() {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        ReaderActivity rdActivity = (ReaderActivity) getContext();
        XoFile xoFile = rdActivity.getDocument();
        if (xoFile != null) {
            JumpPageUtils.launchReaderComment((Activity) getContext(), xoFile.bookId, xoFile.chapterId);
        }
        rdActivity.hideReaderPanel(true);
    }

    private void openCatalog(int promotionType) {
        ReaderActivity rdActivity = (ReaderActivity) getContext();
        // hideReaderPanel(true) runs before the null check, so it is called even when the catalog is
        // not opened.
        rdActivity.hideReaderPanel(true);
        XoFile xoFile = rdActivity.getDocument();
        if (xoFile != null) {
            // The catalog receives the current percent string and the promotion type set through
            // setPromotionType.
            JumpPageUtils.lunchCatalog(rdActivity, xoFile.bookId, ReaderUtils.getPercentStr(xoFile), promotionType);
        }
    }

    /**
     * Hides the strip at once and asks the activity to add the book to the shelf.
     */
    public final void hideAddBook() {
        ReaderActivity rdActivity = (ReaderActivity) getContext();
        addBookLine.setVisibility(View.GONE);
        rdActivity.addBookToShelf();
    }

    /**
     * Does nothing when no timer was started or it is already disposed.
     */
    public void disposeTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    /**
     * Matches the system navigation bar to the reader background. Night mode gives black;
     * otherwise styles 1 and 2 give yellow or green, and 0 or any other style gives the white
     * colour.
     */
    public void applyNavigationBarColor() {
        int color;
        //夜间模式
        if (ReaderConfig.getInstance().isNightMode()) {
            color = getResources().getColor(R.color.color_100_000000);
        } else {
            int theme = ReaderConfig.getInstance().getColorStyle();
            switch (theme) {
                case 1:
                    // 阅读器背景颜色（黄色）
                    color = getResources().getColor(R.color.color_100_FEEED2);
                    break;
                case 2:
                    // 阅读器背景颜色（绿色）
                    color = getResources().getColor(R.color.color_100_DEEDD6);
                    break;
                default:
                case 0:
                    // 阅读器背景颜色（白色）
                    color = getResources().getColor(R.color.color_100_F6F6F6);
                    break;
            }
        }
        // Requires the stored context to be an Activity; without a window the colour is not
        // applied.
        Window window = ((Activity) context).getWindow();
        if (window == null) return;
        window.setNavigationBarColor(color);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void applyThemeColors() {
        //顶部
        title.applyTheme();

        //夜间模式
        if (ReaderConfig.getInstance().isNightMode()) {
            percentText.setBackgroundResource(R.drawable.reader_menu_main_progress_bg);
            percentText.setTextColor(getResources().getColor(R.color.color_100_343434));
            addBookLine.setBackgroundResource(R.drawable.reader_menu_main_add_book_bg_white1);
            addBookImage.setImageResource(R.drawable.reader_menu_main_add_book_icon);
            addBookText.setTextColor(getResources().getColor(R.color.color_100_343434));
            bottomBg.setBackgroundColor(getResources().getColor(R.color.color_100_000000));
            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.reader_seekbar_style_black));
            progressBar.setThumb(getResources().getDrawable(R.drawable.reader_seekbar_btn_black));
            progressBar2.setProgressDrawable(getResources().getDrawable(R.drawable.reader_seekbar_style_black));
            progressBar2.setThumb(getResources().getDrawable(R.drawable.shape_transparent));
            chapterButton.setImageResource(R.drawable.reader_menu_chapter_black);
            darkModeButton.setImageResource(R.drawable.reader_menu_dark_mode_black);
            settingButton.setImageResource(R.drawable.reader_menu_setting_black);
            commentButton.setImageResource(R.drawable.reader_menu_comment_black);
        } else {
            int theme = ReaderConfig.getInstance().getColorStyle();
            switch (theme) {
                case 1:
                    // 阅读器背景颜色（黄色）
                    percentText.setBackgroundResource(R.drawable.reader_menu_main_progress_bg2);
                    percentText.setTextColor(getResources().getColor(R.color.color_100_ffffff));
                    addBookLine.setBackgroundResource(R.drawable.reader_menu_main_add_book_bg_yellow1);
                    addBookImage.setImageResource(R.drawable.reader_menu_main_add_book_icon2);
                    addBookText.setTextColor(getResources().getColor(R.color.color_main));
                    bottomBg.setBackgroundColor(getResources().getColor(R.color.color_100_FEEED2));
                    progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.reader_seekbar_style_yellow));
                    progressBar.setThumb(getResources().getDrawable(R.drawable.reader_seekbar_btn_yellow));
                    progressBar2.setProgressDrawable(getResources().getDrawable(R.drawable.reader_seekbar_style_yellow));
                    progressBar2.setThumb(getResources().getDrawable(R.drawable.shape_transparent));
                    chapterButton.setImageResource(R.drawable.reader_menu_chapter_yellow);
                    darkModeButton.setImageResource(R.drawable.reader_menu_dark_mode_yellow);
                    settingButton.setImageResource(R.drawable.reader_menu_setting_yellow);
                    commentButton.setImageResource(R.drawable.reader_menu_comment_yellow);
                    break;
                case 2:
                    // 阅读器背景颜色（绿色）
                    percentText.setBackgroundResource(R.drawable.reader_menu_main_progress_bg2);
                    percentText.setTextColor(getResources().getColor(R.color.color_100_ffffff));
                    addBookLine.setBackgroundResource(R.drawable.reader_menu_main_add_book_bg_green1);
                    addBookImage.setImageResource(R.drawable.reader_menu_main_add_book_icon2);
                    addBookText.setTextColor(getResources().getColor(R.color.color_main));
                    bottomBg.setBackgroundColor(getResources().getColor(R.color.color_100_DEEDD6));
                    progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.reader_seekbar_style_green));
                    progressBar.setThumb(getResources().getDrawable(R.drawable.reader_seekbar_btn_green));
                    progressBar2.setProgressDrawable(getResources().getDrawable(R.drawable.reader_seekbar_style_green));
                    progressBar2.setThumb(getResources().getDrawable(R.drawable.shape_transparent));
                    chapterButton.setImageResource(R.drawable.reader_menu_chapter_green);
                    darkModeButton.setImageResource(R.drawable.reader_menu_dark_mode_green);
                    settingButton.setImageResource(R.drawable.reader_menu_setting_green);
                    commentButton.setImageResource(R.drawable.reader_menu_comment_green);
                    break;
                default:
                case 0:
                    // 阅读器背景颜色（白色）
                    percentText.setBackgroundResource(R.drawable.reader_menu_main_progress_bg2);
                    percentText.setTextColor(getResources().getColor(R.color.color_100_ffffff));
                    addBookLine.setBackgroundResource(R.drawable.reader_menu_main_add_book_bg1);
                    addBookImage.setImageResource(R.drawable.reader_menu_main_add_book_icon2);
                    addBookText.setTextColor(getResources().getColor(R.color.color_main));
                    bottomBg.setBackgroundColor(getResources().getColor(R.color.color_100_F6F6F6));
                    progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.reader_seekbar_style_white));
                    progressBar.setThumb(getResources().getDrawable(R.drawable.reader_seekbar_btn_white));
                    progressBar2.setProgressDrawable(getResources().getDrawable(R.drawable.reader_seekbar_style_white));
                    progressBar2.setThumb(getResources().getDrawable(R.drawable.shape_transparent));
                    chapterButton.setImageResource(R.drawable.reader_menu_chapter_white);
                    darkModeButton.setImageResource(R.drawable.reader_menu_dark_mode_white);
                    settingButton.setImageResource(R.drawable.reader_menu_setting_white);
                    commentButton.setImageResource(R.drawable.reader_menu_comment_white);
                    break;
            }
        }
    }

    /**
     * Slides the title up and the toolbar down by their measured heights, then runs onEnd when the
     * toolbar animation ends; onEnd must not be null, and a cancelled slide-out never runs it. The
     * title uses the animator's default duration while the toolbar takes 300 ms. The hide timer is
     * cancelled and the label hidden immediately, not at the end.
     */
    public void animateOut(final Runnable onEnd) {

        title.setTranslationY(0);
        title.animate().translationY(-title.getMeasuredHeight());

        toolBar.setTranslationY(0);
        toolBar.animate().setDuration(300).translationY(toolBar.getMeasuredHeight())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        onEnd.run();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
        disposeTimer();
        percentText.setVisibility(View.GONE);
    }

    /**
     * Restarts the hide countdown: the previous timer is cancelled, so continuous dragging keeps
     * the label up until the given seconds pass after the last change. The timer fires on the main
     * thread, hides the label and then re-evaluates the add-to-shelf strip for the current
     * document.
     */
    public void hidePercentAfter(int seconds) {
        disposeTimer();
        Observable.timer(seconds, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Keeps the handle so a later drag or animateOut can cancel this timer before it
                // fires.
                timerDisposable = d;
            }

            @Override
            public void onNext(@NonNull Long aLong) {
                percentText.setVisibility(View.GONE);
                // 显示进度后 开始判断加入书架位置
                XoFile xoFile = ((ReaderActivity) getContext()).getDocument();
                if (xoFile != null) {
                    updateAddBookVisibility(xoFile);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public FrameLayout getLineAddBook() {
        return addBookLine;
    }

    /**
     * Reads the book record on a GnSchedulers background thread and switches back to the main
     * thread to change the view. The strip hides only for a stored book with isAddBook 1 whose
     * bookMark is not "RECOMMENDED". A missing record, isAddBook 0, or a book marked RECOMMENDED
     * all show it.
     */
    public void updateAddBookVisibility(XoFile xoFile) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Book book = DBUtils.getBookInstance().findBookInfo(xoFile.bookId);
                GnSchedulers.main(new Runnable() {
                    @Override
                    public void run() {
                        if (book != null) {
                            if (book.isAddBook == 1 && !"RECOMMENDED".equals(book.bookMark)) {
                                addBookLine.setVisibility(View.GONE);
                            } else {
                                addBookLine.setVisibility(View.VISIBLE);
                            }
                        } else {
                            addBookLine.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });
    }

    /**
     * Re-reads the document's position into both bars, the percent label, the dark-mode button and
     * the title. With no document it returns after setting the maxima, leaving the old values
     * shown.
     */
    public void updateProgress() {
        // 更新进度
        progressBar.setMax(10000);
        progressBar2.setMax(10000);
        XoFile xoFile = ((ReaderActivity) getContext()).getDocument();
        if (xoFile == null) return;

        int max = 10000;
        int progress = 0;
        try {
            // Scales chapterPos against maxPos into 0..10000: 37 of 200 gives 1850. A maxPos of 0
            // throws ArithmeticException, which is logged and leaves progress at 0.
            progress = (xoFile.chapterPos * max) / xoFile.maxPos;
        } catch (ArithmeticException e) {
            LogUtils.e(e.getMessage());
        }
        // Caps the bars at full: chapterPos 250 of maxPos 200 gives 12500, shown as 10000.
        if (progress > max) progress = max;
        // 更新进度数值
        progressBar.setProgress(progress);
        progressBar2.setProgress(progress);
        percentText.setText(ReaderUtils.getPercentStr(xoFile));

        boolean isDarkMode = ReaderConfig.getInstance().isNightMode();
        // Marks the dark-mode button selected while night mode is on.
        darkModeButton.setSelected(isDarkMode);

        title.setBookInfo(xoFile);
    }

    /**
     * Starts the title above and the toolbar below their final places by their measured heights
     * and slides both back over 300 ms; before the first layout those heights are 0, so no slide
     * is visible. Each time the menu appears, the toolbar is brought to the front and progress is
     * refreshed.
     */
    public void animateIn() {
        //显示动画
        title.setTranslationY(-title.getMeasuredHeight());
        title.animate().setDuration(300).translationY(0);

        toolBar.setTranslationY(toolBar.getMeasuredHeight());
        toolBar.animate().translationY(0).setDuration(300)
                .setListener(null);

        toolBar.bringToFront();

        updateProgress();
    }

    public final void openSettings() {
        ReaderActivity activity = (ReaderActivity) getContext();
        // Hands off to the activity by setting its panel state to 4 and notifying it; the menu
        // itself is not hidden here.
        activity.setPanelState(4);
        activity.onReaderPanelOpened();
    }

    public final void toggleDarkMode() {
        boolean isDarkMode = !ReaderConfig.getInstance().isNightMode();
        // The new night-mode flag is saved to ReaderConfig before anything else, so the activity's
        // refresh and applyThemeColors read the new value. The colour style is passed on
        // unchanged.
        ReaderConfig.getInstance().setNightMode(isDarkMode);
        // 背景色
        int theme = ReaderConfig.getInstance().getColorStyle();
        ReaderActivity activity = (ReaderActivity) getContext();
        // 全局颜色
        activity.refreshNoteViews(isDarkMode);
        // 阅读器颜色
        activity.onStyleChanged(theme);
        applyThemeColors();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Dispatches on the container ids registered in initViews; any other id is only tracked.
        int id = v.getId();
        if (id == R.id.menu_chapter) {
            openCatalog(promotionType);
        } else if (id == R.id.menu_dark) {
            toggleDarkMode();
        } else if (id == R.id.menu_setting) {
            openSettings();
        } else if (id == R.id.menu_comment) {
            openComment();
        } else if (id == R.id.line_add_book) {
            hideAddBook();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setPromotionType(int promotionType) {
        // Stored for the next catalog open and forwarded to the title view at once.
        this.promotionType = promotionType;
        title.setPromotionType(promotionType);
    }
}
