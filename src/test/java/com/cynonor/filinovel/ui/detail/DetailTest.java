package com.cynonor.filinovel.ui.detail;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynonor.filinovel.AppDriver;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.ui.home.MainActivity;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Jobs 13, 14 and 24: a book's detail page, adding the book to the shelf, sharing it. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    /** Job 13: a book card in the store opens the book's detail with name, author and intro. */
    @Test
    public void storeCardOpensBookDetail() {
        Activity detail = openDetail(AppDriver.start());

        List<String> texts = AppDriver.visibleTexts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Bread and Second Chances"));
        assertTrue(texts.toString(), texts.contains("Lena Voss"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Ivy signed the divorce papers")));
    }

    /** Job 14: "Add to library" on the detail: a toast, and the book is on the shelf after a sync. */
    @Test
    public void addBookToShelf() {
        MainActivity main = AppDriver.start();
        Activity detail = openDetail(main);

        detail.findViewById(R.id.addBook).performClick();
        assertTrue(AppDriver.waitUntil(() -> "Added to your library".equals(ShadowToast.getTextOfLatestToast()), 5000));
        detail.finish();
        AppDriver.tapTab(main, 0);
        PullLoadMoreRecyclerView list = shownOf(main.getWindow().getDecorView(), PullLoadMoreRecyclerView.class);
        list.refreshLayout.autoRefresh();
        assertTrue(AppDriver.waitUntil(() -> AppDriver.visibleTexts(list).contains("Bread and Second Chances"), 5000));
    }

    /** Job 24: share on the detail, then a share target: the started intent carries the book's link. */
    @Test
    public void shareBookSendsItsLink() {
        Activity detail = openDetail(AppDriver.start());

        detail.findViewById(R.id.imageView_share).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        assertNotNull("share sheet shown", share);
        share.findViewById(R.id.whatsapp).performClick();

        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("a share target was started", sent);
        assertTrue(sent.toString(), String.valueOf(sent.getData()).contains("novelapp.example%2Fbook%2F10001"));
    }

    static Activity openDetail(MainActivity main) {
        AppDriver.tapTab(main, 1);
        View card = textView(main.getWindow().getDecorView(), "Bread and Second Chances");
        assertNotNull(card);
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        card.performClick();
        Activity detail = AppDriver.follow(10_000);
        AppDriver.waitUntil(() -> AppDriver.visibleTexts(detail.getWindow().getDecorView()).contains("Lena Voss"), 5000);
        return detail;
    }

    static View textView(View view, String text) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = textView(((ViewGroup) view).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T shownOf(View view, Class<T> type) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return null;
        }
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T v = shownOf(((ViewGroup) view).getChildAt(i), type);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }
}
