/*
 * Declares the client's HTTP API as a Retrofit interface: each method maps one POST endpoint under
 * the hwycclient path, and a Retrofit instance builds the working calls at runtime through
 * Retrofit.create. Each method returns a cold RxJava Observable, so no request goes out until
 * something subscribes, and each new subscription sends the request again. Most methods take a
 * HashMap body that the configured converter serializes. Registration, verification, password
 * reset and login instead take a prebuilt RequestBody that is sent unchanged, and the Multipart
 * methods send file or form parts. Every reply is wrapped in BaseEntity, either typed with a model
 * or left raw. Paths that begin with a slash resolve from the host root, not from the base URL's
 * path.
 */
package com.cynonor.filinovel.service;

import com.lib.http.model.BaseEntity;
import com.module.common.base.model.DialogActivityModel;
import com.module.common.base.model.UserInfo;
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
import com.cynonor.filinovel.model.CommentPopModel;
import com.cynonor.filinovel.model.CommentsInfo;
import com.cynonor.filinovel.model.EmailModel;
import com.cynonor.filinovel.model.ExpenseModel;
import com.cynonor.filinovel.model.GemInfo;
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
import com.cynonor.filinovel.model.SearchSuggestModel;
import com.cynonor.filinovel.model.ShareUrlModel;
import com.cynonor.filinovel.model.ShelfAdded;
import com.cynonor.filinovel.model.ShelfOperation;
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
import com.cynonor.filinovel.viewmodels.FollowersListModel;
import com.cynonor.filinovel.viewmodels.StoreWriteDeleteBook;
import com.cynonor.filinovel.viewmodels.StoreWriterBookList;
import com.cynonor.filinovel.viewmodels.WriterActivitiesInfo;
import com.cynonor.filinovel.viewmodels.WriterBookDetail;
import com.cynonor.filinovel.viewmodels.WriterBookRestoreModel;
import com.cynonor.filinovel.viewmodels.WriterCreateModel;
import com.cynonor.filinovel.viewmodels.WriterGenreInfo;
import com.cynonor.filinovel.viewmodels.WriterInfoTotalModel;
import com.cynonor.filinovel.viewmodels.WriterSkipModel;
import com.cynonor.filinovel.viewmodels.WriterTagsInfo;
import com.cynonor.filinovel.viewmodels.WritingChapterModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 项目主要接口类
 */
public interface RequestService {

    //----------------------------------启动接口,启动初始化-----------------------------------------

    /**
     * APP启动初始化接口
     */
    @POST("hwycclient/app/bootstrap")
    Observable<BaseEntity<BootStrpModel>> bootstrapApp(@Body HashMap<String, Object> params);
    /**
     * app唤醒接口
     */
    @POST("hwycclient/app/async")
    Observable<BaseEntity> asyncApp(@Body HashMap<String, Object> params);
    /**
     * 获取activity弹窗接口
     */
    @POST("hwycclient/app/activity")
    Observable<BaseEntity<DialogActivityModel>> getActivity(@Body HashMap<String, Object> params);

    /**
     * 获取弹窗奖励
     */
    @POST("hwycclient/app/activity/bonus")
    Observable<BaseEntity<DialogActivityModel.Info>> getActivityBonus();

    /**
     * 上报设备信息接口
     */
    @POST("hwycclient/app/device/update")
    Observable<BaseEntity<BootStrpModel>> updateDevice(@Body HashMap<String, Object> params);

    /**
     * 书架同步接口
     */
    @POST("hwycclient/shelf/sync")
    Observable<BaseEntity<SyncBookShelf>> syncBookShelf(@Body HashMap<String, Object> params);


    /**
     * 归因信息接口
     */
    @POST("hwycclient/app/attribution/info")
    Observable<BaseEntity<BizInfo>> getAttributionInfo(@Body HashMap<String, Object> params);

