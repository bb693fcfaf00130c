/*
 * Base for data-binding fragments that build their binding and view model once per instance and
 * return the same root view on each onCreateView. The first onCreateView binds the view model
 * under getVariableId, then calls onBindingReady and the init hooks. onViewCreated subscribes to
 * RxBus and onDestroyView disposes that subscription, so each view gets its own. onResume marks
 * the fragment visible and fires onLazyLoad once, and the lifecycle and visibility callbacks also
 * feed the FnLog and Sensors analytics helpers. ViewModels can be fetched at fragment or
 * host-activity scope.
 */
package com.module.common.base.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.config.ClickActionType;
import com.module.common.log.FnLog;
import com.module.common.rxbus.RxBus;
import com.module.common.utils.BusEvent;
import com.module.common.utils.LanguageUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.SpData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    /**
     * Cleared by the first checkLazyLoad that finds the fragment visible and never set back.
     * onLazyLoad therefore runs at most once per instance, even when the view is rebuilt.
     */
    public boolean isFirstLoad = true; //是否第一次加载
    /**
     * Set to true in onResume and to false in onPause only; setUserVisibleHint does not change it.
     */
    public boolean isVisibleToUser; // 当前 Fragment 是否对用户可见
    // 当前 Fragment 的布局绑定对象
    public V binding;
    // 当前 Fragment 的 ViewModel 实例
    public VM viewModel;
    // 当前 fragment的根view，用于缓存根view防止重复创建
    public View rootView;
    // 当前宿主Activity实例
    public AppCompatActivity activity;
    // ViewModel 获取器和 busDisposable 管理
    public ViewModelProvider viewModelProvider;
    public ViewModelProvider activityViewModelProvider;
    public Disposable busDisposable;


    /**
     * onAttach时候绑定当前activity
     *
     * @param context
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity, or this cast throws ClassCastException.
        // getActivityViewModel needs this field, so call it only after attach.
        activity = (AppCompatActivity) context;
    }

    /**
     * click点击事件处理
     *
     * @param v          view
     * @param actionType 点击区域类型type
     */
    public void onClickAction(View v, ClickActionType actionType) {

    }


    /**
     * 是否加到父层
     *
     * @return true false
     */
    public boolean attachToRoot() {
        return false;
    }

    /**
     * 首次创建时绑定布局并初始化，之后复用缓存的根view
     *
     * @param savedInstanceState
     * @return
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding is null only on the first call. Later calls, for example after onDestroyView
        // when the view is rebuilt, reuse the binding and skip every init hook.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, attachToRoot());
            viewModel = createViewModel();
            binding.setVariable(getVariableId(), viewModel);
            binding.executePendingBindings();
            // The owner is the fragment itself, not its view lifecycle, so layout LiveData
            // observers are tied to the fragment rather than to each view.
            binding.setLifecycleOwner(this);
            onBindingReady(savedInstanceState);
            initFragment();
        }

        if (rootView != null) {
            // A view can have only one parent, so the cached root is detached from its old
            // container before being returned; adding it while still attached would throw
            // IllegalStateException.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // Reached on the first call only; rootView is never cleared, so every later call
            // returns this view.
            rootView = binding.getRoot();
        }
        return rootView;
    }


    /**
     * 初始化
     */
    private void initFragment() {
        // Order: beforeInit, views, then data, observers, listeners, then language and analytics
        // setup. Runs once per instance.
        beforeInit();
        initViews();
        initData();
        initObserver();
        initListener();
        LanguageUtils.applyCurrentLanguage(getContext(), getPageName());
        LogUtils.d("LanguageUtils_change from " + getPageName());
        // Turns on Sensors auto-tracking for this fragment's class, once per instance.
        SensorsDataAPI.sharedInstance().enableAutoTrackFragment(this.getClass());
    }

    public void beforeInit() {

    }

    /**
     * 初始化布局之外的 View，子类可重写。
     */
    protected void initViews() {
    }

    /**
     * 页面加载
     */
    public void onBindingReady(@Nullable Bundle savedInstanceState) {
    }

    /**
     * 创建 ViewModel
     *
     * @return viewModel
     */
    public abstract VM createViewModel();

    /**
     * 获取布局 ID
     *
     * @return layout id
     */
    public abstract int getLayoutId();

    /**
     * 获取 ViewModel 变量 ID
     *
     * @return BR id
     */
    public abstract int getVariableId();


    /**
     * 初始化观察者
     */
    public abstract void initObserver();

    /**
     * 初始化点击事件监听
     */
    public abstract void initListener();

    /**
     * 初始化数据
     */
    public abstract void initData();


    /**
     * 处理廣播信息信号
     *
     * @param busEvent Bus Event
     */
    public abstract void onBusEvent(BusEvent busEvent);


    /**
     * 唯一广播，有生命周期
     *
     * @param bundle savedInstanceState
     */
    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Subscribes on every onViewCreated, each time paired with the dispose in onDestroyView,
        // so events reach onBusEvent only while a view exists.
        busDisposable = RxBus.getDefault().events().subscribe(new Consumer<BusEvent>() {
            @Override
            public void accept(BusEvent busEvent) throws Exception {
                onBusEvent(busEvent);
            }
        });
        FragmentTrackHelper.onFragmentViewCreated(this, view, bundle);
    }


    /**
     * 检查是否为懒加载的第一次加载。
     */
    public final void checkLazyLoad() {
        // 如果当前 Fragment 是可见的并且是第一次加載
        if (isVisibleToUser && isFirstLoad) {
            // The flag is cleared before onLazyLoad runs, so a call to checkLazyLoad from inside
            // onLazyLoad does not repeat it.
            isFirstLoad = false;
            onLazyLoad(); // 通知子类执行懒加载逻辑
        }
    }


    /**
     * 当 Fragment 可见时执行的懒加载操作，由子类实现。
     */
    public abstract void onLazyLoad();


    /**
     * 释放事件总线订阅
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (busDisposable != null && !busDisposable.isDisposed()) {
            busDisposable.dispose();
            busDisposable = null;
        }
    }


    /**
     * 用户可见状态变化时上报
     *
     * @param isVisibleToUser 是否
     */
    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only reports to Sensors; lazy loading and isVisibleToUser follow onResume and onPause,
        // not this hint.
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }


    /**
     * 获取当前页面的页名（通常是类名）
     *
     * @return page name
     */
    public String getPageName() {
        return this.getClass().getSimpleName();
    }

    /**
     * 判断是否埋点页面显示，便于外部重写时候调用。
     */
    public boolean shouldTrackPage() {
        // Passed to FnLog on each resume; false unless a subclass overrides it.
        return false;
    }

    /**
     * 页面登录态
     *
     * @return
     */
    public boolean isLoggedIn() {
        return SpData.getLoginStatus();
    }

    // 页面是否需要登录态的信息
    public boolean isLoginRequired() {
        return false;
    }

    /**
     * fragment隐藏时分发
     *
     * @param hidden true- false+
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);

    }


    @Override
    public void onStart() {
        // Each lifecycle callback casts getLifecycle() to LifecycleRegistry and passes it the
        // event after the super call, so these callbacks rely on the fragment's lifecycle being a
        // LifecycleRegistry.
        super.onStart();
        ((LifecycleRegistry) getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    //分发生命周期事件
    @Override
    public void onCreate(Bundle savedInst) {
        super.onCreate(savedInst);
        ((LifecycleRegistry) getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    //分发生命周期事件
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((LifecycleRegistry) getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    @Override
    public void onStop() {
        super.onStop();
        ((LifecycleRegistry) getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        ((LifecycleRegistry) getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        isVisibleToUser = false;
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        ((LifecycleRegistry) getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        // Must be set before checkLazyLoad, which reads it. As a result, the first resume of an
        // instance triggers onLazyLoad and later resumes do not.
        isVisibleToUser = true;
        checkLazyLoad();
        FnLog.getInstance().onFragmentVisibilityChanged(this, shouldTrackPage());
        FragmentTrackHelper.trackFragmentResume(this);
    }

    /**
     * 获取Fragment自己内部所使用的ViewModel
     *
     * @param modelClass 所使用的ViewModel Class
     * @param <T>        返回的ViewModel类型
     * @return ViewModel对象
     */
    public <T extends ViewModel> T getFragmentViewModel(@NonNull Class<T> modelClass) {
        if (viewModelProvider == null) {
            // Scoped to this fragment: each class yields one instance per fragment, separate from
            // the host activity's.
            viewModelProvider = new ViewModelProvider(this);
        }
        return viewModelProvider.get(modelClass);
    }

    /**
     * 获取Fragment依赖的Activity所使用的ViewModel
     *
     * @param modelClass 所使用的ViewModel Class
     * @param <T>        返回的ViewModel类型
     * @return ViewModel对象
     */
    public <T extends ViewModel> T getActivityViewModel(@NonNull Class<T> modelClass) {
        if (activityViewModelProvider == null) {
            // Uses the activity saved in onAttach, so it returns the same instance the host gets
            // from its own provider and that other fragments of that activity get here.
            activityViewModelProvider = new ViewModelProvider(activity);
        }
        return activityViewModelProvider.get(modelClass);
    }

}
