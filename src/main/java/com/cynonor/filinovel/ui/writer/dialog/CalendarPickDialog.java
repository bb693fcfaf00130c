/*
 * Shows a popup month picker: a grid of twelve month cells under a year label, which previous and
 * next buttons page through a list of year strings supplied by the caller. The year and
 * currentIndex fields hold the year on display. A month tap reports that year with the 1-based
 * month to the listener and closes the popup. setYears fills the list and jumps to its last entry,
 * and highlightMonth colours the chosen cell. Closing restores the host window alpha and calls the
 * listener's dismiss.
 */
package com.cynonor.filinovel.ui.writer.dialog;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import com.module.common.base.ui.BasePopupWindow;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.utils.CompatUtils;

import java.util.ArrayList;
import java.util.List;

public class CalendarPickDialog extends BasePopupWindow {
    public GridLayout monthLayout;
    public Activity activity;
    /**
     * Two-digit month keys that initData turns into display names. Their order fixes each cell's
     * index, starting at 0 for the first.
     */
    public String[] months = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
    public List<TextView> monthViews = new ArrayList<>();
    public ImageView preButton, nextButton;
    public TextView yearView;
    /**
     * The year reported on a month tap, until setYears or the paging buttons change it.
     */
    public int year = 2022;
    public onItemClickListener listener;

    public List<String> years;
    /**
     * Index into years of the year on display; it stays 0 until setYears runs.
     */
    public int currentIndex;

    public CalendarPickDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        years = new ArrayList<>();
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            View view = inflater.inflate(R.layout.dialog_pick_calendar, null);
            setContentView(view);
        }
    }

    @Override
    public void initData(View contentView) {
        // Each cell is 40dp tall, converted to pixels. Weight 1 in both specs spreads the cells
        // evenly over the grid's columns and rows.
        int width = DimensionPixelUtil.dip2px(activity, 40);
        for (int index = 0; index < months.length; index++) {
            TextView textView = new TextView(activity);
            String month = months[index];
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            textView.setGravity(Gravity.CENTER);
            textView.setMaxLines(1);
            textView.setText(TimeUtils.getMoreLanguageMonth(month));
            // A per-iteration copy for the click listener; tapping the cell at index 2 reports
            // month 3.
            int monthIndex = index;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener, the tap does nothing and the popup stays open.
                    if (listener != null) {
                        listener.onDateSelected(year, monthIndex + 1);
                        dismiss();
                    }
                }
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f);
            params.rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f);
            params.height = width;
            monthLayout.addView(textView, params);
            monthViews.add(textView);
        }
    }

    @Override
    public void initViews(View contentView) {
        monthLayout = contentView.findViewById(R.id.month_layout);
        preButton = contentView.findViewById(R.id.imgPre);
        nextButton = contentView.findViewById(R.id.imgNext);
        yearView = contentView.findViewById(R.id.tvYear);

        setBackgroundDrawable(activity.getResources().getDrawable(android.R.color.transparent));
    }

    @Override
    public void initListeners(View contentView) {
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
                if (listener != null) {
                    listener.dismiss();
                }
            }
        });
        preButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are dropped.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                // At the first year, or before setYears has run, paging back stops. With three
                // years at index 2, one tap moves to index 1 and shows the second year.
                if (currentIndex <= 0) {
                    return;
                }
                currentIndex--;

                if (currentIndex + 1 >= years.size()) {
                    return;
                }

                try {
                    year = Integer.parseInt(years.get(currentIndex));
                    yearView.setText(years.get(currentIndex));
                } catch (Exception e) {
                    // a year that is not a number is ignored
                }
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // Stops at the last year. With three years at index 0, a tap moves to index 1 and
                // shows the second entry.
                if (currentIndex + 1 >= years.size()) {
                    return;
                }

                currentIndex++;

                try {
                    year = Integer.parseInt(years.get(currentIndex));
                    yearView.setText(years.get(currentIndex));
                } catch (Exception e) {
                    // a year that is not a number is ignored
                }
            }
        });
    }

    /**
     * Needs initViews to have run, since it writes yearView. A null or empty list is ignored.
     * Paging starts at the last entry, so ["2021","2022","2023"] sets index 2 and shows "2023".
     */
    public void setYears(List<String> years) {
        if (ListUtils.isEmpty(years)) {
            return;
        }
        this.years.clear();
        this.years.addAll(years);
        currentIndex = this.years.size() - 1;
        year = Integer.parseInt(this.years.get(currentIndex));
        yearView.setText(this.years.get(currentIndex));

    }

    /**
     * selected is 1-based: 5 colours the cell at index 4 in the accent colour and the rest black,
     * and a value outside 1..12 leaves every cell black. Call it after initData has built the
     * cells.
     */
    public void highlightMonth(int selected) {
        int right = selected - 1;
        for (int index = 0; index < monthViews.size(); index++) {
            if (right == index) {
                monthViews.get(index).setTextColor(CompatUtils.getColor(R.color.color_100_EE3799));
            } else {
                monthViews.get(index).setTextColor(CompatUtils.getColor(R.color.color_100_000000));
            }
        }
    }


    /**
     * Sets the opacity of the host activity's whole window.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }


    /**
     * month runs from 1 to 12; dismiss fires on every close.
     */
    public interface onItemClickListener {
        void onDateSelected(int year, int month);

        void dismiss();
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * After showing, the background is set back to transparent and the window alpha to 1, so the
     * host stays undimmed.
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        setBackgroundDrawable(activity.getResources().getDrawable(android.R.color.transparent));
        setWindowAlpha(1f);
    }
}