    /**
     * 业务信息接口
     */
    @POST("hwycclient/app/biz/info")
    Observable<BaseEntity<BizInfo>> getBizInfo(@Body HashMap<String, Object> params);

    //-------------------------------------登录相关---------------------------------------------------

    /**
     * 邮件注册
     */
    @POST("hwycclient/user/email/register")
    Observable<BaseEntity<EmailModel>> registerEmail(@Body RequestBody requestBody);

    /**
     * Sends a caller-built RequestBody to the email password reset path. Retrofit passes a
     * RequestBody through without running the converter, so the caller must set both the content
     * and its media type. This differs from the HashMap methods, whose encoding comes from the
     * configured converter. The reply is parsed into the same EmailModel wrapper that email
     * registration and verification use, so the handling of those results can be shared. Nothing
     * is sent until the Observable is subscribed, and an HTTP or network failure arrives through
     * onError rather than as a BaseEntity.
     */
    @POST("hwycclient/user/email/password/reset")
    Observable<BaseEntity<EmailModel>> resetEmailPassword(@Body RequestBody requestBody);
    /**
     * 邮件注册验证
     */
    @POST("hwycclient/user/email/register/verify")
    Observable<BaseEntity<EmailModel>> verifyEmailRegister(@Body RequestBody requestBody);

    /**
     * 绑定邮箱
     */
    @POST("hwycclient/user/bind/email")
    Observable<BaseEntity<EmailModel>> bindEmail(@Body HashMap<String, Object> params);
    /**
     * 用户登录
     */
    @POST("hwycclient/user/login")
    Observable<BaseEntity<UserInfo>> loginUser(@Body RequestBody requestBody);

    /**
     * 用户注销
     */
    @POST("hwycclient/user/logout")
    Observable<BaseEntity<UserInfo>> logout();


    /**
     * 注销用户
     */
    @POST("hwycclient/user/unregister")
    Observable<BaseEntity> unregisterUser(@Body HashMap<String, Object> params);


    //-----------------------------------------首页接口-----------------------------------------------

    /**
     * 首页导航接口
     */
    @POST("hwycclient/home/nav/list")
    Observable<BaseEntity<StoreNavModel>> getHomeNavList();

    /**
     * 首页内容接口
     */
    @POST("hwycclient/home/index/v1")
    Observable<BaseEntity<BookStoreModel>> getHomeIndex(@Body HashMap<String, Object> params);


    /**
     * 首页-Related of you
     */
    @POST("hwycclient/home/recommend/book")
    Observable<BaseEntity<OperationBookInfo>> getHomeRecommendBooks(@Body HashMap<String, Object> params);

    /**
     * 首页二级列表接口
     */
    @POST("hwycclient/home/second/list/v1")
    Observable<BaseEntity<StoreSecondaryInfo>> getHomeSecondList(@Body HashMap<String, Object> params);
    //-------------------------------------分类首页--------------------------------------------------

    /**
     * 分类导航接口
     */
    @POST("hwycclient/resource/nav/list")
    Observable<BaseEntity<StoreNavModel>> getResourceNavList(@Body HashMap<String, Object> params);

    /**
     * 端内分类首页内容接口
     */
    @POST("hwycclient/resource/index/v1")
    Observable<BaseEntity<BookStoreModel>> getResourceIndex(@Body HashMap<String, Object> params);

    /**
     * 分类页面全部书籍
     */
    @POST("hwycclient/resource/showmore")
    Observable<BaseEntity<StoreSecondaryInfo>> getResourceShowMore(@Body HashMap<String, Object> params);


    //-------------------------------------阅读器接口------------------------------------------------

    /**
     * 阅读器开关配置
     */
    @POST("hwycclient/reader/init")
    Observable<BaseEntity<ReaderGlobalConfig>> initReader(@Body HashMap<String, Object> params);


    /**
     * 阅读器退弹动态推荐书籍
     */
    @POST("hwycclient/reader/quit/retain")
    Observable<BaseEntity<PushBookModel>> getQuitRetain(@Body HashMap<String, Object> params);



//------------------------------------------书籍详情接口-----------------------------------------------

