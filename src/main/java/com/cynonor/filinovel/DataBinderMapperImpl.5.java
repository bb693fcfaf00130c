package com.cynonor.filinovel;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cynonor.filinovel.databinding.LayoutFansGiftSupportViewBindingImpl;
import com.cynonor.filinovel.databinding.LayoutFilterCategoryBindingImpl;
import com.cynonor.filinovel.databinding.LayoutGemsTopBindingImpl;
import com.cynonor.filinovel.databinding.LayoutHomeAppbarBindingImpl;
import com.cynonor.filinovel.databinding.LayoutReaderMonthlyPassBindingImpl;
import com.cynonor.filinovel.databinding.LayoutReaderNameAndAuthorViewBindingImpl;
import com.cynonor.filinovel.databinding.LayoutReaderNoteBindingImpl;
import com.cynonor.filinovel.databinding.LayoutReaderNoteChapterBindingImpl;
import com.cynonor.filinovel.databinding.LayoutReaderNoteTopBindingImpl;
import com.cynonor.filinovel.databinding.LayoutTopFansViewBindingImpl;
import com.cynonor.filinovel.databinding.NewItemStoreSecondaryBookBindingImpl;
import com.cynonor.filinovel.databinding.NewViewComponentBookSmallCoverBindingImpl;
import com.cynonor.filinovel.databinding.NewViewItemNavigationPositionBindingImpl;
import com.cynonor.filinovel.databinding.NewViewItemResourceBindingImpl;
import com.cynonor.filinovel.databinding.NewViewNavigationPositionBindingImpl;
import com.cynonor.filinovel.databinding.Rechargegridlayoutitem2ViewBindingImpl;
import com.cynonor.filinovel.databinding.SearchTrendingBindingImpl;
import com.cynonor.filinovel.databinding.ShowPopViewLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewAddBookBindingImpl;
import com.cynonor.filinovel.databinding.ViewAnimateGemBindingImpl;
import com.cynonor.filinovel.databinding.ViewAnimateLikeBindingImpl;
import com.cynonor.filinovel.databinding.ViewBookDetailAuthorLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewBookDetailChapterLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewBookDetailFragmentInfoLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewBookDetailFragmentRatingLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewBookDetailRatingLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewBookDetailsToolBarBindingImpl;
import com.cynonor.filinovel.databinding.ViewBookDetailsTopBindingImpl;
import com.cynonor.filinovel.databinding.ViewBulkOrderFooterBindingImpl;
import com.cynonor.filinovel.databinding.ViewCategoryFilterBindingImpl;
import com.cynonor.filinovel.databinding.ViewCategoryTagBindingImpl;
import com.cynonor.filinovel.databinding.ViewComicContentViewBindingImpl;
import com.cynonor.filinovel.databinding.ViewCommonItemTitleBindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentBannerBindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentBookDesBindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentBookLinearBindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentBookOneListCoverBindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentBookSmallCoverBindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentRechargeBindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentRechargeMembershipExpiredBindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentRechargeMembershipItemBindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentRechargeNewStyleBindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentSlideBanner1BindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentSlideBannerBindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentTagBindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentTagModuleBindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentTwoOneDesCoverBindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentUnlockShortSubMemberItemBindingImpl;
import com.cynonor.filinovel.databinding.ViewContestHeadViewBindingImpl;
import com.cynonor.filinovel.databinding.ViewContestMenuBindingImpl;

