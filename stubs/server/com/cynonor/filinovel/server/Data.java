package com.cynonor.filinovel.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The backend replacement's state: the catalogue read from seed.json (class path, next to this
 * class), the users with their tokens and everything each user did. Answers are built as Gson
 * trees whose keys are the field names of the app's models.
 */
final class Data {
    static final Gson GSON = new Gson();

    /** A failed call: the wrapper carries this status and message. */
    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    static final class User {
        String uid, nickname, avatar = "", about = "", email, password, loginKey, language = "en";
        boolean bound;
        int coins, bonus, gems;
        final LinkedHashMap<String, Long> shelf = new LinkedHashMap<>();
        final LinkedHashMap<String, JsonObject> recent = new LinkedHashMap<>();
        final Set<Long> unlocked = new HashSet<>();
        final Set<String> follows = new HashSet<>(), likes = new HashSet<>(), hidden = new HashSet<>(),
                readLetters = new HashSet<>(), deletedLetters = new HashSet<>(), redeemed = new HashSet<>(),
                rewarded = new HashSet<>();
        final List<JsonObject> consumes = new ArrayList<>(), rewards = new ArrayList<>(), gemLog = new ArrayList<>();
    }

    final JsonObject seed;
    final LinkedHashMap<String, JsonObject> books = new LinkedHashMap<>();
    final Map<Long, JsonObject> chapters = new HashMap<>();
    final Map<String, JsonObject> authors = new LinkedHashMap<>();
    final Map<String, User> users = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> logins = new HashMap<>();
    final List<JsonObject> comments = new ArrayList<>();
    final Map<String, Map<String, Integer>> gemVotes = new HashMap<>();
    /** Every gift of gems with its day (the seed's past months, then the votes made here). */
    final List<JsonObject> gemEvents = new ArrayList<>();
    final Map<String, JsonObject> orders = new HashMap<>();
    final List<JsonObject> posts = new ArrayList<>();
    /** What readers sent through Rate us: uid, ratings (stars), content (the note), time. */
    final List<JsonObject> feedback = new ArrayList<>();
    long nextId = 9_000_000;

