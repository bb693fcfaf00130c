/*
 * Shows one shelf banner as a card in one of two looks and reports its exposure and clicks: a book
 * row with cover, title, promotion badge and up to two tags, or a single rounded image. initView
 * inflates the layout and caches the child views once per construction. bindData then sizes and
 * fills the card, calls setTagLayout for the book look, and wires clicks to onBannerClick. Binding
 * and clicking both send the same FnLog event through logBannerEvent, with "1" on binding and "2"
 * on click, and the layerId stored by bindData goes with each event.
 */
package com.cynonor.filinovel.view.shelf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.module.common.base.model.PromotionInfo;
import com.module.common.base.ui.BaseActivity;
import com.module.common.log.FnLog;
import com.module.common.net.Global;
import com.module.common.utils.DeviceUtils;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.model.ShelfBanner;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.utils.ShapeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ShelfOperationView extends FrameLayout {
    public ImageView bigImage;
    public View root;
    public RelativeLayout operationLayout;
    public TextView bookName;
    public TextView hot;
    public ImageView bookImage;
    public LinearLayout tagLayout;
    /**
     * Width in px that the tag row may use: screen width minus 86dp, fixed at construction.
     */
    public int maxTagWidth;
    public int tagSpacing;
    /**
     * Scratch value for setTagLayout, reset to maxTagWidth on each call; it only means something
     * during one pass.
     */
    public int remainingWidth;
    /**
     * Set by bindData and sent with exposure and click events; it stays empty until a banner with
     * a positive style is bound.
     */
    public String layerId = "";

    public ShelfOperationView(@NonNull Context context) {
        super(context);
        initView();
    }

    public ShelfOperationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ShelfOperationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // With attachToRoot true, inflate returns this view itself, so root is this and the
        // lookups below search its newly added children.
        root = LayoutInflater.from(getContext()).inflate(R.layout.item_shelf_operation_layout, this, true);
        bigImage = root.findViewById(R.id.bigImage);
        operationLayout = root.findViewById(R.id.operationLayout);
        bookName = root.findViewById(R.id.bookName);
        hot = root.findViewById(R.id.hot);
        bookImage = root.findViewById(R.id.bookImage);
        tagLayout = root.findViewById(R.id.tagLayout);

        maxTagWidth = DeviceUtils.getWidthReturnInt() - DimensionPixelUtil.dip2px(getContext(), 86);
    }


    /**
     * Rebuilds the tag row from scratch, keeping at most two tags that fit in maxTagWidth. A tag
     * that does not fit is skipped and the next one is tried, so the order of the list decides
     * which tags are kept.
     */
    private void setTagLayout(List<String> tags) {
        tagLayout.removeAllViews();
        // An empty list leaves the row cleared, because the old tags were removed first.
        if (ListUtils.isEmpty(tags))
            return;

        remainingWidth = maxTagWidth;

        // 初始化 Margin 参数
        LinearLayout.MarginLayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DimensionPixelUtil.dip2px(getContext(), 16));
        // The first tag added uses these params, with no start margin; later tags use lp, which
        // has an 8dp start margin.
        LinearLayout.LayoutParams margin = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DimensionPixelUtil.dip2px(getContext(), 16));

        int marginWidth = DimensionPixelUtil.dip2px(getContext(), 8);
        lp.setMarginStart(marginWidth);

        // Used both as each tag's horizontal padding and as the width charged for the gap after a
        // later tag.
        tagSpacing = DimensionPixelUtil.dip2px(getContext(), 8);

        // 最多显示两个标签
        int addedCount = 0;
        // The loop ends once two tags are added or the list runs out.
        for (int index = 0; index < tags.size() && addedCount != 2; index++) {
            GradientDrawable bg = new GradientDrawable();
            // 设置背景形状
            bg.setShape(GradientDrawable.RECTANGLE);
            // 设置圆角
            bg.setCornerRadius(DimensionPixelUtil.dip2px(getContext(), 12));
            bg.setStroke(1, Color.parseColor("#663a4a5a"));
            // 创建 TextView
            TextView textView = new TextView(getContext());
            String tag = tags.get(index);
            // 设置 TextView 的属性
            textView.setTextColor(Color.parseColor("#993a4a5a"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            textView.setPadding(tagSpacing, 0, tagSpacing, 0);
            textView.setBackground(bg);
            textView.setGravity(Gravity.CENTER);
            textView.setMaxLines(1);
            textView.setIncludeFontPadding(false);
            textView.setText(tag);
            // A zero spec is UNSPECIFIED in both directions, so the measured width is the
            // single-line text width plus padding, whatever room the row has.
            textView.measure(0, 0);

            // 判断是否添加
            if (addedCount == 0) {
                // 对于第一个标签，宽度足够时添加
                if (remainingWidth > textView.getMeasuredWidth()) {
                    // A first tag needs strictly more room than its width. With 600px left, a
                    // 600px tag is skipped, but a 599px one is added and leaves 1px.
                    tagLayout.addView(textView, margin);
                    remainingWidth -= textView.getMeasuredWidth();
                    addedCount++;
                }

            } else {
                // 对于后续标签，需要考虑已添加的宽度和间距
                if (remainingWidth - marginWidth < textView.getMeasuredWidth()) {
                    // A later tag that does not fit with its 8dp margin is still accepted only if
                    // it is last in the list and fits without the margin. With 300px left, a 295px
                    // last tag is added (300-8=292 < 295, but 300 >= 295), while the same tag
                    // earlier in the list is skipped.
                    if (index == tags.size() - 1 && remainingWidth >= textView.getMeasuredWidth()) {
                        tagLayout.addView(textView, lp);
                        remainingWidth -= textView.getMeasuredWidth();
                        addedCount++;
                    }
                } else {
                    // In the usual case the tag's width plus tagSpacing is charged; with 400px
                    // left, a 200px tag leaves 192px (at 8dp = 8px) for the next check.
                    tagLayout.addView(textView, lp);
                    remainingWidth -= textView.getMeasuredWidth();
                    remainingWidth -= tagSpacing;
                    addedCount++;
                }
            }
        }
    }

    /**
     * A null banner or a style of zero or less returns before anything changes, including layerId.
     * Styles other than 1 and 2 still get the size, background and exposure log, but leave child
     * visibility as it was.
     */
    public void bindData(ShelfBanner shelfBanner) {
        if (shelfBanner == null || shelfBanner.getStyle() <= 0)
            return;

        layerId = shelfBanner.getLayerId();
        int style = shelfBanner.getStyle();
        String image = shelfBanner.getImage();
        String type = shelfBanner.getType();

        setBackground(ShapeUtils.getGradientDrawable(DimensionPixelUtil.dip2px(getContext(), 8), getResources().getColor(R.color.color_fff4f6f8)));
        // The card gets LinearLayout params: 64dp high, full width, with 16dp side margins, a 10dp
        // bottom margin and no top margin.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensionPixelUtil.dip2px(getContext(), 64));
        int margin = DimensionPixelUtil.dip2px(getContext(), 16);
        int topMargin = DimensionPixelUtil.dip2px(getContext(), 10);
        lp.leftMargin = margin;
        lp.rightMargin = margin;
        lp.bottomMargin = topMargin;
        lp.topMargin = 0;
        setLayoutParams(lp);
        if (style == 1) {
            // 书籍样式
            operationLayout.setVisibility(VISIBLE);
            bigImage.setVisibility(GONE);
            bookName.setText(shelfBanner.getBookName());
            ImageLoaderUtils.with(getContext()).loadImage(shelfBanner.getBookCover(), bookImage);

            int promotionType = 0;
            int reductionRatio = 0;

            PromotionInfo promotionInfo = shelfBanner.promotionInfo;

            if (promotionInfo != null) {
                promotionType = promotionInfo.getPromotionType();
                reductionRatio = promotionInfo.getReductionRatio();
            }

            // Promotion type 1 shows the reduction as a percentage, so ratio 50 gives "50% OFF".
            // Type 2 shows only the clock background. Any other type, including no promotion info,
            // shows the hot label.
            if (promotionType == 1) {
                // eg:  50%off
                hot.setText(reductionRatio + "% OFF");
                hot.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_limite_tip02));

            } else if (promotionType == 2) {
                hot.setText("");
                hot.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_limite_clock03));
            } else {
                hot.setText(R.string.str_hot);
                hot.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_operation_hot));
            }

            setTagLayout(shelfBanner.getTags());

            // Each bind sets a new listener, replacing the previous one, so a click carries the
            // banner that was bound last.
            operationLayout.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    onBannerClick(shelfBanner);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else if (style == 2) {
            // 大图样式
            operationLayout.setVisibility(GONE);
            bigImage.setVisibility(VISIBLE);
            int round = DimensionPixelUtil.dip2px(Global.getApplication(), 8);
            ImageLoaderUtils.with(getContext()).loadRoundedUrl(image, bigImage, round, R.drawable.default_small_banner);

            bigImage.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    onBannerClick(shelfBanner);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // Exposure is logged on every bind, so binding the same banner again logs it again.
        logBannerEvent("1", shelfBanner);

    }

    /**
     * Fast repeat clicks are dropped before logging, so only accepted clicks are counted. The
     * view's context must be a BaseActivity, because it is cast for the jump; any other context
     * throws ClassCastException.
     */
    public final void onBannerClick(ShelfBanner data) {
        if (CheckDoubleClick.isFastDoubleClick())
            return;

        logBannerEvent("2", data);

        LogInfo logInfo = new LogInfo("sj", "sj", "Shelf", "0", "sjyyw", "ShelfTop", "0", null, null, null, null);
        // 外链和本地跳转处理
        JumpPageUtils.shelfOperationJump(((BaseActivity) getContext()), data.getContentId(), data.getType(), data.getChannelId(), logInfo, "sjbanner", data.getBookType(), null);
    }

    /**
     * 线上运营位埋点
     */
    public final void logBannerEvent(String fn, ShelfBanner shelfBanner) {
        // For types other than BOOK and READER, the forward id and name come from the linked
        // activity id and the banner name. Concatenating with "" turns a null into the text
        // "null".
        String bookType = shelfBanner.getLinkedActivityId();
        String forwardId = "" + bookType;
        String name = "" + shelfBanner.getName();
        String bookId = "";

        // BOOK and READER banners report the content id as both bookId and forwardId, and the book
        // name as name.
        if (TextUtils.equals(shelfBanner.getType(), "BOOK")
                || TextUtils.equals(shelfBanner.getType(), "READER")) {
            bookId = shelfBanner.getContentId();
            // 图书和阅读器本身的id
            forwardId = shelfBanner.getContentId();
            // 图书和阅读器本身的name
            name = shelfBanner.getBookName();
        }
        // The promotion type stays empty unless the banner is BOOK or READER and has promotion
        // info; for example, type 1 is sent as "1".
        String promotionType = "";
        if (TextUtils.equals(shelfBanner.getType(), "BOOK")
                || TextUtils.equals(shelfBanner.getType(), "READER")) {
            PromotionInfo promotionInfo = shelfBanner.promotionInfo;
            if (promotionInfo != null) {
                promotionType = promotionInfo.getPromotionType() + "";
            }
        }
        //sj sjyyw ShelfTop
        FnLog.getInstance().logExposureDetailed("sj", fn, "sj", "Shelf",
                "0", "sjyyw", "ShelfTop", "0", forwardId, name,
                "0", shelfBanner.getType(), "", TimeUtils.getFormatDate(), layerId, bookId, "", "", "", "", promotionType, "");

    }

}
