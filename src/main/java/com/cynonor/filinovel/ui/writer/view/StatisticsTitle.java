/*
 * Builds a horizontal title row holding a title, a tip image and a tip text, and routes tip clicks
 * to a StatisticsTitleListener. The constructor inflates the views, then installs default click
 * handlers. setTitleData later stores the type, shows the tip image for types 2 and 6 or the tip
 * text for type 4, and replaces that view's handler with one that forwards the video URL to the
 * listener.
 */
package com.cynonor.filinovel.ui.writer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.module.common.toast.ToastAlone;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class StatisticsTitle extends LinearLayout {

    public TextView titleText;
    public ImageView tipImage;
    public TextView tipText;
    /**
     * Stored so the default tip image handler reads the latest type at click time.
     */
    public int type;
    public StatisticsTitleListener listener;

    public StatisticsTitle(Context context){
        this(context,null);
    }

    public StatisticsTitle(Context context, @Nullable AttributeSet attrs){
        super(context,attrs);
        // Order matters: initClickListeners uses the views that initViews looks up.
        initViews();
        initData();
        initClickListeners();
    }

    public final void initViews(){
        setOrientation(LinearLayout.HORIZONTAL);
        // Full parent width and a fixed height from the gn_dp_54 dimension.
        LayoutParams mLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,getResources().getDimensionPixelOffset(R.dimen.gn_dp_54));
        setLayoutParams(mLayoutParams);
        setGravity(Gravity.CENTER_VERTICAL);
        View contentView = inflate(getContext(), R.layout.view_status_title,this);
        tipText = contentView.findViewById(R.id.tvTip);
        titleText = contentView.findViewById(R.id.tvTitle);
        tipImage = contentView.findViewById(R.id.imgTip);
    }

    public final void initData(){
    }

    public void setTitleData(String title,int type,String videoUrl){
        this.type = type;
        TextViewUtils.setText(titleText,title);
        // Nothing is hidden here, so a tip made visible by an earlier call stays visible when a
        // later call passes another type.
        if (type == 2 || type == 6){
            tipImage.setVisibility(VISIBLE);
            // This lambda replaces the toast handler from initClickListeners, so after this call a
            // tap goes to the listener instead of showing a toast.
            tipImage.setOnClickListener(v -> onTipImageClick(videoUrl,v));
        } else  if (type == 4){
            tipText.setVisibility(VISIBLE);
            tipText.setOnClickListener(v -> onTextClick(videoUrl,v));
        }
    }

    public final void initClickListeners(){
        tipImage.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
               // Types 2 and 6 show the same string; any other type only records the click.
               if (type == 2){
                   ToastAlone.showShort(R.string.str_text);
               }else if (type == 6) {
                   ToastAlone.showShort(R.string.str_text);
               }
               SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tipText.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @SensorsDataInstrumented
    public final void onTipImageClick(String videoUrl,View view){
        // The tip image itself is passed as the anchor whichever view was clicked; with no
        // listener set, the click is only tracked.
        if (listener != null) listener.onImageClick(tipImage,videoUrl);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public final void onTextClick(String videoUrl,View view){
        if (listener != null) listener.onTextClick(videoUrl);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setStatisticsTitleListener(StatisticsTitleListener mListener){
        this.listener = mListener;
    }

    public interface StatisticsTitleListener{
        void onImageClick(View v,String videoUrl);
        void onTextClick(String videoUrl);
    }


}
