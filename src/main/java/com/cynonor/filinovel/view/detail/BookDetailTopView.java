/*
 * Builds the collapsible header of a book detail screen as an AppBarLayout. Construction inflates
 * the binding, sizes the toolbar and covers for the status bar, and wires back-button and
 * scroll-offset handling. The header has two display modes. bindBookDetail fills it from one book.
 * setBanners switches it to a swipeable carousel of StoreItemInfo covers, reports page changes
 * through bannerChangedListener, and uses bindBannerItem to show a title over blank placeholder
 * fields. Scroll offsets flow into updateToolbarState, which uses the shared state field to
 * restyle the toolbar once per transition between expanded, idle and collapsed.
 */
package com.cynonor.filinovel.view.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.module.common.base.model.PromotionInfo;
import com.module.common.base.ui.BaseActivity;
import com.module.common.db.entity.Book;
import com.module.common.net.Global;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.StringUtil;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ItemDetailTopViewBinding;
import com.cynonor.filinovel.listener.BannerChangedListener;
import com.cynonor.filinovel.model.BookDetailInfo;
import com.cynonor.filinovel.model.StoreItemInfo;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.utils.CompatUtils;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.IntentUtils;
import com.cynonor.filinovel.utils.PaletteHelper;
import com.cynonor.filinovel.view.BookImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * @Description 详情头部封面布局
 */
public class BookDetailTopView extends AppBarLayout {
    /**
     * Generated binding for item_detail_top_view, inflated into this view in init; every other
     * method reaches its child views through it.
     */
    public ItemDetailTopViewBinding binding;
    /**
     * Assigned in init from getRootView(). The view has no parent while its constructor runs, so
     * this resolves to this view itself, and offset listeners registered through it observe this
     * header's own scrolling.
     */
    public AppBarLayout appBarLayout;

    public DetailTopViewListener listener;
    /**
     * Last toolbar style applied by updateToolbarState; each branch there restyles only when this
     * differs, so views are updated once per transition rather than on every offset.
     */
    public State state = State.IDLE;
    /**
     * Pixel distance (20dp) short of full collapse at which the toolbar already takes its
     * collapsed style; it also shortens the denominator of the idle-zone fade ratio.
     */
    public int collapseThreshold;
    public int statusBarHeight;

    public BannerChangedListener bannerChangedListener;
    /**
     * Banner list kept by setBanners; bindBannerItem indexes into it and ignores indexes at or
     * beyond its size.
     */
    public List<StoreItemInfo> storeItems;