    /**
     * 获取书籍详情
     */
    @POST("hwycclient/book/detail")
    Observable<BaseEntity<BookDetailInfo>> getBookDetail(@Body HashMap<String, Object> params);

    /**
     * 添加书架
     */
    @POST("hwycclient/shelf/add")
    Observable<BaseEntity<ShelfAdded>> addToShelf(@Body HashMap<String, Object> params);


    /**
     * 书籍标签接口
     */
    @POST("hwycclient/label/book/list")
    Observable<BaseEntity<StoreSecondaryInfo>> getLabelBookList(@Body HashMap<String, Object> params);

    /**
     * 获取目录列表
     */
    @POST("hwycclient/chapter/list")
    Observable<BaseEntity<ChapterListInfo>> getChapterList(@Body HashMap<String, Object> params);

    /**
     * 加载章节内容新接口
     */
    @POST("hwycclient/chapter/load/v2")
    Observable<BaseEntity<ChapterOrderInfo>> loadChapterV2(@Body HashMap<String, Object> params);


    /**
     * 购买单本
     */
    @POST("hwycclient/book/buy/single/book")
    Observable<BaseEntity> buySingleBook(@Body HashMap<String, Object> params);


    /**
     * 批量下载章节
     */
    @POST("hwycclient/chapter/download/batch")
    Observable<BaseEntity<ChapterOrderInfo>> downloadChaptersBatch(@Body HashMap<String, Object> params);

    /**
     * 更新章节状态
     */
    @POST("/hwycclient/chapter/updateChapterStatus")
    Observable<BaseEntity> updateChapterStatus(@Body HashMap<String, Object> params);


    /**
     * 章节批量订阅
     */
    @POST("hwycclient/chapter/download/orders")
    Observable<BaseEntity<BulkOrderInfo>> getDownloadOrders(@Body HashMap<String, Object> params);

    /**
     * 评论接口
     */
    @POST("hwycclient/comment/book/comments")
    Observable<BaseEntity<CommentsInfo>> getBookComments(@Body HashMap<String, Object> params);

    /**
     * 段落评论
     */
    @POST("hwycclient/comment/book/paragraph/comments")
    Observable<BaseEntity<List<ParagraphInfo>>> getParagraphComments(@Body HashMap<String, Object> params);


    /**
     * 获取章尾推荐
     */
    @POST("hwycclient/chapter/end/recommend")
    Observable<BaseEntity<ReaderRecommendModel>> getChapterEndRecommend(@Body HashMap<String, Object> params);

    /**
     * 章尾推荐新增
     */
    @POST("hwycclient/chapter/recommend/scheme")
    Observable<BaseEntity<BookEndRecommendModel>> getRecommendScheme(@Body HashMap<String, Object> params);


    /**
     * 评论点赞
     */
    @POST("hwycclient/comment/praise")
    Observable<BaseEntity> praiseComment(@Body HashMap<String, Object> params);

    /**
     *  章节评论点赞
     */
    @POST("hwycclient/comment/chapter/praise")
    Observable<BaseEntity> praiseChapterComment(@Body HashMap<String, Object> params);

    /**
     * 书评点赞
     */
    @POST("hwycclient/comment/note/praise")
    Observable<BaseEntity> praiseNoteComment(@Body HashMap<String, Object> params);


    /**
     * 添加评论
     */
    @POST("hwycclient/comment/add")
    Observable<BaseEntity> addComment(@Body HashMap<String, Object> params);

    /**
     * 隐藏用户评论
     */
    @POST("hwycclient/comment/hideUserComment")
    Observable<BaseEntity<hideUserCommentModel>> hideUserComment(@Body HashMap<String, Object> params);

    //--------------------------------------搜索页面------------------------------------------------

    /**
     * 搜索推荐
     */
    @POST("hwycclient/book/search/recommend/v1")
    Observable<BaseEntity<SearchRecommends>> getSearchRecommends(@Body HashMap<String, Object> params);

