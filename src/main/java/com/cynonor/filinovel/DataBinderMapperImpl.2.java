package com.cynonor.filinovel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.databinding.ActivityAddParagraphBindingImpl;
import com.cynonor.filinovel.databinding.ActivityAuthorBindingImpl;
import com.cynonor.filinovel.databinding.ActivityAuthorCenterBindingImpl;
import com.cynonor.filinovel.databinding.ActivityBookDetailBindingImpl;
import com.cynonor.filinovel.databinding.ActivityBookDetailListBindingImpl;
import com.cynonor.filinovel.databinding.ActivityBulkOrderBindingImpl;
import com.cynonor.filinovel.databinding.ActivityCategorySecondListBindingImpl;
import com.cynonor.filinovel.databinding.ActivityChapterListBindingImpl;
import com.cynonor.filinovel.databinding.ActivityComicDetailBindingImpl;
import com.cynonor.filinovel.databinding.ActivityComicReaderBindingImpl;
import com.cynonor.filinovel.databinding.ActivityComicReaderCatelogBindingImpl;
import com.cynonor.filinovel.databinding.ActivityCommentsListBindingImpl;
import com.cynonor.filinovel.databinding.ActivityCreateBookInfoBindingImpl;
import com.cynonor.filinovel.databinding.ActivityCreateBookLastBindingImpl;
import com.cynonor.filinovel.databinding.ActivityCreateBookNextBindingImpl;
import com.cynonor.filinovel.databinding.ActivityCreateChapterBindingImpl;
import com.cynonor.filinovel.databinding.ActivityDetailChapterListBindingImpl;
import com.cynonor.filinovel.databinding.ActivityDetailCommentBindingImpl;
import com.cynonor.filinovel.databinding.ActivityEditProfileBindingImpl;
import com.cynonor.filinovel.databinding.ActivityEmailLoginBindingImpl;
import com.cynonor.filinovel.databinding.ActivityExchangeBindingImpl;
import com.cynonor.filinovel.databinding.ActivityExpenseRecordBindingImpl;
import com.cynonor.filinovel.databinding.ActivityFansListLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ActivityGemsDetailBindingImpl;
import com.cynonor.filinovel.databinding.ActivityGenerateCoverBindingImpl;
import com.cynonor.filinovel.databinding.ActivityGenresLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ActivityGuideBindingImpl;
import com.cynonor.filinovel.databinding.ActivityHistoryBindingImpl;
import com.cynonor.filinovel.databinding.ActivityInboxListBindingImpl;
import com.cynonor.filinovel.databinding.ActivityLanguageBindingImpl;
import com.cynonor.filinovel.databinding.ActivityLoginBindingImpl;
import com.cynonor.filinovel.databinding.ActivityMainBindingImpl;
import com.cynonor.filinovel.databinding.ActivityModBindingImpl;
import com.cynonor.filinovel.databinding.ActivityMoreAwardedBooksBindingImpl;
import com.cynonor.filinovel.databinding.ActivityMoreContestBindingImpl;
import com.cynonor.filinovel.databinding.ActivityNewPageRankBindingImpl;
import com.cynonor.filinovel.databinding.ActivityNewStoreResourceBindingImpl;
import com.cynonor.filinovel.databinding.ActivityOperationListBindingImpl;
import com.cynonor.filinovel.databinding.ActivityPasswordRecBindingImpl;
import com.cynonor.filinovel.databinding.ActivityPushBookBindingImpl;
import com.cynonor.filinovel.databinding.ActivityPushManagerBindingImpl;
import com.cynonor.filinovel.databinding.ActivityRankHistoryBindingImpl;
import com.cynonor.filinovel.databinding.ActivityReaderBindingImpl;
import com.cynonor.filinovel.databinding.ActivityReaderCatelogBindingImpl;
import com.cynonor.filinovel.databinding.ActivityReaderCommentBindingImpl;
import com.cynonor.filinovel.databinding.ActivityReaderEndRecommendBindingImpl;
import com.cynonor.filinovel.databinding.ActivityReaderMenuMoreBindingImpl;
import com.cynonor.filinovel.databinding.ActivityRecentReadBindingImpl;
import com.cynonor.filinovel.databinding.ActivityRechargeBindingImpl;
import com.cynonor.filinovel.databinding.ActivityRechargeDialogBindingImpl;

