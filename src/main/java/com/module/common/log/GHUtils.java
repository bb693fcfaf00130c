/*
 * Builds and merges analytics attribution fields for reading and click logging. logClick stores a
 * click's fields in the static lastLogInfo, and getGhInfo(HashMap) later copies that stored object
 * into a parameter map, so a click must be logged before its fields can be attached. addReaderFrom
 * is the shared merge step: getReaderFrom, getReaderFromWithSource, resetExtJson and
 * getGhInfo(HashMap) all hand it a JSON object string and let its keys overwrite the map. The
 * other two getGhInfo overloads only build a fresh JSONObject stamped with the current time.
 */
package com.module.common.log;

import android.content.Context;
import android.text.TextUtils;

import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.utils.TimeUtils;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class GHUtils {

    /**
     * Last click built by logClick, shared by every caller and read by getGhInfo(HashMap); it
     * stays null until the first click, and each later click replaces it rather than merging into
     * it.
     */
    public static JSONObject lastLogInfo;

    /**
     * Parses readerFrom as a JSON object and copies every key into map as a string from optString,
     * so a number or nested object arrives as its text form and same-named keys are overwritten.
     * Example: map {cid=5} with readerFrom {"cid":7,"src":"home"} gives {cid=7, src=home}. A null
     * map becomes a new one, the passed map is changed in place and returned, and empty or
     * unparseable input returns it without new keys after printing the stack trace.
     */
    public static HashMap<String, Object> addReaderFrom(HashMap<String, Object> map, String readerFrom) {
        if (map == null) {
            map = new HashMap<>();
        }
        if( !TextUtils.isEmpty(readerFrom)){
            try {
                JSONObject jsonObject = new JSONObject(readerFrom);
                Iterator itr = jsonObject.keys();
                while (itr.hasNext()) {
                    String key = (String) itr.next();
                    if (!TextUtils.isEmpty(key) && map.containsKey(key)) {
                        map.remove(key);
                    }
                    map.put(key, jsonObject.optString(key));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return map;
    }

    /**
     * Turns null or empty into an empty string, so logClick keeps a key that org.json's put would
     * otherwise remove when given null.
     */
    private static String getEmptyString(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    /**
     * Builds a fresh placement record from the arguments plus trigger_time from
     * TimeUtils.getFormatDate(); it neither reads nor writes lastLogInfo, and a null argument
     * leaves its key out because put with null removes the mapping.
     */
    public static JSONObject getGhInfo(String origin, String channel_id, String channel_name, String channel_pos,
                                       String column_id, String column_name, String column_pos, String content_id,
                                       String content_name, String content_pos, String content_type, String content_source) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("origin", origin);
            jsonObject.put("channel_id", channel_id);
            jsonObject.put("channel_name", channel_name);
            jsonObject.put("channel_pos", channel_pos);
            jsonObject.put("column_id", column_id);
            jsonObject.put("column_name", column_name);
            jsonObject.put("column_pos", column_pos);
            jsonObject.put("content_id", content_id);
            jsonObject.put("content_name", content_name);
            jsonObject.put("content_pos", content_pos);
            jsonObject.put("content_type", content_type);
            jsonObject.put("content_source", content_source);
            jsonObject.put("trigger_time", TimeUtils.getFormatDate());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Returns empty when map is null or key is empty or absent. A value that is not a String
     * throws ClassCastException, which is caught so empty comes back, while a key mapped to null
     * returns null.
     */
    public static String getMapValue(HashMap<String, Object> map, String key) {
        String value = "";
        if (map != null && !TextUtils.isEmpty(key) && map.containsKey(key)) {
            try {
                value = (String) map.get(key);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    /**
     * Adds a book's stored attribution to map: the book's readerFrom JSON is merged in, cid falls
     * back to the book's current catalog id only when neither the caller nor readerFrom supplied
     * one, and bid is set last, overriding any bid from readerFrom. With a null context the map
     * returns unchanged and without bid; with an empty bookid no lookup runs.
     */
    public static HashMap<String, Object> getReaderFrom(Context mContext, HashMap<String, Object> map, String bookid) {
        if (map == null) {
            map = new HashMap<>();
        }
        if(mContext==null){
            return map;
        }
        if (!TextUtils.isEmpty(bookid)) {
            Book book = DBUtils.getBookInstance().findBookInfo(bookid);
            if (book != null) {
                map = addReaderFrom(map, book.readerFrom);
                if (!map.containsKey("cid")) {
                    map.put("cid", book.currentCatalogId);
                }
            }
            // Set even when no stored book is found, so every non-empty bookid reaches the result.
            map.put("bid", bookid);
        }

        return map;
    }

    /**
     * Same steps as getReaderFrom, plus the from value, which overrides a from taken from
     * readerFrom; it is written only when the book exists and from is non-empty.
     */
    public static HashMap<String, Object> getReaderFromWithSource(Context mContext, HashMap<String, Object> map, String bookid, String from) {
        if (map == null) {
            map = new HashMap<>();
        }
        if(mContext==null){
            return map;
        }
        if (!TextUtils.isEmpty(bookid)) {
            Book book = DBUtils.getBookInstance().findBookInfo(bookid);
            if (book != null) {
                map = addReaderFrom(map, book.readerFrom);
                if (!map.containsKey("cid")) {
                    map.put("cid", book.currentCatalogId);
                }
                if (!TextUtils.isEmpty(from)) {
                    map.put("from", from);
                }
            }
            map.put("bid", bookid);
        }
        return map;
    }

    /**
     * Only records the click: the fields go into a new JSONObject stored in lastLogInfo, and
     * nothing is sent here. The five recommendation fields pass through getEmptyString so they are
     * always present, while any other null argument leaves its key out.
     */
    public static void logClick(String origin, String channel_id, String channel_name, String channel_pos,
                                String column_id, String column_name, String column_pos, String content_id,
                                String content_name, String content_pos, String content_type, String content_source,
                                String trigger_time, String model_id, String rec_id, String log_id, String exp_id,
                                String ext, String conf_id, String group_id, String group_name, String user_set_id,
                                String user_set_name, String resource_id, String resource_name) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("origin", origin);
            jsonObject.put("channel_id", channel_id);
            jsonObject.put("channel_name", channel_name);
            jsonObject.put("channel_pos", channel_pos);
            jsonObject.put("column_id", column_id);
            jsonObject.put("column_name", column_name);
            jsonObject.put("column_pos", column_pos);
            jsonObject.put("content_id", content_id);
            jsonObject.put("content_name", content_name);
            jsonObject.put("content_pos", content_pos);
            jsonObject.put("content_type", content_type);
            jsonObject.put("content_source", content_source);
            jsonObject.put("trigger_time", trigger_time);
            jsonObject.put("model_id", getEmptyString(model_id));
            jsonObject.put("rec_id", getEmptyString(rec_id));
            jsonObject.put("log_id", getEmptyString(log_id));
            jsonObject.put("exp_id", getEmptyString(exp_id));
            jsonObject.put("ext", getEmptyString(ext));
            jsonObject.put("conf_id", conf_id);
            jsonObject.put("group_id", group_id);
            jsonObject.put("group_name", group_name);
            jsonObject.put("user_set_id", user_set_id);
            jsonObject.put("user_set_name", user_set_name);
            jsonObject.put("resource_id", resource_id);
            jsonObject.put("resource_name", resource_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Replaces the previous click even when a put failed part way, in which case the stored
        // object holds only the fields set before the failure.
        lastLogInfo = jsonObject;
    }

    /**
     * Puts extMap under ext in map, which must not be null. If map already holds ext, that value
     * must be a JSON object String; its keys are merged into extMap and win over extMap's own,
     * e.g. extMap {a=1} with ext {"a":"2"} gives {a=2}, and the old string is then replaced by the
     * map.
     */
    public static void resetExtJson(HashMap<String, Object> map, HashMap<String, Object> extMap) {
        if (map.containsKey("ext")) {
            extMap = addReaderFrom(extMap, (String) map.get("ext"));
            map.put("ext", extMap);
        } else {
            map.put("ext", extMap);
        }
    }

    /**
     * Variant without content_source that stores the recommendation fields as given, so a null one
     * drops its key, unlike in logClick.
     */
    public static JSONObject getGhInfo(String origin, String channel_id, String channel_name, String channel_pos,
                                            String column_id, String column_name, String column_pos, String content_id,
                                            String content_name, String content_pos, String content_type, String model_id,
                                            String rec_id, String log_id, String exp_id, String ext) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("origin", origin);
            jsonObject.put("channel_id", channel_id);
            jsonObject.put("channel_name", channel_name);
            jsonObject.put("channel_pos", channel_pos);
            jsonObject.put("column_id", column_id);
            jsonObject.put("column_name", column_name);
            jsonObject.put("column_pos", column_pos);
            jsonObject.put("content_id", content_id);
            jsonObject.put("content_name", content_name);
            jsonObject.put("content_pos", content_pos);
            jsonObject.put("content_type", content_type);
            jsonObject.put("trigger_time", TimeUtils.getFormatDate());
            jsonObject.put("model_id", model_id);
            jsonObject.put("rec_id", rec_id);
            jsonObject.put("log_id", log_id);
            jsonObject.put("exp_id", exp_id);
            jsonObject.put("ext", ext);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Copies the last logged click into map, adding triggerDate converted from trigger_time by
     * TimeUtils.changeToDateFormatStr. The conversion is written into lastLogInfo itself, since
     * tmp is the same object, so later reads see it too. Before any logClick the map comes back
     * unchanged, or empty when null was passed.
     */
    public static HashMap<String, Object> getGhInfo(HashMap<String, Object> map) {
        if (map == null) {
            map = new HashMap<>();
        }
        JSONObject tmp = lastLogInfo;
        if (tmp != null && tmp.has("trigger_time")) {
            try {
                tmp.put("triggerDate", TimeUtils.changeToDateFormatStr(tmp.optString("trigger_time")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (tmp != null) {
            // Going through JSON text puts every click field into the map as a string and
            // overrides same-named caller keys.
            map = addReaderFrom(map, tmp.toString());
        }
        return map;
    }
}