    /**
     * 搜索匹配提示
     */
    @POST("hwycclient/book/suggest")
    Observable<BaseEntity<SearchSuggestModel>> getSearchSuggest(@Body HashMap<String, Object> params);

    /**
     * 搜索结果
     */
    @POST("hwycclient/book/search1")
    Observable<BaseEntity<SearchResultModel>> searchBooks1(@Body HashMap<String, Object> params);

    //---------------------------------书架-------------------------------------------------------

    /**
     * 书架页面
     */
    @POST("hwycclient/shelf/inner")
    Observable<BaseEntity<InnerModel>> getShelfInner();


    /**
     * 书架运营位
     */
    @POST("hwycclient/shelf/operation")
    Observable<BaseEntity<ShelfOperation>> getShelfOperation();

    /**
     * 书架运营位
     */
    @POST("hwycclient/shelf/operation/v2")
    Observable<BaseEntity<NewShelfOperation>> getShelfOperationV2(@Body HashMap<String, Object> params);


    /**
     * 书架更新接口
     */
    @POST("hwycclient/shelf/status")
    Observable<BaseEntity<UpDataBookModel>> getShelfStatus(@Body HashMap<String, Object> params);

    /**
     * 更新阅读状态
     */
    @POST("hwycclient/book/read/status/update")
    Observable<BaseEntity> updateReadStatus(@Body HashMap<String, Object> params);

    /**
     * 获取最近读取记录数据
     */
    @POST("hwycclient/shelf/list/recently")
    Observable<BaseEntity<ReadRecordsModel>> getRecentlyRead(@Body HashMap<String, Object> params);

    /**
     * 书架同步接口
     */
    @POST("hwycclient/shelf/sync/v1")
    Observable<BaseEntity<SyncBookShelf>> syncBookShelfV1(@Body HashMap<String, Object> params);

    /**
     * 批量删除书籍
     */
    @POST("hwycclient/shelf/delete/batch")
    Observable<BaseEntity<Object>> deleteShelfBatch(@Body HashMap<String, Object> params);

    /**
     * 批量删除书籍-阅读历史
     */
    @POST("hwycclient/shelf/delete/batch/recently")
    Observable<BaseEntity<Object>> deleteRecentlyReadBatch(@Body HashMap<String, Object> params);
//---------------------------------个人中心----------------------------------------------------------------------

    /**
     * 用户信息接口
     */

    @POST("hwycclient/profile/user/info")
    Observable<BaseEntity<BasicUserInfo>> getUserInfo();

    /**
     * 编辑用户信息接口
     */
    @POST("hwycclient/profile/user/edit")
    Observable<BaseEntity<UpdateUserInfo>> editUserProfile(@Body HashMap<String, Object> params);
    /**
     * 上传头像
     */
    @Multipart
    @POST("hwycclient/profile/user/avatar")
    Observable<BaseEntity<UpdateUserInfo>> uploadAvatar(@Part MultipartBody.Part data);
    /**
     * 扩展信息新增
     */
    @POST("hwycclient/user/update/extend/info")
    Observable<BaseEntity> updateExtendInfo(@Body HashMap<String, Object> params);

    /**
     * 更新日历
     */
    @POST("hwycclient/profile/update/calendar")
    Observable<BaseEntity<WritCalendarModel>> updateCalendar(@Body HashMap<String, Object> params);


//---------------------------------礼券-----------------------------------------------------------

    /**
     * 获取统计分析
     */
    @POST("hwycclient/profile/statsAnalysis")
    Observable<BaseEntity<StatisticInfo>> getStatsAnalysis(@Body HashMap<String, Object> params);

    /**
     * 兑换礼券
     */
    @POST("hwycclient/profile/redemption")
    Observable<BaseEntity<String>> redeemCode(@Body HashMap<String, Object> params);