    Data() {
        try (InputStreamReader in = new InputStreamReader(
                Data.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("seed.json not on the class path", e);
        }
        for (JsonElement a : seed.getAsJsonArray("authors")) {
            authors.put(s(a, "id"), a.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("books")) {
            JsonObject b = e.getAsJsonObject();
            books.put(s(b, "bookId"), b);
            for (JsonElement c : b.getAsJsonArray("chapters")) {
                JsonObject ch = c.getAsJsonObject();
                ch.addProperty("bookId", s(b, "bookId"));
                ch.addProperty("published", true);
                chapters.put(ch.get("id").getAsLong(), ch);
            }
        }
        for (JsonElement e : seed.getAsJsonArray("gemHistory")) {
            gemEvents.add(e.getAsJsonObject());
            gemVotes.computeIfAbsent(s(e, "bookId"), k -> new LinkedHashMap<>()).merge(s(e, "uid"), i(e, "gems"), Integer::sum);
        }
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            comments.add(e.getAsJsonObject());
        }
    }

    // ---- small JSON helpers ----

    /**
     * The status word the app reads ("Completed" / "Ongoing") for a book's write status code: the
     * seed's COMPLETE / SERIALIZING, or the writer app's ONGOING; every comparison of status goes by it.
     */
    static String writeStatusName(JsonObject b) {
        return writeStatusName(s(b, "writeStatus"));
    }

    static String writeStatusName(String code) {
        return code.toUpperCase().startsWith("COMPLETE") ? "Completed" : "Ongoing";
    }

    static String s(JsonElement o, String key) {
        JsonElement v = o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static int i(JsonElement o, String key) {
        JsonElement v = o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? 0 : v.getAsInt();
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k + 1 < kv.length; k += 2) {
            Object v = kv[k + 1];
            o.add((String) kv[k], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object v : items) {
            a.add(v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return a;
    }

    /** One page of a list in the app's paging shape (records, current, pages, size, total). */
    static JsonObject page(List<?> all, int pageNo, int pageSize) {
        pageNo = Math.max(pageNo, 1);
        pageSize = pageSize <= 0 ? 10 : pageSize;
        int from = Math.min((pageNo - 1) * pageSize, all.size());
        int to = Math.min(from + pageSize, all.size());
        return obj("records", arr(all.subList(from, to)), "current", pageNo,
                "pages", (all.size() + pageSize - 1) / pageSize, "size", pageSize, "total", all.size());
    }

    String newId() {
        return String.valueOf(++nextId);
    }

    // ---- users ----

    /** A new guest account, reached by token (null: by no token yet). */
    User newGuest(String token) {
        User u = new User();
        u.uid = newId();
        u.nickname = "Reader" + u.uid;
        u.gems = seed.getAsJsonObject("rewards").get("startGems").getAsInt();
        users.put(u.uid, u);
        if (token != null) {
            tokens.put(token, u.uid);
        }
        return u;
    }

    String issueToken(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u.uid);
        return t;
    }

    User byToken(String token) {
        String uid = token == null ? null : tokens.get(token);
        return uid == null ? null : users.get(uid);
    }

    JsonObject userInfo(User u, String token) {
        return obj("uid", u.uid, "token", token, "role", isAuthor(u.uid) ? "AUTHOR" : "USER",
                "nickname", u.nickname, "avatar", u.avatar, "email", u.email == null ? "" : u.email,
                "about", u.about, "member", false, "fnMember", 0, "fnMemberStatus", 0);
    }

    boolean isAuthor(String uid) {
        for (JsonObject b : books.values()) {
            if (s(b, "authorId").equals(uid)) {
                return true;
            }
        }
        return false;
    }

    int followers(String uid) {
        int n = 0;
        for (User u : users.values()) {
            if (u.follows.contains(uid)) {
                n++;
            }
        }
        return n;
    }

    /** Author or user shown as AuthorInfo. */
    JsonObject authorInfo(String id, User viewer) {
        JsonObject a = authors.get(id);
        User u = users.get(id);
        String nick = a != null ? s(a, "nickname") : u != null ? u.nickname : "";
        int count = 0;
        for (JsonObject b : books.values()) {
            if (s(b, "authorId").equals(id) && visible(b)) {
                count++;
            }
        }
        return obj("id", id, "nickname", nick, "pseudonym", a != null ? s(a, "pseudonym") : nick,
                "avatar", a != null ? s(a, "avatar") : u != null ? u.avatar : "", "avatarPicStatus", false,
                "about", a != null ? s(a, "about") : u != null ? u.about : "", "email", "", "role", count > 0 ? "AUTHOR" : "USER",
                "bookCount", count, "followers", followers(id),
                "following", u != null ? u.follows.size() : 0, "author", count > 0,
                "follow", viewer != null && viewer.follows.contains(id));
    }

    // ---- catalogue ----

    /** A book is in the catalogue when it has at least one published chapter. */
    boolean visible(JsonObject b) {
        return !publishedChapters(b).isEmpty() && !b.has("deleted");
    }

    JsonObject book(String bookId) {
        JsonObject b = books.get(bookId);
        if (b == null || b.has("deleted")) {
            throw new ApiError(3000, "Book not found");
        }
        return b;
    }

    List<JsonObject> publishedChapters(JsonObject b) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement c : b.getAsJsonArray("chapters")) {
            if (c.getAsJsonObject().get("published").getAsBoolean()) {
                out.add(c.getAsJsonObject());
            }
        }
        out.sort(Comparator.comparingInt(c -> i(c, "index")));
        return out;
    }

    List<JsonObject> catalogue() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : books.values()) {
            if (visible(b)) {
                out.add(b);
            }
        }
        return out;
    }

    String pseudonym(JsonObject b) {
        JsonObject a = authors.get(s(b, "authorId"));
        User u = users.get(s(b, "authorId"));
        return a != null ? s(a, "pseudonym") : u != null ? u.nickname : "";
    }

    JsonObject genre(JsonObject b) {
        for (JsonElement g : seed.getAsJsonArray("genres")) {
            if (s(g, "id").equals(s(b, "genreId"))) {
                return g.getAsJsonObject();
            }
        }
        return obj("id", "", "name", "");
    }

    List<JsonObject> labelObjects(JsonObject b) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : b.getAsJsonArray("labelIds")) {
            for (JsonElement l : seed.getAsJsonArray("labels")) {
                if (s(l, "id").equals(id.getAsString())) {
                    out.add(l.getAsJsonObject());
                }
            }
        }
        return out;
    }

    List<String> labelNames(JsonObject b) {
        List<String> out = new ArrayList<>();
        for (JsonObject l : labelObjects(b)) {
            out.add(s(l, "name"));
        }
        return out;
    }

    int gemTotal(String bookId) {
        // Every gem given to the book: the seeded past months' votes and those since.
        int n = 0;
        for (int v : gemVotes.getOrDefault(bookId, new HashMap<>()).values()) {
            n += v;
        }
        return n;
    }

    int readers(String bookId) {
        int n = 0;
        for (User u : users.values()) {
            if (u.recent.containsKey(bookId)) {
                n++;
            }
        }
        return n;
    }

    long views(JsonObject b) {
        return b.get("viewCount").getAsLong() + readers(s(b, "bookId"));
    }

    int commentCount(String bookId) {
        int n = 0;
        for (JsonObject c : comments) {
            if (s(c, "bookId").equals(bookId) && !c.has("referId")) {
                n++;
            }
        }
        return n;
    }

    /** The db Book entity of a catalogue book, as seen by the user u (may be null). */
    JsonObject bookJson(JsonObject b, User u) {
        String id = s(b, "bookId");
        List<JsonObject> chs = publishedChapters(b);
        JsonObject last = chs.isEmpty() ? null : chs.get(chs.size() - 1);
        long words = 0;
        int free = 0;
        for (JsonObject c : chs) {
            words += i(c, "wordNum");
            free += i(c, "price") == 0 ? 1 : 0;
        }
        JsonObject rec = u == null ? null : u.recent.get(id);
        JsonObject a = authors.get(s(b, "authorId"));
        return obj("bookId", id, "bookName", s(b, "bookName"), "cover", s(b, "cover"), "bookDetailCover", s(b, "cover"),
                "pseudonym", pseudonym(b), "introduction", s(b, "introduction"), "authorId", s(b, "authorId"),
                "authorAvatar", a != null ? s(a, "avatar") : "", "bookType", i(b, "bookType"),
                "typeTwoNames", arr(List.of(s(genre(b), "name"))), "labels", arr(labelNames(b)),
                "labelObjects", arr(labelObjects(b)), "bookStatus", 1, "marketStatus", 1,
                "writeStatus", writeStatusName(b), "contractStatus", "SIGNED", "language", s(b, "language"),
                "languageDisplay", "English", "ratings", s(b, "ratings"), "praiseRatings", 0,
                "viewCountDisplay", String.valueOf(views(b)), "commentCount", commentCount(id),
                "chapterCount", chs.size(), "totalCatalog", chs.size(), "totalWords", words,
                "latestChapterId", last == null ? 0 : last.get("id").getAsLong(),
                "lastChapterTime", last == null ? 0 : last.has("time") ? last.get("time").getAsLong() : 0,
                "lastUpdateTimeDisplay", writeStatusName(b), "chapterListVersion", chs.size(), "chapterContentVersion", 1,
                "free", free, "unit", "Coins", "bookGemCountDisplay", String.valueOf(gemTotal(id)),
                "inLibrary", u != null && u.shelf.containsKey(id), "read", rec != null,
                "chapterIndex", rec == null ? 0 : i(rec, "chapterIndex"),
                "currentCatalogId", rec == null ? 0 : rec.get("chapterId").getAsLong(),
                "autoPay", false, "ctime", s(b, "ctime"), "shareUrl", "https://m.novelapp.example/book/" + id);
    }

    /** A book card (RecordsBean / StoreItemInfo / RankItemsInfo keys). */
    JsonObject card(JsonObject b, User u) {
        String id = s(b, "bookId");
        List<JsonObject> chs = publishedChapters(b);
        JsonObject last = chs.isEmpty() ? obj("id", 0, "chapterName", "") : chs.get(chs.size() - 1);
        return obj("id", id, "bookId", id, "bookName", s(b, "bookName"), "name", s(b, "bookName"),
                "cover", s(b, "cover"), "image", s(b, "cover"), "introduction", s(b, "introduction"),
                "pseudonym", pseudonym(b), "labels", arr(labelNames(b)), "bookType", i(b, "bookType"),
                "ratings", s(b, "ratings"), "viewCount", views(b), "viewCountDisplay", String.valueOf(views(b)),
                "popVal", String.valueOf(views(b)), "gemCountDisplay", String.valueOf(gemTotal(id)),
                "lastChapterId", last.get("id"), "lastChapterName", s(last, "chapterName"),
                "lastChapterTime", s(b, "ctime"), "language", s(b, "language"), "writeStatus", writeStatusName(b),
                "inLibrary", u != null && u.shelf.containsKey(id), "read", u != null && u.recent.containsKey(id),
                "action", id, "actionType", "BOOK", "chapterCount", chs.size(), "ctime", s(b, "ctime"));
    }

    List<JsonObject> cards(List<JsonObject> bs, User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : bs) {
            out.add(card(b, u));
        }
        return out;
    }

    /** Catalogue books ordered by a rank key: views, ratings, gems or new. */
    List<JsonObject> ranked(String key) {
        List<JsonObject> out = catalogue();
        Comparator<JsonObject> c;
        switch (key) {
            case "ratings":
                c = Comparator.comparingDouble(b -> -Double.parseDouble(s(b, "ratings")));
                break;
            case "gems":
                c = Comparator.comparingInt(b -> -gemTotal(s(b, "bookId")));
                break;
            case "new":
                c = Comparator.comparing((JsonObject b) -> s(b, "ctime")).reversed();
                break;
            default:
                c = Comparator.comparingLong(b -> -views(b));
        }
        out.sort(c);
        return out;
    }

    /** The Chapter entity; content only when the user may read it. */
    JsonObject chapterJson(JsonObject ch, User u, boolean withContent) {
        JsonObject b = books.get(s(ch, "bookId"));
        List<JsonObject> chs = publishedChapters(b);
        int pos = chs.indexOf(ch);
        long id = ch.get("id").getAsLong();
        boolean readable = canRead(ch, u);
        JsonObject out = obj("id", id, "bookId", s(ch, "bookId"), "index", i(ch, "index"),
                "chapterName", s(ch, "chapterName"), "wordNum", i(ch, "wordNum"), "price", i(ch, "price"),
                "charged", i(ch, "price") > 0 && u != null && u.unlocked.contains(id),
                "prevChapterId", pos > 0 ? chs.get(pos - 1).get("id").getAsLong() : 0,
                "nextChapterId", pos >= 0 && pos + 1 < chs.size() ? chs.get(pos + 1).get("id").getAsLong() : 0,
                "status", 1, "type", ch.has("noteChapter") ? "1" : s(ch, "note").isEmpty() ? "0" : "2", "formatType", "TXT",
                "consumeType", i(ch, "price") > 0 ? 1 : 0, "payWay", i(ch, "price") > 0 ? "COINS" : "FREE",
                "buyWay", "", "note", s(ch, "note"), "cdn", "{server}/img/comic",
                "notePraiseCount", ReadingApi.chapterLikes(this, id), "praise", ReadingApi.likedChapter(u, id));
        if (withContent && readable) {
            out.addProperty("content", s(ch, "content"));
        } else if (!readable) {
            // A locked chapter's unlock page previews its opening.
            out.addProperty("previewContent", s(ch, "content").substring(0, Math.min(200, s(ch, "content").length())));
        }
        return out;
    }

    boolean canRead(JsonObject ch, User u) {
        return i(ch, "price") == 0 || u != null && (u.unlocked.contains(ch.get("id").getAsLong())
                || s(books.get(s(ch, "bookId")), "authorId").equals(u.uid));
    }

    JsonObject chapter(long id) {
        JsonObject ch = chapters.get(id);
        if (ch == null) {
            throw new ApiError(3000, "Chapter not found");
        }
        return ch;
    }

    /** Spends price coins (bonus first); false when the balance is short. */
    boolean spend(User u, int price, JsonObject b, String what) {
        if (u.coins + u.bonus < price) {
            return false;
        }
        int fromBonus = Math.min(u.bonus, price);
        u.bonus -= fromBonus;
        u.coins -= price - fromBonus;
        u.consumes.add(0, obj("bookName", s(b, "bookName"), "bookId", s(b, "bookId"), "bookCover", s(b, "cover"),
                "bookType", i(b, "bookType"), "chapterName", what, "consumeType", 1, "bonus", fromBonus, "coins", price - fromBonus,
                "unit", "Coins", "ctime", System.currentTimeMillis()));
        return true;
    }

    void grantBonus(User u, int bonus, String title) {
        u.bonus += bonus;
        u.rewards.add(0, obj("title", title, "bonus", bonus, "ctime", System.currentTimeMillis()));
    }
}
