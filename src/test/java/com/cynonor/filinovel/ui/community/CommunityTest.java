/*
 * Robolectric tests for the community reached from a user's page: posts, the composer, likes,
 * forwards and following. Most tests sign up, then open a UserPageActivity through openPosts. They
 * tap rows, buttons, popups and dialogs, and wait until the visible texts show the result.
 * textView matches a shown TextView by prefix, row climbs from it to the direct child of a
 * RecyclerView, and shown finds the visible view with an id when a screen and its tab both hold
 * one. openPosts pauses, launches the page, waits for community_layout, selects the second tab and
 * draws frames so the pager settles; compose builds on it to reach the post composer.
 */
package com.cynonor.filinovel.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.cynonor.filinovel.AppDriver;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.ui.account.AccountTest;
import com.cynonor.filinovel.ui.detail.UserPageActivity;
import com.cynonor.filinovel.ui.home.MainActivity;
import com.module.common.utils.SpData;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Jobs 41 and 26: the community reached from a user's page (feed, post, composer, likes, follow). */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    /**
     * The text of a post expected both on user 70002's Posts tab and on that post's detail.
     */
    static final String STORM = "The storm chapter of Ember is drafted. The ship finally meets the sea it fears.";

    static List<String> texts(Activity a) {
        return AppDriver.visibleTexts(a.getWindow().getDecorView());
    }

    /** The shown text view whose text starts with the given text, as a user would tap it. */
    static TextView textView(View root, String text) {
        // A prefix match lets long post texts be found by their start; hidden views fail isShown
        // even when a hidden ancestor is the cause, so they are never returned.
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().startsWith(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView hit = textView(((ViewGroup) root).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** The list row (a child of a list) that shows the text. */
    static View row(View root, String text) {
        View hit = textView(root, text);
        // Climbs until the parent is the list itself, giving the row; null from textView falls
        // straight through as null.
        while (hit != null && !(hit.getParent() instanceof RecyclerView)) {
            hit = (View) hit.getParent();
        }
        return hit;
    }

    /** The shown view with this id (a screen and its tab may both hold one). */
    static View shown(View root, int id) {
        // Both the id and the visibility must match, so a copy of the view in a hidden tab is
        // passed over.
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View hit = shown(((ViewGroup) root).getChildAt(i), id);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** From the own page's Posts tab: the post button, then the kind of post; the composer opens. */
    static CreatePostActivity compose(MainActivity main, int kind) {
        UserPageActivity page = openPosts(main, SpData.getUserId());
        // The own page must show the enter-community label before the floating post button is
        // used.
        assertTrue(texts(page).toString(), texts(page).contains(page.getString(R.string.str_enter_community)));
        AppDriver.tap(shown(page.getWindow().getDecorView(), R.id.follow_floting));
        // kind is the id of a view in the dialog the floating button opens, and tapping it picks
        // the kind of post.
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(kind));
        return (CreatePostActivity) AppDriver.follow(5000);
    }

    /** Lets the screen draw its frames (a pager pages by scrolling on each drawn frame). */
    static void frames(Activity activity, long millis) {
        // A 1x1 bitmap is enough, because only the work each draw call triggers matters, not the
        // pixels.
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888));
        // The condition never holds, so waitUntil keeps calling it and draws one frame per call
        // until its time runs out.
        AppDriver.waitUntil(() -> {
            activity.getWindow().getDecorView().draw(frame);
            return false;
        }, millis);
    }

    /** Opens a user's page (its own launcher: nothing else in the app starts it) and taps its Posts tab. */
    static UserPageActivity openPosts(MainActivity main, String userId) {
        AccountTest.pause();
        UserPageActivity.launch(main, userId);
        UserPageActivity page = (UserPageActivity) AppDriver.follow(5000);
        // The tab is used only once community_layout is shown, so the page has laid out its header
        // first.
        AppDriver.waitUntil(() -> page.findViewById(R.id.community_layout).isShown(), 5000);
        // Index 1 is the second tab, the Posts tab.
        AppDriver.tap(((TabLayout) page.findViewById(R.id.tabLayout)).getTabAt(1).view);
        // Drawing frames lets the pager finish its scroll to the Posts page before anything
        // searches its rows.
        frames(page, 1500);
        return page;
    }

    /** Job 41: an author's page lists the author's posts; tapping one opens the post's detail. */
    @Test
    public void userPagePostsOpenDetail() {
        MainActivity main = AppDriver.start();
        UserPageActivity page = openPosts(main, "70002");
        AppDriver.waitUntil(() -> texts(page).contains(STORM), 5000);
        assertTrue(texts(page).toString(), texts(page).contains(STORM));

        // Tapping the post's text, found by prefix, opens the post's detail.
        AppDriver.tap(textView(page.getWindow().getDecorView(), STORM));
        CommunityDetailActivity detail = (CommunityDetailActivity) AppDriver.follow(5000);
        AppDriver.waitUntil(() -> texts(detail).contains(STORM), 5000);
        assertTrue(texts(detail).toString(), texts(detail).contains(STORM));
        assertTrue(texts(detail).toString(), texts(detail).contains("Owen Harrow"));
    }

    /** Job 41: a book post written from the own page, its book picked in the composer's book shelf, shows in the community. */
    @Test
    public void writeBookPostShowsInCommunity() {
        MainActivity main = AppDriver.start();
        AccountTest.signUpAndLogIn(main, "poster41@example.com", "secret41");
        CreatePostActivity post = compose(main, R.id.book_review);

        AccountTest.pause();
        // The first child of the composer's recyclerview is tapped to open the book shelf.
        AppDriver.tap(((RecyclerView) post.findViewById(R.id.recyclerview)).getChildAt(0));
        AppDriver.waitUntil(() -> !AppDriver.visibleTexts(post.findViewById(R.id.shelfRecyclerView)).isEmpty(), 5000);
        // The shelf's first visible text locates its row, and the row's first text is kept as the
        // picked book's title for the final check.
        View first = row(post.findViewById(R.id.shelf_view), AppDriver.visibleTexts(post.findViewById(R.id.shelfRecyclerView)).get(0));
        String book = AppDriver.visibleTexts(first).get(0);
        AppDriver.tap(first.findViewById(R.id.checkbox));
        AccountTest.pause();
        // determine confirms the picked book before the post text is entered.
        AppDriver.tap(post.findViewById(R.id.determine));
        ((TextView) post.findViewById(R.id.content)).setText("Kael and the egg deserve a second season.");
        AccountTest.pause();
        AppDriver.tap(post.findViewById(R.id.create_post));

        // A successful post leads to HomeCommunityActivity; the cast fails the test if another
        // screen opens.
        HomeCommunityActivity community = (HomeCommunityActivity) AppDriver.follow(5000);
        AppDriver.waitUntil(() -> texts(community).contains("Kael and the egg deserve a second season."), 5000);
        assertTrue(texts(community).toString(), texts(community).contains("Kael and the egg deserve a second season."));
        // The new community entry must also show the title of the book that was picked.
        assertTrue(texts(community).toString(), texts(community).contains(book));
    }

    /** Job 41: a post with a word the community does not allow is refused with the app's message and stays to be mended. */
    @Test
    public void postWithBannedWordIsRefused() {
        MainActivity main = AppDriver.start();
        AccountTest.signUpAndLogIn(main, "banned41@example.com", "secret41");
        CreatePostActivity post = compose(main, R.id.create_post);

        ((TextView) post.findViewById(R.id.content)).setText("Free coins at my scamlink tonight");
        AccountTest.pause();
        AppDriver.tap(post.findViewById(R.id.create_post));
        AppDriver.waitUntil(() -> ShadowToast.showedToast(post.getString(R.string.str_community_sensitive_words)), 5000);

        assertTrue(ShadowToast.showedToast(post.getString(R.string.str_community_sensitive_words)));
        // The composer stays open with the typed text kept, so the user can edit the post.
        assertFalse(post.isFinishing());
        assertEquals("Free coins at my scamlink tonight", ((TextView) post.findViewById(R.id.content)).getText().toString());
    }

    /** Job 41: a reader likes a book post, forwards it from its detail, and deletes the forward from their own page. */
    @Test
    public void likeForwardThenDeleteForward() {
        String bakery = "Still proud of how the bakery story ended.";
        MainActivity main = AppDriver.start();
        AccountTest.signUpAndLogIn(main, "fan41@example.com", "secret41");
        UserPageActivity page = openPosts(main, "70003");
        AppDriver.waitUntil(() -> texts(page).contains(bakery), 5000);

        // row gives the post's own row, so its like count and like button belong to this post.
        View post = row(page.getWindow().getDecorView(), bakery);
        // The label is parsed as an integer, so it must be plain digits; for example 12 must
        // become "13" after the tap.
        int likes = Integer.parseInt(((TextView) post.findViewById(R.id.follow_like_count)).getText().toString());
        AppDriver.tap(post.findViewById(R.id.follow_like_layout));
        AppDriver.waitUntil(() -> ((TextView) post.findViewById(R.id.follow_like_count)).getText().toString().equals("" + (likes + 1)), 5000);
        assertEquals("" + (likes + 1), ((TextView) post.findViewById(R.id.follow_like_count)).getText().toString());

        AccountTest.pause();
        AppDriver.tap(textView(post, bakery));
        CommunityDetailActivity detail = (CommunityDetailActivity) AppDriver.follow(5000);
        AppDriver.waitUntil(() -> texts(detail).contains(bakery), 5000);
        assertTrue(texts(detail).toString(), texts(detail).contains("Bread and Second Chances"));
        // The detail shows the same raised count, so the like carries over from the list to the
        // detail.
        assertEquals("" + (likes + 1), ((TextView) detail.findViewById(R.id.follow_like_count)).getText().toString());

        AccountTest.pause();
        AppDriver.tap(detail.findViewById(R.id.follow_share));
        android.app.Dialog share = ShadowDialog.getLatestDialog();
        ((TextView) share.findViewById(R.id.edit_text)).setText("Baking forever.");
        AccountTest.pause();
        AppDriver.tap(share.findViewById(R.id.follow_btn));
        // The share dialog closing is the sign the forward was sent.
        AppDriver.waitUntil(() -> !share.isShowing(), 5000);

        // The own page is opened anew, so it loads the new forward.
        UserPageActivity own = openPosts(main, SpData.getUserId());
        AppDriver.waitUntil(() -> texts(own).contains("Baking forever."), 5000);
        assertTrue(texts(own).toString(), texts(own).contains("Baking forever."));
        assertTrue(texts(own).toString(), texts(own).contains("Lena Voss"));

        // Deleting takes three taps: the row's forward_delete icon, the content view of the popup
        // window it opens, then tvBtn in the confirming dialog.
        AppDriver.tap(row(own.getWindow().getDecorView(), "Baking forever.").findViewById(R.id.forward_delete));
        AppDriver.tap(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.content));
        AccountTest.pause();
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvBtn));
        AppDriver.waitUntil(() -> !texts(own).contains("Baking forever."), 5000);
        assertFalse(texts(own).toString(), texts(own).contains("Baking forever."));
    }

    /** Jobs 41, 26: following a writer from their page turns the button to Following; the own following list shows them. */
    @Test
    public void followFromUserPageShowsInFollowingList() {
        MainActivity main = AppDriver.start();
        AccountTest.signUpAndLogIn(main, "follower41@example.com", "secret41");
        UserPageActivity writer = openPosts(main, "70001");
        // The follow label must show before the tap, so the change to the following label
        // afterwards is real.
        assertTrue(texts(writer).toString(), texts(writer).contains(writer.getString(R.string.str_community_follow)));

        AppDriver.tap(writer.findViewById(R.id.community_layout));
        AppDriver.waitUntil(() -> texts(writer).contains(writer.getString(R.string.str_community_following)), 5000);
        assertTrue(texts(writer).toString(), texts(writer).contains(writer.getString(R.string.str_community_following)));

        UserPageActivity own = openPosts(main, SpData.getUserId());
        // Waits until book_count reads 1 after the single follow, before the following list is
        // opened.
        AppDriver.waitUntil(() -> "1".equals(((TextView) own.findViewById(R.id.book_count)).getText().toString()), 5000);
        AppDriver.tap(own.findViewById(R.id.following));
        FollowersListActivity list = (FollowersListActivity) AppDriver.follow(5000);
        AppDriver.waitUntil(() -> texts(list).contains("Mara Quill"), 5000);
        assertTrue(texts(list).toString(), texts(list).contains("Mara Quill"));
    }
}
