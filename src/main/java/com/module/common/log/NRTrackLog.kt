/*
 * Stateless singleton that reports each tracking event to two sinks: FnLog gets a HashMap and
 * SensorLog gets a JSONObject or a dedicated method call. Both usually use the same event name and
 * keys. The map is always built and sent first, with nulls replaced by defaults. The JSON copy is
 * built afterwards inside a try block that catches only JSONException and logs it. Methods share
 * no state and can be called in any order.
 */
package com.module.common.log

import com.module.common.base.model.TracksBean
import com.module.common.utils.GsonUtils
import com.module.common.utils.LogUtils
import com.module.common.utils.TimeUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * 打点上报
 * */
object NRTrackLog {

    /**
     * 上报 hqdwsb 事件
     *
     * @param type 类型
     */
    fun logHqdwsbEvent(type: String?) {
        // Null type becomes an empty string, so the key is always present in the FnLog payload.
        val params = HashMap<String, Any>()
        params["type"] = type ?: ""
        FnLog.getInstance().logEvent("hqdwsb", params)

        val json = JSONObject()
        try {
            // org.json's put drops the key when the value is null. A null type is therefore absent
            // from the SensorLog payload, while FnLog received "".
            json.put("type", type)
            SensorLog.getInstance().logEvent("hqdwsb", json)
        } catch (e: JSONException) {
            // This only writes a debug line. The FnLog event above was already sent, so the two
            // sinks may end up with different data.
            LogUtils.d("JSONException")
        }
    }

    /**
     * 点击确认提醒弹框
     * */
    fun logClickOkEvent(action: Int) {
        val params = HashMap<String, Any>()
        // The Int action goes to both sinks unchanged under click_ok. No null handling is needed
        // because the parameter is non-null.
        params["click_ok"] = action
        FnLog.getInstance().logEvent("dsbdltx", params)

        val json = JSONObject()
        try {
            json.put("click_ok", action)
            SensorLog.getInstance().logEvent("dsbdltx", json)
        } catch (e: JSONException) {
            LogUtils.d("JSONException")
        }
    }

    /**
     * 强制删除书籍
     * @param bookId 书籍id
     * @param source 页面
     * @param type 删除类型
     */
    fun logForceDeleteBook(bookId: String, source: String, type: String) {
        val params = HashMap<String, Any>()
        params["bookId"] = bookId
        params["source"] = source
        params["type"] = type
        FnLog.getInstance().logEvent("qzscsj", params)
        // Instead of a built JSONObject, SensorLog gets a dedicated method with the same three
        // values. The key names on that side depend on that method.
        SensorLog.getInstance().forceDeleteBook(bookId, source, type)
    }


    /**
     * 策略命中事件
     * */
    fun logTacticsHit(tracks: TracksBean?) {
        val params = HashMap<String, Any>()
        // The match fields are only sent when match exists and confId is 0 or more. For example,
        // confId -1 sends no match fields, and confId 0 sends all seven.
        if (null != tracks?.match && tracks.match.confId > -1) {
            params["confId"] = tracks.match.confId
            params["userSetId"] = tracks.match.userSetId
            params["userSetName"] = tracks.match.userSetName
            params["groupId"] = tracks.match.groupId
            params["groupName"] = tracks.match.groupName
            params["resourceId"] = tracks.match.resourceId
            params["resourceName"] = tracks.match.resourceName
        }
        // A non-null but empty list still counts here and is serialized by GsonUtils, so
        // notMatchList alone can make params non-empty.
        if (null != tracks?.notMatchList) {
            val notMatch = GsonUtils.toJson(tracks.notMatchList)
            params["notMatchList"] = notMatch
        }
        // When neither block added anything, both sinks are skipped entirely. For example, confId
        // -1 with a null notMatchList sends no event.
        if (params.isNotEmpty()) {
            FnLog.getInstance().logEvent("tacticsHit_client", params)
            // SensorLog receives the whole tracks object rather than the filtered params, so it
            // applies its own selection.
            SensorLog.getInstance().tacticsHit(tracks)
        }
    }

