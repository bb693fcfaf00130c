/*
 * A bottom-sheet dialog that asks the user to confirm or cancel an unfollow. It inflates its own
 * layout, sets the peek height to three quarters of the screen height, and dismisses itself before
 * passing each button click to an optional listener. A behavior callback dismisses the dialog when
 * it is dragged fully hidden.
 */
package com.cynonor.filinovel.ui.home.mine.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.cynonor.filinovel.R;

public class FollowDialog extends BottomSheetDialog {

    public FollowBottomItemListener itemListener;
    public BottomSheetBehavior behavior;
    public Context context;
    public static FollowDialog instance;

    public FollowDialog(@NonNull Context context) {
        // The app's BottomSheetDialog style is passed straight to the superclass, so every
        // instance gets it.
        super(context,R.style.BottomSheetDialog);
        this.context=context;
        initView();
    }

    private void initView() {
        setCanceledOnTouchOutside(true);
        View view= LayoutInflater.from(context).inflate(R.layout.dialog_un_follow_layout,null);
        setContentView(view);
        setClickListeners(view);
        behavior=BottomSheetBehavior.from((View) view.getParent());
        behavior.setPeekHeight(getPeekHeight());
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // 当dialog高度拖到0时，调用取消方法防止底部出现空白
                    dismiss();
                    // Putting the sheet back to collapsed means that if the same dialog is shown
                    // again, it opens at the peek height and not in the hidden state.
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }
    /**
     * Builds one shared dialog on the first call. Later calls return that same dialog whatever
     * context they pass, so it keeps the first caller's context.
     */
    public static FollowDialog getInstance(Context context){
        if(instance== null){
            instance =new FollowDialog(context);
        }
        return instance;
    }

    //取屏幕高度的四分之三
    public final int getPeekHeight() {
        int peekHeight = context.getResources().getDisplayMetrics().heightPixels;
        // Integer division: a screen 1920 px high gives 1920 - 480 = 1440.
        return peekHeight - peekHeight / 4;
    }

    public final void setClickListeners(View view) {

        //点击取消按钮
        view.findViewById(R.id.rlCancel)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Dismisses before the callback. Without a listener set, the click only
                        // closes the dialog.
                        dismiss();
                        if (null != itemListener) {
                            itemListener.onCancel();
                        }
                    }
                });
        //点击取消关注按钮
        view.findViewById(R.id.tvUnFollow)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                        if (null != itemListener) {
                            itemListener.onUnFollow();
                        }

                    }
                });


    }

    /**
     * Returns this so that creation and listener setup can be chained.
     */
    public FollowDialog setItemListener(FollowBottomItemListener listener) {
        this.itemListener = listener;
        return this;
    }

    public interface FollowBottomItemListener {


        void onUnFollow();

        void onCancel();
    }
}
