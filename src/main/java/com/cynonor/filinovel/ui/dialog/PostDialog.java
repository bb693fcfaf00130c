/*
 * A bottom-aligned, full-width dialog offering two choices: create a post or write a book review.
 * A tap reports the clicked view's id with content type 0 for a post or 1 for a review, then
 * closes the dialog. The dismiss listener reports onDismiss for every close. The layout is set in
 * onCreate, so the views exist only after the dialog is created.
 */
package com.cynonor.filinovel.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.module.common.base.ui.BaseActivity;
import com.module.common.base.ui.BaseDialog;
import com.cynonor.filinovel.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PostDialog extends BaseDialog {

    private OnItemClickListener itemClickListener;
    private View createPostView;
    private View bookReviewView;
    private BaseActivity activity;

    /**
     * The source string is passed only to BaseDialog.
     */
    public PostDialog(BaseActivity activity, String source) {
        super(activity, source);
        this.activity=activity;
    }

    public interface OnItemClickListener {
        void onItemSelected(int id,int contentType);
        void onDismiss();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is set in onCreate rather than the constructor, so findViewById in initView
        // works only after creation.
        setContentView(R.layout.dialog_follow_layout);
    }

    @Override
    public void adjustWindowSize() {
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // Only the width is changed; the height stays as the layout measures it.
        params.width = window.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(params);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        createPostView = findViewById(R.id.create_post);
        bookReviewView = findViewById(R.id.book_review);

    }

    @Override
    public void initListener() {
        createPostView.setOnClickListener(this::onCreatePostClick);
        bookReviewView.setOnClickListener(this::onBookReviewClick);
        // Every dismissal, including a selection, back press or outside tap, reports onDismiss.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if(itemClickListener!=null)itemClickListener.onDismiss();
                dismiss();
            }
        });

    }

    /**
     * Reports content type 0 with the create_post view's id.
     */
    private void onCreatePostClick(View v) {
        if (itemClickListener != null) {
            // The listener runs before dismiss(), so onItemSelected always precedes onDismiss.
            itemClickListener.onItemSelected(v.getId(),0);
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Reports content type 1 with the book_review view's id, then closes the dialog.
     */
    private void onBookReviewClick(View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemSelected(v.getId(),1);
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();

    }
}
