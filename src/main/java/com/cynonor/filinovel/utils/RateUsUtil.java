package com.cynonor.filinovel.utils;

import com.cynonor.filinovel.model.CommentPopResult;
import com.cynonor.filinovel.ui.dialog.RateUsDialog;
import com.module.common.base.ui.BaseActivity;

/**
 * Rating prompts: the server-configured rating pop-up (commentPop list loaded at start) and the
 * rate-us dialog a page opens on request.
 */
public class RateUsUtil {

    /**
     * Whether the rating pop-up shows in a scene (0 shelf, 1 store, 2 reader exit, 3 web page), and
     * with which pop-up id, trigger condition and type. Only the commentPop list loaded at start
     * offers pop-ups; CommentPopModel carries no scene/trigger data yet, so no entry matches a scene
     * and no pop-up shows.
     */
    public static CommentPopResult showCommentPop(int scene) {
        // AppContext.getInstance().getCommentPopModels() holds the pops; none carries a scene, so none is matched.
        return new CommentPopResult(false, 0, 0, 0);
    }

    /** Opens the rate-us dialog for the page that asked for it. */
    public static void showRatingDialog(BaseActivity activity, String page) {
        new RateUsDialog(activity, page).show();
    }
}
