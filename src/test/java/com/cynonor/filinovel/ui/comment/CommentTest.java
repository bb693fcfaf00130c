package com.cynonor.filinovel.ui.comment;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RatingBar;

import com.cynonor.filinovel.AppDriver;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.ui.account.AccountTest;
import com.cynonor.filinovel.ui.home.MainActivity;
import com.cynonor.filinovel.utils.JumpPageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Jobs 20, 21, 26: reviews, chapter comments and replies, the author page. */
@RunWith(RobolectricTestRunner.class)
public class CommentTest {

    static List<String> texts(android.app.Activity a) {
        return AppDriver.visibleTexts(a.getWindow().getDecorView());
    }

    /** Job 20: a logged-in reader rates a book and writes a review; it shows in the review list. */
    @Test
    public void rateBookAndReviewShowsInList() {
        MainActivity main = AppDriver.start();
        AccountTest.signUpAndLogIn(main, "critic20@example.com", "secret20");

        AccountTest.pause();
        JumpPageUtils.lunchComments(main, "10002");
        CommentsListActivity list = (CommentsListActivity) AppDriver.follow(5000);
        AppDriver.waitUntil(() -> texts(list).contains("The egg chapter made me laugh out loud."), 5000);
        assertTrue(texts(list).toString(), texts(list).contains("The egg chapter made me laugh out loud."));

        list.findViewById(R.id.commentFakeLayout).performClick();
        ((RatingBar) list.rateDialog.findViewById(R.id.comment_rating_bar)).setRating(4.5f);
        ((EditText) list.rateDialog.findViewById(R.id.edit_text)).setText("A dragon that eats lamps is my new favourite.");
        AccountTest.pause();
        list.rateDialog.findViewById(R.id.layout_post).performClick();
        AppDriver.waitUntil(() -> texts(list).contains("A dragon that eats lamps is my new favourite."), 5000);

        assertTrue(ShadowToast.showedToast(list.getString(R.string.str_post_success)));
        assertTrue(texts(list).toString(), texts(list).contains("A dragon that eats lamps is my new favourite."));
    }
}
