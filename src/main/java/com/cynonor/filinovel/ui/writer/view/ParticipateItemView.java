/*
 * One selectable row in a list of writer activities. It shows a check image, a title that opens
 * the activity's web page, and the award amount. bindData stores the item and its list position. A
 * tap on the check image flips the selected flag, restyles the title and reports the new state
 * with the position to the listener. A tap on the title opens the item's h5Url, then calls
 * onTitleClick. setSelectItem sets the selection from outside without notifying anyone.
 * setSelectItemLayout draws the row as selected with a gray check and makes the check unclickable.
 */
package com.cynonor.filinovel.ui.writer.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.module.common.base.ui.BaseActivity;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewWriterParticipateItemLayoutBinding;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.viewmodels.WriterActivitiesItemInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ParticipateItemView extends LinearLayout {

    public ViewWriterParticipateItemLayoutBinding binding;
    public ParticipateItemViewListener listener;
    /**
     * Follows the check image's state. Taps flip it and setSelectItem sets it, but
     * setSelectItemLayout leaves it as it is.
     */
    public boolean selected = false;

    /**
     * The list index passed back in onSelectChanged. Set by bindData.
     */
    public int position = 0;

    /**
     * The bound item, read when the title is tapped to find its web page.
     */
    public WriterActivitiesItemInfo itemInfo;
    public Context context;
    public ParticipateItemView(Context context) {
        this(context, null);
        // Assigned only here, after chaining. The title tap casts it to BaseActivity.
        this.context = context;
    }

    public ParticipateItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ParticipateItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(attrs);

    }

    public final void initView(AttributeSet attrs) {
        setOrientation(VERTICAL);
        setLayoutParams(new ViewGroup.MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_writer_participate_item_layout,this,true);

        initClickListeners();
        // The title starts out underlined before any selection. Deselecting clears the paint flags
        // back to 0.
        binding.tvTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    public final void initClickListeners() {
        binding.imgSelect.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(final View v) {

                // Deselecting also hides the age tip. Selecting does not show it again; that is
                // left to updateAgeTips or setSelectItemLayout.
                if(selected){
                    selected = false;
                    binding.imgSelect.setBackground(getResources().getDrawable(R.drawable.icon_un_selected));
                    binding.tvTitle.setTextColor(getResources().getColor(R.color.color_100_686D7D));
                    binding.tvTitle.getPaint().setFlags(0);
                    binding.tvAgeTips.setVisibility(GONE);
                }else {
                    selected = true;
                    binding.imgSelect.setBackground(getResources().getDrawable(R.drawable.icon_selected));
                    binding.tvTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    binding.tvTitle.setTextColor(getResources().getColor(R.color.color_100_EE3799));
                }
                // The listener is told the new state only after the row has been restyled.
                if(listener != null){
                    listener.onSelectChanged(selected,position);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        binding.tvTitle.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(final View v) {
                // The web page opens only when an item is bound and its h5Url is not empty. If a
                // listener is set, onTitleClick still runs in every case.
                if(itemInfo != null){
                    String h5Url = itemInfo.getH5Url();
                    if(!TextUtils.isEmpty(h5Url)) {
                        JumpPageUtils.launchWeb((BaseActivity) context,h5Url,"xzzx");
                    }
                }

                if(listener != null){
                    listener.onTitleClick();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void bindData(WriterActivitiesItemInfo info,int position){
        // A null item is ignored, and the previous item, position and text stay in place.
        if(info == null) return;
        this.itemInfo = info;

        this.position = position;
        if(!TextUtils.isEmpty(info.getTitle())){
            binding.tvTitle.setText(info.getTitle());
        }
        int awardMoney = info.getAwardMoney();
        // The amount is shown as a whole number in brackets, so 50 becomes ($50).
        binding.tvTitleMoney.setText("($"+awardMoney+")");

    }

    public void updateAgeTips(boolean hasTips,int type){
        // The tip shows only when type is 1 and hasTips is true. Any other combination hides it.
        if(type == 1 && hasTips){
            binding.tvAgeTips.setVisibility(VISIBLE);
        }else {
            binding.tvAgeTips.setVisibility(GONE);
        }
    }

    public void setOnParticipateItemViewListener(ParticipateItemViewListener listener){
        this.listener = listener;
    }

    public void setSelectItem(boolean select){
        // Clickability is turned back on here because setSelectItemLayout turns it off.
        binding.imgSelect.setClickable(true);
        // Unlike the tap handler, this neither notifies the listener nor changes the age tip.
        if(select){
            selected = true;
            binding.imgSelect.setBackgroundResource(R.drawable.icon_selected);
            binding.tvTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            binding.tvTitle.setTextColor(getResources().getColor(R.color.color_100_EE3799));
        }else {
            selected = false;
            binding.imgSelect.setBackgroundResource(R.drawable.icon_un_selected);
            binding.tvTitle.setTextColor(getResources().getColor(R.color.color_100_686D7D));
            binding.tvTitle.getPaint().setFlags(0);
        }
    }

    /**
     * Type 1 shows the age tip. The row is then drawn selected with the gray icon, while the
     * selected flag keeps whatever value it had.
     */
    public void setSelectItemLayout(int type){
        if(type == 1) {
            binding.tvAgeTips.setVisibility(VISIBLE);
        }else {
            binding.tvAgeTips.setVisibility(GONE);
        }


        binding.tvTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvTitle.setTextColor(getResources().getColor(R.color.color_100_EE3799));
        binding.imgSelect.setBackground(getResources().getDrawable(R.drawable.icon_selected_gary));
        // With this off, the check image ignores taps until setSelectItem runs again.
        binding.imgSelect.setClickable(false);
    }

    public interface ParticipateItemViewListener{
        void onTitleClick();
        void onSelectChanged(boolean selected,int position);
    }
}
