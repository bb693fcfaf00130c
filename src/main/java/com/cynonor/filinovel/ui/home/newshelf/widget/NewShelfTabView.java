/*
 * Wraps a TabLayout that mirrors a ViewPager and styles its tabs. The constructor reads the
 * selected and unselected colours from styled attributes, then inflates the layout. setupTabs adds
 * a selection listener, links the tabs to the pager and gives each tab a custom view with its
 * title. updateTabStyle switches a tab between the selected look and the plain look, both while
 * the tabs are being built and whenever the selection changes. setDotVisibility toggles the dot on
 * the second tab.
 */
package com.cynonor.filinovel.ui.home.newshelf.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.module.common.utils.ListUtils;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewNewShelfTabBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class NewShelfTabView extends FrameLayout {

    /**
     * Both start as the same colour and are replaced in the constructor, either from attributes or
     * from colour resources.
     */
    public int selectedColor = 0xFF18050F;
    public int unselectedColor = 0xFF18050F;

    public ViewNewShelfTabBinding binding;

    public NewShelfTabView(@NonNull Context context) {
        this(context, null);
    }

    public NewShelfTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewShelfTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The default style attribute is passed through, and the array is recycled right after the
        // two colours are read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GnTabLayoutStyle, defStyleAttr, 0);
        if (typedArray != null) {
            // Colour resources are the fallbacks when an attribute is not set.
            selectedColor = typedArray.getColor(R.styleable.GnTabLayoutStyle_gtl_selectedColor, context.getResources().getColor(R.color.color_100_18050F));
            unselectedColor = typedArray.getColor(R.styleable.GnTabLayoutStyle_gtl_unselectedColor, context.getResources().getColor(R.color.color_100_89929C));
            typedArray.recycle();
        }

        init();
    }

    public void init() {
        initView();
    }

    /**
     * Selecting a tab gives its custom view the selected style, and unselecting restores the plain
     * style; reselection changes nothing.
     */
    public final void setupTabListener() {
        binding.customTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                // A null tab is still reported to the tracker before returning.
                if (tab == null) {
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                    return;
                }
                View customView = tab.getCustomView();
                updateTabStyle(1, customView);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab == null) {
                    return;
                }
                View customView = tab.getCustomView();
                updateTabStyle(0, customView);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public final void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.view_new_shelf_tab, this, true);
    }

    /**
     * A select value of 1 means selected: 18sp bold text in selectedColor with the underline
     * shown. Any other value gives 15sp medium text in unselectedColor with the line hidden. In
     * both cases titles stay on one line and end with an ellipsis when too long.
     */
    public void updateTabStyle(int select, View view) {
        if (view != null) {
            TextView name = view.findViewById(R.id.tab_shelf_name);
            name.setSingleLine(true);
            name.setEllipsize(TextUtils.TruncateAt.END);
            View line = view.findViewById(R.id.tab_shelf_line);

            if (select == 1) {
                name.setTextColor(selectedColor);
                name.setTextSize(18f);
                line.setVisibility(View.VISIBLE);
                TextViewUtils.setPopBoldStyle(name, getContext());
            } else {
                name.setTextColor(unselectedColor);
                name.setTextSize(15f);
                line.setVisibility(View.GONE);
                TextViewUtils.setPopMediumStyle(name, getContext());
            }
        }
    }


    /**
     * A null pager leaves everything untouched. Custom views are set only after
     * setupWithViewPager, because that call creates the tabs from the pager.
     */
    public void setupTabs(int curPosition, ViewPager viewPager, List<String> stringList) {
        if (viewPager == null) {
            return;
        }

        setupTabListener();
        binding.customTabLayout.setupWithViewPager(viewPager);
        binding.customTabLayout.setVisibility(View.VISIBLE);

        // With no titles, the tabs keep their default views.
        if (ListUtils.isEmpty(stringList)) {
            return;
        }

        // Titles map to tabs by index, and a title with no matching tab is skipped. Only the tab
        // at curPosition gets the selected style.
        for (int i = 0; i < stringList.size(); i++) {
            TabLayout.Tab tab = binding.customTabLayout.getTabAt(i);
            if (tab == null) {
                continue;
            }

            tab.setCustomView(R.layout.view_shelf_tab_dot);
            View tabView = tab.getCustomView();
            if (tabView != null) {
                TextView tabName = tabView.findViewById(R.id.tab_shelf_name);
                tabName.setText(stringList.get(i));
                if (curPosition == i) {
                    updateTabStyle(1, tabView);
                } else {
                    updateTabStyle(0, tabView);
                }
            }
        }
    }


    /**
     * Only the tab at index 1, the second tab, has its dot toggled; nothing happens until
     * setupTabs has given that tab its custom view.
     */
    public void setDotVisibility(int visibility) {
        TabLayout.Tab tab = binding.customTabLayout.getTabAt(1);
        if (tab != null) {
            View tabView = tab.getCustomView();
            if (tabView != null) {
                View dot = tabView.findViewById(R.id.tab_shelf_dot);
                dot.setVisibility(visibility);
            }
        }
    }
}
