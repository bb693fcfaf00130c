/*
 * Shows a centered, full-width dialog for one book with its cover and name. A read button opens
 * the comic reader for that book and a close button closes the dialog; both log a click and
 * dismiss. Views are looked up in initData and wired in initListener, so bindData may only be
 * called after initData has run. bindData also stores the bookId that the read button later uses.
 */
package com.cynonor.filinovel.ui.reader.comic.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.module.common.base.ui.BaseActivity;
import com.module.common.base.ui.BaseDialog;
import com.module.common.log.FnLog;
import com.module.common.utils.CheckUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ComicDBSDialog extends BaseDialog {

    public BaseActivity activity;

    public TextView readButton, bookNameView;
    public ImageView closeButton, bookImageView;
    public String bookId;

    public ComicDBSDialog(BaseActivity activity, String sourceName) {
        super(activity, sourceName);
        this.activity = activity;
        setContentView(R.layout.dialog_dbs);
    }

    @Override
    public void initView() {
        // Touches outside the dialog do not close it, leaving the two buttons as the on-screen
        // ways to leave.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initData() {
        readButton = findViewById(R.id.read);
        closeButton = findViewById(R.id.close);
        bookImageView = findViewById(R.id.bookImage);
        bookNameView = findViewById(R.id.bookName);
    }

    @Override
    public void initListener() {
        readButton.setOnClickListener(this::onReadClick);
        closeButton.setOnClickListener(this::onCloseClick);
    }

    @SensorsDataInstrumented
    private void onReadClick(View v) {
        // If the host activity is already destroyed, the tap is only tracked: the dialog stays
        // open and nothing is opened.
        if (CheckUtils.activityIsDestroy(activity)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // bookId is whatever bindData last stored, and it is null if bindData was never called.
        JumpPageUtils.openReaderComicAndChangeGHInfo(activity, bookId);
        FnLog.getInstance().logClick("ydq", "dbsqyd", null, null);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        FnLog.getInstance().logClick("ydq", "dbsgb", null, null);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void adjustWindowSize() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            // The width is set to the full display width, while the height keeps whatever the
            // window attributes already held.
            params.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
            dialogWindow.setAttributes(params);
        }
    }

    public void bindData(String bookId, String bookName, String bookImage) {
        this.bookId = bookId;
        bookNameView.setText(bookName);
        ImageLoaderUtils.with(getContext())
                .loadImage(bookImage, bookImageView);

    }

}
