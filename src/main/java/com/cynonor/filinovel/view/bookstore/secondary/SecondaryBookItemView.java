/*
 * Shows one book row, with cover, title, author, counts, rating and tags, arranged differently
 * depending on the pageType string, and logs when the row is shown and clicked. Callers set
 * optional state first through setTrackInfo, setAuthorType, setShowComicLabel, setTotalWord,
 * setWriteStatus and setSectionInfo. They then call bindData, which copies its arguments into
 * fields, configures the views for the page type, loads the cover and logs an exposure. A click
 * runs handleItemClick, which opens either a detail list built from sectionInfo or a generic book
 * page, saves history on search pages and logs a click. trackEvent picks its parameters from
 * pageType and logInfo, so both the exposure and the click log read fields that bindData set.
 */
package com.cynonor.filinovel.view.bookstore.secondary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.module.common.db.DBUtils;
import com.module.common.db.entity.Search;
import com.module.common.log.FnLog;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.StringUtil;
import com.module.common.utils.TextViewUtils;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ItemStoreSecondaryBookBinding;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.model.RecordsBean;
import com.cynonor.filinovel.model.SectionInfo;
import com.cynonor.filinovel.model.StoreItemInfo;
import com.cynonor.filinovel.model.StoreSecondaryInfo;
import com.cynonor.filinovel.ui.detail.BookDetailListActivity;
import com.cynonor.filinovel.utils.BookCheckUtils;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.TextViewShape;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class SecondaryBookItemView extends RelativeLayout {

    /**
     * Inflated and attached to this view by initBinding in every constructor, before the click
     * listener is installed.
     */
    public ItemStoreSecondaryBookBinding binding;

    public int bookType;
    public String bookId;
    public String bookName;
    public String cover;

    public String author;

    public String viewCount;

    /**
     * Index of this row in its list. It is sent in log records and used by handleItemClick to find
     * the clicked book in sectionInfo.items.
     */
    public int position;

    public String columnCode;

    public String pageType;

    public String traceId;

    /**
     * Starts as an empty string but is overwritten by the sessionId argument of every bindData
     * call.
     */
    public String sessionId = "";

    public LogInfo logInfo;

    /**
     * bindData stores its price argument here; the value drives setPromotionMark and is logged as
     * a string in every trackEvent branch.
     */
    public int discount;

    public boolean showComicLabel;

    /**
     * Set by setWriteStatus and replaced in place by bindData on UserPage with a localized label.
     * Rebinding without calling setWriteStatus again compares that label, matches none of the
     * three raw values, and shows the str_updata_now text.
     */
    public String writeStatus;

    public long totalWord;

    public int pageSource;
    /**
     * Only "1" switches UserPage logging to the author-page values; it must not be null, because
     * the UserPage branch calls equals on it.
     */
    public String authorType = "0";
    /**
     * Never null unless reassigned. setSectionInfo fills its items and bookDetailSlide flag, and
     * that flag chooses which page handleItemClick opens.
     */
    public SectionInfo sectionInfo = new SectionInfo();


    public SecondaryBookItemView(Context context) {
        super(context);
        initBinding();
        setupClickListener();
    }

    public SecondaryBookItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initBinding();
        setupClickListener();
    }

    public SecondaryBookItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
        setupClickListener();
    }

    public final void setupClickListener() {
        // A lambda on the whole row, so a tap anywhere in the item goes to handleItemClick.
        setOnClickListener(view -> handleItemClick(view));
    }

    public final void initBinding() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.item_store_secondary_book,
                this, true);
    }

    /**
     * The first matching branch wins. For CATEGORY and RankHistory, logInfo must also be non-null;
     * for example, pageType "CATEGORY" with null logInfo skips those branches and the generic
     * logInfo branch and logs through the final default branch.
     */
    public final void trackEvent(String action) {
        if ("Search".equals(pageType)) {
            String pName = "SearchResult";
            // The column code "ssyyw" is the only value that changes the logged page name on
            // search pages.
            if (TextUtils.equals(columnCode, "ssyyw")) {
                pName = "SearchOperating";
            }
            FnLog.getInstance().logExposureDetailed("ssym", action, "ssjg", "SearchResult", "0", columnCode, pName, String.valueOf(position), bookId, bookName, String.valueOf(position), "BOOK", traceId, TimeUtils.getFormatDate(), sessionId, bookId,
                    moduleId, promotionInfo, recommendSource, extraInfo, discount + "", experimentId);
        } else if ("ReaderEnd".equals(pageType)) {
            FnLog.getInstance().logExposureDetailed("zztj", action, "zztj", "EndRecommend", "0", "zztjsj", "A", String.valueOf(position), bookId, bookName, String.valueOf(position), "BOOK", traceId, TimeUtils.getFormatDate(), sessionId, bookId,
                    moduleId, promotionInfo, recommendSource, extraInfo, discount + "", experimentId);
        } else if ("Author".equals(pageType)) {
            // The Author and UserPage branches send empty strings in place of moduleId,
            // promotionInfo, recommendSource, extraInfo and experimentId, so setTrackInfo has no
            // effect on their records.
            FnLog.getInstance().logExposureDetailed("zzym", action, "zzym", "AuthorPage", "0", "zzsj", "AuthorBook", "0", bookId, bookName, String.valueOf(position), "BOOK", "zzgry", TimeUtils.getFormatDate(), sessionId, bookId,
                    "", "", "", "", discount + "", "");
        } else if ("UserPage".equals(pageType)) {
            String pType;
            String businessType;
            if (authorType.equals("1")) {
                pType = "AuthorPage";
                businessType = "zzgry";
            } else {
                pType = "UserPage";
                businessType = "dzgry";
            }
            FnLog.getInstance().logExposureDetailed("homepage", action, "stories", pType, "0", "stories", pType, "0", bookId, bookName, String.valueOf(position), "BOOK", businessType, TimeUtils.getFormatDate(), sessionId, bookId,
                    "", "", "", "", discount + "", "");
        } else if ("TagSearch".equals(pageType)) {
            FnLog.getInstance().logExposureDetailed("bqss", action, "bqss", "TagSearchPage", "0", columnCode, "TagSearchBook", "0", bookId, bookName, String.valueOf(position), "BOOK", traceId, TimeUtils.getFormatDate(), sessionId, bookId,
                    moduleId, promotionInfo, recommendSource, extraInfo, discount + "", experimentId);
        } else if ("CATEGORY".equals(pageType) && logInfo != null) {
            FnLog.getInstance().logExposureDetailed("fl", action, "fltab", "GenresListPage", "1", logInfo.getColumn_id(), logInfo.getColumn_name(),
                    logInfo.getColumn_pos(), bookId, bookName, String.valueOf(position), "BOOK", traceId, TimeUtils.getFormatDate(), sessionId, bookId,
                    "", "", "", "", discount + "", "");
        } else if ("RankHistory".equals(pageType) && logInfo != null) {
            FnLog.getInstance().logExposureDetailed("phlsym", action, "phlsym", "RankHistory", "0", logInfo.getColumn_id(), logInfo.getColumn_name(),
                    logInfo.getColumn_pos(), bookId, bookName, String.valueOf(position), "BOOK", traceId, TimeUtils.getFormatDate(), sessionId, bookId,
                    moduleId, promotionInfo, recommendSource, extraInfo, discount + "", experimentId);
        } else if (logInfo != null) {
            // For page types not listed above, the module, channel and column values all come from
            // logInfo, and the trace slot is left empty.
            FnLog.getInstance().logExposureDetailed(logInfo.getModule(), action, logInfo.getChannel_id(), logInfo.getChannel_name(),
                    logInfo.getChannel_pos(), logInfo.getColumn_id(), logInfo.getColumn_name(), logInfo.getColumn_pos(), bookId,
                    bookName, String.valueOf(position), "BOOK", "", TimeUtils.getFormatDate(), sessionId, bookId, moduleId, promotionInfo, recommendSource, extraInfo, discount + "", experimentId);
        } else {
            FnLog.getInstance().logExposureDetailed("scej", action, "scej", "SecondPage", "0", "ejsj", "SecondBook", String.valueOf(position), bookId, bookName, String.valueOf(position), "BOOK", "", TimeUtils.getFormatDate(), sessionId, bookId,
                    moduleId, promotionInfo, recommendSource, extraInfo, discount + "", experimentId);
        }
    }

    @SensorsDataInstrumented
    public final void handleItemClick(View view) {
        // Without a bookId, only the auto-track call runs: no navigation, no search history and no
        // click log.
        if (TextUtils.isEmpty(bookId)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // The detail-list path works on the section returned by BookCheckUtils.removeComic. The
        // start index defaults to 0 and is looked up by book id only when position lies inside the
        // original list; for example, position 5 with 3 items opens at 0.
        if (sectionInfo != null && sectionInfo.getBookDetailSlide()) {
            SectionInfo newSection = BookCheckUtils.removeComic(sectionInfo);
            if (newSection != null && !ListUtils.isEmpty(newSection.items)) {
                int checkPosition = 0;
                if (position < sectionInfo.items.size()) {
                    checkPosition = BookCheckUtils.findIndex(newSection, sectionInfo.items.get(position).getBookId());
                }
                BookDetailListActivity.launch(getContext(), newSection, logInfo, checkPosition);
            } else {
                // Used when the derived section is null or has no items, so a click always opens
                // some page whenever a bookId exists.
                JumpPageUtils.storeCommonClick(getContext(), "BOOK", bookType, null, bookId, null, null, null);
            }
        } else {
            JumpPageUtils.storeCommonClick(getContext(), "BOOK", bookType, null, bookId, null, null, null);
        }

        // 如果是搜索界面，将搜索内容保存数据库
        if ("Search".equals(pageType)) {
            // The history entry stores the fields from the last bindData call and the click time
            // in epoch milliseconds.
            Search search = new Search();
            search.auther = author;
            search.bookName = bookName;
            search.bookType = bookType;
            search.cover = cover;
            search.bookId = bookId;
            search.time = System.currentTimeMillis();

            DBUtils.getSearchInstance().insertSearchHistory(search);
        }

        // Logged after navigation and history, with action "2"; bindData logs "1" for the
        // exposure.
        trackEvent("2");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Copies bookDetailSlide only when both secondaryInfo and its column object are present. A
     * null or empty bookList leaves the previous items in place instead of clearing them.
     */
    public void setSectionInfo(StoreSecondaryInfo secondaryInfo, List<RecordsBean> bookList) {
        if (secondaryInfo != null && secondaryInfo.getColumnVo() != null) {
            this.sectionInfo.setBookDetailSlide(secondaryInfo.getColumnVo().getBookDetailSlide());
        }

        List<StoreItemInfo> bookInfoList = new ArrayList<>();
        if (!ListUtils.isEmpty(bookList)) {
            for (int i = 0; i < bookList.size(); i++) {
                StoreItemInfo secondaryBook = new StoreItemInfo();
                if (bookList.get(i) != null) {
                    secondaryBook.setBookId(bookList.get(i).getBookId());
                    secondaryBook.setBookName(bookList.get(i).getBookName());
                    secondaryBook.setCover(bookList.get(i).getCover());
                    secondaryBook.setBookType(bookList.get(i).getBookType());
                    secondaryBook.setPromotionInfo(bookList.get(i).getPromotionInfo());
                    secondaryBook.setModuleId(bookList.get(i).getModuleId());
                    secondaryBook.setRecommendSource(bookList.get(i).getRecommendSource());
                    secondaryBook.setSessionId(bookList.get(i).getSessionId());
                    secondaryBook.setExperimentId(bookList.get(i).getExperimentId());
                }
                // Null records still add an empty StoreItemInfo, which keeps the indices the same
                // as in bookList so that position points to the same book in sectionInfo.items.
                bookInfoList.add(secondaryBook);
            }
            this.sectionInfo.setItems(bookInfoList);
        }
    }

    public void bindData(int bookType, String bookName, String bookId, String cover,
                         String author, String content,
                         String viewCount, String rating, int position,
                         String pageType, String columnCode, String keyword, List<String> tagList,
                         String sessionId, String traceId, LogInfo logInfo,
                         String authorStatus, String authorId, int price, int discountPercent) {
        this.bookType = bookType;
        this.pageType = pageType;
        this.columnCode = columnCode;
        this.bookId = bookId;
        this.position = position;
        this.bookName = bookName;
        this.cover = cover;
        this.author = author;
        this.viewCount = viewCount;
        this.traceId = traceId;
        this.sessionId = sessionId;
        this.logInfo = logInfo;

        this.discount = price;

        // The keyword is passed through for highlighting inside the title; on non-search pages
        // callers can pass whatever keyword they have.
        TextViewUtils.setTextWhitHighlight(binding.bookName, bookName, keyword);
        TextViewUtils.setText(binding.author, author);
        if (!TextUtils.isEmpty(viewCount)) {
            TextViewUtils.setText(binding.eyeNum, viewCount);
            binding.eyeNum.setVisibility(VISIBLE);
        } else {
            binding.eyeNum.setVisibility(GONE);
        }

        // These branches are exclusive, and most views they hide are not reset by the others.
        // authorLayout, once hidden by the UserPage or scej path or the Author block below, is not
        // made visible again anywhere in bindData.
        if ("CATEGORY".equals(pageType)) {
            TextViewUtils.setText(binding.content, author);
            binding.author.setVisibility(GONE);
            binding.ratings.setVisibility(VISIBLE);
            binding.ratings.setText(rating);
            binding.bookName.setMaxLines(3);
            binding.content.setMaxLines(1);
        } else if ("UserPage".equals(pageType)) {
            binding.authorLayout.setVisibility(GONE);
            TextViewUtils.setText(binding.content, content);
            if (TextUtils.equals(writeStatus, "Ongoing")) {
                writeStatus = getContext().getString(R.string.str_en_proceso);
            } else if (TextUtils.equals(writeStatus, "Completed")) {
                writeStatus = getContext().getString(R.string.str_completo);
            } else if (TextUtils.equals(writeStatus, "On-hold")) {
                writeStatus = getContext().getString(R.string.str_hold);
            } else {
                writeStatus = getContext().getString(R.string.str_updata_now);
            }

            // Joins the status label, the word count formatted by StringUtil.changeNumToKOrM and
            // the localized words string, with a bullet between the label and the count.
            binding.bookMoreInfo.setText(writeStatus + "•" + StringUtil.changeNumToKOrM(totalWord) + " " + getContext().getString(R.string.str_words));
            binding.bookMoreInfo.setVisibility(VISIBLE);


            binding.ratingbarParent.setVisibility(View.VISIBLE);
            binding.content.setMaxLines(2);
            try {
                // Halves the rating and rounds it to one decimal, half up: "7.5" gives 3.75, which
                // BigDecimal rounds to 3.8. A null or non-numeric rating throws inside the try, so
                // the bar and score keep their previous values.
                double temp = Double.parseDouble(rating) / 2;
                BigDecimal bgRating = new BigDecimal(temp).setScale(1, RoundingMode.HALF_UP);
                float rating_res = bgRating.floatValue();
                binding.bookRatingbar.setRating(rating_res);
                binding.score.setText(rating);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("RankHistory".equals(pageType)) {
            binding.bookName.setMaxLines(2);
            binding.content.setText(author);
            binding.author.setVisibility(GONE);
            binding.ratings.setVisibility(VISIBLE);
            String text = "";
            if (!ListUtils.isEmpty(tagList)) {
                // Only the first tag is used: tags ["A", "B"] with rating "4.5" produce "A · 4.5",
                // and an empty tag list produces just "4.5".
                text = tagList.get(0) + " · ";
            }
            text += rating;
            binding.ratings.setText(text);
            binding.ratings.setCompoundDrawables(null, null, null, null);
            binding.eyeNum.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.ic_gems), null, null, null);
        } else if ("scej".equals(pageType)) {
            TextViewUtils.setText(binding.content, content);

            binding.eyeNum.setVisibility(GONE);
            binding.author.setVisibility(GONE);
            binding.ratings.setVisibility(GONE);

            binding.tipFlowLayout.removeAllViews();
            binding.authorLayout.setVisibility(GONE);
            binding.tipFlowLayout.setVisibility(VISIBLE);

            int paddingHor = DimensionPixelUtil.dip2px(getContext(), 4);
            int textColor = ContextCompat.getColor(getContext(), R.color.color_100_30ae82);
            int bgColor = ContextCompat.getColor(getContext(), R.color.color_1430ae82);

            if (!ListUtils.isEmpty(tagList)) {
                // The j > 1 check stops after indices 0 and 1, so at most two tag chips are added
                // however long tagList is.
                for (int j = 0; j < tagList.size(); j++) {
                    if (j > 1) {
                        break;
                    }
                    TextViewShape textViewShape = new TextViewShape(getContext(), paddingHor);
                    textViewShape.setTextColor(textColor);
                    textViewShape.setGradientBackground(textColor, paddingHor, bgColor);
                    textViewShape.setText(tagList.get(j));
                    textViewShape.setMaxLines(1);
                    TextViewUtils.setTextSize(textViewShape, 10);
                    binding.tipFlowLayout.addView(textViewShape);
                }
            }
        } else {
            TextViewUtils.setText(binding.content, content);
            binding.author.setVisibility(VISIBLE);
            binding.ratings.setVisibility(GONE);
        }

        // Runs after the chain above, where "Author" took the final else branch; this block then
        // adds up to two tag chips, the sign tag and the rating bar on top of that setup.
        if ("Author".equals(pageType)) {
            binding.tipFlowLayout.removeAllViews();
            binding.authorLayout.setVisibility(GONE);
            binding.tipFlowLayout.setVisibility(VISIBLE);

            int paddingHor = DimensionPixelUtil.dip2px(getContext(), 4);
            int textColor = ContextCompat.getColor(getContext(), R.color.color_100_30ae82);
            int bgColor = ContextCompat.getColor(getContext(), R.color.color_1430ae82);

            if (!ListUtils.isEmpty(tagList)) {
                for (int j = 0; j < tagList.size(); j++) {
                    if (j > 1) {
                        break;
                    }
                    TextViewShape textViewShape = new TextViewShape(getContext(), paddingHor);
                    textViewShape.setTextColor(textColor);
                    textViewShape.setGradientBackground(textColor, paddingHor, bgColor);
                    textViewShape.setText(tagList.get(j));
                    textViewShape.setMaxLines(1);
                    TextViewUtils.setTextSize(textViewShape, 10);
                    binding.tipFlowLayout.addView(textViewShape);
                }
            }

            // The sign tag is visible only when the book belongs to the logged-in user and
            // authorStatus is non-empty and neither "SIGNED" nor "ARCHIVED".
            if (TextUtils.equals(authorId, SpData.getUserId())
                    && !TextUtils.isEmpty(authorStatus)
                    && !TextUtils.equals(authorStatus, "SIGNED")
                    && !TextUtils.equals(authorStatus, "ARCHIVED")) {
                binding.signTag.setVisibility(View.VISIBLE);
            } else {
                binding.signTag.setVisibility(View.GONE);
            }

            binding.ratingbarParent.setVisibility(View.VISIBLE);
            try {
                double temp = Double.parseDouble(rating) / 2;
                BigDecimal bgRating = new BigDecimal(temp).setScale(1, RoundingMode.HALF_UP);
                float rating_res = bgRating.floatValue();
                binding.bookRatingbar.setRating(rating_res);
                if (!TextUtils.isEmpty(rating)) {
                    binding.score.setText(rating);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if ("Search".equals(pageType)) {
        }

        // The label is built from discountPercent, so 20 produces "20% OFF", while the discount
        // field decides the mark itself.
        binding.image.setPromotionMark(discount, discountPercent + "% OFF");
        ImageLoaderUtils.with(getContext()).loadImage(cover, binding.image);
        // The exposure is logged after every field has been set, so setTrackInfo, setAuthorType
        // and the other setters must be called before bindData for their values to be included.
        trackEvent("1");

        // When the label is disabled, setRightMark is not called, so a mark set by an earlier bind
        // stays. When enabled, bookType 2 gets mark 1 and every other type gets -1.
        if (showComicLabel) {
            if (bookType == 2) {
                binding.image.setRightMark(1);
            } else {
                binding.image.setRightMark(-1);
            }
        }
    }

    /**
     * These track-info fields default to empty strings and are sent by most trackEvent branches;
     * setTrackInfo replaces all five at once, including with null.
     */
    public String moduleId = "";
    public String promotionInfo = "";
    public String recommendSource = "";
    public String extraInfo = "";

    public String experimentId = "";

    public void setTrackInfo(String moduleId, String promotionInfo,
                             String recommendSource, String extraInfo, String experimentId) {
        this.moduleId = moduleId;
        this.promotionInfo = promotionInfo;
        this.recommendSource = recommendSource;
        this.extraInfo = extraInfo;
        this.experimentId = experimentId;
    }

    public void setAuthorType(String authorType) {
        this.authorType = authorType;
    }

    public void setPageSource(int pageSource) {
        this.pageSource = pageSource;
    }


    /**
     * Read only inside bindData, so the label changes only after the next bind.
     */
    public void setShowComicLabel(boolean showComicLabel) {
        this.showComicLabel = showComicLabel;
    }

    /**
     * Read only by the UserPage branch of bindData, where it is formatted into the book info line.
     */
    public void setTotalWord(long totalWord) {
        this.totalWord = totalWord;
    }

    /**
     * Must be set before each UserPage bindData, which replaces the raw value with a localized
     * label.
     */
    public void setWriteStatus(String writeStatus) {
        this.writeStatus = writeStatus;
    }
}
