/*
 * Lays out ViewPager pages as a gallery: from each page's offset from the current page it resizes
 * the cover image, grows a second image's height, shifts the page sideways and shows or hides a
 * tag overlay. Three separate piecewise formulas in transformPage, one per effect, all read the
 * shared size fields. Every page must contain iv, imageview2, tv_bq_state and limited_root, and
 * both images must sit in FrameLayout parents, or the lookups and casts fail.
 */
package com.cynonor.filinovel.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.module.common.net.Global;
import com.module.common.utils.DimensionPixelUtil;
import com.cynonor.filinovel.R;

public class ScaleTransformer implements ViewPager.PageTransformer {

    //每偏离一页的缩放递减量
    public float scaleDelta = 0.1f;

    /**
     * Height in pixels that imageview2 reaches at one page or more from the centre; this and the
     * two sizes below are converted from dp once, when the transformer is built.
     */
    public int imageHeight = DimensionPixelUtil.dip2px(Global.getApplication(), 19);

    /**
     * Unscaled cover size in pixels; scaleFactor multiplies both, and itemWidth also sizes the
     * sideways shift.
     */
    public int itemHeight = DimensionPixelUtil.dip2px(Global.getApplication(), 205);
    public int itemWidth = DimensionPixelUtil.dip2px(Global.getApplication(), 150);

    /**
     * Bounds v to [min, max]; for example clamp(0.3f, 0.5f, 1.0f) returns 0.5f.
     */
    public final float clamp(float v, float min, float max) {
        return Math.min(max, Math.max(min, v));
    }

    /**
     * ViewPager calls this for each attached page; position is 0 for the current page, negative to
     * its left and positive to its right, one unit per page width.
     */
    @Override
    public void transformPage(@NonNull View page, float position) {
        ImageView ivIcon = page.findViewById(R.id.iv);
        FrameLayout.LayoutParams imgParam = (FrameLayout.LayoutParams) ivIcon.getLayoutParams();
        ImageView imageView2 = page.findViewById(R.id.imageview2);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView2.getLayoutParams();
        TextView tvBgState = page.findViewById(R.id.tv_bq_state);
        RelativeLayout rlLimitedRoot = page.findViewById(R.id.limited_root);

        //根据position决定限时标记是否显示
        if (position >= -0.1 && position <= 0.1) {//位于中间的页
            // Only a page within 0.1 of the centre can turn the tag on, and only when the state
            // text is "1" or "2"; otherwise its visibility is left as it was.
            if (tvBgState.getText() != null && (tvBgState.getText().toString().equals("1")
                    || tvBgState.getText().toString().equals("2"))) {
                rlLimitedRoot.setVisibility(View.VISIBLE);
            }
        } else if (position > -1 && position < 0) {
            // A page partly off-centre keeps the tag only if it is already visible, so a tag shown
            // at the centre stays until the page is one page left or 0.9 right.
            if (rlLimitedRoot.getVisibility() == View.VISIBLE) {
                rlLimitedRoot.setVisibility(View.VISIBLE);
            } else {
                rlLimitedRoot.setVisibility(View.GONE);
            }
        } else if (position > 0 && position < 0.9) {
            if (rlLimitedRoot.getVisibility() == View.VISIBLE) {
                rlLimitedRoot.setVisibility(View.VISIBLE);
            } else {
                rlLimitedRoot.setVisibility(View.GONE);
            }
        } else {
            // At -1 or less, or 0.9 or more, the tag is hidden.
            rlLimitedRoot.setVisibility(View.GONE);
        }


        float scaleFactor =0.5f;//用来计算缩放比例的

        // The factor is 1 at the centre and falls linearly to 0.8 one page away, e.g. position
        // -0.5 gives 0.9 and an imageview2 height of imageHeight * 0.5; both inner formulas reach
        // 0.8 at ±1, as the outer branches do, so sizes do not jump.
        if (position < -1) {
            int height = (int) (Math.abs(imageHeight * (-1)));
            params.height = height;
            scaleFactor = 0.8f;
        } else if (position >= -1 && position < 0) {
            int height = (int) (Math.abs(imageHeight * (position)));
            scaleFactor = (float) (1 + 0.2 * position);
            params.height = height;
        } else if (position < 1 && position >= 0) {
            int height = (int) (Math.abs(imageHeight * position));
            scaleFactor = (float) (1 - 0.2 * position);
            params.height = height;
        } else {
            // From one page right onwards the factor is 1 - (position + 1) * 0.1 floored at 0.5:
            // position 1 gives 0.8, 3 gives 0.6, and 6 would give 0.3 but is clamped to 0.5.
            scaleFactor = clamp(1.0f - Math.abs((position + 1) * scaleDelta), 0.5f, 1.0f);
            params.height = imageHeight;
        }

        // The cover gets the scaled width and height plus one pixel, imageview2 the scaled width
        // plus two; the params are set back so the views are laid out again.
        int scaleWidth = (int) (itemWidth * scaleFactor);
        imgParam.width = scaleWidth + 1;
        int scaleHeight = (int) (itemHeight * scaleFactor);
        imgParam.height = scaleHeight + 1;
        params.width = scaleWidth + 2;
        ivIcon.setLayoutParams(imgParam);
        imageView2.setLayoutParams(params);

        float baseXOffset = DimensionPixelUtil.dip2px(Global.getApplication(), 30);//每页的额外平移量
        if (position < -1) {//画廊左测
            page.setTranslationX(-itemWidth * 0.1f - baseXOffset * (position) + 1);
        } else if (position >= -1 && position < 0) {
            //画廊左边
            page.setTranslationX(+itemWidth * 0.1f * (position) - baseXOffset * (position) + 1);
        } else if (position == 0) {
            //画廊中间
            page.setTranslationX(0f);
        } else if (position <= 1 && position > 0) {
            //画廊右边，position为 0 ~ 1时，即中间图片与最右边的图片
            page.setTranslationX(-itemWidth * 0.1f * position - baseXOffset * position);
        } else if (position <= 2 && position > 1) {
            // Right-hand pages shift left by a fraction of itemWidth that grows 0.25, 0.35, 0.45
            // and 0.55 per page, plus baseXOffset per page; segments meet, e.g. position 2 gives
            // -itemWidth * 0.35 - 2 * baseXOffset from this branch and the next.
            page.setTranslationX(-itemWidth * (0.1f + (position - 1) * 0.25f) - baseXOffset * (position));
        } else if (position <= 3 && position > 2) {
            page.setTranslationX(-itemWidth * (0.35f + (position - 2) * 0.35f) - baseXOffset * (position));
        } else if (position <= 4 && position > 3) {
            page.setTranslationX(-itemWidth * (0.7f + (position - 3) * 0.45f) - baseXOffset * (position));
        } else if (position <= 5 && position > 4) {
            page.setTranslationX(-itemWidth * (1.15f + (position - 4) * 0.55f) - baseXOffset * (position));
        } else {
            // Past five pages the last segment's formula keeps growing.
            page.setTranslationX(-itemWidth * (1.15f + (position - 4) * 0.55f) - baseXOffset * (position));
        }
    }
}
