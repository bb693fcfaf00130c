/*
 * Robolectric tests that drive the review, chapter comment, reply, paragraph comment, author page
 * and review list screens the way a user would. Each test starts the app through AppDriver and
 * often signs up through AccountTest. It then taps views, sets text and waits with
 * AppDriver.waitUntil until the visible texts or toasts show the outcome. The static helpers walk
 * the view tree from a window's decor view: findWord and controlWithWord find a shown TextView by
 * its trimmed text and climb to a clickable ancestor, and rowWithText returns the list row that
 * holds a text. Toasts are read through ShadowToast, dialogs through ShadowDialog, and colours
 * from the views' GradientDrawable backgrounds.
 */
package com.cynonor.filinovel.ui.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.RatingBar;

import com.cynonor.filinovel.AppDriver;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.ui.account.AccountTest;
import com.cynonor.filinovel.ui.detail.AuthorPageActivity;
import com.cynonor.filinovel.ui.home.MainActivity;
import com.cynonor.filinovel.ui.login.LoginActivity;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Jobs 20, 21, 26: reviews, chapter comments and replies, the author page. */
@RunWith(RobolectricTestRunner.class)
public class CommentTest {

    static List<String> texts(android.app.Activity a) {
        // Collects what AppDriver.visibleTexts finds under the activity's decor view, so the whole
        // window is searched; the tests poll this list inside waitUntil and print it as the
        // assertion message when a text is missing.
        return AppDriver.visibleTexts(a.getWindow().getDecorView());
    }

    /** Job 20: from the store, a book's detail: Write a review posts it, See all lists it among the reviews. */
    @Test
    public void rateBookAndReviewShowsInList() {
        MainActivity main = AppDriver.start();
        AccountTest.signUpAndLogIn(main, "critic20@example.com", "secret20");

        AccountTest.pause();
        AppDriver.tapTab(main, 1);
        // The match is the book's title text; the loop below climbs its parents until it reaches
        // the view that actually handles the tap, the store card.
        View card = AppDriver.textView(main.getWindow().getDecorView(), "Bread and Second Chances");
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        AppDriver.tap(card);
        android.app.Activity detail = AppDriver.follow(10_000);
        // Waiting for an already seeded review's text means the detail's data has loaded before
        // the review controls are searched for.
        AppDriver.waitUntil(() -> texts(detail).contains("The oven scene. That is all."), 5000);
        AppDriver.tap(controlWithWord(detail.getWindow().getDecorView(), "Write a review"));
        // The rating dialog the tap opened is read back as the latest dialog Robolectric recorded.
        android.app.Dialog rate = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Before anything is typed, Post already reads in the light grey RateDialog gives the
        // empty state, not dark text on the dark grey bar.
        assertEquals(detail.getColor(R.color.color_100_CCCFCE),
                ((TextView) rate.findViewById(R.id.send_comment)).getCurrentTextColor());
        ((RatingBar) rate.findViewById(R.id.comment_rating_bar)).setRating(4.5f);
        View post = rate.findViewById(R.id.layout_post);
        // The post bar's fill before any text is typed is kept so the test can show that the fill
        // really changes, instead of having been the main colour from the start.
        int emptyFill = ((GradientDrawable) post.getBackground()).getColor().getDefaultColor();
        ((EditText) rate.findViewById(R.id.edit_text)).setText("A dragon that eats lamps is my new favourite.");
        // Post turns from grey to the main colour once text is typed, so the user sees it is ready.
        assertEquals(detail.getColor(R.color.color_main), ((GradientDrawable) post.getBackground()).getColor().getDefaultColor());
        // Without this check, an empty-state fill that already equals the main colour would let
        // the previous assertion pass with no change at all.
        assertNotEquals(emptyFill, detail.getColor(R.color.color_main));
        AccountTest.pause();
        AppDriver.tap(post);
        // waitUntil only waits, here up to five seconds; the assertion after it is what fails the
        // test if the success toast never appeared.
        AppDriver.waitUntil(() -> ShadowToast.showedToast(detail.getString(R.string.str_post_success)), 5000);
        assertTrue(ShadowToast.showedToast(detail.getString(R.string.str_post_success)));

        AccountTest.pause();
        AppDriver.tap(controlWithWord(detail.getWindow().getDecorView(), "See all"));
        // The cast fails the test with a ClassCastException if See all opens any screen other than
        // the review list.
        CommentsListActivity list = (CommentsListActivity) AppDriver.follow(5000);
        AppDriver.waitUntil(() -> texts(list).contains("A dragon that eats lamps is my new favourite."), 5000);
        // Both the seeded review and the new one must be in the list; the wait above only covers
        // the new one, because it arrives last.
        assertTrue(texts(list).toString(), texts(list).contains("The oven scene. That is all."));
        assertTrue(texts(list).toString(), texts(list).contains("A dragon that eats lamps is my new favourite."));
    }
    /**
     * Job 20 on the other two details: a book with no reviews shows Write a review (and no See all)
     * on the swipe-list detail, and it opens the rating dialog; on the comic detail See all opens
     * the review list.
     */
    @Test
    public void reviewControlsOnSwipeListAndComicDetails() {
        MainActivity main = AppDriver.start();
        // Book 10003 is opened straight through JumpPageUtils, and the detail must show the
        // no-reviews state, which the wait on "No comments yet" confirms.
        JumpPageUtils.openBookDetail(main, "10003");
        android.app.Activity swipe = AppDriver.follow(10_000);
        View page = swipe.getWindow().getDecorView();
        AppDriver.waitUntil(() -> findWord(page, "No comments yet") != null, 5000);
        // findWord skips views that are not shown, so a hidden See all counts as absent here, the
        // same as a missing one.
        assertTrue(findWord(page, "See all") == null);
        AppDriver.tap(controlWithWord(page, "Write a review"));
        android.app.Dialog rate = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // String.valueOf puts the actual dialog, or null, into the failure message.
        assertTrue(String.valueOf(rate), rate instanceof com.cynonor.filinovel.ui.dialog.RateDialog && rate.isShowing());
        rate.dismiss();
        swipe.finish();

        AccountTest.pause();
        JumpPageUtils.openBookDetail(main, "20001", 2);
        android.app.Activity comic = AppDriver.follow(10_000);
        AppDriver.waitUntil(() -> texts(comic).contains("The art on the rooftops is gorgeous."), 5000);
        AppDriver.tap(controlWithWord(comic.getWindow().getDecorView(), "See all"));
        // Only the type of the opened screen is checked here, not its contents.
        assertTrue(AppDriver.follow(5000) instanceof CommentsListActivity);
    }

