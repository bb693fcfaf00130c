/*
 * Full-screen overlay for the comic reader that holds one menu at a time, either the main menu or
 * the settings menu, inside a frame container, and pads its bottom edge for the navigation bar.
 * show() makes the panel visible, recomputes the padding, then builds the menu chosen by state.
 * hide() hands a PanelHideTask to whichever menu is in the container, and that task finally makes
 * the panel invisible. While the panel is attached, a content observer reruns the padding logic
 * when the navigation bar setting changes. The hosting context must be a ComicReaderActivity,
 * because clicks and padding cast it.
 */
package com.cynonor.filinovel.ui.reader.comic.view;

import android.app.Activity;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.ui.reader.comic.activity.ComicReaderActivity;
import com.cynonor.filinovel.utils.ScreenUtils;
import com.cynonor.filinovel.view.reader.Menuable;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import reader.xo.util.HwUtils;

public class ComicReaderNewPanel extends RelativeLayout implements Menuable {

    
    /**
     * Passed to the main menu only when that menu is first created, so changing it after the first
     * showMainMenu() does not reach the existing menu.
     */
    public int promotionType;
    // 菜单容器
    public FrameLayout menuContainer;
    public ComicReaderMenuMain menuMain;
    public ComicReaderMenuSetting menuSetting;
    public View leftPaddingView, rightPaddingView, bottomPaddingView;
    // 菜单状态（显示主菜单 or 设置菜单）
    public int state = 1;
    /**
     * Read once in initView, so later changes to the bar's height are not picked up;
     * updateNavigationPadding only decides whether this height applies.
     */
    public int navigationBarHeight;
    public Uri navigationBarUri;
    /**
     * new Handler() binds to the looper of the thread that constructs the view, so onChange and
     * the layout-param changes it triggers run on that thread.
     */
    public ContentObserver navigationObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            updateNavigationPadding();
        }
    };
    /**
     * Set only when onAttachedToWindow actually registers, which it skips when the URI is null, so
     * onDetachedFromWindow never unregisters an observer that was not registered.
     */
    public boolean observerRegistered = false;

    public ComicReaderNewPanel(@NonNull Context context) {
        this(context, null);
    }

    public ComicReaderNewPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_reader_new_panel, this, true);
        menuContainer = (FrameLayout) findViewById(R.id.layout_menuContainer);
        leftPaddingView = findViewById(R.id.leftPaddingView);
        rightPaddingView = findViewById(R.id.rightPaddingView);
        bottomPaddingView = findViewById(R.id.bottomPaddingView);
        navigationBarUri = HwUtils.getNavigationBarUri();
        // getActivity() casts the context to ComicReaderActivity, so building this view with any
        // other context throws ClassCastException here.
        navigationBarHeight = ImmersionBar.getNavigationBarHeight(getActivity());

        // 点击面板空白处关闭阅读菜单
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                getActivity().closeReaderPanel(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private ComicReaderActivity getActivity() {
        return (ComicReaderActivity) getContext();
    }

    /**
     * 切换菜单
     */
    public final void setMenuView(View menuView) {
        // Keeps exactly one menu in the container; hide() relies on this when it inspects child 0
        // to decide which menu to hide.
        menuContainer.removeAllViews();
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        menuContainer.addView(menuView, lp);
        // Both specs are 0, which is MeasureSpec.UNSPECIFIED, so the menu has measured sizes
        // before its first layout pass.
        menuView.measure(0, 0);
        
    }

    /**
     * 显示设置菜单
     */
    public final void showSettingMenu() {
        int mode = 2;
        ScreenUtils.applyDecorUi(this, mode, false);
        // Menus are created lazily and then reused across show and hide cycles, so they keep their
        // own state between openings.
        if (menuSetting == null) {
            menuSetting = new ComicReaderMenuSetting(getContext());
        }
        setMenuView(menuSetting);
        menuSetting.show();
        
    }

    /**
     * 显示主菜单
     */
    public final void showMainMenu() {
        int mode = 0;
        ScreenUtils.applyDecorUi(this, mode, false);
        if (menuMain == null) {
            menuMain = new ComicReaderMenuMain(getContext());
            menuMain.setPromotionType(promotionType);
        }
        setMenuView(menuMain);
        menuMain.show();
        
    }

    public boolean isMenuShown() {
        return getVisibility() == VISIBLE;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void show() {
        setVisibility(VISIBLE);
        // Recomputed on every show, because multi-window mode or the navigation bar may have
        // changed while the panel was hidden.
        updateNavigationPadding();
        switch (state) {
            case 1:
                showMainMenu();
                break;
            case 2:
                showSettingMenu();
                break;
        }

    }

    public void updateNavigationPadding() {
        boolean isHideNavigation = HwUtils.isNavigationBarHide(getContext());
        boolean hasNavigationBar = ImmersionBar.hasNavigationBar((Activity) getContext());
        boolean needPadding = true;
        // Multi-window mode exists from API 24 (N); in that mode the bottom padding is always
        // dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && ((Activity) getContext()).isInMultiWindowMode()) {
            needPadding = false;
        }
        needPadding = needPadding && hasNavigationBar && !isHideNavigation;

        // Left and right widths are always reset to 0, and only the bottom spacer can get a size.
        // Example: in full screen with a visible bar of height 126, the bottom spacer becomes 126;
        // in split screen it becomes 0.
        ViewGroup.LayoutParams leftLp = leftPaddingView.getLayoutParams();
        leftLp.width = 0;
        leftPaddingView.setLayoutParams(leftLp);
        ViewGroup.LayoutParams rightLp = rightPaddingView.getLayoutParams();
        rightLp.width  = 0;
        rightPaddingView.setLayoutParams(rightLp);
        ViewGroup.LayoutParams bottomLp = bottomPaddingView.getLayoutParams();
        bottomLp.height 
                = needPadding ? navigationBarHeight : 0;
        bottomPaddingView.setLayoutParams(bottomLp);
    }

    public void hide(boolean resetState) {
        // When the panel is already hidden there is nothing to hide, but a requested reset still
        // sets state back to 1, so the next show() opens the main menu.
        if (getVisibility() != VISIBLE) {
            if (resetState) {
                setState(1);
            }
            return;
        }

        if (menuContainer.getChildCount() == 0) {
            // With an empty container there is no menu to hide, so the final task runs
            // immediately.
            new PanelHideTask(resetState).run();
        } else {
            View child = menuContainer.getChildAt(0);
            if (child instanceof ComicReaderMenuMain) {
                // Hands the task to the menu's own hide. If child 0 is neither menu type, neither
                // branch runs and the panel stays visible.
                menuMain.hide(new PanelHideTask(resetState));
            } else if (child instanceof ComicReaderMenuSetting) {
                menuSetting.hide(new PanelHideTask(resetState));
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered with notifyForDescendants set to true, so changes under that URI also trigger
        // onChange.
        if (navigationBarUri != null) {
            this.observerRegistered = true;
            getContext().getContentResolver().registerContentObserver(
                    navigationBarUri, true, navigationObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (observerRegistered) {
            this.observerRegistered = false;
            getContext().getContentResolver().unregisterContentObserver(navigationObserver);
        }
    }

    /**
     * Final step of hiding, shared by the immediate path and both menu paths. It optionally resets
     * state to 1, sets the panel INVISIBLE (it keeps its layout space, unlike GONE) and reapplies
     * the decor UI.
     */
    public class PanelHideTask implements Runnable {
        public boolean resetState;

        public PanelHideTask(boolean resetState) {
            this.resetState = resetState;
        }

        @Override
        public void run() {
            if (resetState) {
                setState(1);
            }
            setVisibility(INVISIBLE);
            ScreenUtils.applyDecorUi(ComicReaderNewPanel.this, 1, false);
        }
    }

    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
    }
}