    //归因回调
    fun logAfCallback(action: String?, type: String?, content: String?, desc: String?) {
        val params = HashMap<String, Any>()
        params["action"] = action ?: ""
        params["type"] = type ?: ""
        params["content"] = content ?: ""
        params["desc"] = desc ?: ""
        FnLog.getInstance().logEvent("afCallback", params)

        // As in the other methods, null arguments become "" in the map but are left out of the
        // JSON copy.
        val json = JSONObject()
        try {
            json.put("type", type)
            json.put("action", action)
            json.put("content", content)
            json.put("desc", desc)
            SensorLog.getInstance().logEvent("afCallback", json)
        } catch (e: JSONException) {
            // Unlike the other methods, a failure here prints a stack trace instead of writing a
            // debug line.
            e.printStackTrace()
        }
    }

    //归因
    fun logAttribution(attribution: String?, campaign: String?) {
        val params = HashMap<String, Any>()
        // Both values default to "" for FnLog. A null value is simply omitted from the SensorLog
        // JSON.
        params["attribution"] = attribution ?: ""
        params["campaign"] = campaign ?: ""
        FnLog.getInstance().logEvent("attribution", params)

        val json = JSONObject()
        try {
            json.put("attribution", attribution)
            json.put("campaign", campaign)
            SensorLog.getInstance().logEvent("attribution", json)
        } catch (e: JSONException) {
            LogUtils.d("JSONException")
        }
    }

    /**
     * 上报结果及接口返回码
     *
     * @param result 结果
     * @param type   类型
     */
    fun logResultWithErrorCode(result: Int, type: String?, errorCode: String?, desc: String?) {
        val params = HashMap<String, Any>()
        // result is a non-null Int, so it is present in both payloads. The three string fields
        // follow the empty-string versus omitted rule.
        params["result"] = result
        params["type"] = type ?: ""
        params["desc"] = desc ?: ""
        params["error_code"] = errorCode ?: ""
        FnLog.getInstance().logEvent("hqbdhsj", params)

        val json = JSONObject()
        try {
            json.put("result", result)
            json.put("type", type)
            json.put("desc", desc)
            json.put("error_code", errorCode)
            SensorLog.getInstance().logEvent("hqbdhsj", json)
        } catch (e: JSONException) {
            LogUtils.d("JSONException")
        }
    }

    /**
     * 弹窗操作事件，action 为 "2" 时附带 position
     * */
    fun logShortMemberShow(
        action: String,
        shortMemberShowType: Int,
        position: String,
        mBookId: String,
        mChapterId: Long
    ) {
        val params = HashMap<String, Any>()
        params["action"] = action
        params["shortMemberShowType"] = shortMemberShowType

        // position is only attached when action is exactly "2". With "1", the passed position is
        // ignored in both payloads.
        if ("2" == action) {
            params["position"] = position
        }
        params["book_id"] = mBookId
        // The Long chapter id is sent as text, for example 42L becomes "42". The JSON copy below
        // does the same, so both sinks see a string.
        params["chapter_id"] = mChapterId.toString()

        FnLog.getInstance().logEvent("dpdgtc", params)

        val json = JSONObject()
        try {
            json.put("action", action)
            json.put("shortMemberShowType", shortMemberShowType)

            if ("2" == action) {
                json.put("position", position)
            }

            json.put("book_id", mBookId)
            json.put("chapter_id", mChapterId.toString())
            // The built JSON is only echoed to the debug log in debuggable builds.
            if (LogUtils.isDebuggable())
                LogUtils.d("json : $json")
            SensorLog.getInstance().logEvent("dpdgtc", json)
        } catch (e: JSONException) {
            LogUtils.d("JSONException")
        }
    }

    /**
     * 运营资源位加载结果
     * */
    fun logActivityLoadResult(id: String, type: Int, imgCover: Int, imgBg: Int, position: String) {
        val params = HashMap<String, Any>()
        params["activity_id"] = id
        params["activity_type"] = type
        params["img_cover"] = imgCover
        params["img_bg"] = imgBg
        params["position"] = position
        FnLog.getInstance().logEvent("kptpjg", params)

        // Like logForceDeleteBook, SensorLog gets the raw values through its own method instead of
        // a JSONObject.
        SensorLog.getInstance().logLoadResult(id, type, imgCover, imgBg, position)
    }

