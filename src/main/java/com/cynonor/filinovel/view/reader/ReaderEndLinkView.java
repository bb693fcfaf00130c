/*
 * Shows one chapter-end link (a ChapterLink) as a description, a go button and a close icon,
 * styled from the reader's night mode and colour style in ReaderConfig. bindLink fills the view,
 * restores the open state and reports an exposure. Tapping the go button or the description then
 * goes through openLink, which jumps via JumpPageUtils and reports a second exposure. Tapping the
 * close icon switches to a no-link state kept in linkClosed; after that the go button hides the
 * view and logs a dismissal instead of jumping. chapterLink, bookId and the global
 * AppConst.linkCount feed the log calls.
 */
package com.cynonor.filinovel.view.reader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.module.common.base.ui.BaseActivity;
import com.module.common.log.FnLog;
import com.module.common.utils.AppConst;
import com.module.common.utils.SpData;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.LayoutEndLinkBinding;
import com.cynonor.filinovel.model.ChapterLink;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.utils.TextViewLinesUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

import reader.xo.model.ReaderConfig;

public class ReaderEndLinkView extends FrameLayout {
    public LayoutEndLinkBinding binding;
    /**
     * Holds 3 in night mode and otherwise the ReaderConfig colour style; applyTheme and showNoLink
     * both rewrite it on each call.
     */
    public int theme;
    /**
     * Cached result of getMaxHeight; 0 means not measured yet, so any result above 0 is measured
     * only once.
     */
    public int maxHeight = 0;
    /**
     * Set by the close icon and cleared by bindLink; while true, openLink does nothing and the go
     * button dismisses the view.
     */
    public boolean linkClosed;

    public ChapterLink chapterLink;
    public String bookId;

    public ReaderEndLinkView(Context context) {
        super(context);
        // Inflation must come first because setClickListeners reads the binding views it creates.
        inflateLayout();
        setClickListeners();
    }

