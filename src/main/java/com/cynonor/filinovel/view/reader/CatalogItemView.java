/*
 * Renders one chapter row of a catalog, choosing text color, alpha and a lock icon. The choice
 * depends on the chapter's isRead, price and charged fields, on the Activity hosting the view, and
 * on the reader's night mode and color style. bindData is the entry point: the row for the book's
 * current chapter shows progress text, while every other row goes through updateItemStyle. Styling
 * is decided with instanceof checks on getContext(), so a context that is not the Activity itself
 * falls to the non-detail, non-reader branches.
 */
package com.cynonor.filinovel.view.reader;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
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
import com.cynonor.filinovel.ui.detail.BookDetailListActivity;
import com.cynonor.filinovel.ui.detail.DetailChapterListActivity;
import com.cynonor.filinovel.ui.reader.book.ReaderCatalogActivity;
import com.cynonor.filinovel.ui.reader.comic.activity.ComicDetailActivity;

import reader.xo.model.ReaderConfig;

public class CatalogItemView extends RelativeLayout {
    public CatalogItemView(Context context) {
        super(context);
        initView();
    }

    public CatalogItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CatalogItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Set by initView from every constructor; all styling methods read it.
     */
    public FragmentCatalogItemBinding binding;
    /**
     * Night mode always uses color_main. Otherwise color styles 1 and 2 pick their own color, and
     * any other value falls to default. Both text views always get the same color.
     */
    public final void updateTextColorByTheme() {
        if(ReaderConfig.getInstance().isNightMode()) {
            binding.catalogName.setTextColor(getResources().getColor(R.color.color_main));
            binding.progressOrLocked.setTextColor(getResources().getColor(R.color.color_main));
        } else {
            int currentTheme = ReaderConfig.getInstance().getColorStyle();
            switch (currentTheme) {
                // Written first, but a Java switch still matches case 1 and case 2 directly;
                // default applies only to other values.
                default:
                    binding.catalogName.setTextColor(getResources().getColor(R.color.color_main));
                    binding.progressOrLocked.setTextColor(getResources().getColor(R.color.color_main));
                    break;
                case 1:
                    binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_FFB534));
                    binding.progressOrLocked.setTextColor(getResources().getColor(R.color.color_100_FFB534));
                    break;
                case 2:
                    binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_56AC28));
                    binding.progressOrLocked.setTextColor(getResources().getColor(R.color.color_100_56AC28));
                    break;
            }
        }
    }

    public final void initView() {

        // Full width and content height; a parent that adds this view with its own params replaces
        // these.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(lp);
        // 16 dp on the left and right, 13 dp at the bottom, no top padding; dip2px converts to
        // pixels for the screen density.
        int padding = DimensionPixelUtil.dip2px(getContext(), 16);
        int bottomDP = DimensionPixelUtil.dip2px(getContext(), 13);
        setPadding(padding, 0, padding, bottomDP);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.fragment_catalog_item, this, true);
        // Posted so it runs after layout, when getWidth returns the measured width; called
        // directly in the constructor it would read 0.
        binding.progressOrLocked.post(() -> {
            updateMaxWidth();
        });
    }

    public final void updateMaxWidth() {
        // Example: screen width 1080 px, progress text 200 px and the gn_dp_70 dimension 210 px
        // give a 670 px cap on the chapter name. bindData never calls this again, so the width
        // measured after the first layout stays in use.
        int maxWidth = DeviceUtils.getWidthReturnInt() - binding.progressOrLocked.getWidth() - getResources().getDimensionPixelSize(R.dimen.gn_dp_70);
        binding.catalogName.setMaxWidth(maxWidth);
    }

    /**
     * book may be null, and then every row is styled as a non-current chapter. isDraft and
     * discount reach only updateItemStyle, so they do not affect the current chapter's row.
     */
    public void bindData(Chapter chapter, Book book, String progressText, boolean isDraft, int discount) {
        TextViewUtils.setPopRegularStyle(binding.catalogName, chapter.chapterName);
        // The current chapter is matched by id; it shows progress text in place of the lock image,
        // at full alpha.
        if (book != null && book.currentCatalogId == chapter.id) {
            binding.catalogName.setAlpha(1.0f);
            binding.imgProgressOrLocked.setVisibility(GONE);
            binding.progressOrLocked.setVisibility(VISIBLE);

            TextViewUtils.setEcaRegularStyle(binding.progressOrLocked);
            binding.progressOrLocked.setText(progressText);
            binding.progressOrLocked.setAlpha(1.0f);
            // Inside the reader catalog the color follows the reader theme; anywhere else it is
            // color_main.
            if(getContext() instanceof ReaderCatalogActivity) {
                updateTextColorByTheme();
            } else {
                binding.catalogName.setTextColor(getResources().getColor(R.color.color_main));
            }
        } else {
            binding.progressOrLocked.setVisibility(GONE);
            updateItemStyle(chapter, isDraft, discount);
        }
        // Only type "1" shows noteMark; any other value, including null (TextUtils.equals accepts
        // null), hides it.
        if (TextUtils.equals(chapter.type,"1")){
            binding.noteMark.setVisibility(VISIBLE);
        }else {
            binding.noteMark.setVisibility(GONE);
        }
    }

    /**
     * Two paths: detail-page Activities, and everything else, which includes the reader catalog.
     * In both, the order is: isRead "0" first, then price > 0 split by charged, then free
     * chapters. After that, discount 2 or an active membership hides the lock and restores full
     * alpha.
     */
    public final void updateItemStyle(Chapter chapter, boolean isDraft, int discount) {
        // 详情页目录
        if (getContext() instanceof BookDetailActivity
                || getContext() instanceof ComicDetailActivity
                || getContext() instanceof BookDetailListActivity
                || getContext() instanceof DetailChapterListActivity) {
            // Base color and white lock icon are set first; the unread and unpaid cases below
            // override the color.
            binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_010F0A));
            binding.imgProgressOrLocked.setImageResource(R.drawable.ic_new_locked_white);
            // isRead "0" is tested before price, so such a chapter shows no lock image here
            // whatever its price.
            if ("0".equals(chapter.isRead)) {
                binding.imgProgressOrLocked.setVisibility(GONE);
                binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_616E7B));
            } else if (chapter.price > 0) {
                if (chapter.charged) {
                    binding.catalogName.setAlpha(1f);
                    binding.imgProgressOrLocked.setVisibility(GONE);
                } else {
                    binding.imgProgressOrLocked.setVisibility(VISIBLE);
                    binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_999F9D));
                }
                // Forces the lock visible even for a charged chapter, but only when price > 0; the
                // discount and membership check below can still hide it.
                if (isDraft) {
                    binding.imgProgressOrLocked.setVisibility(VISIBLE);
                }
            } else {
                binding.catalogName.setAlpha(1f);
                binding.imgProgressOrLocked.setVisibility(GONE);
            }
            // Example: price 5, not charged, gives a visible lock and grey name; with discount 2
            // or an active membership, the lock is hidden and alpha is 1.
            if (discount == 2 || MemberManager.getInstance().isAvailable()) {
                binding.catalogName.setAlpha(1f);
                binding.imgProgressOrLocked.setVisibility(GONE);
            }
        } else {
            // Outside detail pages, state is shown with 0.5 alpha instead of a grey color.
            binding.catalogName.setTextColor(getResources().getColor(R.color.white));
            if ("0".equals(chapter.isRead)) {
                binding.imgProgressOrLocked.setVisibility(GONE);
                binding.catalogName.setAlpha(0.5f);
            } else if (chapter.price > 0) {
                if (chapter.charged) {
                    binding.catalogName.setAlpha(1f);
                    binding.imgProgressOrLocked.setVisibility(GONE);
                } else {
                    binding.catalogName.setAlpha(0.5f);
                    // The only place on this path that sets the lock image; the other cases hide
                    // the image rather than change it.
                    binding.imgProgressOrLocked.setImageResource(R.drawable.ic_new_locked_black);
                    binding.imgProgressOrLocked.setVisibility(VISIBLE);
                }
            } else {
                binding.catalogName.setAlpha(1f);
                binding.imgProgressOrLocked.setVisibility(GONE);
            }

            if (discount == 2 || MemberManager.getInstance().isAvailable()) {
                binding.catalogName.setAlpha(1f);
                binding.imgProgressOrLocked.setVisibility(GONE);
            }

            // 阅读器目录样式
            if(getContext() instanceof ReaderCatalogActivity) {
                // Undoes the 0.5 dimming so state is shown by color alone; the lock's visibility
                // chosen above is kept.
                binding.catalogName.setAlpha(1f);
                if(ReaderConfig.getInstance().isNightMode()) {
                    // In night mode and in every color style, unread and unpaid chapters share one
                    // dimmed color, while charged and free chapters share the full color.
                    binding.imgProgressOrLocked.setImageResource(R.drawable.ic_new_locked_black);
                    // 未阅读
                    if ("0".equals(chapter.isRead)) {
                        binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_7f7f7f));
                    } else if (chapter.price > 0) {
                        if (chapter.charged) {
                            binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_CCCCCC));
                        } else {
                            binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_7f7f7f));
                        }
                    } else {
                        binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_CCCCCC));
                    }
                } else {
                    int currentTheme = ReaderConfig.getInstance().getColorStyle();
                    // Styles 1 and 2 have their own palette and lock icon; any other value uses
                    // the default branch. Each branch sets the icon before picking colors.
                    switch (currentTheme) {
                        default:
                            binding.imgProgressOrLocked.setImageResource(R.drawable.ic_new_locked_white);
                            if ("0".equals(chapter.isRead)) {
                                binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_999999));
                            } else if (chapter.price > 0) {
                                if (chapter.charged) {
                                    binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_202020));
                                } else {
                                    binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_999999));
                                }
                            } else {
                                binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_202020));
                            }
                            break;
                        case 1:
                            binding.imgProgressOrLocked.setImageResource(R.drawable.ic_new_locked_yellow);
                            // 未阅读
                            if ("0".equals(chapter.isRead)) {
                                binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_968a77));
                            } else if (chapter.price > 0) {
                                if (chapter.charged) {
                                    binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_2E1E02));
                                } else {
                                    binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_968a77));
                                }
                            } else {
                                binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_2E1E02));
                            }
                            break;
                        case 2:
                            binding.imgProgressOrLocked.setImageResource(R.drawable.ic_new_locked_green);
                            // 未阅读
                            if ("0".equals(chapter.isRead)) {
                                binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_829877));
                            } else if (chapter.price > 0) {
                                if (chapter.charged) {
                                    binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_102802));
                                } else {
                                    binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_829877));
                                }
                            } else {
                                binding.catalogName.setTextColor(getResources().getColor(R.color.color_100_102802));
                            }
                            break;
                    }
                }
            }
        }
    }

}
