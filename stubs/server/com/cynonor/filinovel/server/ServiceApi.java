package com.cynonor.filinovel.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import static com.cynonor.filinovel.server.Data.ApiError;
import static com.cynonor.filinovel.server.Data.i;
import static com.cynonor.filinovel.server.Data.obj;
import static com.cynonor.filinovel.server.Data.s;

/** Payments and wallet, contests and the writer center. */
final class ServiceApi {
    private ServiceApi() {
    }

    static void register(BackendServer srv) {
        Data d = srv.data;
        // ---- payments: orders are made here, but only the store's purchase token could pay them ----
        srv.on("/pay/list/v1", r -> obj("paymentList", products(d), "rechargeList", obj(), "name", "Coins", "type", "COINS",
                "topUpDec", "1 coin unlocks 1 coin of chapter price", "payListStyleType", 1, "showType", 0,
                "subCoinsPaymentList", new ArrayList<>(), "fnMemberPayList", new ArrayList<>(),
                "payTypeVos", List.of(obj("id", "2", "img", "", "support", true, "addition", 0))));
        srv.on("/pay/sku/list", r -> {
            List<String> ids = new ArrayList<>();
            for (JsonObject p : products(d)) {
                ids.add(s(p, "productId"));
            }
            return obj("rechargeList", ids, "subscribeList", new ArrayList<>());
        });
        srv.on("/pay/create/order", r -> {
            JsonObject product = null;
            for (JsonObject p : products(d)) {
                product = s(p, "id").equals(r.str("moneyId")) || s(p, "productId").equals(r.str("moneyId")) ? p : product;
            }
            if (product == null) {
                throw new ApiError(99, "This package is not on sale");
            }
            String num = "ORD" + d.newId();
            d.orders.put(num, obj("orderNum", num, "uid", r.user.uid, "productId", s(product, "productId"),
                    "coins", i(product, "coins"), "bonus", i(product, "bonus"), "state", 0, "ctime", System.currentTimeMillis()));
            return obj("orderNum", num, "sku", s(product, "productId"), "redirectUrl", "");
        });
        srv.on("/pay/set/order/state", r -> {
            JsonObject o = order(d, r);
            String token = "";
            try {
                token = s(com.google.gson.JsonParser.parseString(r.str("resultInfo")), "purchaseToken");
            } catch (RuntimeException ignored) {
                // no purchase data
            }
            // Only the store could confirm a purchase token, and no store answers here: the
            // order stays unpaid.
            throw new ApiError(99, token.isEmpty() ? "No purchase for order " + s(o, "orderNum")
                    : "The purchase could not be verified with the store");
        });
        srv.on("/pay/order/detail", r -> {
            JsonObject o = order(d, r);
            return obj("state", i(o, "state"), "coins", 0, "bonus", 0, "allCoins", r.user.coins, "allBonus", r.user.bonus,
                    "productId", s(o, "productId"), "discountPrice", 0);
        });
        srv.on("/profile/recharges", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : d.orders.values()) {
                if (s(o, "uid").equals(r.user.uid) && i(o, "state") == 1) {
                    out.add(0, obj("coins", "+" + i(o, "coins"), "des", s(o, "productId"), "time", o.get("ctime"), "state", 1));
                }
            }
            return Data.page(out, r.pageNo(), r.pageSize(15));
        });
        srv.on("/profile/reward/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            long valid = i(d.seed.getAsJsonObject("rewards"), "bonusValidDays") * 86_400_000L;
            for (JsonObject w : r.user.rewards) {
                long expires = w.get("ctime").getAsLong() + valid;
                out.add(obj("des", s(w, "title"), "coins", "+" + i(w, "bonus"), "time", w.get("ctime"), "state", 1,
                        "expriedTime", expires, "expired", expires < System.currentTimeMillis()));
            }
            return Data.page(out, r.pageNo(), r.pageSize(15));
        });
        srv.on("/profile/purchase/history/list", r -> {
            // One row per book bought: its latest purchase (consumes are newest first), the coins summed.
            Map<String, JsonObject> out = new LinkedHashMap<>();
            for (JsonObject c : r.user.consumes) {
                JsonObject row = out.computeIfAbsent(s(c, "bookId"), k -> obj("bookId", k, "bookName", s(c, "bookName"), "cover", s(c, "bookCover"), "bookType", i(c, "bookType"),
                        "des", s(c, "chapterName"), "coins", "0", "time", c.get("ctime")));
                row.addProperty("coins", String.valueOf(i(row, "coins") + i(c, "coins") + i(c, "bonus")));
            }
            return Data.page(new ArrayList<>(out.values()), r.pageNo(), r.pageSize(15));
        });
        srv.on("/profile/consume/history/list", r -> Data.page(r.user.consumes, r.pageNo(), r.pageSize(20)));
        srv.on("/profile/gem/history", r -> obj("gemCount", r.user.gems, "gemHistorys", Data.page(r.user.gemLog, r.pageNo(), r.pageSize(20)),
                // The gems got from each source the page names: a grant's gem log entry carries its source as type.
                "grantList", Stream.of("check_in", "reading_task", "top_up").map(n -> obj("name", n, "count", String.valueOf(
                        r.user.gemLog.stream().filter(e -> n.equals(s(e, "type"))).mapToInt(e -> i(e, "gemCountDisplay")).sum()))).toList()));

        // ---- contests ----
        srv.on("/contest/activities", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement c : d.seed.getAsJsonArray("contests")) {
                List<JsonObject> entries = contestItems(d, c, "bookIds");
                out.add(obj("activityInfo", obj("id", s(c, "id"), "activityName", s(c, "name"), "activityDesc", s(c, "description"),
                        "activityStatus", i(c, "status") == 1 ? "Ongoing" : "Completed", "startTime", s(c, "startTime"), "endTime", s(c, "endTime"),
                        "bgImg", s(c, "img"), "mlink", "", "pcLink", "", "maxAwardAmount", s(c, "awardMoney"), "maxAwardAmountDisplay", "Top prize: $" + i(c, "awardMoney"), "mutexType", 0, "subjectCode", 0),
                        "awardBooks", contestItems(d, c, "awardBookIds"), "participateBooks", entries,
                        "isMore", entries.size() > 3, "userAvatars", new ArrayList<>()));
            }
            return obj("webContestActivities", Data.page(out, r.pageNo(), r.pageSize(10)));
        });
        srv.on("/contest/books", r -> contestBooks(d, r, "bookIds"));
        srv.on("/contest/award/books", r -> contestBooks(d, r, "awardBookIds"));

        WriterApi.register(srv);
    }

    private static JsonObject order(Data d, BackendServer.Req r) {
        JsonObject o = d.orders.get(r.str("orderId"));
        if (o == null || !s(o, "uid").equals(r.user.uid)) {
            throw new ApiError(99, "No such order");
        }
        return o;
    }

    private static List<JsonObject> contestBooks(Data d, JsonElement c, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : c.getAsJsonObject().getAsJsonArray(key)) {
            JsonObject b = d.books.get(id.getAsString());
            if (b != null && d.visible(b)) {
                out.add(b);
            }
        }
        if (key.equals("bookIds")) {
            // A book that joined the contest from the writer center is an entry too.
            for (JsonObject b : d.books.values()) {
                if (!out.contains(b) && d.visible(b) && b.has("activityIds")
                        && List.of(s(b, "activityIds").split(",")).contains(s(c, "id"))) {
                    out.add(b);
                }
            }
        }
        return out;
    }

    private static List<JsonObject> contestItems(Data d, JsonElement c, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : contestBooks(d, c, key)) {
            out.add(obj("bookId", s(b, "bookId"), "bookName", s(b, "bookName"), "cover", s(b, "cover")));
        }
        return out;
    }

    private static JsonObject contestBooks(Data d, BackendServer.Req r, String key) {
        for (JsonElement c : d.seed.getAsJsonArray("contests")) {
            if (s(c, "id").equals(r.str("activityId"))) {
                List<JsonObject> books = CatalogApi.sortBy(contestBooks(d, c, key), r.num("orderType", 1) == 2 ? "new" : "views", d);
                return obj("webContestBooks", Data.page(d.cards(books, r.user), r.pageNo(), r.pageSize(10)));
            }
        }
        throw new ApiError(99, "No such contest");
    }

    /** The coin packages on sale, as RechargeMoneyInfo. */
    static List<JsonObject> products(Data d) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement p : d.seed.getAsJsonArray("products")) {
            out.add(obj("id", s(p, "id"), "productId", s(p, "productId"), "money", s(p, "money"), "realMoney", s(p, "money"),
                    "discountPrice", s(p, "money"), "coins", i(p, "coins"), "bonus", i(p, "bonus"), "currencyCode", s(p, "currencyCode"),
                    // The top-up row shows its bonus as a percentage of the coins (baseDiscount).
                    "baseDiscount", Math.round(i(p, "bonus") * 100f / i(p, "coins"))));
        }
        return out;
    }
}
