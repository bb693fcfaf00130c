/*
 * Shows one card of writer statistics, chosen by an integer type passed to setData: three labelled
 * figures, or a promotion summary. Each constructor inflates the binding and hooks the title's
 * listener first, then stores context. When the title reports an image tap, it is passed to the
 * outside listener with its path. When it reports a text tap, a PromoteDialog opens with the
 * string the title hands back. setData switches the status view between the empty state and the
 * content, then fills the title, top labels, bottom labels and detail values from a
 * StatisticInfo.ItemInfo. Counts go through StringUtil.changeNumToKOrM so they display in short
 * form.
 */
package com.cynonor.filinovel.ui.writer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.module.common.utils.ListUtils;
import com.module.common.utils.StringUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewWritingNormalBinding;
import com.cynonor.filinovel.model.StatisticInfo;
import com.cynonor.filinovel.ui.writer.dialog.PromoteDialog;

import java.util.List;

public class NormalStatisticsView extends LinearLayout {

    public ViewWritingNormalBinding binding;
    public NormalStatisticsViewListener listener;

    /**
     * Replaced with a new dialog each time showPromoteDialog runs.
     */
    public PromoteDialog promoteDialog;
    /**
     * Stored at the end of each constructor and read only by showPromoteDialog.
     */
    public Context context;
    public NormalStatisticsView(final Context context) {
        super(context);

        initView();
        initPlaceholder();
        // This runs after initView. showPromoteDialog
        // does nothing while context is null.
        this.context = context;
    }

