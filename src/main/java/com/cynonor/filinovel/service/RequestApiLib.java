/*
 * Turns calls from the rest of the app into network requests. Each request method packs its
 * arguments into a HashMap of named parameters and picks a method on the RequestService proxy made
 * by api.createBase. It passes the resulting Observable through api.async and subscribes the
 * caller's BaseObserver to it. One instance is shared through getInstance; it holds only the
 * application context, and the request methods store nothing between calls. A few methods read
 * stored values from SpData, and clearInbox writes a timestamp there before its request. Some
 * service methods, such as addComment, updateExtendInfo and updateUserChannel, are reached from
 * two or three methods here, each sending a different set of keys.
 */
package com.cynonor.filinovel.service;

import android.content.Context;
import android.text.TextUtils;

import com.lib.http.HttpGlobal;
import com.lib.http.api.RequestApi;
import com.lib.http.model.BaseEntity;
import com.module.common.base.model.DialogActivityModel;
import com.module.common.base.model.UserInfo;
import com.module.common.net.BaseObserver;
import com.module.common.net.Global;
import com.module.common.utils.AppUtils;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.model.ActivityCheckModel;
import com.cynonor.filinovel.model.AuthorCommunityModel;
import com.cynonor.filinovel.model.FollowModel;
import com.cynonor.filinovel.model.FollowRecordsBean;
import com.cynonor.filinovel.model.FollowingListModel;
import com.cynonor.filinovel.model.NotifyMessageModel;
import com.cynonor.filinovel.model.SensitiveWordsModel;
import com.cynonor.filinovel.model.WaitModel;
import com.cynonor.filinovel.model.AuthorModel;
import com.cynonor.filinovel.model.AuthorNewInfo;
import com.cynonor.filinovel.model.BasicUserInfo;
import com.cynonor.filinovel.model.BizInfo;
import com.cynonor.filinovel.model.BookDetailInfo;
import com.cynonor.filinovel.model.BookEndRecommendModel;
import com.cynonor.filinovel.model.BookStoreModel;
import com.cynonor.filinovel.model.BootStrpModel;
import com.cynonor.filinovel.model.BulkOrderInfo;
import com.cynonor.filinovel.model.CategoryModel;
import com.cynonor.filinovel.model.CategorySecondListModel;
import com.cynonor.filinovel.model.ChapterListInfo;
import com.cynonor.filinovel.model.ChapterOrderInfo;
import com.cynonor.filinovel.model.ChapterVo;
import com.cynonor.filinovel.model.CommentPopModel;
import com.cynonor.filinovel.model.CommentsInfo;
import com.cynonor.filinovel.model.EmailModel;
import com.cynonor.filinovel.model.ExpenseModel;
import com.cynonor.filinovel.model.GemsHistoryModel;
import com.cynonor.filinovel.model.GenresModel;
import com.cynonor.filinovel.model.InboxListModel;
import com.cynonor.filinovel.model.InnerModel;
import com.cynonor.filinovel.model.MoreAwardedBooksModel;
import com.cynonor.filinovel.model.MoreContestModel;
import com.cynonor.filinovel.model.NewShelfOperation;
import com.cynonor.filinovel.model.OperationBookInfo;
import com.cynonor.filinovel.model.OperationFirstChapter;
import com.cynonor.filinovel.model.OriginalCoverModel;
import com.cynonor.filinovel.model.OtherResultInfo;
import com.cynonor.filinovel.model.ParagraphInfo;
import com.cynonor.filinovel.model.PushBookModel;
import com.cynonor.filinovel.model.QuickBookModel;
import com.cynonor.filinovel.model.RankHistoryModel;
import com.cynonor.filinovel.model.RankModel;
import com.cynonor.filinovel.model.ReadRecordsModel;
import com.cynonor.filinovel.model.ReaderGlobalConfig;
import com.cynonor.filinovel.model.ReaderRecommendModel;
import com.cynonor.filinovel.model.RechargeInfo;
import com.cynonor.filinovel.model.RecordModel;
import com.cynonor.filinovel.model.SearchRecommends;
import com.cynonor.filinovel.model.SearchResultModel;
import com.cynonor.filinovel.model.ShareUrlModel;
import com.cynonor.filinovel.model.ShelfAdded;
import com.cynonor.filinovel.model.SimpleBook;
import com.cynonor.filinovel.model.SkusModel;
import com.cynonor.filinovel.model.StatisticInfo;
import com.cynonor.filinovel.model.StoreNavModel;
import com.cynonor.filinovel.model.StoreSecondaryInfo;
import com.cynonor.filinovel.model.SyncBookShelf;
import com.cynonor.filinovel.model.TagGatherBean;
import com.cynonor.filinovel.model.TagSearchBean;
import com.cynonor.filinovel.model.TopFansModel;
import com.cynonor.filinovel.model.UpDataBookModel;
import com.cynonor.filinovel.model.UpdateUserInfo;
import com.cynonor.filinovel.model.WebContestModel;
import com.cynonor.filinovel.model.WritCalendarModel;
import com.cynonor.filinovel.model.hideUserCommentModel;
import com.cynonor.filinovel.viewmodels.StoreWriteDeleteBook;
import com.cynonor.filinovel.viewmodels.StoreWriterBookList;
import com.cynonor.filinovel.viewmodels.WriterActivitiesInfo;
import com.cynonor.filinovel.viewmodels.WriterBookDetail;
import com.cynonor.filinovel.viewmodels.WriterBookRestoreModel;
import com.cynonor.filinovel.viewmodels.WriterGenreInfo;
import com.cynonor.filinovel.viewmodels.WriterInfoTotalModel;
import com.cynonor.filinovel.viewmodels.WriterSkipModel;
import com.cynonor.filinovel.viewmodels.WriterTagsInfo;
import com.cynonor.filinovel.viewmodels.WritingChapterModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Api requests of the app
 */
public class RequestApiLib {

    /**
     * Set once in the constructor. No request method in this class reads it.
     */
    public Context appContext;
    /**
     * Marked volatile so that the double-checked locking in getInstance sees a fully built object.
     * Without volatile, another thread could read a non-null reference before the constructor had
     * finished.
     */
    public static volatile RequestApiLib instance;

    /**
     * Keeps the application context rather than the one passed in. On Android this means the
     * shared instance does not keep an Activity or Service alive after it is destroyed.
     */
    public RequestApiLib(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /**
     * The context only matters on the first call that creates the instance. Later calls return the
     * existing object and ignore the argument, so passing a different context then has no effect.
     */
    public static RequestApiLib getInstance(Context context) {
        // The first null check avoids taking the lock once the instance exists. The second check,
        // inside the lock, stops two threads that both saw null from each building an instance.
        if (null == instance) {
            synchronized (RequestApiLib.class) {
                if (null == instance) {
                    instance = new RequestApiLib(context);
                }
            }
        }
        return instance;
    }

    /**
     * Convenience overload that passes Global.getApplication() as the context. That value is only
     * used if no instance has been created yet.
     */
    public static RequestApiLib getInstance() {
        return getInstance(Global.getApplication());
    }


    /**
     * function：Recharge information
     */
    public void getRechargeInfo(String tag, BaseObserver<RechargeInfo> observer) {
        // The currency code is read from SpData on every call. A currency stored after an earlier
        // request is therefore picked up by the next one. loadChaptersOrder sends the same value.
        HashMap<String, Object> params = new HashMap<>();
        params.put("priceCurrencyCode", SpData.getCurrencyCode());

        // Every request method fetches the RequestApi and creates the RequestService proxy anew on
        // each call. This class caches neither of them.
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .getRechargeList(params)).subscribe(observer);
    }