    public BookDetailTopView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public BookDetailTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Order matters: statusBarHeight must be read before adjustLayoutMargins adds it to the top
     * offsets, and appBarLayout must be set before initOffsetListener registers on it. The context
     * is cast to Activity, so the view needs an Activity context.
     */
    private void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_detail_top_view, this, true);
        setOrientation(VERTICAL);
        appBarLayout = (AppBarLayout) getRootView();
        // Clearing the state-list animator removes the elevation changes AppBarLayout would
        // otherwise animate on its own.
        setStateListAnimator(null);
        Activity activity = (Activity) getContext();
        collapseThreshold = DimensionPixelUtil.dip2px(getContext(), 20);
        statusBarHeight = ImmersionBar.getStatusBarHeight(activity);

        adjustLayoutMargins();
        initOffsetListener();
        initBackListener();
    }


    /**
     * Content sits under the status bar, so each top offset is the 48dp toolbar height plus
     * statusBarHeight; on a 2x screen with a 24px status bar the covers start 96 + 24 = 120 px
     * down.
     */
    private void adjustLayoutMargins() {
        MarginLayoutParams imageParam = (ConstraintLayout.LayoutParams) binding.bannerImage.getLayoutParams();
        imageParam.setMargins(0, DimensionPixelUtil.dip2px(getContext(), 48) + statusBarHeight, 0, 0);
        binding.bannerImage.setLayoutParams(imageParam);

        MarginLayoutParams bookParam = (ConstraintLayout.LayoutParams) binding.bookImage.getLayoutParams();
        bookParam.setMargins(DimensionPixelUtil.dip2px(getContext(), 16), DimensionPixelUtil.dip2px(getContext(), 48) + statusBarHeight, 0, 0);
        binding.bookImage.setLayoutParams(bookParam);

        // Top padding keeps the toolbar icons below the status bar, while the height set next
        // grows by the same amount.
        binding.toolbar.setPadding(0, statusBarHeight, 0, 0);

        binding.toolbar.getLayoutParams().height = DimensionPixelUtil.dip2px(getContext(), 48) + statusBarHeight;
    }

    /**
     * Switches to carousel mode: the single cover is hidden and the pager shows one page per
     * banner, starting at index. bannerChangedListener must be set before the user swipes, because
     * page selection calls it without a null check.
     */
    public void setBanners(List<StoreItemInfo> banners, int index) {
        this.storeItems = banners;
        switchToBannerLayout();

        // 封面元素
        if(binding.bannerImage.getVisibility() == View.VISIBLE) {
            // An offscreen limit equal to the list size keeps all banner pages instantiated
            // together.
            binding.bannerImage.setOffscreenPageLimit(banners.size());
            binding.bannerImage.setPageMargin(DimensionPixelUtil.dip2px(getContext(), 60));
            // Scales and fades neighbouring pages so the centred cover stands out; the pivot is
            // moved so each side page shrinks toward the centre page.
            binding.bannerImage.setPageTransformer(true, new ViewPager.PageTransformer() {
                private final float edgeAlpha = 0.5f;
                private final float edgeScale = 0.6f;
                private final float centerAlpha = 0.5f;

                @Override
                public void transformPage(@NonNull View page, float position) {
                    // position is the page's offset from the current page in page widths: 0 is
                    // centred, -1 is one page left, 1 is one page right.
                    int pageWidth = page.getWidth();
                    page.setPivotY(page.getHeight() >> 1);
                    page.setPivotX(pageWidth >> 1);

                    // Fully off to the left, the page is held at the minimum 0.6 scale and 0.5
                    // alpha, pivoted on its right edge.
                    if (position < -1) { // [-Infinity,-1)
                        //此页处于左边屏幕之外
                        page.setScaleX(edgeScale);
                        page.setScaleY(edgeScale);
                        page.setPivotX(pageWidth);
                        page.setAlpha(edgeAlpha);

                    } else if (position <= 1) { // [-1,1]
                        // Left neighbour: scale runs linearly from 0.6 at -1 to 1 at 0, and the
                        // pivot slides from the right edge to the middle. At -0.5 the scale is
                        // 0.5*0.4+0.6 = 0.8, pivotX is 0.75 of the width and alpha is 0.5*0.5+0.5
                        // = 0.75.
                        if (position < 0) {
                            float scaleFactor = (1 + position) * (1 - edgeScale) + edgeScale;
                            page.setScaleX(scaleFactor);
                            page.setScaleY(scaleFactor);
                            page.setPivotX(pageWidth * (0.5f * -position + 0.5f));
                        } else {
                            // Right neighbour, mirrored: at 0.5 the scale is again 0.8 but the
                            // pivot is width*(1-0.5)*0.5 = 0.25 of the width, so the page shrinks
                            // toward its left edge beside the centre.
                            float scaleFactor = (1 - position) * (1 - edgeScale) + edgeScale;
                            float scaleFactor2 = (1 - position) * 0.5f;
                            page.setScaleX(scaleFactor);
                            page.setScaleY(scaleFactor);
                            page.setPivotX(pageWidth * scaleFactor2);
                        }
                        //设置透明度
                        page.setAlpha((1 - Math.abs(position)) * (1 - centerAlpha) + centerAlpha);


                    } else { // (1,+Infinity]
                        // This page is way off-screen to the right.
                        page.setPivotX(0);
                        // Past the right side, the page is pivoted on its left edge with the same
                        // 0.6 scale and 0.5 alpha as the left case.
                        page.setScaleX(edgeScale);
                        page.setScaleY(edgeScale);
                        page.setAlpha(edgeAlpha);

                    }

                }
            });
            // Each page is built fresh in instantiateItem as a vertical column holding a 160x213dp
            // cover and a shadow image below it.
            binding.bannerImage.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return banners.size();
                }

                @Override
                public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                    return view == object;
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup container, int position) {
                    LinearLayout ll = new LinearLayout(getContext());
                    ll.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    ll.setOrientation(LinearLayout.VERTICAL);
                    ll.setGravity(Gravity.CENTER_HORIZONTAL);

                    BookImageView bookCoverImg = new BookImageView(getContext());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DimensionPixelUtil.dip2px(getContext(), 160), DimensionPixelUtil.dip2px(getContext(), 213));
                    bookCoverImg.setLayoutParams(params);
                    bookCoverImg.setTag("converIv");
                    bookCoverImg.setNeedPadding(true);
                    bookCoverImg.setBookRadius(DimensionPixelUtil.dip2px(Global.getApplication(), 8));

                    // Only promotion type 1 is passed on. Any other type, or no promotion, sends
                    // type 0 with ratio 0, so the label text becomes "0% OFF" alongside type 0.
                    PromotionInfo promotionInfo = banners.get(position).getPromotionInfo();
                    int promotionType = 0 ,reductionRatio = 0 ;
                    if(promotionInfo != null && promotionInfo.getPromotionType() == 1) {
                        promotionType = promotionInfo.getPromotionType();
                        reductionRatio = promotionInfo.getReductionRatio();
                    }
                    RequestOptions options = new RequestOptions().placeholder(R.drawable.default_cover).error(R.drawable.default_cover);
                    ImageLoaderUtils.with(getContext()).loadUrlWithOptions(banners.get(position).getCover(), bookCoverImg, options);
                    bookCoverImg.setPromotionMark(promotionType, (reductionRatio + "% OFF"));

                    ll.addView(bookCoverImg);

                    ImageView bookShadow = new ImageView(getContext());
                    bookShadow.setScaleType(ImageView.ScaleType.FIT_XY);
                    params = new LinearLayout.LayoutParams(DimensionPixelUtil.dip2px(getContext(), 160), ViewGroup.LayoutParams.WRAP_CONTENT);
                    // A negative 20dp top margin pulls the shadow up under the cover's bottom
                    // edge.
                    params.setMargins(0, -DimensionPixelUtil.dip2px(getContext(), 20), 0, 0);
                    bookShadow.setLayoutParams(params);
                    bookShadow.setImageResource(R.drawable.icon_detail_shadow);

                    ll.addView(bookShadow);

                    container.addView(ll);
                    return ll;
                }

                @Override
                public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                }
            });

            // Touches on the surrounding content area are forwarded to the pager, so swipes
            // outside the narrow page bounds still move the carousel.
            binding.contentLayout.setOnTouchListener(this::dispatchBannerTouch);
            // The start page is set before the change listener is added, so the initial selection
            // does not report onBannerChanged.
            binding.bannerImage.setCurrentItem(index);
            binding.bannerImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Reports the newly selected position together with that banner's book id and
                    // the item itself.
                    bannerChangedListener.onBannerChanged(position, banners.get(position).getBookId(), banners.get(position));
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }


    }

    /**
     * Any running timer is cancelled first so each call starts from the new value. A positive
     * remaining time shows the countdown row (the shimmer container's parent) and starts the
     * shimmer; zero or negative hides the row.
     */
    public void updateCountDown(long countdownMs) {
        binding.countDownTime.cancelTimer();
        if(countdownMs > 0) {
            ((View)binding.shimmerViewContainer.getParent()).setVisibility(VISIBLE);
            binding.countDownTime.startCountDown(countdownMs, 0);
            binding.shimmerViewContainer.startShimmer();
        }else {
            ((View)binding.shimmerViewContainer.getParent()).setVisibility(GONE);
        }

    }

    /**
     * Fills the header from a loaded book: titles, author, language, word count with status,
     * cover, promotion mark, rating, age grade and the unsigned-author tip. It also removes the
     * placeholder backgrounds that bindBannerItem puts on the text fields.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void bindBookDetail(BookDetailInfo bookDetailInfo) {
        Book book = bookDetailInfo.book;
        TextViewUtils.setText(binding.titleName, book.bookName);
        TextViewUtils.setText(binding.bookName, book.bookName);
        // Posted so it runs after layout, once the text has been measured and the line count is
        // known. Five or more lines are capped at 5 and set to 13sp, exactly 4 lines drop to 16sp,
        // and shorter titles keep their size.
        binding.bookName.post(new Runnable() {
            @Override
            public void run() {
                int  line = binding.bookName.getLineCount();
                if(line >= 5 ) {
                    binding.bookName.setMaxLines(5);
                    // 说明文字长
                    TextViewUtils.setTextSize(binding.bookName, 13);
                }else if(line == 4) {
                    TextViewUtils.setTextSize(binding.bookName, 16);
                }
            }
        });
        TextViewUtils.setText(binding.author, book.pseudonym);
        TextViewUtils.setText(binding.bookLan, getContext().getString(R.string.str_language) + " " + book.languageDisplay + "  |  ");

        String words = StringUtil.changeNumToKOrM(book.totalWords);
        // Maps writeStatus: "Ongoing", "Completed" and "On-hold" get their own strings; any other
        // value, null included, falls back to str_updata_now.
        String status = TextUtils.equals(book.writeStatus, "Ongoing") ? getContext().getString(R.string.str_en_proceso) :
                (TextUtils.equals(book.writeStatus, "Completed") ? getContext().getString(R.string.str_completo) :
                        (TextUtils.equals(book.writeStatus, "On-hold") ? getContext().getString(R.string.str_hold) : getContext().getString(R.string.str_updata_now)));
        TextViewUtils.setText(binding.bookMoreInfo, getContext().getString(R.string.str_words) + ":" + words + " | " + status);

        binding.author.setBackground(null);
        binding.bookName.setBackground(null);
        binding.booklanLl.setBackground(null);
        binding.bookMoreInfo.setBackground(null);

        // 加载和设置封面
        Activity context = (Activity) getContext();
        // The cover loads only while the activity is alive. The bitmap is fetched once into a
        // CustomTarget so it can fill bookImage (only when the single-cover layout is visible) and
        // also feed PaletteHelper, which colours contentLayout from the image. titleImg loads the
        // same URL separately for the collapsed toolbar.
        if(context != null && !context.isFinishing()) {
            RequestOptions options = new RequestOptions().placeholder(R.drawable.default_cover).error(R.drawable.default_cover);
            ImageLoaderUtils.with(context).downloadBitmapWithOptions(book.getCover(), new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (binding.bookImage.getVisibility() == View.VISIBLE) {
                        binding.bookImage.setImageBitmap(resource);
                    }
                    PaletteHelper.setPaletteColor(resource, binding.contentLayout);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            }, options);
            ImageLoaderUtils.with(context).loadImage(book.getCover(), binding.titleImg);
        }

        PromotionInfo promotionInfo = book.promotionInfo;
        // The mark is set only for type 1; otherwise bookImage keeps whatever mark it already had.
        if(promotionInfo != null && promotionInfo.getPromotionType() == 1) {
            binding.bookImage.setPromotionMark(book.promotionInfo.getPromotionType(), book.promotionInfo.getReductionRatio() + "% OFF");
        }

        // Fewer than 20 comments shows an empty bar and leaves the score text unchanged. Otherwise
        // ratings is read as a score out of ten, halved onto the five-star bar and rounded half-up
        // to one decimal, so "9.0" gives 4.5. A non-numeric value is caught and logged; the score
        // text is already set but the bar keeps its previous value.
        if(book.commentCount < 20) {
            // 评论数量少
            binding.titleRatingBar.setRating(0);
        }else {
            binding.titleRatingScore.setText(bookDetailInfo.book.ratings);
            try {
                double sorceNo = Double.parseDouble(book.ratings);
                BigDecimal bigDecimal = new BigDecimal(sorceNo/2);
                float rating = bigDecimal.setScale(1, RoundingMode.HALF_UP).floatValue();
                binding.titleRatingBar.setRating(rating);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 设置年龄分级
        if (TextUtils.isEmpty(book.grade)) {
            binding.layoutGrade.setVisibility(View.GONE);
        } else {
            binding.layoutGrade.setVisibility(View.VISIBLE);
            String strGrade = "";
            switch (book.grade) {
                case "PLUS4":
                    strGrade = "4+";
                    break;
                case "PLUS12":
                    strGrade = "12+";
                    break;
                case "PLUS16":
                    strGrade = "16+";
                    break;
                case "PLUS18":
                    strGrade = "18+";
                    break;
            }
            binding.tvBookTag.setText(strGrade);
        }

        // 是否是作者（并且该书未签约）
        if (!TextUtils.equals(book.authorId, SpData.getUserId())
                || TextUtils.equals(book.contractStatus, "SIGNED")
                || TextUtils.equals(book.contractStatus, "ARCHIVED")) {
            binding.tvUnSignTip.setVisibility(View.GONE);
            return;
        }

        binding.tvUnSignTip.setVisibility(View.VISIBLE);
        // The link covers the last contentStr.length() characters of the tip, so the tip text is
        // expected to end with the str_get_signed_now phrase. A tip shorter than that phrase
        // returns before any span or text is set.
        String contentStr = getContext().getString(R.string.str_get_signed_now);
        SpannableString contentSpanStr = new SpannableString(getContext().getString(R.string.str_unsign_tip));
        if (contentSpanStr.length() < contentStr.length()) {
            return;
        }

        contentSpanStr.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                // A fast repeat click is still tracked for analytics but does not open the browser
                // again.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    return;
                }
                IntentUtils.openBrowser((BaseActivity) getContext(), Global.getSignBookPageUrl(), false);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(CompatUtils.getColor(R.color.color_100_2942FF));
                ds.setUnderlineText(true);
            }
        }, contentSpanStr.length() - contentStr.length(), contentSpanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The transparent highlight suppresses the press highlight on the link; LinkMovementMethod
        // is what lets the ClickableSpan receive taps.
        binding.tvUnSignTip.setHighlightColor(Color.TRANSPARENT);
        binding.tvUnSignTip.setText(contentSpanStr);
        binding.tvUnSignTip.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shows a banner's title at once, blanks the other detail fields and gives them the
     * placeholder background shape, which bindBookDetail later removes. An empty list or
     * out-of-range index does nothing; otherwise the grade badge and countdown row are hidden.
     */
    public void bindBannerItem(int index) {
        if(ListUtils.isEmpty(storeItems)) {
            return;
        }

        if(index >= storeItems.size()) {
            return;
        }

        TextViewUtils.setText(binding.titleName, storeItems.get(index).getBookName());
        TextViewUtils.setText(binding.bookName, storeItems.get(index).getBookName());
        binding.bookName.post(new Runnable() {
            @Override
            public void run() {
                int  line = binding.bookName.getLineCount();
                if(line >= 5 ) {
                    binding.bookName.setMaxLines(5);
                    // 说明文字长
                    TextViewUtils.setTextSize(binding.bookName, 13);
                }else if(line == 4) {
                    TextViewUtils.setTextSize(binding.bookName, 16);
                }
            }
        });


        binding.bookLan.setText("");
        binding.bookMoreInfo.setText("");
        binding.author.setText("");
        binding.bookName.setText("");

        binding.author.setBackgroundResource(R.drawable.shape_detail_top_hint);
        binding.bookName.setBackgroundResource(R.drawable.shape_detail_top_hint);
        binding.booklanLl.setBackgroundResource(R.drawable.shape_detail_top_hint);
        binding.bookMoreInfo.setBackgroundResource(R.drawable.shape_detail_top_hint);
        binding.layoutGrade.setVisibility(View.GONE);
        ((View)binding.shimmerViewContainer.getParent()).setVisibility(GONE);
    }


    /**
     * Scales the colour's existing alpha rather than replacing it: opaque white with factor 0.5
     * gives 255*0.5 = 127.5, truncated to 127.
     */
    public int withAlpha(int originalColor, float alpha) {

        int red = Color.red(originalColor);
        int green = Color.green(originalColor);
        int blue = Color.blue(originalColor);

        int alphaInt = Color.alpha(originalColor);

        int newAlpha = (int) (alphaInt * alpha);

        return Color.argb(newAlpha, red, green, blue);

    }

    /**
     * Hands the raw event to the pager; the pager's return value tells the content layout whether
     * the event was consumed.
     */
    public final boolean dispatchBannerTouch(View v, MotionEvent event) {
        return binding.bannerImage.dispatchTouchEvent(event);
    }

    /**
     * Stops the timer only while the countdown row is shown, and stops the shimmer by calling
     * onDetachedFromWindow directly when it is visible and running.
     */
    public void releaseCountDown() {
        if(((View)binding.shimmerViewContainer.getParent()).getVisibility() == View.VISIBLE) {
            binding.countDownTime.cancelTimer();;
        }

        if(binding.shimmerViewContainer.getVisibility() == View.VISIBLE && binding.shimmerViewContainer.isShimmerVisible() && binding.shimmerViewContainer.isShimmerStarted()){
            binding.shimmerViewContainer.onDetachedFromWindow();
        }
    }

    /**
     * Rearranges the header for carousel mode. The ConstraintSet is cloned from the current
     * layout, so only the cleared views lose their constraints. bookLanParent is re-anchored below
     * the pager, and the limited-time layout is placed between it and roundBottom across the
     * parent width (id 0 is ConstraintSet.PARENT_ID).
     */
    public void switchToBannerLayout() {
        binding.bookImage.setVisibility(GONE);
        binding.bookImageShadow.setVisibility(GONE);
        binding.bannerImage.setVisibility(VISIBLE);
        binding.bannerImage.setClipChildren(false);

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.contentLayout);;
        constraintSet.clear(binding.bookLanParent.getId());
        constraintSet.clear(binding.bookImageShadow.getId());
        constraintSet.clear(binding.bookImage.getId());

        constraintSet.connect(binding.bookLanParent.getId(), ConstraintSet.LEFT, binding.bannerImage.getId(), ConstraintSet.LEFT);
        constraintSet.connect(binding.bookLanParent.getId(), ConstraintSet.TOP, binding.bannerImage.getId(),ConstraintSet.BOTTOM);

        // 限时
        constraintSet.connect(binding.limiteLayout.getId(), ConstraintSet.TOP, binding.bookLanParent.getId(),ConstraintSet.BOTTOM);
        constraintSet.connect(binding.limiteLayout.getId(), ConstraintSet.BOTTOM, binding.roundBottom.getId(),ConstraintSet.TOP);
        constraintSet.connect(binding.limiteLayout.getId(), ConstraintSet.LEFT, 0, ConstraintSet.LEFT);
        constraintSet.connect(binding.limiteLayout.getId(), ConstraintSet.RIGHT, 0, ConstraintSet.RIGHT);

        constraintSet.applyTo(binding.contentLayout);


        // Within the info block, the more-info row stops aligning to the bottom and sits 8dp below
        // the language row instead.
        RelativeLayout.LayoutParams moreParams = (RelativeLayout.LayoutParams) binding.bookMoreInfoParent.getLayoutParams();
        moreParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        moreParams.addRule(RelativeLayout.BELOW, R.id.booklanLl);
        moreParams.topMargin = DimensionPixelUtil.dip2px(getContext(), 8);

        MarginLayoutParams bookLanParams = (ConstraintLayout.LayoutParams) binding.bookLanParent.getLayoutParams();
        bookLanParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        bookLanParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        bookLanParams.leftMargin = DimensionPixelUtil.dip2px(getContext(), 16);
        bookLanParams.rightMargin =  DimensionPixelUtil.dip2px(getContext(), 16);
        binding.bookLanParent.setLayoutParams(bookLanParams);
    }


    public void setBannerChangedListener(BannerChangedListener bannerChangedListener) {
        this.bannerChangedListener = bannerChangedListener;
    }

    /**
     * Routes this bar's own offset changes into updateToolbarState.
     */
    private void initOffsetListener() {
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> onOffsetChanged(appBarLayout, verticalOffset));
    }

    /**
     * Adds an extra offset observer alongside the internal one from initOffsetListener rather than
     * replacing it.
     */
    public void setListener(OnOffsetChangedListener listener) {
        appBarLayout.addOnOffsetChangedListener(listener);
    }

    /**
     * Presets state without restyling any view: 1 means EXPANDED, any other value COLLAPSED.
     * Because updateToolbarState restyles only on a change, the next offset that falls in the
     * preset state applies no visual update.
     */
    public void setToolBarStatus(int offset) {
        if (offset == 1) {
            state = State.EXPANDED;
        } else {
            state = State.COLLAPSED;
        }
    }

    /**
     * Sorts the offset into three zones. An offset of 0 is expanded: transparent toolbar, white
     * icons, title views hidden. Within collapseThreshold of totalScrollRange is collapsed: white
     * toolbar, dark icons, title views shown and listener notified. Anything between is idle.
     */
    public void updateToolbarState(int verticalOffset, int totalScrollRange) {
        if (verticalOffset == 0) {
            if( state != State.EXPANDED ) {
                state = State.EXPANDED;
                binding.toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                binding.toolbar.setAlpha(1);
                binding.titleImg.setVisibility(INVISIBLE);
                binding.titleRatingBar.setVisibility(INVISIBLE);
                binding.titleName.setVisibility(INVISIBLE);
                binding.titleRatingScore.setVisibility(INVISIBLE);
                binding.back.setImageResource(R.drawable.icon_back);
                binding.imageViewShare.setImageResource(R.drawable.icon_share_white);
                binding.imageViewReport.setImageResource(R.drawable.report_white_icon);
                binding.topViewBg.setVisibility(VISIBLE);
            }
        } else if (Math.abs(verticalOffset) >= totalScrollRange - collapseThreshold) {
            if( state != State.COLLAPSED ) {
                state = State.COLLAPSED;
                binding.toolbar.setAlpha(1);
                binding.topViewBg.setVisibility(GONE);
                binding.back.setImageResource(R.drawable.ic_dark_back);
                binding.toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                binding.imageViewShare.setImageResource(R.drawable.icon_share);
                binding.imageViewReport.setImageResource(R.drawable.report_black_icon);
                binding.titleImg.setVisibility(VISIBLE);
                binding.titleName.setVisibility(VISIBLE);
                binding.titleRatingBar.setVisibility(VISIBLE);
                binding.titleRatingScore.setVisibility(VISIBLE);
                if (listener != null)  {
                    listener.onCollapsed();
                }
            }
        } else {
            if( state != State.IDLE ) {
                state = State.IDLE;
                if(binding.titleName.getVisibility() == View.VISIBLE) {
                    binding.titleName.setVisibility(GONE);
                    binding.titleImg.setVisibility(GONE);
                    binding.titleRatingScore.setVisibility(GONE);
                    binding.titleRatingBar.setVisibility(GONE);
                }
                binding.imageViewShare.setImageResource(R.drawable.icon_share_white);
                binding.imageViewReport.setImageResource(R.drawable.report_white_icon);
                binding.back.setImageResource(R.drawable.icon_back);
                if(binding.topViewBg.getVisibility() == GONE) {
                    binding.topViewBg.setVisibility(VISIBLE);
                }

            }
            // In the idle zone the white background fades in on every call. With totalScrollRange
            // 300 px and collapseThreshold 60 px, offset -120 gives 120/240 = 0.5 alpha, and
            // collapse begins at |offset| 240.
            binding.toolbar.setBackgroundColor(withAlpha(getResources().getColor(R.color.white), (Math.abs(verticalOffset * 1.0f)) / (totalScrollRange - collapseThreshold)));
        }
    }

    /**
     * Closes the hosting activity on back, which again requires the context to be an Activity.
     */
    @SensorsDataInstrumented
    private void onBackClick(View view) {
        ((Activity) getContext()).finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        updateToolbarState(verticalOffset, appBarLayout.getTotalScrollRange());
    }

    /**
     * Stores the callbacks and wires share and report clicks to them. Those clicks call listener
     * without a null check, so a non-null listener is expected; onCollapsed is reached through
     * updateToolbarState, which does check for null.
     */
    public void setListener(DetailTopViewListener listener) {
        this.listener = listener;
        binding.imageViewShare.setOnClickListener(v -> {
            listener.onShareClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.imageViewReport.setOnClickListener(v -> {
            listener.onReportClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initBackListener() {
        binding.back.setOnClickListener(this::onBackClick);
    }

    /**
     * Toolbar styles tracked by state; IDLE is the partly scrolled range between expanded and
     * collapsed.
     */
    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Callbacks for the share and report buttons, and for each offset that enters the collapsed
     * range from another state.
     */
    public interface DetailTopViewListener {
        void onShareClick();
        void onReportClick();
        void onCollapsed();
    }
}
