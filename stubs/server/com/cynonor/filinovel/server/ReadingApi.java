package com.cynonor.filinovel.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static com.cynonor.filinovel.server.Data.ApiError;
import static com.cynonor.filinovel.server.Data.User;
import static com.cynonor.filinovel.server.Data.i;
import static com.cynonor.filinovel.server.Data.obj;
import static com.cynonor.filinovel.server.Data.page;
import static com.cynonor.filinovel.server.Data.s;

/** Shelf, reading history, chapters and their unlocking, reader extras and comments. */
final class ReadingApi {
    private ReadingApi() {
    }

    static void register(BackendServer srv) {
        Data d = srv.data;
        // ---- shelf ----
        srv.on("/shelf/add", r -> {
            JsonObject b = d.book(r.str("bookId"));
            r.user.shelf.putIfAbsent(s(b, "bookId"), System.currentTimeMillis());
            return obj("bookId", s(b, "bookId"), "inLibrary", true);
        });
        srv.on("/shelf/delete/batch", r -> {
            for (String id : r.list("bookIds")) {
                r.user.shelf.remove(id);
            }
            for (String id : r.list("recommendBookIds")) {
                r.user.shelf.remove(id);
            }
            return null;
        });
        srv.on("/shelf/sync", r -> sync(d, r.loggedIn(), r.objects("shelfs")));
        srv.on("/shelf/sync/v1", r -> {
            User u = r.user;
            List<JsonElement> all = new ArrayList<>();
            for (String k : new String[]{"innerBooks", "normalBooks", "recommendBooks", "marketingBooks"}) {
                r.objects(k).forEach(all::add);
            }
            com.google.gson.JsonArray books = new com.google.gson.JsonArray();
            all.forEach(books::add);
            return sync(d, u, books);
        });
        srv.on("/shelf/status", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : r.objects("bookChapters")) {
                JsonObject b = d.books.get(s(e, "bookId"));
                if (b == null) {
                    continue;
                }
                JsonObject bj = d.bookJson(b, r.user);
                JsonObject rec = r.user.recent.get(s(b, "bookId"));
                long known = rec == null ? 0 : rec.get("chapterCount").getAsLong();
                bj.addProperty("hasNewChapter", rec != null && bj.get("chapterCount").getAsLong() > known);
                out.add(bj);
            }
            return obj("list", out);
        });
        srv.on("/shelf/inner", r -> {
            List<JsonObject> male = new ArrayList<>(), female = new ArrayList<>(), unknown = new ArrayList<>();
            for (JsonObject b : d.ranked("views")) {
                String g = s(b, "gender");
                (g.equals("male") ? male : g.equals("female") ? female : unknown).add(d.bookJson(b, r.user));
            }
            return obj("male", male.subList(0, Math.min(3, male.size())), "female", female.subList(0, Math.min(3, female.size())),
                    "unknown", unknown);
        });
        srv.on("/shelf/operation", r -> {
            JsonObject b = notOnShelf(d, r.user, r.list("shelfBookIds"));
            return b == null ? obj() : obj("shelfBannerResponse", obj("bookCover", s(b, "cover"), "bookName", s(b, "bookName"),
                    "bookType", i(b, "bookType"), "contentId", s(b, "bookId"), "image", s(b, "cover"), "name", "Recommended for you",
                    "style", 1, "tags", d.labelNames(b), "type", "BOOK", "layerId", "", "channelId", "", "linkedActivityId", ""));
        });
        srv.on("/shelf/operation/v2", r -> {
            JsonObject b = notOnShelf(d, r.user, r.list("shelfBookIds"));
            List<JsonObject> list = new ArrayList<>();
            // Once the user has read the recommended book without shelving it, the banner leads to the
            // page of books like it (the operation list) instead of the book itself.
            boolean read = b != null && r.user.recent.containsKey(s(b, "bookId"));
            if (b != null) {
                // The banner's sign card shows books[0].bookCover.
                JsonObject book = d.bookJson(b, r.user);
                book.addProperty("bookCover", s(b, "cover"));
                list.add(obj("id", 1, "bannerId", 1, "name", read ? "More like this" : "Recommended for you", "image", s(b, "cover"),
                        "style", 1, "type", read ? "BOOK_ACTIVITY_PAGE" : "BOOK", "buttonText", read ? "More" : "Read",
                        "books", List.of(book), "bookId", s(b, "bookId"),
                        "bookName", s(b, "bookName"), "bookType", i(b, "bookType"), "contentId", s(b, "bookId"),
                        "channelId", "", "layerId", "", "linkedActivityId", ""));
            }
            return obj("list", list);
        });
        srv.on("/shelf/list/recently", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rec : r.user.recent.values()) {
                JsonObject b = d.books.get(s(rec, "bookId"));
                if (b == null) {
                    continue;
                }
                JsonObject ch = d.chapters.get(rec.get("chapterId").getAsLong());
                out.add(0, obj("id", rec.get("id"), "bookId", s(b, "bookId"), "bookName", s(b, "bookName"), "cover", s(b, "cover"),
                        "pseudonym", d.pseudonym(b), "introduction", s(b, "introduction"), "labels", d.labelNames(b),
                        "recentlyProgress", ch == null ? "" : s(ch, "chapterName"), "lastUpdateTimeDisplay", s(b, "ctime"),
                        "inLibrary", r.user.shelf.containsKey(s(b, "bookId")), "read", true, "bookType", i(b, "bookType"),
                        "utime", rec.get("utime")));
            }
            return page(out, r.pageNo(), r.pageSize(20));
        });
        srv.on("/shelf/delete/batch/recently", r -> {
            r.user.recent.keySet().removeAll(r.list("bookIds"));
            return null;
        });
        srv.on("/book/read/status/update", r -> {
            JsonObject b = d.book(r.str("bookId"));
            JsonObject ch = d.chapters.get(r.num("chapterId", 0));
            String id = s(b, "bookId");
            JsonObject rec = r.user.recent.remove(id);
            long duration = (rec == null ? 0 : rec.get("readDuration").getAsLong()) + r.num("readDuration", 0);
            r.user.recent.put(id, obj("id", rec == null ? Long.parseLong(d.newId()) : rec.get("id").getAsLong(), "bookId", id,
                    "chapterId", ch == null ? 0 : ch.get("id").getAsLong(), "chapterIndex", ch == null ? 0 : i(ch, "index"),
                    "readDuration", duration, "utime", System.currentTimeMillis(),
                    "chapterCount", d.publishedChapters(b).size(),
                    // The furthest chapter the reader reached (its index), for the author's statistics.
                    "furthestIndex", Math.max(rec == null ? 0 : i(rec, "furthestIndex"), ch == null ? 0 : i(ch, "index"))));
            return null;
        });

        // ---- chapters ----
        srv.on("/chapter/list", r -> {
            JsonObject b = d.book(r.str("bookId"));
            long after = r.num("latestChapterId", 0);
            JsonObject from = after > 0 ? d.chapters.get(after) : null;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : d.publishedChapters(b)) {
                if (from == null || i(c, "index") > i(from, "index")) {
                    out.add(d.chapterJson(c, r.user, false));
                }
            }
            return obj("list", out, "timesLimitedRemaining", 0);
        });
        srv.on("/book/quick/open", r -> {
            JsonObject b = d.book(r.str("bookId"));
            List<JsonObject> chs = d.publishedChapters(b);
            JsonObject start = d.chapters.get(r.num("chapterId", 0));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : chs) {
                out.add(d.chapterJson(c, r.user, c == start || start == null && c == chs.get(0)));
            }
            return obj("book", d.bookJson(b, r.user), "list", out, "chapterListVersion", chs.size(), "chapterContentVersion", 1);
        });
        srv.on("/chapter/load/v2", r -> {
            JsonObject b = d.book(r.str("bookId"));
            List<JsonObject> wanted = new ArrayList<>();
            for (String id : r.list("chapterIds")) {
                JsonObject c = d.chapter(Long.parseLong(id));
                if (s(c, "bookId").equals(s(b, "bookId")) && c.get("published").getAsBoolean()) {
                    wanted.add(c);
                }
            }
            if (wanted.isEmpty() && !d.publishedChapters(b).isEmpty()) {
                wanted.add(d.publishedChapters(b).get(0));
            }
            return load(d, b, r.user, wanted, r.flag("autoPay") || r.flag("confirmPay"));
        });
        srv.on("/chapter/download/batch", r -> {
            JsonObject b = d.book(r.str("bookId"));
            JsonObject start = d.chapters.get(r.num("startChapterId", 0));
            List<JsonObject> wanted = new ArrayList<>();
            for (JsonObject c : d.publishedChapters(b)) {
                if ((start == null || i(c, "index") >= i(start, "index")) && wanted.size() < r.num("offset", 10)) {
                    wanted.add(c);
                }
            }
            // A batch order: the offset chapters from the start are bought (the app checked the balance).
            int before = r.user.coins + r.user.bonus;
            JsonObject out = load(d, b, r.user, wanted, true);
            if (!out.has("orderInfo")) {
                // The order made: the app opens the reader its bookType names (2 = comic reader).
                out.add("orderInfo", orderInfo(d, b, r.user, 0, before - r.user.coins - r.user.bonus));
            }
            return out;
        });
        srv.on("/chapter/download/orders", r -> {
            JsonObject b = d.book(r.str("bookId"));
            JsonObject start = d.chapters.get(r.num("chapterId", 0));
            List<JsonObject> locked = new ArrayList<>();
            for (JsonObject c : d.publishedChapters(b)) {
                if ((start == null || i(c, "index") >= i(start, "index")) && !d.canRead(c, r.user)) {
                    locked.add(c);
                }
            }
            List<JsonObject> options = new ArrayList<>();
            for (int n : new int[]{5, 10, locked.size()}) {
                if (n > 0 && (n < locked.size() || n == locked.size() && (options.isEmpty() || i(options.get(options.size() - 1), "chapterCount") < n))) {
                    int sum = 0;
                    for (JsonObject c : locked.subList(0, n)) {
                        sum += i(c, "price");
                    }
                    options.add(obj("all", n == locked.size(), "chapterCount", n, "coins", sum, "isSelect", options.isEmpty()));
                }
            }
            return obj("list", options, "balance", obj("sumAll", r.user.coins + r.user.bonus, "coins", r.user.coins, "bonus", r.user.bonus),
                    "unit", "CHAPTER", "style", 1, "nextCidNumb", String.valueOf(locked.size()),
                    "firstFeeChapterId", locked.isEmpty() ? 0 : locked.get(0).get("id").getAsLong(),
                    "nextNoDownLoadId", locked.isEmpty() ? 0 : locked.get(0).get("id").getAsLong(), "bookConsumeFlag", false,
                    "bookLoadOrderInfo", bookOrder(d, b, r.user));
        });
        srv.on("/book/buy/single/book", r -> {
            JsonObject b = d.book(r.str("bookId"));
            List<JsonObject> locked = new ArrayList<>();
            int sum = 0;
            for (JsonObject c : d.publishedChapters(b)) {
                if (!d.canRead(c, r.user)) {
                    locked.add(c);
                    sum += i(c, "price");
                }
            }
            if (!d.spend(r.user, sum, b, "Whole book")) {
                throw new ApiError(99, "Not enough coins");
            }
            for (JsonObject c : locked) {
                r.user.unlocked.add(c.get("id").getAsLong());
            }
            return null;
        });
        srv.on("/chapter/frist-chapter-info", r -> {
            JsonObject b = d.book(r.str("bookId"));
            JsonObject c = d.chapterJson(d.publishedChapters(b).get(0), r.user, true);
            JsonObject next = d.chapters.get(c.get("nextChapterId").getAsLong());
            c.addProperty("nextChapterName", next == null ? "" : s(next, "chapterName"));
            c.addProperty("type", i(b, "bookType"));
            c.addProperty("status", 1);
            return obj("bookName", s(b, "bookName"), "fristChapter", c);
        });

        // ---- reader extras ----
        srv.on("/reader/init", r -> obj("readerQuitRetain", obj("showCountDay", 1, "showCountMax", 3, "undertakingPageRecommendType", 1)));
        srv.on("/reader/quit/retain", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : CatalogApi.similar(d, r.str("bookId"))) {
                if (!r.list("recentBookIds").contains(s(b, "bookId"))) {
                    List<JsonObject> chs = d.publishedChapters(b);
                    out.add(obj("bookId", s(b, "bookId"), "bookName", s(b, "bookName"), "pseudonym", d.pseudonym(b),
                            "cover", s(b, "cover"), "firstChapterId", chs.get(0).get("id"),
                            "nextChapterId", chs.size() > 1 ? chs.get(1).get("id") : 0, "firstChapterContent", s(chs.get(0), "content")));
                }
            }
            return obj("title", "You may also like", "list", page(out, r.pageNo(), r.pageSize(5)).get("records"));
        });
        srv.on("/chapter/end/recommend", r -> {
            JsonObject b = d.books.get(r.str("bookId"));
            if (b != null && b.has("deleted")) {
                return obj("status", "DELETE", "cid", r.str("chapterId"));
            }
            b = d.book(r.str("bookId"));
            long cid = r.num("chapterId", 0);
            return obj("book", d.bookJson(b, r.user), "status", "NORMAL", "cid", String.valueOf(cid),
                    "chapterListVersion", d.publishedChapters(b).size(), "praise", likedChapter(r.user, cid),
                    "notePraiseCount", chapterLikes(d, cid), "bookGemCountDisplay", String.valueOf(d.gemTotal(s(b, "bookId"))),
                    "userGemCount", r.user.gems, "fnMember", 0, "fnMemberStatus", 0,
                    "webSchemeBook", d.publishedChapters(b).get(d.publishedChapters(b).size() - 1).get("id").getAsLong() == cid
                            ? endScheme(d, r.user, b) : null);
        });
        srv.on("/chapter/recommend/scheme", r -> {
            JsonObject b = d.book(r.str("bookId"));
            List<JsonObject> similar = CatalogApi.similar(d, s(b, "bookId"));
            // One book the user hasn't opened yet (B), else the list of similar books (A).
            JsonObject next = null;
            for (JsonObject o : similar) {
                next = next == null && !r.user.recent.containsKey(s(o, "bookId")) ? o : next;
            }
            return obj("schemeType", next == null ? "A" : "B", "book", next == null ? null : d.bookJson(next, r.user),
                    "recommendBooks", d.cards(similar, r.user), "webSchemeBook", next == null ? null
                            : obj("schemeType", "B", "bookId", s(next, "bookId"), "isSeriesBook", 0, "bonusCount", bonus(d, r.user, s(b, "bookId"))),
                    "firstChapter", next == null ? null : d.chapterJson(d.publishedChapters(next).get(0), r.user, true));
        });
        srv.on("/chapter/bonus/add", r -> {
            JsonObject rewards = d.seed.getAsJsonObject("rewards");
            int type = (int) r.num("type", 0);
            String key = type + ":" + r.str("bookId") + r.str("shareCode");
            int bonus = type == 1 ? i(rewards, "recommendReadBonus") : type == 5 && !r.str("shareCode").isEmpty() ? i(rewards, "shareCodeBonus") : 0;
            if (bonus > 0 && r.user.rewarded.add(key)) {
                d.grantBonus(r.user, bonus, type == 1 ? "Read a recommended book" : "Invitation bonus");
            }
            return null;
        });

        // ---- comments ----
        srv.on("/comment/book/comments", r -> {
            String bookId = r.str("bookId"), refer = r.str("referId"), para = r.str("paragraphId");
            long chapterId = r.num("chapterId", 0);
            Predicate<JsonObject> which;
            if (!refer.isEmpty() && !refer.equals("0")) {
                which = c -> s(c, "referId").equals(refer);
            } else if (!para.isEmpty()) {
                which = c -> c.has("chapterId") && c.get("chapterId").getAsLong() == chapterId && s(c, "paragraphId").equals(para);
            } else if (chapterId > 0) {
                which = c -> s(c, "bookId").equals(bookId) && c.has("chapterId") && c.get("chapterId").getAsLong() == chapterId
                        && !c.has("referId") && !c.has("paragraphId");
            } else {
                which = c -> s(c, "bookId").equals(bookId) && !c.has("chapterId") && !c.has("referId");
            }
            JsonObject out = page(comments(d, r.user, which), r.pageNo(), r.pageSize(10));
            out.addProperty("chapterId", String.valueOf(chapterId));
            return out;
        });
        srv.on("/comment/book/paragraph/comments", r -> {
            java.util.Map<String, Integer> counts = new java.util.LinkedHashMap<>();
            for (JsonObject c : d.comments) {
                if (c.has("paragraphId") && c.has("chapterId") && c.get("chapterId").getAsLong() == r.num("chapterId", 0)) {
                    counts.merge(s(c, "paragraphId"), 1, Integer::sum);
                }
            }
            List<JsonObject> out = new ArrayList<>();
            counts.forEach((p, n) -> out.add(obj("paragraphId", p, "commentCount", n)));
            return out;
        });
        srv.on("/comment/add", r -> {
            User u = r.loggedIn();
            JsonObject b = d.book(r.str("bookId"));
            String text = r.str("content").trim();
            if (text.isEmpty()) {
                throw new ApiError(99, "Write something first");
            }
            JsonObject c = obj("id", Integer.parseInt(d.newId()), "bookId", s(b, "bookId"), "userId", u.uid, "content", text,
                    "ctime", System.currentTimeMillis(), "likeNum", 0, "rate", r.str("rate"), "type", r.num("type", 0));
            if (r.num("chapterId", 0) > 0) {
                c.addProperty("chapterId", r.num("chapterId", 0));
            }
            if (!r.str("paragraphId").isEmpty()) {
                c.addProperty("paragraphId", r.str("paragraphId"));
            }
            if (r.num("referId", 0) > 0) {
                c.addProperty("referId", r.str("referId"));
                c.remove("chapterId");
            }
            d.comments.add(c);
            return null;
        });
        srv.on("/comment/praise", r -> {
            String key = "c:" + r.str("referId");
            if (!r.user.likes.remove(key)) {
                r.user.likes.add(key);
            }
            return null;
        });
        srv.on("/comment/chapter/praise", r -> praise(r, "ch:"));
        srv.on("/comment/note/praise", r -> praise(r, "note:"));
        srv.on("/comment/hideUserComment", r -> {
            // type 1 hides the writer's comments from this reader (shown as hidden), 0 takes it back.
            if (r.num("type", 1) == 1) {
                r.user.hidden.add("u:" + r.str("userId"));
            } else {
                r.user.hidden.remove("u:" + r.str("userId"));
            }
            return obj("commentId", r.str("commentId"));
        });
    }

    /**
     * What follows a book's last chapter: another unread book by its author goes on straight away
     * ("C"), else the first unread similar book shows on the end page ("B"), else the list ("A").
     */
    static JsonObject endScheme(Data d, User u, JsonObject b) {
        JsonObject next = null;
        for (JsonObject o : CatalogApi.similar(d, s(b, "bookId"))) {
            if (!u.recent.containsKey(s(o, "bookId")) && (next == null || s(o, "authorId").equals(s(b, "authorId"))
                    && !s(next, "authorId").equals(s(b, "authorId")))) {
                next = o;
            }
        }
        boolean series = next != null && s(next, "authorId").equals(s(b, "authorId"));
        return obj("schemeType", next == null ? "A" : series ? "C" : "B", "bookId", next == null ? "" : s(next, "bookId"),
                "isSeriesBook", series ? 1 : 0, "bonusCount", next == null ? 0 : bonus(d, u, s(b, "bookId")));
    }

    /** The bonus for reading the book recommended at bookId's end, until chapter/bonus/add grants it. */
    static int bonus(Data d, User u, String bookId) {
        return u.rewarded.contains("1:" + bookId) ? 0 : i(d.seed.getAsJsonObject("rewards"), "recommendReadBonus");
    }

    private static Object praise(BackendServer.Req r, String prefix) {
        String key = prefix + r.str("chapterId");
        if (r.flag("praise")) {
            r.user.likes.add(key);
        } else {
            r.user.likes.remove(key);
        }
        return null;
    }

    /** Likes of a chapter: of the chapter itself (a note chapter) and of its author's end note. */
    static int chapterLikes(Data d, long cid) {
        return likes(d, "ch:" + cid) + likes(d, "note:" + cid);
    }

    static boolean likedChapter(User u, long cid) {
        return u != null && (u.likes.contains("ch:" + cid) || u.likes.contains("note:" + cid));
    }

    static int likes(Data d, String key) {
        int n = 0;
        for (User u : d.users.values()) {
            n += u.likes.contains(key) ? 1 : 0;
        }
        return n;
    }

    /** Comments matching which, newest first, without those the user hid, as CommentItemBean. */
    static List<JsonObject> comments(Data d, User u, Predicate<JsonObject> which) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : d.comments) {
            String id = s(c, "id");
            if (!which.test(c) || u.hidden.contains("c:" + id)) {
                continue;
            }
            User w = d.users.get(s(c, "userId"));
            JsonObject a = d.authors.get(s(c, "userId"));
            int replies = 0;
            for (JsonObject o : d.comments) {
                replies += s(o, "referId").equals(id) ? 1 : 0;
            }
            JsonObject b = d.books.get(s(c, "bookId"));
            int rank = 0;
            List<java.util.Map.Entry<String, Integer>> fans = CatalogApi.fans(d, s(c, "bookId"));
            for (int n = 0; n < fans.size(); n++) {
                rank = fans.get(n).getKey().equals(s(c, "userId")) ? n + 1 : rank;
            }
            out.add(0, obj("id", c.get("id").getAsInt(), "bookId", s(c, "bookId"),
                    "chapterId", c.has("chapterId") ? c.get("chapterId").getAsLong() : 0, "paragraphId", s(c, "paragraphId"),
                    "content", s(c, "content"), "ctime", c.get("ctime").getAsLong(), "userId", s(c, "userId"),
                    "userNickname", w != null ? w.nickname : s(c, "userNickname"), "userAvatar", w != null ? w.avatar : a != null ? s(a, "avatar") : "",
                    "userRole", a != null ? "AUTHOR" : "USER", "headwear", "", "rate", s(c, "rate"),
                    "likeNum", i(c, "likeNum") + likes(d, "c:" + id), "replyNum", replies, "praise", u.likes.contains("c:" + id),
                    "top", false, "hide", u.hidden.contains("u:" + s(c, "userId")), "author", b != null && s(b, "authorId").equals(s(c, "userId")),
                    "member", false, "fansRanking", rank));
        }
        return out;
    }

    /** Reads the wanted chapters; a locked one is paid for when pay is set and the balance covers it. */
    static JsonObject load(Data d, JsonObject b, User u, List<JsonObject> wanted, boolean pay) {
        List<JsonObject> list = new ArrayList<>();
        JsonObject lockedAt = null;
        for (JsonObject c : wanted) {
            if (!d.canRead(c, u) && !(pay && lockedAt == null && d.spend(u, i(c, "price"), b, s(c, "chapterName")))) {
                lockedAt = lockedAt == null ? c : lockedAt;
                continue;
            }
            if (!d.canRead(c, u)) {
                u.unlocked.add(c.get("id").getAsLong());
            }
            list.add(d.chapterJson(c, u, true));
        }
        boolean needOrder = lockedAt != null && list.isEmpty();
        if (needOrder) {
            list.add(d.chapterJson(lockedAt, u, false));
        }
        JsonObject out = obj("list", list, "indexChapter", list.isEmpty() ? null : list.get(0), "needOrder", needOrder,
                "needLogin", false, "status", needOrder ? 1 : 0, "unit", "CHAPTER", "preloadCount", 3, "memberUser", false, "style", 1,
                "bookOrderInfo", bookOrder(d, b, u), "fnMember", 0, "fnMemberStatus", 0, "showType", 0);
        if (needOrder) {
            out.add("orderInfo", orderInfo(d, b, u, 1, i(lockedAt, "price")));
            out.add("popActivityResponse", AccountApi.popOffer(u));
        }
        return out;
    }

    /** An order of price coins for the book's chapters, chargeCount to recharge first. */
    static JsonObject orderInfo(Data d, JsonObject b, User u, int chargeCount, int price) {
        return obj("chargeCount", chargeCount, "coins", u.coins, "bonus", u.bonus, "amountTotal", price,
                "originalAmountTotal", price, "reductionRatio", 0, "bookType", i(b, "bookType"), "freeCount", 0,
                "adUnlock", false, "paymentList", ServiceApi.products(d), "actionType", "");
    }

    /** The book's order: chargeFlag is true when no chapter is left to buy (the app then dims Download). */
    static JsonObject bookOrder(Data d, JsonObject b, User u) {
        int sum = 0;
        for (JsonObject c : d.publishedChapters(b)) {
            sum += d.canRead(c, u) ? 0 : i(c, "price");
        }
        return obj("style", 1, "priceWithCoins", sum, "priceWithCoinsText", sum + " Coins", "chargeFlag", sum == 0,
                "bonus", u.bonus, "coins", u.coins, "sumAll", u.coins + u.bonus, "price", String.valueOf(sum), "currencyUnit", "Coins");
    }

    private static JsonObject notOnShelf(Data d, User u, List<String> shelf) {
        for (JsonObject b : d.ranked("views")) {
            if (!u.shelf.containsKey(s(b, "bookId")) && !shelf.contains(s(b, "bookId"))) {
                return b;
            }
        }
        return null;
    }

    /** Merges the device's shelf into the account's and answers the account's shelf. */
    private static JsonObject sync(Data d, User u, com.google.gson.JsonArray local) {
        for (JsonElement e : local) {
            String id = s(e, "bookId");
            if (d.books.containsKey(id)) {
                u.shelf.putIfAbsent(id, System.currentTimeMillis());
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (String id : u.shelf.keySet()) {
            JsonObject bj = d.bookJson(d.books.get(id), u);
            bj.addProperty("bookMark", "normal");
            // The update mark: chapters published since the user last read the book.
            JsonObject rec = u.recent.get(id);
            bj.addProperty("chapterFlag", rec != null && bj.get("chapterCount").getAsLong() > rec.get("chapterCount").getAsLong());
            // The shelf keeps the reading position here: the chapter last read (0 = none yet).
            bj.addProperty("latestChapterId", rec == null ? 0 : rec.get("chapterId").getAsLong());
            out.add(bj);
        }
        return obj("list", out);
    }
}
