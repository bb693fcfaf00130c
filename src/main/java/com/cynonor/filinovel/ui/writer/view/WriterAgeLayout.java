/*
 * Vertical panel that shows age-range choices in a four-column grid and keeps the shared book
 * draft in WriterBookInfoData in step with the pick. loadAgeData fills the adapter from the
 * draft's subtype names. When the adapter reports a pick, the matching entry in the draft's create
 * items supplies the key stored as the age label, and the reported code is stored as the age
 * value. The tip text under the grid is then updated and the owner is told through
 * WriterAgeLayoutListener. setSelectKey restores a pick from outside, and taps on the age icon are
 * forwarded as onAgeIconClick.
 */
package com.cynonor.filinovel.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.module.common.base.ui.BaseActivity;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewWriterAgeLayoutBinding;
import com.cynonor.filinovel.ui.writer.adapter.WriterInfoAdapter;
import com.cynonor.filinovel.viewmodels.BookWriterInfoModel;
import com.cynonor.filinovel.viewmodels.CreateItemValueModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class WriterAgeLayout extends LinearLayout {

    public ViewWriterAgeLayoutBinding binding;

    public WriterAgeLayoutListener listener;

    public WriterInfoAdapter adapter;

    /**
     * Kept because initView casts it to BaseActivity for the adapter, so creating this view with
     * any other kind of context fails with a ClassCastException.
     */
    public Context context;

    public WriterAgeLayout(Context context) {
 this(context, null);
 this.context=context;
    }

    public WriterAgeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WriterAgeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must be set before initView, which reads this field to build the adapter.
        this.context = context;

        initView(attrs);
    }

    /**
     * Shows the tip line first, then picks its text from the tag. An empty or null tag leaves it
     * visible with whatever text it had, and each of the four known tags sets its own string. Any
     * other tag hides it while keeping its space, because INVISIBLE is used rather than GONE.
     */
    private void setSelectBtnTips(String tag){
        binding.tvAgeTips.setVisibility(VISIBLE);
        if(TextUtils.isEmpty(tag)){
            return;
        }
        if(tag.equals("PLUS4")){
            binding.tvAgeTips.setText(getResources().getString(R.string.str_writer_book_input_age_four_tips));
        }else if(tag.equals("PLUS12")){
            binding.tvAgeTips.setText(getResources().getString(R.string.str_writer_book_input_age_tween_tips));
        }else if(tag.equals("PLUS16")){
            binding.tvAgeTips.setText(getResources().getString(R.string.str_writer_book_input_age_ten_six_tips));
        }else if(tag.equals("PLUS18")){
            binding.tvAgeTips.setText(getResources().getString(R.string.str_writer_book_input_age_ten_eight_tips));
        }else{
            binding.tvAgeTips.setVisibility(INVISIBLE);
        }

    }

    public final void initView(AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_writer_age_layout, this, true);

        adapter = new WriterInfoAdapter((BaseActivity) context, 35);

        // Four columns, scrolling vertically.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        binding.recycleViewAge.setLayoutManager(layoutManager);
        binding.recycleViewAge.setAdapter(adapter);

        adapter.setListener(new WriterInfoAdapter.WriterInfoItemListener() {
            @Override
            public void onItemSelected(String code,int viewIndex) {

                List<CreateItemValueModel> list = WriterBookInfoData.getInstance().getCreateItems();
                // The adapter's index is looked up in the draft's create items. A missing list or
                // an index past its end drops the pick without updating the draft, the tip or the
                // listener.
                if(list == null || viewIndex >= list.size()){
                    return;
                }


                // Both the stored label and the tip come from the entry's key, while the stored
                // value is the code the adapter reported.
                String tagName = list.get(viewIndex).getKey();
                WriterBookInfoData.getInstance().setSelectedAgeLabel(list.get(viewIndex).getKey());
                WriterBookInfoData.getInstance().setSelectedAgeValue(code);
                setSelectBtnTips(tagName);
                if (listener != null) {
                    listener.onAgeSelected(code,viewIndex);
                }
            }

        });

        binding.imgBookAge.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAgeIconClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    /**
     * Builds a fresh BookWriterInfoModel on each call. Its list and the create items read on
     * selection are both filled from section 7 in WriterBookInfoData.applyInfoTotal; called before
     * that data exists, the grid gets the initial empty list.
     */
    public void loadAgeData() {
        List<String> list = WriterBookInfoData.getInstance().getSubtypeNames();

        BookWriterInfoModel infoModel = new BookWriterInfoModel();
        infoModel.setItems(list);

        adapter.updateData(infoModel);
    }



    public void setOnWriterAgeLayoutListener(WriterAgeLayoutListener listener) {
        this.listener = listener;
    }



    /**
     * Restores a selection from outside without touching WriterBookInfoData or calling the
     * listener, unlike a tap in the grid.
     */
    public void setSelectKey(String tag) {
        setSelectBtnTips(tag);
        adapter.setSelectedValue(tag);
    }





    public interface WriterAgeLayoutListener {

        void onAgeSelected(String tag, int viewIndex);

        void onAgeIconClick();

    }

}
