/*
 * Full-screen unlock prompt for a locked chapter or book. bind fills in prices and a text or comic
 * preview from a locally stored book, then lets the unlock type override which preview and title
 * show. bookId, chapterId and subOrderInfo are kept in fields, so the click handlers from
 * setOnOrderClickListener read the latest bind's values at click time. Back presses go through
 * isShortChapterVisible to the embedded short-chapter view.
 */
package com.cynonor.filinovel.view.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.db.entity.Chapter;
import com.module.common.log.FnLog;
import com.module.common.utils.Constants;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewUnlockChapterBinding;
import com.cynonor.filinovel.model.ChapterOrderInfo;
import com.cynonor.filinovel.model.SimpleChapterInfo;
import com.cynonor.filinovel.model.SubOrderInfo;
import com.cynonor.filinovel.model.SubPaymentListModel;
import com.cynonor.filinovel.utils.AnimatorUtils;
import com.cynonor.filinovel.viewmodels.AppViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.HashSet;

public class UnlockChapterView extends ConstraintLayout {
    public ViewUnlockChapterBinding binding;
    public long chapterId;
    public String bookId;
    public SubOrderInfo subOrderInfo;
    public SimpleChapterInfo chapterInfo;
    public int unlockPrice;
    public OnOrderClickListener listener;
    /**
     * Bottom padding that each bind applies to consLayout; initBinding sets it to 0.
     */
    public int bottomPadding;
    public SubPaymentListModel paymentList = null;
    public HashSet<String> selectedIds = new HashSet<>();

    public UnlockChapterView(Context context) {
        this(context, null);
    }

    public UnlockChapterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnlockChapterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
    }

    private void initBinding() {
        // Requests MATCH_PARENT in both directions before the layout is inflated into this view.
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_unlock_chapter, this, true);
        bottomPadding=0;
    }


    /**
     * Price and key strings are shown as given. The book is looked up in the local database by
     * bookId, and its fields are read without a null check, so the book must already be stored.
     */
    public void bind(
            String bookId,
            Chapter chapterInfo,
            String unitPrice,
            String coinsPrice,
            String coinsBonus,
            String vipPrice,
            String coinsKey,
            int type,
            String orderIds,
            int chapterVipType,
            int chapterConfigId,
            int loginState,
            String priceText,
            boolean enableBonus,
            SubOrderInfo subOrderInfo,
            int enablePlus,
            boolean bulkOrder,
            String promotionId,
            String deductionText,
            ChapterOrderInfo chapterOrderInfo,
            final AppViewModel appViewModel,
            int autoMaticSub) {
        this.subOrderInfo = subOrderInfo;
        unlockPrice=autoMaticSub;
        TextViewUtils.setText(binding.tvUnitPrice, unitPrice);
        TextViewUtils.setText(binding.tvCoins, coinsPrice);
        TextViewUtils.setText(binding.tvBonus, coinsBonus);
        TextViewUtils.setText(binding.coinsKey, coinsKey);
        TextViewUtils.setText(binding.priceWithCoinsText, deductionText);
        Book book=DBUtils.getBookInstance().findBookInfo(bookId);
        this.bookId = book.bookId;
        // Without a chapter, chapterId keeps the value from the previous bind and the preview
        // views keep their previous visibility.
        if(chapterInfo!=null){
            this.chapterId = chapterInfo.id;
            // enablePlus is compared with the comic book type. A comic shows preview pictures from
            // previewContent and cdn and hides the page title; otherwise the text reader shows
            // book and chapter details.
            if(enablePlus== Constants.BOOK_TYPE_COMIC){
                binding.dzSimpleComicView.setVisibility(VISIBLE);
                binding.dzSimpleReaderView.setVisibility(GONE);
                binding.pageTitle.setVisibility(GONE);
                binding.dzSimpleComicView.loadChapterPictures(chapterInfo.previewContent,chapterInfo.cdn);
            }else{
                binding.dzSimpleReaderView.setVisibility(VISIBLE);
                binding.dzSimpleComicView.setVisibility(GONE);
                binding.dzSimpleReaderView.setText(book.bookName, chapterInfo.chapterName, book.pseudonym,
                        chapterInfo.previewContent,book.language);
            }
        }
        binding.consLayout.setPadding(0, 0, 0, bottomPadding);
        // Runs after the chapter branch so it overrides that visibility. No preview hides every
        // preview and the title, a whole-book unlock hides the previews and titles the page for
        // the book, and any other type titles it as a locked chapter.
        if (type == Constants.UNLOCK_TYPE_NO_PREVIEW) {
            binding.dzSimpleReaderView.setVisibility(GONE);
            binding.pageTitle.setVisibility(GONE);
            binding.dzSimpleComicView.setVisibility(GONE);
        } else if (type == Constants.UNLOCK_TYPE_BOOK) {
            binding.dzSimpleReaderView.setVisibility(GONE);
            binding.dzSimpleComicView.setVisibility(GONE);
            TextViewUtils.setTextWithSTIX(binding.pageTitle, getResources().getString(R.string.str_unlock_book));
        } else {
            TextViewUtils.setTextWithSTIX(binding.pageTitle, getResources().getString(R.string.str_locked_chapter));
        }
        // Runs on every bind, passing the top layout and 2000L to AnimatorUtils.
        AnimatorUtils.setTransAnimator(binding.layoutTop, 2000L);

    }


    /**
     * Refreshes only the two coin texts and leaves the rest of the last bind in place.
     */
    public void updatePrices(String coinsPrice, String coinsBonus) {
        TextViewUtils.setText(binding.tvCoins, coinsPrice);
        TextViewUtils.setText(binding.tvBonus, coinsBonus);
    }

    /**
     * A null listener is ignored and any earlier one is kept. The lock click always passes false
     * and 0, along with the subOrderInfo from the latest bind.
     */
    public void setOnOrderClickListener(OnOrderClickListener listener) {
        if (listener == null) {
            return;
        }
        this.listener = listener;
        binding.layoutLock.setOnClickListener(v -> {
            listener.onOrder(v, false, 0, subOrderInfo);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Closing notifies the listener, then logs a click carrying bookId, chapterId and style 2
        // before analytics tracking.
        binding.close.setOnClickListener(v -> {
            listener.close();
            HashMap<String, Object> data = new HashMap<>();
            data.put("bookId", bookId);
            data.put("chapterId", chapterId);
            data.put("style", "2");
            FnLog.getInstance().logClick("dgdz", "ddygb", null, data);
            SensorsDataAutoTrackHelper.trackViewOnClick((v));
        });
    }

    /**
     * Returns false while the short-chapter view is hidden; when it is visible, the result of its
     * handleBackPress is returned.
     */
    public boolean isShortChapterVisible() {
        if (binding != null && binding.unlockShortChapterView.getVisibility() == View.VISIBLE) {
            return binding.unlockShortChapterView.handleBackPress();
        }
        return false;
    }

    /**
     * Stores the chapter and passes it on to the short-chapter view.
     */
    public void setSimpleChapter(SimpleChapterInfo chapterInfo) {
        this.chapterInfo = chapterInfo;
        binding.unlockShortChapterView.setSimpleChapter(chapterInfo);
    }

    /**
     * Callbacks for the lock area and the close button, wired in setOnOrderClickListener.
     */
    public interface OnOrderClickListener {
        void onOrder(View view, boolean enableBonus, int chapterEnable, SubOrderInfo subOrderInfo);

        void close();
    }
}
