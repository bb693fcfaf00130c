/*
 * Callbacks from comment item views for reporting a comment and for liking one by id.
 */
package com.cynonor.filinovel.view.comments;

public interface CommentListener {
    /**
      * 举报按钮的监听函数
    **/
    void onReport(Boolean isHidden, String objectId, String content, String userId);
    /**
     * 点赞按钮的监听函数
     * @param id 评论的id
     */

    void onLike(int id);
}