/**
 * Resolves a layout id plus the tag read from a view into the matching binding object for the
 * activity layouts listed in the imports. Each layout has exactly one accepted tag and one binding
 * class. Keeping the constant, its case and its import in step is what keeps lookups working.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Ids run contiguously from 1 to 50, in the alphabetical order of the layout names. A new layout
   * needs a value that no other constant uses, because the switch in getLayoutBinder dispatches on
   * these numbers alone.
   */
  private static final int LAYOUT_ACTIVITYADDPARAGRAPH = 1;

  private static final int LAYOUT_ACTIVITYAUTHOR = 2;

  private static final int LAYOUT_ACTIVITYAUTHORCENTER = 3;

  private static final int LAYOUT_ACTIVITYBOOKDETAIL = 4;

  private static final int LAYOUT_ACTIVITYBOOKDETAILLIST = 5;

  private static final int LAYOUT_ACTIVITYBULKORDER = 6;

  private static final int LAYOUT_ACTIVITYCATEGORYSECONDLIST = 7;

  private static final int LAYOUT_ACTIVITYCHAPTERLIST = 8;

  private static final int LAYOUT_ACTIVITYCOMICDETAIL = 9;

  private static final int LAYOUT_ACTIVITYCOMICREADER = 10;

  private static final int LAYOUT_ACTIVITYCOMICREADERCATELOG = 11;

  private static final int LAYOUT_ACTIVITYCOMMENTSLIST = 12;

  private static final int LAYOUT_ACTIVITYCREATEBOOKINFO = 13;

  private static final int LAYOUT_ACTIVITYCREATEBOOKLAST = 14;

  private static final int LAYOUT_ACTIVITYCREATEBOOKNEXT = 15;

  private static final int LAYOUT_ACTIVITYCREATECHAPTER = 16;

  private static final int LAYOUT_ACTIVITYDETAILCHAPTERLIST = 17;

  private static final int LAYOUT_ACTIVITYDETAILCOMMENT = 18;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 19;

  private static final int LAYOUT_ACTIVITYEMAILLOGIN = 20;

  private static final int LAYOUT_ACTIVITYEXCHANGE = 21;

  private static final int LAYOUT_ACTIVITYEXPENSERECORD = 22;

  private static final int LAYOUT_ACTIVITYFANSLISTLAYOUT = 23;

  private static final int LAYOUT_ACTIVITYGEMSDETAIL = 24;

  private static final int LAYOUT_ACTIVITYGENERATECOVER = 25;

  private static final int LAYOUT_ACTIVITYGENRESLAYOUT = 26;

  private static final int LAYOUT_ACTIVITYGUIDE = 27;

  private static final int LAYOUT_ACTIVITYHISTORY = 28;

  private static final int LAYOUT_ACTIVITYINBOXLIST = 29;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 30;

  private static final int LAYOUT_ACTIVITYLOGIN = 31;

  private static final int LAYOUT_ACTIVITYMAIN = 32;

  private static final int LAYOUT_ACTIVITYMOD = 33;

  private static final int LAYOUT_ACTIVITYMOREAWARDEDBOOKS = 34;

  private static final int LAYOUT_ACTIVITYMORECONTEST = 35;

  private static final int LAYOUT_ACTIVITYNEWPAGERANK = 36;

  private static final int LAYOUT_ACTIVITYNEWSTORERESOURCE = 37;

  private static final int LAYOUT_ACTIVITYOPERATIONLIST = 38;

  private static final int LAYOUT_ACTIVITYPASSWORDREC = 39;

  private static final int LAYOUT_ACTIVITYPUSHBOOK = 40;

  private static final int LAYOUT_ACTIVITYPUSHMANAGER = 41;

  private static final int LAYOUT_ACTIVITYRANKHISTORY = 42;

  private static final int LAYOUT_ACTIVITYREADER = 43;

  private static final int LAYOUT_ACTIVITYREADERCATELOG = 44;

  private static final int LAYOUT_ACTIVITYREADERCOMMENT = 45;

  private static final int LAYOUT_ACTIVITYREADERENDRECOMMEND = 46;

  private static final int LAYOUT_ACTIVITYREADERMENUMORE = 47;

  private static final int LAYOUT_ACTIVITYRECENTREAD = 48;

  private static final int LAYOUT_ACTIVITYRECHARGE = 49;

  /**
   * This is the highest id in use, so the ids that resolve to a binding are exactly 1 through 50.
   */
  private static final int LAYOUT_ACTIVITYRECHARGEDIALOG = 50;

  /**
   * The constructor argument is only an initial capacity hint, not a count of stored entries. The
   * array grows past 293 if more keys are put into it. If a layout id is read back from this table
   * with get(key), a missing key yields 0. No constant below uses 0, so such a result matches no
   * case in getLayoutBinder and ends in its null return.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(293);

  // Maps an internal layout id and its tag to the generated binding for each activity layout.
  public final ViewDataBinding getLayoutBinder(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case label must be a distinct constant, so giving two layouts the same id fails to
    // compile rather than silently routing one layout to the other's binding. Each case either
    // returns or throws, which means no case can fall through into the next one.
    switch(layoutId) {
        // Every case below follows this same shape: check the one accepted tag, build the binding
        // from the given component and view, and otherwise throw with the layout name in the
        // message. A new case should keep the tag string and the name in the message in agreement.
        case  LAYOUT_ACTIVITYADDPARAGRAPH: {
          // The literal string sits on the left of equals() so that a null tag does not throw a
          // NullPointerException here. A null tag simply fails the match and reaches the
          // IllegalArgumentException below, whose message then reads "Received: null". The match
          // is exact and case-sensitive, so a tag with a different suffix than "_0" or a different
          // prefix is rejected just like a wrong layout name.
          if ("layout/activity_add_paragraph_0".equals(tag)) {
            // The component and view are passed through unchecked. Whatever the binding
            // constructor requires of them applies unchanged to callers of this method.
            return new ActivityAddParagraphBindingImpl(component, view);
          }
          // The layout id was recognised, but the view carries a tag for some other layout or no
          // tag at all. Creating the binding anyway would attach it to a view tree it was not
          // built for, so the call fails loudly instead.
          throw new IllegalArgumentException("The tag for activity_add_paragraph is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHOR: {
          if ("layout/activity_author_0".equals(tag)) {
            return new ActivityAuthorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_author is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHORCENTER: {
          if ("layout/activity_author_center_0".equals(tag)) {
            return new ActivityAuthorCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_author_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKDETAIL: {
          if ("layout/activity_book_detail_0".equals(tag)) {
            return new ActivityBookDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKDETAILLIST: {
          if ("layout/activity_book_detail_list_0".equals(tag)) {
            return new ActivityBookDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBULKORDER: {
          if ("layout/activity_bulk_order_0".equals(tag)) {
            return new ActivityBulkOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bulk_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORYSECONDLIST: {
          if ("layout/activity_category_second_list_0".equals(tag)) {
            return new ActivityCategorySecondListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_second_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAPTERLIST: {
          if ("layout/activity_chapter_list_0".equals(tag)) {
            return new ActivityChapterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chapter_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMICDETAIL: {
          if ("layout/activity_comic_detail_0".equals(tag)) {
            return new ActivityComicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comic_detail is invalid. Received: " + tag);
        }
        // The comic reader and the comic reader catalogue are separate layouts with separate ids,
        // 10 and 11. Each accepts only its own tag.
        case  LAYOUT_ACTIVITYCOMICREADER: {
          if ("layout/activity_comic_reader_0".equals(tag)) {
            return new ActivityComicReaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comic_reader is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMICREADERCATELOG: {
          if ("layout/activity_comic_reader_catelog_0".equals(tag)) {
            return new ActivityComicReaderCatelogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comic_reader_catelog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENTSLIST: {
          if ("layout/activity_comments_list_0".equals(tag)) {
            return new ActivityCommentsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comments_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEBOOKINFO: {
          if ("layout/activity_create_book_info_0".equals(tag)) {
            return new ActivityCreateBookInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_book_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEBOOKLAST: {
          if ("layout/activity_create_book_last_0".equals(tag)) {
            return new ActivityCreateBookLastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_book_last is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEBOOKNEXT: {
          if ("layout/activity_create_book_next_0".equals(tag)) {
            return new ActivityCreateBookNextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_book_next is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATECHAPTER: {
          if ("layout/activity_create_chapter_0".equals(tag)) {
            return new ActivityCreateChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILCHAPTERLIST: {
          if ("layout/activity_detail_chapter_list_0".equals(tag)) {
            return new ActivityDetailChapterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_chapter_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILCOMMENT: {
          if ("layout/activity_detail_comment_0".equals(tag)) {
            return new ActivityDetailCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILLOGIN: {
          if ("layout/activity_email_login_0".equals(tag)) {
            return new ActivityEmailLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGE: {
          if ("layout/activity_exchange_0".equals(tag)) {
            return new ActivityExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPENSERECORD: {
          if ("layout/activity_expense_record_0".equals(tag)) {
            return new ActivityExpenseRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expense_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFANSLISTLAYOUT: {
          if ("layout/activity_fans_list_layout_0".equals(tag)) {
            return new ActivityFansListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fans_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGEMSDETAIL: {
          if ("layout/activity_gems_detail_0".equals(tag)) {
            return new ActivityGemsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gems_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERATECOVER: {
          if ("layout/activity_generate_cover_0".equals(tag)) {
            return new ActivityGenerateCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_generate_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENRESLAYOUT: {
          if ("layout/activity_genres_layout_0".equals(tag)) {
            return new ActivityGenresLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_genres_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINBOXLIST: {
          if ("layout/activity_inbox_list_0".equals(tag)) {
            return new ActivityInboxListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inbox_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // The entry for the main activity layout follows the same exact-tag rule as every other
        // case, so a wrong tag on it throws rather than returning null.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOD: {
          if ("layout/activity_mod_0".equals(tag)) {
            return new ActivityModBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mod is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREAWARDEDBOOKS: {
          if ("layout/activity_more_awarded_books_0".equals(tag)) {
            return new ActivityMoreAwardedBooksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_awarded_books is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORECONTEST: {
          if ("layout/activity_more_contest_0".equals(tag)) {
            return new ActivityMoreContestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_contest is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPAGERANK: {
          if ("layout/activity_new_page_rank_0".equals(tag)) {
            return new ActivityNewPageRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_page_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSTORERESOURCE: {
          if ("layout/activity_new_store_resource_0".equals(tag)) {
            return new ActivityNewStoreResourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_store_resource is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPERATIONLIST: {
          if ("layout/activity_operation_list_0".equals(tag)) {
            return new ActivityOperationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_operation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDREC: {
          if ("layout/activity_password_rec_0".equals(tag)) {
            return new ActivityPasswordRecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_rec is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUSHBOOK: {
          if ("layout/activity_push_book_0".equals(tag)) {
            return new ActivityPushBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_push_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUSHMANAGER: {
          if ("layout/activity_push_manager_0".equals(tag)) {
            return new ActivityPushManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_push_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANKHISTORY: {
          if ("layout/activity_rank_history_0".equals(tag)) {
            return new ActivityRankHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rank_history is invalid. Received: " + tag);
        }
        // The plain reader layout and the reader catalogue, comment, end-recommend and menu
        // layouts that follow each have their own id and their own tag. A reader view tagged for
        // one of these will not resolve through another one's case.
        case  LAYOUT_ACTIVITYREADER: {
          if ("layout/activity_reader_0".equals(tag)) {
            return new ActivityReaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reader is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADERCATELOG: {
          if ("layout/activity_reader_catelog_0".equals(tag)) {
            return new ActivityReaderCatelogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reader_catelog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADERCOMMENT: {
          if ("layout/activity_reader_comment_0".equals(tag)) {
            return new ActivityReaderCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reader_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADERENDRECOMMEND: {
          if ("layout/activity_reader_end_recommend_0".equals(tag)) {
            return new ActivityReaderEndRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reader_end_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADERMENUMORE: {
          if ("layout/activity_reader_menu_more_0".equals(tag)) {
            return new ActivityReaderMenuMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reader_menu_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECENTREAD: {
          if ("layout/activity_recent_read_0".equals(tag)) {
            return new ActivityRecentReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recent_read is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGE: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new ActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        // This is the last case and uses the highest id, 50. Any id above it reaches the null
        // return at the end of the method.
        case  LAYOUT_ACTIVITYRECHARGEDIALOG: {
          if ("layout/activity_recharge_dialog_0".equals(tag)) {
            return new ActivityRechargeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_dialog is invalid. Received: " + tag);
        }
    }
    // An id with no case, including 0 and anything above 50, falls out of the switch and returns
    // null instead of throwing. Callers therefore get two different failure signals: null for an
    // unknown id, and IllegalArgumentException for a known id paired with a wrong tag.
    return null;
  }
}
