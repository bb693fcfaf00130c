/*
 * Wraps two Material TabLayouts inflated from one layout and shows only the one setupTabs picks:
 * systemTabLayout for type 0 or any other value, and customTabLayout for types 1, 2 and 3, whose
 * tabs carry inflated custom views. setupTabs links the chosen layout to a ViewPager, builds or
 * styles its tabs, and registers one selection listener for that layout. The listener then keeps
 * selectedPosition and each tab's color, weight, size, underline and Lottie state in step through
 * updateTabState. Colors and tabMode are read from XML attributes before init inflates the
 * binding. setTabColors and refreshTabColors can restyle the tabs later from the stored
 * selectedPosition.
 */
package com.cynonor.filinovel.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.module.common.utils.DeviceUtils;
import com.module.common.utils.ListUtils;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewCustomTabBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class GnTabLayout extends FrameLayout {

    //选中颜色
    public int selectedColor = 0xFF18050F;
    //未选中颜色
    public int unselectedColor = 0xFF18050F;

    /**
     * Called from the custom layout's selection listener with the newly selected index, and only
     * when tabType is 3.
     */
    public interface TabItemOnClickListener{
        void onTabClick(int position);
    }

    /**
     * Set by inflateBinding during construction and holds both tab layouts, so every method that
     * touches a tab relies on init having run.
     */
    public ViewCustomTabBinding binding;
    // 当前选中的位置
    public int selectedPosition;
    /**
     * Consulted on each type 3 selection; may be null, in which case selections are only restyled.
     */
    public TabItemOnClickListener clickListener;
    //1:竞赛榜类型;2:点类型;3:榜单点类型;0:默认
    public int tabType;
    /**
     * Chooses which Lottie asset refreshTabColors loads for type 1 tabs. It changes only through
     * setTabColors and starts false.
     */
    public boolean isWhiteTheme;
    //tab样式 0 默认 1 等分铺满
    public int tabMode;

    /**
     * 更新tab的状态和颜色
     *
     * @param state
     * @param item
     */
    public void updateTabState(int state, View item) {
        // State 1 means selected and any other value means unselected. The item is a tab custom
        // view and must contain the ids looked up for the current tabType, because the found views
        // are used without null checks. Types other than 1, 2 and 3 leave the item untouched.
        if(item == null ){
            return;
        }
        // Type 1 pairs the color and weight change with a scale of the name to 1.1x, and the
        // Lottie view starts playing once that grow animation finishes (see animateScaleAdd).
        if (tabType == 1) {
            // 更新文本颜色
            TextView nameView = item.findViewById(R.id.tab_name);
            LottieAnimationView lottieView = item.findViewById(R.id.lottie_view);
            // 根据状态设置文本颜色
            if (state == 1) {
                nameView.setTextColor(selectedColor);
                // 加粗字体
                TextViewUtils.setPopBoldStyle(nameView, getContext());
                // 动画
                lottieView.setVisibility(VISIBLE);
                animateScaleAdd(nameView, 1.1f, lottieView);
            } else {
                nameView.setTextColor(unselectedColor);
                // The Lottie view is rewound to frame 0, stopped and hidden, while the name
                // shrinks back from 1.1x to 1.0x.
                lottieView.setProgress(0);
                lottieView.cancelAnimation();
                lottieView.setVisibility(INVISIBLE);
                // 取消加粗字体
                TextViewUtils.setPopMediumStyle(nameView, getContext());
                // 动画
                animateScaleMinus(nameView, 1.1f);
            }

        }else if(tabType == 2) {
            // 更新文本颜色
            TextView nameView = item.findViewById(R.id.tab_name);
            // Types 2 and 3 force one line with an end ellipsis, so a long name is cut off instead
            // of wrapping.
            nameView.setSingleLine(true);
            nameView.setEllipsize(TextUtils.TruncateAt.END);
            View dot = item.findViewById(R.id.tab_dot);
            View tabLine=item.findViewById(R.id.tab_line);
            // 根据状态设置文本颜色
            if (state == 1) {
                nameView.setTextColor(selectedColor);
                tabLine.setVisibility(VISIBLE);
                // 加粗字体
                TextViewUtils.setPopBoldStyle(nameView, getContext());
                // setTextSize(int) takes sp, so the selected name is 16sp and the unselected one
                // 13sp. refreshTabColors repeats these values, so change them in both places.
                nameView.setTextSize(16);
            } else {
                nameView.setTextColor(unselectedColor);
                tabLine.setVisibility(GONE);
                // 取消加粗字体
                TextViewUtils.setPopMediumStyle(nameView, getContext());
                nameView.setTextSize(13);
            }
        }else if(tabType == 3) {
            // 更新文本颜色
            TextView nameView = item.findViewById(R.id.tab_name);
            nameView.setSingleLine(true);
            nameView.setEllipsize(TextUtils.TruncateAt.END);
            View tabLine=item.findViewById(R.id.tab_line);
            // 根据状态设置文本颜色
            if (state == 1) {
                // Type 3 uses the one-argument style helpers and 17sp against 15sp.
                // refreshTabColors mirrors this branch.
                nameView.setTextColor(selectedColor);
                // 加粗字体
                TextViewUtils.setPopBoldStyle(nameView);
                nameView.setTextSize(17);
                tabLine.setVisibility(VISIBLE);
            } else {
                nameView.setTextColor(unselectedColor);
                tabLine.setVisibility(GONE);
                // 取消加粗字体
                TextViewUtils.setPopMediumStyle(nameView);
                nameView.setTextSize(15);
            }
        }
    }


    /**
     * Grows view from 1.0 to scaleFactor over 200 ms by setting both scale axes on each frame.
     * lottieView is restarted from frame 0 when the animator finishes or is cancelled. Each call
     * creates a new animator and listener.
     */
    public void animateScaleAdd(View view, float scaleFactor,LottieAnimationView lottieView) {
        // 创建一个值为浮点数的动画
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, scaleFactor);
        // 设置动画时长
        animator.setDuration(200);
        // 设置动画更新监听器
        animator.addUpdateListener(animation -> {
            // 获取动画过程中的缩放值
            float animatedValue = (float) animation.getAnimatedValue();
            // 设置视图的缩放值
            view.setScaleX(animatedValue);
            view.setScaleY(animatedValue);
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Rewinding before playAnimation makes every selection replay the Lottie view from
                // its first frame, even if an earlier run was stopped partway.
                lottieView.setProgress(0);
                lottieView.playAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                lottieView.setProgress(0);
                lottieView.playAnimation();
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        // 开始动画
        animator.start();
    }

    /**
     * Mirror of animateScaleAdd without a listener: it scales from scaleFactor down to 1.0 over
     * 200 ms, so with 1.1 the view ends at its normal size.
     */
    public void animateScaleMinus(View view, float scaleFactor) {
        // 创建一个值为浮点数的动画
        ValueAnimator animator = ValueAnimator.ofFloat(scaleFactor, 1.0f);
        // 设置动画时长
        animator.setDuration(200);

        // 设置动画更新监听器
        animator.addUpdateListener(animation -> {
            // 获取动画过程中的缩放值
            float animatedValue = (float) animation.getAnimatedValue();
            // 设置视图的缩放值
            view.setScaleX(animatedValue);
            view.setScaleY(animatedValue);
        });

        // 开始动画
        animator.start();
    }

    /**
     * Wraps the whole text in an AbsoluteSizeSpan. The true argument makes textSize a dip value,
     * so 19 renders at 19dp whatever size the TextView has. text must not be null, because its
     * length sets the span end.
     */
    public final SpannableString buildSizedText(String text, int textSize) {
        SpannableString spannableString = new SpannableString(text);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(textSize, true);
        spannableString.setSpan(sizeSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * Chains through the two- and three-argument constructors, so every path reads the styled
     * attributes and then runs init.
     */
    public GnTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public GnTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GnTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The color fallbacks equal the field initializers.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.GnTabLayoutStyle, defStyleAttr, 0);
        // The attributes are read before init so that applyTabMode sees the XML tabMode. recycle
        // releases the array and must come after the last get.
        if (array != null) {
            selectedColor = array.getColor(R.styleable.GnTabLayoutStyle_gtl_selectedColor, 0xFF18050F);
            unselectedColor = array.getColor(R.styleable.GnTabLayoutStyle_gtl_unselectedColor, 0xFF18050F);
            // 0 keeps the inflated tab settings; only 1 is acted on, in applyTabMode.
            tabMode = array.getInt(R.styleable.GnTabLayoutStyle_gtl_tabMode, 0);
            array.recycle();
        }

        init();
    }

    /**
     * Order matters: the binding must exist before applyTabMode touches customTabLayout.
     * initTabStyles and initBindings have empty bodies.
     */
    public void init() {
        inflateBinding();
        applyTabMode();
        initTabStyles();
        initBindings();
    }

    public final void initBindings() {
    }

    public final void initTabStyles() {
    }

    /**
     * Inflates view_custom_tab with attachToRoot true, so its views become children of this
     * FrameLayout and binding gives typed access to both tab layouts.
     */
    public final void inflateBinding() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.view_custom_tab, this, true);
    }


    /**
     * Only tabMode 1 changes anything. customTabLayout takes the width returned by
     * DeviceUtils.getWidthReturnInt(), fixed mode and fill gravity, so its tabs share that width
     * equally. systemTabLayout is left as inflated.
     */
    public void applyTabMode() {
        if(tabMode==1){
            binding.customTabLayout.getLayoutParams().width= DeviceUtils.getWidthReturnInt();
            binding.customTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            binding.customTabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
    }

    public int getSelectedTabPosition(){
        // Types 1, 2 and 3 read customTabLayout. Every other value reads
        // systemTabLayout.
        if(tabType ==1||tabType ==2||tabType ==3){
            // TabLayout reports -1 when no tab is selected, and setDotVisibility relies on that
            // value to stop early.
            return binding.customTabLayout.getSelectedTabPosition();
        }else {
            return binding.systemTabLayout.getSelectedTabPosition();
        }
    }

    /**
     * 刷新tab的颜色和状态
     */
    public void refreshTabColors() {
        // Restyles every tab by comparing its index with selectedPosition, not by asking the
        // TabLayout, so the result matches the screen only while selectedPosition is current.
        // Types 2 and 3 repeat updateTabState's styling without animation, while type 1 only
        // reloads its Lottie asset and recolors.
        if (tabType == 1) {
            if (binding.customTabLayout.getTabCount() > 0) {
                for (int i = 0; i < binding.customTabLayout.getTabCount(); i++) {
                    TabLayout.Tab customTab = binding.customTabLayout.getTabAt(i);
                    if (customTab != null) {
                        View customView = customTab.getCustomView();
                        if (customView != null) {
                            TextView nameView = customView.findViewById(R.id.tab_name);
                            LottieAnimationView lottieView = customView.findViewById(R.id.lottie_view);
                            if(isWhiteTheme){
                                // The Lottie asset for type 1 changes only when this method runs,
                                // for example from setTabColors after a theme switch.
                                lottieView.setAnimation("contest_tab_white.json");
                            }else {
                                lottieView.setAnimation("contest_tab.json");
                            }
                            if (selectedPosition == i) {
                                nameView.setTextColor(selectedColor);
                            }else{
                                nameView.setTextColor(unselectedColor);
                            }
                        }
                    }
                }
            }

        }else if(tabType==2){
            if (binding.customTabLayout.getTabCount() > 0) {
                for (int i = 0; i < binding.customTabLayout.getTabCount(); i++) {
                    TabLayout.Tab customTab = binding.customTabLayout.getTabAt(i);
                    if (customTab != null) {
                        View customView = customTab.getCustomView();
                        if (customView != null) {
                            TextView nameView = customView.findViewById(R.id.tab_name);
                            View dot = customView.findViewById(R.id.tab_dot);
                            View tabLine=customView.findViewById(R.id.tab_line);
                            if (selectedPosition == i) {
                                nameView.setTextColor(selectedColor);
                                tabLine.setVisibility(VISIBLE);
                                // 加粗字体
                                TextViewUtils.setPopBoldStyle(nameView, getContext());
                                nameView.setTextSize(16);
                            } else {
                                nameView.setTextColor(unselectedColor);
                                tabLine.setVisibility(GONE);
                                // 取消加粗字体
                                TextViewUtils.setPopMediumStyle(nameView, getContext());
                                nameView.setTextSize(13);
                            }
                        }
                    }
                }
            }
        } else if (tabType == 3){
            if (binding.customTabLayout.getTabCount() > 0) {
                for (int i = 0; i < binding.customTabLayout.getTabCount(); i++) {
                    TabLayout.Tab customTab = binding.customTabLayout.getTabAt(i);
                    if (customTab != null) {
                        View customView = customTab.getCustomView();
                        if (customView != null) {
                            TextView nameView = customView.findViewById(R.id.tab_name);
                            View tabLine=customView.findViewById(R.id.tab_line);
                            if (selectedPosition == i) {
                                nameView.setTextColor(selectedColor);
                                // 加粗字体
                                TextViewUtils.setPopBoldStyle(nameView);
                                nameView.setTextSize(17);
                                tabLine.setVisibility(VISIBLE);
                            } else {
                                nameView.setTextColor(unselectedColor);
                                TextViewUtils.setPopMediumStyle(nameView);
                                nameView.setTextSize(15);
                                tabLine.setVisibility(GONE);
                            }
                        }
                    }
                }
            }
        }else {
            // Default tabs have no custom view. The code casts child 1 of the tab's view to
            // TextView and catches any exception from that per tab, so one failing tab does not
            // end the loop.
            int tabCount = binding.systemTabLayout.getTabCount();
            if (tabCount > 0) {
                for (int i = 0; i < tabCount; i++) {
                    TabLayout.Tab customTab = binding.systemTabLayout.getTabAt(i);
                    if (customTab != null) {
                        try {
                            if (selectedPosition == i) {
                                ((TextView) customTab.view.getChildAt(1)).setTextColor(selectedColor);
                            } else {
                                ((TextView) customTab.view.getChildAt(1)).setTextColor(unselectedColor);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    public void setTabColors(@ColorRes int selectedColorRes, @ColorRes int unselectedColorRes, boolean isWhite) {
        // Takes color resource ids, not color values, and acts only when isWhite differs from
        // isWhiteTheme. A call that keeps the current theme leaves the colors as they were, and
        // since isWhiteTheme starts false, a first call with false changes nothing.
        if(isWhiteTheme!=isWhite){
            selectedColor =getResources().getColor(selectedColorRes);
            unselectedColor= getResources().getColor(unselectedColorRes);
            isWhiteTheme=isWhite;
            refreshTabColors();
        }
    }
    // 设置选项卡
    // type 0 默认样式 1竞赛榜类型 2点类型 3榜单点类型
    public void setupTabs(int defaultPosition, ViewPager viewPager, List<String> list, int type) {
        // tabType is stored before the null check, so it changes even when viewPager is null and
        // the rest of the setup is skipped.
        this.tabType = type;
        if(viewPager==null){
            return ;
        }
        // The styling below marks defaultPosition as selected, while setupWithViewPager selects
        // the pager's current item, so callers keep the two equal.
        this.selectedPosition=defaultPosition;
        // Reads tabType to choose which layout gets the listener, so it must follow the assignment
        // above. Each layout gets at most one listener.
        setupTabListeners();
        // Types 1 and 2 let setupWithViewPager create one tab per adapter page and then attach a
        // custom view to each tab by index. List entries beyond the tab count are skipped because
        // getTabAt returns null for them.
        if (type == 1) {//竞赛榜类型
            binding.systemTabLayout.setVisibility(View.GONE);
            binding.customTabLayout.setupWithViewPager(viewPager);
            binding.customTabLayout.setVisibility(View.VISIBLE);
            // When ListUtils.isEmpty reports the list as empty, the tabs keep the default views
            // built from the adapter.
            if(ListUtils.isEmpty(list)){
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                TabLayout.Tab tab= binding.customTabLayout.getTabAt(i);
                if(tab!=null){
                    tab.setCustomView(R.layout.view_contest_tab);
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        TextView nameView = customView.findViewById(R.id.tab_name);
                        nameView.setText(list.get(i));
                        if (defaultPosition == i) {
                            // Initial styling calls updateTabState directly, so no listener runs
                            // and onTabClick is not fired here.
                            updateTabState(1, customView);
                        } else {
                            updateTabState(0, customView);
                        }
                    }
                }
            }

        }else if(type == 2){//带Dot点类型 TabLayout
            binding.systemTabLayout.setVisibility(View.GONE);
            binding.customTabLayout.setupWithViewPager(viewPager);
            binding.customTabLayout.setVisibility(View.VISIBLE);
            if(ListUtils.isEmpty(list)){
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                TabLayout.Tab tab= binding.customTabLayout.getTabAt(i);
                if(tab!=null){
                    // view_tab_dot provides the tab_dot view that setDotVisibility toggles later.
                    tab.setCustomView(R.layout.view_tab_dot);
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        TextView nameView = customView.findViewById(R.id.tab_name);
                        nameView.setText(list.get(i));
                        if (defaultPosition == i) {
                            updateTabState(1, customView);
                        } else {
                            updateTabState(0, customView);
                        }
                    }
                }
            }
        }else if(type == 3){//带Dot点类型 TabLayout
            // Type 3 still links the pager so that swipes move the selection. It then replaces the
            // adapter-built tabs with new ones, one per list entry, so the tab count follows the
            // list, not the adapter.
            binding.systemTabLayout.setVisibility(View.GONE);
            binding.customTabLayout.setupWithViewPager(viewPager);
            binding.customTabLayout.setVisibility(View.VISIBLE);
            if(ListUtils.isEmpty(list)){
                return;
            }
            // Clears the tabs that setupWithViewPager just created, before the fresh ones are
            // added.
            binding.customTabLayout.removeAllTabs();
            for (int i = 0; i < list.size(); i++) {
                TabLayout.Tab tab= binding.customTabLayout.newTab();
                if(tab!=null){
                    tab.setCustomView(R.layout.view_rank_tab_dot);
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        TextView nameView = customView.findViewById(R.id.tab_name);
                        nameView.setText(list.get(i));
                        if (defaultPosition == i) {
                            updateTabState(1, customView);
                        } else {
                            updateTabState(0, customView);
                        }
                    }
                }
                // Only the tab at the pager's current item is added as selected. Selecting it
                // fires the listener registered above, which updates selectedPosition and, for
                // type 3, calls onTabClick during setup.
                binding.customTabLayout.addTab(tab, i == viewPager.getCurrentItem());
            }
        }else {
            // Any other type uses systemTabLayout with the adapter titles and no custom views. Its
            // listener restyles the title text through spans.
            binding.customTabLayout.setVisibility(View.GONE);
            binding.systemTabLayout.setupWithViewPager(viewPager);
            binding.systemTabLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Set once per layout by setupTabListeners and never reset.
     */
    private boolean customListenerAdded;
    private boolean systemListenerAdded;

    /**
     * The registered listeners read tabType when an event arrives, so a later setupTabs with
     * another type in the same group reuses the listener already attached.
     */
    public final void setupTabListeners() {
        if (tabType == 1||tabType ==2||tabType ==3) {
            if (customListenerAdded) {
                return;
            }
            customListenerAdded = true;
            binding.customTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                @SensorsDataInstrumented
                public void onTabSelected(TabLayout.Tab tab) {
                    // A null tab is still reported to the analytics helper before the method
                    // returns, as on the normal path.
                    if(tab==null){
                        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                        return;
                    }
                    // selectedPosition is updated before styling and before onTabClick, so the
                    // callback and any later refreshTabColors see the new index.
                    selectedPosition=tab.getPosition();
                    View customView = tab.getCustomView();
                    updateTabState(1, customView);
                    // Only type 3 forwards selections to clickListener; types 1 and 2 only
                    // restyle.
                    if(tabType==3&&clickListener!=null) {
                        clickListener.onTabClick(selectedPosition);
                    }
                    Log.d("yaoxuehua","==onTabSelected");
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    if(tab==null){
                        return;
                    }
                    // Runs on the previously selected tab, so the old tab drops back to the
                    // unselected style while the new one gains the selected style.
                    updateTabState(0, tab.getCustomView());
                    Log.d("yaoxuehua","===      onTabUnselected");
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    Log.d("yaoxuehua","onTabReselected");
                }
            });
        } else {
            if (systemListenerAdded) {
                return;
            }
            systemListenerAdded = true;
            binding.systemTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                @SensorsDataInstrumented
                public void onTabSelected(TabLayout.Tab tab) {
                    // Default tabs are restyled by rewriting their text. The trimmed title gets a
                    // 19dp span when selected and 16dp when unselected, and the TextView at child
                    // 1 of tab.view switches between bold and medium.
                    if(null !=tab&&tab.getText()!=null) {
                        selectedPosition=tab.getPosition(); // 记录当前选中位置
                        String text = tab.getText().toString().trim();
                        // A title that trims to empty skips the restyling; selectedPosition is
                        // already updated above.
                        if (TextUtils.isEmpty(text)) {
                            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                            return;
                        }
                        try {
                            TextView shortVideoName = (TextView) tab.view.getChildAt(1);
                            TextViewUtils.setPopBoldStyle(shortVideoName, getContext());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // setText replaces the title with the spanned copy, so any whitespace
                        // trimmed from the adapter title stays dropped from then on.
                        tab.setText(buildSizedText(text, 19));
                        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                        return;
                    }
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                }
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    if(null!=tab&&tab.getText()!=null){
                        String text = tab.getText().toString().trim();
                        if (TextUtils.isEmpty(text)) {
                            return;
                        }
                        try {
                            TextView shortVideoName = (TextView) tab.view.getChildAt(1);
                            TextViewUtils.setPopMediumStyle(shortVideoName, getContext());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // 16dp is the unselected size, matching the 19dp used on selection.
                        tab.setText(buildSizedText(text, 16));
                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }
    }

    /**
     * Shows or hides the dot of the selected tab, for type 2 only. It returns unchanged when no
     * tab is selected (-1) or for any other type. visibility takes View.VISIBLE, INVISIBLE or
     * GONE, and the tab's view must contain tab_dot.
     */
    public void setDotVisibility(int visibility){
        int currentSelectedPosition = getSelectedTabPosition();
        if(currentSelectedPosition<0){
            return;
        }
        if(tabType!=2){
            return;
        }
        TabLayout.Tab tab = binding.customTabLayout.getTabAt(currentSelectedPosition);
        if(tab!=null){
            View customView = tab.getCustomView();
            if(customView!=null){
                View viewById = customView.findViewById(R.id.tab_dot);
                viewById.setVisibility(visibility);
            }
        }
    }

    /**
     * Replaces any earlier listener. If set after setupTabs, it receives later type 3 selections
     * but not the one fired while the tabs were added.
     */
    public void setTabItemOnClickListener(TabItemOnClickListener listener){
        this.clickListener=listener;
    }
}
