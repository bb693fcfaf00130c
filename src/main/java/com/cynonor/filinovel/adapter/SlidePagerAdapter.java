/*
 * Builds the pages of a ViewPager slider from a list of store items. instantiateItem inflates one
 * page for a position, sizes its cover and shadow, loads the cover, fills a promotion badge and
 * adds the page to the container; destroyItem removes it again. The inflated page view is itself
 * the key object returned to the pager. Cover taps are forwarded by position to the OnItemClick
 * listener given to setItemClickListener. The caller's list is stored as given, so getCount reads
 * its current size.
 */
package com.cynonor.filinovel.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.model.StoreItemInfo;
import com.cynonor.filinovel.utils.ImageLoaderUtils;

import java.util.List;

public class SlidePagerAdapter extends PagerAdapter {

    public Context context;
    public List<StoreItemInfo> items;

    public OnItemClick itemClickListener;

    public SlidePagerAdapter(Context context, List<StoreItemInfo> items) {
        this.context = context;
        this.items = items;
    }

    public void setItemClickListener(OnItemClick itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The pager hands back whatever instantiateItem returned, which is the page view itself,
        // so an identity check is enough.
        return view == object;
    }

    //初始化一个Item
    @SuppressLint("SetTextI18n")
    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        //这里也可以布局文件动态生成，并给item中的TextView或者ImageView设置数据
        View inflate = LayoutInflater.from(container.getContext()).inflate(R.layout.item_slide_top, null);
        ImageView ivCover = inflate.findViewById(R.id.iv);
        FrameLayout.LayoutParams lpCover = (FrameLayout.LayoutParams) ivCover.getLayoutParams();
        // A fixed 150 x 205 dp cover size is converted to pixels for the screen density and
        // replaces the size from the layout file.
        lpCover.width = DimensionPixelUtil.dip2px(context, 150);
        lpCover.height = DimensionPixelUtil.dip2px(context, 205);
        ivCover.setLayoutParams(lpCover);

        View shadow = inflate.findViewById(R.id.imageview2);
        FrameLayout.LayoutParams lpShadow = (FrameLayout.LayoutParams) shadow.getLayoutParams();
        // The shadow strip matches the 150 dp cover width and is 9 dp tall.
        lpShadow.width = DimensionPixelUtil.dip2px(context, 150);
        lpShadow.height = DimensionPixelUtil.dip2px(context, 9);
        shadow.setLayoutParams(lpShadow);

        RelativeLayout limitedRoot = inflate.findViewById(R.id.limited_root);
        ImageView limitedTypeIv = inflate.findViewById(R.id.limited_iv);
        TextView limitedTv = inflate.findViewById(R.id.limited_tv);
        TextView tvStatus = inflate.findViewById(R.id.tv_bq_state);

        // Cover and badge are filled only when the list is non-empty and this slot is non-null;
        // otherwise only the status text is cleared and the layout defaults stay.
        if (!ListUtils.isEmpty(items) && items.get(position) != null) {
            if (items.get(position).getCover() != null) {
                // The cover is loaded with 5 dp rounded corners, and default_cover is passed as
                // its placeholder.
                ImageLoaderUtils.with()
                        .loadRoundedUrl(items.get(position).getCover(),
                                ivCover, DimensionPixelUtil.dip2px(context, 5),
                                R.drawable.default_cover);
            } else {
                ivCover.setImageResource(R.drawable.default_cover);
            }

            if (items.get(position).getPromotionInfo() != null) {
                // Type 1 shows the tip icon with the reduction ratio as a percentage, so ratio 30
                // gives "30% OFF"; type 2 shows the clock icon with empty text; any other type
                // hides the whole badge container.
                if (items.get(position).getPromotionInfo().getPromotionType() == 1) {
                    limitedTypeIv.setImageResource(R.drawable.ic_limite_tip_list);
                    limitedTv.setText(items.get(position).getPromotionInfo().getReductionRatio() + "% OFF");
                    // tv_bq_state carries the promotion type as text: "1", "2" or empty.
                    tvStatus.setText("1");
                } else if (items.get(position).getPromotionInfo().getPromotionType() == 2) {
                    limitedTypeIv.setImageResource(R.drawable.ic_limite_clock_list);
                    limitedTv.setText("");
                    tvStatus.setText("2");
                } else {
                    limitedRoot.setVisibility(View.GONE);
                    tvStatus.setText("");
                }
            } else {
                tvStatus.setText("");
            }
        } else {
            tvStatus.setText("");
        }
        // The page has to be added to the container here, because the pager does not attach the
        // returned view itself.
        container.addView(inflate);
        //把View添加到ViewPager容器中
        ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The final position parameter is captured, so a tap reports the index this page
                // was created for.
                itemClickListener.onItemClick(position);
            }
        });
        return inflate;
    }

    //销毁一个Item
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The size is read from the shared list on each call.
        return items.size();
    }

    public interface OnItemClick {
        void onItemClick(int position);
    }
}
