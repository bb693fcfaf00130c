/*
 * Builds the collapsible header of a comic detail screen as an AppBarLayout that inflates its own
 * data-bound layout. On construction it pads the toolbar below the status bar, makes the top image
 * a screen-width square and registers itself for offset changes. setBookInfo fills the header from
 * a BookDetailInfo: title, first secondary type, write status, age grade and the two cover images.
 * Each offset change goes to updateToolbarState, which moves between three states. As the bar
 * scrolls it fades in a white toolbar, a small cover, the title and a dark back icon, and fades
 * out the light back icon. The context is cast to Activity throughout, so the view must be created
 * with an Activity context.
 */
package com.cynonor.filinovel.ui.reader.comic.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.module.common.db.entity.Book;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ItemComicDetailTopViewBinding;
import com.cynonor.filinovel.model.BookDetailInfo;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.ScreenUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ComicDetailTopView  extends AppBarLayout {
    public ItemComicDetailTopViewBinding binding;
    /**
     * Set in initView while the view has no parent yet, so getRootView() returns this view itself;
     * offset listeners end up registered on this bar.
     */
    public AppBarLayout appBarLayout;
    /**
     * Used as the toolbar's top padding and added to its height.
     */
    public int statusBarHeight;
    /**
     * Screen width minus 160dp; subtracted from the total scroll range to get the offset at which
     * the header counts as collapsed.
     */
    public int collapseDistance;
    /**
     * Optional; null means collapsing notifies no one.
     */
    public DetailTopViewListener listener;
    /**
     * Starts as IDLE, so the first callback at offset 0 still runs the expanded set-up.
     */
    public State state = State.IDLE;

    public ComicDetailTopView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ComicDetailTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     *  处理点击
     */
    private void setClickListeners() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.ivBackBlack.setOnClickListener(this::onBackBlackClick);
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    public void setBookInfo(BookDetailInfo bookDetailInfo) {
        Book book  = bookDetailInfo.book;
        if (book != null){
            binding.viewBg.setVisibility(VISIBLE);
            TextViewUtils.setText(binding.titleName, book.bookName);
            TextViewUtils.setText(binding.tvBookName, book.bookName);
            List<String> typeNameList = book.getTypeTwoNames();
            // The type label and its separator dot show only when the first secondary type name
            // exists and is non-empty; every other case hides both.
            if (typeNameList != null && typeNameList.size() > 0){
                String bookType = typeNameList.get(0);
                if (!TextUtils.isEmpty(bookType)){
                    binding.tvCircle1.setVisibility(VISIBLE);
                    binding.tvBookType.setVisibility(View.VISIBLE);
                    binding.tvBookType.setText(bookType);
                }else {
                    binding.tvCircle1.setVisibility(View.GONE);
                    binding.tvBookType.setVisibility(View.GONE);
                }

            }else {
                binding.tvCircle1.setVisibility(View.GONE);
                binding.tvBookType.setVisibility(View.GONE);
            }

            // A null or unrecognized writeStatus falls through to the generic update string. Every
            // branch assigns a resource, so the GONE branch below applies only if that resource
            // text is empty.
            String writeStatusType = "";
            if (TextUtils.equals(book.writeStatus, "Ongoing")) {
                writeStatusType = getContext().getString(R.string.str_en_proceso);
            } else if (TextUtils.equals(book.writeStatus, "Completed")) {
                writeStatusType = getContext().getString(R.string.str_completo);
            } else if (TextUtils.equals(book.writeStatus, "On-hold")) {
                writeStatusType = getContext().getString(R.string.str_hold);
            } else {
                writeStatusType = getContext().getString(R.string.str_updata_now);
            }

            if (!TextUtils.isEmpty(writeStatusType)) {
                binding.tvWriteStatus.setVisibility(VISIBLE);
                binding.tvWriteStatus.setText(writeStatusType);
            } else {
                binding.tvWriteStatus.setVisibility(GONE);
            }

            if (TextUtils.isEmpty(book.grade)) {
                binding.tvGrade.setVisibility(GONE);
                binding.tvCircle2.setVisibility(GONE);
            } else {
                binding.tvGrade.setVisibility(VISIBLE);
                binding.tvCircle2.setVisibility(VISIBLE);
                String gradeStr = "";
                // grade is known to be non-empty here, so the String switch cannot hit null; a
                // code other than the four listed leaves the label blank while it stays visible.
                switch (book.grade) {
                    case "PLUS4":
                        gradeStr = "4+";
                        break;
                    case "PLUS12":
                        gradeStr = "12+";
                        break;
                    case "PLUS16":
                        gradeStr = "16+";
                        break;
                    case "PLUS18":
                        gradeStr = "18+";
                        break;
                }
                binding.tvGrade.setText(gradeStr);
            }

            // Throws ClassCastException if the context is not an Activity.
            Activity activity = (Activity) getContext();
            if (activity != null && !activity.isFinishing()) {
                ImageLoaderUtils.with(activity).loadImage(book.getCover(), binding.titleImg);
                ImageLoaderUtils.with(activity).loadUrlWithPlaceholder(book.getBookDetailCover(), binding.topImg, R.drawable.ic_comic_cover_hint);
            }

        }

    }

    /**
     * 返回变动背景
     */
    public int applyAlpha(int color, float factor) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb((int) (Color.alpha(color) * factor), red, green, blue);
    }


    /**
     * Order matters: binding must exist before anything touches its views, and statusBarHeight
     * must be read before setupToolbar uses it for padding and height.
     */
    public final void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_comic_detail_top_view, this, true);
        setOrientation(VERTICAL);
        appBarLayout = (AppBarLayout) getRootView();
        setStateListAnimator(null);
        Activity activity = (Activity) getContext();
        // Example: a 1080px-wide screen at density 3 gives 1080 - 480 = 600.
        collapseDistance = ScreenUtils.getScreenWidth((Activity) getContext()) - DimensionPixelUtil.dip2px(getContext(), 160);
        statusBarHeight = ImmersionBar.getStatusBarHeight(activity);
        setupToolbar();
        addOffsetListener();
        setClickListeners();
    }

    public final void addOffsetListener() {
        // The cast selects the AppBarLayout overload for the method reference.
        appBarLayout.addOnOffsetChangedListener((OnOffsetChangedListener) this::onOffsetChanged);
    }

    /**
     *  设置头部
     */
    public final void setupToolbar() {
        binding.toolbar.setPadding(0, statusBarHeight, 0, 0);
        // Example: 48dp at density 3 is 144px, plus a 72px status bar gives a 216px toolbar whose
        // content sits under the padding.
        binding.toolbar.getLayoutParams().height = DimensionPixelUtil.dip2px(getContext(), 48) + statusBarHeight;
        updateTopImageHeight();
    }

    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        updateToolbarState(verticalOffset, appBarLayout.getTotalScrollRange());
    }

    /**
     * 设置顶部图片高度
     */
    public final void updateTopImageHeight() {
        ViewGroup.MarginLayoutParams bannerLayoutParams = (ViewGroup.MarginLayoutParams) binding.topImg.getLayoutParams();
        // Height equals screen width, so the image area is square.
        int topImgHeight = ScreenUtils.getScreenWidth((Activity) getContext());
        bannerLayoutParams.height = topImgHeight;
        binding.topImg.setLayoutParams(bannerLayoutParams);
    }


    /**
     * 更新控件变动
     */
    public void updateToolbarState(int verticalOffset, int totalScrollRange) {
        if (verticalOffset == 0) {
            if (this.state != State.EXPANDED) {
                this.state = State.EXPANDED;
                binding.toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                binding.toolbar.setAlpha(1);
                binding.titleImg.setVisibility(INVISIBLE);
                binding.titleName.setVisibility(INVISIBLE);
                binding.viewTopLine.setVisibility(INVISIBLE);
                binding.ivBackBlack.setVisibility(INVISIBLE);
                binding.ivBack.setVisibility(VISIBLE);
                binding.ivBack.setAlpha(1);

            }
        } else if (Math.abs(verticalOffset) >= totalScrollRange - collapseDistance) {
            if (this.state != State.COLLAPSED) {
                this.state = State.COLLAPSED;
                //toolBar color
                binding.toolbar.setAlpha(1);
                binding.toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                binding.titleImg.setVisibility(VISIBLE);
                binding.titleName.setVisibility(VISIBLE);
                binding.viewTopLine.setVisibility(VISIBLE);
                binding.ivBackBlack.setVisibility(VISIBLE);
                binding.ivBack.setVisibility(INVISIBLE);
                binding.titleImg.setAlpha(1);
                binding.titleName.setAlpha(1);
                binding.ivBackBlack.setAlpha(1);
                if (listener!= null){
                    listener.onCollapsed();
                }
            }
        } else {
            if (this.state != State.IDLE) {
                this.state = State.IDLE;
                // Coming from EXPANDED these views are INVISIBLE and must be shown before their
                // alpha matters; coming from COLLAPSED they are already visible.
                if (binding.titleName.getVisibility() == View.INVISIBLE) {
                    binding.titleImg.setVisibility(VISIBLE);
                    binding.titleName.setVisibility(VISIBLE);
                    binding.ivBackBlack.setVisibility(VISIBLE);
                }
                binding.ivBack.setVisibility(VISIBLE);
                binding.viewTopLine.setVisibility(INVISIBLE);
            }

            // 根据滚动距离动态设置透明度
            //toolBar color
            binding.toolbar.setBackgroundColor(applyAlpha(getResources().getColor(R.color.white), Math.abs(verticalOffset * 1.0f) / (totalScrollRange - collapseDistance)));
            binding.titleImg.setAlpha(Math.abs(verticalOffset * 1.0f) / (totalScrollRange - collapseDistance));
            binding.titleName.setAlpha(Math.abs(verticalOffset * 1.0f) / (totalScrollRange - collapseDistance));
            binding.ivBackBlack.setAlpha(Math.abs(verticalOffset * 1.0f) / (totalScrollRange - collapseDistance));
            // The light back icon uses the complement, so both back icons cross-fade.
            binding.ivBack.setAlpha(1 - Math.abs(verticalOffset * 1.0f) / (totalScrollRange - collapseDistance));
        }
    }


    @SensorsDataInstrumented
    private void onBackClick(View view) {
        ((Activity) getContext()).finish();
        // Reached only if finish() returns normally, so the click is tracked after the screen
        // starts closing.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onBackBlackClick(View view) {
        ((Activity) getContext()).finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * IDLE is the partly scrolled state between fully expanded and the collapse threshold.
     */
    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * 滑动监听，折叠时回调
     */
    public void setComicListener(DetailTopViewListener listener){
        this.listener = listener;
    }

    public interface  DetailTopViewListener{
        void onCollapsed();
    }

    /**
     *  外部获取监听
     */
    public void setListener(OnOffsetChangedListener listener){
        appBarLayout.addOnOffsetChangedListener(listener);
    }

    /**
     * 外部初始化toolBar变化
     */
    public void setToolBarStatus(int opt){
        if (opt == 1){
            this.state = State.EXPANDED;
        }else {
            this.state =  State.COLLAPSED;
        }
    }

}
