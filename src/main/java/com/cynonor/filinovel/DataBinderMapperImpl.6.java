package com.cynonor.filinovel;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cynonor.filinovel.databinding.ViewCountDownTimeBindingImpl;
import com.cynonor.filinovel.databinding.ViewCountDownTimeFreeBookBindingImpl;
import com.cynonor.filinovel.databinding.ViewCreateBookLastAgeLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewCreateBookLastSexLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewCreateBookLastSynopsisLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewCreateBookLastTitleLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewCustomTabBindingImpl;
import com.cynonor.filinovel.databinding.ViewDiscountLimitFreeBindingImpl;
import com.cynonor.filinovel.databinding.ViewFansItemLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewFansTitileLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewGenerateCoverPreviewBindingImpl;
import com.cynonor.filinovel.databinding.ViewGridItemBookBindingImpl;
import com.cynonor.filinovel.databinding.ViewGridItemBookLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewGuideBindingImpl;
import com.cynonor.filinovel.databinding.ViewIconItemBindingImpl;
import com.cynonor.filinovel.databinding.ViewIconNewItemBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemAwardedbooksBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemBookBigCoverBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemBookChildRankBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemBookDesBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemBookNewRankBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemBookRankBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemBookSmallCoverBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemBulkOrderBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemCategoryTagBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemCommentDetailBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemCommentDetailTopBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemCommonSelectBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemContestBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemContestBookBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemContestBookListBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemContestInfoBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemDiscountLimitFreeBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemGenresBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemMoreContestBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemReaderCommentBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemRecommendBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemTagBindingImpl;
import com.cynonor.filinovel.databinding.ViewLanguageSelectLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewListItemBookBindingImpl;
import com.cynonor.filinovel.databinding.ViewListItemBookNewBindingImpl;
import com.cynonor.filinovel.databinding.ViewMineFansLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewMineSecondaryCardBindingImpl;
import com.cynonor.filinovel.databinding.ViewMineSubscriptionCenterLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewMineTopLayout2BindingImpl;
import com.cynonor.filinovel.databinding.ViewMineTopLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewMineWalletLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewMineWalletMemberLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewNewAddBookBindingImpl;
import com.cynonor.filinovel.databinding.ViewNewShelfEmptyBindingImpl;

