/*
 * Shows the page a reader reaches at the end of a book's available chapters and offers what to
 * read next. initData takes the book id, type, chapter id and write status from the launching
 * Intent, sets up the list and asks the view model to load; the result comes back through
 * recommendData to bindRecommend. A model of type "A" fills a vertical list of recommended books.
 * Any other type shows one recommended book with its cover, labels, first-chapter excerpt and
 * rating, and copies its tracking ids into fields. The read button and exposure logging later use
 * those fields, plus bonusCount, seriesType and bookTypeCode, which only the binding methods set.
 */
package com.cynonor.filinovel.ui.reader.book;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.base.ui.BaseActivity;
import com.module.common.db.entity.Book;
import com.module.common.log.FnLog;
import com.module.common.net.GnSchedulers;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.BusEvent;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.module.common.utils.SpannableStringUtils;
import com.module.common.utils.TextViewUtils;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.StoreSecondaryAdapter;
import com.cynonor.filinovel.databinding.ActivityReaderEndRecommendBinding;
import com.cynonor.filinovel.model.BookEndRecommendModel;
import com.cynonor.filinovel.model.WebSchemeBook;
import com.cynonor.filinovel.ui.dialog.RateDialog;
import com.cynonor.filinovel.utils.DecryptUtils;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.utils.RateUsUtil;
import com.cynonor.filinovel.view.TextViewShape;
import com.cynonor.filinovel.viewmodels.ReaderEndRecommendViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ReaderEndRecommendActivity extends BaseActivity<ActivityReaderEndRecommendBinding, ReaderEndRecommendViewModel> {

    /**
     * writeStatus is compared with "Completed" to choose the title and tip texts. bookType starts
     * as the Intent's "type" extra and is replaced by the model's type once a recommendation is
     * bound.
     */
    public String bookId, bookType, chapterId, writeStatus;
    public StoreSecondaryAdapter adapter;
    /**
     * Set from the recommended book's type; a value of 2 makes the read button open the comic
     * reader instead of the text reader.
     */
    public int bookTypeCode;
    /**
     * Id of the single recommended book in the non-"A" layout, used as the read button's target
     * and as the exposed book in tracking.
     */
    public String jumpBookId;

    /**
     * Tracking fields copied from the recommended book in bindContent and passed as-is to
     * logExposureDetailed.
     */
    public String experimentId;


    public String moduleId;
    public String sessionId;
    public String recommendSource;
    public String ext;

    public RateDialog rateDialog;
    /**
     * Zero until a model with a web scheme book arrives; a positive value shows the bonus line and
     * makes the read button log and toast the bonus.
     */
    public int bonusCount;

    /**
     * String form of the series flag, merged into ext by ensureSeriesType before each exposure
     * log.
     */
    public String seriesType = "";




    /**
     * Posts the dismissal through GnSchedulers.main so the dialog is handled on the main thread.
     */
    private void runDismissRateDialog() {
        GnSchedulers.main(this::dismissRateDialog);
    }

    // Helper method to dismiss rate dialog
    public final void dismissRateDialog() {
        if (rateDialog != null && rateDialog.isShowing()) {
            rateDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next showRateDialog builds a fresh
        // dialog.
        rateDialog = null;
    }



    @Override
    public boolean isLoginRequired() {
        return true;
    }

    @Override
    public void initObserver() {
        viewModel.recommendData.observe(this, this::bindRecommend);
        // The Boolean from getError is used as a loading flag: true shows the loading state, false
        // hides it.
        viewModel.getError().observe(this, this::onLoadingChanged);
    }

    private void onLoadingChanged(final Boolean isLoading) {
        if (isLoading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    // Display recommendations
    public final void bindRecommend(final BookEndRecommendModel recommend) {
        // A null model keeps the loading indicator and skips binding, so every field keeps its
        // earlier value.
        if (recommend == null) {
            showLoading();
            return;
        }

        WebSchemeBook webSchemeBook = recommend.getWebSchemeBook();
        if (webSchemeBook != null) {
            // Set before bindContent runs below, because bindContent reads bonusCount to decide
            // whether to show the bonus line.
            bonusCount = webSchemeBook.getBonusCount();
            // Concatenating with an empty string turns whatever getIsSeriesBook returns into text
            // for the ext JSON.
            seriesType = webSchemeBook.getIsSeriesBook()+"";
        }

        Book book = recommend.getBook();
        if (book != null) {
            bookTypeCode = book.getBookType();
        }
        // Overwrites the Intent's type with the model's type, which bindContent and the read-click
        // log then use.
        bookType = recommend.getType();

        bindContent(recommend);

        // Chooses between the "finished" and "ongoing" titles using the write status passed in the
        // Intent, not data from the model.
        if (TextUtils.equals(writeStatus,"Completed")){
            binding.titleCommonView.getCenterTv().setText(R.string.str_end_the_book);
        }else{
            binding.titleCommonView.getCenterTv().setText(R.string.str_going_the_book);
        }
    }

    @Override
    public void initData() {
        showInitialState();
        // The extra keys must match those written by launch; the chapter id travels as "cid" and
        // the book type as "type".
        bookId = getIntent().getStringExtra("bookId");
        bookType = getIntent().getStringExtra("type");
        chapterId = getIntent().getStringExtra("cid");
        writeStatus = getIntent().getStringExtra("writeStatus");

        // The adapter must exist before loadRecommend is called, since bindContent adds records to
        // it when type "A" data arrives.
        adapter = new StoreSecondaryAdapter(this, "BOOK3X1", "ReaderEnd", bookId, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);

        // The result is not returned here; it arrives asynchronously through recommendData, which
        // initObserver wires to bindRecommend.
        viewModel.loadRecommend(bookId, bookType);
        binding.statusView.hideStatus();

        // The "90% " prefix and the appended description get separate foreground colors, so the
        // percentage stands out from the sentence.
        SpannableStringBuilder spannableStringBuilder = SpannableStringUtils.getBuilder("90% ").setForegroundColor(ContextCompat.getColor(this, R.color.color_EE3799))
                .append(getString(R.string.str_like_desc)).setForegroundColor(ContextCompat.getColor(this, R.color.color_ff333333)).create();
        binding.tvLikeDesc.setText(spannableStringBuilder);

        // Logs one page view carrying only the current book id.
        trackActivityPv();
    }



    @Override
    public void onBusEvent(BusEvent event) {
        // Code 10037 carries a page name as its String payload; only when it matches this page's
        // name is the rating dialog shown, so other pages' events are ignored.
        if (event.code == 10037) {
            if (TextUtils.equals((String)event.getData(), getPageName())) {
                RateUsUtil.showRatingDialog(ReaderEndRecommendActivity.this, "zztj");
            }
        }
    }


    // Navigate to this page
    public static void launch(String bookId, String chapterId, String bookType, String
            writeStatus, Activity activity) {
        // Writes the same four extras that initData reads; any of them may be null, and initData
        // stores whatever arrives.
        Intent intent = new Intent(activity, ReaderEndRecommendActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("cid", chapterId);
        intent.putExtra("type", bookType);
        intent.putExtra("writeStatus", writeStatus);
        activity.startActivity(intent);
    }

    // Show rating dialog
    public void showRateDialog() {
        // The dialog is built once and reused; the early return prevents calling show on a dialog
        // that is already on screen.
        if (rateDialog == null) {
            rateDialog = new RateDialog(this, "zztj");
        }
        if (rateDialog.isShowing()) {
            return;
        }
        rateDialog.setBookId(bookId);
        rateDialog.show();
    }

    public void rateBook(View view) {
        // Click to show rating dialog
        showRateDialog();
    }

    public void toStore(View view) {
        // Jump to "Discover" in bookstore
        JumpPageUtils.launchMainTab(ReaderEndRecommendActivity.this, 1);
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.readerEndViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reader_end_recommend;
    }

    @Override
    public void initListener() {
        binding.titleCommonView.getLeftView().setOnClickListener(this::onLeftClick);
        binding.tvRead.setOnClickListener(this::onReadClick);
        binding.tvDiscover.setOnClickListener(this::onDiscoverClick);
    }

    @Override
    public ReaderEndRecommendViewModel createViewModel() {
        return getActivityViewModel( ReaderEndRecommendViewModel.class);
    }

    // Display the recommendation content according to its type
    public final void bindContent(BookEndRecommendModel bookEndRecommendModel) {
        // Type "A" uses the list layout; every other type, including null, takes the single-book
        // layout below.
        if (TextUtils.equals(bookEndRecommendModel.getType(), "A")) {
            binding.contentLayoutB.setVisibility(View.GONE);
            binding.layoutContentA.setVisibility(View.VISIBLE);
            binding.layoutRoot.setBackgroundResource(R.color.white);
            if (bookEndRecommendModel.getRecommendBooks() != null) {
                adapter.addRecords(bookEndRecommendModel.getRecommendBooks(), true, "BOOK3X1");
            }
            if (TextUtils.equals(writeStatus,"Completed")){
                binding.tvBookTip.setText(R.string.str_book_finish);
                binding.imgStatus.setBackgroundResource(R.drawable.ic_book_end);
            }else{
                binding.tvBookTip.setText(R.string.str_book_next);
                binding.imgStatus.setBackgroundResource(R.drawable.ic_book_coming);

            }
        } else {
            binding.layoutRoot.setBackgroundResource(R.color.white);
            binding.contentLayoutB.setVisibility(View.VISIBLE);
            binding.layoutRoot.setBackgroundResource(R.color.color_100_F4F6F8);

            // Without a book, the single-book layout stays empty, but the status bar color and the
            // exposure log below still run.
            if (bookEndRecommendModel.getBook() != null) {
                jumpBookId = bookEndRecommendModel.getBook().bookId;
                experimentId = bookEndRecommendModel.getBook().experimentId;
                moduleId = bookEndRecommendModel.getBook().moduleId;
                sessionId = bookEndRecommendModel.getBook().sessionId;
                recommendSource = bookEndRecommendModel.getBook().getRecommendSource();
                ext = bookEndRecommendModel.getBook().ext;

                Book book = bookEndRecommendModel.getBook();
                if (TextUtils.equals(writeStatus,"Completed")){
                    binding.tvBookTip.setText(R.string.str_read_end);
                    binding.tvDesc.setText(R.string.str_read_end);
                }else{
                    binding.tvBookTip.setText(R.string.str_read_contunie);
                    binding.tvDesc.setText(R.string.str_read_contunie);
                }
                if (bonusCount > 0) {
                    // The bonus line stays hidden unless the count is positive; it is never hidden
                    // again here once shown.
                    binding.tvBonus.setText(String.format(getString(R.string.str_given_bonus), bonusCount));
                    binding.tvBonus.setVisibility(View.VISIBLE);
                }
                binding.tvName.setText(book.bookName);
                ImageLoaderUtils.with(this).loadImage(book.getCover(), binding.bookImage);
                List<String> labels = book.getLabels();
                if (ListUtils.isEmpty(labels)) {
                    binding.tipFlowLayout.setVisibility(View.GONE);
                } else {
                    // Existing chips are removed first so binding a second model does not stack
                    // labels.
                    binding.tipFlowLayout.removeAllViews();
                    for (int i = 0; i < labels.size(); i++) {
                        // Stops after index 2, so at most three labels are shown; a list of five
                        // shows only the first three.
                        if (i > 2) {
                            break;
                        }

                        // Chips use an 8dp margin and a 10dp corner radius, and paddingX, 16dp, is
                        // applied as the chip height.
                        int margin = DimensionPixelUtil.dip2px(this, 8);
                        int paddingX = DimensionPixelUtil.dip2px(this, 16);
                        TextViewShape textViewShape = new TextViewShape(this, margin, 1);
                        textViewShape.setSolidBackground(DimensionPixelUtil.dip2px(this, 10), getResources().getColor(R.color.color_100_ECEEF0));
                        textViewShape.setText(labels.get(i));
                        TextViewUtils.setTextColor(textViewShape, getResources().getColor(R.color.color_100_3a4a5a));
                        TextViewUtils.setTextSize(textViewShape, 10);
                        textViewShape.setMaxLines(1);
                        textViewShape.setHeight(paddingX);

                        binding.tipFlowLayout.addView(textViewShape);

                    }
                    binding.tipFlowLayout.setVisibility(View.VISIBLE);
                }
                if (bookEndRecommendModel.getFirstChapter() != null
                        && !TextUtils.isEmpty(bookEndRecommendModel.getFirstChapter().content)) {
                    // "NR" content is decrypted first; if decryption throws, the marker "jysb"
                    // makes the excerpt stay unset rather than showing raw text.
                    if (TextUtils.equals("NR", bookEndRecommendModel.getFirstChapter().formatType)) {
                        String decodeContent = "";
                        try {
                            decodeContent = DecryptUtils.getContentBody(bookEndRecommendModel.getFirstChapter().content);
                        } catch (Exception e) {
                            e.printStackTrace();
                            decodeContent = "jysb";
                        }
                        if (!TextUtils.equals("jysb", decodeContent)) {
                            // The multiline pattern matches whitespace-only lines with their
                            // following separator and replaces each match with one newline. On
                            // Android, where the separator is a newline, "a\n\n\nb" becomes
                            // "a\n\nb".
                            String resultContent = decodeContent.replaceAll("(?m)^\\s*$" + System.lineSeparator(), "\n");
                            binding.tvContent.setText(resultContent);
                        }
                    } else {
                        String resultContent = bookEndRecommendModel.getFirstChapter().content.replaceAll("(?m)^\\s*$" + System.lineSeparator(), "\n");
                        binding.tvContent.setText(resultContent);
                    }
                }
                // The raw rating text is shown as is, while the bar gets half the value rounded
                // half-up to one decimal: "9.4" gives 4.7. A null or non-numeric rating throws
                // inside the try, leaving the bar unchanged.
                binding.rateNum.setText(book.ratings);
                try {
                    double num = Double.parseDouble(book.ratings);
                    BigDecimal bigDecimal = new BigDecimal(num / 2).setScale(1, RoundingMode.HALF_UP);
                    float ratingNum = bigDecimal.floatValue();
                    binding.titleRatingBar.setRating(ratingNum);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                binding.tvViews.setText(book.viewCountDisplay);
            }
            // Matches the status bar to the gray background used by this layout.
            setStatusBarColor(R.color.color_100_F4F6F8);
            // Source "1" marks the exposure when the book is shown; the read click logs the same
            // exposure with source "2".
            trackPage("1");
        }
    }


    public void ensureSeriesType() {
        // Any ext that already contains the text "seriesType" anywhere is left untouched, even if
        // it is not valid JSON.
        if(!TextUtils.isEmpty(ext) && ext.contains("seriesType")) {
            return;
        }
        // If parsing the `ext` has content, put `seriesType` in
        if(!TextUtils.isEmpty(ext)) {
            // If ext is not valid JSON, the exception is printed and ext stays unchanged. Because
            // it is still non-empty, the block below is then skipped.
            try {
                JSONObject jsonObject = new JSONObject(ext);
                jsonObject.put("seriesType", seriesType);
                ext = jsonObject.toString();  // Update ext back to ext as a JSON string
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // If `ext` is still empty, create a new JSON object to hold the `seriesType`
        if(TextUtils.isEmpty(ext)) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("seriesType", seriesType);
                ext = jsonObject.toString();  // Assign the new JSON string to ext
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void trackPage(String source) {  // Exposure tracking
        // Runs first so the ext passed to the log always has a seriesType key when it is empty or
        // valid JSON.
        ensureSeriesType();
        FnLog.getInstance().logExposureDetailed("zztj", source, "zztj", "EndRecommend", "0", "zztjsj", "B", "0", jumpBookId, "", "0",
                "READER", bookId, TimeUtils.getFormatDate(), "", jumpBookId, moduleId, recommendSource, sessionId, experimentId, "", ext);

    }

    @SensorsDataInstrumented
    private void onLeftClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onReadClick(View view) {
        // The bonus is recorded only when the recommendation granted one; the toast formats the
        // same count.
        if (bonusCount > 0) {
            viewModel.trackRecommend(bookId);
            HashMap<String, Object> map = new HashMap<>();
            map.put("bid", bookId);
            map.put("bonus", bonusCount);
            map.put("type", bookType);
            map.put("module", "zztj");
            map.put("currentChapterId", chapterId);
            FnLog.getInstance().logEvent("endChapterBonusAdd", map);
            ToastAlone.showShort(0, String.format(getString(R.string.str_reader_give_bounds), bonusCount));
        }
        trackPage("2");
        // bookTypeCode comes from the model's book in bindRecommend and stays 0 if none was bound,
        // which selects the text reader.
        if (bookTypeCode == 2) {
            JumpPageUtils.openReaderComicAndChangeGHInfo(this, jumpBookId);
        } else {
            JumpPageUtils.openReaderAndChangeGHInfo(this, jumpBookId);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onDiscoverClick(View view) {
        JumpPageUtils.launchMainTab(this, 1);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void showLoading() {
        binding.statusView.showLoading();
    }

    private void showInitialState() {
        // Clears any status overlay so the page starts without the loading or error view.
        binding.statusView.hideStatus();
    }

    public final void hideLoading() {
        binding.statusView.hideLoading();
    }


    private void trackActivityPv() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bid", bookId);
        FnLog.getInstance().logActivityPv(this, map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; the dismissal is posted to the main thread rather than done
        // inline.
        runDismissRateDialog();
    }
}