    /**
     * The control a user taps by its word: the shown TextView with that text (inside the window or
     * further down its scrolling view), or the tappable view around it.
     */
    static View controlWithWord(View root, String word) {
        // Exact trimmed text of a shown TextView, first match in depth-first child order.
        View view = findWord(root, word);
        if (view == null) {
            // Failing here names the missing word, instead of a NullPointerException at the later
            // tap.
            throw new AssertionError("no control reads " + word);
        }
        // Climbs from the TextView to the first ancestor with a click listener; if none has one,
        // it stops at the top-most View parent and returns that. For example, a "See all" label
        // inside a clickable layout returns that layout.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View findWord(View root, String word) {
        // A hidden view hides its whole subtree, so the search skips hidden branches without
        // visiting their children.
        if (!root.isShown()) {
            return null;
        }
        // Text is trimmed before comparing, so " See all " matches "See all", but "See all (3)"
        // does not.
        if (root instanceof TextView && word.equals(((TextView) root).getText().toString().trim())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View hit = findWord(((ViewGroup) root).getChildAt(i), word);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** The row (a child of the list) that shows the text, as a user would tap it. */
    static View rowWithText(View root, String text) {
        // Unlike findWord, the text must match exactly without trimming, and hidden views are
        // searched too.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View child = ((ViewGroup) root).getChildAt(i);
                View hit = rowWithText(child, text);
                if (hit != null) {
                    // Each RecyclerView level on the way back up replaces the hit with its own
                    // direct child, so the row comes back; with nested lists the outermost list's
                    // row wins, and with no list on the path the TextView itself is returned.
                    return root instanceof RecyclerView ? child : hit;
                }
            }
        }
        return null;
    }