    /**
     * 打赏-历史
     */
    @POST("hwycclient/profile/reward/list")
    Observable<BaseEntity<RecordModel>> getRewardList(@Body HashMap<String, Object> params);

    /**
     * 充值-历史
     */
    @POST("hwycclient/profile/recharges")
    Observable<BaseEntity<RecordModel>> getRechargeRecords(@Body HashMap<String, Object> params);
//---------------------------------GEMS-----------------------------------------------------------

    /**
     * 获取sku列表
     */
    @POST("hwycclient/pay/sku/list")
    Observable<BaseEntity<SkusModel>> getSkuList();
    /**
     * 邮件引导提交
     */
    @POST("hwycclient/pay/email/guide/summit")
    Observable<BaseEntity> submitEmailGuide(@Body HashMap<String, Object> params);


    /**
     * Fetches the recharge list from the v1 pay path and parses it as RechargeInfo. Unlike
     * getSkuList just above, which posts with no body at all, this call sends a parameter map, so
     * the caller must fill in whatever keys the server expects. The interface adds no validation:
     * an empty map, a missing key or a null value is handed to the converter exactly as given.
     */
    @POST("hwycclient/pay/list/v1")
    Observable<BaseEntity<RechargeInfo>> getRechargeList(@Body HashMap<String, Object> params);

    /**
     * Requests a single order's detail by posting the caller's map to the pay order detail path,
     * and parses the reply as OtherResultInfo. This request is separate from the recharge list
     * call, and each Observable sends its own request when subscribed. Nothing in this interface
     * orders or combines the two calls, so any required sequence, such as taking an order
     * identifier from an earlier reply before asking for its detail, has to be built in the
     * caller's Rx chain.
     */
    @POST("hwycclient/pay/order/detail")
    Observable<BaseEntity<OtherResultInfo>> getOrderDetail(@Body HashMap<String, Object> params);

//---------------------------------创作----------------------------------------------------------------------

    /**
     * 获取我的书籍
     */
    @POST("hwycclient/profile/my/books")
    Observable<BaseEntity<StoreWriterBookList>> getMyBooks(@Body HashMap<String, Object> params);

    /**
     * 创建书籍
     */
    @Multipart
    @POST("hwycclient/book/create")
    Observable<BaseEntity<WriterCreateModel>> createBook(@Part List<MultipartBody.Part> partList);

    /**
     * 编辑书籍
     */
    @Multipart
    @POST("hwycclient/book/update")
    Observable<BaseEntity<WriterCreateModel>> updateBook(@Part List<MultipartBody.Part> partList);

    /**
     * Posts to the book edit restore path and parses the reply as WriterBookRestoreModel. The
     * create and update calls just above go out as multipart part lists, but this call takes a
     * plain map, so it cannot carry file parts. Its chapter counterpart, restoreChapterEdit, posts
     * to the chapter edit restore path but declares a raw BaseEntity. Of the two restore calls,
     * only this book-level one gives the caller a typed model.
     */
    @POST("hwycclient/book/edit/restore")
    Observable<BaseEntity<WriterBookRestoreModel>> restoreBookEdit(@Body HashMap<String, Object> params);
    /**
     * 跳过创建书籍时 信息补充
     */
    @POST("hwycclient/book/create/skip")
    Observable<BaseEntity<WriterSkipModel>> skipBookCreate(@Body HashMap<String, Object> params);

    /**
     * 获取创建书籍时 的信息编辑页
     */
    @POST("hwycclient/book/bookElements")
    Observable<BaseEntity<WriterInfoTotalModel>> getBookElements(@Body HashMap<String, Object> params);

    /**
     * 获取标签
     */
    @POST("hwycclient/book/getBookLabels")
    Observable<BaseEntity<WriterTagsInfo>> getBookLabels(@Body HashMap<String, Object> params);

    /**
     * 分类搜索
     */
    @POST("hwycclient/genres/search")
    Observable<BaseEntity<GenresModel>> searchGenres(@Body HashMap<String, Object> params);

