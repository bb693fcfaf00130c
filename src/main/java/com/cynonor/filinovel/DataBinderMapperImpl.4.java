package com.cynonor.filinovel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cynonor.filinovel.databinding.FragmentHomeStoreBindingImpl;
import com.cynonor.filinovel.databinding.FragmentNewHomeCategoryBindingImpl;
import com.cynonor.filinovel.databinding.FragmentNewHomeShelfBindingImpl;
import com.cynonor.filinovel.databinding.FragmentNewPageRankBindingImpl;
import com.cynonor.filinovel.databinding.FragmentNewShelfBindingImpl;
import com.cynonor.filinovel.databinding.FragmentNewViewedBindingImpl;
import com.cynonor.filinovel.databinding.FragmentOperationInfoBindingImpl;
import com.cynonor.filinovel.databinding.FragmentPageCategoryBindingImpl;
import com.cynonor.filinovel.databinding.FragmentPageContestBindingImpl;
import com.cynonor.filinovel.databinding.FragmentPageRankBindingImpl;
import com.cynonor.filinovel.databinding.FragmentStoreNativeBindingImpl;
import com.cynonor.filinovel.databinding.FragmentStoreWebBindingImpl;
import com.cynonor.filinovel.databinding.FragmentWriterStoresBindingImpl;
import com.cynonor.filinovel.databinding.HomeInboxViewBindingImpl;
import com.cynonor.filinovel.databinding.ItemAddBookBindingImpl;
import com.cynonor.filinovel.databinding.ItemAutoUnlockBindingImpl;
import com.cynonor.filinovel.databinding.ItemComicDetailTopViewBindingImpl;
import com.cynonor.filinovel.databinding.ItemCommentsBindingImpl;
import com.cynonor.filinovel.databinding.ItemDetailCommentShareBindingImpl;
import com.cynonor.filinovel.databinding.ItemDetailFirstChapterBindingImpl;
import com.cynonor.filinovel.databinding.ItemDetailTopViewBindingImpl;
import com.cynonor.filinovel.databinding.ItemGemsViewBindingImpl;
import com.cynonor.filinovel.databinding.ItemGenresFilterViewBindingImpl;
import com.cynonor.filinovel.databinding.ItemInboxListTopViewBindingImpl;
import com.cynonor.filinovel.databinding.ItemInboxListViewBindingImpl;
import com.cynonor.filinovel.databinding.ItemNewRankBookViewBindingImpl;
import com.cynonor.filinovel.databinding.ItemNewRankLeftViewBindingImpl;
import com.cynonor.filinovel.databinding.ItemNewShelfOperationLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ItemOriginalCoverViewBindingImpl;
import com.cynonor.filinovel.databinding.ItemOriginalLoadingViewBindingImpl;
import com.cynonor.filinovel.databinding.ItemPushBookTopViewBindingImpl;
import com.cynonor.filinovel.databinding.ItemRankBookViewBindingImpl;
import com.cynonor.filinovel.databinding.ItemRankLeftViewBindingImpl;
import com.cynonor.filinovel.databinding.ItemRankTopicBindingImpl;
import com.cynonor.filinovel.databinding.ItemRecordCoinsBindingImpl;
import com.cynonor.filinovel.databinding.ItemRecordExpenseBindingImpl;
import com.cynonor.filinovel.databinding.ItemRecordPurchaseBindingImpl;
import com.cynonor.filinovel.databinding.ItemSearchAssociativeBindingImpl;
import com.cynonor.filinovel.databinding.ItemSearchHistoryBindingImpl;
import com.cynonor.filinovel.databinding.ItemSearchResultHeadBindingImpl;
import com.cynonor.filinovel.databinding.ItemSmallSecondaryBookBindingImpl;
import com.cynonor.filinovel.databinding.ItemStoreSecondaryBookBindingImpl;
import com.cynonor.filinovel.databinding.ItemStoreSecondaryFeatureBindingImpl;
import com.cynonor.filinovel.databinding.ItemSysMsgViewBindingImpl;
import com.cynonor.filinovel.databinding.ItemTagIconBindingImpl;
import com.cynonor.filinovel.databinding.ItemTopFansViewBindingImpl;
import com.cynonor.filinovel.databinding.LayoutAuthorInfoBindingImpl;
import com.cynonor.filinovel.databinding.LayoutComicDetailPanelBindingImpl;
import com.cynonor.filinovel.databinding.LayoutDetailPanelBindingImpl;
import com.cynonor.filinovel.databinding.LayoutEndLinkBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Resolves a layout id and the tag on its root view to the matching binding class. Only ids 101 to
 * 150 are handled here; every other id returns null from createBindingForTag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The 293 only sets the starting capacity. A SparseIntArray grows when more keys are put, so
   * this number is not an upper limit on entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(293);

  // Creates the binding for localized layout ids 101..150 after checking the view's tag.
  public final ViewDataBinding createBindingForTag(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
      // Each case accepts exactly one tag string, made of the "layout/" prefix, the layout name
      // and the suffix "_0". Any other value, including a null tag, fails the equals check and
      // throws. A view from a different layout under a known id is therefore reported, never bound
      // to the wrong class.
      switch(localizedLayoutId) {
        case 101: {
          // The literal is the receiver of equals, so a null tag gives false instead of a
          // NullPointerException.
          if ("layout/fragment_home_store_0".equals(tag)) {
            // This binding class is built from the single root view. Other cases wrap the view in
            // a one-element array instead. Each case must use the constructor form that its
            // binding class declares.
            return new FragmentHomeStoreBindingImpl(component, view);
          }
          // The message gives the bare layout name without the prefix and suffix. The received tag
          // is appended as is, so a missing tag shows as "null".
          throw new IllegalArgumentException("The tag for fragment_home_store is invalid. Received: " + tag);
        }
        case 102: {
          if ("layout/fragment_new_home_category_0".equals(tag)) {
            return new FragmentNewHomeCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_home_category is invalid. Received: " + tag);
        }
        case 103: {
          if ("layout/fragment_new_home_shelf_0".equals(tag)) {
            return new FragmentNewHomeShelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_home_shelf is invalid. Received: " + tag);
        }
        case 104: {
          if ("layout/fragment_new_page_rank_0".equals(tag)) {
            return new FragmentNewPageRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_page_rank is invalid. Received: " + tag);
        }
        case 105: {
          if ("layout/fragment_new_shelf_0".equals(tag)) {
            return new FragmentNewShelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_shelf is invalid. Received: " + tag);
        }
        case 106: {
          if ("layout/fragment_new_viewed_0".equals(tag)) {
            return new FragmentNewViewedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_viewed is invalid. Received: " + tag);
        }
        case 107: {
          if ("layout/fragment_operation_info_0".equals(tag)) {
            return new FragmentOperationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_operation_info is invalid. Received: " + tag);
        }
        case 108: {
          if ("layout/fragment_page_category_0".equals(tag)) {
            return new FragmentPageCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_category is invalid. Received: " + tag);
        }
        case 109: {
          if ("layout/fragment_page_contest_0".equals(tag)) {
            return new FragmentPageContestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_contest is invalid. Received: " + tag);
        }
        case 110: {
          if ("layout/fragment_page_rank_0".equals(tag)) {
            return new FragmentPageRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_rank is invalid. Received: " + tag);
        }
        case 111: {
          if ("layout/fragment_store_native_0".equals(tag)) {
            return new FragmentStoreNativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_native is invalid. Received: " + tag);
        }
        case 112: {
          if ("layout/fragment_store_web_0".equals(tag)) {
            return new FragmentStoreWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_web is invalid. Received: " + tag);
        }
        case 113: {
          if ("layout/fragment_writer_stores_0".equals(tag)) {
            return new FragmentWriterStoresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_writer_stores is invalid. Received: " + tag);
        }
        case 114: {
          if ("layout/home_inbox_view_0".equals(tag)) {
            // This constructor takes an array of root views, so the one inflated view is passed as
            // an array of length one. The cases use the array form and the single-view form in no
            // fixed pattern. For example, 120, 123, 129 and 130 use the single view among
            // neighbours that use the array. Check the binding class before copying a neighbouring
            // case.
            return new HomeInboxViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_inbox_view is invalid. Received: " + tag);
        }
        case 115: {
          if ("layout/item_add_book_0".equals(tag)) {
            return new ItemAddBookBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_add_book is invalid. Received: " + tag);
        }
        case 116: {
          if ("layout/item_auto_unlock_0".equals(tag)) {
            return new ItemAutoUnlockBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_auto_unlock is invalid. Received: " + tag);
        }
        case 117: {
          if ("layout/item_comic_detail_top_view_0".equals(tag)) {
            return new ItemComicDetailTopViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_comic_detail_top_view is invalid. Received: " + tag);
        }
        case 118: {
          if ("layout/item_comments_0".equals(tag)) {
            return new ItemCommentsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_comments is invalid. Received: " + tag);
        }
        case 119: {
          if ("layout/item_detail_comment_share_0".equals(tag)) {
            return new ItemDetailCommentShareBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_detail_comment_share is invalid. Received: " + tag);
        }
        // Unlike the cases around it, this binding takes the plain view, not an array.
        case 120: {
          if ("layout/item_detail_first_chapter_0".equals(tag)) {
            return new ItemDetailFirstChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_first_chapter is invalid. Received: " + tag);
        }
        case 121: {
          if ("layout/item_detail_top_view_0".equals(tag)) {
            return new ItemDetailTopViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_detail_top_view is invalid. Received: " + tag);
        }
        case 122: {
          if ("layout/item_gems_view_0".equals(tag)) {
            return new ItemGemsViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_gems_view is invalid. Received: " + tag);
        }
        case 123: {
          if ("layout/item_genres_filter_view_0".equals(tag)) {
            return new ItemGenresFilterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_genres_filter_view is invalid. Received: " + tag);
        }
        case 124: {
          if ("layout/item_inbox_list_top_view_0".equals(tag)) {
            return new ItemInboxListTopViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_inbox_list_top_view is invalid. Received: " + tag);
        }
        case 125: {
          if ("layout/item_inbox_list_view_0".equals(tag)) {
            return new ItemInboxListViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_inbox_list_view is invalid. Received: " + tag);
        }
        case 126: {
          if ("layout/item_new_rank_book_view_0".equals(tag)) {
            return new ItemNewRankBookViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_new_rank_book_view is invalid. Received: " + tag);
        }
        case 127: {
          if ("layout/item_new_rank_left_view_0".equals(tag)) {
            return new ItemNewRankLeftViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_new_rank_left_view is invalid. Received: " + tag);
        }
        case 128: {
          if ("layout/item_new_shelf_operation_layout_0".equals(tag)) {
            return new ItemNewShelfOperationLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_new_shelf_operation_layout is invalid. Received: " + tag);
        }
        case 129: {
          if ("layout/item_original_cover_view_0".equals(tag)) {
            return new ItemOriginalCoverViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_original_cover_view is invalid. Received: " + tag);
        }
        case 130: {
          if ("layout/item_original_loading_view_0".equals(tag)) {
            return new ItemOriginalLoadingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_original_loading_view is invalid. Received: " + tag);
        }
        case 131: {
          if ("layout/item_push_book_top_view_0".equals(tag)) {
            return new ItemPushBookTopViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_push_book_top_view is invalid. Received: " + tag);
        }
        case 132: {
          if ("layout/item_rank_book_view_0".equals(tag)) {
            return new ItemRankBookViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_rank_book_view is invalid. Received: " + tag);
        }
        case 133: {
          if ("layout/item_rank_left_view_0".equals(tag)) {
            return new ItemRankLeftViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_left_view is invalid. Received: " + tag);
        }
        case 134: {
          if ("layout/item_rank_topic_0".equals(tag)) {
            return new ItemRankTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_topic is invalid. Received: " + tag);
        }
        case 135: {
          if ("layout/item_record_coins_0".equals(tag)) {
            return new ItemRecordCoinsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record_coins is invalid. Received: " + tag);
        }
        case 136: {
          if ("layout/item_record_expense_0".equals(tag)) {
            return new ItemRecordExpenseBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_record_expense is invalid. Received: " + tag);
        }
        case 137: {
          if ("layout/item_record_purchase_0".equals(tag)) {
            return new ItemRecordPurchaseBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_record_purchase is invalid. Received: " + tag);
        }
        case 138: {
          if ("layout/item_search_associative_0".equals(tag)) {
            return new ItemSearchAssociativeBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_search_associative is invalid. Received: " + tag);
        }
        case 139: {
          if ("layout/item_search_history_0".equals(tag)) {
            return new ItemSearchHistoryBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
        }
        case 140: {
          if ("layout/item_search_result_head_0".equals(tag)) {
            return new ItemSearchResultHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result_head is invalid. Received: " + tag);
        }
        case 141: {
          if ("layout/item_small_secondary_book_0".equals(tag)) {
            return new ItemSmallSecondaryBookBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_small_secondary_book is invalid. Received: " + tag);
        }
        case 142: {
          if ("layout/item_store_secondary_book_0".equals(tag)) {
            return new ItemStoreSecondaryBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_secondary_book is invalid. Received: " + tag);
        }
        case 143: {
          if ("layout/item_store_secondary_feature_0".equals(tag)) {
            return new ItemStoreSecondaryFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_secondary_feature is invalid. Received: " + tag);
        }
        case 144: {
          if ("layout/item_sys_msg_view_0".equals(tag)) {
            return new ItemSysMsgViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_sys_msg_view is invalid. Received: " + tag);
        }
        case 145: {
          if ("layout/item_tag_icon_0".equals(tag)) {
            return new ItemTagIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag_icon is invalid. Received: " + tag);
        }
        case 146: {
          if ("layout/item_top_fans_view_0".equals(tag)) {
            return new ItemTopFansViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_top_fans_view is invalid. Received: " + tag);
        }
        case 147: {
          if ("layout/layout_author_info_0".equals(tag)) {
            return new LayoutAuthorInfoBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_author_info is invalid. Received: " + tag);
        }
        case 148: {
          if ("layout/layout_comic_detail_panel_0".equals(tag)) {
            return new LayoutComicDetailPanelBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_comic_detail_panel is invalid. Received: " + tag);
        }
        case 149: {
          if ("layout/layout_detail_panel_0".equals(tag)) {
            return new LayoutDetailPanelBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_detail_panel is invalid. Received: " + tag);
        }
        case 150: {
          if ("layout/layout_end_link_0".equals(tag)) {
            return new LayoutEndLinkBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_end_link is invalid. Received: " + tag);
        }
        // An unknown id returns null rather than throwing, while a known id with a wrong tag
        // throws. A null result lets a caller that consults several mappers try the next one.
        // Moving a layout's id outside 101 to 150 without adding a case silently yields null here.
        default:
          return null;
      }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The result is whatever the lookup holds for the id. No default or fallback name is
    // substituted, so an unmapped id reaches the caller as the lookup's own empty result.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below. Adding another one only makes the
    // list grow; nothing breaks. Every call builds new mapper instances, so callers that need one
    // set should keep the returned list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The list order is the order in which the dependency mappers are handed back to the caller.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    result.add(new com.module.common.DataBinderMapperImpl());
    return result;
  }
}
