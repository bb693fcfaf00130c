/*
 * Shows a themed catalog panel for one locally stored book, opened with its id, reading percent
 * and promotion type as intent extras. initData colors the navigation bar and views from the
 * reader's night mode or theme index. It then looks the book up in the local database and closes
 * the screen when the id is empty or no record is found. Otherwise it builds one CatalogFragment
 * and hands it to a pager through CatalogPagerAdapter, which copies the extras into the fragment's
 * arguments; it also shows the book's title and cover. Clicks on the root layout or the close
 * icon, or a bus event with code 10041, finish the screen with a slide animation, while the detail
 * row opens the book's detail page.
 */
package com.cynonor.filinovel.ui.reader.book;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gyf.immersionbar.ImmersionBar;
import com.module.common.base.ui.BaseActivity;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.utils.BusEvent;
import com.module.common.utils.SpData;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ActivityReaderCatelogBinding;
import com.cynonor.filinovel.ui.reader.book.fragment.CatalogFragment;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.viewmodels.ReaderCatalogViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import reader.xo.model.ReaderConfig;

public class ReaderCatalogActivity extends BaseActivity<ActivityReaderCatelogBinding, ReaderCatalogViewModel> {

    /**
     * Read from the "bookId" extra; an empty or missing value makes initData finish before
     * anything else is built.
     */
    public String bookId;

    /**
     * Passed through to the fragment as a string without parsing, so it stays null when the extra
     * is absent.
     */
    public String percent;

    public int promotionType;

    /**
     * Holds exactly one CatalogFragment, so the adapter reports a single page.
     */
    public List<Fragment> fragments;

    public CatalogPagerAdapter pagerAdapter;

    /**
     * Set only after the database lookup in initData succeeds; the detail click reads its bookId
     * and bookType.
     */
    public Book book;

    /**
     * True when the stored user id equals the book's authorId; TextUtils.equals also returns true
     * when both are null.
     */
    public boolean isAuthor;

    @Override
    public void onBusEvent(BusEvent event) {
        // A null event is ignored.
        if (event == null) return;
        // 10041: close the reader pages
        if (event.code == 10041) {
            finish();
        }
    }

    @Override
    public boolean useImmersiveBar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reader_catelog;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public ReaderCatalogViewModel createViewModel() {
        return getActivityViewModel(ReaderCatalogViewModel.class);
    }

    @Override
    public void initObserver() {

    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
    }

    /**
     * Night mode wins over the theme index. Index 1 gives yellow, index 2 gives green, and any
     * other value, including 0, falls to the white default.
     */
    public void applyReaderTheme() {
        if (ReaderConfig.getInstance().isNightMode()) {
            binding.relBg.setBackgroundResource(R.drawable.shape_reader_catelog_bg_black);
            binding.title.setTextColor(getResources().getColor(R.color.color_80_ffffff));
            binding.tvDetail.setTextColor(getResources().getColor(R.color.color_100_999999));
            binding.imgArrow.setBackgroundResource(R.drawable.icon_catelog_right_arrow_black);
            binding.imgClose.setBackgroundResource(R.drawable.icon_reader_catelog_close);
            binding.bottomView.setBackgroundColor(getResources().getColor(R.color.color_100_202020));
            // Returning here stops the theme switch below from overwriting the night colors.
            return;
        }
        switch (ReaderConfig.getInstance().getThemeIndex()) {
            // The default label is listed first, but cases 1 and 2 still match by value; for
            // example, index 3 reaches this branch and gets the white look.
            default:
                binding.relBg.setBackgroundResource(R.drawable.shape_reader_catelog_bg_white);
                binding.title.setTextColor(getResources().getColor(R.color.color_100_222222));
                binding.tvDetail.setTextColor(getResources().getColor(R.color.color_100_777777));
                binding.imgArrow.setBackgroundResource(R.drawable.icon_catelog_right_arrow_black);
                binding.imgClose.setBackgroundResource(R.drawable.icon_reader_catelog_close);
                binding.bottomView.setBackgroundColor(getResources().getColor(R.color.color_100_ffffff));
                break;
            case 1:
                binding.relBg.setBackgroundResource(R.drawable.shape_reader_catelog_bg_yellow);
                binding.title.setTextColor(getResources().getColor(R.color.color_100_2E1E02));
                binding.tvDetail.setTextColor(getResources().getColor(R.color.color_100_999999));
                binding.imgArrow.setBackgroundResource(R.drawable.icon_catelog_right_arrow_black);
                binding.imgClose.setBackgroundResource(R.drawable.icon_reader_catelog_close);
                binding.bottomView.setBackgroundColor(getResources().getColor(R.color.color_100_FEEED2));
                break;
            case 2:
                binding.relBg.setBackgroundResource(R.drawable.shape_reader_catelog_bg_green);
                binding.title.setTextColor(getResources().getColor(R.color.color_100_102802));
                binding.tvDetail.setTextColor(getResources().getColor(R.color.color_100_999999));
                binding.imgArrow.setBackgroundResource(R.drawable.icon_catelog_right_arrow_black);
                binding.imgClose.setBackgroundResource(R.drawable.icon_reader_catelog_close);
                binding.bottomView.setBackgroundColor(getResources().getColor(R.color.color_100_DEEDD6));
                break;
        }
    }

