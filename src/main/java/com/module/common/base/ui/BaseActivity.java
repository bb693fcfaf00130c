/*
 * Base for data-binding activities. onCreate sets up the immersion bar, inflates the layout,
 * creates the view model with createViewModel and binds it under getVariableId, then runs the
 * subclass hooks in a fixed order and subscribes to RxBus. Static collections shared by every
 * instance track live activities per page name (the simple class name) and cap each page at
 * getStackLimit instances by finishing the oldest. onDestroy undoes the bus subscription, the
 * loading dialog and the stack entry. The class also keeps per-page analytics header state, a
 * loading dialog that showLoading toggles, and lazy ViewModelProvider access at activity and
 * application scope.
 */
package com.module.common.base.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.gyf.immersionbar.ImmersionBar;
import com.module.common.BaseApplication;
import com.module.common.R;
import com.module.common.base.listener.GNClickListener;
import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.config.ClickActionType;
import com.module.common.log.FnLog;
import com.module.common.log.GHUtils;
import com.module.common.net.GnSchedulers;
import com.module.common.rxbus.RxBus;
import com.module.common.utils.BusEvent;
import com.module.common.utils.ImmersiveUtils;
import com.module.common.utils.LanguageUtils;
import com.module.common.utils.ListUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.SpData;
import com.module.common.widgets.dialog.LoadingDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Activity 抽象类，用于定义所有 Activity 的生命周期管理、界面初始化、事件监听等基础功能。
 *
 * @param <V>  使用 Data Binding 的布局绑定类（自动生成的）
 * @param <VM> 与 Activity 关联的 ViewModel 类型
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    // 当前 Activity 的布局绑定对象
    public V binding;

    // 当前 Activity 的 ViewModel 实例
    public VM viewModel;

    // 沉浸式状态栏控制工具类
    public ImmersionBar immersionBar;

    /**
     * Static, so shared by every activity in the process: it maps a page name to its live
     * instances, oldest first. Entries are added in onCreate and taken out in onDestroy, and a key
     * stays even once its list is empty.
     */
    public static HashMap<String, LinkedList<Activity>> activityStacks = new HashMap<>();

    /**
     * Page names in the order their first instance was created; onDestroy removes the first
     * matching name.
     */
    public static LinkedList<String> activityNameList = new LinkedList<>();

    // 加载中 Dialog
    public LoadingDialog loadingDialog;

    // 事件总线订阅
    public Disposable busDisposable;

    // 页面全局通用统计参数
    public JSONObject globalHeader;
    /**
     * False until the first restoreGlobalHeader call; saveGlobalHeader does nothing before then.
     */
    public boolean hasGlobalHeader;


    /**
     * Null until onAttachedToWindow sets it, so getClickListener returns null when called from
     * onCreate hooks such as initView.
     */
    public GNClickListener clickListener;

    /**
     * 附加上下文时处理语言配置。
     *
     * @param newBase 上下文对象
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Runs after the super call, so the base context is attached before the language is
        // applied; onResume applies it again.
        LanguageUtils.applyCurrentLanguage(this, getPageName());
    }

    /**
     * Activity 创建时调用，初始化 ViewModel、状态栏、监听事件等。
     *
     * @param savedInstanceState 保存的 Activity 状态
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化沉浸式状态栏
        if (isImmersiveEnabled()) {
            // Runs only while isImmersiveEnabled is true; otherwise immersionBar stays null and
            // setStatusBarColor does nothing.
            this.immersionBar = ImmersiveUtils.init(
                    getActivity(),
                    getNavBarColorRes(),
                    getStatusBarColorRes(),
                    useImmersiveBar(),
                    getPageName(),
                    isDarkStatusIcon()
            );
            this.immersionBar.navigationBarDarkIcon(true);

            if (immersionBar != null) {
                immersionBar.init();
            }
        }

        // 绑定布局、ViewModel、监听器等
        bindContentView();
        // Must follow bindContentView, which is what assigns viewModel; every hook after this line
        // can use both binding and viewModel.
        bindViewModel();

        initView();
        initBundle(savedInstanceState);
        initData();
        initObserver();
        initListener();
        subscribeBus();

        // Checked before pushActivityToStack, so only the first live instance of a page adds its
        // name: a first instance finds no stack and adds it, and a second finds one entry and
        // skips it. With getStackLimit below 1 the stack stays empty, so every instance adds the
        // name again.
        if (ListUtils.isEmpty(activityStacks.get(getPageName()))) {
            activityNameList.add(getPageName());
        }
        pushActivityToStack();
    }


    /**
     * 初始化布局绑定
     */
    public final void bindContentView() {
        // setContentView inflates the layout as the window content. The view model is then bound,
        // executePendingBindings applies the bound values at once rather than on the next frame,
        // and setLifecycleOwner lets LiveData used in the layout update while this activity is
        // active.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel = createViewModel();
        binding.setVariable(getVariableId(), viewModel);
        binding.executePendingBindings();
        binding.setLifecycleOwner(this);
    }

    // 抽象方法定义，子类需实现
    public abstract int getLayoutId();  // 布局
    public abstract VM createViewModel(); // 创建 ViewModel
    public abstract int getVariableId(); // DataBinding 变量 ID

    public boolean isLoginRequired() {
        return false;
    }

    // 页面是否需要登录态的信息
    public boolean isLoggedIn() {
        return SpData.getLoginStatus();
    }

    // 是否需要将状态栏图标设置为暗色
    public boolean isDarkStatusIcon() {
        return false;
    }

    // 是否启用沉浸式状态栏
    public boolean isImmersiveEnabled() {
        return true;
    }

    /**
     * 处理 Intent 或 Bundle 中的初始化数据
     */
    public void initBundle(Bundle bundle) {

    }


    /**
     * 初始化空视图，子类可重写设置布局之外的 View。
     */
    public void initView() {

    }


    public final void bindViewModel() {
        // Calls onFirstLoad and then onReload on every onCreate, so a recreated activity runs both
        // again.
        viewModel.onFirstLoad();
        viewModel.onReload();
    }


    // 是否启用沉浸式状态栏，默认启用
    public boolean useImmersiveBar() {
        return true;
    }

    // 更改状态栏颜色
    public void setStatusBarColor(@ColorRes int color) {
        if (immersionBar != null) {
            // Calls init again so the new color takes effect.
            immersionBar.statusBarColor(color).init();
        }
    }

    public ImmersionBar getImmersionBar() {
        return immersionBar;
    }

    public GNClickListener getClickListener() {
        return clickListener;
    }

    // 设置背景颜色资源
    public void setBackgroundColorRes(@ColorRes int colorRes) {
        // ContextCompat.getDrawable on a color resource gives a ColorDrawable of that color, which
        // fills the decor view behind the content.
        Drawable drawable = ContextCompat.getDrawable(this, colorRes);
        this.getWindow().getDecorView().setBackground(drawable);
    }

    // 设置默认状态栏颜色资源
    public int getStatusBarColorRes() {
        return R.color.color_100_ffffff;
    }

    // 设置默认导航栏颜色资源
    public int getNavBarColorRes() {
        return R.color.color_100_ffffff;
    }

    /**
     * 初始化数据，子类必须实现
     */
    public abstract void initData();


    /**
     * 初始化 LiveData 或 ViewModel 的观察者
     */
    public abstract void initObserver();


    /**
     * 初始化事件监听逻辑
     */
    public abstract void initListener();


    /**
     * 订阅 RxBus 事件
     */
    public final void subscribeBus() {
        // Every event posted to the default RxBus reaches onBusEvent on whatever thread the bus
        // delivers it. The Disposable is kept so onDestroy can end the subscription.
        busDisposable = RxBus.getDefault().events().subscribe(new Consumer<BusEvent>() {
            @Override
            public void accept(BusEvent busEvent) throws Exception {
                onBusEvent(busEvent);
            }
        });
    }

    /**
     * 处理接收到的事件（子类实现）
     */
    public abstract void onBusEvent(BusEvent busEvent);

    // 恢复页面全局通用统计参数
    public void restoreGlobalHeader() {
        // The first call captures the current GHUtils.lastLogInfo as this page's header. Every
        // call, the first included, then writes that saved header back, replacing whatever another
        // page left in GHUtils.lastLogInfo.
        if(!hasGlobalHeader) {
            hasGlobalHeader = true;
            globalHeader = GHUtils.lastLogInfo;
        }
        GHUtils.lastLogInfo = globalHeader;
    }

    public void setClickListener(GNClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void onClickAction(View v, ClickActionType actionType) {

    }

    // 保存页面全局通用统计参数
    public void saveGlobalHeader() {
        if(hasGlobalHeader) {
            globalHeader = GHUtils.lastLogInfo;
        }
    }

    /**
     * 显示加载弹窗，已显示时则关闭
     */
    public void showLoading() {
        // Toggles rather than only showing: the first call creates and shows the dialog, and a
        // second call while it is still visible dismisses it. Runs through GnSchedulers.main, and
        // the dialog is created lazily on this activity.
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(getActivity());
                }
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show();
                } else {
                    loadingDialog.dismiss();
                }
            }
        });

    }


    // 获取当前 Activity 实例
    public Activity getActivity() {
        return this;
    }

    // 获取当前页面的唯一标识（默认使用类名）
    public String getPageName() {
        // Key for the page stacks, the name list and the language setup. Because it is the simple
        // class name, two classes with the same simple name in different packages share one stack.
        return this.getClass().getSimpleName();
    }

    // 取消 RxBus 订阅
    public final void unsubscribeBus() {
        if (busDisposable != null && !busDisposable.isDisposed()) {
            busDisposable.dispose();
        }
    }

    /**
     * 放入堆栈
     */
    public void pushActivityToStack() {
        // Worked case with the default limit 3: a page's list holds A1, A2, A3 and A4 is created.
        // The size of 3 reaches the limit, so A1 is finished and A4 is appended. A1 leaves the
        // list only when its own onDestroy calls removeActivityFromStack.
        if (getStackLimit() < 1) { //小于1的不管理堆栈
            return;
        }

        String stackName = getPageName();
        LinkedList<Activity> stackList = activityStacks.get(stackName);

        if (stackList == null) {
            stackList = new LinkedList<>();
            activityStacks.put(stackName, stackList);
        }

        if (stackList.size() >= getStackLimit()) {
            Activity activity = stackList.getFirst(); //取第一个
            // When the oldest entry is this same instance, it is appended once more and nothing is
            // finished.
            if (activity.equals(this)) {
                stackList.add(this);
                return;
            }
            activity.finish();
            stackList.remove(this);
        }

        stackList.add(this);
    }

    /**
     * 同名页面在堆栈中允许的最大数量，小于1时不管理堆栈
     */
    public int getStackLimit() {
        return 3;
    }


    /**
     * 从堆栈中移除当前页面
     */
    public void removeActivityFromStack() {
        if (getStackLimit() < 1) {
            return;
        }
        String stackName = getPageName();
        LinkedList<Activity> stackList = activityStacks.get(stackName);
        if (stackList != null) {
            stackList.remove(this);
        }
    }

    /**
     * Finishes every activity in the named stack and empties it at once, so their later onDestroy
     * calls find nothing to remove. An empty or null name does nothing.
     */
    public void finishStack(String stackName) {
        if (!TextUtils.isEmpty(stackName)) {
            LinkedList<Activity> stack = activityStacks.get(stackName);
            if (stack != null) {
                for (Activity activity : stack) {
                    activity.finish();
                }
                stack.clear();
            }
        }
    }

    /**
     * Empties the lists of every other page without finishing those activities. They keep running
     * but are no longer counted against the limit, and the map keys stay. An empty or null name
     * does nothing.
     */
    public void clearOtherStacks(String stackName) {
        if (TextUtils.isEmpty(stackName)) {
            return;
        }

        Iterator<Map.Entry<String, LinkedList<Activity>>> stacks = activityStacks.entrySet().iterator();
        while (stacks.hasNext()) {
            Map.Entry<String, LinkedList<Activity>> entry = stacks.next();
            if (stackName.equals(entry.getKey())) {
                continue;
            }
            LinkedList<Activity> activities = entry.getValue();
            if (!ListUtils.isEmpty(activities)) {
                activities.clear();
            }
        }
    }

    public ViewModelProvider viewModelProvider;

    /**
     * 获取当前Activity内所使用的ViewModel, 多个ViewModel之间的交互请使用ViewModel共享的方式实现
     *
     * @param modelClass ViewModel Class
     * @param <T>        T
     * @return 对应的ViewModel对象
     */
    public <T extends ViewModel> T getActivityViewModel(@NonNull Class<T> modelClass) {
        // Scoped to this activity: each class yields one instance for the activity, and it
        // survives configuration changes. Fragments that ask through
        // BaseFragment.getActivityViewModel get the same instance.
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(this);
        }
        return viewModelProvider.get(modelClass);
    }

    public ViewModelProvider appViewModelProvider;

    /**
     * 获取App内所使用的ViewModel, 全局中仅有一个实例
     *
     * @param modelClass ViewModel Class
     * @param <T>        T
     * @return 对应的ViewModel对象
     */
    public <T extends ViewModel> T getAppViewModel(@NonNull Class<T> modelClass) {
        if (appViewModelProvider == null) {
            // The application must implement ViewModelStoreOwner, or the cast throws
            // ClassCastException; a null instance fails at requireNonNull instead. Each class then
            // has one instance for the whole app.
            Application application = BaseApplication.Companion.getInstance();
            Objects.requireNonNull(application);
            appViewModelProvider = new ViewModelProvider((ViewModelStoreOwner) application);
        }
        return appViewModelProvider.get(modelClass);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Replaces any listener set earlier through setClickListener. onClickAction goes to this
        // activity's method; the others go to GNClickListener's defaults, which ignore the click.
        setClickListener(new GNClickListener() {
            @Override
            public void onClick(View v) {
                GNClickListener.super.onClick(v);
            }

            @Override
            public void onClickAt(View v, int x, int y) {
                GNClickListener.super.onClickAt(v, x, y);
            }

            @Override
            public void onClickWithData(View v, Object data) {
                GNClickListener.super.onClickWithData(v, data);
            }

            @Override
            public void onClickWithTag(View v, String tag) {
                GNClickListener.super.onClickWithTag(v, tag);
            }

            @Override
            public void onClickAction(View v, ClickActionType actionType) {
                BaseActivity.this.onClickAction(v, actionType);
            }

            @Override
            public void onClickWithId(View v, int id) {
                GNClickListener.super.onClickWithId(v, id);
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies the current language again on every resume, not only at attach.
        LanguageUtils.applyCurrentLanguage(this, getPageName());
        //埋点日志
        FnLog.getInstance().onActivityShown(this, isLoginRequired());
        if(LogUtils.isDebuggable() && ListUtils.isNotEmpty(activityNameList)) {
            LogUtils.d("activityNameLinkedList : " + activityNameList);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        FnLog.getInstance().onActivityPaused(this, isLoginRequired());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown order: the bus subscription ends first, then the dialog is dismissed. After
        // that, this instance leaves its page stack and the first matching name leaves
        // activityNameList.
        unsubscribeBus();
        dismissLoading();
        removeActivityFromStack();
        activityNameList.remove(getPageName());
        loadingDialog = null;
    }

    /**
     * 隐藏 loading dialog
     */
    public void dismissLoading() {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void finish() {
        super.finish();
    }

}