    public NormalStatisticsView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        initView();
        initPlaceholder();
        this.context = context;
    }

    public NormalStatisticsView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        initView();
        initPlaceholder();
        this.context = context;
    }

    /**
     * type picks one of four sets of labels and data fields, numbered 1 to 4. For any other value
     * the status view is hidden and every text stays as it was.
     */
    public void setData(StatisticInfo.ItemInfo data,int type) {


        // A null item shows the empty state and returns with the earlier text still set. A
        // non-null item hides the status view before the fields are filled.
        if (data == null) {
            binding.statusView.showEmpty();
            return;
        }else {
            binding.statusView.hideStatus();
        }

        // The third argument to setTitleData is tips text for the title. Types 1 and 3 pass null,
        // and types 2 and 4 pass a tips string taken from the data.
        if(type == 1){
            binding.title.setTitleData(getResources().getString(R.string.str_writer_title1),1,null);
            binding.tvTop1.setText(R.string.str_writer_release1);
            binding.tvTop2.setText(R.string.str_writer_release2);
            binding.tvTop3.setText(R.string.str_writer_release3);

            binding.tvBottom1.setText(R.string.str_writer_releaseb1);
            binding.tvBottom2.setText(R.string.str_writer_releaseb2);
            binding.tvBottom3.setText(R.string.str_writer_releaseb3);

            binding.tvDetail1.setText(StringUtil.changeNumToKOrM(data.getWordCount()));
            binding.tvDetail2.setText(StringUtil.changeNumToKOrM(data.getAverageChapterWords()));
            binding.tvDetail3.setText(StringUtil.changeNumToKOrM(data.getReleasedDays()));

        }else if(type == 2){
            binding.title.setTitleData(getResources().getString(R.string.str_writer_title2),2,data.getReadingStatisticsTips());
            binding.tvTop1.setText(R.string.str_writer_reading1);
            binding.tvTop2.setText(R.string.str_writer_reading2);
            binding.tvTop3.setText(R.string.str_writer_reading3);

            binding.tvBottom1.setText(R.string.str_writer_readingb1);
            binding.tvBottom2.setText(R.string.str_writer_readingb2);
            binding.tvBottom3.setText(R.string.str_writer_readingb3);
            binding.tvDetail1.setText(StringUtil.changeNumToKOrM(data.getAddInShelfCount()));
            binding.tvDetail2.setText(StringUtil.changeNumToKOrM(data.getViewCount()));
            // The rate is not shortened. It is joined to a percent sign, so a rate of 45 shows as
            // 45%.
            binding.tvDetail3.setText(data.getRead3ChapterRate()+"%");
        }else if(type == 3){
            binding.title.setTitleData(getResources().getString(R.string.str_writer_title3),3,null);
            binding.tvTop1.setText(R.string.str_writer_interactive1);
            binding.tvTop2.setText(R.string.str_writer_interactive2);
            binding.tvTop3.setText(R.string.str_writer_interactive3);

            binding.tvBottom1.setText(R.string.str_writer_readingb1);
            binding.tvBottom2.setText(R.string.str_writer_readingb2);
            binding.tvBottom3.setText(R.string.str_writer_releaseb3);

            binding.tvDetail1.setText(StringUtil.changeNumToKOrM(data.getCommentCount()));
            binding.tvDetail2.setText(StringUtil.changeNumToKOrM(data.getNotePraiseNum()));
            binding.tvDetail3.setText(StringUtil.changeNumToKOrM(data.getGemCount()));
        }else if(type == 4){
            // Type 4 uses only the first and fourth slots. Slots 2 and 3 are hidden, and slot 4
            // holds the multi-line list of marks.
            binding.title.setTitleData(getResources().getString(R.string.str_writer_title4),4,data.getRecommendedBoardTips());
            binding.tvTop1.setText(R.string.str_writer_promotion1);
            binding.tvTop4.setText(R.string.str_writer_promotion4);

            binding.layoutId2.setVisibility(View.GONE);
            binding.layoutId3.setVisibility(View.GONE);
            binding.layoutId4.setVisibility(View.VISIBLE);

            // Only the first graph entry is read. Its key fills the first detail. With no graph
            // data, the first detail keeps the text it had before.
            if(!ListUtils.isEmpty(data.getGraphData())){
                binding.tvDetail1.setText(data.getGraphData().get(0).getKey());
            }
            // The || stops early, so get(0) is reached only when the graph list is not empty.
            if(ListUtils.isEmpty(data.getGraphData()) || ListUtils.isEmpty(data.getGraphData().get(0).getMarkInfos())){
                binding.tvDetail4.setText(R.string.str_writer_promotion_no_data);
            }else {
                StringBuilder sb = new StringBuilder();
                List<StatisticInfo.MarkInfo> infos = data.getGraphData().get(0).getMarkInfos();
                for (int i = 0; i < infos.size(); i++) {
                    StatisticInfo.MarkInfo markInfo = infos.get(i);
                    // A mark that lacks either its channel name or its column name is skipped
                    // completely.
                    if(StringUtil.isEmpty(markInfo.getChanelName()) || StringUtil.isEmpty(markInfo.getColumnName())){
                        continue;
                    }
                    // Lines are joined with newlines, with none after the last line. Marks
                    // ("A","X") and ("B","Y") give "A - X\nB - Y".
                    if(sb.length() > 0){
                        sb.append("\n");
                    }
                    sb.append(markInfo.getChanelName());
                    sb.append(" - ");
                    sb.append(markInfo.getColumnName());
                }
                // If every mark was skipped, the builder is still empty, and the no-data text is
                // shown just as for an empty list.
                if(sb.length() == 0){
                    binding.tvDetail4.setText(R.string.str_writer_promotion_no_data);
                }else {
                    binding.tvDetail4.setText(sb.toString());
                }
            }
        }
    }


    /**
     * Empty, though each constructor still calls it after initView.
     */
    public final void initPlaceholder() {
    }

    public final void initView() {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // attachToRoot is true, so the layout's views become children of this LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_writing_normal, this, true);

        // Set once, at inflation time. The outer listener field is read when the tap happens, so a
        // listener set later still gets image taps.
        binding.title.setStatisticsTitleListener(new StatisticsTitle.StatisticsTitleListener() {
            @Override
            public void onImageClick(View v, String path) {
                if(NormalStatisticsView.this.listener != null){
                    NormalStatisticsView.this.listener.onItemClick(v,path);
                }
            }

            @Override
            public void onTextClick(String data) {
                showPromoteDialog(data);
            }
        });
    }

    /**
     * A new dialog is built and shown on every call, so repeated text taps each open their own
     * dialog.
     */
    public final void showPromoteDialog(String tips){
        if(context == null) return;
        promoteDialog = new PromoteDialog(context);
        promoteDialog.setPromoteText(tips);
        promoteDialog.show();
    }

    /**
     * Only the title's image tap reaches this listener. Text taps go to the dialog.
     */
    public void setNormalStatisticsViewListener(NormalStatisticsViewListener listener){
        this.listener = listener;
    }

    public interface NormalStatisticsViewListener{
        void onItemClick(View v,String path);
    }
}
