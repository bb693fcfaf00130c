/*
 * Builds analytics events for exposures, clicks, bookshelf changes, orders, chapter reads and
 * comments, and sends them with FnLog under tag 106. Each public method builds a content map
 * inside a task passed to GnSchedulers. The map is often enriched from the local Book and Chapter
 * tables through GHUtils.addReaderFrom. uploadLog then nests that map under key and sub_key in the
 * device and user envelope from getV3LogParams. Order events also keep a per-book counter in
 * SpData to mark first showings.
 */
package com.module.common.log;

import android.text.TextUtils;

import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.db.entity.Chapter;
import com.module.common.net.GnSchedulers;
import com.module.common.utils.ALog;
import com.module.common.utils.AppUtils;
import com.module.common.utils.NetworkUtils;
import com.module.common.utils.SpData;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

/**
 * 第三方日志上报工具类
 */
public class ThirdLog {

    /**
     * Turns null as well as empty input into the empty string, so the fields passed through this
     * are never null in the map.
     */
    private static String getEmptyString(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    /**************************************** 曝光与点击 ****************************************/
    public static void logNewExposure(String origin, String action, String channelId,
                                      String channelName, String channelPos, String columnId,
                                      String columnName, String columnPos, String contentId,
                                      String contentName, String contentPos, String contentType,
                                      String triggerTime) {
        // Routes by content type, then by action. BOOK and READER go to the book events, URL to
        // the active events, and anything else, null included, to the native events. Action "1"
        // sends a show, "2" sends a click, and any other action sends nothing.
        boolean isBook = "BOOK".equals(contentType) || "READER".equals(contentType);
        if (isBook) {
            if ("1".equals(action)) {
                bookExposure(origin, action, channelId, channelName, channelPos,
                        columnId, columnName, columnPos, contentId,
                        contentName, contentPos, contentType, triggerTime);
            } else if ("2".equals(action)) {
                bookClick(origin, action, channelId, channelName, channelPos,
                        columnId, columnName, columnPos, contentId,
                        contentName, contentPos, contentType, triggerTime);
            }

        } else if ("URL".equals(contentType)) {
            if ("1".equals(action)) {
                activityExposure(origin, action, channelId, channelName, channelPos,
                        columnId, columnName, columnPos, contentId,
                        contentName, contentPos, contentType, triggerTime);
            } else if ("2".equals(action)) {
                activityClick(origin, action, channelId, channelName, channelPos,
                        columnId, columnName, columnPos, contentId,
                        contentName, contentPos, contentType, triggerTime);
            }
        } else {
            if ("1".equals(action)) {
                nativeExposure(origin, action, channelId, channelName, channelPos,
                        columnId, columnName, columnPos, contentId,
                        contentName, contentPos, contentType, triggerTime);
            } else if ("2".equals(action)) {
                nativeClick(origin, action, channelId, channelName, channelPos,
                        columnId, columnName, columnPos, contentId,
                        contentName, contentPos, contentType, triggerTime);
            }
        }
    }

    /**
     * Each of the six wrappers only fixes the key (show or click) and the sub_key (book, active or
     * native), and passes every field through unchanged.
     */
    public static void bookExposure(String origin, String action, String channelId,
                                    String channelName, String channelPos, String columnId,
                                    String columnName, String columnPos, String contentId,
                                    String contentName, String contentPos, String contentType,
                                    String triggerTime) {
        bookExposureOrClick("show", "book",
                origin, action, channelId, channelName, channelPos, columnId,
                columnName, columnPos, contentId, contentName,
                contentPos, contentType, triggerTime);
    }

    public static void bookClick(String origin, String action, String channelId,
                                 String channelName, String channelPos, String columnId,
                                 String columnName, String columnPos, String contentId,
                                 String contentName, String contentPos, String contentType,
                                 String triggerTime) {
        bookExposureOrClick("click", "book",
                origin, action, channelId, channelName, channelPos, columnId,
                columnName, columnPos, contentId, contentName,
                contentPos, contentType, triggerTime);
    }

    public static void activityExposure(String origin, String action, String channelId,
                                        String channelName, String channelPos, String columnId,
                                        String columnName, String columnPos, String contentId,
                                        String contentName, String contentPos, String contentType,
                                        String triggerTime) {
        bookExposureOrClick("show", "active",
                origin, action, channelId, channelName, channelPos, columnId,
                columnName, columnPos, contentId, contentName,
                contentPos, contentType, triggerTime);
    }

    public static void activityClick(String origin, String action, String channelId,
                                     String channelName, String channelPos, String columnId,
                                     String columnName, String columnPos, String contentId,
                                     String contentName, String contentPos, String contentType,
                                     String triggerTime) {
        bookExposureOrClick("click", "active",
                origin, action, channelId, channelName, channelPos, columnId,
                columnName, columnPos, contentId, contentName,
                contentPos, contentType, triggerTime);
    }

    /**
     * Shared builder for all exposure and click events. The thirteen caller fields are copied with
     * nulls turned into empty strings. The book sub_key gets an extra shelf flag.
     */
    private static void bookExposureOrClick(@Key String key, @SubKey String subKey,
                                            String origin, String action, String channelId,
                                            String channelName, String channelPos, String columnId,
                                            String columnName, String columnPos, String contentId,
                                            String contentName, String contentPos, String contentType,
                                            String triggerTime) {
        // The database lookup below runs inside this task rather than in the caller's code.
        GnSchedulers.child(() -> {
            HashMap<String, Object> content = new HashMap<>();
            content.put("origin", getEmptyString(origin));
            content.put("action", getEmptyString(action));
            content.put("channel_id", getEmptyString(channelId));
            content.put("channel_name", getEmptyString(channelName));
            content.put("channel_pos", getEmptyString(channelPos));
            content.put("column_id", getEmptyString(columnId));
            content.put("column_name", getEmptyString(columnName));
            content.put("column_pos", getEmptyString(columnPos));
            content.put("content_id", getEmptyString(contentId));
            content.put("content_name", getEmptyString(contentName));
            content.put("content_pos", getEmptyString(contentPos));
            content.put("content_type", getEmptyString(contentType));
            content.put("trigger_time", getEmptyString(triggerTime));

            if ("book".equals(subKey)) {
                boolean isAddBook = false;
                // is_bshelf is "1" only when contentId names a stored Book whose isAddBook equals
                // 1. An empty id, a missing row or any other flag value gives "2".
                if (!TextUtils.isEmpty(contentId)) {
                    Book book = DBUtils.getBookInstance().findBookInfo(contentId);
                    isAddBook = book != null && book.isAddBook == 1;
                }
                content.put("is_bshelf", isAddBook ? "1" : "2");
            }
            // uploadLog schedules its own GnSchedulers.child task, so the send happens one
            // hand-off after this map is built.
            uploadLog(key, subKey, content);
        });
    }

    public static void nativeExposure(String origin, String action, String channelId,
                                      String channelName, String channelPos, String columnId,
                                      String columnName, String columnPos, String contentId,
                                      String contentName, String contentPos, String contentType,
                                      String triggerTime) {
        bookExposureOrClick("show", "native",
                origin, action, channelId, channelName, channelPos, columnId,
                columnName, columnPos, contentId, contentName,
                contentPos, contentType, triggerTime);
    }

    public static void nativeClick(String origin, String action, String channelId,
                                   String channelName, String channelPos, String columnId,
                                   String columnName, String columnPos, String contentId,
                                   String contentName, String contentPos, String contentType,
                                   String triggerTime) {
        bookExposureOrClick("click", "native",
                origin, action, channelId, channelName, channelPos, columnId,
                columnName, columnPos, contentId, contentName,
                contentPos, contentType, triggerTime);
    }

    /**
     * Wraps an event's content in the common envelope. key and sub_key name the event, and content
     * stays nested as one map rather than being merged into the envelope.
     */
    private static void uploadLog(String key, String subKey, HashMap<String, Object> content) {
        GnSchedulers.child(() -> {
            HashMap<String, Object> logKeyContent = getV3LogParams();
            logKeyContent.put("key", key);
            // The tag field carries the same 106 that is passed to sendLog below, so the value in
            // the body and the send channel agree.
            logKeyContent.put("tag", 106);
            logKeyContent.put("sub_key", subKey);
            logKeyContent.put("content", content);
            ALog.e("InterceptionLog", "s-logKeyContent :" + logKeyContent.toString());
            FnLog.getInstance().sendLog(logKeyContent, 106);
        });
    }

    /**
     * Builds a fresh map on every call. ts is read here, so for scheduled events it marks when the
     * envelope was built, not when the public method was called.
     */
    public static HashMap<String, Object> getV3LogParams() {
        HashMap<String, Object> logKeyContent = new HashMap<>();
        logKeyContent.put("os_type", "android");
        logKeyContent.put("p", "103");
        logKeyContent.put("ts", System.currentTimeMillis());
        logKeyContent.put("time_zone", AppUtils.getSystemTimeZone());
        logKeyContent.put("android_id", getEmptyString(AppUtils.getAndroidID()));
        logKeyContent.put("lanuage", getEmptyString(AppUtils.getLanguage()));
        logKeyContent.put("uid", getEmptyString(SpData.getUserId()));
        logKeyContent.put("mchid", getEmptyString(SpData.getVariableChannelCode()));
        logKeyContent.put("mbid", getEmptyString(SpData.getTFBIid()));
        logKeyContent.put("chid", getEmptyString(AppUtils.getChannelCode()));
        logKeyContent.put("utdid", getEmptyString(AppUtils.getGAID()));
        logKeyContent.put("network", NetworkUtils.getInstance().getNetworkType());
        logKeyContent.put("pkna", getEmptyString(AppUtils.getPkna()));
        logKeyContent.put("vn", getEmptyString(AppUtils.getAppVersionName()));
        // Concatenation sends the version code as a string, whereas network, os and its keep
        // whatever type their getters return.
        logKeyContent.put("vc", AppUtils.getAppVersionCode() + "");
        logKeyContent.put("brand", getEmptyString(AppUtils.getBrand()));
        logKeyContent.put("model", getEmptyString(AppUtils.getModel()));
        logKeyContent.put("os", AppUtils.getOsVersionNum());

        // These five identifiers are always sent as empty strings.
        logKeyContent.put("idfv", "");
        logKeyContent.put("idfa", "");
        logKeyContent.put("oaid", "");
        logKeyContent.put("imsi", "");
        logKeyContent.put("imei", "");
        logKeyContent.put("its", SpData.getInstallTimeStamp());
        return logKeyContent;
    }

    /**************************************** 追书相关 ****************************************/
    /**
     * 加入书架
     */
    public static void addShelfLog(String bookId) {
        // A null or empty bookId sends nothing. Otherwise the Book row is read after a delay of
        // 100 through childDelay. If the row is missing, the event still goes out with an empty
        // content map.
        if (TextUtils.isEmpty(bookId)) return;
        GnSchedulers.childDelay(() -> {
            Book book = DBUtils.getBookInstance().findBookInfo(bookId);
            HashMap<String, Object> content = new HashMap<>();
            if (book != null) content = GHUtils.addReaderFrom(content, book.readerFrom);
            uploadLog("add_shelf", "book", content);
        }, 100);
    }

    /**
     * 删除书籍
     */
    public static void removeBookFromShelf(Book book) {
        // A null book sends nothing. The content holds the fields that addReaderFrom derives from
        // book.readerFrom, plus bft, the book's format as a string.
        if (book == null) return;
        GnSchedulers.child(() -> {
            HashMap<String, Object> content = new HashMap<>();
            content = GHUtils.addReaderFrom(content, book.readerFrom);
            content.put("bft", book.format + "");
            uploadLog("del_shelf", "book", content);
        });
    }

    /**
     * 批量订购显示
     */
    public static void bulkOrderShow(String bookId, String chapterId, String award, String amount,
                                     String price, String pageType, String cidNumb) {
        // Batch orders use key pl and always report the unit CHAPTER. Single orders use key dz and
        // take the unit from the caller.
        orderUpload("pl", "dgy_show", bookId, chapterId, award, amount, price, pageType, cidNumb, "CHAPTER");
    }

    /**
     * 批量订购点击
     */
    public static void bulkOrderClick(String bookId, String chapterId, String award, String amount,
                                      String price, String pageType, String cidNumb) {
        orderUpload("pl", "dgy_click", bookId, chapterId, award, amount, price, pageType, cidNumb, "CHAPTER");
    }

    /**
     * 订购显示
     */
    public static void orderShow(String bookId, String chapterId, String award, String amount,
                                 String price, String pageType, String cidNumb, String unit) {
        orderUpload("dz", "dgy_show", bookId, chapterId, award, amount, price, pageType, cidNumb, unit);
    }

    /**
     * 订购点击
     */
    public static void orderClick(String bookId, String chapterId, String award, String amount,
                                  String price, String pageType, String cidNumb, String unit) {
        orderUpload("dz", "dgy_click", bookId, chapterId, award, amount, price, pageType, cidNumb, unit);
    }

    /**
     * Shared builder for order show and click events. It adds book and chapter fields, a
     * first_show flag and the caller's price fields.
     */
    private static void orderUpload(@Key String key, @SubKey String subKey,
                                    String bookId, String chapterId, String award, String amount,
                                    String price, String pageType, String cidNumb, String unit) {
        GnSchedulers.child(() -> {
            // Starts from getGhBookInfo, which is empty when either id is empty or the book is not
            // stored.
            HashMap<String, Object> content = getGhBookInfo(bookId, chapterId);
            // first_show reads a per-book counter in SpData that only show events increase. A
            // click reports "2" only when the count is above 1; a show reports "1" only when the
            // count was 0 and stores count+1. Trace: first show sees 0, sends "1" and stores 1; a
            // click then sees 1 and sends "1"; a second show sees 1, sends "2" and stores 2; a
            // later click sees 2 and sends "2".
            if ("dgy_click".equals(subKey)) {
                int orderCount = SpData.getBookOrderFirstShow(bookId);
                content.put("first_show", orderCount > 1 ? "2" : "1");
            } else {
                int orderCount = SpData.getBookOrderFirstShow(bookId);
                SpData.setBookOrderFirstShow(bookId, orderCount + 1);
                content.put("first_show", orderCount == 0 ? "1" : "2");
            }
            // These six values are put in as given, so nulls stay null here, unlike the exposure
            // fields.
            content.put("award", award);
            content.put("amount", amount);
            content.put("price", price);
            content.put("unit", unit);
            content.put("page_type", pageType);
            content.put("cid_numb", cidNumb);
            uploadLog(key, subKey, content);
        });
    }

    /**
     * 阅读
     */
    public static void readerChapterEnd(Chapter chapterInfo, String wordCount, String readTime) {
        // A null chapter sends nothing.
        if (chapterInfo == null) return;
        GnSchedulers.child(() -> {
            // The lookup uses the chapter's own book id and numeric id. The cid_numb set just
            // below then replaces any cid_numb from the stored chapter with this chapter's index.
            HashMap<String, Object> content = getGhBookInfo(chapterInfo.bookId, String.valueOf(chapterInfo.id));
            if (chapterInfo != null) {
                content.put("ispay", chapterInfo.charged);
                content.put("cid_numb", chapterInfo.index + "");
            }
            content.put("word_cnt", wordCount);
            // first_read is "1" only when isRead equals "1". Null or any other value gives "2".
            content.put("first_read", TextUtils.equals("1", chapterInfo.isRead) ? "1" : "2");
            content.put("read_ts", readTime);
            uploadLog("reader", "chapter", content);
        });
    }

    /**
     * 书评
     */
    public static void logBookComment(String bookId, String rate) {
        // An empty bookId sends nothing. Reader fields come from the stored book if it exists,
        // otherwise from the string form of GHUtils.lastLogInfo, otherwise they are left out. rate
        // is added only when it is non-empty.
        if (TextUtils.isEmpty(bookId)) return;

        GnSchedulers.child(() -> {
            Book book = DBUtils.getBookInstance().findBookInfo(bookId);
            HashMap<String, Object> content = new HashMap<>();
            if (book != null) {
                content = GHUtils.addReaderFrom(content, book.readerFrom);
            } else if (GHUtils.lastLogInfo != null) {
                content = GHUtils.addReaderFrom(content, GHUtils.lastLogInfo.toString());
            }
            content.put("bid", bookId);
            if (!TextUtils.isEmpty(rate)) content.put("rate", rate);
            uploadLog("comment", "book", content);
        });
    }

    /**
     * 分章评论
     */
    public static void logChapterComment(String bookId, long chapterId) {
        GnSchedulers.child(() -> {
            // chapterId is turned into a string for the lookup, while cid is sent as the long
            // value itself.
            HashMap<String, Object> content = getGhBookInfo(bookId, String.valueOf(chapterId));
            content.put("bid", bookId);
            content.put("cid", chapterId);
            uploadLog("comment", "chapter", content);
        });
    }

    /**
     * 段评
     */
    public static void logParagraphComment(String bookId, String paragraphId) {
        GnSchedulers.child(() -> {
            // The paragraph id goes into both the chapter lookup in getGhBookInfo and the cid
            // field.
            HashMap<String, Object> content = getGhBookInfo(bookId, String.valueOf(paragraphId));
            content.put("bid", bookId);
            content.put("cid", paragraphId);
            uploadLog("comment", "paragraph", content);
        });
    }

    /**
     * 评论回复
     */
    public static void logReplyComment(String bookId, String commentId) {
        GnSchedulers.child(() -> {
            // Unlike the other comment events, a reply is uploaded only when the book is stored
            // locally. Otherwise nothing is sent.
            Book book = DBUtils.getBookInstance().findBookInfo(bookId);
            HashMap<String, Object> content = new HashMap<>();
            if (book != null) {
                content = GHUtils.addReaderFrom(content, book.readerFrom);
                content.put("bid", bookId);
                content.put("commentid", commentId);
                uploadLog("comment", "reply", content);
            }
        });
    }

    /**
     * Returns an empty map when either id is empty or the book is not stored. Otherwise it adds
     * readerFrom fields and, when the chapter row exists, that chapter's index as cid_numb.
     * chapterId has to parse as a long, because Long.valueOf throws NumberFormatException
     * otherwise.
     */
    private static HashMap<String, Object> getGhBookInfo(String bookId, String chapterId) {
        HashMap<String, Object> content = new HashMap<>();
        if (TextUtils.isEmpty(bookId) || TextUtils.isEmpty(chapterId)) return content;
        Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        if (book == null) return  content;
        content = GHUtils.addReaderFrom(content, book.readerFrom);
        Chapter chapter = DBUtils.getChapterInstance()
                .findChapterInfo(bookId, Long.valueOf(chapterId));
        if (chapter != null) content.put("cid_numb", chapter.index + "");
        return content;
    }

    /**
     * With SOURCE retention these markers are not kept past the source. They only label key and
     * sub_key parameters and check nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SubKey {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface Key {}

}