/**
 * Maps localized layout ids to generated binding classes. Within the range handled here, a binding
 * is constructed only after the root view's tag exactly matches the layout that the id names, so
 * one layout's view is not bound with another layout's class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for localized layout ids 151 to 200 after checking the view's tag.
  public final ViewDataBinding createBindingForLayouts151To200(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Every case has the same shape: an exact tag match returns a new binding, and anything else
    // throws. Renaming a layout means updating both the tag string and the layout name in the
    // exception message of its case, or the message will name the wrong layout.
    switch(localizedLayoutId) {
      case 151: {
        // The constant comes first, so a null tag compares as unequal instead of throwing a
        // NullPointerException. A view with no tag therefore reaches the throw below. The match is
        // exact, so a tag from another layout, or this name with any other suffix, is rejected.
        if ("layout/layout_fans_gift_support_view_0".equals(tag)) {
          // The single root view is wrapped in a one-element array to fit this binding's
          // constructor.
          return new LayoutFansGiftSupportViewBindingImpl(component, new View[]{view});
        }
        // String concatenation turns a null tag into the text "null". A missing tag therefore
        // reports "Received: null" instead of failing while the message is built.
        throw new IllegalArgumentException("The tag for layout_fans_gift_support_view is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/layout_filter_category_0".equals(tag)) {
          // This binding is built from the view itself, not from a one-element array. Each case
          // must use the constructor form its binding class declares. A case copied from a
          // neighbour without adjusting the argument will not compile.
          return new LayoutFilterCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_filter_category is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/layout_gems_top_0".equals(tag)) {
          return new LayoutGemsTopBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_gems_top is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/layout_home_appbar_0".equals(tag)) {
          return new LayoutHomeAppbarBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_home_appbar is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/layout_reader_monthly_pass_0".equals(tag)) {
          return new LayoutReaderMonthlyPassBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_reader_monthly_pass is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/layout_reader_name_and_author_view_0".equals(tag)) {
          return new LayoutReaderNameAndAuthorViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_reader_name_and_author_view is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/layout_reader_note_0".equals(tag)) {
          // layout_reader_note, layout_reader_note_chapter and layout_reader_note_top share a
          // prefix but are distinct tags. An exact match never lets one stand in for another.
          return new LayoutReaderNoteBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_reader_note is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/layout_reader_note_chapter_0".equals(tag)) {
          return new LayoutReaderNoteChapterBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_reader_note_chapter is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/layout_reader_note_top_0".equals(tag)) {
          // Takes the view directly, like layout_filter_category, unlike the other reader note
          // layouts around it.
          return new LayoutReaderNoteTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reader_note_top is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/layout_top_fans_view_0".equals(tag)) {
          return new LayoutTopFansViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_top_fans_view is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/new_item_store_secondary_book_0".equals(tag)) {
          return new NewItemStoreSecondaryBookBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for new_item_store_secondary_book is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/new_view_component_book_small_cover_0".equals(tag)) {
          // new_view_component_book_small_cover is a separate layout from
          // view_component_book_small_cover under id 188, with its own binding class. The "new_"
          // prefix is part of the tag, so neither tag is accepted for the other id.
          return new NewViewComponentBookSmallCoverBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for new_view_component_book_small_cover is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/new_view_item_navigation_position_0".equals(tag)) {
          return new NewViewItemNavigationPositionBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for new_view_item_navigation_position is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/new_view_item_resource_0".equals(tag)) {
          return new NewViewItemResourceBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for new_view_item_resource is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/new_view_navigation_position_0".equals(tag)) {
          return new NewViewNavigationPositionBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for new_view_navigation_position is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/rechargegridlayoutitem2_view_0".equals(tag)) {
          // The "2" belongs to the layout name, and the tag must keep it exactly as written.
          return new Rechargegridlayoutitem2ViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for rechargegridlayoutitem2_view is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/search_trending_0".equals(tag)) {
          // Takes the view directly instead of a one-element array.
          return new SearchTrendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_trending is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/show_pop_view_layout_0".equals(tag)) {
          return new ShowPopViewLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for show_pop_view_layout is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/view_add_book_0".equals(tag)) {
          // Takes the view directly instead of a one-element array.
          return new ViewAddBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_add_book is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/view_animate_gem_0".equals(tag)) {
          return new ViewAnimateGemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_animate_gem is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/view_animate_like_0".equals(tag)) {
          return new ViewAnimateLikeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_animate_like is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/view_book_detail_author_layout_0".equals(tag)) {
          return new ViewBookDetailAuthorLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_book_detail_author_layout is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/view_book_detail_chapter_layout_0".equals(tag)) {
          return new ViewBookDetailChapterLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_book_detail_chapter_layout is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/view_book_detail_fragment_info_layout_0".equals(tag)) {
          return new ViewBookDetailFragmentInfoLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_book_detail_fragment_info_layout is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/view_book_detail_fragment_rating_layout_0".equals(tag)) {
          return new ViewBookDetailFragmentRatingLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_book_detail_fragment_rating_layout is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/view_book_detail_rating_layout_0".equals(tag)) {
          return new ViewBookDetailRatingLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_book_detail_rating_layout is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/view_book_details_tool_bar_0".equals(tag)) {
          return new ViewBookDetailsToolBarBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_book_details_tool_bar is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/view_book_details_top_0".equals(tag)) {
          return new ViewBookDetailsTopBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_book_details_top is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/view_bulk_order_footer_0".equals(tag)) {
          return new ViewBulkOrderFooterBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_bulk_order_footer is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/view_category_filter_0".equals(tag)) {
          // Takes the view directly; view_category_tag under the next id uses the array form.
          return new ViewCategoryFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_category_filter is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/view_category_tag_0".equals(tag)) {
          return new ViewCategoryTagBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_category_tag is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/view_comic_content_view_0".equals(tag)) {
          return new ViewComicContentViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_comic_content_view is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/view_common_item_title_0".equals(tag)) {
          return new ViewCommonItemTitleBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_common_item_title is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/view_component_banner_0".equals(tag)) {
          // Takes the view directly, while the book layouts that follow use the array form.
          return new ViewComponentBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_banner is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/view_component_book_des_0".equals(tag)) {
          return new ViewComponentBookDesBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_book_des is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/view_component_book_linear_0".equals(tag)) {
          return new ViewComponentBookLinearBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_book_linear is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/view_component_book_one_list_cover_0".equals(tag)) {
          return new ViewComponentBookOneListCoverBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_book_one_list_cover is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/view_component_book_small_cover_0".equals(tag)) {
          // Distinct from new_view_component_book_small_cover under id 162. The tags differ only
          // by the "new_" prefix, and exact matching keeps the two apart.
          return new ViewComponentBookSmallCoverBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_book_small_cover is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/view_component_recharge_0".equals(tag)) {
          return new ViewComponentRechargeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_recharge is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/view_component_recharge_membership_expired_0".equals(tag)) {
          // The three recharge membership and style layouts each have their own id and binding
          // class. A tag from one of them throws when it arrives under another's id.
          return new ViewComponentRechargeMembershipExpiredBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_recharge_membership_expired is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/view_component_recharge_membership_item_0".equals(tag)) {
          return new ViewComponentRechargeMembershipItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_recharge_membership_item is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/view_component_recharge_new_style_0".equals(tag)) {
          return new ViewComponentRechargeNewStyleBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_recharge_new_style is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/view_component_slide_banner_0".equals(tag)) {
          // Takes the view directly, like its neighbour slide_banner1 under id 194.
          return new ViewComponentSlideBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_slide_banner is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/view_component_slide_banner1_0".equals(tag)) {
          // slide_banner1 is a separate layout from slide_banner under id 193. Because matching is
          // exact, "layout/view_component_slide_banner_0" is rejected here and this tag is
          // rejected there.
          return new ViewComponentSlideBanner1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_slide_banner1 is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/view_component_tag_0".equals(tag)) {
          return new ViewComponentTagBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_tag is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/view_component_tag_module_0".equals(tag)) {
          return new ViewComponentTagModuleBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_tag_module is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/view_component_two_one_des_cover_0".equals(tag)) {
          return new ViewComponentTwoOneDesCoverBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_two_one_des_cover is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/view_component_unlock_short_sub_member_item_0".equals(tag)) {
          return new ViewComponentUnlockShortSubMemberItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_unlock_short_sub_member_item is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/view_contest_head_view_0".equals(tag)) {
          // Takes the view directly; view_contest_menu under the next id uses the array form.
          return new ViewContestHeadViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_contest_head_view is invalid. Received: " + tag);
      }
      case 200: {
        if ("layout/view_contest_menu_0".equals(tag)) {
          return new ViewContestMenuBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_contest_menu is invalid. Received: " + tag);
      }
      // Ids outside 151 to 200 return null instead of throwing. A wrong tag inside the range
      // throws. So a null result only means this method has no case for the id; it does not mean
      // the tag was checked.
      default:
        return null;
    }
  }
}
