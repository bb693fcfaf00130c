/*
 * Shows one recommended book from a serialized OperationBookInfo list, chosen by the "pos"
 * argument: its first category name, its name, an introduction clipped to four lines that expands
 * on tap, and its first chapter. initData fills the text and either requests the first chapter
 * through the view model or takes it from MMCache, keyed by book id and
 * CalendarUtils.getWeeHoursTimeStamp. The firstChapter observer caches each usable answer for 24
 * hours, keeps it for getFirstChapter, and fills the chapter title and body, decrypting bodies
 * whose format type is "NR".
 */
package com.cynonor.filinovel.ui.home.newshelf.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.module.common.base.ui.BaseFragment;
import com.module.common.cache.MMCache;
import com.module.common.utils.BusEvent;
import com.module.common.utils.DeviceUtils;
import com.module.common.utils.ListUtils;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.FragmentOperationInfoBinding;
import com.cynonor.filinovel.model.OperationBookInfo;
import com.cynonor.filinovel.model.OperationFirstChapter;
import com.cynonor.filinovel.model.RecommendBookVo;
import com.cynonor.filinovel.utils.CalendarUtils;
import com.cynonor.filinovel.utils.DecryptUtils;
import com.cynonor.filinovel.viewmodels.newshelf.OperationInfoViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class OperationInfoFragment extends BaseFragment<FragmentOperationInfoBinding, OperationInfoViewModel> {

    /**
     * Stays null when the arguments are missing or the book list is empty, and then initData fills
     * nothing.
     */
    public List<RecommendBookVo> books;
    /**
     * Index into books read from "pos", default 0; a position past the end leaves the view
     * unfilled.
     */
    public int position;
    public OperationFirstChapter firstChapter;
    public boolean introExpanded;
    /**
     * Result of the four-line fit check: 0 or more shows the expand arrow, and only values above 0
     * let a tap toggle the introduction.
     */
    public int lastCharIndex;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_operation_info;
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.operationInfoViewModel;
    }

    /**
     * Returns null until the observer has accepted a chapter.
     */
    public OperationFirstChapter getFirstChapter() {
        return firstChapter;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            OperationBookInfo bookInfo = (OperationBookInfo) bundle.getSerializable("data");
            if (bookInfo != null) {
                if (!ListUtils.isEmpty(bookInfo.getBooks())) {
                    books = bookInfo.getBooks();
                }
            }
            position = bundle.getInt("pos", 0);
        }
        if (!ListUtils.isEmpty(books)) {
            // Every field below reads books.get(position), so an out-of-range position skips all
            // of them.
            if (position < books.size()) {
                // The category row is shown only when the first type-two name exists; otherwise it
                // is INVISIBLE and still takes its space.
                if (!ListUtils.isEmpty(books.get(position).getTypeTwoNames()) && books.get(position).getTypeTwoNames().get(0) != null) {
                    TextViewUtils.setPopMediumStyle(binding.tvBookTitle);
                    binding.flBookTitle.setVisibility(View.VISIBLE);
                    binding.tvBookTitle.setText(books.get(position).getTypeTwoNames().get(0).toString());
                } else {
                    binding.flBookTitle.setVisibility(View.INVISIBLE);
                }

                if (books.get(position).getBookName() != null) {
                    TextViewUtils.setPopSemiBold(binding.tvBookName);
                    binding.tvBookName.setText(books.get(position).getBookName());
                }

                if (books.get(position).getIntroduction() != null) {
                    TextViewUtils.setPopRegularStyle(binding.tvBookIntroduction);
                    try {
                        // The available width is the screen width less the gn_dp_48 dimension, and
                        // the fit is measured for 4 lines at that width. If anything throws, the
                        // arrow and its background are hidden and lastCharIndex keeps its earlier
                        // value, 0 at first.
                        int screenWidth = DeviceUtils.getWidthReturnInt() - getResources().getDimensionPixelSize(R.dimen.gn_dp_48);
                        lastCharIndex = TextViewUtils.getLastCharIndexForLimitTextView(binding.tvBookIntroduction, books.get(position).getIntroduction(),
                                screenWidth, 4);
                        if (lastCharIndex >= 0) {
                            binding.ivBookIntroduction.setVisibility(View.VISIBLE);
                            binding.ivBookIntroductionBg.setVisibility(View.VISIBLE);
                        } else {
                            binding.ivBookIntroduction.setVisibility(View.GONE);
                            binding.ivBookIntroductionBg.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        binding.ivBookIntroduction.setVisibility(View.GONE);
                        binding.ivBookIntroductionBg.setVisibility(View.GONE);
                    }

                    binding.tvBookIntroduction.setText(books.get(position).getIntroduction());
                }
                if (books.get(position).getBookId() != null) {
                    // The cache key joins the bookId with the wee-hours timestamp, so book 42
                    // gives operation_book_42_ followed by that timestamp. A miss calls
                    // loadFirstChapter; a hit of type OperationFirstChapter is passed to
                    // setFirstChapter, and a hit of any other type is ignored.
                    Object object = MMCache.getCache("operation_book_" + books.get(position).getBookId() + "_" + CalendarUtils.getWeeHoursTimeStamp());
                    if (object == null) {
                        viewModel.loadFirstChapter(books.get(position).getBookId());
                    } else {
                        if (object instanceof OperationFirstChapter) {
                            viewModel.setFirstChapter((OperationFirstChapter) object);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void initListener() {
        binding.rootBookIntroduction.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Toggles only when lastCharIndex is above 0: expanding lifts the line limit and
                // hides the arrow, collapsing restores 4 lines and the arrow. The click is
                // reported to Sensors tracking whether or not it toggled.
                if (lastCharIndex > 0) {
                    if (!introExpanded) {
                        binding.tvBookIntroduction.setMaxLines(Integer.MAX_VALUE);
                        binding.ivBookIntroduction.setVisibility(View.GONE);
                        binding.ivBookIntroductionBg.setVisibility(View.GONE);
                    } else {
                        binding.tvBookIntroduction.setMaxLines(4);
                        binding.ivBookIntroduction.setVisibility(View.VISIBLE);
                        binding.ivBookIntroductionBg.setVisibility(View.VISIBLE);
                    }
                    introExpanded = !introExpanded;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * No bus events are handled.
     */
    @Override
    public void onBusEvent(BusEvent event) {

    }

    @Override
    public void initObserver() {
        viewModel.firstChapter.observe(this, new Observer<OperationFirstChapter>() {
            @Override
            public void onChanged(OperationFirstChapter operationFirstChapter) {
                // Only answers with a non-null inner chapter are used. They are cached for
                // 24*60*60*1000 = 86,400,000 ms under the same key initData reads, and then kept
                // in firstChapter.
                if (operationFirstChapter != null && operationFirstChapter.getFristChapter() != null) {
                    MMCache.putCache("operation_book_" + books.get(position).getBookId() + "_"
                                    + CalendarUtils.getWeeHoursTimeStamp(),
                            operationFirstChapter, 24 * 60 * 60 * 1000L);
                    firstChapter = operationFirstChapter;

                    // The chapter name and the body are each set only when present; a null body
                    // leaves the earlier text in place.
                    if (operationFirstChapter.getFristChapter().getChapterName() != null) {
                        TextViewUtils.setMerrBoldStyle(binding.tvChapterName);
                        binding.tvChapterName.setText(operationFirstChapter.getFristChapter().getChapterName());
                    }

                    if (operationFirstChapter.getFristChapter().getContent() != null) {
                        TextViewUtils.setMerrRegularStyle(binding.tvChapterContent);
                        if (!TextUtils.isEmpty(operationFirstChapter.getFristChapter().getContent())) {
                            // "NR" content is decrypted. The initial string is kept when
                            // decryption throws, and if the result still equals it the body is
                            // left unset.
                            if (TextUtils.equals("NR", operationFirstChapter.getFristChapter().getFormatType())) {
                                String decryptContent = "jysb";
                                try {
                                    decryptContent = DecryptUtils.getContentBody(operationFirstChapter.getFristChapter().getContent());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (!TextUtils.equals("jysb", decryptContent)) {
                                    // Decrypted text is trimmed, then each run of blank or
                                    // whitespace-only lines ending in the platform separator
                                    // shrinks by one line: "a\n\n\nb" becomes "a\n\nb", while
                                    // "a\n\nb" stays as it is.
                                    String s = decryptContent.trim().replaceAll("(?m)^\\s*$" + System.lineSeparator(), "\n");
                                    binding.tvChapterContent.setText(s);
                                }
                            } else {
                                // Plain content gets the same blank-line collapsing without
                                // trimming.
                                String s = operationFirstChapter.getFristChapter().getContent().
                                        replaceAll("(?m)^\\s*$" + System.lineSeparator(), "\n");
                                binding.tvChapterContent.setText(s);
                            }
                        }

                    }
                }
            }
        });
    }

    @Override
    public OperationInfoViewModel createViewModel() {
        return getFragmentViewModel(OperationInfoViewModel.class);
    }

    @Override
    public void onLazyLoad() {

    }
}
