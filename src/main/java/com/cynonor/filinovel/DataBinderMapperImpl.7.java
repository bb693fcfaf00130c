package com.cynonor.filinovel;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cynonor.filinovel.databinding.ViewNewShelfTabBindingImpl;
import com.cynonor.filinovel.databinding.ViewNewToolbarManagerBindingImpl;
import com.cynonor.filinovel.databinding.ViewNewToolbarShelfBindingImpl;
import com.cynonor.filinovel.databinding.ViewOpenScreenBindingImpl;
import com.cynonor.filinovel.databinding.ViewPaytypeBindingImpl;
import com.cynonor.filinovel.databinding.ViewPopularBindingImpl;
import com.cynonor.filinovel.databinding.ViewRankHistoryFilterBindingImpl;
import com.cynonor.filinovel.databinding.ViewRankTabLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewReaderSignBindingImpl;
import com.cynonor.filinovel.databinding.ViewRechargeCountdownViewBindingImpl;
import com.cynonor.filinovel.databinding.ViewSearchAndDeleteBindingImpl;
import com.cynonor.filinovel.databinding.ViewSecondCategoryBindingImpl;
import com.cynonor.filinovel.databinding.ViewSecondTagCategoryBindingImpl;
import com.cynonor.filinovel.databinding.ViewSexSelectLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewShelfManagerBottomBindingImpl;
import com.cynonor.filinovel.databinding.ViewShelfViewBindingImpl;
import com.cynonor.filinovel.databinding.ViewStoreBookItemInfoLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewStoreBookItemLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewStoreBookItemLayoutOneBindingImpl;
import com.cynonor.filinovel.databinding.ViewStoreFooterViewBindingImpl;
import com.cynonor.filinovel.databinding.ViewTagGroupBindingImpl;
import com.cynonor.filinovel.databinding.ViewTextBtnBindingImpl;
import com.cynonor.filinovel.databinding.ViewTimerPickerBindingImpl;
import com.cynonor.filinovel.databinding.ViewTitleCommonBindingImpl;
import com.cynonor.filinovel.databinding.ViewToolbarShelfBindingImpl;
import com.cynonor.filinovel.databinding.ViewTypeItemLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewUnlockChapterBindingImpl;
import com.cynonor.filinovel.databinding.ViewUnlockChapterWhiteBindingImpl;
import com.cynonor.filinovel.databinding.ViewUnlockShortChapterBindingImpl;
import com.cynonor.filinovel.databinding.ViewWriterAgeLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewWriterEmptyLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewWriterGenreLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewWriterParticipateItemLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewWriterParticipateLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewWriterSynopsisLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewWriterTagsLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewWriterTypeLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewWritingBarBindingImpl;
import com.cynonor.filinovel.databinding.ViewWritingDraftViewBindingImpl;
import com.cynonor.filinovel.databinding.ViewWritingNormalBindingImpl;
import com.cynonor.filinovel.databinding.ViewWritingPieBindingImpl;
import com.cynonor.filinovel.databinding.ViewWritingReleaseBindingImpl;
import com.cynonor.filinovel.databinding.ViewWritingSettingBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout ids as passed to getDataBinder, and values are internal ids.
   * SparseIntArray.get returns 0 for an absent key, so 0 can never be a real internal id. The
   * initial capacity of 293 matches the highest internal id handled in createBinding.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(293);

  /**
   * Builds the binding for internal ids 251 to 293, the last group dispatched by getDataBinder.
   * Each case accepts exactly one tag, "layout/<name>_0", and any other tag for that id throws
   * IllegalArgumentException quoting the tag it received. An id outside this range falls through
   * and returns null.
   */
  public final ViewDataBinding createBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case 251: {
        // Only the exact "_0" tag is accepted. A null tag makes equals return false, so it would
        // throw rather than fail with a NullPointerException, although getDataBinder already
        // rejects null tags.
        if ("layout/view_new_shelf_tab_0".equals(tag)) {
          // Some layouts here are built from a one-element View array and others from the bare
          // View. Each call must keep the shape of that Impl's constructor, so switching one form
          // for the other means changing the Impl too.
          return new ViewNewShelfTabBindingImpl(component, new View[]{view});
        }
        // The message names the layout and echoes the received tag, so a view inflated from the
        // wrong layout can be traced.
        throw new IllegalArgumentException("The tag for view_new_shelf_tab is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/view_new_toolbar_manager_0".equals(tag)) {
          return new ViewNewToolbarManagerBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_new_toolbar_manager is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/view_new_toolbar_shelf_0".equals(tag)) {
          return new ViewNewToolbarShelfBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_new_toolbar_shelf is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/view_open_screen_0".equals(tag)) {
          return new ViewOpenScreenBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_open_screen is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/view_paytype_0".equals(tag)) {
          return new ViewPaytypeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_paytype is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/view_popular_0".equals(tag)) {
          // Unlike its neighbours, this Impl takes the View itself rather than a one-element
          // array.
          return new ViewPopularBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_popular is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/view_rank_history_filter_0".equals(tag)) {
          return new ViewRankHistoryFilterBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_rank_history_filter is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/view_rank_tab_layout_0".equals(tag)) {
          return new ViewRankTabLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_rank_tab_layout is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/view_reader_sign_0".equals(tag)) {
          return new ViewReaderSignBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_reader_sign is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/view_recharge_countdown_view_0".equals(tag)) {
          return new ViewRechargeCountdownViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_recharge_countdown_view is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/view_search_and_delete_0".equals(tag)) {
          return new ViewSearchAndDeleteBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_search_and_delete is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/view_second_category_0".equals(tag)) {
          return new ViewSecondCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_second_category is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/view_second_tag_category_0".equals(tag)) {
          return new ViewSecondTagCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_second_tag_category is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/view_sex_select_layout_0".equals(tag)) {
          return new ViewSexSelectLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_sex_select_layout is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/view_shelf_manager_bottom_0".equals(tag)) {
          return new ViewShelfManagerBottomBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_shelf_manager_bottom is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/view_shelf_view_0".equals(tag)) {
          return new ViewShelfViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_shelf_view is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/view_store_book_item_info_layout_0".equals(tag)) {
          return new ViewStoreBookItemInfoLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_store_book_item_info_layout is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/view_store_book_item_layout_0".equals(tag)) {
          return new ViewStoreBookItemLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_store_book_item_layout is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/view_store_book_item_layout_one_0".equals(tag)) {
          return new ViewStoreBookItemLayoutOneBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_store_book_item_layout_one is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/view_store_footer_view_0".equals(tag)) {
          return new ViewStoreFooterViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_store_footer_view is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/view_tag_group_0".equals(tag)) {
          return new ViewTagGroupBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_tag_group is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/view_text_btn_0".equals(tag)) {
          return new ViewTextBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_text_btn is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/view_timer_picker_0".equals(tag)) {
          return new ViewTimerPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_timer_picker is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/view_title_common_0".equals(tag)) {
          return new ViewTitleCommonBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_title_common is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/view_toolbar_shelf_0".equals(tag)) {
          return new ViewToolbarShelfBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_toolbar_shelf is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/view_type_item_layout_0".equals(tag)) {
          return new ViewTypeItemLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_type_item_layout is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/view_unlock_chapter_0".equals(tag)) {
          return new ViewUnlockChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_unlock_chapter is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/view_unlock_chapter_white_0".equals(tag)) {
          return new ViewUnlockChapterWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_unlock_chapter_white is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/view_unlock_short_chapter_0".equals(tag)) {
          return new ViewUnlockShortChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_unlock_short_chapter is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/view_writer_age_layout_0".equals(tag)) {
          return new ViewWriterAgeLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_writer_age_layout is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/view_writer_empty_layout_0".equals(tag)) {
          return new ViewWriterEmptyLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_writer_empty_layout is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/view_writer_genre_layout_0".equals(tag)) {
          return new ViewWriterGenreLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_writer_genre_layout is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/view_writer_participate_item_layout_0".equals(tag)) {
          return new ViewWriterParticipateItemLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_writer_participate_item_layout is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/view_writer_participate_layout_0".equals(tag)) {
          return new ViewWriterParticipateLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_writer_participate_layout is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/view_writer_synopsis_layout_0".equals(tag)) {
          return new ViewWriterSynopsisLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_writer_synopsis_layout is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/view_writer_tags_layout_0".equals(tag)) {
          return new ViewWriterTagsLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_writer_tags_layout is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/view_writer_type_layout_0".equals(tag)) {
          return new ViewWriterTypeLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_writer_type_layout is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/view_writing_bar_0".equals(tag)) {
          return new ViewWritingBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_writing_bar is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/view_writing_draft_view_0".equals(tag)) {
          return new ViewWritingDraftViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_writing_draft_view is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/view_writing_normal_0".equals(tag)) {
          return new ViewWritingNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_writing_normal is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/view_writing_pie_0".equals(tag)) {
          return new ViewWritingPieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_writing_pie is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/view_writing_release_0".equals(tag)) {
          return new ViewWritingReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_writing_release is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/view_writing_setting_0".equals(tag)) {
          return new ViewWritingSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_writing_setting is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above. getDataBinder can route internal ids 294 to 300
    // here, and those return null.
    return null;
  }

  /**
   * Resolves a binding from a layout id in three steps. It maps the layout id to an internal id,
   * requires the view to carry a tag, then hands off to the method that owns that id's block of
   * 50.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layout id reads as 0 here, which skips the whole block and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    // The lookup runs before the tag check, so views of unknown layouts never need a tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every registered layout needs its tag, because each per-group method picks the binding by
      // comparing it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50, one method per group.
      switch((localizedLayoutId - 1) / 50) {
        // Worked numbers for the grouping: internal id 1 gives 0/50 = 0, id 50 gives 49/50 = 0, id
        // 51 gives 50/50 = 1, and id 293 gives 292/50 = 5. Subtracting 1 first keeps multiples of
        // 50 in the lower block.
        case 0: {
          return getLayoutBinder(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Block 1 (ids 51 to 100) goes to getDataBinder3, and block 3 goes to getDataBinder2.
          // The method names do not follow block order, so the mapping has to be read from this
          // switch.
          return getDataBinder3(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return createBindingByLayoutId(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return getDataBinder2(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        }
        // Block 5 covers internal ids 251 to 300, but createBinding only has cases for 251 to 293.
        case 5: {
          return createBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned when the layout id is not in layoutIds, or when the computed block is above 5
    // (internal id over 300).
    return null;
  }

  /**
   * Maps a tag string to a layout id, with 0 meaning "no such layout". The 0 matches the
   * absent-key value of layoutIds.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0 instead of reaching the map lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdByName.get(tag);
    // The null check stops a missing entry from throwing NullPointerException when the Integer is
    // unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }
}
