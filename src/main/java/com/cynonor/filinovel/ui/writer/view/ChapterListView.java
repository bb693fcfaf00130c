/*
 * Shows one chapter in the chapter list activity and turns its taps into numbered actions sent to
 * that activity's action handler, together with the row position. The mode chosen at construction
 * drives both sides. bindData uses it to pick the background, the time text and which buttons
 * appear for published (0), in-review (1) and any other mode, and the click handlers use it to
 * pick action codes. Because rows are rebound, bindData sets every affected visibility in each
 * branch. The waiting animation started for future publish times is cancelled on rebind or detach.
 */
package com.cynonor.filinovel.ui.writer.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.module.common.config.ClickActionType;
import com.module.common.utils.SpannableStringUtils;
import com.module.common.utils.StringUtil;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewWritingDraftViewBinding;
import com.cynonor.filinovel.ui.writer.ChapterListActivity;
import com.cynonor.filinovel.utils.CompatUtils;
import com.cynonor.filinovel.viewmodels.WritingChapterModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 草稿视图
 */
public class ChapterListView extends ConstraintLayout {

    /**
     * Inflated from view_writing_draft_view and attached to this view; it is created before the
     * click wiring, which reads its children.
     */
    public ViewWritingDraftViewBinding binding;

    /**
     * Row index set by bindData and sent with every action, so a row must be bound before its
     * buttons report the right item.
     */
    public int position;

    // 0-已发布 1-审核中
    public int mode;

    public String sourceTag;

    /**
     * mode and sourceTag are assigned after the listeners are wired; the handlers read mode only
     * when a click happens.
     */
    public ChapterListView(Context context, int mode,String sourceTag) {
        super(context);
        initBinding();
        initData();
        bindClicks();
        this.mode = mode;
        this.sourceTag = sourceTag;
    }

    private void initData() {

    }


