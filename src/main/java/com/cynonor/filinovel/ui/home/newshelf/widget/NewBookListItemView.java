/*
 * Renders one book row on the shelf and reports its exposures. The owner calls bind with the
 * book's data. bind stores the identifiers in public fields and picks between two looks: the
 * recommended look, with the tag shown, progress hidden and a detailed exposure logged with action
 * "1", or the reading look, with a progress percentage. It then sets the author, title, promotion
 * mark and update-time text. If showTime is called with overrideTime true before bind, bind leaves
 * the time label alone and trackEvent starts logging. setOnItemClickListener reuses the fields
 * that bind stored, so it belongs after bind.
 */
package com.cynonor.filinovel.ui.home.newshelf.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.module.common.log.FnLog;
import com.module.common.log.GHUtils;
import com.module.common.utils.DeviceUtils;
import com.module.common.utils.StringUtil;
import com.module.common.utils.TextViewUtils;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewListItemBookNewBinding;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;

public class NewBookListItemView extends LinearLayout {

    public ViewListItemBookNewBinding binding;
    public String shelfType;
    public int recPosition;
    public int bookId;
    public String sourcePage;

    /**
     * Recommendation identifiers that bind parses from readerFrom. They start empty and keep their
     * last values when a later bind gets an empty readerFrom. Both detailed exposure calls send
     * them.
     */
    public String modelId = "";
    public String recId = "";
    public String logId = "";
    public String expId = "";
    public String extInfo = "";

    /**
     * Set only by showTime. While it is true, bind skips its own update badge and time text, and
     * trackEvent actually logs.
     */
    public boolean timeOverridden;

    public String bookSerialId;
    public String bookTitle;
    public String bookStatus;

    public NewBookListItemView(Context context) {
        this(context, null);
    }

