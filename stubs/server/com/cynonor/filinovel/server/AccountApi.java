package com.cynonor.filinovel.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.cynonor.filinovel.server.Data.ApiError;
import static com.cynonor.filinovel.server.Data.User;
import static com.cynonor.filinovel.server.Data.i;
import static com.cynonor.filinovel.server.Data.obj;
import static com.cynonor.filinovel.server.Data.s;

/** Boot, configuration, accounts, profile, inbox, redemption codes and analytics paths. */
final class AccountApi {
    private AccountApi() {
    }

    static void register(BackendServer srv) {
        Data d = srv.data;
        // Seed email accounts with a balance (coins are only ever bought, so only the seed has them).
        for (JsonElement a : d.seed.has("accounts") ? d.seed.getAsJsonArray("accounts") : new com.google.gson.JsonArray()) {
            User acc = d.newGuest(null);
            acc.bound = true;
            acc.email = s(a, "email");
            acc.password = s(a, "password");
            acc.nickname = s(a, "nickname");
            acc.coins = i(a, "coins");
            acc.bonus = i(a, "bonus");
            acc.loginKey = "email:" + acc.email;
            d.logins.put(acc.loginKey, acc.uid);
        }
        srv.on("/app/bootstrap", r -> {
            User u = r.user;
            String token = r.token;
            if (u == null) {
                token = java.util.UUID.randomUUID().toString().replace("-", "");
                u = d.newGuest(token);
            }
            return obj("uiStyle", 1, "popup", false, "user", d.userInfo(u, token), "cdn", "{server}/img",
                    "bindDevice", true, "bindLogin", u.bound, "bookCheckInfo", obj());
        });
        srv.on("/app/async", BackendServer::done);
        srv.on("/app/device/update", r -> obj("user", d.userInfo(r.user, r.token), "bindLogin", r.user.bound));
        srv.on("/app/custom/conf", r -> {
            JsonElement conf = d.seed.getAsJsonObject("conf").get(r.str("type"));
            return conf == null ? "" : conf.toString();
        });
        // signAward: the daily check-in's bonus, shown on the shelf until the check-in page reports a sign-in.
        srv.on("/app/activity", r -> obj("activities", new ArrayList<>(), "lastNotificationsId", 0,
                "newNoticeNewsCount", unread(d, r.user), "signAward", 10));
        srv.on("/app/activity/bonus", BackendServer::done);
        srv.on("/app/commentPop", r -> new ArrayList<>());
        srv.on("/app/receive/pop/award", r -> {
            if (!r.str("id").equals(POP_ID) || !r.str("uniqueKey").equals(r.user.uid + ":" + POP_ID)) {
                throw new ApiError(99, "This reward is not available");
            }
            if (!r.user.rewarded.add("pop:" + POP_ID)) {
                throw new ApiError(99, "This reward has already been claimed");
            }
            d.grantBonus(r.user, POP_AWARD, "Pop-up reward");
            return null;
        });
        // Rate us: the stars and the note are kept with the account that sent them.
        srv.on("/app/feedback", r -> {
            d.feedback.add(obj("uid", r.user.uid, "ratings", (int) r.num("ratings", 0), "content", r.str("content"),
                    "time", System.currentTimeMillis()));
            return null;
        });
        for (String p : new String[]{"/app/commentPop/exposure", "/app/pop/exposure", "/event/report",
                "/user/channel/update", "/pay/email/guide/summit", "/app/attribution/info", "/app/biz/info"}) {
            srv.on(p, BackendServer::done);
        }
        srv.on("/app/google/referrer", r -> obj("referrerUrl", r.str("referrerUrl")));
        // A share code is the inviting author's (or user's) id.
        srv.on("/invite-fans/window", r -> d.authors.containsKey(r.str("shareCode")) || d.users.containsKey(r.str("shareCode"))
                ? obj("author", d.authorInfo(r.str("shareCode"), r.user)) : null);
        srv.on("/user/update/extend/info", r -> {
            String lang = r.str("language").isEmpty() ? r.str("userLanguage") : r.str("language");
            if (!lang.isEmpty()) {
                r.user.language = lang;
            }
            return null;
        });

        // ---- accounts ----
        srv.on("/user/login", r -> {
            String type = r.str("loginType");
            User acc;
            if ("email".equals(type)) {
                acc = d.users.get(d.logins.get("email:" + r.str("email").toLowerCase()));
                if (acc == null) {
                    throw new ApiError(1007, "No account with this email");
                }
                if (!acc.password.equals(r.str("password"))) {
                    throw new ApiError(110008, "Incorrect password");
                }
            } else {
                if (type.isEmpty() || r.str("bindId").isEmpty()) {
                    throw new ApiError(1007, "Login failed");
                }
                // Nothing from the sign-in provider is checked here: any non-empty login type and
                // bindId pair logs in, and the first use of a pair creates the account for it.
                String key = type + ":" + r.str("bindId");
                acc = d.users.get(d.logins.get(key));
                if (acc == null) {
                    acc = r.user.bound ? d.newGuest(null) : r.user;
                    acc.bound = true;
                    acc.loginKey = key;
                    acc.nickname = r.str("name").isEmpty() ? acc.nickname : r.str("name");
                    acc.avatar = r.str("avatar");
                    acc.email = r.str("email");
                    d.logins.put(key, acc.uid);
                }
            }
            if (acc != r.user && !r.user.bound) {
                // The guest's shelf and reading history go with them into the account.
                for (String b : r.user.shelf.keySet()) {
                    acc.shelf.putIfAbsent(b, r.user.shelf.get(b));
                }
                for (String b : r.user.recent.keySet()) {
                    acc.recent.putIfAbsent(b, r.user.recent.get(b));
                }
            }
            return d.userInfo(acc, d.issueToken(acc));
        });
        srv.on("/user/email/register", r -> {
            String email = r.str("email").toLowerCase();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || r.str("password").length() < 6) {
                throw new ApiError(1000, "Enter a valid email and a password of at least 6 characters");
            }
            if (d.logins.containsKey("email:" + email)) {
                throw new ApiError(1000, "This email is already registered");
            }
            User acc = d.newGuest(null);
            acc.bound = true;
            acc.email = email;
            acc.password = r.str("password");
            acc.nickname = email.substring(0, email.indexOf('@'));
            acc.loginKey = "email:" + email;
            d.logins.put(acc.loginKey, acc.uid);
            return obj("status", "REGISTERED");
        });
        srv.on("/user/email/register/verify", r -> obj("status",
                d.logins.containsKey("email:" + r.str("email").toLowerCase()) ? "REGISTERED" : "UNREGISTERED"));
        srv.on("/user/email/password/reset", r -> {
            if (!d.logins.containsKey("email:" + r.str("email").toLowerCase())) {
                throw new ApiError(1007, "No account with this email");
            }
            // The reset goes out by mail; this server has no mail, so the password stays.
            return obj("status", "SENT");
        });
        srv.on("/user/bind/email", r -> {
            User u = r.loggedIn();
            String email = r.str("email").toLowerCase();
            String owner = d.logins.get("email:" + email);
            if (owner != null && !owner.equals(u.uid)) {
                throw new ApiError(1000, "This email is already registered");
            }
            u.email = email;
            return obj("status", "BOUND");
        });
        srv.on("/user/logout", r -> {
            // The device's token now belongs to a new guest.
            User guest = d.newGuest(r.token);
            return d.userInfo(guest, r.token);
        });
        srv.on("/user/unregister", r -> {
            User u = r.loggedIn();
            d.users.remove(u.uid);
            d.logins.values().remove(u.uid);
            d.tokens.values().removeIf(u.uid::equals);
            d.newGuest(r.token);
            return null;
        });

