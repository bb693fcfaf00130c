/*
 * An overlay that the reader activity shows and hides, holding at most one menu at a time, either
 * the main menu or the settings menu, chosen by the state field. show() makes the panel visible,
 * sizes a bottom spacer to the navigation bar, then builds or reuses the menu for the current
 * state. hidePanel() hands a HidePanelTask to the visible menu's exit method, and that task makes
 * the panel invisible and may reset the state. While the panel is attached, a content observer on
 * a navigation-bar setting recomputes the spacer. The host context must be a ReaderActivity,
 * because clicks on the bare panel and the layout code both cast to it.
 */
package com.cynonor.filinovel.view.reader;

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
import com.cynonor.filinovel.ui.reader.book.ReaderActivity;
import com.cynonor.filinovel.utils.ScreenUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import reader.xo.model.ReaderConfig;
import reader.xo.util.HwUtils;

public class ReaderNewPanel extends RelativeLayout implements Menuable {

    /**
     * show() handles only these two states; any other value makes the panel visible with no menu.
     */
    private static final int STATE_INIT = 1;
    private static final int STATE_SETTING_MENU = 4;

    /**
     * Kept across hides unless a reset is requested, so a panel closed from settings reopens on
     * settings.
     */
    public int state = STATE_INIT;
    public FrameLayout menuContainer;
    public ReaderMenuMain menuMain;
    public ReaderMenuSetting menuSetting;
    public View leftPaddingView;
    public View rightPaddingView;
    public View bottomPaddingView;

    /**
     * Given to the main menu only when it is first built; later changes do not reach an existing
     * menuMain.
     */
    public int promotionType;

    /**
     * May be null, in which case no observer is registered.
     */
    public Uri navigationBarUri;

    public ReaderNewPanel(@NonNull Context context) {
        this(context, null);
    }

