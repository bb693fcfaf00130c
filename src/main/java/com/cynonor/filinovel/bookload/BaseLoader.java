/*
 * Fetches chapter lists and chapter order info from RequestApiLib and keeps the local chapter
 * table in step with them. Network results arrive in BaseObserver callbacks and are forwarded to a
 * LoadChapterAndOrderListener. Database work, such as merging fetched chapters or clearing stored
 * chapter files, is handed to GnSchedulers.child and reported through an optional MutableLiveData
 * or an RxBus event. loadChapterList feeds mergeChapters, which delegates to mergeChaptersAsync.
 * loadChaptersAndOrder also updates MemberManager and adds the book to the shelf when
 * isFnMemberUnlocked holds.
 */
package com.cynonor.filinovel.bookload;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.module.common.db.DBUtils;
import com.module.common.db.entity.Chapter;
import com.module.common.db.manager.ChapterManager;
import com.module.common.net.BaseObserver;
import com.module.common.net.GnSchedulers;
import com.module.common.rxbus.RxBus;
import com.module.common.utils.ALog;
import com.module.common.utils.BusEvent;
import com.module.common.utils.FileUtils;
import com.module.common.utils.ListUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.StringUtil;
import com.cynonor.filinovel.manager.MemberManager;
import com.cynonor.filinovel.model.ChapterListInfo;
import com.cynonor.filinovel.model.ChapterOrderInfo;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ReaderUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BaseLoader {
    /**
     * The path is built once when the class is initialised, so later changes to the value returned
     * by getAppRootFilePath are not reflected here.
     */
    public static final String bookDirPath = FileUtils.getAppRootFilePath() + "novel/books/";

    public void logLoadTag(String msg) {
        ALog.d("load_tag",msg);
    }

   /**
    * Clears the stored content of the given chapters of one book. Each chapter found with
    * isDownload "0" has its file deleted, isDownload set to "1" and filePath emptied, and all
    * changed rows are then written in a single updateChapters call. An empty id list returns
    * before any work, so liveData is not posted.
    */
   public void deleteChapterContents(List<Long> chapterIds, MutableLiveData<Boolean> liveData,String bookId) {
        if (ListUtils.isEmpty(chapterIds)) {
            return;
        }

        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                List<Chapter> chapters = new ArrayList<>();
                for (long chapterId : chapterIds) {
                    Chapter ch=DBUtils.getChapterInstance().findChapterInfo(bookId,chapterId);
                    // The null check skips ids that have no row for this book. Chapters whose flag
                    // is anything other than "0" are left untouched.
                    if(ch!=null && TextUtils.equals(ch.isDownload,"0")){
                        FileUtils.delete(ch.filePath);
                        ch.isDownload="1";
                        ch.filePath="";
                        chapters.add(ch);
                    }

                }

                if (!ListUtils.isEmpty(chapters)) {
                    DBUtils.getChapterInstance().updateChapters(chapters);
                }

                // liveData is posted true once the loop ends, even when no chapter changed.
                // postValue is used because this code runs inside the GnSchedulers task and not on
                // the caller's path.
                if (liveData != null) {
                    liveData.postValue(true);
                }

               LogUtils.d("删除-章节内容-结束时间 "  );
            }
        });
    }

    /**
     * onStart fires synchronously before the request is issued. Then onError or onSuccess comes
     * from the request callbacks, or onError(17, "STATUS_ERROR") if issuing the request throws.
     */
    public interface LoadChapterAndOrderListener {
        void onStart();

        void onError(int status, String msg);

        void onSuccess(ChapterOrderInfo data);
    }

    /**
     * Returns true only when the response needs no order, its list is non-empty and the first
     * chapter has buyWay "FnMember", fnMember and fnMemberStatus are both 1, and the book is not
     * already on the shelf. For example, needOrder false, fnMember 1 and fnMemberStatus 0 gives
     * false.
     */
    public final boolean isFnMemberUnlocked(ChapterOrderInfo data, String bookId) {
        if (data != null && !data.needOrder && !ListUtils.isEmpty(data.list)) {
            Chapter chapter = data.list.get(0);
            if (data.fnMember == 1 && data.fnMemberStatus == 1
                    && chapter != null && TextUtils.equals(chapter.buyWay, "FnMember")
                    && !ReaderUtils.isInShelf(bookId)) {
                return true;
            }
        }
        return false;
    }

    public void loadChaptersAndOrder(String bookId, int currChapterIndex, List<Long> chapterIds,
                                        boolean isReached, boolean isUseCoin, boolean isNeedChapters,
                                        String fnCode,boolean isUseBalance,LoadChapterAndOrderListener listener) {
        // Without a listener nothing is requested, because the results would have nowhere to go.
        if (listener == null) {
            return;
        }

        listener.onStart();

        try {
            RequestApiLib.getInstance().loadChaptersOrder(bookId, chapterIds, isReached, isUseCoin, currChapterIndex, fnCode,isUseBalance,isNeedChapters, new BaseObserver<ChapterOrderInfo>() {
                @Override
                public void onFailure(int status, String message) {
                    listener.onError(status, message);
                }

                @Override
                public void onSuccess(ChapterOrderInfo data) {
                    // A null response skips the member update and the shelf check, but it is still
                    // passed to onSuccess.
                    if (data != null) {
                        MemberManager.getInstance().updateFnMember2(data.fnMember, data.fnMemberStatus,"BaseLoader-loadChapters");
                        // The shelf check runs through GnSchedulers.child, so listener.onSuccess
                        // may be called before the book is added to the shelf.
                        GnSchedulers.child(() -> {
                            if(isFnMemberUnlocked(data, bookId)){
                                LogUtils.d("FnMember unlocked, Auto Add2Shelf.");
                                DBUtils.getBookInstance().addBookShelf(bookId);
                                ReaderUtils.addBookToShelf(bookId);
                                RxBus.getDefault().post(new BusEvent(10094, bookId));
                            }
                        });
                    }

                    listener.onSuccess(data);
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while issuing the request land here. Failures reported later
            // arrive through onFailure with the observer's status.
            ALog.e("pay Exception---------------" + e.getMessage());
            listener.onError(17, "STATUS_ERROR");
        }
    }

    /**
     * Uses the same listener flow as loadChaptersAndOrder, but the response is forwarded
     * unchanged, with no member update and no shelf check.
     */
    public void loadChapterOrder(String bookId, int isNeed, long start, String fnCode,
                                    LoadChapterAndOrderListener listener) {
        if (listener == null) {
            return;
        }

        listener.onStart();

        try {
            RequestApiLib.getInstance().loadChapterOrder(bookId, start, isNeed, fnCode, new BaseObserver<ChapterOrderInfo>() {
                @Override
                public void onFailure(int status, String message) {
                    listener.onError(status, message);
                }

                @Override
                public void onSuccess(ChapterOrderInfo data) {
                    listener.onSuccess(data);
                }
            });
        } catch (Exception e) {
            ALog.e("pay Exception---------------" + e.getMessage());
            listener.onError(17, "STATUS_ERROR");
        }
    }

    /**
     * Merges fetched chapters into the stored chapters of bookId by matching id. Matched rows are
     * updated in place and unmatched ones are inserted. All stored chapters are loaded into a
     * HashMap once, so each incoming chapter costs one map lookup. An empty input returns before
     * liveData or the RxBus event is touched.
     */
    public void mergeChaptersAsync(List<Chapter> chapterList, MutableLiveData<Boolean> liveData,
                                      String bookId, boolean notifyChapterReady) {
        if (ListUtils.isEmpty(chapterList)) {
            return;
        }

        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                List<Chapter> insertList = new ArrayList<>();
                List<Chapter> updateList = new ArrayList<>();
                List<Chapter> chapters = new ArrayList<>();

                HashMap<Long, Chapter> chapterHashMap = new HashMap<>();
                List<Chapter> chaptersTmp = ChapterManager.getInstance().findAllByBookId(bookId);
                for (Chapter chapter : chaptersTmp) {
                    chapterHashMap.put(chapter.id, chapter);
                }

                // If the same id appears twice in chapterList and is already stored, the one
                // stored object is updated twice and added to updateList twice. If that id is not
                // stored, it is inserted twice.
                for (Chapter chapter : chapterList) {
                    Chapter temp = chapterHashMap.get(chapter.id);
                    if (temp != null) {
                        temp.id = chapter.id;
                        temp.nextChapterId = chapter.nextChapterId;
                        temp.prevChapterId = chapter.prevChapterId;
                        temp.chapterName = chapter.chapterName;
                        temp.index = chapter.index;
                        temp.price = chapter.price;

                        // An empty incoming buyWay keeps the stored value, so a response that
                        // lacks it does not wipe it.
                        if(!StringUtil.isEmpty(chapter.buyWay)){
                            temp.buyWay=chapter.buyWay;
                        }

                        temp.payWay = chapter.payWay;
                        temp.consumeType = chapter.consumeType;
                        temp.formatType = chapter.formatType;
                        temp.type = chapter.type;
                        // isRead can only be changed to "0" by incoming data. If stored is "1" and
                        // incoming is "1" or null, the result stays "1". If incoming is "0", it
                        // becomes "0".
                        if("0".equals(chapter.isRead)){
                            temp.isRead=chapter.isRead;
                        }
                        temp.charged = chapter.charged;
                        updateList.add(temp);
                    } else {
                        insertList.add(chapter);
                    }
                }

                LogUtils.d("删除-处理更新数据-结束时间： " + System.currentTimeMillis());

                // Inserts run before updates, and each list is written only when it is non-empty.
                if (!ListUtils.isEmpty(insertList)) {
                    DBUtils.getChapterInstance().insertChapters(insertList);
                }

                if (!ListUtils.isEmpty(updateList)) {
                    DBUtils.getChapterInstance().updateChapters(updateList);
                }

                if (liveData != null) {
                    liveData.postValue(true);
                }
                // The 10050 event is posted only when the caller asks for it. loadChapterList
                // passes false.
                if (notifyChapterReady) {
                    RxBus.getDefault().post(new BusEvent(10050));
                }
               LogUtils.d("删除-结束时间： "+ System.currentTimeMillis());
            }
        });
    }

    /**
     * This variant has no LiveData, so callers get no completion signal apart from the optional
     * RxBus event.
     */
    public void mergeChapters(List<Chapter> chapterList, String bookId, boolean notifyChapterReady) {
        mergeChaptersAsync(chapterList, null, bookId, notifyChapterReady);
    }

    /**
     * Fetches a chapter range for the book and merges it without notifying. Failures are ignored
     * and nothing is merged.
     */
    public void loadChapterList(String bookId, int index, long endChapterId) {
        RequestApiLib.getInstance().getChapterList(bookId, index, endChapterId, new BaseObserver<ChapterListInfo>() {
            @Override
            public void onFailure(int status, String message) {

            }

            @Override
            public void onSuccess(ChapterListInfo data) {
                if (data != null) {
                    mergeChapters(data.list, bookId, false);
                }
            }
        });
    }
}
