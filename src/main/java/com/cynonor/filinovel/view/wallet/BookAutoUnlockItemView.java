/*
 * Shows one book as a horizontal row with its name, pen name, cover and a switch for that book's
 * auto-pay setting, which is read from the local book database. Each constructor inflates the
 * layout and then attaches the switch listener, so the binding exists before the listener uses it.
 * bindBook stores the book that the click handler relies on. A tap writes the switch's new state
 * back to the database for that book id and logs a click event carrying the id and the state; a
 * tap before any book is bound only reaches the tracking helper.
 */
package com.cynonor.filinovel.view.wallet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.log.FnLog;
import com.module.common.utils.DimensionPixelUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ItemAutoUnlockBinding;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

public class BookAutoUnlockItemView extends LinearLayout {

    /**
     * Inflated in initView and attached to this row, so it is non-null once any constructor
     * returns.
     */
    public ItemAutoUnlockBinding binding;

    /**
     * Last book passed to bindBook; stays null until a bind succeeds and is what onAutoLockClick
     * acts on.
     */
    public Book book;

    public BookAutoUnlockItemView(@NonNull Context context) {
        super(context);
        initView();
        initListeners();
    }

    public BookAutoUnlockItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListeners();
    }

    public BookAutoUnlockItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initListeners();
    }


    /**
     * A null book returns at once and leaves the previous content and book untouched.
     * paddingVisible is unboxed, so passing null throws NullPointerException.
     */
    public void bindBook(Book book, Boolean paddingVisible) {
        if (book == null) {
            return;
        }

        this.book = book;
        binding.bookName.setText(book.getBookName());
        binding.author.setText(book.getPseudonym());
        ImageLoaderUtils.with(getContext()).loadImage(book.getCover(), binding.bookImage);

        // The saved state is read on every bind, so a reused row shows the current book's setting
        // rather than the previous one's.
        boolean autoPay = DBUtils.getBookInstance().isAutoPayByBookId(book.getBookId());
        binding.switchAutoLock.setChecked(autoPay);

        // Padding is only set here, never reset, so a row once bound with true keeps its 19 dp
        // bottom padding when later bound with false.
        if(paddingVisible){
            setPadding(0,
                    DimensionPixelUtil.dip2px(getContext(),19),
                    0,
                    DimensionPixelUtil.dip2px(getContext(), 19));
        }
    }


    public final void initView() {
        setOrientation(HORIZONTAL);
        int height = DimensionPixelUtil.dip2px(getContext(), 70);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_auto_unlock, this, true);

        // Default spacing is 19 dp on top and none below; bindBook can add the bottom half.
        setPadding(0,
                DimensionPixelUtil.dip2px(getContext(),19),
                0,
                0);
    }

    public final void initListeners() {
        binding.switchAutoLock.setOnClickListener(v -> onAutoLockClick(v));
    }

    @SensorsDataInstrumented
    public final void onAutoLockClick(View v) {
        // With no book bound there is no id to save, so only the click is tracked.
        if(book == null){
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // A switch toggles itself before click listeners run, so this is the state the user just
        // chose.
        boolean checked = binding.switchAutoLock.isChecked();
        // Saves the new state under this book id, passing true as the third argument.
        DBUtils.getBookInstance().setAutoPayAndManualSetAutoPay(book.getBookId(), checked, true);
        reportAutoPay(checked);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void reportAutoPay(boolean autoPay) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("bid",book.getBookId());
        data.put("autoPay",autoPay);

        // Sends the click with fixed page and element codes, no third argument, and the map
        // holding the book id and the new state.
        FnLog.getInstance().logClick("zddggl","autogl",null,data);
    }
}
