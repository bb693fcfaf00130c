/*
 * Header row of the inbox that leads to system messages. init inflates item_inbox_list_top_view
 * and makes the whole row open the system message screen, and bindData fills the unread badge and
 * the summary text. The click handler casts the stored context to Activity, so this view needs an
 * Activity context.
 */
package com.cynonor.filinovel.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ItemInboxListTopViewBinding;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class InboxTopView extends LinearLayout {
    public Context context;
    public ItemInboxListTopViewBinding binding;


    public InboxTopView(Context context) {
        super(context);
        init(context);
    }

    public InboxTopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public InboxTopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    public final void init(Context context) {
        this.context = context;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater inflater = LayoutInflater.from(context);

        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.item_inbox_list_top_view,
                this,
                true
        );
        // The click is wired once at inflation, since its target does not depend on bound data.
        binding.relAll.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                JumpPageUtils.launchSystemMessageActivity((Activity) context);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    /**
     * A count of 0 or less hides the badge, and any positive count is shown as plain decimal text.
     * An empty or null summary shows str_system_empty instead.
     */
    public void bindData(int unReadSysNum, String sysSummary) {
        if (unReadSysNum > 0) {
            binding.tvSysMsgNum.setText("" + unReadSysNum);
            binding.tvSysMsgNum.setVisibility(VISIBLE);
        } else {
            binding.tvSysMsgNum.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(sysSummary)) {
            binding.tvTitle.setText(sysSummary);
        } else {
            binding.tvTitle.setText(context.getString(R.string.str_system_empty));
        }
    }


}
