package com.cynonor.filinovel.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.cynonor.filinovel.server.Data.ApiError;
import static com.cynonor.filinovel.server.Data.User;
import static com.cynonor.filinovel.server.Data.i;
import static com.cynonor.filinovel.server.Data.obj;
import static com.cynonor.filinovel.server.Data.page;
import static com.cynonor.filinovel.server.Data.s;

/** Store channels and columns, genres, rankings, tags, search, book detail, authors and gems. */
final class CatalogApi {
    private CatalogApi() {
    }

    static void register(BackendServer srv) {
        Data d = srv.data;
        srv.on("/home/nav/list", r -> nav(d, "channels"));
        srv.on("/resource/nav/list", r -> nav(d, "resourceChannels"));
        srv.on("/home/index/v1", r -> storePage(d, r, "channels"));
        srv.on("/resource/index/v1", r -> storePage(d, r, "resourceChannels"));
        srv.on("/home/second/list/v1", r -> secondary(d, r));
        srv.on("/resource/showmore", r -> secondary(d, r));
        srv.on("/label/book/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : d.catalogue()) {
                for (JsonElement l : b.getAsJsonArray("labelIds")) {
                    if (r.str("labelIds").contains(l.getAsString()) && !out.contains(b)) {
                        out.add(b);
                    }
                }
            }
            return secondaryOf("Tagged", "BOOK3X1", d.cards(out, r.user), r);
        });
        srv.on("/book/recommend/list", r -> secondaryOf("Similar books", "BOOK3X1", d.cards(similar(d, r.str("bookId")), r.user), r));
        srv.on("/home/recommend/book", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : similar(d, r.str("bookId"))) {
                if (!r.list("shelfBookIds").contains(s(b, "bookId"))) {
                    out.add(d.bookJson(b, r.user));
                }
            }
            return obj("books", out);
        });

        // ---- genres ----
        // First level: the readers' groups (the genres' genders); second level: the genres of the
        // group asked for (dataId), or of the first group. A genre's id is what genres/book/search takes.
        srv.on("/genres/page", r -> {
            List<JsonObject> one = new ArrayList<>();
            List<String> groups = new ArrayList<>();
            for (JsonElement g : d.seed.getAsJsonArray("genres")) {
                if (!groups.contains(s(g, "gender"))) {
                    groups.add(s(g, "gender"));
                    String name = s(g, "gender").equals("female") ? "Female" : "Male";
                    one.add(obj("id", s(g, "gender"), "name", name, "type", s(g, "gender"), "imgs", new ArrayList<>()));
                }
            }
            String group = groups.contains(r.str("dataId")) ? r.str("dataId") : groups.get(0);
            List<JsonObject> two = new ArrayList<>();
            for (JsonElement g : d.seed.getAsJsonArray("genres")) {
                if (s(g, "gender").equals(group)) {
                    List<String> imgs = new ArrayList<>();
                    for (JsonObject b : inGenre(d, s(g, "id"))) {
                        imgs.add(s(b, "cover"));
                    }
                    two.add(obj("id", s(g, "id"), "name", s(g, "name"), "type", 1, "imgs", imgs));
                }
            }
            return obj("oneLevelList", one, "twoLevelList", two);
        });
        srv.on("/genres/book/search", r -> {
            // Length chips: "min_max" word counts of the published chapters (an empty max: no limit).
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : sortBy(inGenre(d, r.str("dataId")), r.str("popular"), d)) {
                String[] range = (r.str("bookWords").isEmpty() ? "0_" : r.str("bookWords")).split("_", -1);
                long n = words(d, List.of(b));
                if (n >= Long.parseLong(range[0]) && (range[1].isEmpty() || n < Long.parseLong(range[1]))) {
                    list.add(b);
                }
            }
            return obj("content", page(d.cards(list, r.user), r.pageNo(), r.pageSize(12)),
                    "attribute", obj("populars", filters("views", "Popular", "new", "Newest", "ratings", "Top rated"),
                            "bookWordsOptions", filters("0_", "Any length", "0_400", "Under 400 words", "400_", "400 words or more")));
        });
        srv.on("/genres/search", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : inGenre(d, r.str("typeId"))) {
                String st = r.str("bookStatus");
                if (st.isEmpty() || st.equals("0") || Data.writeStatusName(st).equals(Data.writeStatusName(b))) {
                    list.add(b);
                }
            }
            List<JsonObject> types = new ArrayList<>();
            for (JsonElement g : d.seed.getAsJsonArray("genres")) {
                types.add(obj("id", s(g, "id"), "name", s(g, "name"), "image", ""));
            }
            return obj("content", page(d.cards(sortBy(list, r.str("popular"), d), r.user), r.pageNo(), r.pageSize(20)),
                    "attribute", obj("types", types, "populars", filters("views", "Popular", "new", "Newest", "ratings", "Top rated"),
                            "bookStatusOptions", filters("0", "All", "SERIALIZING", "Ongoing", "COMPLETE", "Completed"),
                            "bookChapterOptions", new ArrayList<>()));
        });

        // ---- rankings ----
        srv.on("/v2/rank/search", r -> {
            JsonArray ranks = d.seed.getAsJsonArray("ranks");
            JsonObject rank = ranks.get(0).getAsJsonObject();
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement k : ranks) {
                if (s(k, "id").equals(r.str("itemId"))) {
                    rank = k.getAsJsonObject();
                }
                // A type 4 rank (gems) has past months: those with gems given.
                // rankItemIcon: the mark beside a row's count (the gems rank's rows show no other word).
                items.add(obj("rankId", s(k, "id"), "name", s(k, "name"), "title", s(k, "name"), "type", i(k, "type"),
                        "rankItemIcon", s(k, "icon"), "hasHistory", i(k, "type") == 4 && !gemMonths(d).isEmpty()));
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : d.ranked(s(rank, "key"))) {
                if (inRankTab(d, r, b)) {
                    list.add(b);
                }
            }
            List<JsonObject> cards = d.cards(list, r.user);
            for (int n = 0; n < cards.size(); n++) {
                cards.get(n).addProperty("rankNum", n + 1);
                cards.get(n).addProperty("style", "RANK_TOP_BOOK");
            }
            // The genre tabs of each readers' group: all books first, then the group's genres.
            Map<String, List<JsonObject>> tabs = new LinkedHashMap<>();
            for (String g : new String[]{"female", "male"}) {
                tabs.computeIfAbsent(g, k -> new ArrayList<>()).add(obj("bookTypeTwoId", "", "name", "All", "rankItemInfos", items));
            }
            for (JsonElement g : d.seed.getAsJsonArray("genres")) {
                tabs.computeIfAbsent(s(g, "gender"), k -> new ArrayList<>())
                        .add(obj("bookTypeTwoId", s(g, "id"), "name", s(g, "name"), "rankItemInfos", items));
            }
            return obj("content", page(cards, r.pageNo(), r.pageSize(20)), "rankItemInfos", items,
                    "genderInfos", new ArrayList<>(), "isNewRank", true,
                    "genresFemaleInfos", tabs.get("female"), "genresMaleInfos", tabs.get("male"));
        });
        srv.on("/v2/rank/history", r -> {
            // The months with gems given, newest first; a month's books of the tab the app sends (as
            // on /v2/rank/search) ranked by the gems given in it.
            List<String> months = gemMonths(d);
            String month = months.contains(r.str("rankMonth")) ? r.str("rankMonth") : months.isEmpty() ? "" : months.get(0);
            Map<String, Integer> gems = new LinkedHashMap<>();
            for (JsonObject e : d.gemEvents) {
                JsonObject b = d.books.get(s(e, "bookId"));
                if (s(e, "time").startsWith(month) && b != null && d.visible(b) && inRankTab(d, r, b)) {
                    gems.merge(s(e, "bookId"), i(e, "gems"), Integer::sum);
                }
            }
            List<JsonObject> list = new ArrayList<>();
            gems.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> list.add(d.books.get(e.getKey())));
            // A row counts the gems given in that month, not the book's total.
            List<JsonObject> cards = d.cards(list, r.user);
            for (JsonObject c : cards) {
                c.addProperty("gemCountDisplay", String.valueOf(gems.get(s(c, "bookId"))));
            }
            JsonObject out = obj("bookList", page(cards, r.pageNo(), r.pageSize(20)));
            // The months come with the first request only (no month asked): the page keeps its
            // month list and picks the newest month each time it is sent one.
            if (r.str("rankMonth").isEmpty()) {
                out.add("rankHistoryMonths", Data.arr(months));
            }
            return out;
        });

        // ---- tags ----
        srv.on("/label/group", r -> {
            Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
            for (JsonElement l : d.seed.getAsJsonArray("labels")) {
                groups.computeIfAbsent(s(l, "labelGroup"), k -> new ArrayList<>()).add(l.getAsJsonObject());
            }
            List<JsonObject> out = new ArrayList<>();
            groups.forEach((name, labels) -> out.add(obj("name", name, "labels", labels)));
            return obj("groups", out);
        });
        srv.on("/label/search/v1", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : d.catalogue()) {
                if (d.labelNames(b).contains(r.str("labelName")) || b.getAsJsonArray("labelIds").toString().contains("\"" + r.str("labelId") + "\"")) {
                    list.add(b);
                }
            }
            if (r.flag("hot")) {
                list = sortBy(list, "views", d);
            }
            return obj("labels", d.seed.getAsJsonArray("labels"), "page", page(d.cards(list, r.user), r.pageNo(), r.pageSize(20)));
        });

        // ---- search ----
        srv.on("/book/search/recommend/v1", r -> obj("hotWordsInfo", obj("layerId", "", "searchWordsVos", hotWords(d)),
                "recommendInfo", section(d, "Recommended", "BOOK3X1", d.ranked("views"), r.user)));
        srv.on("/book/suggest", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : search(d, r.str("keyword"))) {
                out.add(obj("bookId", s(b, "bookId"), "bookName", s(b, "bookName"), "bookType", i(b, "bookType"),
                        "cover", s(b, "cover"), "labels", d.labelNames(b), "pseudonym", d.pseudonym(b),
                        "viewCountDisplay", String.valueOf(d.views(b)), "viewType", 1));
            }
            return obj("suggest", out);
        });
        srv.on("/book/search1", r -> {
            List<JsonObject> found = search(d, r.str("keyword"));
            // Nothing found: no result page, the hot words and recommendations instead.
            return obj("resultInfo", found.isEmpty() ? null : page(d.cards(found, r.user), r.pageNo(), r.pageSize(10)), "hotWords", hotWords(d),
                    "recommendInfo", found.isEmpty() ? section(d, "You may like", "BOOK3X1", d.ranked("views"), r.user) : null);
        });

        // ---- detail, authors, gems ----
        srv.on("/book/detail", r -> {
            JsonObject b = d.book(r.str("bookId"));
            User u = r.user;
            List<JsonObject> chs = d.publishedChapters(b);
            JsonObject first = chs.isEmpty() ? null : chs.get(0);
            List<JsonObject> top = ReadingApi.comments(d, u, c -> s(c, "bookId").equals(s(b, "bookId"))
                    && !c.has("referId") && !c.has("chapterId"));
            return obj("book", d.bookJson(b, u), "author", d.authorInfo(s(b, "authorId"), u),
                    "firstChapter", first == null ? null : obj("bookId", s(b, "bookId"), "chapterName", s(first, "chapterName"),
                            "content", s(first, "content"), "needDecrypt", false),
                    "recommendColumn", section(d, "Similar books", "BOOK3X1", similar(d, s(b, "bookId")), u),
                    "comments", page(top, 1, 10), "commentSort", List.of(obj("key", "hot", "value", "Hot"), obj("key", "new", "value", "Newest")),
                    "gemFansCountDisplay", String.valueOf(d.gemVotes.getOrDefault(s(b, "bookId"), Map.of()).size()),
                    "gemFansAvatarList", fanAvatars(d, s(b, "bookId")), "userGemCount", u.gems,
                    "bookOrderInfo", ReadingApi.bookOrder(d, b, u), "fnMember", 0, "fnMemberStatus", 0);
        });
        // The share address uses a reserved example host that never resolves, so a link shared
        // from this stub opens nothing, unlike a link from a real server.
        srv.on("/book/share/url", r -> obj("shareUrl", "https://m.novelapp.example/book/" + r.str("bookId")));
        srv.on("/user/author/detail", r -> {
            List<JsonObject> bs = byAuthor(d, r.str("authorId"));
            return obj("author", d.authorInfo(r.str("authorId"), r.user), "books", r.str("queryBook").equals("false")
                    ? new ArrayList<>() : d.cards(bs, r.user), "totalWords", words(d, bs));
        });
        srv.on("/profile/works", r -> {
            List<JsonObject> bs = byAuthor(d, r.str("userId"));
            return obj("authorInfo", d.authorInfo(r.str("userId"), r.user), "totalWords", words(d, bs),
                    "bookListBean", obj("books", page(d.cards(bs, r.user), r.pageNo(), r.pageSize(20)).get("records")));
        });
        srv.on("/author/fans/attention", r -> {
            String who = r.str("userId");
            if (who.equals(r.user.uid) || !d.authors.containsKey(who) && !d.users.containsKey(who)) {
                throw new ApiError(99, "This user can't be followed");
            }
            if (r.num("type", 1) == 1) {
                r.user.follows.add(who);
            } else {
                r.user.follows.remove(who);
            }
            return null;
        });
        srv.on("/author/fans/list", r -> {
            String who = r.str("userId").isEmpty() ? r.user.uid : r.str("userId");
            List<JsonObject> out = new ArrayList<>();
            if (r.num("type", 1) == 1) {
                for (User f : d.users.values()) {
                    if (f.follows.contains(who)) {
                        out.add(fan(d, r.user, f.uid));
                    }
                }
            } else {
                User u = d.users.get(who);
                for (String f : u == null ? new ArrayList<String>() : u.follows) {
                    out.add(fan(d, r.user, f));
                }
            }
            return obj("followers", page(out, r.pageNo(), r.pageSize(20)));
        });
        srv.on("/gem/vote", r -> {
            JsonObject b = d.book(r.str("bookId"));
            int n = (int) r.num("gemCount", 0);
            if (n <= 0 || n > r.user.gems) {
                throw new ApiError(99, "Not enough gems");
            }
            r.user.gems -= n;
            d.gemVotes.computeIfAbsent(s(b, "bookId"), k -> new LinkedHashMap<>()).merge(r.user.uid, n, Integer::sum);
            d.gemEvents.add(obj("bookId", s(b, "bookId"), "uid", r.user.uid, "gems", n, "time", java.time.LocalDate.now().toString()));
            r.user.gemLog.add(0, obj("title", s(b, "bookName"), "type", "VOTE", "gemCountDisplay", "-" + n,
                    "recordTime", System.currentTimeMillis()));
            int total = d.gemTotal(s(b, "bookId"));
            int fans = d.gemVotes.get(s(b, "bookId")).size();
            return obj("gemCount", n, "userGemCount", r.user.gems, "bookId", s(b, "bookId"), "bookGemCount", String.valueOf(total),
                    "bookGemCountDisplay", String.valueOf(total), "gemFansCount", fans, "gemFansCountDisplay", String.valueOf(fans),
                    "gemFansAvatarList", fanAvatars(d, s(b, "bookId")));
        });
        srv.on("/gem/fans/rank", r -> {
            List<Map.Entry<String, Integer>> votes = fans(d, r.str("bookId"));
            List<JsonObject> out = new ArrayList<>();
            int mine = 0;
            for (Map.Entry<String, Integer> e : votes) {
                JsonObject f = d.authorInfo(e.getKey(), r.user);
                out.add(obj("avatar", f.get("avatar"), "nickname", f.get("nickname"), "voteCount", e.getValue()));
                mine = e.getKey().equals(r.user.uid) ? out.size() : mine;
            }
            return obj("gemRank", page(out, r.pageNo(), r.pageSize(30)), "userRanking", mine,
                    "userVoteCount", d.gemVotes.getOrDefault(r.str("bookId"), Map.of()).getOrDefault(r.user.uid, 0));
        });
    }

    static JsonObject nav(Data d, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement c : d.seed.getAsJsonArray(key)) {
            out.add(obj("channelId", s(c, "channelId"), "title", s(c, "title"), "pageType", s(c, "pageType"),
                    "url", "", "layerId", "", "logExtStr", ""));
        }
        return obj("navList", out);
    }

    /**
     * Whether a book belongs in the rank tab the app asks for: the readers' group it sends (gender
     * "1" male, "2" female; the rankings' first load sends it as defaultGender), whose tab All lists
     * that group's genres' books, or the genre tab it sends as bookTypeTwoId.
     */
    static boolean inRankTab(Data d, BackendServer.Req r, JsonObject b) {
        String gender = r.str("gender").isEmpty() ? r.str("defaultGender") : r.str("gender");
        String group = "1".equals(gender) ? "male" : "2".equals(gender) ? "female" : "";
        return r.str("bookTypeTwoId").isEmpty() ? group.isEmpty() || group.equals(s(d.genre(b), "gender"))
                : r.str("bookTypeTwoId").equals(s(b, "genreId"));
    }

    /** The months (yyyy-MM) in which gems were given, newest first. */
    static List<String> gemMonths(Data d) {
        List<String> months = new ArrayList<>();
        for (JsonObject e : d.gemEvents) {
            if (!months.contains(s(e, "time").substring(0, 7))) {
                months.add(s(e, "time").substring(0, 7));
            }
        }
        months.sort(java.util.Comparator.reverseOrder());
        return months;
    }

    static JsonObject channel(Data d, String key, String id) {
        for (JsonElement c : d.seed.getAsJsonArray(key)) {
            if (s(c, "channelId").equals(id)) {
                return c.getAsJsonObject();
            }
        }
        return d.seed.getAsJsonArray(key).get(0).getAsJsonObject();
    }

    /**
     * A column's books: its listed books, or the catalogue's books of its writing status; ranked by
     * its rank key when it has one, else in the seed's order.
     */
    static List<JsonObject> columnBooks(Data d, JsonObject col) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : col.has("writeStatus") ? d.catalogue() : new ArrayList<JsonObject>()) {
            if (Data.writeStatusName(b).equals(Data.writeStatusName(col))) {
                out.add(b);
            }
        }
        for (JsonElement id : col.has("bookIds") ? col.getAsJsonArray("bookIds") : new JsonArray()) {
            JsonObject b = d.books.get(id.getAsString());
            if (b != null && d.visible(b)) {
                out.add(b);
            }
        }
        return col.has("rank") ? sortBy(out, s(col, "rank"), d) : out;
    }

    static JsonObject storePage(Data d, BackendServer.Req r, String key) {
        // Channel ids are unique over the store and the resource library: a resource channel's page
        // is served by either path.
        for (JsonElement c : d.seed.getAsJsonArray("resourceChannels")) {
            key = s(c, "channelId").equals(r.str("channelId")) ? "resourceChannels" : key;
        }
        JsonObject ch = channel(d, key, r.str("channelId"));
        List<JsonObject> sections = new ArrayList<>();
        int n = 0;
        for (JsonElement c : ch.getAsJsonArray("sections")) {
            JsonObject sec = section(d, s(c, "name"), s(c, "style"), columnBooks(d, c.getAsJsonObject()), r.user);
            // An entry section (VAJRA_ICON) holds the store's ways to other pages: rankings, the library.
            for (JsonElement e : c.getAsJsonObject().has("entries") ? c.getAsJsonObject().getAsJsonArray("entries") : new JsonArray()) {
                sec.getAsJsonArray("items").add(obj("id", s(c, "columnId") + sec.getAsJsonArray("items").size(), "name", s(e, "name"),
                        "image", "", "action", s(e, "action"), "actionType", s(e, "actionType"), "bookType", 0));
            }
            // A tag section (TAG_MODULE) lists the tags the shown books carry, the most used first; its "more" opens all tags.
            if (s(c, "style").equals("TAG_MODULE")) {
                sec.add("items", Data.GSON.toJsonTree(usedTags(d)));
                sec.addProperty("more", sec.getAsJsonArray("items").size() > 0);
            }
            sec.addProperty("channelId", s(ch, "channelId"));
            sec.addProperty("columnId", s(c, "columnId"));
            sec.addProperty("index", String.valueOf(n++));
            // "more" opens the column's list: the store's own list, or the resource library's.
            sec.addProperty("actionType", key.equals("channels") ? "PAGE_LIST" : "RESOURCE_SECOND_LIST");
            for (JsonElement it : sec.getAsJsonArray("items")) {
                it.getAsJsonObject().addProperty("channelId", s(ch, "channelId"));
                it.getAsJsonObject().addProperty("columnId", s(c, "columnId"));
            }
            sections.add(sec);
        }
        JsonObject out = page(sections, r.pageNo(), r.pageSize(12));
        out.addProperty("bookStoreName", s(ch, "title"));
        out.addProperty("layerId", "");
        return out;
    }

    /** The tags of the shown books as tag items (id, name, hot), the most used first. */
    static List<JsonObject> usedTags(Data d) {
        Map<String, Integer> uses = new LinkedHashMap<>();
        for (JsonObject b : d.catalogue()) {
            for (JsonElement l : b.getAsJsonArray("labelIds")) {
                uses.merge(l.getAsString(), 1, Integer::sum);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement l : d.seed.getAsJsonArray("labels")) {
            if (uses.containsKey(s(l, "id"))) {
                out.add(obj("id", Long.parseLong(s(l, "id")), "name", s(l, "name"), "hot", l.getAsJsonObject().get("hot").getAsBoolean(),
                        "actionType", "LABEL_SEARCH", "bookType", 0));
            }
        }
        out.sort((a, b) -> uses.get(s(b, "id")) - uses.get(s(a, "id")));
        return out;
    }

    static JsonObject section(Data d, String name, String style, List<JsonObject> books, User u) {
        List<JsonObject> items = d.cards(books, u);
        for (JsonObject it : items) {
            it.addProperty("bannerBackgroundColor", "#FFFFFF");
            it.addProperty("hot", false);
        }
        return obj("name", name, "style", style, "items", items, "more", books.size() > 3, "bookType", 0,
                "action", "", "actionType", "", "layerId", "", "index", "0", "channelId", "", "columnId", "");
    }

    static JsonObject secondary(Data d, BackendServer.Req r) {
        for (String key : new String[]{"channels", "resourceChannels"}) {
            for (JsonElement ch : d.seed.getAsJsonArray(key)) {
                for (JsonElement c : ch.getAsJsonObject().getAsJsonArray("sections")) {
                    if (s(c, "columnId").equals(r.str("columnId"))) {
                        return secondaryOf(s(c, "name"), s(c, "style"), d.cards(columnBooks(d, c.getAsJsonObject()), r.user), r);
                    }
                }
            }
        }
        throw new ApiError(99, "No such column");
    }

    static JsonObject secondaryOf(String name, String style, List<JsonObject> cards, BackendServer.Req r) {
        return obj("columnVo", obj("columnName", name, "style", style, "bookDetailSlide", false),
                "itemPage", page(cards, r.pageNo(), r.pageSize(10)));
    }

    static List<JsonObject> similar(Data d, String bookId) {
        JsonObject b = d.books.get(bookId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : d.ranked("views")) {
            if (b != null && !o.equals(b) && (s(o, "genreId").equals(s(b, "genreId")) || i(o, "bookType") == i(b, "bookType"))) {
                out.add(o);
            }
        }
        return out;
    }

    static List<JsonObject> inGenre(Data d, String genreId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : d.catalogue()) {
            if (genreId.isEmpty() || s(b, "genreId").equals(genreId)) {
                out.add(b);
            }
        }
        return out;
    }

    static List<JsonObject> sortBy(List<JsonObject> books, String key, Data d) {
        List<JsonObject> order = d.ranked(key == null || key.isEmpty() ? "views" : key);
        order.retainAll(books);
        return order;
    }

    static List<JsonObject> filters(String... idName) {
        List<JsonObject> out = new ArrayList<>();
        for (int n = 0; n + 1 < idName.length; n += 2) {
            out.add(obj("id", idName[n], "name", idName[n + 1], "image", ""));
        }
        return out;
    }

    static List<JsonObject> hotWords(Data d) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement w : d.seed.getAsJsonArray("hotWords")) {
            out.add(obj("tags", w.getAsString(), "action", w.getAsString(), "actionType", "SEARCH", "bookType", 0, "hotStatus", "HOT"));
        }
        return out;
    }

    /** Books whose name, author, genre or tags contain the keyword (case-insensitive). */
    static List<JsonObject> search(Data d, String keyword) {
        String k = keyword.trim().toLowerCase();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : d.ranked("views")) {
            String text = (s(b, "bookName") + " " + s(b, "introduction") + " " + d.pseudonym(b) + " " + s(d.genre(b), "name") + " " + d.labelNames(b)).toLowerCase();
            if (!k.isEmpty() && text.contains(k)) {
                out.add(b);
            }
        }
        return out;
    }

    static List<JsonObject> byAuthor(Data d, String authorId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : d.catalogue()) {
            if (s(b, "authorId").equals(authorId)) {
                out.add(b);
            }
        }
        return out;
    }

    static long words(Data d, List<JsonObject> books) {
        long n = 0;
        for (JsonObject b : books) {
            for (JsonObject c : d.publishedChapters(b)) {
                n += i(c, "wordNum");
            }
        }
        return n;
    }

    static List<Map.Entry<String, Integer>> fans(Data d, String bookId) {
        List<Map.Entry<String, Integer>> votes = new ArrayList<>(d.gemVotes.getOrDefault(bookId, Map.of()).entrySet());
        votes.sort((a, b) -> b.getValue() - a.getValue());
        return votes;
    }

    static List<String> fanAvatars(Data d, String bookId) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : fans(d, bookId)) {
            if (out.size() < 3) {
                out.add(s(d.authorInfo(e.getKey(), null), "avatar"));
            }
        }
        return out;
    }

    static JsonObject fan(Data d, User viewer, String uid) {
        JsonObject a = d.authorInfo(uid, viewer);
        return obj("userId", uid, "avatar", a.get("avatar"), "nickname", a.get("nickname"), "penName", a.get("pseudonym"),
                "userRole", a.get("role"), "followed", viewer.follows.contains(uid),
                "following", d.users.containsKey(uid) && d.users.get(uid).follows.contains(viewer.uid));
    }
}
