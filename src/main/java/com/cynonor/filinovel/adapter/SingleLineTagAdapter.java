/*
 * Shows a row of tappable tag labels for one book, each a rounded TextViewShape styled in bind.
 * setTags stores the book id and replaces the tags. Each bind logs a tag exposure and installs a
 * click handler that opens tag search, logs the click with the book id and pageFrom, then logs
 * another exposure. The from string given at construction is the log source, and reportTagShow
 * also uses it to decide whether exposures are logged at all.
 */
package com.cynonor.filinovel.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.model.LabelsBean;
import com.module.common.log.FnLog;
import com.module.common.net.Global;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.TextViewShape;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SingleLineTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Taken from the parent in each onCreateViewHolder and cast to Activity when a tag is clicked.
     */
    public Context context;
    public List<LabelsBean> tags = new ArrayList<LabelsBean>();
    public String from;
    public int tagPadding;
    public int tagTextColor;
    public String bookId;

    /**
     * pageFrom stays 0 with this constructor.
     */
    public SingleLineTagAdapter(String from){
        this.from = from;
    }

    /**
     * tags must not be null. The list is refilled in place and is recreated only if the field had
     * been set to null.
     */
    public void setTags(List<LabelsBean> tags,String bookId){
        this.bookId = bookId;
        if(this.tags == null){
            this.tags = new ArrayList<>();
        }else{
            this.tags.clear();
        }
        this.tags.addAll(tags);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return tags.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LabelsBean tag = tags.get(position);
        // Null entries are cleared rather than bound.
        TagViewHolder labHolder = (TagViewHolder) holder;
        if(tag!= null){
            labHolder.bind(tag,position);
        }else{
            labHolder.tagView.setText("");
            labHolder.tagView.setOnClickListener(null);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Each new holder recomputes its sizes from the parent context: an 8dp radius and 4dp
        // stroke for the shape, and a fixed 28dp height with content width. tagPadding and
        // tagTextColor are stored on the adapter.
        context = parent.getContext();
        int defaultRadius = DimensionPixelUtil.dip2px(context,8);
        int defaultStroke = DimensionPixelUtil.dip2px(context,4);
        tagPadding = DimensionPixelUtil.dip2px(context,12);
        tagTextColor = ContextCompat.getColor(context,R.color.color_100_F5F6F7);
        TextViewShape textView = new TextViewShape(context,defaultRadius,defaultStroke);

        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,DimensionPixelUtil.dip2px(context,28));
        textView.setLayoutParams(params);

        return new TagViewHolder(textView);
    }

    public class TagViewHolder extends RecyclerView.ViewHolder {

        public TextViewShape tagView;

        public TagViewHolder(@NonNull View itemView) {
            super(itemView);
            tagView = (TextViewShape)itemView;
        }

        /**
         * Each bind replaces the click listener, so a click uses the current tag and position.
         * Text is set to 10 in TextView's default sp unit, using the pop_regular font.
         */
        public void bind(LabelsBean tag, int position){
            tagView.setText(tag.getName());
            tagView.setBackgroundResource(R.drawable.shape_detail_tag_bg);
            tagView.setTagLabelType(tag.isHot());
            tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {

                    JumpPageUtils.launchTagSearch((Activity) context, tag.getId(), tag.getName(), "", "", tag.isHot());
                    reportTagClick(from, tag.getId(),tag.getName(), tag.isHot(), position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            tagView.setTextColor(0xFF29B082);
            Typeface typeface = ResourcesCompat.getFont(Global.getApplication(), R.font.pop_regular);
            tagView.setTypeface(typeface);
            tagView.setTextSize( 10);
            // An exposure is logged on every bind, so rows scrolled back into view are logged
            // again.
            reportTagShow("1",tag.getId() + "",tag.getName(),position);
        }

    }

    public int pageFrom;

    public SingleLineTagAdapter(String from, int pageFrom) {
        this.from = from;
        this.pageFrom = pageFrom;
    }

    /**
     * Nothing is logged when from is "sjxq"; otherwise from is passed as both the first and third
     * arguments.
     */
    public final void reportTagShow(String source,String id,String name,int position){
        if (TextUtils.equals(from, "sjxq")) {
            return;
        }
        FnLog.getInstance().logExposure(from, source, from,
                "Shelf",  "0", "sjbq", "ShelfTag", "0", id, name,
                String.valueOf(position), "LABEL_SEARCH", TimeUtils.getFormatDate(), "", "", "");
    }

    /**
     * The click path passes from as the first argument, so the bookId parameter carries that
     * source into logClick, while bid in the map is the bookId field set by setTags. Each click
     * also logs one more exposure.
     */
    public final void reportTagClick(String bookId, long tagId, String tagName, boolean isRecommend, int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bid", this.bookId);
        map.put("pageFrom", pageFrom);
        map.put("tagId", tagId);
        map.put("tagName", tagName);
        map.put("hot", isRecommend);
        FnLog.getInstance().logClick(bookId, "xqrc", null, map);
        reportTagShow("1",tagId+"",tagName,position);
    }

}
