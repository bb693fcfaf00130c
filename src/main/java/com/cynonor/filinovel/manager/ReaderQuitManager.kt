/*
 * Keeps reader-quit settings and push-book state in one process-wide instance, created lazily
 * under a lock. The quit config, the push-book model and the dialog-shown flag live only in
 * memory. The pushed book ids, a total count and a day count persist in SpData under fixed keys.
 * The ids are stored as one underscore-joined string: addPushBookId appends to it and
 * getPushBookIdArray splits it back. reset clears the ids and the day count but keeps the total
 * count.
 */
package com.cynonor.filinovel.manager

import android.text.TextUtils
import com.module.common.utils.LogUtils
import com.module.common.utils.SpData
import com.cynonor.filinovel.model.PushBookModel
import com.cynonor.filinovel.model.ReaderGlobalConfig

class ReaderQuitManager private constructor() {

    var quitRetain: ReaderGlobalConfig.ReaderQuitRetain? = null//拿到推书数据
    var pushBookModel: PushBookModel? = null
    /**
     * This flag is held only in memory, so it starts as false again in each new process.
     */
    var pushBookDialogShown = false
    val pushBookIdsKey = "sp.activity_push_book_ids" //书籍ID
    val pushBookCountKey = "sp.activity_push_book_count"
    val pushBookDayCountKey = "sp.activity_push_book_day_count"

    companion object{
        /**
         * SYNCHRONIZED mode makes concurrent first calls to getInstance still build exactly one
         * instance.
         */
        val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ReaderQuitManager()
        }

        fun getInstance() = lazyInstance.value
    }


    fun getPushBookIdArray(): Array<String> {
        val intactPushBookIds = getPushBookIds()

        // For example, a stored "12_34" gives ["12", "34"], and a string without "_" comes back as
        // a single element.
        return if (intactPushBookIds.contains("_")) {
            intactPushBookIds.split("_").toTypedArray()
        } else arrayOf(intactPushBookIds)
    }

    fun getPushBookIds(): String {
        return SpData.getString(pushBookIdsKey, "")
    }

    fun getPushBookDayCount(): Int {
        return SpData.getInt(pushBookDayCountKey, 0)
    }

    fun getPushBookCount(): Int {
        return SpData.getInt(pushBookCountKey, 0)
    }

    fun reset() {
        clearPushBookIds()
        setPushBookDayCount(0)
    }

    fun clearPushBookIds() {
        SpData.putString(pushBookIdsKey, "")
    }

    fun addPushBookId(id: String) {
        val intactPushBookIds = getPushBookIds()
        var currentIds = id
        if (!TextUtils.isEmpty(intactPushBookIds)) {
            // An id already among the stored ids is not appended again. An id containing "_" would
            // split apart when read back.
            currentIds = if (!intactPushBookIds.split("_").contains(id)) {
                "$intactPushBookIds" + "_" + "$id"
            } else intactPushBookIds
        }
        LogUtils.d("""setPushBookDialogIds: $currentIds""")
        SpData.putString(pushBookIdsKey, currentIds)
    }

    fun setReaderQuitRetain(readerQuitRetain: ReaderGlobalConfig.ReaderQuitRetain) {
        this.quitRetain = readerQuitRetain
    }

    /**
     * These setters overwrite the stored value. Nothing here increments the counts, so callers
     * must pass the new total.
     */
    fun setPushBookDayCount(currentTotalCount:Int) {
        SpData.putInt(pushBookDayCountKey, currentTotalCount)
    }

    fun setPushBookCount(currentTotalCount:Int) {
        SpData.putInt(pushBookCountKey, currentTotalCount)
    }
}
