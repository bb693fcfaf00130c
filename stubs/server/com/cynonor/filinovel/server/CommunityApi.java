package com.cynonor.filinovel.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.cynonor.filinovel.server.Data.ApiError;
import static com.cynonor.filinovel.server.Data.User;
import static com.cynonor.filinovel.server.Data.i;
import static com.cynonor.filinovel.server.Data.obj;
import static com.cynonor.filinovel.server.Data.page;
import static com.cynonor.filinovel.server.Data.s;

/** Community posts (a forward is a post with forwardOf), their likes and reminders, and notices. */
final class CommunityApi {
    private CommunityApi() {
    }

    static void register(BackendServer srv) {
        Data d = srv.data;
        for (JsonElement e : d.seed.getAsJsonArray("posts")) {
            d.posts.add(e.getAsJsonObject().deepCopy());
        }
        srv.on("/community/follow/list", r -> {
            boolean following = r.num("type", 0) == 1;
            // type 3: one user's own page (filterView is that user)
            String only = r.num("type", 0) == 3 ? r.str("filterView") : null;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : d.posts) {
                if (!p.has("deleted") && (only == null || s(p, "userId").equals(only))
                        && (!following || r.user.follows.contains(s(p, "userId")) || s(p, "userId").equals(r.user.uid))) {
                    out.add(0, record(d, r.user, p));
                }
            }
            List<JsonObject> recommend = new ArrayList<>();
            for (String id : d.authors.keySet()) {
                if (following && !r.user.follows.contains(id)) {
                    JsonObject a = d.authorInfo(id, r.user);
                    recommend.add(obj("userId", id, "nickName", a.get("nickname"), "avatar", a.get("avatar"),
                            "followingFlag", false, "followings", a.get("followers")));
                }
            }
            return obj("list", obj("records", page(out, r.pageNo(), 10).get("records")), "recommendUser", obj("recommendList", recommend));
        });
        srv.on("/community/record/detail", r -> {
            JsonObject p = post(d, r.str("recordId"));
            p.addProperty("viewCount", i(p, "viewCount") + 1);
            return record(d, r.user, p);
        });
        srv.on("/community/record/operate", r -> {
            JsonObject p = post(d, r.str("recordId"));
            String key = r.str("action").toLowerCase() + ":" + s(p, "id");
            // gesture is the state the user saw: set means the tap takes it back.
            if (r.flag("gesture")) {
                r.user.likes.remove(key);
            } else {
                r.user.likes.add(key);
            }
            return null;
        });
        srv.on("/community/record/delete", r -> {
            JsonObject p = post(d, r.str("recordId"));
            if (!s(p, "userId").equals(r.user.uid)) {
                throw new ApiError(99, "You can only delete your own posts");
            }
            p.addProperty("deleted", true);
            return null;
        });
        srv.on("/community/record/create", r -> publish(d, r, null));
        srv.on("/community/record/forward", r -> publish(d, r, post(d, r.str("recordId"))));
        srv.on("/community/user/page", r -> {
            String who = r.str("userId");
            List<JsonObject> books = new ArrayList<>();
            for (JsonObject b : CatalogApi.byAuthor(d, who)) {
                JsonObject c = d.card(b, r.user);
                c.addProperty("totalWords", CatalogApi.words(d, List.of(b)));
                books.add(c);
            }
            return obj("authorInfo", d.authorInfo(who, r.user), "bookList", obj("records", page(books, r.pageNo(), 20).get("records")));
        });
        srv.on("/community/notice/follow/list", r -> {
            List<JsonObject> out = people(d, r.user, r.num("type", 1) == 1);
            return obj("notices", obj("records", page(out, r.pageNo(), 20).get("records")), "lastNoticeId", out.size());
        });
        srv.on("/community/notice/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : d.posts) {
                if (s(p, "userId").equals(r.user.uid) && !p.has("deleted")) {
                    int likes = ReadingApi.likes(d, "like:" + s(p, "id")), reminders = ReadingApi.likes(d, "reminder:" + s(p, "id"));
                    int forwards = forwards(d, s(p, "id"));
                    if (likes + reminders + forwards > 0) {
                        out.add(0, obj("type", 1, "likeCount", likes, "reminderCount", reminders, "forwardCount", forwards,
                                "terminationTime", p.get("ctime").getAsLong()));
                    }
                }
            }
            return obj("notifications", obj("records", page(out, r.pageNo(), 20).get("records")));
        });
        srv.on("/chapter/wait/list", r -> obj("tips", "No chapters are waiting to unlock", "list", new ArrayList<>(),
                "popular", d.cards(d.ranked("views"), r.user)));
    }

    /** The users u follows, or (following false) u's followers, as notice records. */
    private static List<JsonObject> people(Data d, User u, boolean following) {
        List<JsonObject> out = new ArrayList<>();
        List<String> ids = new ArrayList<>(u.follows);
        if (!following) {
            ids.clear();
            for (User o : d.users.values()) {
                if (o.follows.contains(u.uid)) {
                    ids.add(o.uid);
                }
            }
        }
        for (String id : ids) {
            JsonObject a = d.authorInfo(id, u);
            out.add(obj("id", id, "nickname", a.get("nickname"), "avatar", a.get("avatar"), "follow", u.follows.contains(id)));
        }
        return out;
    }

    private static JsonObject post(Data d, String id) {
        for (JsonObject p : d.posts) {
            if (s(p, "id").equals(id) && !p.has("deleted")) {
                return p;
            }
        }
        throw new ApiError(99, "This post was deleted");
    }

    private static int forwards(Data d, String id) {
        int n = 0;
        for (JsonObject p : d.posts) {
            n += s(p, "forwardOf").equals(id) && !p.has("deleted") ? 1 : 0;
        }
        return n;
    }

    private static JsonObject publish(Data d, BackendServer.Req r, JsonObject origin) {
        User u = r.loggedIn();
        String text = r.str("content").trim();
        for (JsonElement w : d.seed.getAsJsonArray("sensitiveWords")) {
            if (text.toLowerCase().contains(w.getAsString())) {
                // Refused with the words, which the app marks in the text.
                return obj("hasSensitiveWord", true, "sensitiveWords", List.of(w.getAsString()), "publishResult", false);
            }
        }
        if (text.isEmpty() && origin == null && r.files.isEmpty()) {
            throw new ApiError(99, "Write something first");
        }
        JsonObject p = obj("id", Integer.parseInt(d.newId()), "userId", u.uid, "content", text, "contentType", (int) r.num("contentType", 0),
                "ctime", System.currentTimeMillis(), "viewCount", 0, "multifunctionField", r.str("multifunctionFields"), "images", r.files.size());
        if (origin != null) {
            p.addProperty("forwardOf", s(origin, "forwardOf").isEmpty() ? s(origin, "id") : s(origin, "forwardOf"));
        }
        d.posts.add(p);
        return obj("hasSensitiveWord", false, "sensitiveWords", new ArrayList<>(), "publishResult", true);
    }

    /** One post as FollowRecordsBean: source 1 = a post, 2 = a forward of originNewsResponse. */
    private static JsonObject record(Data d, User u, JsonObject p) {
        JsonObject origin = p.has("forwardOf") ? d.posts.stream().filter(o -> s(o, "id").equals(s(p, "forwardOf"))).findFirst().orElse(null) : null;
        return obj("id", p.get("id").getAsInt(), "source", origin == null ? 1 : 2,
                "originNewsResponse", news(d, u, origin == null ? p : origin),
                "forwardNewsResponse", origin == null ? null : news(d, u, p));
    }

    private static JsonObject news(Data d, User u, JsonObject p) {
        String id = s(p, "id");
        JsonObject a = d.authorInfo(s(p, "userId"), u);
        List<JsonObject> profiles = new ArrayList<>();
        for (int n = 0; n < i(p, "images"); n++) {
            profiles.add(obj("multifunctionField", "{server}/img/post/" + id + "_" + n + ".jpg"));
        }
        if (!s(p, "multifunctionField").isEmpty()) {
            // A book post (contentType 2) carries the linked book's card.
            JsonObject b = d.books.get(s(p, "multifunctionField"));
            profiles.add(obj("multifunctionField", s(p, "multifunctionField"), "extendObj", b == null ? null
                    : obj("bookId", s(b, "bookId"), "bookName", s(b, "bookName"), "bookCover", s(b, "cover"), "bookType", i(b, "bookType"),
                    "authorId", s(b, "authorId"), "pseudonym", d.authorInfo(s(b, "authorId"), u).get("pseudonym"),
                    "introduction", s(b, "introduction"), "ratings", b.get("ratings"), "writeStatus", Data.writeStatusName(b), "newType", 0)));
        }
        return obj("id", p.get("id").getAsInt(), "userId", s(p, "userId"), "username", a.get("nickname"), "avatar", a.get("avatar"),
                "content", p.has("deleted") ? "" : s(p, "content"), "contentType", i(p, "contentType"), "ctime", p.get("ctime").getAsLong(),
                "likeCount", ReadingApi.likes(d, "like:" + id), "reminderCount", ReadingApi.likes(d, "reminder:" + id),
                "forwardCount", forwards(d, id), "viewCount", i(p, "viewCount"), "profileList", profiles,
                "likeFlag", u.likes.contains("like:" + id), "reminderFlag", u.likes.contains("reminder:" + id),
                "followingFlag", u.follows.contains(s(p, "userId")));
    }
}
