/*
 * Shows a book's first chapter as a collapsed text block that the "read more" control grows step
 * by step and, once expanded, uses to open the reader. The view hides itself while being built and
 * becomes visible only when bindChapter supplies a chapter, which also sets bookId. Clicks share
 * the mutable fields clickCount, maxLines and expanded: the first two accepted clicks each add
 * lineStep lines, and the next click goes through the host activity's reading check before
 * openBookReader runs. Both paths log a click with the same event keys, differing only in
 * clickType "1" or "2".
 */
package com.cynonor.filinovel.view.detail;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.base.ui.BaseActivity;
import com.module.common.log.FnLog;
import com.module.common.utils.CheckUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ItemDetailFirstChapterBinding;
import com.cynonor.filinovel.model.DetailFirstChapter;
import com.cynonor.filinovel.ui.detail.BookDetailActivity;
import com.cynonor.filinovel.ui.detail.BookDetailListActivity;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.utils.DecryptUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

public class DetailFirstChapterView extends LinearLayout {

    public ItemDetailFirstChapterBinding binding;
    public String bookId;
    /**
     * Sent with each click log; nothing in this class assigns it, so it stays 0 unless a caller
     * sets it.
     */
    public int pageFrom;
    public int clickCount = 0;
    public boolean expanded = false;

    /**
     * Starts at 8 but is only applied to the TextView on click, so the first click sets 16 lines
     * and the second 24.
     */
    public int maxLines = 8;
    public int lineStep = 8; // 每次展开增加的行数
    public int initialLines = 15;

    public DetailFirstChapterView(Context context) {
        super(context);
        setupView();
    }

    public DetailFirstChapterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public DetailFirstChapterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    public final void setupView() {
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.item_detail_first_chapter, this, true);
        // Read more 点击监听
        binding.readMore.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A rapid repeat tap consumes no expand step; every exit path still reports the
                // click to the analytics helper.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                //没有内容就不给持续点击读更多了
                if (TextUtils.isEmpty(binding.chapterContent.getText().toString())) {
                    // Such as when bindChapter could not set any text; the counters are left
                    // untouched.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // 已经展开过，再次点击打开阅读器
                if (expanded) {
                    if (CheckUtils.activityIsDestroy((Activity) getContext())) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // Each host activity runs its own grade check and, when it is not already
                    // cleared, gets openBookReader as a callback; other host types open nothing.
                    if (getContext() instanceof BookDetailActivity) {
                        BookDetailActivity context = (BookDetailActivity) getContext();
                        if (context.isReadAllowed()) {
                            openBookReader();
                        } else {
                            context.checkGradePermission(new Runnable() {
                                @Override
                                public void run() {
                                    openBookReader();
                                }
                            });
                        }
                    } else if (getContext() instanceof BookDetailListActivity) {
                        BookDetailListActivity context = (BookDetailListActivity) getContext();
                        if (context.isGradeAccessible()) {
                            openBookReader();
                        } else {
                            context.checkGradeThen(new Runnable() {
                                @Override
                                public void run() {
                                    openBookReader();
                                }
                            });
                        }

                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // 点击次数 +1
                clickCount++;

                // 第 2 次点击后，下次点击进入阅读器
                if (clickCount > 1) {
                    expanded = true;
                }

                // 增加每次展示行数
                maxLines += lineStep;

                // The new limit is applied even past the text's line count, so the remaining
                // lines are shown.
                binding.chapterContent.setMaxLines(maxLines);
                HashMap<String, Object> param = new HashMap<>();
                param.put("clickType", "1");
                param.put("bid", bookId);
                param.put("pageFrom", pageFrom);
                FnLog.getInstance().logClick("sjxq", "ylgd", "", param);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        setVisibility(GONE);
    }

    /**
     * Repeats the destroyed-activity check because it also runs later from the grade-check
     * callbacks; the context must be a BaseActivity for the launch cast.
     */
    public final void openBookReader() {
        if (CheckUtils.activityIsDestroy((Activity) getContext())) return;
        JumpPageUtils.openReaderAndChangeGHInfo((BaseActivity) getContext(), bookId);

        HashMap<String, Object> param = new HashMap<>();
        param.put("clickType", "2");
        param.put("bid", bookId);
        param.put("pageFrom", pageFrom);
        FnLog.getInstance().logClick("sjxq", "ylgd", "", param);

    }

    /**
     * Shows the view before checking content; an empty name or content leaves those views as they
     * were.
     */
    public void bindChapter(DetailFirstChapter chapter) {
        setVisibility(VISIBLE);
        bookId = chapter.getBookId();
        if (!TextUtils.isEmpty(chapter.getChapterName())) {
            binding.chapterName.setText(chapter.getChapterName());
        }
        if (!TextUtils.isEmpty(chapter.getContent())) {
            String content = null;
            if (chapter.isNeedDecrypt()) {
                try {
                    // Any decode exception yields a fixed marker string, and the marker case skips
                    // setText.
                    content = DecryptUtils.getContentBody(chapter.getContent());
                } catch (Exception e) {
                    e.printStackTrace();
                    content = "jysb";
                }
                if (!TextUtils.equals("jysb", content)) {
                    // Each multiline match of whitespace from a line start to a line end, plus the
                    // line separator, becomes one "\n", squeezing runs of blank lines; only this
                    // path trims the ends.
                    content = content.trim().replaceAll("(?m)^\\s*$" + System.lineSeparator(), "\n");
                    binding.chapterContent.setText(content);
                }
            } else {
                content = chapter.getContent().replaceAll("(?m)^\\s*$" + System.lineSeparator(), "\n");
                binding.chapterContent.setText(content);
            }

        }
    }
}