    public ReaderEndLinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
        setClickListeners();
    }

    public ReaderEndLinkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
        setClickListeners();
    }


    /**
     * Reports an exposure for the current link: bindLink passes status "1" and openLink passes
     * "2". Without a bound link nothing is logged.
     */
    public final void trackLinkEvent(String status) {
        if (chapterLink == null) return;

        String opr1_type_id = ""; // 跳转ID
        String itemId = chapterLink.getItemId();
        // For BOOK and READER links the action is the target book, so it replaces the item id and
        // is also sent as the jump id; for other types the jump id stays empty and the link's own
        // item id is used.
        if (TextUtils.equals(chapterLink.getActionType(), "BOOK") || TextUtils.equals(chapterLink.getActionType(), "READER")) {
            opr1_type_id = chapterLink.getAction(); // 跳转ID
            itemId = chapterLink.getAction(); // 跳转ID即为书籍ID
        }

        // AppConst.linkCount is read here before bindLink increments it, so each exposure reports
        // the count from before that bind.
        FnLog.getInstance().logExposureDetailed("ydq", status, "ydq",
                "Reader", "0", "zmwzl",
                "ChapterEndLink",
                "0", itemId, chapterLink.getAction(),
                "" + AppConst.linkCount, chapterLink.getActionType(), bookId,
                TimeUtils.getFormatDate(), "", opr1_type_id, "",
                "", "", "", "", chapterLink.getLogExtStr());
    }

    /**
     * apply theme
     */
    public void applyTheme() {
        // 无可用链接
        if (linkClosed) {
            // The theme branch below runs after this and sets tvGo's background and text colour
            // again, so in the closed state only showNoLink's texts and hidden close icon remain
            // after this call.
            showNoLink();
        }

        // 夜间模式
        if (ReaderConfig.getInstance().isNightMode()) {
            theme = 3;
            binding.layoutDesc.setBackgroundResource(R.drawable.shape_link_black_bg);
            binding.tvContent.setTextColor(getResources().getColor(R.color.color_100_ffffff));
            binding.imgClose.setImageResource(R.drawable.ic_link_black_close);
            binding.tvGo.setBackgroundResource(R.drawable.shape_link_btn_bg);
            binding.tvGo.setTextColor(getResources().getColor(R.color.color_fff943a5));

        } else {
            // Only styles 0, 1 and 2 are handled; any other value leaves the previous backgrounds
            // and colours in place.
            theme = ReaderConfig.getInstance().getColorStyle();
            if (theme == 0) {

                binding.layoutDesc.setBackgroundResource(R.drawable.shape_link_white_bg);
                binding.tvContent.setTextColor(getResources().getColor(R.color.color_100_435366));
                binding.imgClose.setImageResource(R.drawable.ic_link_white_close);
                binding.tvGo.setBackgroundResource(R.drawable.shape_link_btn_bg);
                binding.tvGo.setTextColor(getResources().getColor(R.color.color_fff943a5));
            } else if (theme == 1) {

                binding.layoutDesc.setBackgroundResource(R.drawable.shape_link_yellow_bg);
                binding.tvContent.setTextColor(getResources().getColor(R.color.color_100_435366));
                binding.imgClose.setImageResource(R.drawable.ic_link_yellow_close);
                binding.tvGo.setBackgroundResource(R.drawable.shape_link_btn_bg);
                binding.tvGo.setTextColor(getResources().getColor(R.color.color_fff943a5));
            } else if (theme == 2) {
                binding.layoutDesc.setBackgroundResource(R.drawable.shape_link_green_bg);
                binding.tvContent.setTextColor(getResources().getColor(R.color.color_100_435366));
                binding.imgClose.setImageResource(R.drawable.ic_link_green_close);
                binding.tvGo.setBackgroundResource(R.drawable.shape_link_btn_bg);
                binding.tvGo.setTextColor(getResources().getColor(R.color.color_fff943a5));
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setClickListeners() {
        // The description tap is treated as an open request. Once the link is closed, only the go
        // button also acts as the dismiss button.
        binding.tvGo.setOnClickListener(this::onGoClick);
        binding.layoutDesc.setOnClickListener(this::onDescClick); // 处理描述区域点击事件，实现跳转逻辑
        binding.imgClose.setOnClickListener(this::onCloseClick);
    }

    public final void inflateLayout() {
        // Attaches the inflated layout to this FrameLayout; applyTheme then runs with linkClosed
        // still false, so the first styling is the open-link one.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_end_link, this, true);
        applyTheme(); // 调用主题应用方法
    }


    /**
     * Measures tvContent once with a sample string and caches the result in maxHeight. As a side
     * effect it empties the text and makes the whole view INVISIBLE; nothing in this class sets it
     * VISIBLE again. A result of 0 or less is not cached, so the next call measures again.
     */
    public int getMaxHeight() {
        if (maxHeight > 0) return maxHeight;
        // 测量行数
        binding.tvContent.setText(R.string.str_link_test);
        maxHeight = TextViewLinesUtil.getTextViewLines(binding.tvContent, 38 * 2);
        binding.tvContent.setText("");
        setVisibility(View.INVISIBLE);
        return maxHeight;
    }

    @SensorsDataInstrumented
    public final void onGoClick(View v) {
        // In the closed state the button reads as OK: it hides the view, calls
        // SpData.setShowedLink(true) and logs a click with the book id and, when bound, the link's
        // item id.
        if (linkClosed) {
            this.setVisibility(View.GONE);
            SpData.setShowedLink(true);

            HashMap<String, Object> map = new HashMap<>();
            map.put("bid", bookId);
            if (chapterLink != null) {
                map.put("id", chapterLink.getItemId());
            }
            FnLog.getInstance().logClick("ydq", "zmwzlqrgb", null, map);
        } else {
            // In the open state the go button behaves like a tap on the description.
            openLink();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @SensorsDataInstrumented
    public final void onDescClick(View view) {
        // Once the link is closed this does nothing, since openLink returns early.
        openLink();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public final void onCloseClick(View v) {
        // Switches the visible content first; with linkClosed set, later go taps dismiss the view
        // instead of opening the link, and description taps are ignored.
        showNoLink();
        linkClosed = true;

        HashMap<String, Object> map = new HashMap<>();
        map.put("bid", bookId);
        if (chapterLink != null){
            map.put("id", chapterLink.getItemId());
        }

        FnLog.getInstance().logClick("ydq", "zmwzlgb", null, map);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * A null link is ignored and keeps the previous state. Otherwise the view returns to the open
     * state: linkClosed is cleared before applyTheme so the open styling is used, and the close
     * icon that showNoLink hid is shown again.
     */
    public void bindLink(ChapterLink link, String bookId) {
        if (link == null) return;
        linkClosed = false; // no close link
        this.bookId = bookId;
        this.chapterLink = link;

        applyTheme();

        binding.imgClose.setVisibility(View.VISIBLE); // 显示关闭图标
        binding.tvGo.setText(link.getBtnText()); // 设置按钮文本
        binding.tvContent.setText(link.getContent()); // 设置描述内容

        trackLinkEvent("1"); // 上报曝光埋点事件
        AppConst.linkCount += 1; // 增加链接计数
    }

    /**
     * Replaces the link text with the no-link message and OK, and gives the button the muted
     * colours of the current theme. A colour style other than 0, 1 or 2 leaves the button's
     * previous style. It does not change linkClosed.
     */
    public final void showNoLink() {
        // 隐藏关闭图标
        binding.imgClose.setVisibility(View.GONE);

        binding.tvContent.setText(R.string.str_no_link);
        binding.tvGo.setText(R.string.str_ok);

        if (ReaderConfig.getInstance().isNightMode()) {//夜间模式
            theme = 3;
            binding.tvGo.setBackgroundResource(R.drawable.shape_link_btn_balck_bg);
            binding.tvGo.setTextColor(getResources().getColor(R.color.color_100_787878));
        } else {
            theme = ReaderConfig.getInstance().getColorStyle();
            if (theme == 0) {
                binding.tvGo.setBackgroundResource(R.drawable.shape_link_btn_white_bg);
                binding.tvGo.setTextColor(getResources().getColor(R.color.color_100_B9C9D9));
            } else if (theme == 1) {
                binding.tvGo.setBackgroundResource(R.drawable.shape_link_btn_yellow_bg);
                binding.tvGo.setTextColor(getResources().getColor(R.color.color_100_E4BB72));
            } else if (theme == 2) {
                binding.tvGo.setBackgroundResource(R.drawable.shape_link_btn_green_bg);
                binding.tvGo.setTextColor(getResources().getColor(R.color.color_100_7FAB69));
            }
        }
    }

    public void openLink() {
        if (linkClosed) return; // 如果链接已经关闭，直接返回
        if (chapterLink == null) return; // 如果chapterLink为null，直接返回
        if (CheckDoubleClick.isFastDoubleClick()) return; // 防止重复点击

        LogInfo info = new LogInfo("ydq", "ydq",
                "Reader", "0", "zmwzl",
                "ChapterEndLink", "0", null,
                null, null, null);
        // The hosting Context must be a BaseActivity, or the cast throws ClassCastException. The
        // link's action is passed both as the target and as the jump id, and the exposure with
        // status "2" is logged after the jump call returns.
        JumpPageUtils.shelfOperationJump((BaseActivity) getContext(), chapterLink.getAction(), chapterLink.getActionType(), chapterLink.getAction(), info, "zmwzl", chapterLink.getBookType(), null);
        trackLinkEvent("2");
    }


}