    /**
     * 标签分组
     */
    @POST("hwycclient/label/group")
    Observable<BaseEntity<TagGatherBean>> getLabelGroups();

    /**
     * 标签搜索
     */
    @POST("hwycclient/label/search/v1")
    Observable<BaseEntity<TagSearchBean>> searchTagLabels(@Body HashMap<String, Object> params);

    /**
     * 获取genre二级页面list
     */
    @POST("hwycclient/genres/book/search")
    Observable<BaseEntity<CategorySecondListModel>> searchGenreBooks(@Body HashMap<String, Object> params);

    /**
     * 获取书籍分类
     */
    @POST("hwycclient/book/getBookTypes")
    Observable<BaseEntity<WriterGenreInfo>> getBookTypes(@Body HashMap<String, Object> params);
    /**
     * 获取分类下 封面的默认
     */
    @POST("hwycclient/book/type/cover")
    Observable<BaseEntity<OriginalCoverModel>> getBookTypeCover(@Body HashMap<String, Object> params);

    /**
     * 获取作者页面信息
     */
    @POST("hwycclient/profile/works")
    Observable<BaseEntity<AuthorNewInfo>> getAuthorWorks(@Body HashMap<String, Object> params);

    /**
     * 作者-Fans
     */
    @POST("hwycclient/author/fans/list")
    Observable<BaseEntity<FollowersListModel>> getAuthorFansList(@Body HashMap<String, Object> params);
    /**
     * 作者-关注
     */
    @POST("hwycclient/author/fans/attention")
    Observable<BaseEntity> attentionAuthorFans(@Body HashMap<String, Object> params);
    /**
     * 作者详情
     */
    @POST("hwycclient/user/author/detail")
    Observable<BaseEntity<AuthorModel>> getAuthorDetail(@Body HashMap<String, Object> params);



    /**
     * 书籍删除
     */
    @POST("hwycclient/book/delete")
    Observable<BaseEntity<StoreWriteDeleteBook>> deleteBook(@Body HashMap<String, Object> params);

    /**
     * 创作者活动接口
     */
    @POST("hwycclient/activity/essay/findListByOneTypeIds")
    Observable<BaseEntity<WriterActivitiesInfo>> getEssayActivities(@Body HashMap<String, Object> params);


    /**
     * 删除章节接口
     */
    @POST("/hwycclient/chapter/delete")
    Observable<BaseEntity> deleteChapter(@Body HashMap<String, Object> params);

//-----------------------------------创作-当前已写章节-----------------------------------------------
    /**
     * 书籍编辑详情
     */
    @POST("hwycclient/book/edit/detail")
    Observable<BaseEntity<WriterBookDetail>> getBookEditDetail(@Body HashMap<String, Object> params);

    /**
     * 保存当前章节数据
     */
    @POST("/hwycclient/chapter/save")
    Observable<BaseEntity> saveChapter(@Body HashMap<String, Object> params);

    /**
     * 获取当前章节列表数据
     */
    @POST("hwycclient/chapter/edit/list")
    Observable<BaseEntity<WritingChapterModel>> getChapterEditList(@Body HashMap<String, Object> params);

    /**
     * 修改章节信息
     */
    @POST("/hwycclient/chapter/edit/content")
    Observable<BaseEntity<Object>> editChapterContent(@Body HashMap<String, Object> params);

    /**
     * 恢复章节接口
     */
    @POST("hwycclient/chapter/edit/restore")
    Observable<BaseEntity> restoreChapterEdit(@Body HashMap<String, Object> params);


//-----------------------------------创作者活动接口-----------------------------------------------
    /**
     * 更多获奖书籍
     */
    @POST("hwycclient/contest/award/books")
    Observable<BaseEntity<MoreAwardedBooksModel>> getAwardedBooks(@Body HashMap<String, Object> params);

