/*
 * Bottom action bar for shelf management: it starts hidden, shows a delete button that is dimmed
 * until books are selected, and asks for confirmation before reporting a delete. setSelectNumb
 * stores the count that both the button's alpha and the delete click read, so callers update it
 * whenever the selection changes.
 */
package com.cynonor.filinovel.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.module.common.utils.DimensionPixelUtil;
import com.module.common.widgets.dialog.DialogCommonTwo;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewShelfManagerBottomBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ShelfManagerBottomView extends RelativeLayout implements View.OnClickListener {

    public ViewShelfManagerBottomBinding binding;
    /**
     * Latest count given to setSelectNumb; it is read at click time, so with 0 a delete tap opens
     * no dialog.
     */
    public int selectedCount;

    public ShelfManagerBottomView(Context context) {
        this(context, null);
    }

    public ShelfManagerBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShelfManagerBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public final void initView(AttributeSet attrs) {
        // Inflated with attachToRoot true, so the layout's views become children of this bar.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_shelf_manager_bottom, this, true);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        setOnClickListener(this);
        setPadding(0, DimensionPixelUtil.dip2px(getContext(), 5), 0, DimensionPixelUtil.dip2px(getContext(), 5));
        hide();
        binding.reDelete.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_red_btn));
        // mutate() gives this view its own drawable state so the alpha does not reach other users
        // of shape_red_btn; 77 of 255 is the dimmed look used while nothing is selected.
        binding.reDelete.getBackground().mutate().setAlpha(77);
    }

    public boolean isShowing() {
        return getVisibility() == View.VISIBLE;
    }

    //拦截点击，避免穿透到下层
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Each call replaces the delete button's click handler. The listener is called only from the
     * dialog's confirm callback and receives the delete button view.
     */
    public void setOnDeleteListener(DeleteListener listener){
        binding.reDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if(selectedCount > 0){
                    DialogCommonTwo dialogCommonTwo = new DialogCommonTwo(getContext());
                    dialogCommonTwo.setOnSelectClickListener(new DialogCommonTwo.OnSelectClickListener() {
                        @Override
                        public void onSelected() {
                            if(listener != null){
                                listener.onClick(v);
                            }
                        }
                    });
                    // The title is formatted with an empty argument and the message with the
                    // count, e.g. "3"; an exception while building or showing the dialog is caught
                    // and dropped, so that tap then does nothing more.
                    String numb = selectedCount + "";
                    try {
                        dialogCommonTwo.showWithTexts(String.format(getContext().getString(R.string.str_delete_books),""),
                            String.format(getContext().getString(R.string.str_confirm_delete_books),numb),
                            getResources().getString(R.string.str_delete),
                            getResources().getString(R.string.str_cancel));
                    }catch (Exception e){

                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setSelectNumb(int selectNumb) {
        selectedCount = selectNumb;
        // Each call sets a fresh drawable and mutates it before setting alpha: full opacity for a
        // positive count, 77 for zero or a negative count.
        if (selectNumb > 0) {
            binding.reDelete.setBackground(getResources().getDrawable(R.drawable.shape_red_btn));
            binding.reDelete.getBackground().mutate().setAlpha(255);
        } else {
            binding.reDelete.setBackground(getResources().getDrawable(R.drawable.shape_red_btn));
            binding.reDelete.getBackground().mutate().setAlpha(77);
        }
    }

    /**
     * Called once per confirmed delete.
     */
    public interface DeleteListener {
        void onClick(View view);
    }
}
