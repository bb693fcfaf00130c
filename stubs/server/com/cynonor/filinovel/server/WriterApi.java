package com.cynonor.filinovel.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.cynonor.filinovel.server.Data.ApiError;
import static com.cynonor.filinovel.server.Data.User;
import static com.cynonor.filinovel.server.Data.i;
import static com.cynonor.filinovel.server.Data.obj;
import static com.cynonor.filinovel.server.Data.s;

/**
 * The writer center: the user's own books and chapters. A chapter is PUBLISHED, UNPUBLISHED
 * (draft) or DELETE; a book enters the catalogue with its first published chapter.
 */
final class WriterApi {
    private WriterApi() {
    }

    static void register(BackendServer srv) {
        Data d = srv.data;
        srv.on("/profile/my/books", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : d.books.values()) {
                if (s(b, "authorId").equals(r.user.uid) && !b.has("deleted")) {
                    List<JsonObject> pub = d.publishedChapters(b);
                    out.add(0, obj("id", s(b, "bookId"), "name", s(b, "bookName"), "cover", s(b, "cover"),
                            "summary", s(b, "introduction"), "tags", String.join(",", d.labelNames(b)), "author", r.user.nickname,
                            "updateTime", s(b, "ctime"), "state", pub.isEmpty() ? 0 : 1, "chapterCount", pub.size(),
                            "wordCount", (int) CatalogApi.words(d, List.of(b)),
                            "lastChapter", pub.isEmpty() ? "" : s(pub.get(pub.size() - 1), "chapterName"),
                            "bookId", s(b, "bookId"), "bookName", s(b, "bookName"), "language", s(b, "language"),
                            "status", Data.writeStatusName(b), "extraInfo", s(b, "writeStatus"),
                            "chapters", String.valueOf(pub.size()), "words", String.valueOf(CatalogApi.words(d, List.of(b))),
                            "views", String.valueOf(d.readers(s(b, "bookId"))), "lastUpdateTime", s(b, "ctime"),
                            "viewsTip", "Readers who have opened this book, each counted once.",
                            "subscribersTip", "Subscribers are not counted for your books, so this shows 0."));
                }
            }
            JsonObject p = Data.page(out, r.pageNo(), r.pageSize(10));
            return obj("recordList", obj("records", p.get("records")), "total", out.size(),
                    "nextCursor", String.valueOf(r.pageNo() + 1));
        });
        srv.on("/book/create/skip", r -> {
            for (JsonObject b : d.books.values()) {
                if (s(b, "authorId").equals(r.user.uid) && !b.has("deleted") && d.publishedChapters(b).isEmpty()) {
                    return obj("bookId", s(b, "bookId"), "bookName", s(b, "bookName"));
                }
            }
            return obj("bookId", "", "bookName", "");
        });
        srv.on("/book/create", r -> {
            User u = r.loggedIn();
            JsonObject b = obj("bookId", d.newId(), "authorId", u.uid, "bookType", 1, "gender", "unknown", "ratings", "0",
                    "viewCount", 0, "ctime", LocalDate.now().toString(), "chapters", new JsonArray(), "language", "en",
                    "writeStatus", "SERIALIZING", "genreId", "", "labelIds", new JsonArray(), "cover", "", "introduction", "");
            edit(d, b, r);
            d.books.put(s(b, "bookId"), b);
            return obj("bookId", s(b, "bookId"), "bookName", s(b, "bookName"));
        });
        srv.on("/book/update", r -> {
            JsonObject b = own(d, r, r.str("bookId"));
            edit(d, b, r);
            return obj("bookId", s(b, "bookId"), "bookName", s(b, "bookName"));
        });
        srv.on("/book/delete", r -> {
            own(d, r, r.str("bookId")).addProperty("deleted", true);
            return obj("bookId", r.str("bookId"));
        });
        srv.on("/book/edit/restore", r -> {
            JsonObject b = d.books.get(r.str("bookId"));
            if (b == null || !s(b, "authorId").equals(r.user.uid)) {
                throw new ApiError(3000, "Book not found");
            }
            b.remove("deleted");
            return obj("bookId", s(b, "bookId"));
        });
        srv.on("/book/edit/detail", r -> {
            JsonObject b = own(d, r, r.str("bookId"));
            // The app's edit form reads these slots as: status = the book's language key, authorName =
            // the age rating key, gender = the novel type's name (section 3), authorType = the readers' sex, language =
            // the tag ids ("3,7"), typeCodes = bookTypeOne, ageCodes = the genre; tagList holds the
            // ids of the contests the book joined, activityList those contests.
            List<String> tagIds = new ArrayList<>();
            for (JsonElement t : b.getAsJsonArray("labelIds")) {
                tagIds.add(t.getAsString());
            }
            List<String> contestIds = new ArrayList<>();
            List<JsonObject> contests = new ArrayList<>();
            for (JsonElement c : d.seed.getAsJsonArray("contests")) {
                if (b.has("activityIds") && List.of(s(b, "activityIds").split(",")).contains(s(c, "id"))) {
                    contestIds.add(s(c, "id"));
                    contests.add(contest(c));
                }
            }
            return obj("bookDetail", obj("bookId", s(b, "bookId"), "title", s(b, "bookName"), "synopsis", s(b, "introduction"),
                    "coverUrl", s(b, "cover"), "language", String.join(",", tagIds), "status", s(b, "language"),
                    "chapterCount", d.publishedChapters(b).size(), "authorName", s(b, "rating"), "gender", "ORIGINAL".equalsIgnoreCase(s(b, "novelType")) ? "Original" : s(b, "novelType"), "authorType", s(b, "gender"),
                    "typeCodes", List.of(i(b, "typeOne")), "ageCodes", s(b, "genreId").isEmpty() ? List.of() : List.of(Integer.parseInt(s(b, "genreId")))),
                    "tagList", contestIds, "activityList", contests);
        });
        srv.on("/book/getBookTypes", r -> {
            List<JsonObject> sub = new ArrayList<>();
            for (JsonElement g : d.seed.getAsJsonArray("genres")) {
                sub.add(obj("id", i(g, "id"), "name", s(g, "name")));
            }
            return obj("genres", List.of(obj("category", "Novel", "subTypes", sub)));
        });
        srv.on("/book/getBookLabels", r -> {
            Map<String, List<JsonObject>> tags = new LinkedHashMap<>();
            for (JsonElement l : d.seed.getAsJsonArray("labels")) {
                tags.computeIfAbsent(s(l, "labelGroup"), k -> new ArrayList<>())
                        .add(obj("id", i(l, "id"), "name", s(l, "name"), "tagName", s(l, "name")));
            }
            return obj("tags", tags);
        });
        srv.on("/activity/essay/findListByOneTypeIds", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement c : d.seed.getAsJsonArray("contests")) {
                if (i(c, "status") == 1) {
                    out.add(contest(c));
                }
            }
            return obj("activities", out);
        });
        srv.on("/book/bookElements", r -> obj(
                "section1", pairs("MALE", "MALE", "FEMALE", "FEMALE"), "section2", pairs("ENGLISH", "English", "FILIPINO", "Filipino"),
                "section3", pairs("ORIGINAL", "Original"), "section4", pairs(),
                "section5", pairs(), "section6", pairs(), "section7", pairs("PLUS12", "12+", "PLUS16", "16+", "PLUS18", "18+")));
        srv.on("/book/type/cover", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement c : d.seed.getAsJsonArray("bookCovers")) {
                out.add(obj("id", i(c, "id"), "bookCover", s(c, "image"), "language", r.str("language"), "sequence", i(c, "id")));
            }
            return Data.page(out, r.pageNo(), r.pageSize(20));
        });

        // ---- chapters ----
        srv.on("/chapter/edit/list", r -> {
            JsonObject b = own(d, r, r.str("bookId"));
            String want = new String[]{"PUBLISHED", "UNPUBLISHED", "DELETE"}[(int) Math.min(2, Math.max(0, r.num("chapterType", 0)))];
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : b.getAsJsonArray("chapters")) {
                JsonObject c = e.getAsJsonObject();
                if (state(c).equals(want)) {
                    out.add(record(c));
                }
            }
            JsonObject p = Data.page(out, r.pageNo(), 20);
            // The writer's own book: signed only when a contract says so (none for a new book).
            JsonObject book = d.bookJson(b, r.user);
            book.addProperty("contractStatus", s(b, "contractStatus"));
            return obj("book", book, "chapters", obj("records", p.get("records")), "currentTime", System.currentTimeMillis());
        });
        srv.on("/chapter/edit/content", r -> {
            own(d, r, r.str("bookId"));
            JsonObject c = d.chapter(r.num("chapterId", 0));
            return record(c);
        });
        srv.on("/chapter/save", r -> {
            JsonObject b = own(d, r, r.str("bookId"));
            JsonObject vo = r.body.getAsJsonObject("chapterVo");
            String id = s(vo, "id").isEmpty() ? s(vo, "chapterId") : s(vo, "id");
            JsonObject c = id.isEmpty() || "0".equals(id) ? null : d.chapters.get(Long.parseLong(id));
            if (c == null) {
                c = obj("id", Long.parseLong(d.newId()), "bookId", s(b, "bookId"), "index", b.getAsJsonArray("chapters").size(),
                        "price", 0, "draftStatus", "UNPUBLISHED", "published", false);
                b.getAsJsonArray("chapters").add(c);
                d.chapters.put(c.get("id").getAsLong(), c);
            }
            String text = s(vo, "content");
            c.addProperty("chapterName", s(vo, "chapterName"));
            c.addProperty("content", text);
            c.addProperty("note", s(vo, "note"));
            c.addProperty("wordNum", text.trim().isEmpty() ? 0 : text.trim().split("\\s+").length);
            c.addProperty("time", System.currentTimeMillis());
            if (i(vo, "status") == 1) {
                setState(c, "PUBLISHED");
            }
            return obj("id", c.get("id").getAsString());
        });
        srv.on("/chapter/updateChapterStatus", r -> {
            JsonObject b = own(d, r, r.str("bookId"));
            String to = r.str("chapterDraftStatusEnum");
            if (!to.matches("PUBLISHED|UNPUBLISHED|DELETE")) {
                throw new ApiError(99, "Unknown chapter status " + to);
            }
            for (String id : r.list("chapterIds")) {
                setState(ownChapter(d, b, id), to);
            }
            return null;
        });
        srv.on("/chapter/delete", r -> {
            JsonObject b = own(d, r, r.str("bookId"));
            setState(ownChapter(d, b, r.str("chapterId")), "DELETE");
            return null;
        });
        srv.on("/chapter/edit/restore", r -> {
            JsonObject b = own(d, r, r.str("bookId"));
            JsonObject c = ownChapter(d, b, r.str("chapterId"));
            if (state(c).equals("DELETE")) {
                setState(c, "UNPUBLISHED");
            }
            return null;
        });

        // ---- statistics ----
        srv.on("/profile/update/calendar", r -> {
            String month = r.str("month");
            // An empty bookId asks for the first book of the list, the one the app then adopts.
            String want = r.str("bookId");
            Map<String, Integer> days = new LinkedHashMap<>();
            long total = 0;
            List<JsonObject> bookList = new ArrayList<>();
            for (JsonObject b : d.books.values()) {
                if (!s(b, "authorId").equals(r.user.uid) || b.has("deleted")) {
                    continue;
                }
                bookList.add(obj("bookId", s(b, "bookId"), "bookName", s(b, "bookName")));
                want = want.isEmpty() ? s(b, "bookId") : want;
                for (JsonObject c : d.publishedChapters(b)) {
                    if (!c.has("time") || !want.equals(s(b, "bookId"))) {
                        continue;
                    }
                    String day = Instant.ofEpochMilli(c.get("time").getAsLong()).atZone(ZoneOffset.UTC).toLocalDate().toString();
                    if (day.startsWith(month)) {
                        days.merge(day, i(c, "wordNum"), Integer::sum);
                        total += i(c, "wordNum");
                    }
                }
            }
            List<JsonObject> list = new ArrayList<>();
            days.forEach((day, n) -> list.add(obj("day", day, "totalWords", n, "invalidTotalWords", 0)));
            // The header's tip is fixed help on what the calendar marks; the words row's tip says
            // what its count holds: the month and the book.
            String of = "none of your books";
            for (JsonObject b : bookList) {
                of = s(b, "bookId").equals(want) ? s(b, "bookName") : of;
            }
            return obj("updateList", list, "bookList", bookList, "totalWords", total, "currentBook", want,
                    "calendarTips", "Each marked day shows the words of the chapters you published that day.",
                    "totalWordsTips", "Words published in " + month + " in " + of + ". Drafts don't count.");
        });
        srv.on("/profile/statsAnalysis", r -> {
            JsonObject b = own(d, r, r.str("bookId"));
            String id = s(b, "bookId");
            List<JsonObject> pub = d.publishedChapters(b);
            long words = CatalogApi.words(d, List.of(b));
            int onShelf = 0;
            for (User u : d.users.values()) {
                onShelf += u.shelf.containsKey(id) ? 1 : 0;
            }
            // Likes of the author's notes (end notes and note chapters), and the days chapters came out on (UTC).
            int noteLikes = 0;
            java.util.Set<LocalDate> days = new java.util.HashSet<>();
            for (JsonObject c : pub) {
                noteLikes += ReadingApi.chapterLikes(d, c.get("id").getAsLong());
                if (c.has("time")) {
                    days.add(Instant.ofEpochMilli(c.get("time").getAsLong()).atZone(ZoneOffset.UTC).toLocalDate());
                }
            }
            return obj("index", r.pageNo(),
                    "releaseStatisticsInfo", obj("wordCount", words, "averageChapterWords", pub.isEmpty() ? 0 : words / pub.size(),
                            "releasedDays", days.size()),
                    "interactiveStatisticsInfo", obj("commentCount", d.commentCount(id), "gemCount", d.gemTotal(id),
                            "addInShelfCount", onShelf, "notePraiseNum", noteLikes),
                    "readingStatisticsInfoResponse", obj("viewCount", d.readers(id), "addInShelfCount", onShelf,
                            "read3ChapterRate", read3Chapters(d, id, pub),
                            "readingStatisticsTips", "Added to library: readers who keep the book. Views: readers who opened it."
                                    + " Read 3+ chapters: the share of those readers who reached its third chapter."),
                    "recommendedBoardInfoResponse", promotion(d, id),
                    // No reader's gender is kept here: the Readers card gets no graph data, its empty state.
                    "genderTypeTrendInfo", obj("graphData", List.of()),
                    "readTimeTrendInfoResponse", readTimes(d, id));
        });
    }

    /**
     * The share in whole percent (as the card shows it, before its "%") of the book's readers whose
     * furthest reading reached its third published chapter; "0" with no readers or fewer chapters.
     */
    private static String read3Chapters(Data d, String bookId, List<JsonObject> pub) {
        int readers = 0, reached = 0;
        for (User u : d.users.values()) {
            JsonObject rec = u.recent.get(bookId);
            if (rec != null) {
                readers++;
                reached += pub.size() >= 3 && i(rec, "furthestIndex") >= i(pub.get(2), "index") ? 1 : 0;
            }
        }
        return String.valueOf(readers == 0 ? 0 : Math.round(reached * 100f / readers));
    }

    /**
     * The reading-time card: for each hour of the last 24 (UTC, keyed "day hour" as the chart reads
     * them), the share in percent of those readers whose latest reading of the book fell in it; no
     * graph data when none read it in that time. The current hour comes first: the chart draws from
     * its first entry on the left and shows about eight hours before it is scrolled.
     */
    private static JsonObject readTimes(Data d, String bookId) {
        long hour = 3_600_000L, now = System.currentTimeMillis() / hour;
        int[] counts = new int[24];
        int all = 0;
        for (User u : d.users.values()) {
            JsonObject rec = u.recent.get(bookId);
            long ago = rec == null ? -1 : now - rec.get("utime").getAsLong() / hour;
            if (ago >= 0 && ago < 24) {
                counts[(int) ago]++;
                all++;
            }
        }
        List<JsonObject> graph = new ArrayList<>();
        for (int k = 0; all > 0 && k < 24; k++) {
            ZonedDateTime at = Instant.ofEpochMilli((now - k) * hour).atZone(ZoneOffset.UTC);
            graph.add(obj("key", at.toLocalDate() + " " + String.format("%02d", at.getHour()), "floatValue", counts[k] * 100f / all));
        }
        return obj("graphData", graph,
                "readTimeTrendTips", "Of the readers of the last 24 hours, the share who last read this book in each hour (UTC).");
    }

    /**
     * The promotion card: the store's columns that list the book, as channel and column names,
     * under their count (0 and no names for a book no column lists).
     */
    private static JsonObject promotion(Data d, String bookId) {
        List<JsonObject> marks = new ArrayList<>();
        for (String key : new String[]{"channels", "resourceChannels"}) {
            for (JsonElement ch : d.seed.getAsJsonArray(key)) {
                for (JsonElement c : ch.getAsJsonObject().getAsJsonArray("sections")) {
                    if (CatalogApi.columnBooks(d, c.getAsJsonObject()).stream().anyMatch(b -> s(b, "bookId").equals(bookId))) {
                        marks.add(obj("chanelName", s(ch, "title"), "columnName", s(c, "name")));
                    }
                }
            }
        }
        return obj("graphData", List.of(obj("key", String.valueOf(marks.size()), "floatValue", marks.size(), "markInfos", marks)),
                "recommendedBoardTips", "The store columns that feature this book, with their channel.");
    }

    private static JsonObject own(Data d, BackendServer.Req r, String bookId) {
        User u = r.loggedIn();
        JsonObject b = d.book(bookId);
        if (!s(b, "authorId").equals(u.uid)) {
            throw new ApiError(4901, "This is not your book");
        }
        return b;
    }

    private static JsonObject ownChapter(Data d, JsonObject b, String id) {
        JsonObject c = d.chapter(Long.parseLong(id));
        if (!s(c, "bookId").equals(s(b, "bookId"))) {
            throw new ApiError(4901, "This chapter is not in the book");
        }
        return c;
    }

    private static String state(JsonObject c) {
        return c.has("draftStatus") ? s(c, "draftStatus") : "PUBLISHED";
    }

    private static void setState(JsonObject c, String state) {
        c.addProperty("draftStatus", state);
        c.addProperty("published", state.equals("PUBLISHED"));
        if (state.equals("PUBLISHED")) {
            c.addProperty("time", System.currentTimeMillis());
        }
    }

    private static JsonObject record(JsonObject c) {
        return obj("id", c.get("id").getAsString(), "bookId", s(c, "bookId"), "chapterName", s(c, "chapterName"),
                "index", i(c, "index"), "status", state(c).equals("PUBLISHED") ? 1 : 0, "type", 0, "wordNum", i(c, "wordNum"),
                "price", i(c, "price"), "content", s(c, "content"), "note", s(c, "note"),
                "previewContent", s(c, "content").length() > 100 ? s(c, "content").substring(0, 100) : s(c, "content"),
                "publishTime", c.has("time") ? c.get("time").getAsLong() : 0, "utime", c.has("time") ? c.get("time").getAsLong() : 0);
    }

    /** Book fields from a create/update form. */
    private static void edit(Data d, JsonObject b, BackendServer.Req r) {
        if (!r.str("bookName").isEmpty()) {
            b.addProperty("bookName", r.str("bookName"));
        }
        if (s(b, "bookName").isEmpty()) {
            throw new ApiError(12061, "The book needs a title");
        }
        for (String[] kv : new String[][]{{"introduction", "introduction"}, {"language", "language"},
                {"bookTypeTwo", "genreId"}, {"writeStatus", "writeStatus"}, {"protagonistGender", "gender"},
                {"bookTypeOne", "typeOne"}, {"novelType", "novelType"}, {"contentRating", "rating"}}) {
            if (!r.str(kv[0]).isEmpty()) {
                b.addProperty(kv[1], r.str(kv[0]));
            }
        }
        if (r.body.has("activityIds")) {
            // The form offers no way to leave a contest (a joined one shows locked and is not sent
            // again): the book keeps its contests and joins the ones sent.
            java.util.Set<String> ids = new java.util.LinkedHashSet<>();
            for (String a : (s(b, "activityIds") + "," + r.str("activityIds")).split(",")) {
                if (!a.trim().isEmpty()) {
                    ids.add(a.trim());
                }
            }
            b.addProperty("activityIds", String.join(",", ids));
        }
        if (r.body.has("tagIds")) {
            JsonArray ids = new JsonArray();
            for (String t : r.str("tagIds").split(",")) {
                if (!t.trim().isEmpty()) {
                    ids.add(t.trim());
                }
            }
            b.add("labelIds", ids);
        }
        if (r.files.containsKey("cover")) {
            b.addProperty("cover", "{server}/img/cover/" + s(b, "bookId") + "_" + System.currentTimeMillis() + ".jpg");
        } else if (r.num("bookCoverId", 0) > 0) {
            for (JsonElement c : d.seed.getAsJsonArray("bookCovers")) {
                if (i(c, "id") == r.num("bookCoverId", 0)) {
                    b.addProperty("cover", s(c, "image"));
                }
            }
        }
    }

    /** An ongoing contest as the wizard lists it (WriterActivitiesItemInfo). */
    private static JsonObject contest(JsonElement c) {
        return obj("id", i(c, "id"), "title", s(c, "name"), "status", 1, "type", 1, "awardMoney", i(c, "awardMoney"), "h5Url", "");
    }

    private static List<JsonObject> pairs(String... kv) {
        List<JsonObject> out = new ArrayList<>();
        for (int n = 0; n + 1 < kv.length; n += 2) {
            out.add(obj("key", kv[n], "value", kv[n + 1]));
        }
        return out;
    }
}
