package com.cynonor.filinovel.ui.store;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.cynonor.filinovel.AppDriver;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.ui.home.MainActivity;
import com.cynonor.filinovel.ui.home.category.CategorySecondListActivity;
import com.cynonor.filinovel.ui.home.category.RankNewPageActivity;
import com.cynonor.filinovel.ui.home.store.StoreResourceActivity;
import com.cynonor.filinovel.ui.search.SearchActivity;
import com.cynonor.filinovel.ui.secondary.StoreSecondaryActivity;
import com.cynonor.filinovel.ui.tag.TagGatherActivity;
import com.cynonor.filinovel.ui.tag.TagSearchActivity;
import com.cynonor.filinovel.ui.secondary.StoreResourceSecondaryActivity;
import com.cynonor.filinovel.utils.JumpPageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Store, "more" lists, resource library, genres, rankings, tags and search (jobs 6 to 12). */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    /** Waits until the activity shows all the texts, and fails with what it shows otherwise. */
    private static void assertShows(Activity activity, String... texts) {
        View root = activity.getWindow().getDecorView();
        AppDriver.waitUntil(() -> AppDriver.visibleTexts(root).containsAll(List.of(texts)), 10_000);
        List<String> seen = AppDriver.visibleTexts(root);
        assertTrue(activity.getClass().getSimpleName() + " shows " + seen, seen.containsAll(List.of(texts)));
    }

    /** Taps the shown text as a user would: the click lands on the nearest clickable view around it. */
    private static void tapText(Activity activity, String text) {
        tapText(activity.getWindow().getDecorView(), text);
    }

    /** The same, for a text under root (the store page, not the bottom bar's tab of that name). */
    private static void tapText(View root, String text) {
        View view = textView(root, text);
        assertTrue("shown: " + text, view != null);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        AppDriver.tap(view);
    }

    private static View textView(View view, String text) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return null;
        }
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int n = 0; n < ((ViewGroup) view).getChildCount(); n++) {
                View found = textView(((ViewGroup) view).getChildAt(n), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown view with this id under the view, or null. */
    private static View firstShown(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int n = 0; n < ((ViewGroup) view).getChildCount(); n++) {
                View found = firstShown(((ViewGroup) view).getChildAt(n), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Job 6: the Store tab shows the channel tabs and the first channel's sections of books. */
    @Test
    public void storeTabShowsChannelsAndBookSections() {
        MainActivity main = AppDriver.start();
        List<String> texts = AppDriver.tapTab(main, 1);
        assertTrue(texts.toString(), texts.containsAll(List.of("Novels", "Comics")));
        assertTrue(texts.toString(), texts.contains("Bread and Second Chances"));
    }

    /** Job 7: "more" on a store section opens that column's full book list. */
    @Test
    public void moreOnStoreSectionOpensColumnList() {
        MainActivity main = AppDriver.start();
        AppDriver.tapTab(main, 1);
        View more = firstShown(main.getWindow().getDecorView(), R.id.tv_more);
        assertTrue("a shown \"more\"", more != null);
        AppDriver.tap(more);
        Activity list = AppDriver.follow(5000);
        assertTrue(list.toString(), list instanceof StoreSecondaryActivity);
        assertShows(list, "Popular now", "Ember of the Ash Road");
        // Its rows bind no rating, so no (empty) star bar shows beside the books.
        assertTrue(AppDriver.shownOf(list.getWindow().getDecorView(), android.widget.RatingBar.class) == null);
        // A pull on the list reloads it (its footer stays a footer).
        AppDriver.shownOf(list.getWindow().getDecorView(), com.scwang.smartrefresh.layout.SmartRefreshLayout.class).autoRefresh();
        AppDriver.pause(2000);
        assertShows(list, "Popular now", "Ember of the Ash Road");
    }

    /** Job 8: the store's Library entry opens the resource library; "more" on a column lists it all. */
    @Test
    public void resourceLibraryShowsItsSections() {
        MainActivity main = AppDriver.start();
        AppDriver.tapTab(main, 1);
        tapText(main.findViewById(R.id.home_view_page), "Library");
        Activity library = AppDriver.follow(5000);
        assertTrue(library.toString(), library instanceof StoreResourceActivity);
        assertShows(library, "Completed stories", "Bread and Second Chances", "Ongoing stories");
        tapText(library, "More");
        Activity more = AppDriver.follow(5000);
        assertTrue(more.toString(), more instanceof StoreResourceSecondaryActivity);
        assertShows(more, "Ember of the Ash Road", "Rooftop Couriers");
        more.finish();
        AppDriver.tap(AppDriver.textView(library.getWindow().getDecorView(), "Back"));
        assertTrue("Back leaves the library", library.isFinishing());
    }

    /** Job 9: the Genres tab lists reader groups and their genres; a genre opens its books. */
    @Test
    public void genresTabShowsGenresAndTheirBooks() {
        MainActivity main = AppDriver.start();
        AppDriver.tapTab(main, 2);
        assertShows(main, "Female", "Male", "Romance", "Urban");
        tapText(main, "Male");
        assertShows(main, "Fantasy", "Mystery");
        tapText(main, "Fantasy");
        Activity genre = AppDriver.follow(5000);
        assertTrue(genre.toString(), genre instanceof CategorySecondListActivity);
        // A book card is taller than the screen: the user scrolls to its name.
        AppDriver.waitUntil(() -> ((androidx.recyclerview.widget.RecyclerView) genre.findViewById(R.id.recycler_view_l)).getChildCount() > 0, 10_000);
        genre.findViewById(R.id.recycler_view_l).scrollBy(0, 400);
        assertShows(genre, "Ember of the Ash Road");
        // A length chip lists only the books of that length.
        tapText(genre, "Under 400 words");
        assertShows(genre, "The Powerless Scholar");
        assertTrue(!AppDriver.visibleTexts(genre.getWindow().getDecorView()).contains("Ember of the Ash Road"));
    }

    /** Job 10: the store's Rankings entry shows the rank types; the gems rank opens its past months. */
    @Test
    public void rankingsShowRankTypesAndBooks() {
        MainActivity main = AppDriver.start();
        AppDriver.tapTab(main, 1);
        tapText(main, "Rankings");
        Activity rank = AppDriver.follow(5000);
        assertTrue(rank.toString(), rank instanceof RankNewPageActivity);
        assertShows(rank, "Most read", "Top rated", "All", "Romance");
        // Male: its All lists the Fantasy and Mystery books only (the server reads the gender sent).
        tapText(rank, "Male");
        assertShows(rank, "Fantasy", "Ember of the Ash Road", "The Hundred and Eighth Step");
        assertTrue(!AppDriver.visibleTexts(rank.getWindow().getDecorView()).contains("Bread and Second Chances"));
        tapText(rank, "Most gems");
        AppDriver.pause(1000);
        // A gems row marks its count with the rank's icon.
        assertTrue("gem mark", firstShown(rank.findViewById(R.id.rank_right_recycler), R.id.rank_icon) != null);
        // Its rows count the gems given (9 and 7 in past months), not 0.
        List<String> gems = AppDriver.visibleTexts(rank.findViewById(R.id.rank_right_recycler));
        assertTrue(gems.toString(), gems.contains("9") && gems.contains("7"));
        tapText(rank, "Gems history");
        Activity history = AppDriver.follow(5000);
        assertTrue(history.toString(), history instanceof com.cynonor.filinovel.ui.home.category.RankHistoryActivity);
        // The newest month comes first; gems other tests gave this month may make it December.
        AppDriver.waitUntil(() -> AppDriver.textView(history.getWindow().getDecorView(), "November") != null, 5000);
        tapText(history, "November");
        AppDriver.pause(1000);
        // Male: the month's male-genre books only (the server reads the gender the history sends).
        assertShows(history, "Ember of the Ash Road");
        List<String> male = AppDriver.visibleTexts(history.getWindow().getDecorView());
        assertTrue(male.toString(), !male.contains("Overtime with the CEO") && !male.contains("Bread and Second Chances"));
        history.finish();
        AppDriver.tap(AppDriver.textView(rank.getWindow().getDecorView(), "Back"));
        assertTrue("Back leaves the rankings", rank.isFinishing());
    }

    /** Job 10: the first tap on a genre tab lists that genre's books; history returns to a month picked before. */
    @Test
    public void rankingsFirstGenreTapAndEarlierMonth() {
        MainActivity main = AppDriver.start();
        AppDriver.tapTab(main, 1);
        tapText(main, "Rankings");
        Activity rank = AppDriver.follow(5000);
        // The Female group shows first: its All lists the Romance and Urban books only.
        assertShows(rank, "Romance", "Overtime with the CEO", "Bread and Second Chances");
        assertTrue(!AppDriver.visibleTexts(rank.getWindow().getDecorView()).contains("Ember of the Ash Road"));
        tapText(rank, "Romance");
        AppDriver.waitUntil(() -> !AppDriver.visibleTexts(rank.getWindow().getDecorView()).contains("Overtime with the CEO"), 5000);
        assertShows(rank, "Bread and Second Chances");
        assertTrue(!AppDriver.visibleTexts(rank.getWindow().getDecorView()).contains("Overtime with the CEO"));
        tapText(rank, "All");
        tapText(rank, "Most gems");
        AppDriver.pause(1000);
        tapText(rank, "Gems history");
        Activity history = AppDriver.follow(5000);
        assertShows(history, "October", "November");
        AppDriver.pause(1000);
        // Female: October's gems went to male-genre books only, so its list is empty.
        tapText(history, "October");
        AppDriver.pause(1000);
        List<String> october = AppDriver.visibleTexts(history.getWindow().getDecorView());
        assertTrue(october.toString(), !october.contains("Overtime with the CEO") && !october.contains("The Hundred and Eighth Step"));
        // "Nothing here yet" fills the list's place only: the title bar and the months stay above it.
        assertShows(history, "Nothing here yet", "History", "November");
        android.graphics.Rect empty = new android.graphics.Rect();
        android.graphics.Rect months = new android.graphics.Rect();
        history.findViewById(R.id.statusView).getGlobalVisibleRect(empty);
        history.findViewById(R.id.tag_recyclerView).getGlobalVisibleRect(months);
        assertTrue(empty + " below " + months, empty.top >= months.bottom);
        AppDriver.pause(1000);
        tapText(history, "November");
        assertShows(history, "Overtime with the CEO", "Bread and Second Chances");
        assertTrue(!AppDriver.visibleTexts(history.getWindow().getDecorView()).contains("Ember of the Ash Road"));
    }

    /** Job 11: the store's tag section: a tag lists the books that carry it; its More shows the tag groups. */
    @Test
    public void tagGroupsAndBooksForATag() {
        MainActivity main = AppDriver.start();
        AppDriver.tapTab(main, 1);
        View tags = firstShown(main.getWindow().getDecorView(), R.id.tipFlowLayout);
        assertTrue("a shown tag section", tags != null);
        AppDriver.tap(AppDriver.textView(tags, "Magic"));
        Activity tag = AppDriver.follow(5000);
        assertTrue(tag.toString(), tag instanceof TagSearchActivity);
        assertShows(tag, "Magic", "Ember of the Ash Road");
        AppDriver.pause(1000);
        AppDriver.tap(((View) tags.getParent()).findViewById(R.id.tv_more));
        Activity gather = AppDriver.follow(5000);
        assertTrue(gather.toString(), gather instanceof TagGatherActivity);
        assertShows(gather, "Plot", "Second Chance", "Magic");
        AppDriver.pause(1000);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tapText(gather, "Detective");
        Activity detective = AppDriver.follow(5000);
        assertTrue(detective.toString(), detective instanceof TagSearchActivity);
        assertShows(detective, "Detective", "The Hundred and Eighth Step");
    }

    /** Job 12: the store's search bar opens search with hot words; a hot word lists the books found. */
    @Test
    public void searchFromStoreFindsBooks() {
        MainActivity main = AppDriver.start();
        AppDriver.tapTab(main, 1);
        AppDriver.tap(main, R.id.store_search_bar);
        Activity search = AppDriver.follow(5000);
        assertTrue(search.toString(), search instanceof SearchActivity);
        assertShows(search, "dragon", "mystery");
        tapText(search, "mystery");
        assertShows(search, "The Hundred and Eighth Step");
        // A second search in the same visit.
        ((android.widget.EditText) search.findViewById(R.id.search_edit)).setText("bakery");
        AppDriver.tap(search, R.id.search);
        assertShows(search, "Bread and Second Chances");
        // Clear empties the box; Back then leaves search.
        AppDriver.tap(AppDriver.textView(search.getWindow().getDecorView(), "Clear"));
        assertTrue(((android.widget.EditText) search.findViewById(R.id.search_edit)).getText().length() == 0);
        AppDriver.tap(AppDriver.textView(search.getWindow().getDecorView(), "Back"));
        assertTrue("Back leaves search", search.isFinishing());
    }

    /** Job 12: a book opened from a suggestion is listed under "Search history", which then shows alone. */
    @Test
    public void suggestionOpenedShowsInSearchHistory() {
        JumpPageUtils.openSearch(AppDriver.start(), "");
        Activity search = AppDriver.follow(5000);
        android.widget.EditText edit = search.findViewById(R.id.search_edit);
        for (char c : "ember".toCharArray()) {
            edit.append(String.valueOf(c));
        }
        View suggestions = search.findViewById(R.id.associative_recycler);
        assertTrue(AppDriver.waitUntil(() -> textView(suggestions, "Ember of the Ash Road") != null, 5000));
        tapText(suggestions, "Ember of the Ash Road");
        AppDriver.follow(5000).finish();
        AppDriver.tap(AppDriver.textView(search.getWindow().getDecorView(), "Clear"));
        View history = search.findViewById(R.id.history_recycler);
        assertShows(search, "Search history", "O. Harrow");
        assertTrue("the suggestions are gone", !suggestions.isShown());
        // The row shows its cover, then its title with the author below it.
        android.graphics.Rect cover = new android.graphics.Rect(), title = new android.graphics.Rect(), author = new android.graphics.Rect();
        history.findViewById(R.id.image).getGlobalVisibleRect(cover);
        textView(history, "Ember of the Ash Road").getGlobalVisibleRect(title);
        textView(history, "O. Harrow").getGlobalVisibleRect(author);
        assertTrue(cover + " " + title + " " + author, cover.right <= title.left && title.bottom <= author.top);
    }

    /** Job 12: a keyword that finds nothing shows the "you may like" recommendations instead. */
    @Test
    public void searchWithoutResultsRecommendsBooks() {
        MainActivity main = AppDriver.start();
        JumpPageUtils.openSearch(main, "zeppelin");
        Activity search = AppDriver.follow(5000);
        assertShows(search, "zeppelin", "No books match your search.", "Trending", "dragon", "Ember of the Ash Road");
        assertTrue(!AppDriver.visibleTexts(search.getWindow().getDecorView()).contains("No results found"));
    }

    /** Job 7: a feature row rebound with a record that has no image shows and opens that record, not the earlier one. */
    @Test
    public void featureRowReboundWithoutImageTakesNewRecord() {
        MainActivity main = AppDriver.start();
        com.cynonor.filinovel.view.bookstore.secondary.SecondaryFeatureItemView row = new com.cynonor.filinovel.view.bookstore.secondary.SecondaryFeatureItemView(main);
        com.cynonor.filinovel.model.RecordsBean first = new com.cynonor.filinovel.model.RecordsBean();
        first.setName("Ember of the Ash Road");
        first.setImage("cover.png");
        com.cynonor.filinovel.model.RecordsBean second = new com.cynonor.filinovel.model.RecordsBean();
        second.setName("Rooftop Couriers");
        row.bindData(first, 0, null);
        row.bindData(second, 1, null);
        assertTrue(row.record == second && row.position == 1);
        assertTrue("Rooftop Couriers".contentEquals(((android.widget.TextView) row.findViewById(R.id.tv_feature_name)).getText()));
    }

    /** Job 6: store tag chips show their tags, and a tap on a chip reports its row. */
    @Test
    public void storeTagChipsShowTagsAndReportTaps() {
        MainActivity main = AppDriver.start();
        com.cynonor.filinovel.model.StoreItemInfo[] tags = new com.google.gson.Gson().fromJson("[{\"name\":\"Magic\"},{\"name\":\"Detective\"}]",
                com.cynonor.filinovel.model.StoreItemInfo[].class);
        int[] tapped = {-1};
        com.cynonor.filinovel.adapter.StoreTagAdapter adapter = new com.cynonor.filinovel.adapter.StoreTagAdapter(main, List.of(tags),
                new com.module.common.base.listener.GNClickListener() {
                    @Override
                    public void onClickWithId(View v, int id) {
                        tapped[0] = id;
                    }
                });
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new android.widget.FrameLayout(main), 0);
        adapter.onBindViewHolder(holder, 1);
        android.widget.TextView chip = holder.itemView.findViewById(R.id.category_tv_tag);
        assertTrue(adapter.getItemCount() == 2 && "Detective".equals(chip.getText().toString()));
        chip.performClick();
        assertTrue(tapped[0] == 1);
    }

    /** Opens the store's resource library, then "More" on its first column. */
    private static StoreResourceSecondaryActivity openResourceMore() {
        MainActivity main = AppDriver.start();
        AppDriver.tapTab(main, 1);
        tapText(main.findViewById(R.id.home_view_page), "Library");
        Activity library = AppDriver.follow(5000);
        assertShows(library, "Ongoing stories");
        tapText(library, "More");
        return (StoreResourceSecondaryActivity) AppDriver.follow(5000);
    }

    /** Drags a finger up the list, as a user does at its end to load the next page. */
    private static void pullUp(View list) {
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 1500, 0));
        for (int y : new int[]{1400, 300, 300}) {
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t += 50, android.view.MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 100, 300, 0));
    }

    /** Job 8: the resource library's "more" list is its own kind of list: its rows name each book's author. */
    @Test
    public void resourceMoreListShowsAuthors() {
        assertShows(openResourceMore(), "Ember of the Ash Road", "O. Harrow");
    }

    /** Job 8: a pull while offline changes nothing, so the next page adds only books not shown yet. */
    @Test
    public void offlinePullThenLoadMoreAddsOnlyNewBooks() {
        int n = offlinePullThenLoadMore(StoreTest::openResourceMore);
        assertTrue("24 books, each once: " + n, n == 24);
    }

    /**
     * With 20 more books on the server (copies of 20001, listed in "Popular now" too), opens a list,
     * loads its second page, pulls it while offline, loads more online; returns its count of books.
     */
    private static int offlinePullThenLoadMore(java.util.function.Supplier<Activity> open) {
        java.util.Map<String, com.google.gson.JsonObject> books = AppDriver.serverData("books");
        com.google.gson.JsonObject popular = ((com.google.gson.JsonObject) AppDriver.serverData("seed"))
                .getAsJsonArray("channels").get(0).getAsJsonObject().getAsJsonArray("sections").get(2).getAsJsonObject();
        com.google.gson.JsonArray ids = popular.getAsJsonArray("bookIds");
        popular.add("bookIds", ids.deepCopy());
        for (int n = 10; n < 30; n++) {
            com.google.gson.JsonObject copy = books.get("20001").deepCopy();
            copy.addProperty("bookId", "9900" + n);
            copy.addProperty("bookName", "Courier " + n);
            books.put("9900" + n, copy);
            popular.getAsJsonArray("bookIds").add("9900" + n);
        }
        try {
            Activity list = open.get();
            androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter = org.robolectric.util.ReflectionHelpers.getField(list, "adapter");
            com.scwang.smartrefresh.layout.SmartRefreshLayout pull = AppDriver.shownOf(list.getWindow().getDecorView(), com.scwang.smartrefresh.layout.SmartRefreshLayout.class);
            assertTrue(AppDriver.waitUntil(() -> adapter.getItemCount() == 10, 10_000));
            pullUp(pull);
            assertTrue(AppDriver.waitUntil(() -> adapter.getItemCount() == 20, 10_000));
            android.net.ConnectivityManager net = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
            android.net.NetworkInfo online = net.getActiveNetworkInfo();
            shadowOf(net).setActiveNetworkInfo(null);
            pull.autoRefresh();
            AppDriver.pause(1000);
            shadowOf(net).setActiveNetworkInfo(online);
            pullUp(pull);
            AppDriver.waitUntil(() -> adapter.getItemCount() > 20, 10_000);
            return adapter.getItemCount();
        } finally {
            books.keySet().removeIf(id -> id.startsWith("9900"));
            popular.add("bookIds", ids);
        }
    }

    /** Job 7: a pull on a store column's list while offline changes nothing, so the next page adds only new books. */
    @Test
    public void offlinePullOnColumnListThenLoadMoreAddsOnlyNewBooks() {
        int n = offlinePullThenLoadMore(() -> {
            MainActivity main = AppDriver.start();
            AppDriver.tapTab(main, 1);
            AppDriver.tap(firstShown(main.getWindow().getDecorView(), R.id.tv_more));
            return AppDriver.follow(5000);
        });
        assertTrue("25 books, each once: " + n, n == 25);
    }
}
