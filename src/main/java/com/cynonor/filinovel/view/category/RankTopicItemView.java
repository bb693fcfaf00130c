/*
 * Shows one rank-page banner and logs its exposure and clicks. `bindData` stores the item, its
 * position and the column log info in fields. It then loads the image, and logs a display event
 * only when the image URL is non-empty. A click reads the same fields to open the target page
 * through `JumpPageUtils` and then log a click event, so a bind must come first.
 */
package com.cynonor.filinovel.view.category;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.module.common.log.FnLog;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ItemRankTopicBinding;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.model.RecordsBean;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;

public class RankTopicItemView extends FrameLayout {
    public ItemRankTopicBinding binding;
    /**
     * Column id, name and position sent with every log; if null, no log is written.
     */
    public LogInfo info;
    public RecordsBean bean;
    /**
     * List position of this banner, logged as a string.
     */
    public int index;
    public int prePosition;

    public RankTopicItemView(Context context) {
        super(context);
        initView();
        initClickListener();
    }

    public RankTopicItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initClickListener();
    }

    public RankTopicItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initClickListener();
    }

    /**
     * Writes nothing until both `bean` and `info` are set. The action value is sent only for
     * "BOOK" or "READER" action types; otherwise it is an empty string.
     */
    public final void logEvent(String eventType) {
        if (bean == null) {
            return;
        }
        if (info == null) return;
        String action = "";
        if (TextUtils.equals(bean.getActionType(), "BOOK") || TextUtils.equals(bean.getActionType(), "READER")) {
            action = bean.getAction();
        }
        // Page identifiers are fixed, and the column fields come from `info`. The item id, name,
        // position and action type come from `bean`, along with the current formatted date.
        FnLog.getInstance().logExposure("fl", eventType,
                "flph", "RankPage",
                "0", info.getColumn_id(), info.getColumn_name(), info.getColumn_pos(),
                bean.getId(), bean.getName(), String.valueOf(index), bean.getActionType(),
                TimeUtils.getFormatDate(), "", action, "");

    }

    /**
     * The fields are assigned before `logEvent` runs because it reads them.
     */
    public void bindData(RecordsBean model, int position, LogInfo info, int prePosition) {
        // An empty image shows the default banner and skips the display log. model must not be null.
        this.info = info;
        this.prePosition = prePosition;
        this.bean = model;
        this.index = position;
        if (!TextUtils.isEmpty(model.getImage())) {
            // Rounds the image corners with radius 8, showing `default_banner` until the load
            // finishes.
            ImageLoaderUtils.with(getContext()).loadRoundedUrlBitmapTransform(model.getImage(), binding.image, 8, R.drawable.default_banner);
            logEvent("1");
        } else {
            binding.image.setImageResource(R.drawable.default_banner);
        }
    }

    public final void initClickListener() {
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are dropped first; a view that is not yet bound or has no
                // action type ignores the click.
                if (CheckDoubleClick.isFastDoubleClick()) return;
                if (bean == null) return;
                if (bean.getActionType() == null) {
                    return;
                }
                // The same action string is passed in three argument positions.
                JumpPageUtils.storeCommonClick(getContext(), bean.getActionType(), bean.getBookType(), bean.getAction(), bean.getAction(), null, bean.getAction(), null);
                // The click event is logged only after the navigation call returns.
                logEvent("2");

            }
        });
    }

    public final void initView() {
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.item_rank_topic, this, true);
    }
}