        // ---- profile ----
        srv.on("/profile/user/info", r -> basicInfo(d, r.user));
        srv.on("/profile/user/edit", r -> {
            User u = r.loggedIn();
            if (r.body.has("nickname") && !r.str("nickname").trim().isEmpty()) {
                u.nickname = r.str("nickname").trim();
            }
            if (r.body.has("about")) {
                u.about = r.str("about");
            }
            if (r.body.has("email") && !r.str("email").isEmpty()) {
                u.email = r.str("email");
            }
            return updated(u);
        });
        srv.on("/profile/user/avatar", r -> {
            User u = r.loggedIn();
            if (r.files.isEmpty()) {
                throw new ApiError(99, "No image");
            }
            // The uploaded picture is not kept: the new address holds only the uid and the current
            // time, and a GET of it answers the server's plain placeholder PNG, not the picture
            // that was sent.
            u.avatar = "{server}/img/avatar/" + u.uid + "_" + System.currentTimeMillis() + ".jpg";
            return updated(u);
        });
        srv.on("/profile/redemption", r -> {
            String code = r.str("code").trim().toUpperCase();
            for (JsonElement c : d.seed.getAsJsonArray("redemptionCodes")) {
                if (s(c, "code").equals(code)) {
                    if (!r.user.redeemed.add(code)) {
                        throw new ApiError(99, "This code has already been used");
                    }
                    d.grantBonus(r.user, i(c, "bonus"), "Redeemed code " + code);
                    return "You received " + i(c, "bonus") + " bonus";
                }
            }
            throw new ApiError(99, "This code is not valid");
        });

