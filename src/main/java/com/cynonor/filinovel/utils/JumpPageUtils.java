/*
 * Turns actions that arrive as a type string plus a value into Activity launches, using static
 * helpers. The actions come from inbox items, push notifications, deep links, shelf operation
 * slots, splash info and store-page clicks. The dispatcher methods switch on strings such as
 * "URL", "BOOK", "READER", "PAGE_LIST" and "CHANNEL" and hand off to the single-screen launchers
 * further down, where a book type of 2 picks the comic screens over the text-book ones. Most
 * launchers first ask CheckDoubleClick.isFastDoubleClick and return quietly on a repeat tap.
 * Several dispatchers cast the given Context to BaseActivity or Activity, so callers must pass an
 * activity of that kind. The class keeps no fields of its own; the state it reads or writes lives
 * in SpData, AppConst, AttributeHelper and ReaderQuitManager.
 */
package com.cynonor.filinovel.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.module.common.base.model.DialogActivityModel;
import com.module.common.base.model.TracksBean;
import com.module.common.base.ui.BaseActivity;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.db.entity.BookMark;
import com.module.common.log.FnLog;
import com.module.common.log.SensorLog;
import com.module.common.net.Global;
import com.module.common.net.GnSchedulers;
import com.module.common.rxbus.RxBus;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.ALog;
import com.module.common.utils.AppConst;
import com.module.common.utils.AppUtils;
import com.module.common.utils.BusEvent;
import com.module.common.utils.CheckUtils;
import com.module.common.utils.Constants;
import com.module.common.utils.GsonUtils;
import com.module.common.utils.LanguageUtils;
import com.module.common.utils.ListUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.SobotUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.StringUtil;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.helper.AttributeHelper;
import com.cynonor.filinovel.manager.ReaderQuitManager;
import com.cynonor.filinovel.model.BasicUserInfo;
import com.cynonor.filinovel.model.BulkOrderInfo;
import com.cynonor.filinovel.model.CommentItemBean;
import com.cynonor.filinovel.model.InboxItemBean;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.model.NoticationBean;
import com.cynonor.filinovel.model.SimpleChapterInfo;
import com.cynonor.filinovel.model.StoreItemInfo;
import com.cynonor.filinovel.service.AdjustInternalService;
import com.cynonor.filinovel.service.BootService;
import com.cynonor.filinovel.ui.comment.AddParagraphActivity;
import com.cynonor.filinovel.ui.community.FollowersListActivity;
import com.cynonor.filinovel.ui.comment.CommentDetailActivity;
import com.cynonor.filinovel.ui.comment.CommentsListActivity;
import com.cynonor.filinovel.ui.comment.ReaderCommentActivity;
import com.cynonor.filinovel.ui.contest.MoreAwardedBooksActivity;
import com.cynonor.filinovel.ui.contest.MoreContestActivity;
import com.cynonor.filinovel.ui.detail.AuthorPageActivity;
import com.cynonor.filinovel.ui.detail.BookDetailActivity;
import com.cynonor.filinovel.ui.detail.BookDetailListActivity;
import com.cynonor.filinovel.ui.detail.DetailChapterListActivity;
import com.cynonor.filinovel.ui.detail.TopFansActivity;
import com.cynonor.filinovel.ui.gems.GemsDetailActivity;
import com.cynonor.filinovel.ui.genre.GenresActivity;
import com.cynonor.filinovel.ui.h5.WebActivity;
import com.cynonor.filinovel.ui.home.ExchangeActivity;
import com.cynonor.filinovel.ui.home.MainActivity;
import com.cynonor.filinovel.ui.home.RecentReadActivity;
import com.cynonor.filinovel.ui.home.category.CategorySecondListActivity;
import com.cynonor.filinovel.ui.home.category.RankHistoryActivity;
import com.cynonor.filinovel.ui.home.category.RankNewPageActivity;
import com.cynonor.filinovel.ui.home.mine.FansListActivity;
import com.cynonor.filinovel.ui.home.newshelf.OperationListActivity;
import com.cynonor.filinovel.ui.home.store.StoreResourceActivity;
import com.cynonor.filinovel.ui.inbox.InboxListActivity;
import com.cynonor.filinovel.ui.inbox.SystemMessageActivity;
import com.cynonor.filinovel.ui.login.EmailLoginActivity;
import com.cynonor.filinovel.ui.login.LoginActivity;
import com.cynonor.filinovel.ui.login.PasswordActivity;
import com.cynonor.filinovel.ui.order.BulkOrderActivity;
import com.cynonor.filinovel.ui.order.UnlockChapterActivity;
import com.cynonor.filinovel.ui.order.WhiteUnlockChapterActivity;
import com.cynonor.filinovel.ui.reader.PushBookActivity;
import com.cynonor.filinovel.ui.reader.book.ReaderCatalogActivity;
import com.cynonor.filinovel.ui.reader.book.ReaderEndRecommendActivity;
import com.cynonor.filinovel.ui.reader.comic.activity.ComicDetailActivity;
import com.cynonor.filinovel.ui.reader.comic.activity.ComicReaderCatalogActivity;
import com.cynonor.filinovel.ui.reader.comic.utils.ComicReaderUtils;
import com.cynonor.filinovel.ui.recharge.RechargeActivity;
import com.cynonor.filinovel.ui.search.SearchActivity;
import com.cynonor.filinovel.ui.secondary.StoreResourceSecondaryActivity;
import com.cynonor.filinovel.ui.secondary.StoreSecondaryActivity;
import com.cynonor.filinovel.ui.setting.EditProfileActivity;
import com.cynonor.filinovel.ui.setting.LanguageActivity;
import com.cynonor.filinovel.ui.setting.PushManagerActivity;
import com.cynonor.filinovel.ui.setting.TermsPolicyActivity;
import com.cynonor.filinovel.ui.setting.UpdateActivity;
import com.cynonor.filinovel.ui.splash.GuideActivity;
import com.cynonor.filinovel.ui.tag.TagGatherActivity;
import com.cynonor.filinovel.ui.tag.TagSearchActivity;
import com.cynonor.filinovel.ui.wallet.WalletActivity;
import com.cynonor.filinovel.ui.writer.AuthorCenterActivity;
import com.cynonor.filinovel.ui.writer.ChapterListActivity;
import com.cynonor.filinovel.ui.writer.CreateChapterActivity;
import com.cynonor.filinovel.ui.writer.GenerateCoverActivity;
import com.cynonor.filinovel.ui.writer.createbook.CreateBookInfoActivity;
import com.cynonor.filinovel.ui.writer.createbook.CreateBookInfoLastActivity;
import com.cynonor.filinovel.ui.writer.createbook.CreateBookInfoNextActivity;
import com.cynonor.filinovel.viewmodels.WritingChapterModel;

import java.util.List;

/**
 * Describe:
 * <p>
 * 统一入口进行跳转
 */
public class JumpPageUtils {