    @Override
    public void initData() {
        // These colors match the bottomView colors set in applyReaderTheme for each mode, so the
        // navigation bar blends with the bottom strip; a change to one should also be made in the
        // other.
        int viewColor;
        if (ReaderConfig.getInstance().isNightMode()) {
            viewColor = R.color.color_100_202020;
        } else {
            int themeIndex = ReaderConfig.getInstance().getThemeIndex();
            if (themeIndex == 1) {
                // Yellow theme
                viewColor = R.color.color_100_FEEED2;
            } else if (themeIndex == 2) {
                // Green theme
                viewColor = R.color.color_100_DEEDD6;
            } else {
                viewColor = R.color.color_100_ffffff;
            }
        }
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .navigationBarColor(viewColor)
                .init();
        // Theming runs before the extras are checked, so the views are already colored even when
        // the screen is about to close.
        applyReaderTheme();
        Intent intent = getIntent();
        bookId = intent.getStringExtra("bookId");
        percent = intent.getStringExtra("percent");
        // Falls back to 0 when the caller sent no promotion type.
        promotionType = intent.getIntExtra("promotionType", 0);
        // finish does not stop this method, so the return is needed to skip the database lookup
        // for an empty id.
        if (TextUtils.isEmpty(bookId)) {
            finish();
            return;
        }
        book = DBUtils.getBookInstance().findBookInfo(bookId);
        // A missing local record also closes the screen, because the title, cover and author check
        // all need it.
        if (book == null) {
            finish();
            return;
        }
        isAuthor = TextUtils.equals(SpData.getUserId(), book.authorId);
        fragments = new ArrayList<>();
        fragments.add(new CatalogFragment());
        pagerAdapter = new CatalogPagerAdapter(this, getSupportFragmentManager(), fragments, bookId, percent, isAuthor, promotionType);
        // Swiping is turned off, so the pager stays on its single catalog page.
        binding.viewpager.setCanScroll(false);
        binding.viewpager.setAdapter(pagerAdapter);
        TextViewUtils.setPopSemiBold(binding.title, book.bookName);

        // The default cover shows until the image at book.cover loads, or if the load fails.
        ImageLoaderUtils.with(this).loadUrlWithPlaceholder(book.cover, binding.image, R.drawable.default_cover);
    }

    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initListener() {
        binding.goDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Uses the stored book's own id and type rather than the raw extra.
                JumpPageUtils.openBookDetail(ReaderCatalogActivity.this,book.bookId,book.bookType);
                // The click is reported to Sensors Analytics after the navigation call.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tapping the root layout closes the panel the same way as the close icon.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Feeds the prebuilt fragments to the pager and gives each one the same four arguments taken
     * from the activity.
     */
    public static class CatalogPagerAdapter extends FragmentPagerAdapter {

        public List<Fragment> fragments;

        public Context context;

        public String bookId;

        public String percent;

        public boolean isAuthor;

        public int promotionType;

        public CatalogPagerAdapter(Context mContext, @NonNull FragmentManager fm, List<Fragment> fragments, String bookId, String percent, boolean isAuthor, int promotionType) {
            super(fm);
            this.context = mContext;
            this.fragments = fragments;
            this.bookId = bookId;
            this.percent = percent;
            this.isAuthor = isAuthor;
            this.promotionType = promotionType;

        }

        @Override
        public int getCount() {
            // The page count follows the list size, which is one here.
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the instance built earlier rather than a new one and replaces its arguments
            // with a fresh Bundle each time. FragmentPagerAdapter calls getItem only when it has
            // no fragment yet for that position.
            Fragment fragment = fragments.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("bookId", bookId);
            bundle.putString("percent", percent);
            bundle.putBoolean("isAuthor", isAuthor);
            bundle.putInt("promotionType", promotionType);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Position 0 gets the catalogue title and any other position gets the bookmark title,
            // although only position 0 exists with a single fragment.
            if (position == 0) {
                return context.getString(R.string.str_reader_catalog_tab_catalogue);
            } else {
                return context.getString(R.string.str_reader_catalog_tab_bookmark);
            }
        }

    }
}
