/*
 * A collapsing header for an author profile. It inflates the author layout into itself, sizes the
 * toolbar to sit under the status bar, and fills in the avatar, name, counts and badges when bind
 * is called. An offset listener added during construction passes each scroll offset to
 * updateToolbar. That method compares the offset with scrollRange, switches among three states,
 * and fades the toolbar background from transparent to white in between. scrollRange is set at
 * construction and set again in bind, so the fade distance follows the avatar tag layout chosen
 * there. The context must be an Activity, because the status bar lookup and the back button both
 * cast it.
 */
package com.cynonor.filinovel.view.detail;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.StringUtil;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.LayoutAuthorInfoBinding;
import com.cynonor.filinovel.model.AuthorInfo;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AuthorInfoTopView extends AppBarLayout {

    public enum State {
        EXPANDED,   // 完全展开
        COLLAPSED,  // 折叠完毕
        IDLE        // 中间状态，正在折叠或者展开
    }
    /**
     * Last toolbar state applied. updateToolbar checks it so that the one-off changes for each
     * state run only when the state actually changes, not on every offset.
     */
    public State state = State.IDLE;
    public LayoutAuthorInfoBinding binding;
    public int statusBarHeight;
    /**
     * Collapse distance in pixels: 86dp minus the status bar height, plus 20dp when bind takes its
     * else branch. An offset whose magnitude reaches this value counts as fully collapsed.
     */
    public int scrollRange;
    public AppBarLayout appBarLayout;

    public AuthorInfoTopView(Context context) {
        super(context);
        init(context);
    }

    public AuthorInfoTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AuthorInfoTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        // Inflating with attachToRoot true makes the layout a child of this view, so every step
        // below can reach its views through binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_author_info, this, true);

        setOrientation(VERTICAL);
        setStateListAnimator(null);

        // The cast requires an Activity context; any other context throws ClassCastException here.
        statusBarHeight = ImmersionBar.getStatusBarHeight((Activity) context);
        // If 86dp converts to 258px and the status bar is 72px, the range is 186px.
        scrollRange = DimensionPixelUtil.dip2px(getContext(),  86) - statusBarHeight;

        // Before the view is attached, getRootView returns this view itself, so the offset
        // listener is registered on this AppBarLayout.
        appBarLayout = (AppBarLayout) getRootView();
        // setupToolbar reads statusBarHeight, so these calls must come after it is set.
        setupBack();
        setupToolbar();
        addOffsetListener();
    }

    private void addOffsetListener() {
        appBarLayout.addOnOffsetChangedListener(new OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                updateToolbar(verticalOffset, scrollRange);
            }
        });
    }

    private void setupBack() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                ((Activity) getContext()).finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void setupToolbar() {
        // The toolbar is padded by the status bar height and its height grows by the same amount,
        // so its 48dp content sits below the status bar.
        binding.toolBar.setPadding(0, statusBarHeight, 0, 0);
        ViewGroup.LayoutParams params = binding.toolBar.getLayoutParams();
        params.height = DimensionPixelUtil.dip2px(getContext(),  48) + statusBarHeight;
    }

    public void bind(AuthorInfo authorInfo, long bookId){
        // A null author leaves the header as it was.
        if(authorInfo == null){
            return;
        }
        // Follower and following counts are shortened by StringUtil.changeNumToKOrM; the following
        // count goes into the bookCount view.
        String fansCount = StringUtil.changeNumToKOrM(authorInfo.getFollowers());
        String worksCount =StringUtil.changeNumToKOrM(authorInfo.getFollowing());
        String authorName;
        // A pseudonym is shown only for authors who have a non-empty one; everyone else gets their
        // nickname.
        if(authorInfo.isAuthor()&&!TextUtils.isEmpty(authorInfo.getPseudonym())){
            authorName = authorInfo.getPseudonym();
        }else{
            authorName = authorInfo.getNickname();
        }
        // The large name is trimmed, while the toolbar copy keeps the raw text.
        TextViewUtils.setTextWithSTIX(binding.name,authorName.trim());
        TextViewUtils.setTextWithSTIX(binding.authorName, authorName);
        TextViewUtils.setText(binding.wordCount,fansCount);
        TextViewUtils.setText(binding.bookCount,worksCount);
        RequestOptions options = new RequestOptions().transform(new CircleCrop()).placeholder(R.drawable.mine_default_avatar).error(R.drawable.mine_default_avatar);
        ImageLoaderUtils.with(getContext()).loadUrlWithOptions(authorInfo.getAvatar(), binding.mineAvatar, options);

        // Recomputed from scratch on every call, so repeated binds do not keep adding the 20dp
        // below.
        scrollRange = DimensionPixelUtil.dip2px(getContext(),  86) - statusBarHeight;
        if(authorInfo.getAvatarPicStatus()){
            binding.authorAvatarChristmas.setVisibility(VISIBLE);

        }
        else{
            binding.authorAvatarChristmas.setVisibility(VISIBLE);
            // This branch extends the collapse distance by 20dp and swaps in the author tag image
            // at a fixed 70 by 21dp, 72dp from the top and 4dp from the left.
            scrollRange += DimensionPixelUtil.dip2px(getContext(),  20);
            ViewGroup.LayoutParams params =  binding.authorAvatarChristmas.getLayoutParams();
            ((MarginLayoutParams)params).width = DimensionPixelUtil.dip2px(getContext(), 70);
            ((MarginLayoutParams)params).height = DimensionPixelUtil.dip2px(getContext(), 21);
            ((MarginLayoutParams)params).topMargin = DimensionPixelUtil.dip2px(getContext(), 72);
            ((MarginLayoutParams)params).leftMargin = DimensionPixelUtil.dip2px(getContext(), 4);
            binding.authorAvatarChristmas.setImageResource(R.mipmap.ic_author_tag);
            binding.authorAvatarChristmas.setLayoutParams(params);
        }
        // The shadow layout shows only when the role is exactly "rw"; a null, empty or any other
        // role hides it.
        String role = authorInfo.getRole();
        if(!TextUtils.isEmpty(role)){
            if(role.equals("rw")){
                binding.mShadowLayout.setVisibility(VISIBLE);
            }else{
                binding.mShadowLayout.setVisibility(GONE);
            }
        }else{
            binding.mShadowLayout.setVisibility(GONE);
        }

    }

    /**
     * 透明度处理
     * @param color
     * @param alpha
     * @return int
     */
    public int withAlpha(int color, float alpha) {
        // Scales the colour's existing alpha instead of replacing it. Opaque white (alpha 255) at
        // 0.5 gives 127, because the int cast truncates 127.5.
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        int a = Color.alpha(color);
        return Color.argb((int)(alpha * a), r, g, b);
    }

    /**
     * An offset of 0 means fully expanded, an offset whose magnitude reaches scrollRange means
     * collapsed, and anything between is IDLE. Offsets from AppBarLayout are zero or negative,
     * hence Math.abs.
     */
    public void updateToolbar(int verticalOffset, int scrollRange) {
        if (verticalOffset == 0) {
            // 完全展开
            if (state != State.EXPANDED) {
                state = State.EXPANDED;
                // Expanded look: transparent bar, white back icon and hidden toolbar name, applied
                // once each time this state is entered.
                binding.toolBar.setBackgroundColor(getResources().getColor(R.color.transparent));
                binding.toolBar.setAlpha(1);
                binding.authorName.setVisibility(INVISIBLE);
                binding.back.setImageResource(R.drawable.icon_back_white);
            }
        } else if (Math.abs(verticalOffset) >= scrollRange) {
            // 折叠完毕
            if (state != State.COLLAPSED) {
                state = State.COLLAPSED;
                binding.toolBar.setAlpha(1);
                // Collapsed look: opaque white bar, dark back icon and the author name shown in
                // the toolbar.
                binding.toolBar.setBackgroundColor(getResources().getColor(R.color.white));
                binding.authorName.setVisibility(VISIBLE);
                binding.back.setImageResource(R.drawable.ic_back);
            }
        } else {
            // 中间状态（包括正在滚动和还没有滑动过）
            if (state != State.IDLE) {
                state = State.IDLE;
                // The name is hidden only on entering IDLE, but the background below is recomputed
                // on every offset.
                binding.authorName.setVisibility(GONE);
            }

            // scrollRange is at least 1 whenever this runs, because otherwise the previous branch
            // catches every nonzero offset. With a range of 200, an offset of -50 gives 0.25,
            // which makes white with alpha 63.
            float alpha = Math.abs(verticalOffset * 1.0f) / scrollRange;
            binding.toolBar.setBackgroundColor(withAlpha(getResources().getColor(R.color.white),alpha));
           
        }
    }
}
