/*
 * Shows a writer's monthly update calendar for one book and month, with month and book pickers
 * that trigger a reload. initData requests the current month with an empty book id; the view model
 * answers through calendarLiveData, and updateCalendar turns the reply into day markers, totals
 * and tips. The first reply also picks the first listed book, and from then on bookId, year and
 * month together choose what each new request asks for. Tapping a marked day shows a positioned
 * tip that hides itself after a delay, and onDestroyView cancels that pending hide.
 */
package com.cynonor.filinovel.ui.writer.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.module.common.base.ui.BaseActivity;
import com.module.common.base.ui.BaseFragment;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.BusEvent;
import com.module.common.utils.CheckUtils;
import com.module.common.utils.DeviceUtils;
import com.module.common.utils.ListUtils;
import com.module.common.utils.StringUtil;
import com.module.common.utils.TextViewUtils;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.FragmentCalendarWriterBinding;
import com.cynonor.filinovel.model.CalendarInfo;
import com.cynonor.filinovel.model.WritCalendarModel;
import com.cynonor.filinovel.ui.writer.AuthorCenterActivity;
import com.cynonor.filinovel.ui.writer.dialog.BookPickDialog;
import com.cynonor.filinovel.ui.writer.dialog.CalendarPickDialog;
import com.cynonor.filinovel.view.calendarview.Calendar;
import com.cynonor.filinovel.view.calendarview.CalendarViewDelegate;
import com.cynonor.filinovel.viewmodels.CalendarWriterModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class CalendarFragment extends BaseFragment<FragmentCalendarWriterBinding, CalendarWriterModel> {

    /**
     * Created on the first month tap and reused after that, so its year list is built only once.
     */
    public CalendarPickDialog monthPickDialog;

    public BookPickDialog bookPickDialog;

    /**
     * Stays empty until the first reply supplies a book list; updateCalendar uses the empty value
     * to decide whether to rebuild the month view or only update it.
     */
    public String bookId = "";

    public String bookName = "";

    /**
     * Index last chosen in the book dialog, passed back to the dialog each time it reopens so the
     * same row stays selected.
     */
    public int selectedBookIndex;


    /**
     * The year and month being shown; they are also the date put on every day marker and sent with
     * every request.
     */
    public int year;

    public int month;

    /**
     * Taken from the latest reply and shown as a toast when the info icon is tapped.
     */
    public String totalWordsTips;



    /**
     * Kept as a single instance because removeCallbacks matches by object, and a new method
     * reference each time would not cancel the earlier hide.
     */
    public Runnable hideTipRunnable;

    /**
     * Screen offset of the bar's bottom edge, used to place the tip below a day cell; it stays 0
     * until the posted runnable in initData runs.
     */
    public int layoutBarBottom;


    @Override
    public void onBusEvent(BusEvent event) {

    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public CalendarWriterModel createViewModel() {
        return getFragmentViewModel(CalendarWriterModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_calendar_writer;
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.calendarWriterModel;
    }

    @Override
    public void initData() {
        year =  TimeUtils.getCurrentYear();
        month = TimeUtils.getCurrentMonth();
        // A zero year or month skips both the layout read and the first request.
        if (year == 0 || month == 0) {
            return;
        }
        // Posted so getBottom is read after the bar has been laid out; reading it right away could
        // return 0.
        binding.layoutBar.post(new Runnable() {
            @Override
            public void run() {
                layoutBarBottom = binding.layoutBar.getBottom();
            }
        });
        // Pads the month to two digits, so year 2024 and month 3 become "2024-03", while month 11
        // gives "2024-11".
        requestCalendarData("", year + "-" + (month <= 9 ? "0" + month : "" + month));
    }

    @Override
    public void initListener() {

        binding.tvMonths.setOnClickListener(CalendarFragment.this::onMonthClick);

        binding.tvBooks.setOnClickListener(CalendarFragment.this::onBookClick);

        binding.imgBookLanguage.setOnClickListener(CalendarFragment.this::onTotalWordsTipClick);

        binding.month.setOnMonthClickListener(calendar -> showTip(calendar));

        binding.layoutTip.setOnClickListener(CalendarFragment.this::onTipCloseClick);
    }



    @Override
    public void initObserver() {
        viewModel.calendarLiveData.observe(this,calendarModel -> updateCalendar(calendarModel));
        // Only the loading indicator is cleared on error, and the calendar keeps its last content.
        viewModel.getError().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                hideLoading();
            }
        });
    }

    /**
     * Ignores a null model, builds one marker per update entry and then refreshes the month grid,
     * totals, book label and tips in that order.
     */
    public final void updateCalendar(WritCalendarModel model){
        if(model == null)
            return;
        List<Calendar> schemes = new ArrayList<>();
        if (!ListUtils.isEmpty(model.getUpdateList())) {
            for (int i = 0; i < model.getUpdateList().size(); i++) {
                CalendarInfo info = model.getUpdateList().get(i);
                // Each entry marks its day with a fixed color, the formatted word count, and the
                // invalid word count that showTip reads later.
                schemes.add(createCalendar(year, month, info.getDayInteger(), 0xff40db25, StringUtil.changeNumToKOrM(info.getTotalWords()), info.getInvalidTotalWords()));
            }
        } else {
            // With no updates, the grid is set up with the empty marker list.
            CalendarViewDelegate delegate = new CalendarViewDelegate(getContext());
            delegate.setSchemes(schemes);
            binding.month.setup(delegate);
        }

        TextViewUtils.setTextWhitHighlight(binding.tvTip, String.format(getResources().getString(R.string.str_updated_word), model.getTotalWords() + ""), model.getTotalWords() + "", R.color.color_100_1DC11D);

        // An empty bookId means no book has been picked yet, so a new delegate is built and the
        // month shown from scratch; otherwise the existing grid only gets the new markers.
        if (TextUtils.isEmpty(this.bookId)) {
            CalendarViewDelegate delegate = new CalendarViewDelegate(getContext());
            delegate.setSchemes(schemes);
            binding.month.setup(delegate);
            binding.month.showMonth(year, month);
        } else {
            binding.month.updateMonth(year, month, schemes);
        }

        if (TextUtils.isEmpty(this.bookId)) {
            // The first book in the reply becomes the default, and a blank name is replaced by the
            // string resource for an unnamed book.
            if (!ListUtils.isEmpty(model.getBookList())) {
                this.bookId = model.getBookList().get(0).bookId;
                bookName = model.getBookList().get(0).bookName;
                if (StringUtil.isEmpty(bookName))
                    bookName = getString(R.string.str_writer_book_un_name);
                binding.tvBooks.setText(this.bookName);
            }
        }

        this.totalWordsTips = model.getTotalWordsTips();
        String fullTimeTips = model.getFullTimeRewardsTips();

        ((AuthorCenterActivity) getContext()).setTipText(model.getCalendarTips());
        // The label is not padded, so it shows "2024-3" where the request used "2024-03".
        binding.tvMonths.setText(String.format("%s-%d", year, month));

        if (!TextUtils.isEmpty(fullTimeTips)) {
            binding.tvSubTip.setText(fullTimeTips);
            binding.tvSubTip.setVisibility(View.VISIBLE);
        } else {
            binding.tvSubTip.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the loading indicator and starts the load; the result arrives later through
     * calendarLiveData, not as a return value.
     */
    public final void requestCalendarData(String bookId, String yearMonth) {
        showLoading();
        viewModel.loadWriterCalendar(bookId, yearMonth);
    }

    public final Calendar createCalendar(int year, int month, int day, int color, String schemeValue, int invalidTotalWords) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(schemeValue);
        calendar.setInvalidTotalWords(invalidTotalWords);
        return calendar;
    }

    public final void hideTip() {
        if (binding == null)
            return;

        binding.layoutTip.setVisibility(View.GONE);
    }

    /**
     * Does nothing for a null day or one with zero invalid words; otherwise it fills the tip and
     * places it just under the tapped cell.
     */
    public final void showTip(Calendar thisObj) {
        if (binding == null)
            return;

        if (thisObj != null && thisObj.getInvalidTotalWords() != 0) {
            binding.layoutTip.setVisibility(View.VISIBLE);
            binding.content.setText(String.format(getString(R.string.str_month_invalid), thisObj.getInvalidTotalWords()));

            float arrowStartX = thisObj.getViewRectF().right - getResources().getDimensionPixelOffset(R.dimen.gn_dp_1);
            binding.arrow.setX(arrowStartX);

            float startX = 0;
            // If the 240dp box would run past the screen edge, it is pinned to the right edge,
            // otherwise it starts 10dp left of the arrow. At 3x density on a 1080px screen, an
            // arrow at 500px gives 500+720 > 1080, so x = 360, while an arrow at 200px gives x =
            // 200 − 30 = 170.
            if (arrowStartX + getResources().getDimensionPixelOffset(R.dimen.gn_dp_240) > DeviceUtils.getWidthReturnInt()) {
                startX = DeviceUtils.getWidthReturnInt() - getResources().getDimensionPixelOffset(R.dimen.gn_dp_240);
            } else {
                startX = arrowStartX - getResources().getDimensionPixelOffset(R.dimen.gn_dp_10);
            }
            binding.content.setX(startX);

            // The cell's bottom is measured within the month view, so layoutBarBottom and a 7dp
            // gap are added to get the tip's screen y.
            float startY = thisObj.getViewRectF().bottom + layoutBarBottom + getResources().getDimensionPixelOffset(R.dimen.gn_dp_7);
            binding.layoutTip.setY(startY);

            if (hideTipRunnable == null) {
                hideTipRunnable = this::hideTip;
            }

            // Hides after 1.5 s. An earlier pending hide is removed first, so each tap gets the
            // full delay.
            binding.layoutTip.removeCallbacks(hideTipRunnable);
            binding.layoutTip.postDelayed(hideTipRunnable, 1500);
        }
    }



    @SensorsDataInstrumented
    private void onMonthClick(View view) {

        if (monthPickDialog == null) {
            monthPickDialog = new CalendarPickDialog(getActivity());

            monthPickDialog.setOnItemClickListener(new CalendarPickDialog.onItemClickListener() {
                @Override
                public void onDateSelected(int year, int month) {
                    if (binding == null)
                        return;

                    binding.layoutTip.setVisibility(View.GONE);
                    CalendarFragment.this.year = year;
                    CalendarFragment.this.month = month;
                    binding.tvMonths.setText(String.format("%s-%d", CalendarFragment.this.year, CalendarFragment.this.month));
                    // The month changes while the current book stays the same.
                    requestCalendarData(bookId, CalendarFragment.this.year + "-" + (month <= 9 ? "0" + month : "" + month));
                    monthPickDialog.dismiss();
                }

                @Override
                public void dismiss() {

                }
            });


            List<String> yearList = new ArrayList<>();

            // Loop to add all years as strings to the yearList
            for (int i = 2020; i <= year; i++) {
                yearList.add(i + "");
            }

            monthPickDialog.setYears(yearList);
        }

        // 设置弹窗关闭监听
        monthPickDialog.setOnDismissListener(this::resetMonthArrow);


        monthPickDialog.highlightMonth(month);
        monthPickDialog.showAsDropDown(binding.tvMonths);
        // The arrow points up while the dialog is open, and resetMonthArrow turns it back down on
        // dismiss.
        binding.tvMonths.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_writing_arrow_top), null);


        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 重置月份切换icon图标
     */
    private void resetMonthArrow() {
        binding.tvMonths.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_writing_arrow_bottom), null);
    }


    private void hideLoading() {
        // Skipped once the activity is destroyed; the cast also requires a BaseActivity host.
        if (CheckUtils.activityIsDestroy(getActivity()))
            return;
        ((BaseActivity) getActivity()).dismissLoading();
    }

    private void showLoading() {
        if (CheckUtils.activityIsDestroy(getActivity()))
            return;
        ((BaseActivity) getActivity()).showLoading();
    }



    @SensorsDataInstrumented
    private void onBookClick(View view) {

        // The book dialog opens only after a reply has loaded, since its list comes from that
        // reply.
        if (viewModel.calendarLiveData.getValue() != null) {

            if (null == bookPickDialog) {
                bookPickDialog = new BookPickDialog(getActivity());

                bookPickDialog.setOnItemClickListener(new BookPickDialog.onItemClickListener() {
                    @Override
                    public void onItemClick(View view, String bookId, String bookName, int selectedIndex) {
                        if (binding == null)
                            return;

                        binding.layoutTip.setVisibility(View.GONE);
                        selectedBookIndex = selectedIndex;
                        CalendarFragment.this.bookId = bookId;
                        CalendarFragment.this.bookName = bookName;
                        binding.tvBooks.setText(CalendarFragment.this.bookName);
                        // The current year and month are kept, and only the book changes.
                        requestCalendarData(bookId, CalendarFragment.this.year + "-" + (month <= 9 ? "0" + month : "" + month));
                        bookPickDialog.dismiss();
                    }

                    @Override
                    public void dismiss() {
                        binding.tvBooks.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_writing_arrow_bottom), null);
                    }


                });
            }




            binding.tvBooks.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_writing_arrow_top), null);
            // The book list is set again on every open, so it follows the latest reply.
            bookPickDialog.setSelectedIndex(selectedBookIndex);

            // 从 ViewModel 中获取日历数据
            WritCalendarModel calendarModel = viewModel.calendarLiveData.getValue();
            if (calendarModel != null) {
                // 将书籍列表设置到 BookPickDialog 中
                bookPickDialog.setBooks(calendarModel.getBookList());
            }
            bookPickDialog.showAsDropDown(binding.tvBooks);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @SensorsDataInstrumented
    private void onTotalWordsTipClick(View view) {
        // The toast appears only when the reply gave tips, and the click is tracked on both paths.
        if (TextUtils.isEmpty(totalWordsTips)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        ToastAlone.showShort(0, totalWordsTips);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onTipCloseClick(View view) {
        binding.layoutTip.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding == null)
            return;

        // Removes a pending hide so it cannot fire for a view that has been torn down.
        if (hideTipRunnable != null) {
            try {
                binding.layoutTip.removeCallbacks(hideTipRunnable);
            } catch (Exception e) {

            }
        }
    }
}
