/*
 * Shows one book card on the secondary store page and opens that book on click. The card holds a
 * title, subtitle, optional visitor count, description and a cover with a promotion mark. An
 * exposure is logged on bind and again on each click. bindData stores the id, name, position,
 * type, tag and discount that onItemClick and trackEvent read later, and setLogExtras supplies
 * further logging fields. The description's line limit is chosen only after the title has been
 * laid out.
 */
package com.cynonor.filinovel.view.bookstore.secondary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.log.FnLog;
import com.module.common.utils.TextViewUtils;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.NewItemStoreSecondaryBookBinding;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class StoreSecondaryBookItemView extends RelativeLayout {


    public NewItemStoreSecondaryBookBinding binding;

    public int position;
    public String bookId;
    public String bookName;
    public String cover;
    public String desc;
    public int type;

    public StoreSecondaryBookItemView(@NonNull Context context) {
        super(context);
        initView();
        setupClickListener();
    }

    public StoreSecondaryBookItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        setupClickListener();
    }

    public StoreSecondaryBookItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        setupClickListener();
    }


    /**
     * Logs without any source or null check, so every bind and every click with a book id produces
     * an exposure. position fills both the column and the item position, and discount is sent as
     * text.
     */
    public final void trackEvent(String exposureStatus) {
        FnLog.getInstance().logExposureDetailed("zykej", exposureStatus,
                "zykej", "ResourceSecondPage", "0",
                "ejsj", "SecondBook",
                String.valueOf(position),
                bookId, bookName,
                String.valueOf(position), "BOOK",
                "",
                TimeUtils.getFormatDate(),
                tag,
                bookId,
                episode, stage, themes, tags, "" + discount, tagsName
        );
    }

    /**
     * These start as "", which is what the exposure carries when setLogExtras is not called.
     */
    public String episode = "";
    public String stage = "";
    public String themes = "";
    public String tags = "";
    public String tagsName = "";

    /**
     * Has to be called before bindData for the bind exposure to carry these values, because
     * bindData logs at once.
     */
    public void setLogExtras(String episode, String stage, String themes, String tags, String tagsName) {
        this.episode = episode;
        this.stage = stage;
        this.themes = themes;
        this.tags = tags;
        this.tagsName = tagsName;
    }
    /**
     * 设置item点击
     */
    public final void setupClickListener() {
        setOnClickListener(this::onItemClick);
    }

    /**
     * 初始化视图
     */
    public final void initView() {
        // 使用DataBinding填充视图
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.new_item_store_secondary_book, this, true);
    }

    @SensorsDataInstrumented
    public final void onItemClick(View view) {
        // 处理点击事件
        if (TextUtils.isEmpty(bookId)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        JumpPageUtils.storeCommonClick(
                getContext(),
                "BOOK",
                type,
                null,
                bookId,
                null,
                null,
                null
        );
        trackEvent("2");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * A title that wraps to two or more lines leaves the description 3 lines. A count of one, or
     * zero as before layout, allows 4.
     */
    public final void adjustContentLines() {
        // 检查tv_title的行数
        if (binding.tvTitle.getLineCount() > 1) {
            // 如果 tv_title 超过一行，设置 content 的 maxLines 为 3 行
            binding.content.setMaxLines(3);
        } else {
            // 如果 tv_title 没有超过一行，设置 content 的 maxLines 为 4 行
            binding.content.setMaxLines(4);
        }
    }

    public String tag = "";

    public int discount;

    public void bindData(int type, String bookName, String bookId, String image,
                         String name, String desc,
                         String count, String words, int position, String
                                 tab, String action, String tabName,
                         List<String> categories, String tag, String cid,
                         LogInfo logInfo, String content, String bid,int discount,int discountRate) {

        // 将关键值赋予实例变量
        this.type = type;
        this.position = position;
        this.bookId = bookId;
        this.bookName = bookName;
        // desc holds the name argument, the same text shown as the subtitle, while the desc
        // argument only fills the content view.
        this.cover = image;
        this.desc = name;
        this.tag=tag;
        this.discount =discount;

        TextViewUtils.setTextWhitHighlight(binding.tvTitle, bookName, null);
        // The title's line count is known only once it has been laid out with the new text, so the
        // check is posted to run later rather than now.
        binding.tvTitle.post(() -> adjustContentLines());
        TextViewUtils.setText(binding.subTitle, name);
        // The visitor count is shown only when count is non-empty and hidden otherwise.
        if (!TextUtils.isEmpty(count)) {
            TextViewUtils.setText(binding.bookVisitors, count);
            binding.bookVisitors.setVisibility(View.VISIBLE);
        } else {
            binding.bookVisitors.setVisibility(View.GONE);
        }

        TextViewUtils.setText(binding.content, desc);
        // The mark text comes from the rate, so discountRate 25 gives "25% OFF".
        binding.bookImage.setPromotionMark(discount,discountRate+"% OFF");
        ImageLoaderUtils.with(getContext()).loadImage(image, binding.bookImage);
        // 曝光
        trackEvent("1");
    }


}
