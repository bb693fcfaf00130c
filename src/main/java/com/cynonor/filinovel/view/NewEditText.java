/*
 * Edit text that tells a listener when the back key is released while the keyboard is up, then
 * lets normal back handling continue.
 */
package com.cynonor.filinovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class NewEditText extends AppCompatEditText {
    public NewEditText(Context context) {
        super(context);
    }

    public NewEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnKeyBoardHideListener {
        void onKeyBoardHide();
    }

    public OnKeyBoardHideListener keyBoardHideListener;

    public void setOnKeyBoardHideListener(OnKeyBoardHideListener listener) {
        this.keyBoardHideListener = listener;
    }

    /**
     * onKeyPreIme sees the key before the input method, so the release of back is caught here.
     * super still runs, so the keyboard closes as usual and the return value is unchanged.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        //如果点击了键盘中的隐藏键盘
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (keyBoardHideListener != null) {
                keyBoardHideListener.onKeyBoardHide();
            }
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
