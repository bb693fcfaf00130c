/*
 * initData reads the bookId, bookName and selectPos extras, builds one ChapterListFragment per tab
 * (reusing any the fragment manager restored), and serves them through a FragmentPagerAdapter with
 * the tab titles. The tab layout and the pager both start at selectPos. currentFragment indexes
 * the fragments list by the pager's current item, so the create button and getActionHandler rely
 * on initData having filled that list.
 */
package com.cynonor.filinovel.ui.writer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.module.common.base.ui.BaseActivity;
import com.module.common.config.ClickActionType;
import com.module.common.utils.BusEvent;
import com.cynonor.filinovel.BR;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ActivityChapterListBinding;
import com.cynonor.filinovel.ui.writer.fragment.ChapterListFragment;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.viewmodels.ChapterListViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The writer's chapter list of one book: a tab per chapter state (published, in review, other),
 * each a ChapterListFragment. Row actions of ChapterListView go through getActionHandler() to the
 * fragment of the current tab.
 */
public class ChapterListActivity extends BaseActivity<ActivityChapterListBinding, ChapterListViewModel> {

    /**
     * Receives the action of a chapter row (ClickActionType position and action).
     */
    public interface ActionHandler {
        void onAction(View v, ClickActionType actionType);
    }

    /**
     * Index i holds tab i, and the adapter serves this list in order.
     */
    private final List<ChapterListFragment> fragments = new ArrayList<>();
    private String bookId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chapter_list;
    }

    @Override
    public ChapterListViewModel createViewModel() {
        return getActivityViewModel(ChapterListViewModel.class);
    }

    @Override
    public int getVariableId() {
        return BR.chapterListViewModel;
    }

    @Override
    public void initData() {
        bookId = getIntent().getStringExtra("bookId");
        String bookName = getIntent().getStringExtra("bookName");
        binding.titleCommonView.setCenterText(bookName == null ? "" : bookName);
        for (int i = 0; i < 3; i++) {
            // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>". After
            // recreation, the manager brings back fragments under those tags and the adapter
            // reuses them without calling getItem. Taking the restored one here keeps the list
            // entry and the shown fragment the same object; a fresh one would never be attached.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + binding.viewpager.getId() + ":" + i);
            fragments.add(restored instanceof ChapterListFragment ? (ChapterListFragment) restored : new ChapterListFragment().newInstance(i, bookId));
        }
        List<String> titles = Arrays.asList(getString(R.string.str_writer_chapter_tab_drafts),
                getString(R.string.str_writer_chapter_tab_published), getString(R.string.str_writer_chapter_tab_trash));
        // With the limit equal to the page count, all three tab fragments stay alive once created.
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        // Only the visible tab's fragment is resumed; the others are held at STARTED.
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // The pager is moved to the same position that was passed to setupTabs, so the shown page
        // matches selectPos; the default is the first tab.
        int selectPos = getIntent().getIntExtra("selectPos", 0);
        binding.tabLayout.setupTabs(selectPos, binding.viewpager, titles, 0);
        binding.viewpager.setCurrentItem(selectPos);
    }

    @Override
    public void initObserver() {
    }

    @Override
    public void initListener() {
        binding.titleCommonView.getLeftView().setOnClickListener(v -> finish());
        // A new chapter is written for the book the current tab has loaded.
        binding.createChapter.setOnClickListener(v -> JumpPageUtils.lunchCreateChapterActivity(this, null,
                currentFragment().getBook(), binding.viewpager.getCurrentItem(), false));
    }

    private ChapterListFragment currentFragment() {
        // The tab index equals the list index because the adapter serves the list in order.
        return fragments.get(binding.viewpager.getCurrentItem());
    }

    public ActionHandler getActionHandler() {
        // The current tab is resolved at each action, not when the handler is created, so a
        // handler obtained earlier follows tab switches.
        return (v, actionType) -> currentFragment().onClickAction(v, actionType);
    }

    @Override
    public void onBusEvent(BusEvent busEvent) {
    }
}
