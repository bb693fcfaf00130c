/*
 * Builds the chapter release settings panel, inflated from view_writing_release into itself, and
 * keeps its auto-publish choice in step with the hosting CreateChapterActivity, which every cast
 * here assumes is the view's context. bindChapterData fills the book, chapter, word count and time
 * zone labels, decides whether the auto-publish row appears, and restores a future publish time
 * when an existing chapter is edited. Toggling the switch shows or hides the time row and passes
 * its state to the activity's force-save flag. Tapping the time row opens a bottom-sheet picker
 * whose result is stored in the activity and shown as HH:mm, and the confirm button hands the
 * switch state to the caller's listener.
 */
package com.cynonor.filinovel.ui.writer.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.module.common.base.listener.GNClickListener;
import com.module.common.utils.StringUtil;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewWritingReleaseBinding;
import com.cynonor.filinovel.ui.dialog.CommonBottomDialog;
import com.cynonor.filinovel.ui.writer.CreateChapterActivity;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.viewmodels.WritingChapterModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

// 章节发布设置
public class WritingReleaseView extends ConstraintLayout {

    public ViewWritingReleaseBinding binding;
    /**
     * Stays null until the time row is first tapped; showTimePicker then creates it and keeps it
     * for later openings.
     */
    public CommonBottomDialog bottomDialog;
    public TimerPickerView timerPicker;

    /**
     * initBinding must run before initListeners, because the listeners are attached to views that
     * exist only after inflation.
     */
    public WritingReleaseView(Context context) {
        super(context);
        initBinding();
        initListeners();
    }

    private void initListeners() {
        binding.autoSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                   binding.publishTimeLayout.setVisibility(VISIBLE);
                } else {
                    binding.publishTimeLayout.setVisibility(GONE);
                }
                ((CreateChapterActivity)getContext()).setForceSave(isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

        // 时间选择条
        binding.publishTimeLayout.setOnClickListener(v->showTimePicker(v));
    }

    private void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_writing_release,this,true);
    }

    private void showTimePicker(View v) {
        // A tap that counts as a fast double click is still tracked for analytics, but it opens
        // nothing.
        if(CheckDoubleClick.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // The dialog and picker are built once and reused; only this first opening registers the
        // done listener.
        if (bottomDialog == null) {
            bottomDialog = new CommonBottomDialog(getContext(), R.style.commonBottomSheetDialog);
            timerPicker = new TimerPickerView(getContext());
            bottomDialog.setContentView(timerPicker);

            timerPicker.setTimerDoneListenher(new GNClickListener() {
                @Override
                public void onClickWithTag(View view, String tag) {
                    if(CheckDoubleClick.isFastDoubleClick()) return;
                    if(binding == null) return;
                    // The picker reports the chosen date-time as the tag string; the timestamp
                    // parsed from it is both stored in the activity and shown on the row.
                    long time = TimeUtils.getDateTimeStamp(tag);
                    // 回调传递
                    ((CreateChapterActivity)getContext()).setPublishTime(time);
                    binding.publishTime.setText(TimeUtils.getWritingDate(time,"HH:mm"));
                    if(bottomDialog != null) {
                        bottomDialog.dismiss();
                    }
                }
            });
        }
        // 会记录上次选择的时间. A stored time of 0 means none was chosen. Example: opening at 10:00
        // with nothing stored starts the picker at 10:15.
        long receivedTime = ((CreateChapterActivity)getContext()).getPublishTime();
        if(receivedTime == 0) {
            receivedTime = System.currentTimeMillis();
            receivedTime += 15*60*1000L;
        } // 未设置时取系统当前时间，再+15min
        // The 15 minutes (900,000 ms) are added only when no time is stored.

        timerPicker.setTime(receivedTime);
        bottomDialog.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void bindChapterData(String bookName, String title, int type, long size, WritingChapterModel.ChaptersBean.RecordsBean record,
                                int isCheckIn, int contractExpireStatus) {
        binding.bookName.setText(bookName);
        binding.chapterName.setText(title);
        // Type 1 is labelled as an author note; type 2 and every other value get the normal
        // chapter label.
        if(type == 1) {
            binding.chapterType.setText(getContext().getString(R.string.str_author_note));
        } else  if(type == 2){
            binding.chapterType.setText(R.string.str_normal_chapter);
        } else {
            binding.chapterType.setText(R.string.str_normal_chapter);
        }

        // 禁用自动发布
        if(((CreateChapterActivity)getContext()).getChapterType() == 1 || ((CreateChapterActivity)getContext()).getChapterType() == 2  ||
        !StringUtil.isEmpty(((CreateChapterActivity)getContext()).getBottomNoteContent()) ) {
            binding.autoLayout.setVisibility(GONE);
        } else {
            if (((CreateChapterActivity) getContext()).getChannelPos() == 1) {
                if (((CreateChapterActivity) getContext()).getPageType() == 0 || ((CreateChapterActivity)getContext()).getChapterType() != 0) {

                    binding.autoLayout.setVisibility(VISIBLE);
                } else {
                    binding.autoLayout.setVisibility(GONE);
                }
            } else {
                binding.autoLayout.setVisibility(VISIBLE);
            }
        }
        // 编辑时控制开启状态
        if (binding.autoLayout.getVisibility() == VISIBLE && record != null && record.getPublishTime() > 0 && record.getPublishTime()>System.currentTimeMillis()) {
            binding.autoSwitch.setChecked(true);
            // 回调传递
            ((CreateChapterActivity)getContext()).setPublishTime(record.getPublishTime());

            binding.publishTime.setText(TimeUtils.getWritingDate(record.getPublishTime(), "HH:mm"));
        } else {
            ((CreateChapterActivity)getContext()).setForceSave(false);

        }
        binding.wordCount.setText(size+"");

        // The current time zone from TimeUtils is substituted into the str_publish_time format
        // string.
        binding.publishTimeZone.setText(String.format(getContext().getString(R.string.str_publish_time), TimeUtils.getCurrentTimeZone()));
    }

    public void setOnCancelListener(GNClickListener gnClickListener) {
        binding.cancel.setOnClickListener(v-> gnClickListener.onClick(v));
    }

    public void setOnConfirmListener(GNClickListener  gnClickListener) {
        binding.confirm.setOnClickListener(v->
                {
                    if(binding == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return ;
                    }
        // The switch state goes out as the click's data, so the caller learns whether auto-publish
        // was chosen.
        gnClickListener.onClickWithData(v,binding.autoSwitch.isChecked());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
        );
    }

}