    /**
     * Dispatches an inbox item by its action type. A null item, a null action type or the type
     * "-1" opens nothing, and an unknown type falls through every branch without effect. When the
     * URL, READER, SIGN_TASK, CHANNEL or DEEPLINK branches reach their launch, the Context is cast
     * to BaseActivity, so any other Context throws ClassCastException there.
     */
    public static void InboxJump(Context context, InboxItemBean bean) {
        if (bean == null || bean.getActionType() == null || bean.getActionType().equals("-1")) {
            return;
        }
        // The type comparisons are exact and case-sensitive, so a lower-case "url" matches no
        // branch and the item is ignored.
        if (bean.getActionType().equals("URL")) {
            if (!TextUtils.isEmpty(bean.getAction())) {
                launchWeb((BaseActivity) context, bean.getAction(), "xtxx");
            }
        } else if (bean.getActionType().equals("BOOK")) {
            if (!TextUtils.isEmpty(bean.getAction())) {
                // Book type 2 selects the comic detail screen; any other value opens the text-book
                // detail screen. The READER branch below uses the same rule for the two readers.
                if (bean.getBookType() == 2) {
                    openComicDetail(context, bean.getAction());
                } else {
                    openBookDetail(context, bean.getAction());
                }

            }
        } else if (bean.getActionType().equals("READER")) {
            if (!TextUtils.isEmpty(bean.getAction())) {
                if (bean.getBookType() == 2) {
                    openReaderComicAndChangeGHInfo((BaseActivity) context, bean.getAction());
                } else {
                    openReaderAndChangeGHInfo((BaseActivity) context, bean.getAction());
                }

            }
        } else if (bean.getActionType().equals("RECHARGE_LIST")) {
            // Unlike its neighbours, this branch needs no action value and casts only to Activity;
            // an empty field string goes to launchRecharge.
            launchRecharge((Activity) context, "");
        } else if (bean.getActionType().equals("SIGN_TASK")) {
            launchSignPage((BaseActivity) context, "xtxx");
        } else if (bean.getActionType().equals("CHANNEL")) {
            if (!TextUtils.isEmpty(bean.getAction())) {
                String columnId = bean.getAction();
                // The action value is used as a column id and opened on main tab 1 through
                // launchMainCommonTabById.
                launchMainCommonTabById((BaseActivity) context, 1, columnId);
            }
        } else if (bean.getActionType().equals("PAGE_LIST")) {
            if (!StringUtil.isEmpty(bean.getAction())) {
                // An action containing an underscore must split into exactly two parts, e.g.
                // "12_34" gives "12" and "34" for the two-id overload of
                // StoreSecondaryActivity.lunch, while "1_2_3" gives three parts and opens nothing.
                // An action without an underscore goes whole to the single-id overload.
                if (bean.getAction().contains("_")) {
                    String[] split = bean.getAction().split("_");
                    if (split.length == 2) {
                        StoreSecondaryActivity.lunch(context, split[0], split[1], null, null);
                    }
                } else {
                    StoreSecondaryActivity.lunch(context, bean.getAction(), null);
                }
            }
        } else if (bean.getActionType().equals("DEEPLINK")) {
            if (!TextUtils.isEmpty(bean.getAction())) {
                IntentUtils.openDeepLink((BaseActivity) context, bean.getAction(), false);
            }
        } else if (bean.getActionType().equals("M_RECHARGE_LIST")) {
            // Builds the query for the web recharge page from the user id, current language, the
            // fixed platform "ANDROID", channel code, app version code, location "app_inbox" and
            // the fixed "p" value. The string starts with "?" and is appended directly to
            // Global.getWebRechargePageUrl().
            String params =
                    "?id=" + SpData.getUserId() +
                            "&l=" + LanguageUtils.getCurrentLanguage() +
                            "&s=ANDROID" +
                            "&cc=" + SpData.getChannelCode() +
                            "&apv=" + AppUtils.getAppVersionCode()+
                            "&location=" + "app_inbox"+
                            "&p="+ "fn";
            // This is the only branch of InboxJump that passes true as the last argument of
            // IntentUtils.openDeepLink; the DEEPLINK branch above passes false.
            IntentUtils.openDeepLink((BaseActivity) context, Global.getWebRechargePageUrl() + params, true);
        }

    }


    /**
     * 外部推送和站内推送通通公共跳转处理
     *
     * @param bean
     */
    public static void commonNotificationJump(Activity activity, NoticationBean bean) {
        // A null bean returns before any logging, so neither an exposure nor a click is recorded
        // for it.
        if (bean == null) return;
        DialogActivityModel.Info info = null;
        // The action parameter is parsed as JSON into a DialogActivityModel.Info. A parse failure
        // is only logged and leaves info null. Afterwards the BOOK and READER branches open
        // nothing when info is null, while USER_REWARD still posts its bus event.
        try {
            info = GsonUtils.fromJson(bean.getActionParam(), DialogActivityModel.Info.class);

        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
        String actionType = bean.getActionType();
        ALog.e(" Pushbean：" + bean.toString());
        String action = bean.getAction();
        String pushId = bean.getParentId();
        String linkedActivityId = "";
        // A parent id of "0" makes the exposure log fall back to the message id, e.g. parentId "0"
        // and messageId "88" logs "88" as the push id.
        if (TextUtils.equals(pushId, "0")) pushId = bean.getMessageId();
        // For BOOK and READER the push id is replaced by the action, the book id passed to the
        // detail or reader screen, and the same value is logged as the linked activity id. The
        // CARTOON_ variants share the branches below but keep the parent or message id and an
        // empty linked id.
        if (TextUtils.equals(actionType, "BOOK") || TextUtils.equals(actionType, "READER")) {
            pushId = action;
            linkedActivityId = pushId;
        }
        // The exposure is logged before the switch, so it is recorded even when the action type
        // matches no case or the jump opens nothing.
        FnLog.getInstance().logExposure("ts", "2", "ts", "PushMsg", "0", "tsxx", "PushMsg", "0",
                pushId, bean.getNotiTitle(), "0", actionType, TimeUtils.getFormatDate(), "", linkedActivityId, "");

        // A switch on a null String throws NullPointerException, so null is mapped to "", which
        // matches no case; the exposure above and the click report below still run.
        switch (actionType == null ? "" : actionType) {
            case "SIGN_TASK":
                launchSignPage((BaseActivity) activity, "ts");
                break;
            case "URL":
                if (!TextUtils.isEmpty(action)) {
                    launchWeb((BaseActivity) activity, action, "ts");
                }
                break;

            case "CARTOON_BOOK":
            case "BOOK":
                // The shared book-enter way is set to "activityPage" before info is checked, so it
                // changes even when info is null and no screen opens.
                AppConst.setBookEnterWay("activityPage");
                if (info != null) {
                    if (info.getBookType() == 2) {
                        openComicDetail(activity, action);
                    } else {
                        openBookDetail(activity, action);
                    }
                }
                break;
            case "CARTOON_READER":
            case "READER":
                // This return leaves the whole method, so an empty action for a reader type also
                // skips the push-click report at the end.
                if (TextUtils.isEmpty(action)) return;
                AppConst.setBookEnterWay("activityPage");
                // A book already on the shelf opens with a Keep variant, one not on it with a
                // Change variant. For example, a shelf book with info.getBookType() of 2 goes to
                // openReaderComicAndKeepGHInfo.
                Book bookShelfInfo = DBUtils.getBookInstance().findShelfBookByBookId(action);
                if (info != null) {
                    if (info.getBookType() == 2) {
                        if (bookShelfInfo != null) {
                            openReaderComicAndKeepGHInfo((BaseActivity) activity, action);
                        } else {
                            openReaderComicAndChangeGHInfo((BaseActivity) activity, action);
                        }
                    } else {
                        if (bookShelfInfo != null) {
                            openReaderAndKeepGHInfo((BaseActivity) activity, action);
                        } else {
                            openReaderAndChangeGHInfo((BaseActivity) activity, action);
                        }
                    }
                }
                break;

            // Unlike InboxJump, an action without an underscore splits into a one-element array
            // here and opens nothing.
            case "PAGE_LIST":
                if (!TextUtils.isEmpty(action)) {
                    String[] split = action.split("_");
                    if (split.length == 2) {
                        StoreSecondaryActivity.lunch(activity, split[0], split[1], null, null);
                    }
                }
                break;
            case "RECHARGE_LIST":
                launchRecharge(activity, "");
                break;
            case "USER_CENTER":
                // USER_CENTER opens main tab 3 with no column extra.
                launchMainTab(activity, 3);
                break;
            case "DEEPLINK":
                IntentUtils.openDeepLink(activity, action, false);
                break;
            case "USER_REWARD":
                // The main tab opens only while the current time is before info's end time. Tab 3
                // is used normally, and tab 2 when CheckUtils.isSupportGenres() is false.
                if (info != null && System.currentTimeMillis() < info.getEndTime()) {
                    int mainPos = 3;
                    if (!CheckUtils.isSupportGenres()) {
                        mainPos = 2;
                    }
                    launchMainTab(activity, mainPos);
                }
                // The event with code 10056 is posted whether or not the tab opened, and its
                // payload is null when parsing the action parameter failed.
                RxBus.getDefault().post(new BusEvent(10056, info));
                break;
            case "CHANNEL":
                // The action is passed as the column id without an emptiness check, so an empty or
                // null action still opens main tab 1.
                launchMainCommonTabById(activity, 1, action);
                break;
        }

        // For the click report, a missing or "0" parent id is replaced by the message id, and the
        // message id becomes "0". For example, parent "0" with message "88" reports parent "88"
        // and message "0", while a real parent such as "5" is reported with the original message
        // id.
        String parentId = bean.getParentId();
        String messageId = bean.getMessageId();
        if (TextUtils.isEmpty(parentId) || TextUtils.equals(parentId, "0")) {
            parentId = messageId;
            messageId = "0";
        }
        // The source is reported as "OutSidePush" for every caller. The bean's raw action and
        // action type are sent, not the push id rewritten above.
        SensorLog.getInstance().pushClick(bean.getNotiTitle(), messageId, parentId, bean.getContent(),
                "OutSidePush", bean.getAction(), bean.getActionType());
    }

    /**
     * deeplink 跳转
     * <p>
     * actionType 描述
     * URL  外连地址
     * READER 阅读器
     * BOOK 详情页
     *
     * @param activity
     * @param actionType 跳转方式
     * @param action     跳转目标
     */
    public static void dealDeepLink(BaseActivity activity, String actionType, String action, String title, int bookType) {
        // Both the action type and the action must be non-empty, so even types that use no value,
        // such as SIGN_TASK and RECHARGE_LIST, need some non-empty action to get past this guard.
        if (TextUtils.isEmpty(actionType) || TextUtils.isEmpty(action)) return;

        String pushId = action;
        // The action itself is logged as the push id, together with the caller's title. The
        // exposure is recorded before the switch, so unknown types are logged too.
        FnLog.getInstance().logExposure("deeplink", "2", "deeplink", "deeplink",
                "0", "deeplink", "deeplink", "0", pushId, title, "0", actionType, TimeUtils.getFormatDate(), "", "", "");
        switch (actionType) {
            case "URL":
                if (!TextUtils.isEmpty(action)) {
                    launchWeb(activity, action, "deeplink");
                }
                break;
            case "SIGN_TASK":
                launchSignPage(activity, "sj");
                break;
            case "READER":
                if (TextUtils.isEmpty(action)) return;
                // Deep-link readers always open with the Change variants and do not look at the
                // shelf, unlike commonNotificationJump; book type 2 selects the comic reader.
                if (bookType == 2) {
                    openReaderComicAndChangeGHInfo(activity, action);
                } else {
                    openReaderAndChangeGHInfo(activity, action);
                }
                break;
            case "BOOK":
                if (bookType == 2) {
                    openComicDetail(activity, action);
                } else {
                    openBookDetail(activity, action);
                }
                break;
            case "RECHARGE_LIST":
                launchRecharge(activity, "");
                break;
        }

    }

    public static void launchCommentDetail(Context context, CommentItemBean commentItemBean, String fromType, int bookType) {
        // A repeat tap returns silently before the null check, while a null context or comment
        // shows the generic failure toast.
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (context == null || commentItemBean == null) {
            ToastAlone.showShort(R.string.str_fail);
            return;
        }
        CommentDetailActivity.launch(context, commentItemBean, fromType, bookType);
    }


    /**
     * The fourth argument to ComicReaderUtils.openReader is fixed at 0; the keep and catalog flags
     * are forwarded unchanged.
     */
    public static void openComicReader(BaseActivity activity, String bookId, long chapterIndex, boolean isKeepGHInfo, boolean isFromReaderCatalog) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        ComicReaderUtils.openReader(activity, bookId, chapterIndex, 0, isKeepGHInfo, isFromReaderCatalog);
    }