    /**
     * 更多比赛书籍
     */
    @POST("hwycclient/contest/books")
    Observable<BaseEntity<MoreContestModel>> getContestBooks(@Body HashMap<String, Object> params);

    /**
     * 更多比赛活动
     */
    @POST("hwycclient/contest/activities")
    Observable<BaseEntity<WebContestModel>> getContestActivities(@Body HashMap<String, Object> params);

    /**
     * Posts the caller's map to the user channel update path. The return type is the raw
     * BaseEntity with no type argument, so this declaration gives Retrofit no model class to parse
     * a payload into. Callers can rely on the call's success or error but should not expect a
     * typed result. As with the other calls that take a map, the keys and values pass to the
     * converter without any checks in this interface.
     */
    @POST("hwycclient/user/channel/update")
    Observable<BaseEntity> updateUserChannel(@Body HashMap<String, Object> params);

    /**
     * 系统信件接口
     */
    @POST("hwycclient/message/letter/list")
    Observable<BaseEntity<InboxListModel>> getLetterList(@Body HashMap<String, Object> params);

    /**
     * Posts to the letter read path and pairs with getLetterList above, which fetches the
     * InboxListModel. This interface names no keys, so which letters are affected depends entirely
     * on what the caller puts into the map. The raw BaseEntity return means that only completion
     * or failure is typed, with no model in the reply.
     */
    @POST("hwycclient/message/letter/readed")
    Observable<BaseEntity> markLetterRead(@Body HashMap<String, Object> params);


    /**
     * 分享
     */
    @POST("hwycclient/book/share/url")
    Observable<BaseEntity<ShareUrlModel>> getShareUrl(@Body HashMap<String, Object> params);

    /**
     * 书籍推荐列表
     */
    @POST("hwycclient/book/recommend/list")
    Observable<BaseEntity<StoreSecondaryInfo>> getBookRecommendList(@Body HashMap<String, Object> params);


    /**
     * 分类页面
     */
    @POST("hwycclient/genres/page")
    Observable<BaseEntity<CategoryModel>> getGenresPage(@Body HashMap<String, Object> params);


    /**
     * 消费记录
     */
    @POST("hwycclient/profile/consume/history/list")
    Observable<BaseEntity<ExpenseModel>> getConsumeHistory(@Body HashMap<String, Object> params);

    /**
     * Purchase Record
     */
    @POST("hwycclient/profile/purchase/history/list")
    Observable<BaseEntity<RecordModel>> getPurchaseHistory(@Body HashMap<String, Object> params);


    /**
     * gems消耗记录
     */
    @POST("hwycclient/profile/gem/history")
    Observable<BaseEntity<GemsHistoryModel>> getGemHistory(@Body HashMap<String, Object> params);

    /**
     * gem rank
     */
    @POST("hwycclient/gem/fans/rank")
    Observable<BaseEntity<TopFansModel>> getGemFansRank(@Body HashMap<String, Object> params);

    /**
     * gem投票
     */
    @POST("hwycclient/gem/vote")
    Observable<BaseEntity<GemInfo>> voteGem(@Body HashMap<String, Object> params);


    /**
     * 事件上报
     */
    @POST("hwycclient/event/report")
    Observable<BaseEntity> reportEvent(@Body HashMap<String, Object> params);


    /**
     * 首章信息
     */
    @POST("hwycclient/chapter/frist-chapter-info")
    Observable<BaseEntity<OperationFirstChapter>> getFirstChapterInfo(@Body HashMap<String, Object> params);

    /**
     * 新增章节赏金获取
     */
    @POST("hwycclient/chapter/bonus/add")
    Observable<BaseEntity> addChapterBonus(@Body HashMap<String, Object> params);


    /**
     * feedback
     */
    @POST("hwycclient/app/feedback")
    Observable<BaseEntity> submitFeedback(@Body HashMap<String, Object> params);