    public ReaderNewPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_reader_new_panel, this, true);
        menuContainer = findViewById(R.id.layout_menuContainer);
        leftPaddingView = findViewById(R.id.leftPaddingView);
        rightPaddingView = findViewById(R.id.rightPaddingView);
        bottomPaddingView = findViewById(R.id.bottomPaddingView);
        navigationBarUri = HwUtils.getNavigationBarUri();
        // Clicks outside the menus land here and ask the activity to hide the panel.
        setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                getActivity().hideReaderPanel(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Clearing first keeps a single child, which hidePanel relies on by reading child 0.
     * measure(0, 0) uses unspecified specs so the menu has a measured size straight away.
     */
    private void addMenuView(View view) {
        menuContainer.removeAllViews();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        menuContainer.addView(view, params);
        view.measure(0, 0);
    }

    private ReaderActivity getActivity() {
        return (ReaderActivity) getContext();
    }

    /**
     * Decor mode 0; the menu is built once and reused, and its add-to-shelf row is hidden when the
     * book is already on the shelf.
     */
    private void showMainMenu() {
        ScreenUtils.applyDecorUi(this, 0, true);
        if (menuMain == null) {
            menuMain = new ReaderMenuMain(getContext());
            menuMain.setPromotionType(promotionType);
        }
        if (getActivity().isAddedToShelf()) {
            menuMain.getLineAddBook().setVisibility(GONE);
        }else {
            menuMain.getLineAddBook().setVisibility(VISIBLE);
        }
        addMenuView(menuMain);
        menuMain.animateIn();
        menuMain.applyNavigationBarColor();
    }

    /**
     * Decor mode 2; the settings menu is likewise built once and reused.
     */
    public final void showSettingMenu() {
        ScreenUtils.applyDecorUi(this, 2, true);
        if (menuSetting == null) {
            menuSetting = new ReaderMenuSetting(getContext());
        }
        addMenuView(menuSetting);
        menuSetting.show();
        menuSetting.updateNavigationBarColor();
    }

    /**
     * 刷新主题
     */
    public void refreshTheme() {
        // Only menus that already exist are refreshed.
        if (ReaderConfig.getInstance().isNightMode()) {
            ScreenUtils.applyDecorUi(this, 0, true);
        }else {
            ScreenUtils.applyDecorUi(this, 2, true);
        }
        if (menuMain != null) {
            menuMain.applyNavigationBarColor();
            menuMain.applyThemeColors();
        }
        if (menuSetting != null) {
            menuSetting.updateNavigationBarColor();
            menuSetting.updateTheme();
        }
    }

    /**
     * The final hide step, run straight away or after a menu's exit animation. It leaves the panel
     * INVISIBLE, not GONE, and switches decor mode to 1.
     */
    public class HidePanelTask implements Runnable {
        public boolean resetStateOnHide;

        public HidePanelTask(boolean resetStateOnHide) {
            this.resetStateOnHide = resetStateOnHide;
        }

        @Override
        public void run() {
            if (resetStateOnHide) {
                setState(STATE_INIT);
            }
            setVisibility(INVISIBLE);
            ScreenUtils.applyDecorUi(ReaderNewPanel.this, 1, true);
        }
    }

    /**
     * A hidden panel only has its state reset. A visible, empty panel hides at once. Otherwise
     * hiding waits on the current menu's exit, and a child of any other type leaves the panel
     * visible.
     */
    public void hidePanel(boolean resetState) {
        if (getVisibility() != VISIBLE) {
            // 未显示时只重置状态
            if (resetState) {
                setState(STATE_INIT);
            }
            return;
        }
        if (menuContainer.getChildCount() == 0) {
            // 没展示内容的时候
            new HidePanelTask(resetState).run();
        } else {
            // 有展示内容的时候
            View childView = menuContainer.getChildAt(0);
            if (childView instanceof ReaderMenuMain) {
                menuMain.animateOut(new HidePanelTask(resetState));
            } else {
                if (childView instanceof ReaderMenuSetting) {
                    menuSetting.hide(new HidePanelTask(resetState));
                }
            }
        }
    }


    /**
     * Visibility is set before the padding and menu so the menu is added to a shown panel.
     */
    public void show() {
        setVisibility(VISIBLE);
        updatePaddingLayout();

        switch (state) {
            case STATE_INIT:
                showMainMenu();
                break;
            case STATE_SETTING_MENU:
                showSettingMenu();
                break;
        }
    }

    /**
     * INVISIBLE after a hide counts as not showing.
     */
    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    public ReaderMenuSetting getReaderMenuSetting() {
        return menuSetting;
    }

    public int getState() {
        return state;
    }

    public ReaderMenuMain getreaderMenuMain() {
        return menuMain;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Records the registration so onDetachedFromWindow unregisters only what was registered;
        // descendant URIs are observed too.
        if (navigationBarUri != null) {
            observerRegistered = true;
            getContext().getContentResolver()
                    .registerContentObserver(navigationBarUri, true, navigationObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (observerRegistered) {
            observerRegistered = false;
            getContext().getContentResolver()
                    .unregisterContentObserver(navigationObserver);
        }
    }

    public boolean observerRegistered = false;

    /**
     * new Handler() binds to the looper of the thread constructing the view, so onChange runs
     * there.
     */
    public ContentObserver navigationObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            updatePaddingLayout();
        }
    };

    /**
     * The side spacers are always zeroed. The bottom spacer takes the navigation bar height only
     * when the device has a bar, HwUtils does not report it hidden, and the activity is not in
     * multi-window mode (checked from API 24).
     */
    public void updatePaddingLayout() {
        boolean huaweiHide = HwUtils.isNavigationBarHide(getContext());
        boolean hasNavigationBar = ImmersionBar.hasNavigationBar((Activity) getContext());
        boolean navigationBarAvailable = (Build.VERSION.SDK_INT < Build.VERSION_CODES.N ||
                !((Activity) getContext()).isInMultiWindowMode())
                && hasNavigationBar
                && !huaweiHide;
        ViewGroup.LayoutParams leftParam = leftPaddingView.getLayoutParams();
        leftParam.width = 0;
        leftPaddingView.setLayoutParams(leftParam);
        ViewGroup.LayoutParams rightParam = rightPaddingView.getLayoutParams();
        rightParam.width = 0;
        rightPaddingView.setLayoutParams(rightParam);
        int navigationBarHeight = getActivity().getNavigationBarHeight();
        // -1 from the activity means no stored height, so ImmersionBar measures it; for example, a
        // returned 126 makes the spacer 126 px when the bar is available, and 0 otherwise.
        if (navigationBarHeight == -1) {
            navigationBarHeight = ImmersionBar.getNavigationBarHeight(getActivity());
        }
        ViewGroup.LayoutParams bottomParam = bottomPaddingView.getLayoutParams();
        bottomParam.height = navigationBarAvailable ? navigationBarHeight : 0;
        bottomPaddingView.setLayoutParams(bottomParam);
    }

    /**
     * Stored for the next main menu construction only.
     */
    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
    }

}
