package com.cynonor.filinovel;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cynonor.filinovel.databinding.ActivityResourcLibSecondaryListBindingImpl;
import com.cynonor.filinovel.databinding.ActivitySearchBindingImpl;
import com.cynonor.filinovel.databinding.ActivitySettingBindingImpl;
import com.cynonor.filinovel.databinding.ActivitySettingSecondaryBindingImpl;
import com.cynonor.filinovel.databinding.ActivitySplashBindingImpl;
import com.cynonor.filinovel.databinding.ActivityStatisticsBindingImpl;
import com.cynonor.filinovel.databinding.ActivityStoreSecondaryListBindingImpl;
import com.cynonor.filinovel.databinding.ActivitySystemMessageBindingImpl;
import com.cynonor.filinovel.databinding.ActivityTagGatherBindingImpl;
import com.cynonor.filinovel.databinding.ActivityTagSearchBindingImpl;
import com.cynonor.filinovel.databinding.ActivityTaskDialogBindingImpl;
import com.cynonor.filinovel.databinding.ActivityTopFansBindingImpl;
import com.cynonor.filinovel.databinding.ActivityUnlockChapterBindingImpl;
import com.cynonor.filinovel.databinding.ActivityUnlockChapterWhiteBindingImpl;
import com.cynonor.filinovel.databinding.ActivityUnlockMangerBindingImpl;
import com.cynonor.filinovel.databinding.ActivityUpdateBindingImpl;
import com.cynonor.filinovel.databinding.ActivityWalletBindingImpl;
import com.cynonor.filinovel.databinding.ActivityWebBindingImpl;
import com.cynonor.filinovel.databinding.ComicGuideViewBindingImpl;
import com.cynonor.filinovel.databinding.ComicReaderViewBindingImpl;
import com.cynonor.filinovel.databinding.ComponentDetailCommentShareBindingImpl;
import com.cynonor.filinovel.databinding.ComponentViewpagerBindingImpl;
import com.cynonor.filinovel.databinding.DialogAuthorActivityBindingImpl;
import com.cynonor.filinovel.databinding.DialogBindEmailBindingImpl;
import com.cynonor.filinovel.databinding.DialogClearCacheBindingImpl;
import com.cynonor.filinovel.databinding.DialogCommonHelpBindingImpl;
import com.cynonor.filinovel.databinding.DialogDbsBindingImpl;
import com.cynonor.filinovel.databinding.DialogEndRecommendBindingImpl;
import com.cynonor.filinovel.databinding.DialogListBottomBindingImpl;
import com.cynonor.filinovel.databinding.DialogNoteSwitchBindingImpl;
import com.cynonor.filinovel.databinding.DialogPraiseBindingImpl;
import com.cynonor.filinovel.databinding.DialogRateUsBindingImpl;
import com.cynonor.filinovel.databinding.DialogReportBindingImpl;
import com.cynonor.filinovel.databinding.DialogRewardBindingImpl;
import com.cynonor.filinovel.databinding.DialogSecondcardBindingImpl;
import com.cynonor.filinovel.databinding.DialogUpdateBindingImpl;
import com.cynonor.filinovel.databinding.DialogWriteCommentBindingImpl;
import com.cynonor.filinovel.databinding.FragmentBookDetailsInfoBindingImpl;
import com.cynonor.filinovel.databinding.FragmentBookMarkBindingImpl;
import com.cynonor.filinovel.databinding.FragmentBookMarkItemContentBindingImpl;
import com.cynonor.filinovel.databinding.FragmentCalendarWriterBindingImpl;
import com.cynonor.filinovel.databinding.FragmentCatalogBindingImpl;
import com.cynonor.filinovel.databinding.FragmentCatalogItemBindingImpl;
import com.cynonor.filinovel.databinding.FragmentCategoryBindingImpl;
import com.cynonor.filinovel.databinding.FragmentChapterListBindingImpl;
import com.cynonor.filinovel.databinding.FragmentFollowLayoutBindingImpl;
import com.cynonor.filinovel.databinding.FragmentGenresLayoutBindingImpl;
import com.cynonor.filinovel.databinding.FragmentHomeCategoryBindingImpl;
import com.cynonor.filinovel.databinding.FragmentHomeMineBindingImpl;
import com.cynonor.filinovel.databinding.FragmentHomeShelfBindingImpl;

