/*
 * A chapter row for a comic catalog that inflates fragment_catalog_item into itself through data
 * binding. bindChapter gives the book's current chapter main-colour text plus a progress string.
 * Other chapters get their lock state from updateLockState, whose colours and opacity depend on
 * whether the context is BookDetailActivity. After the first layout pass, the chapter name's
 * maximum width is limited so it leaves room for the lock icon.
 */
package com.cynonor.filinovel.ui.reader.comic.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.module.common.db.entity.Book;
import com.module.common.db.entity.Chapter;
import com.module.common.utils.DeviceUtils;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.FragmentCatalogItemBinding;
import com.cynonor.filinovel.manager.MemberManager;
import com.cynonor.filinovel.ui.detail.BookDetailActivity;

public class ComicCatalogItemView extends RelativeLayout {
    /**
     * Set in initView, which every constructor calls, so it is non-null once construction ends.
     */
    public FragmentCatalogItemBinding binding;
    public ComicCatalogItemView(Context context) {
        super(context);
        initView();
    }

    public ComicCatalogItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ComicCatalogItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // Full width and wrapped height, with 16dp padding on the left, right and bottom and none
        // on top.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int paddingInternal = DimensionPixelUtil.dip2px(getContext(), 16);
        setPadding(paddingInternal, 0, paddingInternal, paddingInternal);
        // Attaching to this view makes the layout's children direct children of this
        // RelativeLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_catalog_item, this, true);
        // Posting waits until the icon has been measured; called directly, its width would read 0.
        binding.imgProgressOrLocked.post(() -> updateCatalogNameWidth());
    }

    /**
     * Maximum width = screen width − icon width − the 70dp dimension. For example, 1080 − 48 − 210
     * gives 822 px.
     */
    public final void updateCatalogNameWidth() {
        int widthExcludeProgress = DeviceUtils.getWidthReturnInt() - binding.imgProgressOrLocked.getWidth() - getResources().getDimensionPixelSize(R.dimen.gn_dp_70);
        binding.catalogName.setMaxWidth(widthExcludeProgress);
    }

    /**
     * The progress string is shown only when this chapter is the one being read.
     */
    public void bindChapter(Chapter chapter, Book book, String progress, boolean locked, int onShelf) {
        TextViewUtils.setPopRegularStyle(binding.catalogName, chapter.chapterName);
        // A null book means no row is ever marked as current.
        boolean isCurrentReading = book != null && book.currentCatalogId == chapter.id;
        if (isCurrentReading) {//当前阅读章节
            binding.catalogName.setAlpha(1F);
            binding.catalogName.setTextColor(getResources().getColor(R.color.color_main));
            binding.imgProgressOrLocked.setVisibility(View.GONE);

            binding.progressOrLocked.setVisibility(View.VISIBLE);
            TextViewUtils.setEcaRegularStyle(binding.progressOrLocked);
            binding.progressOrLocked.setText(progress);
            binding.progressOrLocked.setAlpha(1f);
            binding.progressOrLocked.setTextColor(getResources().getColor(R.color.color_main));
        } else {
            binding.progressOrLocked.setVisibility(View.GONE);
            updateLockState(chapter, locked, onShelf);
        }

        // Only a chapter type of "1" shows the note mark.
        if (TextUtils.equals(chapter.type, "1")) {
            binding.noteMark.setVisibility(View.VISIBLE);
        } else {
            binding.noteMark.setVisibility(View.GONE);
        }
    }
    /**
     * Checks run in order: an isRead of "0" dims the name and hides the icon; a paid, uncharged
     * chapter dims the name and shows the lock; otherwise the name is fully opaque. On the detail
     * page the text is dark; elsewhere it is white and the lock uses the black drawable.
     */
    public final void updateLockState(Chapter chapterInfo, boolean locked, int onShelf) {
        if (getContext() instanceof BookDetailActivity) {
            binding.catalogName.setTextColor(getResources().getColor(R.color.color_ff3a4a5a));
            // This check comes first, so a paid chapter with isRead "0" shows no lock.
            if ("0".equals(chapterInfo.isRead)) {
                binding.imgProgressOrLocked.setVisibility(View.GONE);
                binding.catalogName.setAlpha(0.8F);
            } else if (chapterInfo.price > 0) {
                if (chapterInfo.charged) {
                    binding.catalogName.setAlpha(1F);
                    binding.imgProgressOrLocked.setVisibility(View.GONE);
                } else {
                    binding.catalogName.setAlpha(0.6F);
                    binding.imgProgressOrLocked.setVisibility(View.VISIBLE);
                }
            } else {
                binding.catalogName.setAlpha(1F);
                binding.imgProgressOrLocked.setVisibility(View.GONE);
            }
            // Applied last, so onShelf 2 or an active membership overrides any dimming or lock
            // chosen above.
            if (onShelf == 2 || MemberManager.getInstance().isAvailable()) {
                binding.catalogName.setAlpha(1F);
                binding.imgProgressOrLocked.setVisibility(View.GONE);
            }
        } else {
            binding.catalogName.setTextColor(getResources().getColor(R.color.white));
            if ("0".equals(chapterInfo.isRead)) {
                binding.imgProgressOrLocked.setVisibility(View.GONE);
                binding.catalogName.setAlpha(0.5F);
            } else if (chapterInfo.price > 0) {
                if (chapterInfo.charged) {
                    binding.catalogName.setAlpha(1F);
                    binding.imgProgressOrLocked.setVisibility(View.GONE);
                } else {
                    binding.catalogName.setAlpha(0.5F);
                    binding.imgProgressOrLocked.setImageResource(R.drawable.ic_new_locked_black);
                    binding.imgProgressOrLocked.setVisibility(View.VISIBLE);
                }
            } else {
                binding.catalogName.setAlpha(1F);
                binding.imgProgressOrLocked.setVisibility(View.GONE);

            }
            // Same override as on the detail page: full opacity and no lock icon.
            if (onShelf == 2 || MemberManager.getInstance().isAvailable()) {
                binding.catalogName.setAlpha(1F);
                binding.imgProgressOrLocked.setVisibility(View.GONE);
            }

        }
    }

}