    // 打点收银台结果数据
    fun logCheckoutResult(
        result: Int?,
        checkoutState: Boolean?,
        showType: Int?,
        identical: Boolean?,
        currencyCode: String?
    ) {
        val params = HashMap<String, Any>()
        // Null inputs fall back to 0, false or "" for FnLog. A reported 0 or false can therefore
        // mean either a real value or a missing one.
        params["result"] = result ?: 0
        params["checkout_state"] = checkoutState ?: false
        params["show_type"] = showType ?: 0
        params["currency_code"] = currencyCode ?: ""
        params["identical"] = identical ?: false
        FnLog.getInstance().logEvent("bdhzz", params)

        val json = JSONObject()
        try {
            // No fallbacks are used here, so any null argument is simply missing from the
            // SensorLog JSON.
            json.put("result", result)
            json.put("checkout_state", checkoutState)
            json.put("show_type", showType)
            json.put("currency_code", currencyCode)
            json.put("identical", identical)
            SensorLog.getInstance().logEvent("bdhzz", json)
        } catch (e: JSONException) {
            LogUtils.d("JSONException")
        }
    }


    /**
     * Meta 广告点击反馈
     *
     * @param timestamp 点击时间，单位秒
     */
    fun logMetaCam(camJson: String, isCt: Int, timestamp: Long) {
        try {
            // The timestamp arrives in seconds and is scaled to milliseconds before conversion,
            // for example 1,700,000,000 becomes 1,700,000,000,000. Only JSONException is caught,
            // and it is caught around both sinks. A JSON failure therefore happens after the FnLog
            // event has already been sent.
            val time = TimeUtils.getGMT8Time(timestamp * 1000)
            val params = HashMap<String, Any>()
            params["content"] = camJson
            params["is_ct"] = isCt
            // The raw seconds value is reported next to the converted time, so both forms reach
            // each sink.
            params["actual_timestamp"] = timestamp
            params["ad_click_time"] = time
            FnLog.getInstance().logEvent("metaCam", params)

            val json = JSONObject()
            json.put("content", camJson)
            json.put("is_ct", isCt)
            json.put("actual_timestamp", timestamp)
            json.put("ad_click_time", time)
            SensorLog.getInstance().logEvent("metaCam", json)
        } catch (e: JSONException) {
            LogUtils.d("JSONException")
        }
    }

    //广告归因
    fun logReferrer(
        bookId: String?,
        campaign: String?,
        channelCode: String?,
        originContent: String?,
        time: String?,
        result: Int?
    ) {
        val params = HashMap<String, Any>()
        params["result"] = result ?: 0
        params["bookId"] = bookId ?: ""
        // The time argument is reported under the key clickTime, not time, in both payloads.
        params["clickTime"] = time ?: ""
        params["campaign"] = campaign ?: ""
        params["channelCode"] = channelCode ?: ""
        params["originContent"] = originContent ?: ""
        FnLog.getInstance().logEvent("referrer", params)

        val json = JSONObject()
        try {
            json.put("result", result)
            json.put("bookId", bookId)
            json.put("clickTime", time)
            json.put("campaign", campaign)
            json.put("channelCode", channelCode)
            json.put("originContent", originContent)
            SensorLog.getInstance().logEvent("referrer", json)
        } catch (e: JSONException) {
            LogUtils.d("JSONException")
        }
    }

    /**
     * 弹窗操作事件，action 为 "2" 时附带 position
     * */
    fun logPositionAction(
        action: String,
        position: String,
        mBookId: String,
        mChapterId: Long
    ) {
        val params = HashMap<String, Any>()
        params["action"] = action

        // This follows the same "2"-only position rule and string chapter id as
        // logShortMemberShow. It sends no shortMemberShowType and uses its own event name.
        if ("2" == action) {
            params["position"] = position
        }
        params["book_id"] = mBookId
        params["chapter_id"] = mChapterId.toString()

        FnLog.getInstance().logEvent("ydqhyjstc", params)

        val json = JSONObject()
        try {
            json.put("action", action)

            if ("2" == action) {
                json.put("position", position)
            }

            json.put("book_id", mBookId)
            json.put("chapter_id", mChapterId.toString())
            // As above, the JSON is only printed in debuggable builds before being passed to
            // SensorLog.
            if (LogUtils.isDebuggable())
                LogUtils.d("json : $json")
            SensorLog.getInstance().logEvent("ydqhyjstc", json)
        } catch (e: JSONException) {
            LogUtils.d("JSONException")
        }
    }
}