/**
 * Maps a numeric layout id, together with the tag stored on an inflated root view, to the
 * generated binding class for that layout. Each id's case names the same layout in its tag
 * literal, its binding class and its error message, so all three must be changed together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // For layout ids 51 to 100: checks the supplied tag and creates the matching view binding.
  public final ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Every case follows one pattern. An exact match of the tag against a single literal returns a
    // new binding, and anything else throws, so no case can fall through into the next. Neither
    // component nor view is checked here; both are handed unchanged to the binding constructor.
    switch (layoutId) {
        // The ids follow the alphabetical order of the layout names, from
        // activity_resourc_lib_secondary_list at 51 to fragment_home_shelf at 100.
        case 51: {
          // The literal is the receiver of equals, so a null tag cannot raise a
          // NullPointerException. It simply fails the match and reaches the
          // IllegalArgumentException below, whose message then ends with "Received: null". Only
          // this exact string passes; a tag with any other prefix or suffix is rejected.
          if ("layout/activity_resourc_lib_secondary_list_0".equals(tag)) {
            return new ActivityResourcLibSecondaryListBindingImpl(component, view);
          }
          // Throwing here stops a view inflated from one layout from being wrapped in another
          // layout's binding. The received tag goes into the message so the mismatch can be traced
          // from the log.
          throw new IllegalArgumentException("The tag for activity_resourc_lib_secondary_list is invalid. Received: " + tag);
        }
        case 52: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case 53: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case 54: {
          if ("layout/activity_setting_secondary_0".equals(tag)) {
            return new ActivitySettingSecondaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_secondary is invalid. Received: " + tag);
        }
        case 55: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case 56: {
          if ("layout/activity_statistics_0".equals(tag)) {
            return new ActivityStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_statistics is invalid. Received: " + tag);
        }
        case 57: {
          if ("layout/activity_store_secondary_list_0".equals(tag)) {
            return new ActivityStoreSecondaryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_secondary_list is invalid. Received: " + tag);
        }
        case 58: {
          if ("layout/activity_system_message_0".equals(tag)) {
            return new ActivitySystemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tag);
        }
        case 59: {
          if ("layout/activity_tag_gather_0".equals(tag)) {
            return new ActivityTagGatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tag_gather is invalid. Received: " + tag);
        }
        case 60: {
          if ("layout/activity_tag_search_0".equals(tag)) {
            return new ActivityTagSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tag_search is invalid. Received: " + tag);
        }
        case 61: {
          if ("layout/activity_task_dialog_0".equals(tag)) {
            return new ActivityTaskDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_dialog is invalid. Received: " + tag);
        }
        case 62: {
          if ("layout/activity_top_fans_0".equals(tag)) {
            return new ActivityTopFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_top_fans is invalid. Received: " + tag);
        }
        case 63: {
          if ("layout/activity_unlock_chapter_0".equals(tag)) {
            return new ActivityUnlockChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unlock_chapter is invalid. Received: " + tag);
        }
        case 64: {
          if ("layout/activity_unlock_chapter_white_0".equals(tag)) {
            return new ActivityUnlockChapterWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unlock_chapter_white is invalid. Received: " + tag);
        }
        case 65: {
          if ("layout/activity_unlock_manger_0".equals(tag)) {
            return new ActivityUnlockMangerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unlock_manger is invalid. Received: " + tag);
        }
        case 66: {
          if ("layout/activity_update_0".equals(tag)) {
            return new ActivityUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
        }
        case 67: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case 68: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // From here through case 71, and again at case 93, the binding is built from a one-element
        // View array instead of a single View. That selects a different constructor of these
        // binding classes. Case 72 goes back to the single-View form even though it shares the
        // component_ prefix with case 71, so the form is set per layout and not by name.
        case 69: {
          if ("layout/comic_guide_view_0".equals(tag)) {
            // The array holds only the view passed in. This method collects no other root views
            // for the binding.
            return new ComicGuideViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for comic_guide_view is invalid. Received: " + tag);
        }
        case 70: {
          if ("layout/comic_reader_view_0".equals(tag)) {
            return new ComicReaderViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for comic_reader_view is invalid. Received: " + tag);
        }
        case 71: {
          if ("layout/component_detail_comment_share_0".equals(tag)) {
            return new ComponentDetailCommentShareBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for component_detail_comment_share is invalid. Received: " + tag);
        }
        case 72: {
          if ("layout/component_viewpager_0".equals(tag)) {
            // Single-View form, unlike case 71 just above; the two must not be made uniform
            // without checking which constructor each binding class offers.
            return new ComponentViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_viewpager is invalid. Received: " + tag);
        }
        case 73: {
          if ("layout/dialog_author_activity_0".equals(tag)) {
            return new DialogAuthorActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_author_activity is invalid. Received: " + tag);
        }
        case 74: {
          if ("layout/dialog_bind_email_0".equals(tag)) {
            return new DialogBindEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bind_email is invalid. Received: " + tag);
        }
        case 75: {
          if ("layout/dialog_clear_cache_0".equals(tag)) {
            return new DialogClearCacheBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_clear_cache is invalid. Received: " + tag);
        }
        case 76: {
          if ("layout/dialog_common_help_0".equals(tag)) {
            return new DialogCommonHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_help is invalid. Received: " + tag);
        }
        case 77: {
          if ("layout/dialog_dbs_0".equals(tag)) {
            return new DialogDbsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dbs is invalid. Received: " + tag);
        }
        case 78: {
          if ("layout/dialog_end_recommend_0".equals(tag)) {
            return new DialogEndRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_end_recommend is invalid. Received: " + tag);
        }
        case 79: {
          if ("layout/dialog_list_bottom_0".equals(tag)) {
            return new DialogListBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_bottom is invalid. Received: " + tag);
        }
        case 80: {
          if ("layout/dialog_note_switch_0".equals(tag)) {
            return new DialogNoteSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_note_switch is invalid. Received: " + tag);
        }
        case 81: {
          if ("layout/dialog_praise_0".equals(tag)) {
            return new DialogPraiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_praise is invalid. Received: " + tag);
        }
        case 82: {
          if ("layout/dialog_rate_us_0".equals(tag)) {
            return new DialogRateUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate_us is invalid. Received: " + tag);
        }
        case 83: {
          if ("layout/dialog_report_0".equals(tag)) {
            return new DialogReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
        }
        case 84: {
          if ("layout/dialog_reward_0".equals(tag)) {
            return new DialogRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
        }
        case 85: {
          if ("layout/dialog_secondcard_0".equals(tag)) {
            return new DialogSecondcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_secondcard is invalid. Received: " + tag);
        }
        case 86: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case 87: {
          if ("layout/dialog_write_comment_0".equals(tag)) {
            return new DialogWriteCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_write_comment is invalid. Received: " + tag);
        }
        case 88: {
          if ("layout/fragment_book_details_info_0".equals(tag)) {
            return new FragmentBookDetailsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_details_info is invalid. Received: " + tag);
        }
        case 89: {
          if ("layout/fragment_book_mark_0".equals(tag)) {
            return new FragmentBookMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_mark is invalid. Received: " + tag);
        }
        case 90: {
          if ("layout/fragment_book_mark_item_content_0".equals(tag)) {
            return new FragmentBookMarkItemContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_mark_item_content is invalid. Received: " + tag);
        }
        case 91: {
          if ("layout/fragment_calendar_writer_0".equals(tag)) {
            return new FragmentCalendarWriterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar_writer is invalid. Received: " + tag);
        }
        case 92: {
          if ("layout/fragment_catalog_0".equals(tag)) {
            return new FragmentCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catalog is invalid. Received: " + tag);
        }
        case 93: {
          if ("layout/fragment_catalog_item_0".equals(tag)) {
            // This case uses the same one-element array form as cases 69 to 71. Switching it to
            // the single-View call would pick a different constructor.
            return new FragmentCatalogItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for fragment_catalog_item is invalid. Received: " + tag);
        }
        case 94: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case 95: {
          if ("layout/fragment_chapter_list_0".equals(tag)) {
            return new FragmentChapterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chapter_list is invalid. Received: " + tag);
        }
        case 96: {
          if ("layout/fragment_follow_layout_0".equals(tag)) {
            return new FragmentFollowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow_layout is invalid. Received: " + tag);
        }
        case 97: {
          if ("layout/fragment_genres_layout_0".equals(tag)) {
            return new FragmentGenresLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_genres_layout is invalid. Received: " + tag);
        }
        case 98: {
          if ("layout/fragment_home_category_0".equals(tag)) {
            return new FragmentHomeCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_category is invalid. Received: " + tag);
        }
        case 99: {
          if ("layout/fragment_home_mine_0".equals(tag)) {
            return new FragmentHomeMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_mine is invalid. Received: " + tag);
        }
        case 100: {
          if ("layout/fragment_home_shelf_0".equals(tag)) {
            return new FragmentHomeShelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_shelf is invalid. Received: " + tag);
        }
    }
    // Any layoutId without a case ends here, including every value below 51 or above 100. Such ids
    // yield null instead of an exception, and their tag is never examined, so callers must be
    // ready for a null binding.
    return null;
  }
}