    /**
     * Sends bookId and rid to the getBookElements endpoint. The observer receives the combined
     * WriterInfoTotalModel.
     */
    public void getWriterInfoTotal(String bookId,String rid,BaseObserver<WriterInfoTotalModel> observer){
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("rid",rid);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .getBookElements(params)).subscribe(observer);
    }

    /**
     * The service call takes no parameter map. Only the observer is passed in, and the result is
     * typed as BasicUserInfo.
     */
    public void getUserInfo(BaseObserver<BasicUserInfo> observer) {
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .getUserInfo()).subscribe(observer);
    }

    /**
     * function：Report the exposure of a comment pop-up window
     */
    public void reportPopExposure(String id, String uniqueKey, BaseObserver observer) {
        // Both keys are put into the map as given. Neither is checked here for null or for being
        // empty before the request is made.
        HashMap<String, Object> params = new HashMap<>();
        // The same id and uniqueKey pair is used by receivePopAward, which reports conversion
        // instead of exposure.
        params.put("id", id);
        params.put("uniqueKey", uniqueKey);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .reportPopExposure(params)).subscribe(observer);
    }

    /**
     * function：Report the conversion of a comment pop-up window
     */
    public void receivePopAward(String id, String uniqueKey, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        // Same parameters as reportPopExposure, but sent to the conversion endpoint.
        params.put("id", id);
        params.put("uniqueKey", uniqueKey);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .receivePopAward(params)).subscribe(observer);
    }

    /**
     * function： Obtain the share link of a book
     */
    public void getShareUrl(String bookId, BaseObserver<ShareUrlModel> observer) {
        // A single key is sent. The observer receives a ShareUrlModel built from the response.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .getShareUrl(params)).subscribe(observer);
    }

    /**
     * function：Transfer file information of the chapters
     */
    public void submitChapterFile(String bookId, String chapterId, String filePath, BaseObserver<Object> observer) {
        // Only the three strings are sent to editChapterContent. This method reads and uploads no
        // file data itself; filePath is just a string value in the map.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        params.put("filePath", filePath);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .editChapterContent(params)).subscribe(observer);
    }

    /**
     * Takes no parameters. The result type is the nested Info class of DialogActivityModel, not
     * the model that getDialogActivities returns.
     */
    public void getDialogInfo(BaseObserver<DialogActivityModel.Info> observer) {
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class).getActivityBonus())
                .subscribe(observer);
    }

    public void unregisterUser(BaseObserver observer) {
        // An empty map is still created and passed, because the service method takes a parameter
        // map even though nothing is put into it.
        HashMap<String, Object> params = new HashMap<>();

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .unregisterUser(params)).subscribe(observer);
    }

    /**
     * function:display dialogue object
     */
    public void getDialogActivities(BaseObserver<DialogActivityModel> observer) {
        // Four values stored earlier in SpData are read on each call. They tell the server which
        // dialogs, which screen and which pendants were last shown.
        String excludedIds = SpData.getDialogIds();
        String screenId = SpData.getSpScreenId();
        String shelfPendantId = SpData.getLastShelfPendantId();
        String storePendantId = SpData.getLastStorePendantId();
        // The stored ids are one underscore-joined string. For example, "3_7_9" becomes the list
        // "3", "7", "9". Arrays.asList returns a fixed-size list backed by the split array.
        List<String> excludeActivityIds = Arrays.asList(excludedIds.split("_"));
        HashMap<String,Object>params=new HashMap<>();
        // The ids go as a list under excludeActivityIds. The three single values go under their
        // own keys: the store pendant id as latestPendantBooksId and the shelf pendant id as
        // latestPendantLibraryId.
        params.put("excludeActivityIds", excludeActivityIds);
        params.put("latestScreenId",screenId);
        params.put("latestPendantBooksId", storePendantId);
        params.put("latestPendantLibraryId",shelfPendantId);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .getActivity(params)).subscribe(observer);
    }

    /**
     * The chapterId argument is sent under the key startChapterId, together with offset and
     * source. This goes to downloadChaptersBatch; loadChaptersOrder instead sends a list of
     * chapter ids to loadChapterV2.
     */
    public void loadChapterOrder(String bookId, long chapterId,int offset,String source, BaseObserver<ChapterOrderInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("startChapterId", chapterId);
        params.put("offset",offset);
        params.put("source",source);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .downloadChaptersBatch(params)).subscribe(observer);
    }

    /**
     * Sends the book and one chapter id to getDownloadOrders. The observer receives a
     * BulkOrderInfo.
     */
    public void getBulkOrderInfo(String bookId, long chapterId, BaseObserver<BulkOrderInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                        .getDownloadOrders(params))
                .subscribe(observer);
    }

    /**
     * Paging is given by the caller here as pageNo and pageSize. bookCoverId and language select
     * which covers the getBookTypeCover endpoint lists.
     */
    public void getOriginalCovers(String language,int bookCoverId,int pageNo,int pageSize,BaseObserver<OriginalCoverModel>observer){
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        HashMap<String, Object> params = new HashMap<>();
        params.put("language",language);
        params.put("bookCoverId",bookCoverId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);

        api.async(api.createBase(RequestService.class)
                        .getBookTypeCover(params))
                .subscribe(observer);
    }
    /**
     * function： Obtain the book information of the author's center
     */
    public void getWriterBookDetail(String bookId, BaseObserver<WriterBookDetail> observer) {
        // Uses the edit-detail endpoint, so the result is the writer-side view of the book, a
        // WriterBookDetail.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .getBookEditDetail(params)).subscribe(observer);
    }

    /**
     * function：Tags of a writer's book
     */
    public void getWriterTags(String bookId, String language, String rid, int typeTwoId, BaseObserver<WriterTagsInfo> observer) {
        // typeTwoId is sent next to bookId, language and rid when asking getBookLabels for the
        // tags.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("language", language);
        params.put("rid", rid);
        params.put("typeTwoId", typeTwoId);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                        .getBookLabels(params))
                .subscribe(observer);
    }
    /**
     * function：Genres of a writer's book
     */
    public void getWriterGenre(String bookId, String language,String rid, BaseObserver<WriterGenreInfo> observer) {
        // Same bookId, language and rid keys as getWriterTags, but without a type id, sent to
        // getBookTypes.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("language", language);
        params.put("rid", rid);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                        .getBookTypes(params))
                .subscribe(observer);
    }

    /**
     * function:Activities of a writer's book
     */
    public void getWriterActivities(String bookId, String language, String rid, int typeId, BaseObserver<WriterActivitiesInfo> observer) {
        // The single int typeId is put under the key typeIds before calling getEssayActivities.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("language", language);
        params.put("rid", rid);
        params.put("typeIds", typeId);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                        .getEssayActivities(params))
                .subscribe(observer);
    }

    /**
     * Sends the chapterCount and latestChapterId the caller already has, together with bookId, to
     * getChapterList.
     */
    public void getChapterList(String bookId, int chapterCount, long latestChapterId, BaseObserver<ChapterListInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterCount", chapterCount);
        params.put("latestChapterId", latestChapterId);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .getChapterList(params)).subscribe(observer);
    }

    /**
     * function：Book details
     */
    public void getBookDetail(String bookId, List<String> bookIds, BaseObserver<BookDetailInfo> observer) {
        // A single bookId and a list of bookIds are both put into the map. Either may be null; the
        // map keeps null values as they are.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("bookIds", bookIds);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .getBookDetail(params)).subscribe(observer);
    }

    /**
     * function：Add a book to the shelf
     */
    public void addToShelf(String bookId, BaseObserver<ShelfAdded> observer) {
        // One key is sent. The observer receives a ShelfAdded result.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .addToShelf(params)).subscribe(observer);
    }

    /**
     * function：Praise a chapter comment ("1") or a note comment
     */
    public void praiseChapter(String bookId, String chapterId, boolean praise, String type, BaseObserver observer) {
        // praise is sent as a boolean, so the same call is used both to set and to clear a praise.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        params.put("praise", praise);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        RequestService requestService = api.createBase(RequestService.class);
        // TextUtils.equals is null-safe. A type of exactly "1" goes to praiseChapterComment; any
        // other value, including null, goes to praiseNoteComment. Both use the same parameter map.
        api.async(TextUtils.equals(type, "1") ? requestService.praiseChapterComment(params)
                : requestService.praiseNoteComment(params)).subscribe(observer);
    }

    /**
     * function：Book Comments
     */
    public void getComments(String bookId, int page, String pageSize, String level, long chapterId, String referId, String paragraphId, BaseObserver<CommentsInfo> observer) {
        // page is an int but pageSize is a String. The map takes Object values, so both are
        // accepted. level, referId and paragraphId narrow which comments getBookComments returns.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("pageNo", page);
        params.put("pageSize", pageSize);
        params.put("chapterId", chapterId);
        params.put("level", level);
        params.put("referId", referId);
        params.put("paragraphId", paragraphId);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                        .getBookComments(params))
                .subscribe(observer);
    }

    /**
     * function：Add a comment
     */
    public void addComment(String bookId, long chapterId, String content, int referId, int type, int rate, String paragraphId, BaseObserver observer) {
        // All seven values go to addComment. publishParagraphComment calls the same endpoint with
        // type fixed to 4 and without a rate key.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("content", content);
        params.put("referId", referId);
        params.put("chapterId", chapterId);
        params.put("paragraphId", paragraphId);
        params.put("type", type);
        params.put("rate", rate);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .addComment(params)).subscribe(observer);
    }

    /**
     * An empty map is passed. The observer is typed as a list of CommentPopModel rather than a
     * single model.
     */
    public void getCommentPopList(BaseObserver<List<CommentPopModel>> observer) {
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        HashMap<String, Object> params = new HashMap<>();

        api.async(api.createBase(RequestService.class)
                .getCommentPop(params)).subscribe(observer);
    }

    /**
     * function：Obtain the writing calendar of the writer's center
     */
    public void getWritCalendar(String bookId, String month, BaseObserver<WritCalendarModel> observer) {
        // month is a String passed as given. No format is checked here before calling
        // updateCalendar.
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("month", month);

        api.async(api.createBase(RequestService.class)
                .updateCalendar(params)).subscribe(observer);
    }


    /**
     * function：Update the sync cache interface
     */
    public void updateBooks(List<SimpleBook> list, BaseObserver<UpDataBookModel> observer) {
        // The list is sent under bookChapters to getShelfStatus. syncBookShelf puts its paintings
        // list under the same key.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookChapters", list);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .getShelfStatus(params)).subscribe(observer);
    }

    /**
     * function：Set the draft status of a chapter
     */
    public void updateChapterDraftStatus(String bookId, String chapterId, String status, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        // A single chapterId is wrapped in a one-element list, because the value is sent under the
        // plural key chapterIds.
        List<String> ids = new ArrayList<>();
        ids.add(chapterId);
        params.put("chapterIds", ids);
        params.put("chapterDraftStatusEnum", status);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .updateChapterStatus(params)).subscribe(observer);
    }

    /**
     * function：Clear the status of re editing
     */
    public void updateChapterStatusCode(String bookId, String chapterId, int status, BaseObserver observer) {
        // status is an int here and goes to restoreChapterEdit. updateChapterStatus takes a String
        // status and calls deleteChapter instead.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        params.put("status", status);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .restoreChapterEdit(params)).subscribe(observer);
    }

    /**
     * function：Leave reviews
     */
    public void submitReview(String content, int ratings, BaseObserver observer) {
        // content and ratings are the only keys sent to submitFeedback. No book or user id is
        // added by this method.
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", content);
        params.put("ratings", ratings);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                        .submitFeedback(params))
                .subscribe(observer);
    }

    /**
     * function：New Chapter Release Interface
     */
    public void saveChapterVo(String bookId, ChapterVo chapterVo, BaseObserver observer) {
        // The ChapterVo object is put into the map whole, under chapterVo, next to bookId.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);

        params.put("chapterVo", chapterVo);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .saveChapter(params)).subscribe(observer);
    }

    /**
     * function：The chapters of a writer's book
     */
    public void getWritingChapters(String bookId, int chapterType, int pageNo, BaseObserver<WritingChapterModel> observer) {
        // chapterType and pageNo choose which page of the writer's chapter list getChapterEditList
        // returns.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterType", chapterType);
        params.put("pageNo", pageNo);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .getChapterEditList(params)).subscribe(observer);
    }

    /**
     * The observer is typed String, so the custom config for the given type comes back as a string
     * rather than a model.
     */
    public void getDataByType(String type, BaseObserver<String> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .getCustomConfig(params)).subscribe(observer);
    }

    /**
     * Sends an empty map to asyncApp. The raw BaseObserver leaves the result type unchecked at
     * compile time.
     */
    public void getDefaultConfig(BaseObserver observer) {
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        HashMap<String, Object> params = new HashMap<>();

        api.async(api.createBase(RequestService.class)
                        .asyncApp(params))
                .subscribe(observer);
    }

    /**
     * function：Obtain the result of the start boot request
     */
    public void getBootstrap(String anonymousId, String distinctId, boolean firstInstall, BaseObserver<BootStrpModel> observer) {
        // The device model and OS info come from AppUtils and are sent as sysModel and os,
        // together with the caller's ids and the firstInstall flag.
        String model = AppUtils.getModel();
        String osInfo = AppUtils.getOSInfo();
        HashMap<String, Object> params = new HashMap<>();
        params.put("firstInstall", firstInstall);
        params.put("anonymousId", anonymousId);
        params.put("distinctId", distinctId);
        params.put("os", osInfo);
        params.put("sysModel", model);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .bootstrapApp(params)).subscribe(observer);
    }

    /**
     * function：Update User Mailbox
     */
    public void sendEmailCode(String email, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        // Only the email is sent, to the email guide endpoint.
        params.put("email", email);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                        .submitEmailGuide(params))
                .subscribe(observer);
    }

    /**
     * language is the only key sent to skipBookCreate.
     */
    public void getWriterSkip(String language, BaseObserver<WriterSkipModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("language", language);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .skipBookCreate(params)).subscribe(observer);
    }

    /**
     * function: Records of the given type (1, 2 or 3); other types send no request
     */
    public void getRecords(int type, int pageNo, BaseObserver<RecordModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        // The page size is fixed at 15 for all three record types; callers choose only pageNo.
        params.put("pageSize", 15);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        // The service proxy is created before the type is checked, so even a type that returns
        // early has already built it.
        RequestService requestService = api.createBase(RequestService.class);
        Observable<BaseEntity<RecordModel>> request;
        // Type 1 is the recharge records, 2 the reward list and 3 the purchase history. Every other
        // type returns before anything is subscribed, so the observer gets no callback at all.
        if (type == 1) {
            request = requestService.getRechargeRecords(params);
        } else if (type == 2) {
            request = requestService.getRewardList(params);
        } else {
            if (type != 3) {
                return;
            }
            request = requestService.getPurchaseHistory(params);
        }

        api.async(request).subscribe(observer);
    }

    /**
     * function: Top Fan list
     */
    public void getTopFans(String bookId, int pageNo, int pageSize, String rid, BaseObserver<TopFansModel> observer) {
        // Caller-chosen paging plus bookId and rid are sent to getGemFansRank.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("rid", rid);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                        .getGemFansRank(params))
                .subscribe(observer);
    }

    /**
     * function：Reading Gem History
     */
    public void getGemsHistory(String bookId, int page, int pageSize, BaseObserver<GemsHistoryModel> observer) {
        // The bookId argument is sent under the key rid; no bookId key is added.
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", page);
        params.put("pageSize", pageSize);
        params.put("rid", bookId);

        api.async(api.createBase(RequestService.class)
                .getGemHistory(params)).subscribe(observer);
    }

    /**
     * Sends the book and chapter ids to initReader. The observer receives a ReaderGlobalConfig.
     */
    public void getReaderConfig(String bookId, String chapterId, BaseObserver<ReaderGlobalConfig> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .initReader(params)).subscribe(observer);
    }

    /**
     * function：Recommended books
     */
    public void deleteShelfBooks(List<String> bookIds, List<String> recommendBookIds, BaseObserver<Object> observer) {
        // Sends both id lists to deleteShelfBatch. The observer is typed Object, so the response
        // is not mapped to a model here.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookIds", bookIds);
        params.put("recommendBookIds", recommendBookIds);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                        .deleteShelfBatch(params))
                .subscribe(observer);
    }

    /**
     * function：Inbox letters
     */
    public void getInboxList(int pageNo, String pageSize, int queryLetterType, BaseObserver<InboxListModel> observer) {
        // page number is an int and page size a String. queryLetterType selects which letters
        // getLetterList returns.
        HashMap<String, Object> params = new HashMap<>();
        params.put("queryLetterType", queryLetterType);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                        .getLetterList(params))
                .subscribe(observer);
    }

    /**
     * function:Google source data
     */
    public void getReferrerInfo(String referrerUrl, BaseObserver<HashMap<String,Object>> observer) {
        // The observer receives the response as a raw HashMap of String to Object rather than a
        // model class.
        HashMap<String, Object> params = new HashMap<>();
        params.put("referrerUrl", referrerUrl);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                        .getGoogleReferrer(params))
                .subscribe(observer);
    }

    public void getPushBooks(String bookId, String[] recentBookIds, int pageNo, BaseObserver<PushBookModel> observer) {
        // recentBookIds is put into the map as the array itself, not as a List.
        HashMap<String, Object> params = new HashMap<>();
        params.put("recentBookIds", recentBookIds);
        params.put("bookId", bookId);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        // The page size is fixed at 5 here, while the caller chooses pageNo.
        params.put("pageSize", 5);
        params.put("pageNo", pageNo);

        api.async(api.createBase(RequestService.class)
                        .getQuitRetain(params))
                .subscribe(observer);
    }

    /**
     * function：Report a share
     */
    public void recordShare(int type, String bookId, String shareCode, BaseObserver observer) {
        // The share record goes to addChapterBonus with type, bookId and shareCode.
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("bookId", bookId);
        params.put("shareCode", shareCode);

        api.async(api.createBase(RequestService.class)
                        .addChapterBonus(params))
                .subscribe(observer);
    }

    /**
     * function：Books of a contest activity
     */
    public void getContestBooks(String activityId, int orderType, int pageNo, BaseObserver<MoreContestModel> observer) {
        // The page size is fixed at 10. orderType sets the sort order of the contest books.
        HashMap<String, Object> params = new HashMap<>();
        params.put("activityId", activityId);
        params.put("orderType", orderType);
        params.put("pageNo", pageNo);
        params.put("pageSize", 10);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .getContestBooks(params)).subscribe(observer);
    }

    /**
     * function:User follows the page
     */
    public void getUserRecordList(int type, int pageNo, String userId, BaseObserver observer) {
        // The page size is fixed at 20. The type is sent as given and selects which list
        // getAuthorFansList returns.
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("pageNo", pageNo);
        params.put("pageSize", 20);
        params.put("userId", userId);

        api.async(api.createBase(RequestService.class)
                        .getAuthorFansList(params))
                .subscribe(observer);
    }

    /**
     * function:Contest activities
     */
    public void getWebContest(int pageNo, int pageSize, BaseObserver<WebContestModel> observer) {
        // Both paging values come from the caller here, unlike the contest and award book lists,
        // which fix pageSize at 10.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageSize", pageSize);
        params.put("pageNo", pageNo);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                        .getContestActivities(params))
                .subscribe(observer);
    }

    /**
     * function：Follow state of a user
     */
    public void followUser(String userId, int type, BaseObserver observer) {
        // type decides the follow action. It is sent as an int next to userId to
        // attentionAuthorFans.
        RequestApi requestApi = HttpGlobal.getApi().getRequestApi();

        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("type", type);

        requestApi.async(requestApi.createBase(RequestService.class).attentionAuthorFans(params)).subscribe(observer);
    }

    public void uploadVariableChannel(String channelCode, String bookId, BaseObserver observer) {
        // Uses the same updateExtendInfo endpoint as the language methods. The channel code goes
        // under variableChannelCode and the book id under variableBid.
        HashMap<String, Object> params = new HashMap<>();
        params.put("variableChannelCode", channelCode);
        params.put("variableBid", bookId);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                        .updateExtendInfo(params))
                .subscribe(observer);
    }

    /**
     * function：Statistics of a book
     */
    public void getStatistics(String bookId, int pageNo, BaseObserver<StatisticInfo> observer) {
        // The page size is fixed at 10 for the statistics list of one book.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("pageSize", 10);
        params.put("pageNo", pageNo);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                        .getStatsAnalysis(params))
                .subscribe(observer);
    }

    /**
     * function：Push id and gender of the device
     */
    public void updatePushSettings(String pushId, String gender, BaseObserver<BootStrpModel> observer) {
        // The observer is typed BootStrpModel, the same type getBootstrap returns, although
        // updateDevice is a different endpoint.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pushId", pushId);
        params.put("gender", gender);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class).updateDevice(params))
                .subscribe(observer);
    }

    /**
     * function:Rank history
     */
    public void getRankHistory(int page, String rankId, String rankMonth, String gender, String bookTypeTwoId, BaseObserver<RankHistoryModel> observer) {
        // The page size is fixed at 20. rankMonth, gender and bookTypeTwoId are sent as Strings as
        // given.
        HashMap<String, Object> params = new HashMap<>();
        params.put("rankId", rankId);
        params.put("rankMonth", rankMonth);
        params.put("gender", gender);
        params.put("bookTypeTwoId", bookTypeTwoId);
        params.put("pageNo", page);
        params.put("pageSize", 20);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                        .getRankHistory(params))
                .subscribe(observer);
    }

    /**
     * function:Rank list
     */
    public void getRankList(int pageNo, String itemId, String timeRange, String gender, String defaultGender, String bookTypeTwoId, BaseObserver<RankModel> observer) {
        // Both gender and defaultGender are sent, next to itemId, timeRange and a fixed page size
        // of 20.
        HashMap<String, Object> params = new HashMap<>();
        params.put("itemId", itemId);
        params.put("timeRange", timeRange);
        params.put("gender", gender);
        params.put("defaultGender", defaultGender);
        params.put("bookTypeTwoId", bookTypeTwoId);
        params.put("pageNo", pageNo);
        params.put("pageSize", 20);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                        .searchRank(params))
                .subscribe(observer);
    }

    /**
     * function:Awarded books of an activity
     */
    public void getAwardedBooks(String activityId, int orderType, int pageNo, BaseObserver<MoreAwardedBooksModel> observer) {
        // Same keys and fixed page size of 10 as getContestBooks, but sent to getAwardedBooks.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", 10);
        params.put("activityId", activityId);
        params.put("orderType", orderType);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                        .getAwardedBooks(params))
                .subscribe(observer);

    }

    /**
     * function：Author center:deleted books
     */
    public void deleteWriterBook(String bookId, BaseObserver<StoreWriteDeleteBook> observer){
        // The only key is bookId. restoreWriterBook sends the same key to restoreBookEdit to bring
        // the book back.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                        .deleteBook(params))
                .subscribe(observer);
    }

    /**
     * function:Buy a complete book
     */
    public void getBookSourceInfo(String source, String bookId, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", source);
        params.put("source", bookId);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                        .buySingleBook(params))
                .subscribe(observer);
    }

    public void getChapterReferInfo(String bookId, long chapterId, int referId, BaseObserver observer) {
        // The bookId, chapterId and referId keys go to praiseComment. The raw observer leaves the
        // result untyped.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        params.put("referId", referId);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                        .praiseComment(params))
                .subscribe(observer);
    }

    /**
     * No parameters are sent. The observer receives the SkusModel listing.
     */
    public void getSkus(BaseObserver<SkusModel> observer) {
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class).getSkuList())
                                .subscribe(observer);
    }

    public void reportReadProgress(String bookId, String chapterId, int chapterIndex, long readDuration, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        // chapterIndex is always sent next to the chapter id; only readDuration is optional.
        params.put("chapterIndex", chapterIndex);
        // The duration is sent only when it is positive. A zero or negative readDuration is
        // left out of the request.
        if (readDuration > 0) {
            params.put("readDuration", readDuration);
        }

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .updateReadStatus(params)).subscribe(observer);
    }

    /**
     * function:Order result
     */
    public void getOrderResult(String bookId, BaseObserver<OtherResultInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", bookId);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .getOrderDetail(params)).subscribe(observer);
    }

    /**
     * function:Synchronous Bookshelf Interface
     */
    public void syncShelfBooks(List<SimpleBook> shelfs, BaseObserver<SyncBookShelf> observer) {
        // Sends one flat list under shelfs to syncBookShelf. syncBookShelf (the method below)
        // splits the shelf into groups and calls syncBookShelfV1 instead.
        HashMap<String, Object> params = new HashMap<>();
        params.put("shelfs", shelfs);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .syncBookShelf(params)).subscribe(observer);
    }

    /**
     * function：Paragraph comment
     */
    public void publishParagraphComment(String bookId, String chapterId, String content, int referId, String paragraphId, BaseObserver observer) {
        // Uses the same addComment endpoint as addComment, but the type is fixed at 4 and no rate
        // key is sent.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("content", content);
        params.put("referId", referId);
        params.put("chapterId", chapterId);
        params.put("type", 4);
        params.put("paragraphId", paragraphId);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                        .addComment(params))
                .subscribe(observer);
    }

    /**
     * function：Information of an author
     */
    public void getAuthorInfo(String authorId, boolean queryBook, BaseObserver<AuthorModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // queryBook is sent as a boolean.
        params.put("authorId", authorId);
        params.put("queryBook", queryBook);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .getAuthorDetail(params)).subscribe(observer);
    }

    /**
     * function:TAG label aggregation
     */
    public void getTagGather(BaseObserver<TagGatherBean> observer) {
        // No parameters are sent. The observer receives the label groups as a TagGatherBean.
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                        .getLabelGroups())
                .subscribe(observer);
    }

    /**
     * pageSize is sent as the String "20" here, not as an int.
     */
    public void getAuthorNewInfo(String userId, int pageNo, BaseObserver<AuthorNewInfo> baseEntityBaseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("pageNo", pageNo);
        params.put("pageSize", "20");

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                        .getAuthorWorks(params))
                .subscribe(baseEntityBaseObserver);
    }

    /**
     * function:TAG label search
     */
    public void searchTag(String channelId, String columnId, long labelId, String labelName, boolean hot, int page, boolean showLabels, BaseObserver<TagSearchBean> observer) {
        // The page size is fixed at 20. hot and showLabels go as booleans, labelId as a long.
        HashMap<String, Object> params = new HashMap<>();
        params.put("labelId", labelId);
        params.put("labelName", labelName);
        params.put("channelId", channelId);
        params.put("columnId", columnId);
        params.put("hot", hot);
        params.put("pageNo", page);
        params.put("pageSize", 20);
        params.put("showLabels", showLabels);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                        .searchTagLabels(params))
                .subscribe(observer);
    }

    /**
     * function:Sync Bookshelf Books
     */
    public void syncBookShelf(int shelfStyleType, List<SimpleBook> innerBooks, List<SimpleBook> normalBooks,
                              List<SimpleBook> recommendBooks,List<SimpleBook> marketingBooks, List<SimpleBook> paintings,BaseObserver<SyncBookShelf> observer) {
        // Each group of shelf books is sent under its own key, together with shelfStyleType, to
        // syncBookShelfV1.
        HashMap<String, Object> params = new HashMap<>();
        params.put("innerBooks", innerBooks);
        params.put("normalBooks",normalBooks);
        params.put("recommendBooks",recommendBooks);
        params.put("marketingBooks",marketingBooks);
        // The paintings list is sent under bookChapters, the same key updateBooks uses for its
        // list.
        params.put("bookChapters", paintings);
        params.put("shelfStyleType",shelfStyleType);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .syncBookShelfV1(params)).subscribe(observer);
    }


    /**
     * No parameters are sent. The result is an InnerModel from getShelfInner.
     */
    public void getInnerConfig(BaseObserver<InnerModel> observer) {
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                        .getShelfInner())
                .subscribe(observer);
    }

    /**
     * bookId and a long chapterId are sent to openQuickBook.
     */
    public void getQuickBook(String bookId, long chapterId, BaseObserver<QuickBookModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class).openQuickBook(params))
                .subscribe(observer);
    }

    /**
     * function：Pay for chapters
     */
    public void loadChaptersOrder(String bookId, List<Long> chapterId, boolean isPay,
                            boolean isVip, int operationId, String source, boolean vipStatus, boolean supportVip, BaseObserver<ChapterOrderInfo> observer) {
        // The keys follow the argument order, not the argument names: isPay goes as autoPay, isVip
        // as confirmPay, operationId as offset, vipStatus as advanceLoad and supportVip as viewAd.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterIds", chapterId);
        params.put("autoPay", isPay);
        params.put("confirmPay", isVip);
        params.put("offset", operationId);

        params.put("source", source);
        params.put("advanceLoad", vipStatus);
        params.put("viewAd", supportVip);
        // As in getRechargeInfo, the stored currency code is read at call time and added to the
        // order request.
        params.put("priceCurrencyCode", SpData.getCurrencyCode());

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class).loadChapterV2(params))
                .subscribe(observer);

    }

    /**
     * function:Shelf Operation area
     */
    public void getShelfOperation(int multiBookStyle, int multiBookStyleIndex, List<String> shelfBookIds, BaseObserver<NewShelfOperation> observer) {
        // The style, the style index and the ids of the books already on the shelf are sent to
        // getShelfOperationV2.
        HashMap<String, Object> params = new HashMap<>();
        params.put("multiBookStyle", multiBookStyle);
        params.put("multiBookStyleIndex", multiBookStyleIndex);
        params.put("shelfBookIds", shelfBookIds);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                        .getShelfOperationV2(params))
                .subscribe(observer);
    }

    /**
     * function:Language Settings
     */
    public void updateUserLanguage(String language, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        // This, getLanguageSettings and uploadVariableChannel all use the same user settings endpoint.
        // Each sends only its own keys.
        params.put("userLanguage", language);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class).updateExtendInfo(params)).subscribe(observer);
    }

    /**
     * Both values are sent as Strings as given to getSearchRecommends.
     */
    public void getSearchRecommends(String genderEnum, String platformEnum, BaseObserver<SearchRecommends> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("genderEnum", genderEnum);
        params.put("platformEnum", platformEnum);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .getSearchRecommends(params)).subscribe(observer);
    }

    /**
     * function:Localize the materials of the first chapter
     */
    public void getFirstChapterOperation(String bookId, BaseObserver<OperationFirstChapter> observer) {
        // bookId is the only key sent to getFirstChapterInfo.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .getFirstChapterInfo(params)).subscribe(observer);
    }

    /**
     * source is an int here, unlike the String source in loadChapterOrder. The ids of the books on
     * the shelf are sent with it.
     */
    public void getOperationBook(String bookId, int source, List<String> shelfBookIds, BaseObserver<OperationBookInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("source", source);
        params.put("shelfBookIds", shelfBookIds);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .getHomeRecommendBooks(params)).subscribe(observer);
    }

    /**
     * The app version, OS info and user agent are read from AppUtils on every call and sent with
     * the caller's rdid and lat values.
     */
    public void getAdvertisingInfo(String rdid, String lat, BaseObserver<BizInfo> observer) {
        String appVersion = AppUtils.getAppVersion(Global.getApplication());

        String osVersion = AppUtils.getOSInfo();

        String ua = AppUtils.getUa();
        HashMap<String, Object> params = new HashMap<>();
        params.put("rdid", rdid);
        params.put("lat", lat);
        // The id type is a fixed string.
        params.put("idType", "advertisingid");
        params.put("appVersion",appVersion);
        params.put("osVersion",osVersion);
        params.put("userAgent",ua);
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .getBizInfo(params)).subscribe(observer);
    }



    /**
     * function：Report App Events
     */
    public void reportEvent(String eventValue, String type, int pageCode, HashMap<String, Object> params, BaseObserver observer) {
        // A single event is wrapped into a list under eventReportList, so the request body has the
        // shape of a batch holding one entry.
        HashMap<String, Object> request = new HashMap<>();
        List<HashMap<String, Object>> lists = new ArrayList<>();
        HashMap<String, Object> data = new HashMap<>();
        data.put("customEvent", eventValue);
        data.put("eventTarget", type);
        data.put("eventType", pageCode);
        // The caller's parameter map is nested as one value under eventParams rather than merged
        // into the event entry.
        data.put("eventParams", params);
        lists.add(data);
        request.put("eventReportList", lists);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class).reportEvent(request)).subscribe(observer);
    }

    /**
     * function: Advertising Channel Category Data
     */
    public void reportAttribution(String channelCode, String event, String shareCode, String fbp, String fbc, String fbUrl,
                                  String campaign,
                                  String ua, String ip, String gclid, String pixelId,String media, BaseObserver observer) {
        // All twelve strings are put under keys named like the arguments and sent to
        // updateUserChannel. reportShareEvent uses the same endpoint with only three of these
        // keys.
        HashMap<String, Object> params = new HashMap<>();
        params.put("channelCode", channelCode);
        params.put("event", event);
        params.put("shareCode", shareCode);
        params.put("fbp", fbp);
        params.put("fbc", fbc);
        params.put("fbUrl", fbUrl);
        params.put("campaign",campaign);
        params.put("ua",ua);
        params.put("ip",ip);
        params.put("gclid",gclid);
        params.put("pixelId",pixelId);
        params.put("media",media);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .updateUserChannel(params)).subscribe(observer);
    }

    /**
     * function:User recently reads
     */
    public void getReadRecords(int page, int pageSize, BaseObserver<ReadRecordsModel> observer) {
        // Both paging values come from the caller and go to getRecentlyRead.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", page);
        params.put("pageSize", pageSize);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .getRecentlyRead(params)).subscribe(observer);

    }

    public void getWriterBookList(int pageNo, int pageSize,String rid, BaseObserver<StoreWriterBookList> observer) {
        // Caller paging plus rid is sent to getMyBooks. The result is the writer's
        // StoreWriterBookList.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("rid", rid);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .getMyBooks(params)).subscribe(observer);

    }

    /**
     * The page number and size arrive as Strings and are sent that way; the number goes under
     * pageNo.
     */
    public void searchBooks(String keyword, String pageNum, String pageSize, BaseObserver<SearchResultModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("pageNo", pageNum);
        params.put("pageSize", pageSize);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .searchBooks1(params)).subscribe(observer);
    }

    /**
     * function：Recommended books at the end of a book
     */
    public void getBookEndRecommend(String bookId, String type, BaseObserver<BookEndRecommendModel> observer) {
        // type is sent as a String next to bookId to getRecommendScheme.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("type", type);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .getRecommendScheme(params)).subscribe(observer);
    }

    /**
     * function：Restore a deleted writer's book
     */
    public void restoreWriterBook(String bookId, BaseObserver<WriterBookRestoreModel> observer) {
        // Counterpart of deleteWriterBook: the same single bookId key, sent to restoreBookEdit.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .restoreBookEdit(params)).subscribe(observer);
    }

    public void updateChapterStatus(String bookId, String chapterId, String status, BaseObserver observer) {
        // The String status is sent with a single chapterId to the deleteChapter endpoint.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        params.put("status", status);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .deleteChapter(params)).subscribe(observer);
    }

    /**
     * function：Expense records
     */
    public void getExpenses(int pageNo, BaseObserver<ExpenseModel> observer) {
        // The page size is fixed at 20 for the consume history.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", 20);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .getConsumeHistory(params)).subscribe(observer);
    }

    public void getCategory(String type, String dataId, BaseObserver<CategoryModel> observer) {
        // type and dataId are sent as given to getGenresPage.
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("dataId", dataId);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .getGenresPage(params)).subscribe(observer);
    }

    public void getGenres(int pageNo, String typeId, String popular, String bookStatus, String bookChapter, BaseObserver<GenresModel> observer) {
        // The four filter values are Strings sent as given. The page size is fixed at 20.
        HashMap<String, Object> params = new HashMap<>();
        params.put("typeId", typeId);
        params.put("popular", popular);
        params.put("bookStatus", bookStatus);
        params.put("bookChapter", bookChapter);
        params.put("pageNo", pageNo);
        params.put("pageSize", 20);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .searchGenres(params)).subscribe(observer);
    }

    public void logout(BaseObserver<UserInfo> observer) {
        new HashMap<>();
        // The logout service call takes no parameter map; only the observer is passed.
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .logout()).subscribe(observer);
    }

    public void getCategorySecondList(String type, String dataId, String bookWords, String popular, int pageNo, BaseObserver<CategorySecondListModel> observer) {
        // pageSize is the String "12". The four filters are sent next to it to searchGenreBooks.
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("dataId", dataId);
        params.put("bookWords", bookWords);
        params.put("popular", popular);
        params.put("pageNo", pageNo);
        params.put("pageSize", "12");

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .searchGenreBooks(params)).subscribe(observer);
    }

    public void hideUserComment(int type, String commentId, String userId, BaseObserver<hideUserCommentModel> observer) {
        // The int type, the comment id and the user id are sent to hideUserComment.
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("commentId", commentId);
        params.put("userId", userId);

        api.async(api.createBase(RequestService.class)
                .hideUserComment(params)).subscribe(observer);
    }

    /**
     * function：Clear inbox letters; all of the type when no ids are given
     */
    public void clearInbox(List<Integer> letterIds, int queryLetterType, BaseObserver observer) {
        // The local clear time is saved before the request is even built, so it is updated whether
        // or not the server call later succeeds.
        SpData.setInboxClearTime(System.currentTimeMillis());
        HashMap<String, Object> params = new HashMap<>();
        // The ids are added only when the list is non-null and has at least one entry. A null or
        // empty list leaves out the letterIds key, and only queryLetterType is sent.
        if (letterIds != null && letterIds.size() > 0) {
            params.put("letterIds", letterIds);
        }
        params.put("queryLetterType", queryLetterType);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .markLetterRead(params)).subscribe(observer);
    }

    public void getParagraphs(String bookId, String chapterId, BaseObserver<List<ParagraphInfo>> observer) {
        // The observer receives a list of ParagraphInfo for the chapter, not a wrapper model.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .getParagraphComments(params)).subscribe(observer);
    }

    public void reportShareEvent(String channelCode, String event, String shareCode, BaseObserver observer) {
        // Same updateUserChannel endpoint as reportAttribution, but only channelCode, event and
        // shareCode are sent.
        HashMap<String, Object> params = new HashMap<>();
        params.put("channelCode", channelCode);
        params.put("event", event);
        params.put("shareCode", shareCode);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .updateUserChannel(params)).subscribe(observer);
    }

    public void updateUserInfo(String about, String nickname, String email, BaseObserver<UpdateUserInfo> observer) {
        // All three profile fields are sent on each call, including any that are null.
        HashMap<String, Object> params = new HashMap<>();
        params.put("about", about);
        params.put("nickname", nickname);
        params.put("email", email);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .editUserProfile(params)).subscribe(observer);
    }

    public void checkEmail(String email, BaseObserver observer) {
        // The email is sent to bindEmail. sendEmailCode sends the same single key to
        // submitEmailGuide.
        HashMap<String, Object> params = new HashMap<>();
        params.put("email", email);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .bindEmail(params)).subscribe(observer);
    }

    public void getLanguageSettings(String language, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        // Shares the user settings endpoint with updateUserLanguage, but sends the key language
        // rather than userLanguage.
        params.put("language", language);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .updateExtendInfo(params)).subscribe(observer);
    }

    public void getReaderRecommend(String bookId, String chapterId, int chapterContentVersion, boolean needChapterEndLink,
                                   BaseObserver<ReaderRecommendModel> observer) {
        // The content version is an int and needChapterEndLink a boolean; both go next to the ids
        // to getChapterEndRecommend.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        params.put("chapterContentVersion", chapterContentVersion);
        params.put("needChapterEndLink", needChapterEndLink);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .getChapterEndRecommend(params)).subscribe(observer);
    }

    public void checkShareActivity(String shareCode, BaseObserver<ActivityCheckModel> observer) {
        // shareCode is the only key sent to getInviteFansWindow.
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        HashMap<String, Object> params = new HashMap<>();
        params.put("shareCode", shareCode);

        api.async(api.createBase(RequestService.class)
                .getInviteFansWindow(params)).subscribe(observer);
    }

    /**
     * The page size is fixed at 12. getBookStoreIndexed builds the same map but calls getHomeIndex
     * instead of getResourceIndex.
     */
    public void getBookStore(int pageNo, String channelId, String index, BaseObserver<BookStoreModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", 12);
        params.put("channelId", channelId);
        // TextUtils.isEmpty is true for both null and "", so either leaves the index key out
        // entirely rather than sending it empty.
        if (!TextUtils.isEmpty(index)) {
            params.put("index", index);
        }

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .getResourceIndex(params)).subscribe(observer);
    }

    public void getStoreNav(String id, BaseObserver<StoreNavModel> observer) {
        // A single id is sent to getResourceNavList. getStoreNavList takes no parameters and calls
        // getHomeNavList.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .getResourceNavList(params)).subscribe(observer);
    }

    public void reportCommentPopExposure(String id, BaseObserver observer) {
        // Only id is sent. reportPopExposure also sends a uniqueKey and calls a different
        // endpoint.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .reportCommentPopExposure(params)).subscribe(observer);
    }

    public void getStoreSecondaryList(int pageNo, int pageSize, String channelId, String columnId, String bookId,
                                      String itemId, String labelIds, int type, BaseObserver<StoreSecondaryInfo> observer) {
        // Builds caller paging, channelId, columnId, itemId and the type, then calls
        // getResourceShowMore.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("channelId", channelId);
        params.put("columnId", columnId);
        params.put("itemId", itemId);
        params.put("type", type);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .getResourceShowMore(params)).subscribe(observer);
    }

    /**
     * The ids go as one list to deleteRecentlyReadBatch. The observer is typed Object.
     */
    public void deleteReadRecords(List<String> bookIds, BaseObserver<Object> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookIds", bookIds);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .deleteRecentlyReadBatch(params)).subscribe(observer);
    }

    /**
     * function：Secondary store page; by book when a book id is given, by labels when label ids are given
     */
    public void getStoreSecondaryFilterList(int pageNo, int pageSize, String channelId, String columnId, String bookId,
                                      String itemId, String labelIds, BaseObserver<StoreSecondaryInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // With a non-empty bookId only that key is added after paging, and the channel, column and
        // item keys are left out. With bookId null or empty, those three keys are sent instead.
        if (!TextUtils.isEmpty(bookId)) {
            params.put("bookId", bookId);
        } else {
            params.put("channelId", channelId);
            params.put("columnId", columnId);
            params.put("itemId", itemId);
        }
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        RequestService requestService = api.createBase(RequestService.class);
        // The same empty check picks the endpoint. For example, bookId "12" with labelIds "" sends
        // pageNo, pageSize and bookId to getBookRecommendList.
        Observable<BaseEntity<StoreSecondaryInfo>> request = !TextUtils.isEmpty(bookId)
                ? requestService.getBookRecommendList(params) : requestService.getHomeSecondList(params);
        // A non-empty labelIds overrides the choice above. labelIds is added to the same map, so
        // the bookId or channel keys chosen earlier stay in it. The request built above is then
        // replaced, so only getLabelBookList is subscribed.
        if (!TextUtils.isEmpty(labelIds)) {
            params.put("labelIds", labelIds);
            request = requestService.getLabelBookList(params);
        }
        api.async(request).subscribe(observer);
    }

    /**
     * The code is sent to redeemCode. The observer receives the response as a String.
     */
    public void verifyCode(String code, BaseObserver<String> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .redeemCode(params)).subscribe(observer);
    }

    /**
     * Same map as getBookStore, with a fixed page size of 12 and an optional index, but sent to
     * getHomeIndex.
     */
    public void getBookStoreIndexed(int pageNo, String channelId, String index, BaseObserver<BookStoreModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", 12);
        params.put("channelId", channelId);
        if (!TextUtils.isEmpty(index)) {
            params.put("index", index);
        }

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .getHomeIndex(params)).subscribe(observer);
    }

    /**
     * Returns the same BizInfo type as getAdvertisingInfo but sends only adid, to
     * getAttributionInfo.
     */
    public void getBizInfoByAdid(String adid, BaseObserver<BizInfo> observer) {
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        HashMap<String, Object> params = new HashMap<>();
        params.put("adid", adid);

        api.async(api.createBase(RequestService.class)
                .getAttributionInfo(params)).subscribe(observer);
    }

    public void getStoreNavList(BaseObserver<StoreNavModel> observer) {
        // No parameters are sent to getHomeNavList. getStoreNav takes an id and uses a different
        // endpoint.
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .getHomeNavList()).subscribe(observer);
    }

    /**
     * function：Community feed
     */
    public void getFollowList(int lastRecordId, int type, int page, String filterView, int loadType, BaseObserver<FollowModel> observer) {
        // lastRecordId and loadType are sent next to the page number, with no fixed page size
        // added here.
        HashMap<String, Object> params = new HashMap<>();
        params.put("lastRecordId", lastRecordId);
        params.put("type", type);
        params.put("pageNo", page);
        params.put("filterView", filterView);
        params.put("loadType", loadType);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .getFollowList(params)).subscribe(observer);
    }

    /**
     * function：One post of the community
     */
    public void getFollowRecordDetail(int recordId, BaseObserver<FollowRecordsBean> observer) {
        // recordId is the only key sent to getFollowRecordDetail.
        HashMap<String, Object> params = new HashMap<>();
        params.put("recordId", recordId);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .getFollowRecordDetail(params)).subscribe(observer);
    }

    /**
     * function：Like or remind on a post
     */
    public void operateFollowRecord(int recordId, String action, boolean gesture, BaseObserver observer) {
        // The action is a String chosen by the caller, and gesture is sent as a boolean.
        HashMap<String, Object> params = new HashMap<>();
        params.put("recordId", recordId);
        params.put("action", action);
        params.put("gesture", gesture);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .operateFollowRecord(params)).subscribe(observer);
    }

    /**
     * function：Delete an own post
     */
    public void deleteFollowRecord(int recordId, BaseObserver observer) {
        // recordId is the only key sent to deleteFollowRecord.
        HashMap<String, Object> params = new HashMap<>();
        params.put("recordId", recordId);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .deleteFollowRecord(params)).subscribe(observer);
    }

    /**
     * function：Forward a post
     */
    public void forwardPost(String content, int contentType, String multifunctionFields, int recordId, BaseObserver<SensitiveWordsModel> observer) {
        // The result is a SensitiveWordsModel rather than the post itself. The content and
        // multifunctionFields are sent as given.
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", content);
        params.put("contentType", contentType);
        params.put("multifunctionFields", multifunctionFields);
        params.put("recordId", recordId);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .forwardPost(params)).subscribe(observer);
    }

    /**
     * function：A user's page with the user's books
     */
    public void getAuthorCommunity(int page, String userId, BaseObserver<AuthorCommunityModel> observer) {
        // No page size is sent; only pageNo and userId go to getAuthorCommunity.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", page);
        params.put("userId", userId);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .getAuthorCommunity(params)).subscribe(observer);
    }

    /**
     * function：Follow notices
     */
    public void getFollowingList(int pageType, int page, long lastNoticeId, BaseObserver<FollowingListModel> observer) {
        // pageType is sent under the key type, and lastNoticeId as a long.
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", pageType);
        params.put("pageNo", page);
        params.put("lastNoticeId", lastNoticeId);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .getFollowingList(params)).subscribe(observer);
    }

    /**
     * function：Community notifications
     */
    public void getNotifications(int page, BaseObserver<NotifyMessageModel> observer) {
        // pageNo is the only key sent to getNotifications.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", page);

        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .getNotifications(params)).subscribe(observer);
    }

    /**
     * function：Books with chapters waiting to unlock
     */
    public void getWaitUnlockList(BaseObserver<WaitModel> observer) {
        // No parameters are sent. The result is a WaitModel from getWaitUnlockList.
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        api.async(api.createBase(RequestService.class)
                .getWaitUnlockList()).subscribe(observer);
    }
}