    /**
     * Views created this way keep mode at 0, the published layout and delete action, until the
     * field is set.
     */
    public ChapterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding();
        initData();
        bindClicks();
    }

    public ChapterListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
        initData();
        bindClicks();
    }

    /**
     * Each handler casts getContext() to ChapterListActivity, so this view must be created with
     * that activity as its context or a click throws ClassCastException.
     */
    private void bindClicks() {
        binding.trashResume.setOnClickListener(v -> onTrashResumeClick(v));
        binding.delete.setOnClickListener(v -> onDeleteClick(v));
        binding.resume.setOnClickListener(v -> onResumeClick(v));
        binding.modify.setOnClickListener(v -> onModifyClick(v));
        setOnClickListener(v -> onItemClick(v));
    }

    private void initBinding() {
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_writing_draft_view, this, true);
    }

    @SensorsDataInstrumented
    private void onTrashResumeClick(View v) {
        // 恢复
        ((ChapterListActivity) getContext()).getActionHandler().onAction(v, new ClickActionType(position, 1));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Published rows (mode 0) send action 5; every other mode sends action 2.
     */
    @SensorsDataInstrumented
    private void onDeleteClick(View v) {
        if (mode == 0){
            // 删除已发布
            ((ChapterListActivity) getContext()).getActionHandler().onAction(v, new ClickActionType(position, 5));
        }else {
            // 删除
            ((ChapterListActivity) getContext()).getActionHandler().onAction(v, new ClickActionType(position, 2));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onResumeClick(View v) {
        // 恢复
        ((ChapterListActivity) getContext()).getActionHandler().onAction(v, new ClickActionType(position, 3));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Reuses the row's own click path: performClick runs onItemClick, so modify yields action 4,
     * or only tracking in mode 2.
     */
    @SensorsDataInstrumented
    private void onModifyClick(View v) {
        // 修改章节
        performClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * In mode 2 the tap is only tracked and no action reaches the activity.
     */
    @SensorsDataInstrumented
    private void onItemClick(View v) {
        // 点击草稿item
        if(mode == 2){
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        ((ChapterListActivity) getContext()).getActionHandler().onAction(v, new ClickActionType(position, 4));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * A null bean returns at once, so the row keeps showing what it was last bound to and position
     * stays unchanged.
     */
    public void bindData(WritingChapterModel.ChaptersBean.RecordsBean bean, int position) {

        if (bean == null) {
            return;
        }
        this.position = position;
        binding.chapterName.setText(bean.getChapterName());

        // Builds "<words label>: <count>" with the label in grey and the count, formatted by
        // changeNumToKOrM, in a dark color.
        SpannableStringUtils.Builder span = SpannableStringUtils.getBuilder(getContext().getString(R.string.str_words) + ": ")
                .setForegroundColor(CompatUtils.getColor(R.color.color_100_B0B7BD)).append(StringUtil.changeNumToKOrM(bean.getWordNum()))
                .setForegroundColor(CompatUtils.getColor(R.color.color_100_18050F));

        binding.wordCount.setText(span.create());

        // The author icon is shown only for type 1.
        if (bean.getType() == 1) {
            binding.chapterAuthorIcon.setVisibility(VISIBLE);
        } else {
            binding.chapterAuthorIcon.setVisibility(GONE);
        }

        // 已发布章节
        if (mode == 0) {
            setBackgroundColor(Color.parseColor("#F7F7F7"));
            binding.trashResume.setVisibility(GONE);
            binding.resume.setVisibility(GONE);
            binding.spaceLayout.setVisibility(GONE);
            binding.delete.setVisibility(GONE);
            binding.modify.setVisibility(GONE);
            binding.resultTips.setVisibility(GONE);
            binding.resultTipsMsz.setVisibility(GONE);
            // 开始发布时间
            if (bean.getPublishTime() > 0 && bean.getPublishTime() > System.currentTimeMillis()) {
                binding.publishTime.setVisibility(VISIBLE);
                binding.lottieView.setVisibility(VISIBLE); // 更新提示

                binding.publishTime.setText(TimeUtils.getWritingDate(bean.getPublishTime(), "HH:mm:ss"));
                binding.lottieView.setAnimation("writing_release_waiting.json");
                binding.lottieView.loop(true);
                binding.lottieView.playAnimation();
            } else {
                binding.publishTime.setVisibility(GONE);
                binding.lottieView.setVisibility(GONE); // 更新提示
                binding.lottieView.cancelAnimation();
            }

            //创建、更新时间
            if (bean.getCtime() > 0) {
                binding.createTime.setText(TimeUtils.getWritingDate(bean.getCtime(), "HH:mm:ss"));
            } else {
                binding.createTime.setText("");
            }


        } else if (mode == 1) { // 审核中
            // 审核中
            setBackgroundColor(getResources().getColor(R.color.white));
            // These colors are reset on every in-review bind because the REFUSE branch below turns
            // both texts red; without this reset a reused row would stay red.
            binding.resultTipsMsz.setTextColor(CompatUtils.getColor(R.color.color_100_89929C));
            binding.resultTips.setTextColor(CompatUtils.getColor(R.color.color_ff000000));

            binding.publishTime.setVisibility(GONE);
            binding.lottieView.setVisibility(GONE); // 更新提示
            binding.lottieView.cancelAnimation();

            //创建、更新时间
            if (bean.getCtime() > 0) {
                binding.createTime.setText(TimeUtils.getWritingDate(bean.getCtime(), "HH:mm:ss"));
            } else {
                binding.createTime.setText("");
            }

            // A null checkInfo or any other status falls through to the last branch, which hides
            // all action buttons and tips.
            if (bean.getCheckInfo() != null && ("UNCHECK".equals(bean.getCheckInfo().getCheckStatus()) || "CHECKING".equals(bean.getCheckInfo().getCheckStatus()))) {
                // 待审核、审核中
                binding.trashResume.setVisibility(GONE);
                binding.spaceLayout.setVisibility(VISIBLE);
                binding.resume.setVisibility(GONE);
                binding.delete.setVisibility(GONE);
                binding.resultTips.setText(R.string.str_in_review);
                binding.resultTips.setVisibility(VISIBLE);
                binding.resultTipsMsz.setVisibility(VISIBLE);
                binding.modify.setVisibility(GONE);
                binding.resultTipsMsz.setText(getContext().getString(R.string.str_chapter_checking));

            } else if (bean.getCheckInfo() != null && "REFUSE".equals(bean.getCheckInfo().getCheckStatus())) {
                // 拒绝
                setBackgroundColor(Color.parseColor("#FFF5F5"));
                binding.spaceLayout.setVisibility(VISIBLE);
                binding.trashResume.setVisibility(GONE);
                // The resume button appears only when the check info allows a restore.
                if (bean.getCheckInfo().getRestore()) {
                    binding.resume.setVisibility(VISIBLE);
                } else {
                    binding.resume.setVisibility(GONE);
                }
                binding.delete.setVisibility(GONE);
                binding.spaceLayout.setVisibility(VISIBLE);
                binding.modify.setVisibility(VISIBLE);
                binding.resultTips.setVisibility(VISIBLE);
                binding.resultTipsMsz.setVisibility(VISIBLE);

                binding.resultTips.setText(R.string.str_refuse);
                binding.resultTipsMsz.setTextColor(CompatUtils.getColor(R.color.color_100_E33E33));
                binding.resultTips.setTextColor(CompatUtils.getColor(R.color.color_100_E33E33));

                // When the reason is empty, the message keeps whatever text it held from an
                // earlier bind.
                if (bean.getCheckInfo() != null && !StringUtil.isEmpty(bean.getCheckInfo().getRejectReason())) {
                    binding.resultTipsMsz.setText(bean.getCheckInfo().getRejectReason());
                }
            } else {
                binding.spaceLayout.setVisibility(GONE);
                binding.trashResume.setVisibility(GONE);
                binding.resume.setVisibility(GONE);
                binding.delete.setVisibility(GONE);
                binding.resultTips.setVisibility(GONE);
                binding.resultTipsMsz.setVisibility(GONE);
                binding.modify.setVisibility(GONE);
            }

        }
        else {

            // Any mode other than 0 or 1 shows the trash-resume and delete buttons and dates the
            // row by its update time instead of its creation time.
            setBackgroundColor(getResources().getColor(R.color.color_100_FAFAFA));

            binding.trashResume.setVisibility(VISIBLE);
            binding.resume.setVisibility(GONE);
            binding.spaceLayout.setVisibility(GONE);
            binding.delete.setVisibility(VISIBLE);
            binding.publishTime.setVisibility(GONE);
            binding.lottieView.setVisibility(GONE); // 更新提示
            binding.lottieView.cancelAnimation();
            binding.resultTips.setVisibility(GONE);
            binding.resultTipsMsz.setVisibility(GONE);

            if (bean.getUtime() > 0) {
                binding.createTime.setText(TimeUtils.getWritingDate(bean.getUtime(), "HH:mm:ss"));
            } else {
                binding.createTime.setText("");
            }

        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only mode 0 ever starts the animation, so only that mode needs it cancelled when the row
        // leaves the window.
        if (mode == 0 && binding != null){
            binding.lottieView.cancelAnimation();
        }
    }
}
