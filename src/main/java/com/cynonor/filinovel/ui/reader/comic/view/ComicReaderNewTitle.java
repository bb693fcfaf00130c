/*
 * Top bar of the comic reader with back, add-to-shelf and more buttons, all routed through one
 * onClick. Each action casts the context to ComicReaderActivity and delegates to it: back exits
 * the reader, add-to-shelf saves the read record, and more opens a ListDialog whose row positions
 * are mapped back to fixed actions. Whether the add-to-shelf button shows comes from the stored
 * Book row through updateAddBookState. promotionType decides whether the dialog's download row
 * exists.
 */
package com.cynonor.filinovel.ui.reader.comic.view;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.CheckUtils;
import com.module.common.utils.DeviceUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.manager.MemberManager;
import com.cynonor.filinovel.model.IconModel;
import com.cynonor.filinovel.ui.dialog.ListDialog;
import com.cynonor.filinovel.ui.reader.comic.activity.ComicReaderActivity;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import reader.xo.model.XoFile;

/**
 * 新的顶部栏
 */
public class ComicReaderNewTitle extends LinearLayout implements View.OnClickListener {

    public LinearLayout addBookView;
    public ImageView moreButton;
    /**
     * When this is 2, the download row is left out of the more dialog, and tapped positions are
     * shifted by one to keep the case numbers fixed.
     */
    public int promotionType;

    public ComicReaderNewTitle(Context context) {
        this(context, null);
    }


    public ComicReaderNewTitle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void onAddBookClick() {
        
        ComicReaderActivity activity = (ComicReaderActivity) getContext();
        // Hidden before saving, so the button disappears at once; a later updateAddBookState call
        // may show it again based on the stored book.
        addBookView.setVisibility(GONE);
        activity.saveReadRecord();
        
    }

    public final void onBackClick() {
        ComicReaderActivity activity = (ComicReaderActivity) getContext();
        // Skips the exit call when the activity is already destroyed.
        if (CheckUtils.activityIsDestroy(activity)) return;
        activity.handleExitReader();

    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_comic_reader_new_title, this, true);

        // Top padding equal to the status bar height applies only outside multi-window mode (API
        // 24+) and on phones not flagged by DeviceUtils.isDisableImmersivePhone; otherwise the bar
        // starts at the very top.
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !((Activity)getContext()).isInMultiWindowMode())
                && !DeviceUtils.isDisableImmersivePhone()) {
            setPadding(0,
                    ImmersionBar.getStatusBarHeight((Activity) context),
                    0, 0);
        }

        setOrientation(VERTICAL);

        findViewById(R.id.imageView_back).setOnClickListener(this);
        addBookView = findViewById(R.id.addBook);
        moreButton = findViewById(R.id.imageView_more);
        moreButton.setOnClickListener(this);
        addBookView.setOnClickListener(this);
    }

    /**
     * 根据书架状态显示或隐藏加入书架按钮
     * @param file 当前阅读的文件
     */
    public void updateAddBookState(XoFile file) {
        
        // Looked up by the file's bookId; a null result means no stored record, which shows the
        // button.
        Book book = DBUtils.getBookInstance().findBookInfo(file.bookId);
        if (book != null) {
            // Hidden only for a stored book with isAddBook equal to 1 and a bookMark other than
            // "RECOMMENDED"; a book marked "RECOMMENDED" still shows the button.
            if (book.isAddBook == 1
                    && !"RECOMMENDED".equals(book.bookMark)) {
                addBookView.setVisibility(GONE);
            } else {
                addBookView.setVisibility(VISIBLE);
            }
        } else {
            addBookView.setVisibility(VISIBLE);
        }
        
    }

    public final void showMoreMenu() {
        ListDialog dialog = new ListDialog(getContext());
        dialog.setBottomPadding(0);
        List<IconModel> data = new ArrayList<>();
        // Row order is download, about, contents; with promotionType 2 the rows are only about and
        // contents.
        if (promotionType != 2) {
            data.add(new IconModel(R.drawable.icon_read_menu_more_download, getContext().getString(R.string.str_read_menu_more_download)));
        }
        data.add(new IconModel(R.drawable.icon_read_menu_more_about, getContext().getString(R.string.str_read_menu_more_about_this_book)));
        data.add(new IconModel(R.drawable.icon_read_menu_more_contents, getContext().getString(R.string.str_read_menu_more_contents)));

        dialog.showThemedList(data, true, promotionType, new ListDialog.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

                // Maps the tapped row to a fixed case. Example: with promotionType 2, tapping row
                // 0 (about) gives case 1; with any other type, row 0 is case 0.
                int start = 0;
                if (promotionType == 2 && position >= 0) {
                    // 没有下载项时跳过第一项
                    start += 1;
                }

                ComicReaderActivity activity = (ComicReaderActivity) getContext();
                switch (position + start) {
                    case 0:
                        // Both returns in this case leave before dismiss(), so the dialog stays
                        // open, for example behind the toast.
                        if (CheckUtils.activityIsDestroy(activity)) return;
                        if (MemberManager.getInstance().isAvailable()) {
                            ToastAlone.showShort(activity.getString(R.string.str_function_enable));
                            return;
                        }

                        activity.clearReadRecord();
                        break;
                    case 1:
                        // 跳转书籍详情
                        XoFile file = activity.getCurrentDocument();
                        // The reader panel is closed before the detail page opens.
                        activity.closeReaderPanel(true);
                        JumpPageUtils.openComicDetail(activity, file.bookId);
                        break;
                    case 2:
                        // 跳转评论
                        XoFile document = activity.getCurrentDocument();
                        JumpPageUtils.launchReaderComment(activity, document.bookId, document.chapterId);
                        break;
                }

                dialog.dismiss();
            }
        });
        // Applied after showThemedList has set up the list.
        dialog.setDividerBackground();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();

        if(id == R.id.imageView_back) {
            onBackClick();

        } else if(id == R.id.imageView_more) {
            showMoreMenu();

        } else if(id == R.id.addBook) {
            onAddBookClick();

        }
        // Tracks every click, including ids that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
    }
}