    /**
     * 快速打开书籍
     */
    @POST("hwycclient/book/quick/open")
    Observable<BaseEntity<QuickBookModel>> openQuickBook(@Body HashMap<String, Object> params);
    /**
     * custom config
     */
    @POST("hwycclient/app/custom/conf")
    Observable<BaseEntity<String>> getCustomConfig(@Body HashMap<String, Object> params);

    /**
     * 邀请粉丝窗口
     */
    @POST("hwycclient/invite-fans/window")
    Observable<BaseEntity<ActivityCheckModel>> getInviteFansWindow(@Body HashMap<String,Object> params);

    /**
     * Rank搜索
     */
    @POST("hwycclient/v2/rank/search")
    Observable<BaseEntity<RankModel>> searchRank(@Body HashMap<String,Object> params);

    /**
     * Rank历史
     */
    @POST("hwycclient/v2/rank/history")
    Observable<BaseEntity<RankHistoryModel>> getRankHistory(@Body HashMap<String,Object> params);


    /**
     * Google referrer 上报
     */
    @POST("hwycclient/app/google/referrer")
    Observable<BaseEntity<HashMap<String,Object>>> getGoogleReferrer(@Body HashMap<String,Object> params);
    /**
     * 添加评论弹窗
     */
    @POST("hwycclient/app/commentPop")
    Observable<BaseEntity<List<CommentPopModel>>> getCommentPop(@Body HashMap<String,Object> params);
    /**
     * 添加评论弹窗 评论弹窗的曝光上报
     */
    @POST("hwycclient/app/commentPop/exposure")
    Observable<BaseEntity> reportCommentPopExposure(@Body HashMap<String,Object> params);

    /**
     * 推送弹窗的领取
     */
    @POST("hwycclient/app/receive/pop/award")
    Observable<BaseEntity> receivePopAward(@Body HashMap<String,Object> params);
    /**
     * 推送弹窗上报
     */
    @POST("hwycclient/app/pop/exposure")
    Observable<BaseEntity> reportPopExposure(@Body HashMap<String,Object> params);

    //----------------------------------社区-----------------------------------------

    /**
     * 社区动态列表
     */
    @POST("hwycclient/community/follow/list")
    Observable<BaseEntity<FollowModel>> getFollowList(@Body HashMap<String,Object> params);

    /**
     * 动态详情
     */
    @POST("hwycclient/community/record/detail")
    Observable<BaseEntity<FollowRecordsBean>> getFollowRecordDetail(@Body HashMap<String,Object> params);

    /**
     * 动态点赞/催更
     */
    @POST("hwycclient/community/record/operate")
    Observable<BaseEntity> operateFollowRecord(@Body HashMap<String,Object> params);

    /**
     * 删除动态
     */
    @POST("hwycclient/community/record/delete")
    Observable<BaseEntity> deleteFollowRecord(@Body HashMap<String,Object> params);

    /**
     * 转发动态
     */
    @POST("hwycclient/community/record/forward")
    Observable<BaseEntity<SensitiveWordsModel>> forwardPost(@Body HashMap<String,Object> params);

    /**
     * 发布动态
     */
    @Multipart
    @POST("hwycclient/community/record/create")
    Observable<BaseEntity<SensitiveWordsModel>> createPost(@Part List<MultipartBody.Part> partList);

    /**
     * 用户主页
     */
    @POST("hwycclient/community/user/page")
    Observable<BaseEntity<AuthorCommunityModel>> getAuthorCommunity(@Body HashMap<String,Object> params);

    /**
     * 关注通知列表
     */
    @POST("hwycclient/community/notice/follow/list")
    Observable<BaseEntity<FollowingListModel>> getFollowingList(@Body HashMap<String,Object> params);

    /**
     * 社区消息通知
     */
    @POST("hwycclient/community/notice/list")
    Observable<BaseEntity<NotifyMessageModel>> getNotifications(@Body HashMap<String,Object> params);

    /**
     * 等待解锁列表
     */
    @POST("hwycclient/chapter/wait/list")
    Observable<BaseEntity<WaitModel>> getWaitUnlockList();

}
