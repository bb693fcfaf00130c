/*
 * Shows a list of user entries in a RecyclerView, each row with a round avatar, a nickname and a
 * follow button whose look follows the entry's follow flag. Pages of records arrive through
 * refreshFollowers, which replaces or appends to the one backing list that getItemCount and
 * onBindViewHolder read. A tap on the follow button only reports the row position to the
 * registered OnItemClickListener, while a tap on the avatar opens that user's author page
 * directly. Both taps are also passed to the Sensors analytics click tracker.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.module.common.base.ui.BaseActivity;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.base.BaseRecyclerAnimAdapter;
import com.cynonor.filinovel.model.FollowingListModel;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.SuperButton;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class FollowersListAdapter extends BaseRecyclerAnimAdapter {

    private Context context;
    /**
     * Optional; when null, follow taps are still tracked but reported to no one.
     */
    private OnItemClickListener itemClickListener;
    /**
     * Backing list for every row; getFollowers hands out this same reference, so changes made
     * through it show only after the adapter is notified.
     */
    private List<FollowingListModel.NoticesBean.RecordsBean> followers = new ArrayList<>();

    public FollowersListAdapter(Context context) {
        this.context = context;
    }


    public void setOnItemClickListener(OnItemClickListener clickListener) {
        itemClickListener = clickListener;
    }

    /**
     * Receives only the adapter position, so the listener looks up the record itself, for example
     * through getFollowers().get(position).
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public List<FollowingListModel.NoticesBean.RecordsBean> getFollowers() {
        return followers;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createFollowerHolder(parent, viewType);
    }

    /**
     * Inflates against the parent without attaching, so the RecyclerView adds the row itself
     * later.
     */
    public FollowerHolder createFollowerHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_followers_list, parent, false);
        return new FollowerHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((FollowerHolder) holder).bind(followers.get(position), position);
    }

    @Override
    public int getItemCount() {
        return followers.size();
    }

    /**
     * isFirstRequest true replaces the list and false appends; e.g. 20 rows plus a later page of
     * 10 gives 30, while a new first page of 10 gives 10. recordsBeans must not be null, since
     * ArrayList.addAll throws on null. The whole list is redrawn, not only the new range.
     */
    public void refreshFollowers(boolean isFirstRequest, List<FollowingListModel.NoticesBean.RecordsBean> recordsBeans) {
        if (isFirstRequest) {
            followers.clear();
        }
        followers.addAll(recordsBeans);
        notifyDataSetChanged();
    }

    private class FollowerHolder extends RecyclerView.ViewHolder {

        private ImageView avatarView;
        private TextView nameView;
        private SuperButton followButton;
        private TextView tipView;

        private FollowerHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.follow_avatar);
            nameView = itemView.findViewById(R.id.follow_name);
            followButton = itemView.findViewById(R.id.follow_btn);
            tipView = itemView.findViewById(R.id.follow_tip);
        }

        /**
         * Both branches set the same four properties (text colour, left drawable, button gradient,
         * text), because holders are reused and a row drawn as followed must be fully reset when
         * it is rebound to an entry that is not.
         */
        public void bind(FollowingListModel.NoticesBean.RecordsBean recordsBean, int position) {
            if (recordsBean == null) return;
            // Circle crop gives the round avatar; the default avatar shows while loading and when
            // the URL fails.
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new CircleCrop())
                    .placeholder(R.drawable.mine_default_avatar)
                    .error(R.drawable.mine_default_avatar);
            ImageLoaderUtils.with(context).loadUrlWithOptions(recordsBean.getAvatar(), avatarView, requestOptions);
            nameView.setText(recordsBean.getNickname());
            if (recordsBean.getFollow()) {
                tipView.setTextColor(context.getResources().getColor(R.color.color_100_89929C));
                tipView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_following), null, null, null);
                // A flat grey gradient, with equal start and end colours, marks the followed
                // state; refresh() applies the new colours to the button.
                followButton.setGradientStartColor(ContextCompat.getColor(context, R.color.color_100_F5F6F7))
                        .setGradientEndColor(ContextCompat.getColor(context, R.color.color_100_F5F6F7))
                        .refresh();
                tipView.setText(context.getString(R.string.str_community_following));
            } else {
                tipView.setTextColor(context.getResources().getColor(R.color.white));
                tipView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_follow), null, null, null);
                // Not followed: a pink gradient behind white text and the follow icon.
                followButton.setGradientStartColor(ContextCompat.getColor(context, R.color.color_100_FF73BE))
                        .setGradientEndColor(ContextCompat.getColor(context, R.color.color_100_FF3BA4))
                        .refresh();
                tipView.setText(context.getString(R.string.str_community_follow));

            }
            // The lambda captures the position given to bind; it stays current because
            // refreshFollowers redraws every row after each change.
            followButton.setOnClickListener(v -> {
                onFollowClick(position, v);
            });

            avatarView.setOnClickListener(v -> {
                onAvatarClick(recordsBean, v);
            });
        }

        private void onFollowClick(int position, View view) {
            if (null != itemClickListener) {
                itemClickListener.onItemClick(position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        private void onAvatarClick(FollowingListModel.NoticesBean.RecordsBean recordsBean, View view) {
            // The context must be a BaseActivity or this cast throws; the numeric id is turned
            // into a string by concatenation.
            JumpPageUtils.launchAuthorPage((BaseActivity) context, recordsBean.getId() + "");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