    public NewBookListItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewBookListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(attrs);
    }

    /**
     * Logs a plain book exposure with the given action, but only after showTime has turned
     * timeOverridden on; otherwise it returns without logging. The date is formatted at the moment
     * of the call.
     */
    public final void trackEvent(String action) {
        if (!timeOverridden) {
            return;
        }

        FnLog.getInstance().logExposure(
                "xsj",
                action,
                sourcePage,
                "CloudShelf",
                "0",
                bookSerialId,
                bookTitle,
                String.valueOf(bookId),
                bookSerialId,
                bookTitle,
                String.valueOf(bookId),
                "BOOK",
                TimeUtils.getFormatDate(),
                "",
                bookSerialId,
                ""
        );
        
    }

    public void showCheckbox() {
        binding.checkbox.setVisibility(View.VISIBLE);
    }

    public void hideCheckbox() {
        binding.checkbox.setVisibility(View.GONE);
    }

    public boolean isCheckboxVisible() {
        return binding.checkbox.getVisibility() == View.VISIBLE;
    }

    /**
     * Inflates the row layout with this view as the attached parent, so the binding's views become
     * children of this horizontal LinearLayout. Every other method uses binding, and all three
     * constructors reach this call.
     */
    public final void initView(AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.view_list_item_book_new, this, true);

        setOrientation(HORIZONTAL);
    }

    @SuppressLint("SetTextI18n")
    public void bind(String bookStatus, long updateTime, boolean update, int rightMark, String author, String bookName, String coverUrl, int haveRead
            , int editModel, boolean checked, List<String> bookLabel
            , String shelfType,
            int bookId,
            int recPosition,
            int offPercent,
            long offTime,
            String readerFrom,
            String sourcePage
    ) {

        this.shelfType = shelfType;
        this.recPosition = recPosition;
        this.bookId = bookId;
        this.sourcePage = sourcePage;
        this.bookStatus = bookStatus;

        // Goes through the overridden setSelected, so only the checkbox's checked state changes.
        setSelected(checked);
        // Edit models 2 and 3 show the checkbox; any other value, such as 0 or 1, hides it.
        if (editModel == 2 || editModel == 3) {
            showCheckbox();
        } else {
            hideCheckbox();
        }

        ImageLoaderUtils.with(getContext())
                .loadImage(coverUrl,binding.bookViewCover);

        if ("RECOMMENDED".equals(shelfType)) {

            binding.ivTag.setVisibility(View.VISIBLE);
            binding.tvBookProgressBg.setVisibility(View.GONE);
            binding.tvBookProgress.setVisibility(View.GONE);

            // An empty readerFrom leaves the five identifiers as they were, so the exposure below
            // may carry values from an earlier bind of this view.
            if (!TextUtils.isEmpty(readerFrom)) {
                HashMap<String, Object> readerFromMap = GHUtils.addReaderFrom(new HashMap<>(), readerFrom);
                modelId = StringUtil.strValue(readerFromMap.get("model_id"));
                recId = StringUtil.strValue(readerFromMap.get("rec_id"));
                logId = StringUtil.strValue(readerFromMap.get("log_id"));
                expId = StringUtil.strValue(readerFromMap.get("exp_id"));
                extInfo = StringUtil.strValue(readerFromMap.get("ext"));
            }

            FnLog.getInstance().logExposureDetailed(
                    "xsj",
                    "1",
                    sourcePage,
                    "Shelf",
                    "0",
                    "sjtjs",
                    "ShelfRecommend",
                    "0",
                    bookSerialId,
                    bookName,
                    bookId + "",
                    "READER",
                    "",
                    TimeUtils.getFormatDate(),
                    "",
                    bookSerialId,
                    modelId,
                    recId,
                    logId,
                    expId,
                    recPosition + "",
                    extInfo
            );

        } else {
            binding.ivTag.setVisibility(View.GONE);
            // A value of 45 shows "45%" over its background; zero or a negative value hides both
            // views.
            if (haveRead > 0) {
                binding.tvBookProgress.setText(haveRead + "%");
                binding.tvBookProgressBg.setVisibility(View.VISIBLE);
                binding.tvBookProgress.setVisibility(View.VISIBLE);

            } else {
                binding.tvBookProgressBg.setVisibility(View.GONE);
                binding.tvBookProgress.setVisibility(View.GONE);
            }
        }

        TextViewUtils.setPopRegularStyle(binding.tvAuthor);
        binding.tvAuthor.setText(author);

        binding.tvBookName.setText(bookName);
        TextViewUtils.setPopRegularStyle(binding.tvTime);

        // 有折扣信息就显示，否则取消
        if (System.currentTimeMillis() < offTime) {
            // The mark shows only while the current time is before offTime; an offPercent of 30
            // gives "30% OFF". Once offTime has passed, the values 0 and null clear the mark.
            binding.bookViewCover.setPromotionMark(recPosition, offPercent + "% OFF");
        } else {
            binding.bookViewCover.setPromotionMark(0, null);
        }

        // This whole block is skipped once showTime has set an overriding time, so the text that
        // showTime put there stays.
        if (!timeOverridden) {

            if (update) {
                binding.tvUpdate.setVisibility(View.VISIBLE);
            } else {
                binding.tvUpdate.setVisibility(View.GONE);
            }

            // A "Completed" status always takes precedence over the update time.
            if (TextUtils.equals(bookStatus, "Completed")) {
                binding.tvTime.setVisibility(View.VISIBLE);
                binding.tvTime.setText(R.string.str_completo);
            } else {

                if (updateTime > 0) {
                    long now = System.currentTimeMillis();

                    long time = System.currentTimeMillis() - updateTime;
                    String baseContent = getContext().getString(R.string.str_updated);

                    // The L makes the product a long: 30 days is 2,592,000,000 ms, which is above
                    // the int maximum of 2,147,483,647. Updates older than that show a formatted
                    // date; newer ones show a relative time from getTimeBeforeShelf.
                    if (time > 30 * 24 * 60 * 60 * 1000L) {
                        binding.tvTime.setVisibility(VISIBLE);
                        binding.tvTime.setText(baseContent + " " + DeviceUtils.getUSFormatTimeTow(updateTime));
                    } else {
                        binding.tvTime.setVisibility(VISIBLE);
                        binding.tvTime.setText(baseContent + " " + DeviceUtils.getTimeBeforeShelf(getContext(), updateTime));
                    }
                } else {
                    // With no known update time (zero or negative), the label is hidden.
                    binding.tvTime.setVisibility(GONE);
                }
            }
        }

        // Runs on every bind but logs only when timeOverridden is true.
        trackEvent("1");

        // A rightMark of 2 maps to mark 1; every other value passes -1.
        if (rightMark == 2) {
            binding.bookViewCover.setRightMark(1);
        } else {
            binding.bookViewCover.setRightMark(-1);
        }
    }


    /**
     * Sets the label text and makes it visible. Passing true also stops later binds from
     * overwriting the label and enables trackEvent; passing false returns to bind's own time text
     * on the next bind.
     */
    public void showTime(String bookTime, boolean overrideTime) {
        this.timeOverridden = overrideTime;
        binding.tvTime.setText(bookTime);
        binding.tvTime.setVisibility(VISIBLE);
    }

    /**
     * Reports the checkbox's current checked state on each click. With a null listener, the click
     * is still tracked.
     */
    public void setOnCheckedChangeListener(CheckedListener checkedListener) {
        binding.checkbox.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (checkedListener != null) {
                    checkedListener.onCheckedChanged(binding.checkbox.isChecked());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Uses shelfType, the identifiers and recPosition from the last bind, so calling this before
     * bind logs default or empty fields. For recommended rows it logs the detailed exposure with
     * action "2".
     */
    public void setOnItemClickListener(OnClickListener onClickListener) {
        binding.reBook.setOnClickListener(onClickListener);

        //推荐有曝光
        if ("RECOMMENDED".equals(shelfType)) {
            FnLog.getInstance().logExposureDetailed(
                    "xsj",
                    "2",
                    sourcePage,
                    "Shelf",
                    "0",
                    "sjtjs",
                    "ShelfRecommend",
                    "0",
                    bookSerialId,
                    bookTitle,
                    bookId + "",
                    "READER",
                    "",
                    TimeUtils.getFormatDate(),
                    "",
                    bookSerialId,
                    modelId,
                    recId,
                    logId,
                    expId,
                    recPosition + "",
                    extInfo
            );
        }

    }

    /**
     * Does not call the superclass, so selection is kept only in the checkbox, and
     * isCheckboxVisible and the listener read state from it.
     */
    @Override
    public void setSelected(boolean selected) {
        binding.checkbox.setChecked(selected);
    }

    /**
     * Receives the checkbox's checked state after each click on it.
     */
    public interface CheckedListener {
        void onCheckedChanged(boolean isChecked);
    }
}