        // ---- inbox ----
        srv.on("/message/letter/list", r -> {
            int type = (int) r.num("queryLetterType", 0);
            List<JsonObject> system = letters(d, r.user, 1), list = type == 1 ? system : letters(d, r.user, 0);
            int unreadSystem = 0;
            for (JsonObject l : system) {
                unreadSystem += i(l, "readed") == 0 ? 1 : 0;
            }
            return obj("letters", Data.page(list, r.pageNo(), r.pageSize(20)),
                    "systemLetterInfo", system.isEmpty() ? null : system.get(0), "systemLetterTotal", unreadSystem);
        });
        srv.on("/message/letter/readed", r -> {
            List<String> ids = r.list("letterIds");
            for (JsonElement l : d.seed.getAsJsonArray("letters")) {
                if (ids.isEmpty() ? matches(l, (int) r.num("queryLetterType", 0)) : ids.contains(s(l, "id"))) {
                    r.user.readLetters.add(s(l, "id"));
                }
            }
            return null;
        });
    }

    static final String POP_ID = "unlock-gift";
    static final int POP_AWARD = 50;

    /** The reward pop-up an unlock page offers (popActivityResponse) until the user claims it. */
    static JsonObject popOffer(User u) {
        return u.rewarded.contains("pop:" + POP_ID) ? null : obj("img", "{server}/img/pop/unlock-gift.png",
                "actionType", "", "awardNum", POP_AWARD, "id", POP_ID, "name", "Unlock gift", "type", 2, "popNum", 1,
                "version", 1, "position", "UNLOCK", "uniqueKey", u.uid + ":" + POP_ID);
    }

    private static boolean matches(JsonElement letter, int type) {
        return type == 1 ? i(letter, "letterType") == 1 : i(letter, "letterType") != 1;
    }

    /** The user's letters: system ones (type 1) or the others (type 0), newest first. */
    static List<JsonObject> letters(Data d, User u, int type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : d.seed.getAsJsonArray("letters")) {
            if (matches(e, type)) {
                JsonObject l = e.getAsJsonObject().deepCopy();
                l.addProperty("readed", u.readLetters.contains(s(l, "id")) ? 1 : 0);
                l.addProperty("actionType", l.has("bookId") ? "BOOK" : "");
                l.addProperty("action", s(l, "bookId"));
                JsonObject b = l.has("bookId") ? d.books.get(s(l, "bookId")) : null;
                if (b != null) {
                    // A book letter shows the book's card: name, cover, rating and its blurb.
                    l.addProperty("bookName", s(b, "bookName"));
                    l.addProperty("bookCover", s(b, "cover"));
                    l.addProperty("bookType", i(b, "bookType"));
                    l.addProperty("ratings", s(b, "ratings"));
                    l.addProperty("viewCountDisplay", String.valueOf(d.views(b)));
                    l.addProperty("recommendation", s(b, "introduction"));
                }
                out.add(0, l);
            }
        }
        return out;
    }

    static int unread(Data d, User u) {
        int n = 0;
        for (JsonElement l : d.seed.getAsJsonArray("letters")) {
            n += u.readLetters.contains(s(l, "id")) ? 0 : 1;
        }
        return n;
    }

    static JsonObject updated(User u) {
        return obj("about", u.about, "avatar", u.avatar, "email", u.email == null ? "" : u.email, "nickname", u.nickname);
    }

    static JsonObject basicInfo(Data d, User u) {
        return obj("uid", u.uid, "nickname", u.nickname, "avatar", u.avatar, "avatarPicStatus", false, "about", u.about,
                "email", u.email == null ? "" : u.email, "coins", String.valueOf(u.coins), "bonus", String.valueOf(u.bonus),
                "balance", u.coins + u.bonus, "gemCount", u.gems, "fnMember", 0, "fnMemberStatus", 0, "member", false,
                "followers", String.valueOf(d.followers(u.uid)), "following", String.valueOf(u.follows.size()),
                "followCount", u.follows.size(), "pseudonym", u.nickname, "role", d.isAuthor(u.uid) ? "AUTHOR" : "USER",
                "language", u.language, "newNoticeNewsCount", unread(d, u), "showDestroyAccount", u.bound,
                "showSubcribeCenter", false, "signedUser", false, "fbSwitch", false);
    }
}
