/*
 * Draws one month and maps taps back to days. showMonth computes the first day's column and the
 * day count, from which rows() gives the height in onMeasure. onDraw places each day at cell
 * firstWeekday + day - 1 and asks the delegate for its marker. onTouchEvent runs that mapping
 * backwards from touch coordinates to a day. Text sizes, colours, row height and marked days all
 * come from the shared CalendarViewDelegate.
 */
package com.cynonor.filinovel.view.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * One month as a grid of seven columns, Sunday first, under a row of weekday initials. Marked days
 * show their marker text in their colour below the day number; a tap reports the day.
 */
public class CalendarMonthView extends View {

    public interface OnMonthClickListener {
        void onMonthClick(Calendar calendar);
    }

    /**
     * Column index equals DAY_OF_WEEK - 1, so Sunday is column 0.
     */
    private static final String[] WEEK = {"S", "M", "T", "W", "T", "F", "S"};

    private CalendarViewDelegate delegate;
    private OnMonthClickListener onMonthClickListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int year;
    private int month;
    private int firstWeekday;
    private int dayCount;

    public CalendarMonthView(Context context) {
        this(context, null);
    }

    public CalendarMonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // A default delegate lets the view measure and draw before setup; it starts with no marked
        // days.
        delegate = new CalendarViewDelegate(context);
    }

    public void setup(CalendarViewDelegate delegate) {
        this.delegate = delegate;
        invalidate();
    }

    public void setOnMonthClickListener(OnMonthClickListener listener) {
        onMonthClickListener = listener;
    }

    /**
     * Shows the month (1-12) of the year.
     */
    public void showMonth(int year, int month) {
        this.year = year;
        this.month = month;
        java.util.Calendar first = java.util.Calendar.getInstance();
        // clear() drops the current time, so the instance holds exactly the first of the month;
        // java.util.Calendar months run 0-11, hence month - 1.
        first.clear();
        first.set(year, month - 1, 1);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7; if the 1st is a Wednesday (4), the first day goes
        // in column 3.
        firstWeekday = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        dayCount = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        // The month can need a different number of rows, so the height is measured again.
        requestLayout();
        invalidate();
    }

    /**
     * Shows the month with a new set of marked days.
     */
    public void updateMonth(int year, int month, List<Calendar> schemes) {
        delegate.setSchemes(schemes);
        showMonth(year, month);
    }

    private int rows() {
        // Equals ceil((firstWeekday + dayCount) / 7): with 5 and 31, (5 + 31 + 6) / 7 = 6 rows. It
        // is 0 before showMonth is called.
        return dayCount == 0 ? 0 : (firstWeekday + dayCount + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The extra row is the weekday header.
        int height = delegate.rowHeight * (rows() + 1);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        int rowHeight = delegate.rowHeight;
        paint.setTextSize(delegate.dayTextSize);
        paint.setColor(delegate.weekTextColor);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cellWidth * (i + 0.5f), rowHeight * 0.6f, paint);
        }
        for (int day = 1; day <= dayCount; day++) {
            int cell = firstWeekday + day - 1;
            float left = cellWidth * (cell % 7);
            // The + 1 skips the header row: day 1 with firstWeekday 3 is in cell 3, column 3, top
            // at one rowHeight.
            float top = rowHeight * (cell / 7 + 1);
            paint.setTextSize(delegate.dayTextSize);
            paint.setColor(delegate.dayTextColor);
            canvas.drawText(String.valueOf(day), left + cellWidth / 2, top + rowHeight * 0.45f, paint);
            Calendar scheme = delegate.findScheme(year, month, day);
            if (scheme != null && scheme.getScheme() != null) {
                // Only marked days get their rectangle set while drawing.
                scheme.getViewRectF().set(left, top, left + cellWidth, top + rowHeight);
                paint.setTextSize(delegate.schemeTextSize);
                paint.setColor(scheme.getSchemeColor());
                canvas.drawText(scheme.getScheme(), left + cellWidth / 2, top + rowHeight * 0.8f, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Taking the down event is needed for the matching up event to arrive.
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP || onMonthClickListener == null || dayCount == 0) {
            return super.onTouchEvent(event);
        }
        float cellWidth = getWidth() / 7f;
        // With rowHeight 100, width 700 and firstWeekday 3, a tap at (420, 250) gives row 1,
        // column 4 and day 7 + 4 - 3 + 1 = 9. Clamping to 6 covers an x equal to the width.
        int row = (int) (event.getY() / delegate.rowHeight) - 1;
        int column = Math.min(6, (int) (event.getX() / cellWidth));
        int day = row * 7 + column - firstWeekday + 1;
        // Taps on the header row, or on the empty cells before day 1 or after the last day, are
        // consumed without calling the listener.
        if (row < 0 || day < 1 || day > dayCount) {
            return true;
        }
        Calendar calendar = delegate.findScheme(year, month, day);
        if (calendar == null) {
            // Unmarked days get a new object, so the listener always receives the date; that
            // object is not stored.
            calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(day);
        }
        float left = cellWidth * column;
        float top = delegate.rowHeight * (row + 1);
        calendar.getViewRectF().set(left, top, left + cellWidth, top + delegate.rowHeight);
        onMonthClickListener.onMonthClick(calendar);
        performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
