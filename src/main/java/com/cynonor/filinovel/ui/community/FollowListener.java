/*
 * Callbacks a follow-feed item raises for taps on the item, its inner views, follow button, more
 * control and content; the two default methods let implementers skip status changes and follow
 * events.
 */
package com.cynonor.filinovel.ui.community;

import android.view.View;

import com.cynonor.filinovel.model.FollowRecordsBean;

public interface FollowListener {

    void onFollowItemClick(FollowRecordsBean item);

    void onFollowItemViewClick(FollowRecordsBean item, View view);

    void onFollowButtonClick(FollowRecordsBean item, View view);

    void onFollowMoreClick(FollowRecordsBean item, View view);

    void onFollowContentClick(FollowRecordsBean item, boolean isForwardClick);

    default void onFollowStatusChanged(int type,boolean isFollow) {

    }

    default void onFollowEvent(String authorId, int followStatus, int storyType, int storyId) {

    }
}