    /** Job 21: a chapter comment is posted from the chapter's comments, then a reply to another reader's comment. */
    @Test
    public void commentOnChapterThenReply() {
        MainActivity main = AppDriver.start();
        AccountTest.signUpAndLogIn(main, "critic21@example.com", "secret21");

        AccountTest.pause();
        JumpPageUtils.launchReaderComment(main, "10001", "1000101");
        ReaderCommentActivity chapter = (ReaderCommentActivity) AppDriver.follow(5000);
        // Waiting for another reader's seeded comment shows the chapter's comments have loaded.
        AppDriver.waitUntil(() -> texts(chapter).contains("Rain as a divorce witness, nice."), 5000);
        // comment_tv_fake is tapped before the edit field is filled, as a user opens the input.
        AppDriver.tap(chapter.findViewById(R.id.comment_tv_fake));
        String empty = chapter.getString(R.string.str_comment_empty);
        ((EditText) chapter.findViewById(R.id.comment_edit)).setText("   ");
        AppDriver.tap(chapter.findViewById(R.id.comment_send));
        // A blank comment is refused with the review sheet's words, not silently.
        AppDriver.waitUntil(() -> empty.equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(empty, ShadowToast.getTextOfLatestToast());
        ((EditText) chapter.findViewById(R.id.comment_edit)).setText("The rain chapter hit hard.");
        AccountTest.pause();
        AppDriver.tap(chapter.findViewById(R.id.comment_send));
        AppDriver.waitUntil(() -> texts(chapter).contains("The rain chapter hit hard."), 5000);
        assertTrue(texts(chapter).toString(), texts(chapter).contains("The rain chapter hit hard."));

        AccountTest.pause();
        // Tapping the row rather than its TextView reaches the row's own click handling, which
        // opens the comment's detail.
        AppDriver.tap(rowWithText(chapter.getWindow().getDecorView(), "Rain as a divorce witness, nice."));
        CommentDetailActivity detail = (CommentDetailActivity) AppDriver.follow(5000);
        AppDriver.tap(detail.findViewById(R.id.comment_tv_fake));
        // Clearing the toasts means the next wait cannot be met by the empty-comment toast that
        // the chapter screen already showed.
        ShadowToast.reset();
        AccountTest.pause();
        // Send is tapped with nothing typed, to check that the reply box refuses an empty reply
        // the same way.
        AppDriver.tap(detail.findViewById(R.id.comment_send));
        AppDriver.waitUntil(() -> empty.equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(empty, ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.comment_edit)).setText("Agreed, that line stayed with me.");
        AccountTest.pause();
        AppDriver.tap(detail.findViewById(R.id.comment_send));
        AppDriver.waitUntil(() -> texts(detail).contains("Agreed, that line stayed with me."), 5000);

        assertTrue(texts(detail).toString(), texts(detail).contains("Agreed, that line stayed with me."));

        // The paragraph sheet: with 10+ characters Post lights on a fill its white word reads on;
        // a blank paragraph comment gets the same refusal.
        AccountTest.pause();
        JumpPageUtils.launchParagraph(detail, "10001", "1000101", "Rain as a divorce witness.");
        AddParagraphActivity paragraph = (AddParagraphActivity) AppDriver.follow(5000);
        EditText edit = paragraph.findViewById(R.id.editText);
        // This text has 25 characters, above the ten the sheet needs before Post lights.
        edit.setText("That line stayed with me.");
        int fill = ((GradientDrawable) paragraph.findViewById(R.id.addComment).getBackground()).getColor().getDefaultColor();
        int word = ((TextView) paragraph.findViewById(R.id.btnText)).getCurrentTextColor();
        // 4.5 is the WCAG AA minimum contrast ratio for normal text, measured between the word
        // colour and the button fill.
        assertTrue(ColorUtils.calculateContrast(word, fill) >= 4.5);
        edit.setText("  ");
        // The toasts are cleared again, so the empty-comment toast from the detail screen cannot
        // satisfy the wait below.
        ShadowToast.reset();
        AccountTest.pause();
        AppDriver.tap(paragraph.findViewById(R.id.addComment));
        AppDriver.waitUntil(() -> empty.equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(empty, ShadowToast.getTextOfLatestToast());
    }

    /** Job 26: the author page shows the author's books; following turns the button into a toast and hides it. */
    @Test
    public void followAuthorFromAuthorPage() {
        MainActivity main = AppDriver.start();
        AccountTest.signUpAndLogIn(main, "fan26@example.com", "secret26");

        AccountTest.pause();
        JumpPageUtils.launchAuthorPage(main, "70002", true);
        AuthorPageActivity author = (AuthorPageActivity) AppDriver.follow(5000);
        AppDriver.waitUntil(() -> texts(author).contains("Ember of the Ash Road"), 5000);
        assertTrue(texts(author).toString(), texts(author).contains("Ember of the Ash Road"));
        // The view is held before the tap, so the wait below watches this same button hide.
        View follow = author.findViewById(R.id.tvFollowBtn);
        assertTrue(follow.isShown());

        AppDriver.tap(follow);
        AppDriver.waitUntil(() -> !follow.isShown(), 5000);

        // The success toast and the hidden button together show the follow went through.
        assertTrue(ShadowToast.showedToast(author.getString(R.string.str_follow_successfully)));
        assertFalse(follow.isShown());
    }

    /** Job 20: a guest who posts a review is sent to log in, and nothing is posted. */
    @Test
    public void guestReviewAsksForLogin() {
        MainActivity main = AppDriver.start();

        AccountTest.pause();
        JumpPageUtils.lunchComments(main, "10002");
        CommentsListActivity list = (CommentsListActivity) AppDriver.follow(5000);
        // The tap opens the activity's rateDialog, whose fields are then reached through that
        // activity field directly.
        AppDriver.tap(list.findViewById(R.id.commentFakeLayout));
        ((RatingBar) list.rateDialog.findViewById(R.id.comment_rating_bar)).setRating(3f);
        ((EditText) list.rateDialog.findViewById(R.id.edit_text)).setText("Written without an account here.");
        AccountTest.pause();
        AppDriver.tap(list.rateDialog.findViewById(R.id.layout_post));

        // A guest's post must lead to LoginActivity, and the missing success toast confirms
        // nothing was posted.
        assertTrue(AppDriver.follow(5000) instanceof LoginActivity);
        assertFalse(ShadowToast.showedToast(list.getString(R.string.str_post_success)));
    }

    /** Job 21: a reader hides another reader's chapter comments; they show as hidden, also when the comments open again. */
    @Test
    public void hideChapterCommentsOfAReader() {
        String rain = "Rain as a divorce witness, nice.";
        MainActivity main = AppDriver.start();
        AccountTest.signUpAndLogIn(main, "quiet21@example.com", "secret21");

        AccountTest.pause();
        JumpPageUtils.launchReaderComment(main, "10001", "1000101");
        ReaderCommentActivity chapter = (ReaderCommentActivity) AppDriver.follow(5000);
        AppDriver.waitUntil(() -> texts(chapter).contains(rain), 5000);
        // The report icon is looked up inside that comment's own row, so the action targets this
        // reader's comment and not another row's.
        AppDriver.tap(rowWithText(chapter.getWindow().getDecorView(), rain).findViewById(R.id.imageView_report));
        AppDriver.tap(chapter.reportDialog.findViewById(R.id.tv_hide_comments));
        // The hidden-comment label replaces the comment's text, so the rain text must be gone as
        // well.
        AppDriver.waitUntil(() -> texts(chapter).contains(chapter.getString(R.string.str_comment_hidden)), 5000);
        assertTrue(ShadowToast.showedToast(chapter.getString(R.string.str_revised_successfully)));
        assertFalse(texts(chapter).toString(), texts(chapter).contains(rain));

        chapter.finish();
        AccountTest.pause();
        // Opening the comments again from main gives a fresh activity that loads its list anew,
        // which shows the hiding was kept beyond the first screen.
        JumpPageUtils.launchReaderComment(main, "10001", "1000101");
        ReaderCommentActivity again = (ReaderCommentActivity) AppDriver.follow(5000);
        AppDriver.waitUntil(() -> texts(again).contains(again.getString(R.string.str_comment_hidden)), 5000);
        assertTrue(texts(again).toString(), texts(again).contains(again.getString(R.string.str_comment_hidden)));
        assertFalse(texts(again).toString(), texts(again).contains(rain));
    }

    /** Job 20: a load-more tried offline keeps the list shown, and once online it brings the next page, not the one after. */
    @Test
    public void offlineLoadMoreSkipsNoPage() {
        MainActivity main = AppDriver.start();
        List<com.google.gson.JsonObject> all = AppDriver.serverData("comments");
        // Eleven comments for book 19999 are added to AppDriver's server data with ids 9900 to
        // 9910 and contents "Note 0" to "Note 10".
        for (int n = 0; n < 11; n++) {
            all.add(new com.google.gson.Gson().fromJson("{id:" + (9900 + n) + ",bookId:'19999',userId:'70001',"
                    + "userNickname:'Mara Quill',content:'Note " + n + "',rate:8,ctime:1793613600000}", com.google.gson.JsonObject.class));
        }
        JumpPageUtils.lunchComments(main, "19999");
        CommentsListActivity list = (CommentsListActivity) AppDriver.follow(5000);
        // Ten items mark the first page as loaded, with one comment left over for the next page.
        AppDriver.waitUntil(() -> list.commentsAdapter.getItemCount() == 10, 5000);
        PullLoadMoreRecyclerView pull = list.findViewById(R.id.recycler_view);
        android.net.ConnectivityManager cm = list.getApplication().getSystemService(android.net.ConnectivityManager.class);
        // The live network info is kept, so it can be put back after the offline step.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        org.robolectric.shadows.ShadowConnectivityManager net = org.robolectric.Shadows.shadowOf(cm);
        // With no active network the app sees no connection when the next load-more runs.
        net.setActiveNetworkInfo(null);
        pull.loadMore();
        // The failed load-more must leave the list on screen rather than replace it.
        assertTrue(pull.isShown());

        net.setActiveNetworkInfo(online);
        pull.loadMore();
        // If the offline try had moved the page on, the online load would ask for the page after,
        // and the count would never reach eleven.
        AppDriver.waitUntil(() -> list.commentsAdapter.getItemCount() == 11, 5000);
        // Index 10 is the eleventh item, the first on page two, and it must be the comment left
        // over from the first page.
        assertEquals("Note 0", list.commentsAdapter.getComments().get(10).getContent());
    }
}