    /**
     * Every comic unlock goes to WhiteUnlockChapterActivity, tagged with
     * Constants.UNLOCK_SOURCE_COMIC so that screen can tell it apart from reader unlocks.
     */
    public static void launchComicUnlockChapter(Activity activity, boolean isSubscribe, String bookId, int lastChapterIndex, int adCount, int nextCanUnlockAdChapter, SimpleChapterInfo chapterBean) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (activity == null) return;
        //漫画处理
        WhiteUnlockChapterActivity.lunch(activity, isSubscribe, bookId, lastChapterIndex, nextCanUnlockAdChapter, chapterBean, Constants.UNLOCK_SOURCE_COMIC);
    }


    public static void launchUnlockChapter(Activity activity, boolean isSubscribe, String bookId, int startPos,
                                           int isAdUnlock, int nextPromotionType, String bookType, SimpleChapterInfo chapterBean) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (activity == null) return;
        // The push-book dialog is marked as shown in the shared ReaderQuitManager before either
        // unlock screen opens.
        ReaderQuitManager.Companion.getInstance().setPushBookDialogShown(true);
        // Only the exact string "BOOK" uses UnlockChapterActivity; any other book type string,
        // null included, uses WhiteUnlockChapterActivity. Both receive
        // Constants.UNLOCK_SOURCE_READER.
        if ("BOOK".equals(bookType)) {
            UnlockChapterActivity.lunch(activity, isSubscribe, bookId, startPos, nextPromotionType, chapterBean, Constants.UNLOCK_SOURCE_READER);
        } else {
            WhiteUnlockChapterActivity.lunch(activity, isSubscribe, bookId, startPos, nextPromotionType, chapterBean, Constants.UNLOCK_SOURCE_READER);
        }
    }

    /**
     * Opens the cover generator with a slide-up enter animation and no exit animation, and has no
     * double-tap guard. The amount argument travels under the "bookCoverId" key, and the language
     * under "keyLanguage".
     */
    public static void lunchGenerateCoverActivity(Activity activity, String bookName, String language, int amount) {
        Intent intent = new Intent(activity, GenerateCoverActivity.class);
        intent.putExtra("bookName", bookName);
        intent.putExtra("keyLanguage", language);
        intent.putExtra("bookCoverId", amount);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.push_up_in, 0);
    }

    /**
     * Parses the chapter id string as a long and uses it as the chapter index, passing an empty
     * chapter id, e.g. "15" opens index 15. A non-numeric or null string throws, and the exception
     * is caught and only logged, so nothing opens.
     */
    public static void launchReaderComment(Activity activity, String bookId, String chapterId) {
        try {
            launchReaderComment(activity, bookId, Long.parseLong(chapterId), "");
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }

    }

    public static void launchReaderComment(Activity activity, String bookId, long chapterIndex, String chapterId) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        // An empty book id or a chapter index of 0 opens nothing, e.g. the string "0" passed to
        // the overload above ends here.
        if (TextUtils.isEmpty(bookId) || chapterIndex == 0) return;
        ReaderCommentActivity.launch(activity, bookId, chapterIndex, chapterId);
    }

    /**
     * Both the book id and the paragraph text must be non-empty, while the chapter id goes through
     * as given. This launcher has no double-tap guard.
     */
    public static void launchParagraph(Activity activity, String bookId, String chapterId, String content) {
        if (TextUtils.isEmpty(bookId)) return;
        if (TextUtils.isEmpty(content)) return;
        Intent intent = new Intent(activity, AddParagraphActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("chapterId", chapterId);
        intent.putExtra("content", content);
        activity.startActivity(intent);
    }

    public static void launchWriteCommentPage(BaseActivity activity, String from) {
    }

    public static void launchWeb(BaseActivity activity, String url, String type) {
        launchWeb(activity, url, type, null);
    }

    /**
     * The calling activity's getPageName is passed to WebActivity together with the url, the type
     * and the track, which may be null as in the three-argument overload.
     */
    public static void launchWeb(BaseActivity activity, String url, String type, TracksBean track) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (activity == null) return;
        WebActivity.launch(activity, url, activity.getPageName(), "", type, track);

    }


    /**
     * Hands the URL to whichever installed app handles ACTION_VIEW for it, rather than to the
     * in-app WebActivity.
     */
    public static void launchSystemBrowser(Activity activity, String url) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(intent);
    }


    /**
     * When CheckUtils.isSupportPP() is true, every recharge overload goes to the web recharge page
     * and drops its other arguments; this overload uses target "recharge". Otherwise all arguments
     * go to RechargeActivity.launchRecharge.
     */
    public static void launchRecharge(Activity activity, String field, boolean requestBoost, String initialBookName, SimpleChapterInfo nextChapter, String boostChapterCount) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (activity == null) return;
        if (CheckUtils.isSupportPP()) {
            launchWebRechargePage((BaseActivity) activity, "recharge");
        } else {
            RechargeActivity.launchRecharge(activity, field, requestBoost, initialBookName, nextChapter, boostChapterCount);
        }
    }

    /**
     * The web target here is "order" instead of "recharge". The native screen gets no next chapter
     * and an empty boost count.
     */
    public static void launchRecharge(Activity activity, String field, boolean requestBoost, String initialBookName) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (activity == null) return;
        if (CheckUtils.isSupportPP()) {
            launchWebRechargePage((BaseActivity) activity, "order");
        } else {
            RechargeActivity.launchRecharge(activity, field, requestBoost, initialBookName, null, "");
        }
    }

    /**
     * The plain overload the dispatchers use: no boost request, an empty book name, no chapter and
     * an empty boost count on the native path.
     */
    public static void launchRecharge(Activity activity, String field) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (activity == null) return;
        if (CheckUtils.isSupportPP()) {
            launchWebRechargePage((BaseActivity) activity, "recharge");
        } else {
            RechargeActivity.launchRecharge(activity, field, false, "", null, "");
        }
    }

    /**
     * ExchangeActivity is reached through its Kotlin Companion object.
     */
    public static void launchExchangePage(Activity activity) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (activity == null) return;
        ExchangeActivity.Companion.launch(activity);
    }


    private static boolean checkLogin() {
       return true;
    }

    /**
     * With a stored store style of 0 or more, MainActivity opens at once and the calling activity
     * finishes. A negative style defers the same jump by 800 ms, optionally behind the activity's
     * loading view.
     */
    public static void launchMain(BaseActivity activity, boolean isShowLoading) {
        // activity must be non-null, because isFinishing is called on it before any other check.
        if (CheckDoubleClick.isFastDoubleClick() || activity.isFinishing()) {
            return;
        }
        if (SpData.getStoreStyle() >= 0) {
            LogUtils.d("GoMain===>now");
            Intent intent = new Intent();
            intent.setClass(activity, MainActivity.class);
            activity.startActivity(intent);
            activity.finish();
        } else {
            if (isShowLoading) activity.showLoading();
            GnSchedulers.mainDelay(
                    () -> {
                        LogUtils.d("GoMain===>delay-1000");
                        // The delayed runnable checks again because the activity can finish, or
                        // another tap can arrive, during the wait.
                        if (CheckDoubleClick.isFastDoubleClick() || activity.isFinishing()) {
                            return;
                        }
                        if (isShowLoading) activity.dismissLoading();
                        // A still-negative store style is reset to 0, so the next launchMain call
                        // takes the immediate branch.
                        if (SpData.getStoreStyle() < 0) {
                            SpData.setStoreStyle(0);
                        }
                        Intent intent = new Intent();
                        intent.setClass(activity, MainActivity.class);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                    , 800);
        }
    }

    /**
     * The calling activity is finished after the guide starts, so it leaves the back stack.
     */
    public static void launchGuide(Activity activity) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        Intent intent = new Intent();
        intent.setClass(activity, GuideActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * The privacy, terms, DMCA and write pages reuse launchWeb with URLs from Global and a fixed
     * type string, so they share its double-tap and null checks.
     */
    public static void launchPrivacyPage(BaseActivity activity) {
        launchWeb(activity, Global.getPrivacyUrl(), "privacy");
    }

    public static void launchTermPage(BaseActivity activity) {
        launchWeb(activity, Global.getTermUrl(), "term");
    }


    public static void launchDMCAPage(BaseActivity activity) {
        launchWeb(activity, Global.getDMCAUrl(), "dmca");
    }


    public static void launchWallet(Activity activity) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (activity == null) return;
        if (!checkLogin()) return;
        WalletActivity.launch(activity);
    }

    /**
     * Opens the sign page in WebActivity with the URL from Global.getSignUrl, page name "sign" and
     * the caller's type. For example, the inbox passes "xtxx", a push "ts", and the splash
     * "logo_expo".
     */
    public static void launchSignPage(BaseActivity activity, String type) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (activity == null) return;
        WebActivity.launch(activity, Global.getSignUrl(), "sign", type, "qd", null);
    }

    public static void launchEmail(Activity activity) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        EmailLoginActivity.launch(activity);
    }

    public static void launchWritePage(BaseActivity activity) {
        launchWeb(activity, Global.getWriteUrl(), "write");
    }

    /**
     * Opens MainActivity on the given main tab with a column id extra. Unlike launchMain, the
     * calling activity is not finished. The dispatchers in this class always pass tab 1.
     */
    public static void launchMainCommonTabById(Activity activity, int mainTabId, String columnId) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (activity == null) return;
        Intent intent = new Intent();
        intent.setClass(activity, MainActivity.class);
        intent.putExtra("mainPos", mainTabId);
        intent.putExtra("columnId", columnId);
        activity.startActivity(intent);
    }

    /**
     * A negative tab index is clamped to 0 before the intent is built, e.g. -1 opens tab 0. The
     * clamp runs before the null check, but nothing opens when activity is null.
     */
    public static void launchMainTab(Activity activity, int mainTabId) {
        if (CheckDoubleClick.isFastDoubleClick()) return;

        if (mainTabId < 0) {
            mainTabId = 0;
        }
        if (activity == null) return;
        Intent intent = new Intent();
        intent.setClass(activity, MainActivity.class);
        intent.putExtra("mainPos", mainTabId);
        activity.startActivity(intent);
    }

    /**
     * Both indices are clamped to 0 when negative, e.g. (2, -3) sends mainPos 2 and columnPos 0;
     * jumpGenres uses this overload with its fromType as the column.
     */
    public static void launchMainTab(Activity activity, int mainTabId, int secondaryTabId) {
        if (CheckDoubleClick.isFastDoubleClick()) return;

        if (mainTabId < 0) {
            mainTabId = 0;
        }

        if (secondaryTabId < 0) {
            secondaryTabId = 0;
        }
        if (activity == null) return;
        Intent intent = new Intent();
        intent.setClass(activity, MainActivity.class);
        intent.putExtra("mainPos", mainTabId);
        intent.putExtra("columnPos", secondaryTabId);
        activity.startActivity(intent);
    }

    /**
     * Delegates to SobotUtils.startSobot with the given column position, without a double-tap
     * guard.
     */
    public static void launchMomentsPage(Activity activity,int columnPos) {
        SobotUtils.startSobot(activity,columnPos);
    }


    /**
     * Delegates with needTrack set to false.
     */
    public static void launchAuthorPage(Activity activity, String authorId) {
        launchAuthorPage(activity, authorId, false);
    }

    public static void launchAuthorPage(Activity activity, String authorId, boolean needTrack) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (TextUtils.isEmpty(authorId)) return;
        // The author page opens only when the community feature is unsupported and needTrack is
        // true; any other combination returns without a launch.
        if (!CheckUtils.isSupportCommunity() && needTrack) {
            AuthorPageActivity.launch(activity, authorId);
        }
    }

    /**
     * Only an empty book id is rejected, and there is no double-tap guard; note that the activity
     * is the last parameter here.
     */
    public static void launchBookEndPage(String bookId, String chapterId, String bookName, String from, BaseActivity activity) {
        if (TextUtils.isEmpty(bookId)) return;
        ReaderEndRecommendActivity.launch(bookId, chapterId, bookName, from, activity);
    }


    public static void launchWebRechargePage(BaseActivity activity, String from) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (activity == null) return;
        // The query carries the user id, current language, the fixed "ANDROID" and the caller's
        // target, e.g. from "order" ends with "&s=ANDROID&target=order". The same from value is
        // also passed to WebActivity next to the "webRecharge" page name.
        String params = "?id=" + SpData.getUserId() + "&l=" + LanguageUtils.getCurrentLanguage() + "&s=ANDROID" + "&target=" + from;
        WebActivity.launch(activity, Global.getWebRechargePageUrl() + params, "webRecharge", from, "cz", null);
    }

    public static void lunchRankHistory(Activity activity, String rankType, String rankId, String rankName, String channel, String columnId) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        RankHistoryActivity.lunch(activity, rankType, rankId, rankName, channel, columnId);
    }

    /**
     * The URL is read from SpData twice, once for the emptiness check and once for the launch. An
     * empty URL or a null context opens nothing.
     */
    public static void launchChristmasPage(Context context, String tag) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (TextUtils.isEmpty(SpData.getChristmasUrl()))
            return;

        if (context != null)
            WebActivity.launch(context, SpData.getChristmasUrl(), "DETAIL", tag, "cz", null);
    }

    /**
     * The from code goes to PasswordActivity unchanged.
     */
    public static void launchPassWord(Activity activity, int from) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (activity == null) return;
        PasswordActivity.launch(activity, from);
    }

    public static void lunchTermsPoliy(Activity activity) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (activity == null) return;
        activity.startActivity(new Intent(activity, TermsPolicyActivity.class));
    }

    public static void lunchLanguage(Activity activity) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (activity == null) return;
        activity.startActivity(new Intent(activity, LanguageActivity.class));
    }


    /**
     * Both message lists open with an empty string as their extra.
     */
    public static void launchInboxListActivity(Activity activity) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (activity == null) return;
        InboxListActivity.lunch(activity, "");
    }

    public static void launchSystemMessageActivity(Activity activity) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (activity == null) return;
        SystemMessageActivity.lunch(activity, "");
    }

    public static void lunchPushManagement(Activity activity) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (activity == null) return;
        activity.startActivity(new Intent(activity, PushManagerActivity.class));
    }

    /**
     * The two contest list launchers have no double-tap guard, and the column position travels as
     * a String under "column_pos".
     */
    public static void lunchMoreContestActivity(Activity activity, String activityId, String columnName, String columnPos) {
        Intent intent = new Intent(activity, MoreContestActivity.class);
        intent.putExtra("activityId", activityId);
        intent.putExtra("column_name", columnName);
        intent.putExtra("column_pos", columnPos);
        activity.startActivity(intent);
    }

    public static void lunchMoreAwardedBooksActivity(Activity activity, String activityId, String columnName, String columnPos) {
        Intent intent = new Intent(activity, MoreAwardedBooksActivity.class);
        intent.putExtra("activityId", activityId);
        intent.putExtra("column_name", columnName);
        intent.putExtra("column_pos", columnPos);
        activity.startActivity(intent);
    }

    /**
     * The paid gem count travels under "gemCount".
     */
    public static void lunchGemsDetail(Activity activity, int paidGem) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        Intent intent = new Intent(activity, GemsDetailActivity.class);
        intent.putExtra("gemCount", paidGem);
        activity.startActivity(intent);
    }

    public static void lunchEditProfile(Activity activity, String userName, String gender, String birthday, String region, String intro, String icon, String email) {

        if (CheckDoubleClick.isFastDoubleClick()) return;
        EditProfileActivity.lunch(activity, userName, gender, birthday, region, intro, icon, email);
    }

    /**
     * The source goes to SearchActivity unchanged, with no null check on the context.
     */
    public static void openSearch(Context context, String source) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        SearchActivity.lunch(context, source);
    }

    /**
     * This overload uses the caller's page name as the login source; the next one takes an
     * explicit source.
     */
    public static void lunchLogin(BaseActivity activity) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (activity == null) return;
        LoginActivity.launch(activity, activity.getPageName());
    }

    public static void lunchLogin(BaseActivity activity, String from) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (activity == null) return;
        LoginActivity.launch(activity, from);
    }

    /**
     * Handles shelf operation slots. Unlike the other dispatchers, it passes the caller's toTab as
     * the web type with trackss as the track, and the caller's from and logInfo to the store list.
     * An empty action type opens nothing.
     */
    public static void shelfOperationJump(BaseActivity activity, String action, String actionType, String from, LogInfo logInfo, String toTab, int bookType, TracksBean trackss) {
        if (TextUtils.isEmpty(actionType)) return;

        switch (actionType) {
            case "BOOK":
                if (TextUtils.isEmpty(action)) return;
                if (bookType == 2) {
                    openComicDetail(activity, action);
                } else {
                    openBookDetail(activity, action);
                }

                break;
            case "READER":
                if (TextUtils.isEmpty(action)) return;
                if (bookType == 2) {
                    openReaderComicAndChangeGHInfo(activity, action);
                } else {
                    openReaderAndChangeGHInfo(activity, action);
                }
                break;
            // Opens OperationListActivity with the action as the book id to show; this branch has
            // no double-tap guard.
            case "BOOK_ACTIVITY_PAGE":
                if (TextUtils.isEmpty(action)) return;
                Intent intent = new Intent(new Intent(activity, OperationListActivity.class));
                intent.putExtra("showBookId", action);
                activity.startActivity(intent);
                break;
            case "URL":
                if (!TextUtils.isEmpty(action)) {
                    launchWeb(activity, action, toTab, trackss);
                }
                break;
            case "SIGN_TASK":
                launchSignPage(activity, "sj");
                break;
            case "PAGE_LIST":
                if (!StringUtil.isEmpty(action)) {
                    // With an underscore, the first two parts fill the two id slots, e.g. "12_34".
                    // Without one, the caller's from and the action fill them, together with an
                    // empty title and the given logInfo.
                    if (action.contains("_")) {
                        String[] split = action.split("_");
                        StoreSecondaryActivity.lunch(activity, split[0], split[1], null, null);
                    } else {
                        StoreSecondaryActivity.lunch(activity, from, action, "", logInfo);
                    }
                }
                break;
            case "RECHARGE_LIST":
                launchRecharge(activity, "");
                break;
            case "CHANNEL":
                if (TextUtils.isEmpty(action)) return;
                launchMainCommonTabById(activity, 1, action);
                break;
            case "DEEPLINK":
                if (TextUtils.isEmpty(action)) return;
                IntentUtils.openDeepLink(activity, action, false);
                break;
        }
    }

    /**
     * Handles the action attached to splash info. A null info, an empty action type or a finishing
     * activity opens nothing.
     */
    public static void splashJump(BaseActivity activity, DialogActivityModel.Info info) {
        if (info == null) return;
        String actionType = info.getActionType();
        String action = info.getAction();
        info.getLinkedActivityId();
        info.getLayerId();
        int bookType = info.getBookType();
        // activity must be non-null, because isFinishing is called on it.
        if (TextUtils.isEmpty(actionType) || activity.isFinishing()) return;

        switch (actionType) {
            case "READER":
                if (TextUtils.isEmpty(action)) return;
                AppConst.setBookEnterWay("activityPage");
                if (bookType == 2) {
                    openReaderComicAndChangeGHInfo(activity, action);
                } else {
                    openReaderAndChangeGHInfo(activity, action);
                }
                break;
            // With an underscore the first two parts go to the two-id overload; otherwise the
            // whole action goes to the single-id overload with no log info.
            case "PAGE_LIST":
                if (!StringUtil.isEmpty(action)) {
                    if (action.contains("_")) {
                        String[] split = action.split("_");
                        StoreSecondaryActivity.lunch(activity, split[0], split[1], null, null);
                    } else {
                        StoreSecondaryActivity.lunch(activity, action, null);
                    }
                }
                break;
            case "SIGN_TASK":
                launchSignPage(activity, "logo_expo");
                break;
            case "URL":
                if (TextUtils.isEmpty(action)) return;
                // Web pages opened from the splash carry the type "kp" and the track taken from
                // the info.
                launchWeb(activity, action, "kp", info.getTrack());
                break;
            case "BOOK":
                if (TextUtils.isEmpty(action)) return;
                AppConst.setBookEnterWay("activityPage");
                if (bookType == 2) {
                    openComicDetail(activity, action);
                } else {
                    openBookDetail(activity, action);
                }
                break;
            case "RECHARGE_LIST":
                launchRecharge(activity, "");
                break;
            // DEEPLINK and CHANNEL pass the action on without an emptiness check.
            case "DEEPLINK":
                IntentUtils.openDeepLink(activity, action, false);
                break;
            case "CHANNEL":
                launchMainCommonTabById(activity, 1, info.getAction());
                break;
        }
    }


    /**
     * A logged-out user is sent to login instead, which requires the Context to be a BaseActivity.
     * A logged-in user gets AuthorCenterActivity through a runnable handed to GnSchedulers.main.
     */
    public static void openWriterCenter(Context context) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (!SpData.getLoginStatus()) {
            lunchLogin((BaseActivity) context);
        } else {
            GnSchedulers.main(
                    new Runnable() {
                        @Override
                        public void run() {
                            AuthorCenterActivity.lunch(context);
                        }
                    }
            );
        }
    }

    public static void launchTagSearch(Activity activity, long labelId, String labelName, String channel, String columnId, boolean isHot) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        // Label ids of 0 or below open nothing. The ids, name and hot flag travel under "labelId",
        // "labelName", "channelId", "columnId" and "hot".
        if (labelId <= 0) return;
        Intent intent = new Intent(activity, TagSearchActivity.class);
        intent.putExtra("labelId", labelId);
        intent.putExtra("labelName", labelName);
        intent.putExtra("channelId", channel);
        intent.putExtra("columnId", columnId);
        intent.putExtra("hot", isHot);
        activity.startActivity(intent);
    }

    public static void launchTagGather(Activity activity) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        Intent intent = new Intent(activity, TagGatherActivity.class);
        activity.startActivity(intent);
    }


    /**
     * isFirstPager travels under "isNeedNav", and the screen enters with the slide-up animation;
     * there is no double-tap guard.
     */
    public static void lunchResourceStoreActivity(Activity activity, String id, boolean isFirstPager, String title) {
        Intent intent = new Intent(activity, StoreResourceActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isNeedNav", isFirstPager);
        intent.putExtra("title", title);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.push_up_in, 0);
    }

    /**
     * The log info goes into a Bundle through putSerializable, so LogInfo must implement
     * Serializable for this to compile.
     */
    public static void lunchCategorySecondList(Activity activity, LogInfo logInfo) {
        Intent intent = new Intent(activity, CategorySecondListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("logInfo", logInfo);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static void lunchComments(Activity activity, String bookId) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        CommentsListActivity.lunch(activity, bookId);
    }

    /**
     * noticeType 2 lists the user's followers, 1 the users they follow.
     */
    public static void lunchFollowersList(int noticeType, Activity activity) {
        Intent intent = new Intent(activity, FollowersListActivity.class);
        intent.putExtra("noticeType", noticeType);
        activity.startActivity(intent);
    }

    /**
     * The sort argument travels under the "selectPos" key.
     */
    public static void lunchHomeChapterListActivity(Activity activity, String bookId, String bookName, int sort, String writeStatus) {
        Intent intent = new Intent(activity, ChapterListActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("bookName", bookName);
        intent.putExtra("selectPos", sort);
        intent.putExtra("writeStatus", writeStatus);
        activity.startActivity(intent);
    }

    /**
     * Both beans are put directly into the intent, so their types must be Parcelable or
     * Serializable. This launcher works from any Context and has no double-tap guard.
     */
    public static void lunchCreateChapterActivity(Context context, WritingChapterModel.ChaptersBean.RecordsBean recordsBean, Book bookBean, int channalPos, boolean forceBottomNote) {
        Intent intent = new Intent(context, CreateChapterActivity.class);
        intent.putExtra("chapterBean", recordsBean);
        intent.putExtra("bookBean", bookBean);
        intent.putExtra("channalPos", channalPos);
        intent.putExtra("forceBottomNote", forceBottomNote);
        context.startActivity(intent);
    }

    public static void openReadRecord(Context context) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        RecentReadActivity.launch(context);
    }

    /**
     * Opens MainActivity with the extra "tabId" set to 1, a different key from the "mainPos" that
     * launchMainTab uses.
     */
    public static void openNewReadRecord(Context context) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("tabId", 1);
        context.startActivity(intent);
    }


    //开启书籍详情页面
    public static void openBookDetail(Context context, String bookId) {
        // The double-tap check comes first, so a repeat tap with an empty id shows no toast. An
        // empty id shows the book-not-found toast, and a valid one launches through a runnable
        // handed to GnSchedulers.main.
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (TextUtils.isEmpty(bookId)) {
            ToastAlone.showShort(R.string.str_book_find_null);
            return;
        }
        GnSchedulers.main(
                new Runnable() {
                    @Override
                    public void run() {
                        BookDetailListActivity.lunch(context, bookId);
                    }
                }
        );
    }

    /**
     * This list variant launches BookDetailActivity directly, without GnSchedulers, with the store
     * items, the tapped index and the log info. storeCommonClick uses it when detail mode is 1.
     */
    public static void openBookDetail(Context context, String bookId, List<StoreItemInfo> data, int index, LogInfo logInfo) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (TextUtils.isEmpty(bookId)) {
            ToastAlone.showShort(R.string.str_book_find_null);
            return;
        }
        BookDetailActivity.lunch(context, bookId, data, index, logInfo);
    }

    /**
     * The choice of screen is made inside the runnable: type 2 opens ComicDetailActivity, and
     * anything else BookDetailListActivity.
     */
    public static void openBookDetail(Context context, String bookId,int type) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (TextUtils.isEmpty(bookId)) {
            ToastAlone.showShort(R.string.str_book_find_null);
            return;
        }
        GnSchedulers.main(
                new Runnable() {
                    @Override
                    public void run() {
                        if (type == 2) {
                            ComicDetailActivity.lunch(context, bookId);
                        } else {
                            BookDetailListActivity.lunch(context, bookId);
                        }
                    }
                }
        );
    }

    //开启漫画详情页面
    public static void openComicDetail(Context context, String bookId) {
        // Comic counterpart of the single-id openBookDetail, with the same empty-id toast and
        // GnSchedulers.main launch.
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (TextUtils.isEmpty(bookId)) {
            ToastAlone.showShort(R.string.str_book_find_null);
            return;
        }
        GnSchedulers.main(
                new Runnable() {
                    @Override
                    public void run() {
                        ComicDetailActivity.lunch(context, bookId);
                    }
                }
        );
    }

    //开启漫画详情页面
    public static void openComicDetail(Context context, String bookId, List<StoreItemInfo> data, int index, LogInfo logInfo) {
        // Comic counterpart of the list variant, launched directly with the items, index and log
        // info.
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (TextUtils.isEmpty(bookId)) {
            ToastAlone.showShort(R.string.str_book_find_null);
            return;
        }
        ComicDetailActivity.lunch(context, bookId, data, index, logInfo);
    }

    /**
     * The three book-creation steps each launch through GnSchedulers.main and forward the book id
     * without checking it.
     */
    public static void openCreateBook(Activity activity, String bookId) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        GnSchedulers.main(
                new Runnable() {
                    @Override
                    public void run() {
                        CreateBookInfoActivity.lunch(activity, bookId);
                    }
                }
        );
    }

    public static void openCreateBookLast(Activity activity, String bookId) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        GnSchedulers.main(
                new Runnable() {
                    @Override
                    public void run() {
                        CreateBookInfoLastActivity.lunch(activity, bookId);
                    }
                }
        );
    }

    public static void openCreateBookNext(Activity activity, String bookId) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        GnSchedulers.main(
                new Runnable() {
                    @Override
                    public void run() {
                        CreateBookInfoNextActivity.lunch(activity, bookId);
                    }
                }
        );
    }

    /**
     * Forwards the user info and currentItem to FansListActivity through GnSchedulers.main.
     */
    public static void openFansListPage(Context context, BasicUserInfo userInfo, int currentItem) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        GnSchedulers.main(
                new Runnable() {
                    @Override
                    public void run() {
                        FansListActivity.lunch(context, userInfo, currentItem);
                    }
                }
        );
    }

    /**
     * Only the book name is checked; an empty name shows the book-not-found toast, while an empty
     * book id is forwarded.
     */
    public static void openBookChapterList(BaseActivity activity, String bookId, String bookName, int withQuickExchange, boolean isBookInShelf, int readChapterCount,
                                           String lastReadChapterId, long lastReadRemaining) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        // The reading position arguments, such as lastReadChapterId and lastReadRemaining, go to
        // DetailChapterListActivity unchanged.
        if (TextUtils.isEmpty(bookName)) {
            ToastAlone.showShort(R.string.str_book_find_null);
            return;
        }

        DetailChapterListActivity.launch(activity, bookId, bookName, withQuickExchange, isBookInShelf, readChapterCount, lastReadChapterId, lastReadRemaining);
    }


    /**
     * The Change variants pass false and the Keep variants true as the last argument of
     * ReaderUtils.openReader or ComicReaderUtils.openReader. commonNotificationJump picks Keep
     * only for books already on the shelf.
     */
    public static void openReaderAndChangeGHInfo(BaseActivity activity, String bookId) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        ReaderUtils.openReader(activity, bookId, false);
    }

    public static void openReaderComicAndChangeGHInfo(BaseActivity activity, String bookId) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        ComicReaderUtils.openReader(activity, bookId, false);
    }


    public static void openReaderAndKeepGHInfo(BaseActivity activity, String bookId) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        ReaderUtils.openReader(activity, bookId, true);
    }

    public static void openReaderComicAndKeepGHInfo(BaseActivity activity, String bookId) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        ComicReaderUtils.openReader(activity, bookId, true);
    }


    /**
     * The bookmark overload has no double-tap guard and passes the bookmark straight to
     * ReaderUtils.
     */
    public static void openReader(BaseActivity activity, BookMark bookMark) {
        ReaderUtils.openReader(activity, bookMark);
    }

    /**
     * Opens at a chapter index, with the fourth argument fixed at 0 and the keep and catalog flags
     * forwarded.
     */
    public static void openReader(BaseActivity activity, String bookId, long chapterIndex, boolean isKeepGHInfo, boolean isFromReaderCatalog) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        ReaderUtils.openReader(activity, bookId, chapterIndex, 0, isKeepGHInfo, isFromReaderCatalog);
    }

    /**
     * Delegates to openReader with keep set to false, so the double-tap guard runs once, inside
     * that method.
     */
    public static void openReaderAndChangeGHInfo(BaseActivity activity, String bookId, long chapterIndex, boolean isFromReaderCatalog) {
        openReader(activity, bookId, chapterIndex, false, isFromReaderCatalog);
    }

    /**
     * This Keep variant uses the four-argument ReaderUtils overload, which takes no catalog flag.
     */
    public static void openReaderAndKeepGHInfo(BaseActivity activity, String bookId, long chapterIndex) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        ReaderUtils.openReader(activity, bookId, chapterIndex, true);
    }

    public static void openReaderComicAndKeepGHInfo(BaseActivity activity, String bookId, long chapterIndex) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        ComicReaderUtils.openReader(activity, bookId, chapterIndex, true);
    }


    /**
     * An empty book id opens nothing. The screen enters with push_up_in02 while anim_fake runs on
     * the outgoing screen; there is no double-tap guard.
     */
    public static void lunchPushBookActivity(Activity activity, String bookId) {
        if (TextUtils.isEmpty(bookId)) return;
        Intent intent = new Intent(activity, PushBookActivity.class);
        intent.putExtra("bookId", bookId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.push_up_in02, R.anim.anim_fake);
    }


    /**
     * The position string travels under "percent" and the promote type under "promotionType". The
     * catalog slides up on enter and the outgoing screen slides out.
     */
    public static void lunchCatalog(Activity activity, String bookId, String position, int promoteType) {
        if (CheckDoubleClick.isFastDoubleClick()) return;

        Intent intent = new Intent(activity, ReaderCatalogActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("percent", position);
        intent.putExtra("promotionType", promoteType);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
    }


    /**
     * Uses the same extras and animations as lunchCatalog, for the comic catalog screen.
     */
    public static void lunchComicCatalog(Activity activity, String bookId, String position, int promoteType) {
        if (CheckDoubleClick.isFastDoubleClick()) return;

        Intent intent = new Intent(activity, ComicReaderCatalogActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("percent", position);
        intent.putExtra("promotionType", promoteType);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
    }

    /**
     * The null check runs inside the runnable, so a null activity passes the double-tap guard but
     * opens nothing.
     */
    public static void launchRankNewPage(Activity activity) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        GnSchedulers.main(
                new Runnable() {
                    @Override
                    public void run() {
                        if (activity != null) {
                            RankNewPageActivity.launch(activity);
                        }
                    }
                }
        );
    }

    public static void launchGenresPage(Activity activity) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        GnSchedulers.main(
                new Runnable() {
                    @Override
                    public void run() {
                        if (activity != null) {
                            GenresActivity.launch(activity);
                        }
                    }
                }
        );
    }

    /**
     * The book id goes under "bookId" without an emptiness check.
     */
    public static void lunchTopFans(Activity activity, String bookId) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        Intent intent = new Intent(activity, TopFansActivity.class);
        intent.putExtra("bookId", bookId);
        activity.startActivity(intent);
    }


    /**
     * The second overload adds a chapter id, forwarded as a long.
     */
    public static void openBulkOrder(Activity activity, String bookId, BulkOrderInfo dataBean) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        BulkOrderActivity.launch(activity, bookId, dataBean);
    }

    public static void openBulkOrder(Activity activity, String bookId, BulkOrderInfo dataBean, long chapterId) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        BulkOrderActivity.launch(activity, bookId, dataBean, chapterId);
    }

    public static void openSign(Context context) {
        checkLogin();
    }

    /**
     * Restricts the intent to the Play Store app by package, so the URL from
     * Global.getGooglePlaySubsCenterUrl is not offered to browsers. Any Throwable, such as
     * ActivityNotFoundException when that app is absent, is caught and printed.
     */
    public static void launchGooglePlaySubs(Activity activity) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(Global.getGooglePlaySubsCenterUrl()));
            intent.setPackage("com.android.vending");
            activity.startActivity(intent);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * The force flag travels under "type", and the transition animations are disabled with (0, 0).
     */
    public static void launchForceUpdatePage(Activity activity, int isForceUpdate) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        Intent intent = new Intent(activity, UpdateActivity.class);
        intent.putExtra("type", isForceUpdate);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Does nothing when genres are unsupported, on a repeat tap, or when the activity is
     * destroyed.
     */
    public static void jumpGenres(BaseActivity activity, String pageId, int fromType) {
        if (!CheckUtils.isSupportGenres()) return;
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (CheckUtils.activityIsDestroy(activity)) return;
        // For fromType 1, an open rank goes to main tab 2 with column 1, and otherwise to
        // GenresActivity. For fromType 0, an open rank goes to RankNewPageActivity, and otherwise
        // to main tab 2 with column 0. Other fromType values open nothing.
        if (fromType == 1) {
            if (SpData.isOpenRank()) {
                launchMainTab(activity, 2, fromType);
            } else {
                launchGenresPage(activity);
            }
        } else if (fromType == 0) {
            if (SpData.isOpenRank()) {
                launchRankNewPage(activity);
            } else {
                launchMainTab(activity, 2, fromType);
            }
        }
        // After the jump, a non-empty page id is posted on RxBus with code 10053 for fromType 0
        // and 10054 for fromType 1; other types post nothing.
        if (TextUtils.isEmpty(pageId)) return;
        if (fromType == 0) {
            RxBus.getDefault().post(new BusEvent(10053, pageId));
        } else if (fromType == 1) {
            RxBus.getDefault().post(new BusEvent(10054, pageId));
        }

    }

    /**
     * Queues BootService work carrying the task code 101 and logs the time of the enqueue.
     */
    public static void startBootService(Context context) {
        Intent intent = new Intent(context, BootService.class);
        intent.putExtra("task", 101);
        LogUtils.d("BootService: " + System.currentTimeMillis());
        BootService.enqueueWork(context, intent);
    }


    /**
     * Once AppConst.isSingleBookServiceStarted is true, later calls return at once.
     */
    public static void startSingleBookService(Context context, Intent intent) {
        if (AppConst.isSingleBookServiceStarted) return;
        AttributeHelper.getHelper().setBookOpened(true);
        // The flag is set only when SpData.isFirstInstall() is true, so on other installs every
        // call marks the book opened and enqueues the intent again.
        if (SpData.isFirstInstall()) {
            AppConst.isSingleBookServiceStarted = true;
        }
        AdjustInternalService.enqueueWork(context, intent);
    }

    /**
     * 商店页跳转
     * type: 类型
     * actionUrl: webview地址
     * channelId：栏目名称
     * secondaryId:二级跳转id
     */
    public static void storeCommonClick(Context context, String type, int bookType, String actionUrl,
                                        String actionValue, String channelId, String secondaryId, String title) {
        // Passes a null log info to the next overload.
        storeCommonClick(context, type, bookType, actionUrl, actionValue, channelId, secondaryId, title, null);
    }

    /**
     * 商店页跳转
     * type: 类型
     * actionUrl: webview地址
     * channelId：栏目名称
     * secondaryId:二级跳转id
     */
    public static void storeCommonClick(Context context, String type, int bookType, String actionUrl,
                                        String actionValue, String channelId, String secondaryId, String title, LogInfo logInfo) {
        // Supplies no item list and index 0, so the BOOK case of the full overload always uses the
        // single-id detail screens.
        storeCommonClick(context, type, bookType, actionUrl, actionValue, channelId, secondaryId, title, logInfo, null, 0);
    }

    public static void storeCommonClick(Context context, String type, int bookType, String actionUrl,
                                        String actionValue, String channelId, String secondaryId, String title, LogInfo logInfo, List<StoreItemInfo> itemInfoList, int index) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        // Past this guard, most cases cast the context to BaseActivity, so it must be one. An
        // unknown type matches no case and opens nothing.
        if (type == null) return;
        switch (type) {
            // RANK_PAGE and GENRES_PAGE map to jumpGenres fromType 0 and 1. ESSAY_AREA and
            // ESSAY_LIST map to 2 and 3, for which jumpGenres opens no page and posts no event.
            case "RANK_PAGE":
                JumpPageUtils.jumpGenres((BaseActivity) context, actionValue, 0);
                break;
            case "GENRES_PAGE":
                JumpPageUtils.jumpGenres((BaseActivity) context, actionValue, 1);
                break;
            case "ESSAY_AREA":
                JumpPageUtils.jumpGenres((BaseActivity) context, actionValue, 2);
                break;
            case "ESSAY_LIST":
                JumpPageUtils.jumpGenres((BaseActivity) context, actionValue, 3);
                break;
            case "URL":
                JumpPageUtils.launchWeb((BaseActivity) context, actionUrl, "scbanner");
                break;
            case "SIGN_TASK":
                JumpPageUtils.launchSignPage((BaseActivity) context, "sc");
                break;
            // The resource store entries need logInfo for the toolbar title and open nothing
            // without it. RESOURCE_STORE passes isFirstPager true, and RESOURCE_CHANNEL passes
            // false.
            case "RESOURCE_STORE":
                if (logInfo == null) return;
                JumpPageUtils.lunchResourceStoreActivity((BaseActivity) context, actionValue, true, logInfo.getToolbarTitle());
                break;
            case "RESOURCE_CHANNEL":
                if (logInfo == null) return;
                JumpPageUtils.lunchResourceStoreActivity((BaseActivity) context, actionValue, false, logInfo.getToolbarTitle());
                break;
            case "RESOURCE_SECOND_LIST":
                if (logInfo == null) return;
                // An intent type key of 2 puts actionValue in the second id slot; any other key
                // uses secondaryId there.
                int intentTypeKey = logInfo.getIntentTypeKey();
                if (intentTypeKey == 2) {
                    StoreResourceSecondaryActivity.lunch((BaseActivity) context, channelId, actionValue, title, logInfo, intentTypeKey);
                } else {
                    StoreResourceSecondaryActivity.lunch((BaseActivity) context, channelId, secondaryId, title, logInfo, intentTypeKey);
                }
                break;
            case "READER":
                if (bookType == 2) {
                    JumpPageUtils.openReaderComicAndChangeGHInfo((BaseActivity) context, actionValue);
                } else {
                    JumpPageUtils.openReaderAndChangeGHInfo((BaseActivity) context, actionValue);
                }
                break;
            case "BOOK":
                if (bookType == 2) {
                    // The list-aware detail screens are used only when the item list is non-empty
                    // and SpData.getDetailMode() is 1; e.g. detail mode 0 with ten items still
                    // opens the single-id screen.
                    if (!ListUtils.isEmpty(itemInfoList) && SpData.getDetailMode() == 1) {
                        JumpPageUtils.openComicDetail(context, actionValue, itemInfoList, index, logInfo);
                    } else {
                        JumpPageUtils.openComicDetail(context, actionValue);
                    }
                } else {
                    if (!ListUtils.isEmpty(itemInfoList) && SpData.getDetailMode() == 1) {
                        JumpPageUtils.openBookDetail(context, actionValue, itemInfoList, index, logInfo);
                    } else {
                        JumpPageUtils.openBookDetail(context, actionValue);
                    }
                }
                break;
            case "RECHARGE_LIST":
                JumpPageUtils.launchRecharge((Activity) context, "");
                break;
            case "DEEPLINK":
                IntentUtils.openDeepLink((BaseActivity) context, actionUrl, false);
                break;
            case "CLASSIFY_LIST":
                // CLASSIFY_LIST passes actionValue and logInfo to lunchLabelIds without checking
                // either.
                StoreSecondaryActivity.lunchLabelIds(context, actionValue, logInfo);
                break;
            case "PAGE_LIST":
                // An empty action value falls back to the caller's channel id, secondary id and
                // title.
                if (TextUtils.isEmpty(actionValue)) {
                    StoreSecondaryActivity.lunch(context, channelId, secondaryId, title, logInfo);
                } else {
                    // "12_34" opens with an empty title and the given log info, while "1_2_3"
                    // opens nothing. The return then leaves the method, skipping the single-id
                    // launch below.
                    if (!TextUtils.isEmpty(actionValue) && actionValue.contains("_")) {
                        String[] split = actionValue.split("_");
                        if (split.length == 2) {
                            StoreSecondaryActivity.lunch(context, split[0], split[1], "", logInfo);
                        }
                        return;
                    }
                    StoreSecondaryActivity.lunch(context, actionValue, logInfo);
                }
                break;
            case "CHANNEL":
                // Unlike the other dispatchers, CHANNEL here uses channelId rather than the action
                // value as the column id for main tab 1.
                JumpPageUtils.launchMainCommonTabById((BaseActivity) context, 1, channelId);
				break;
        }
    }

}