/**
 * Maps an internal layout id plus the root view's tag to a concrete binding for the layouts
 * numbered 201 to 250. Each id is tied to exactly one layout name, and the tag on the inflated
 * view has to agree with that name before a binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Internal layout ids 201 to 250: checks the view's tag and creates the matching binding.
  public final ViewDataBinding internalGetViewDataBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through to the next one.
    // Only an id outside 201 to 250 reaches the null return at the end.
    switch(internalId) {
      case 201: {
        // The literal comes first, so a null tag gives false here instead of a
        // NullPointerException, and the call then throws below. The tag is an Object, so a
        // non-String tag never matches either. The match is exact and includes the "_0" suffix:
        // view_count_down_time needs the tag "layout/view_count_down_time_0", and
        // "layout/view_count_down_time" alone is rejected.
        if ("layout/view_count_down_time_0".equals(tag)) {
          // This binding's constructor takes the root wrapped in a one-element View array. Other
          // cases pass the bare view instead. The form has to match what each binding class
          // accepts, so the two forms cannot be swapped between cases.
          return new ViewCountDownTimeBindingImpl(component, new View[]{view});
        }
        // The message names the expected layout and echoes what arrived, for example "Received:
        // null" when the root carries no tag. This lets a caller tell an id that points at the
        // wrong layout apart from a view that has no tag at all.
        throw new IllegalArgumentException("The tag for view_count_down_time is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/view_count_down_time_free_book_0".equals(tag)) {
          return new ViewCountDownTimeFreeBookBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_count_down_time_free_book is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/view_create_book_last_age_layout_0".equals(tag)) {
          return new ViewCreateBookLastAgeLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_create_book_last_age_layout is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/view_create_book_last_sex_layout_0".equals(tag)) {
          return new ViewCreateBookLastSexLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_create_book_last_sex_layout is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/view_create_book_last_synopsis_layout_0".equals(tag)) {
          return new ViewCreateBookLastSynopsisLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_create_book_last_synopsis_layout is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/view_create_book_last_title_layout_0".equals(tag)) {
          return new ViewCreateBookLastTitleLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_create_book_last_title_layout is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/view_custom_tab_0".equals(tag)) {
          return new ViewCustomTabBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_custom_tab is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/view_discount_limit_free_0".equals(tag)) {
          return new ViewDiscountLimitFreeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_discount_limit_free is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/view_fans_item_layout_0".equals(tag)) {
          return new ViewFansItemLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_fans_item_layout is invalid. Received: " + tag);
      }
      case 210: {
        // The spelling "titile" has to stay as written in the tag, the layout name and the class
        // name. The equality check is exact, so correcting only one of them makes this case throw
        // on every call.
        if ("layout/view_fans_titile_layout_0".equals(tag)) {
          return new ViewFansTitileLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_fans_titile_layout is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/view_generate_cover_preview_0".equals(tag)) {
          // Here the root view is passed directly, not wrapped in an array. This binding's
          // constructor uses the single-view form, unlike case 201.
          return new ViewGenerateCoverPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_generate_cover_preview is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/view_grid_item_book_0".equals(tag)) {
          return new ViewGridItemBookBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_grid_item_book is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/view_grid_item_book_layout_0".equals(tag)) {
          return new ViewGridItemBookLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_grid_item_book_layout is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/view_guide_0".equals(tag)) {
          return new ViewGuideBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_guide is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/view_icon_item_0".equals(tag)) {
          return new ViewIconItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_icon_item is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/view_icon_new_item_0".equals(tag)) {
          return new ViewIconNewItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_icon_new_item is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/view_item_awardedbooks_0".equals(tag)) {
          return new ViewItemAwardedbooksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_awardedbooks is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/view_item_book_big_cover_0".equals(tag)) {
          return new ViewItemBookBigCoverBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_book_big_cover is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/view_item_book_child_rank_0".equals(tag)) {
          return new ViewItemBookChildRankBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_book_child_rank is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/view_item_book_des_0".equals(tag)) {
          return new ViewItemBookDesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_book_des is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/view_item_book_new_rank_0".equals(tag)) {
          return new ViewItemBookNewRankBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_book_new_rank is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/view_item_book_rank_0".equals(tag)) {
          return new ViewItemBookRankBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_book_rank is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/view_item_book_small_cover_0".equals(tag)) {
          return new ViewItemBookSmallCoverBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_book_small_cover is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/view_item_bulk_order_0".equals(tag)) {
          return new ViewItemBulkOrderBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_bulk_order is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/view_item_category_tag_0".equals(tag)) {
          return new ViewItemCategoryTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_category_tag is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/view_item_comment_detail_0".equals(tag)) {
          return new ViewItemCommentDetailBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_comment_detail is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/view_item_comment_detail_top_0".equals(tag)) {
          return new ViewItemCommentDetailTopBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_comment_detail_top is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/view_item_common_select_0".equals(tag)) {
          return new ViewItemCommonSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_common_select is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/view_item_contest_0".equals(tag)) {
          return new ViewItemContestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_contest is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/view_item_contest_book_0".equals(tag)) {
          return new ViewItemContestBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_contest_book is invalid. Received: " + tag);
      }
      // Ids 245 and 246 are separate layouts whose names differ only by a trailing "2". Because
      // the check compares whole strings, "layout/view_mine_top_layout_0" never matches case 246,
      // and the reverse is also true.
      case 231: {
        if ("layout/view_item_contest_book_list_0".equals(tag)) {
          return new ViewItemContestBookListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_contest_book_list is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/view_item_contest_info_0".equals(tag)) {
          return new ViewItemContestInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_contest_info is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/view_item_discount_limit_free_0".equals(tag)) {
          return new ViewItemDiscountLimitFreeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_discount_limit_free is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/view_item_genres_0".equals(tag)) {
          return new ViewItemGenresBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_genres is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/view_item_more_contest_0".equals(tag)) {
          return new ViewItemMoreContestBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_more_contest is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/view_item_reader_comment_0".equals(tag)) {
          return new ViewItemReaderCommentBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_reader_comment is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/view_item_recommend_0".equals(tag)) {
          return new ViewItemRecommendBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_recommend is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/view_item_tag_0".equals(tag)) {
          return new ViewItemTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_tag is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/view_language_select_layout_0".equals(tag)) {
          return new ViewLanguageSelectLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_language_select_layout is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/view_list_item_book_0".equals(tag)) {
          // The list-item book layouts at 240 and 241 both use the single-view constructor. Their
          // names also differ only by the "_new" ending, so the exact tag comparison keeps them
          // apart.
          return new ViewListItemBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_list_item_book is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/view_list_item_book_new_0".equals(tag)) {
          return new ViewListItemBookNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_list_item_book_new is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/view_mine_fans_layout_0".equals(tag)) {
          return new ViewMineFansLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_mine_fans_layout is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/view_mine_secondary_card_0".equals(tag)) {
          return new ViewMineSecondaryCardBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_mine_secondary_card is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/view_mine_subscription_center_layout_0".equals(tag)) {
          return new ViewMineSubscriptionCenterLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_mine_subscription_center_layout is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/view_mine_top_layout_0".equals(tag)) {
          return new ViewMineTopLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_mine_top_layout is invalid. Received: " + tag);
      }
      case 246: {
        // The "_0" suffix comes after the full layout name, including its digit, which gives
        // "layout/view_mine_top_layout2_0". It is not "layout/view_mine_top_layout_2" or a similar
        // form.
        if ("layout/view_mine_top_layout2_0".equals(tag)) {
          return new ViewMineTopLayout2BindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_mine_top_layout2 is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/view_mine_wallet_layout_0".equals(tag)) {
          return new ViewMineWalletLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_mine_wallet_layout is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/view_mine_wallet_member_layout_0".equals(tag)) {
          return new ViewMineWalletMemberLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_mine_wallet_member_layout is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/view_new_add_book_0".equals(tag)) {
          // Case 249 takes the bare view, while its neighbour at 250 wraps the view in an array.
          // Adjacent ids do not share a constructor form, so each case must be checked on its own
          // when it is edited.
          return new ViewNewAddBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_new_add_book is invalid. Received: " + tag);
      }
      // This is the highest id handled here. Any layout added after it needs its own case with
      // both a tag check and a throw. Without them, the new id would return null silently instead
      // of failing with a clear message.
      case 250: {
        if ("layout/view_new_shelf_empty_0".equals(tag)) {
          return new ViewNewShelfEmptyBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_new_shelf_empty is invalid. Received: " + tag);
      }
    }
    // An unknown id gives null, not an exception. A caller that passes an id from another range
    // has to handle the null itself, because this method only reports errors for ids it knows
    // whose tag does not match.
    return null;
  }

}
