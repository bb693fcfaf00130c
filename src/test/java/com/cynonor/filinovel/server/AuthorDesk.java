package com.cynonor.filinovel.server;

import com.cynonor.filinovel.AppDriver;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.util.ReflectionHelpers;

/** For tests: what a book's author does on the server from elsewhere (publishes a chapter, takes it back). */
public final class AuthorDesk {
    private AuthorDesk() {
    }

    /** Publishes a new free last chapter of the book and returns its id. */
    public static long publish(String bookId) {
        Data d = data();
        JsonObject b = d.book(bookId);
        long id = Long.parseLong(d.newId());
        JsonObject c = Data.obj("id", id, "bookId", bookId, "index", b.getAsJsonArray("chapters").size(),
                "chapterName", "New chapter", "price", 0, "content", "", "wordNum", 0, "published", true,
                "time", System.currentTimeMillis());
        b.getAsJsonArray("chapters").add(c);
        d.chapters.put(id, c);
        return id;
    }

    /** Takes the chapter away again, as if it was never published. */
    public static void withdraw(long chapterId) {
        Data d = data();
        JsonObject c = d.chapters.remove(chapterId);
        d.book(Data.s(c, "bookId")).getAsJsonArray("chapters").remove(c);
    }

    /** The book's chapters as the server holds them. */
    public static JsonArray chapters(String bookId) {
        return data().book(bookId).getAsJsonArray("chapters");
    }

    private static Data data() {
        AppDriver.serverUrl();
        BackendServer server = ReflectionHelpers.getStaticField(AppDriver.class, "server");
        return server.data;
    }
}
