/*
 * Shows a book prompt with a cover and a title. Its read button opens the reader that matches the
 * stored book type, and its close button only dismisses. Both buttons log a click. Callers call
 * setBookInfo after the views are bound, since the read handler depends on the bookId and bookType
 * that call stores.
 */
package com.cynonor.filinovel.ui.dialog;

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

public class DBSDialog extends BaseDialog {
    /**
     * Kept apart from the base context so the read handler can check whether this activity is
     * destroyed and use it to open the reader.
     */
    public BaseActivity activity;

    public ImageView closeButton;
    public TextView readText;
    public String bookId;
    public int bookType;
    public ImageView bookImage;
    public TextView bookNameText;

    public DBSDialog(BaseActivity activity, String url) {
        super(activity, url);

        this.activity = activity;
        setContentView(R.layout.dialog_dbs);
    }

    @Override
    public void initView() {
        // Taps outside the dialog do not dismiss it.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initData() {
        readText = findViewById(R.id.read);
        closeButton = findViewById(R.id.close);
        bookImage = findViewById(R.id.bookImage);
        bookNameText = findViewById(R.id.bookName);
    }

    @Override
    public void initListener() {
        readText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the host activity is already destroyed, the tap does nothing: no page opens,
                // no click is logged, and the dialog stays open.
                if (CheckUtils.activityIsDestroy(activity))
                    return;
                // book type 2 opens the comic reader
                if (bookType == 2) {
                    JumpPageUtils.openReaderComicAndKeepGHInfo(activity, bookId);
                } else {
                    JumpPageUtils.openReaderAndKeepGHInfo(activity, bookId);
                }
                // The read click is logged only after the reader has been started, and then the
                // dialog closes.
                FnLog.getInstance().logClick("ydq", "dbsqyd", null, null);
                dismiss();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FnLog.getInstance().logClick("ydq", "dbsgb", null, null);
                dismiss();
            }
        });
    }

    @Override
    public void adjustWindowSize() {
        Window window = getWindow();
        if (window != null) {
            // Centers the window and stretches it to the full display width; if there is no
            // window, nothing is changed.
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = window.getWindowManager().getDefaultDisplay().getWidth();
            window.setAttributes(params);
        }
    }

    /**
     * Stores the id and type that the read handler reads, and fills the title and cover.
     * bookNameText and bookImage must already have been found by initData.
     */
    public void setBookInfo(int bookType,String bookId, String bookName, String bookImageUrl) {
        this.bookId = bookId;
        this.bookType = bookType;
        bookNameText.setText(bookName);
        ImageLoaderUtils.with(getContext()).loadImage(bookImageUrl,bookImage);
    }

}
