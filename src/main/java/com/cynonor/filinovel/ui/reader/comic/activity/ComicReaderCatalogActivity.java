/*
 * Hosts a comic's catalog in a tabbed ViewPager under the book's title and cover. initData reads
 * bookId, percent and promotionType from the intent and closes the page when bookId is empty or no
 * Book is stored for it. Otherwise it sets isAuthor by comparing the current user id with the
 * book's authorId and builds a ComicCatalogPagerAdapter, which passes these values to its one
 * catalog fragment as arguments. initObserver sizes a bottom spacer to the navigation bar. The
 * page closes through the close button, a tap on the root layout or bus code 10041, and uses the
 * push_up animations when it does.
 */
package com.cynonor.filinovel.ui.reader.comic.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;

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
import com.cynonor.filinovel.databinding.ActivityComicReaderCatelogBinding;
import com.cynonor.filinovel.ui.reader.comic.fragment.ComicCatalogFragment;
import com.cynonor.filinovel.ui.reader.comic.viewmodels.ComicReaderCatalogViewModel;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import reader.xo.util.HwUtils;

public class ComicReaderCatalogActivity extends BaseActivity<ActivityComicReaderCatelogBinding, ComicReaderCatalogViewModel> {

    public Book book;
    public String bookId;
    public String percent;
    public boolean isAuthor;
    public int promotionType;

    public List<Fragment> fragments;
    public ComicCatalogPagerAdapter pagerAdapter;

    @Override
    public void initObserver() {
        // initObserver is used here for window layout, not for observing data.
        updateBottomViewHeight();
        ScreenUtils.applyDecorUi(this, 2, false);
    }

    @Override
    public ComicReaderCatalogViewModel createViewModel() {
        return getActivityViewModel(ComicReaderCatalogViewModel.class);
    }

    /**
     * The spacer is given the navigation bar's height only when a bar exists, is not hidden and
     * the window is not in multi-window mode; otherwise its height is 0. For example, a visible
     * 48px bar gives 48, while the same bar in split screen gives 0.
     */
    public void updateBottomViewHeight() {
        boolean isNavigationBarHide = HwUtils.isNavigationBarHide(this);
        boolean hasNavBar = ImmersionBar.hasNavigationBar(this);
        int navigationBarHeight = ImmersionBar.getNavigationBarHeight(getActivity());

        // The SDK check comes first so that isInMultiWindowMode, which exists only from API 24, is
        // never called on older devices.
        boolean isShow = !((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInMultiWindowMode()) || !hasNavBar || isNavigationBarHide);

        ViewGroup.LayoutParams params = binding.bottomView.getLayoutParams();
        params.height = isShow ? navigationBarHeight : 0;
        binding.bottomView.setLayoutParams(params);
    }

    @Override
    public void finish() {
        super.finish();
        // Set after super.finish() so that the push_up animations replace the default closing
        // transition.
        overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
    }

    @Override
    public void initData() {

        Intent intent = getIntent();
        bookId = intent.getStringExtra("bookId");
        percent = intent.getStringExtra("percent");
        promotionType = intent.getIntExtra("promotionType", 0);

        //Intercept empty bookId
        if (TextUtils.isEmpty(bookId)) {
            // Returning right after finish() keeps the rest of initData, which needs both bookId
            // and book, from running.
            finish();
            return;
        }
        book = DBUtils.getBookInstance().findBookInfo(bookId);
        if (book == null) {
            finish();
            return;
        }

        // The user counts as the author only when the stored user id matches the book's authorId.
        isAuthor = TextUtils.equals(SpData.getUserId(), book.authorId);

        fragments = new ArrayList<>();

        // Only one fragment is created, so the pager has a single page and getPageTitle is only
        // asked for position 0.
        ComicCatalogFragment catalogFragment = new ComicCatalogFragment();
        fragments.add(catalogFragment);

        pagerAdapter = new ComicCatalogPagerAdapter(this, getSupportFragmentManager(), fragments, bookId, percent, isAuthor, promotionType);
        binding.viewpager.setCanScroll(false);
        binding.viewpager.setAdapter(pagerAdapter);
        // The tab labels come from the adapter's getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewpager);

        TextViewUtils.setText(binding.title, book.bookName);
        ImageLoaderUtils.with(this).loadImage(book.cover, binding.image);

    }

    @Override
    public void onBusEvent(BusEvent bus) {
        //Close current page
        if (null != bus && 10041 == bus.code) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fullscreen flag is set again on every resume, which keeps the status bar hidden
        // after the page returns to the foreground.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public boolean useImmersiveBar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comic_reader_catelog;
    }

    @Override
    public void initListener() {
        binding.goDetail.setOnClickListener(v -> {
            // Uses the bookId stored on the Book record, not the one from the intent.
            JumpPageUtils.openComicDetail(this, book.bookId);
        });
        // A tap on the root layout closes the page, just like the close button.
        binding.layoutRoot.setOnClickListener(v -> finish());
        binding.close.setOnClickListener(v -> finish());
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    /**
     * Serves fragments that the activity has already created, instead of making new ones. Each
     * getItem call attaches a new arguments Bundle holding the values given to the constructor.
     */
    public static class ComicCatalogPagerAdapter extends FragmentPagerAdapter {

        public List<Fragment> fragments;
        public Context context;
        public String percent;
        public String bookId;
        public boolean isAuthor;
        public int promotionType;

        public ComicCatalogPagerAdapter(Context context, @NonNull FragmentManager fm,
                                        List<Fragment> fragments, String bookId,
                                        String percent, boolean isAuthor,
                                        int promotionType) {
            super(fm);
            this.context = context;
            this.fragments = fragments;
            this.bookId = bookId;
            this.percent = percent;
            this.isAuthor = isAuthor;
            this.promotionType = promotionType;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            // The Bundle keys match the ones CatalogFragment reads in its initData.
            Fragment fragment = fragments.get(i);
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
            // Position 0 gets the catalogue title, and any other position gets the bookmark title.
            if (position == 0) {
                return context.getString(R.string.str_reader_catalog_tab_catalogue);
            } else {
                return context.getString(R.string.str_reader_catalog_tab_bookmark);
            }
        }
    }

}
