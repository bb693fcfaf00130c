/*
 * Row view for one user in a follower or following list. bindData fills the avatar, display name,
 * follow-state buttons and role badge from a records bean, and stores position, user id and role
 * in fields. The click handlers, set up once at inflation, read those fields at tap time, so a
 * reused row acts on whatever bindData stored last. Both follow buttons report the stored position
 * to the listener, and an avatar tap opens the author page only for role "rw".
 */
package com.cynonor.filinovel.view.mine;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.module.common.utils.DimensionPixelUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewFansItemLayoutBinding;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.viewmodels.FollowersListModel;

public class FansItemView extends ConstraintLayout {
    /**
     * Set only by init, which is reached from the AttributeSet constructor and not from the
     * Context-only one.
     */
    public ViewFansItemLayoutBinding binding;
    /**
     * position, authorId and userRole are written by bindData and read later by the click
     * handlers.
     */
    public int position;
    public String authorId;
    public String userRole;

    /**
     * Receives only the bound position and not which button was tapped, so the follow and
     * following buttons raise the same event.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public OnItemClickListener itemClickListener;

    public FansItemView(Context context) {
        super(context);
    }

    public FansItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Each row gets a 16 dp top margin through layout params set before inflation.
        params.topMargin = DimensionPixelUtil.dip2px(getContext(), 16);
        setLayoutParams(params);
        // attachToRoot is true, so the inflated views become direct children of this
        // ConstraintLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_fans_item_layout, this, true);
        bindClickListeners();
    }

    private void bindClickListeners() {
        binding.llFollow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null){
                    itemClickListener.onItemClick(position);
                }
            }
        });
        binding.llFollowing.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null){
                    itemClickListener.onItemClick(position);
                }
            }
        });
        binding.imgMineAvatar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
               // A null or empty role returns here, so the equals call below never runs on null.
               if (TextUtils.isEmpty(userRole))return;
                if(userRole.equals("rw")){
                    JumpPageUtils.launchAuthorPage((Activity) getContext(),authorId,true);
                }
            }
        });
    }

    /**
     * A null bean returns before any field is written, so the previous record's position, id and
     * role stay in place.
     */
    public void bindData(FollowersListModel.FollowersBean.RecordsBean recordsBean, int position) {
        if (recordsBean == null) {
            return;
        }
        authorId=recordsBean.getUserId();
        this.position =position;
        userRole = recordsBean.getUserRole();
        // The avatar is cropped to a circle, and the default avatar shows both while loading and
        // after a failed load.
        RequestOptions requestOptions = new RequestOptions()
                .transform(new CircleCrop())
                .placeholder(R.drawable.mine_default_avatar)
                .error(R.drawable.mine_default_avatar);
        ImageLoaderUtils.with(getContext()).loadUrlWithOptions(recordsBean.getAvatar(), binding.imgMineAvatar, requestOptions);
        String displayName;
        // The name falls back in order: pen name for role "rw" when it is non-empty, then
        // nickname, then user id. For example, role "rw" with an empty pen name and an empty
        // nickname shows the user id.
        if (TextUtils.equals(userRole,"rw") && !TextUtils.isEmpty(recordsBean.getPenName())){
            displayName = recordsBean.getPenName();
        }else {
            displayName = recordsBean.getNickname();
        }
        if (TextUtils.isEmpty(displayName)) {
            displayName = recordsBean.getUserId();
        }
        binding.tvAvatarName.setText(displayName);
        // isFollowing picks exactly one of the two buttons to be visible and hides the other.
        if (recordsBean.isFollowing()) {
            binding.llFollowing.setVisibility(View.VISIBLE);
            binding.llFollow.setVisibility(View.GONE);
        } else {
            binding.llFollowing.setVisibility(View.GONE);
            binding.llFollow.setVisibility(View.VISIBLE);
        }
        // The badge shows only for role "rw" and is hidden otherwise, including for a null role.
        if (!TextUtils.isEmpty(userRole) && userRole.equals("rw")){
            binding.imgAvatarLabel.setVisibility(VISIBLE);
        }else {
            binding.imgAvatarLabel.setVisibility(GONE);
        }

    }
    public void setOnItemClickListener(OnItemClickListener listener){
        this.itemClickListener=listener;
    }
}
