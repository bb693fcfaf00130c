package com.cynonor.filinovel;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Holds the layout lookup tables for this mapper: layoutIds here and the name-to-id map in
 * LayoutIdMap. Both are static, so every instance of this mapper shares them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * 293 is only an initial capacity, matching the number of layouts listed in LayoutIdMap.
   * SparseIntArray grows past it on insert, so this number does not cap how many entries it can
   * hold. A SparseIntArray keeps its int keys sorted and finds them by binary search, with no
   * boxing of keys or values.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(293);

  // Maps a layout tag to its layout resource id.
  public static class LayoutIdMap {
    /**
     * Each key is "layout/" plus the layout resource name plus "_0", and each value is the
     * matching R.layout id. Lookups are exact, case-sensitive string matches, so a key must spell
     * the resource name exactly as its R.layout field does. HashMap.get returns null for a tag
     * that is not listed, so any code that unboxes the result to an int must handle that case
     * first.
     */
    public static final HashMap<String, Integer> layoutIdByName;

    static {
      // This map is filled once, when LayoutIdMap is first initialized. The JVM runs this block
      // under its class-initialization lock, so any thread that reaches layoutIdByName through
      // this class sees all entries. The initial capacity of 293 equals the number of put calls
      // below. HashMap rounds it up to a table of 512 buckets. With the default load factor of
      // 0.75 the resize threshold is 384, so all 293 entries go in without a rehash. Up to 91 more
      // lines fit before the first resize, and passing that point only costs time, not
      // correctness.
      layoutIdByName = new HashMap<>(293);
      // The text between "layout/" and "_0" must match the R.layout field on the same line, or a
      // tag resolves to the wrong id. A second put with the same key would silently replace the
      // earlier value, so each key must appear only once. The alphabetical order of these lines
      // has no effect on lookup, because HashMap keeps no insertion order. It only makes
      // duplicates and gaps easier to spot.
      layoutIdByName.put("layout/activity_add_paragraph_0", R.layout.activity_add_paragraph);
      layoutIdByName.put("layout/activity_author_0", R.layout.activity_author);
      layoutIdByName.put("layout/activity_author_center_0", R.layout.activity_author_center);
      layoutIdByName.put("layout/activity_book_detail_0", R.layout.activity_book_detail);
      layoutIdByName.put("layout/activity_book_detail_list_0", R.layout.activity_book_detail_list);
      layoutIdByName.put("layout/activity_bulk_order_0", R.layout.activity_bulk_order);
      layoutIdByName.put("layout/activity_category_second_list_0", R.layout.activity_category_second_list);
      layoutIdByName.put("layout/activity_chapter_list_0", R.layout.activity_chapter_list);
      layoutIdByName.put("layout/activity_comic_detail_0", R.layout.activity_comic_detail);
      layoutIdByName.put("layout/activity_comic_reader_0", R.layout.activity_comic_reader);
      layoutIdByName.put("layout/activity_comic_reader_catelog_0", R.layout.activity_comic_reader_catelog);
      layoutIdByName.put("layout/activity_comments_list_0", R.layout.activity_comments_list);
      layoutIdByName.put("layout/activity_create_book_info_0", R.layout.activity_create_book_info);
      layoutIdByName.put("layout/activity_create_book_last_0", R.layout.activity_create_book_last);
      layoutIdByName.put("layout/activity_create_book_next_0", R.layout.activity_create_book_next);
      layoutIdByName.put("layout/activity_create_chapter_0", R.layout.activity_create_chapter);
      layoutIdByName.put("layout/activity_detail_chapter_list_0", R.layout.activity_detail_chapter_list);
      layoutIdByName.put("layout/activity_detail_comment_0", R.layout.activity_detail_comment);
      layoutIdByName.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      layoutIdByName.put("layout/activity_email_login_0", R.layout.activity_email_login);
      layoutIdByName.put("layout/activity_exchange_0", R.layout.activity_exchange);
      layoutIdByName.put("layout/activity_expense_record_0", R.layout.activity_expense_record);
      layoutIdByName.put("layout/activity_fans_list_layout_0", R.layout.activity_fans_list_layout);
      layoutIdByName.put("layout/activity_gems_detail_0", R.layout.activity_gems_detail);
      layoutIdByName.put("layout/activity_generate_cover_0", R.layout.activity_generate_cover);
      layoutIdByName.put("layout/activity_genres_layout_0", R.layout.activity_genres_layout);
      layoutIdByName.put("layout/activity_guide_0", R.layout.activity_guide);
      layoutIdByName.put("layout/activity_history_0", R.layout.activity_history);
      layoutIdByName.put("layout/activity_inbox_list_0", R.layout.activity_inbox_list);
      layoutIdByName.put("layout/activity_language_0", R.layout.activity_language);
      layoutIdByName.put("layout/activity_login_0", R.layout.activity_login);
      layoutIdByName.put("layout/activity_main_0", R.layout.activity_main);
      layoutIdByName.put("layout/activity_mod_0", R.layout.activity_mod);
      layoutIdByName.put("layout/activity_more_awarded_books_0", R.layout.activity_more_awarded_books);
      layoutIdByName.put("layout/activity_more_contest_0", R.layout.activity_more_contest);
      layoutIdByName.put("layout/activity_new_page_rank_0", R.layout.activity_new_page_rank);
      layoutIdByName.put("layout/activity_new_store_resource_0", R.layout.activity_new_store_resource);
      layoutIdByName.put("layout/activity_operation_list_0", R.layout.activity_operation_list);
      layoutIdByName.put("layout/activity_password_rec_0", R.layout.activity_password_rec);
      layoutIdByName.put("layout/activity_push_book_0", R.layout.activity_push_book);
      layoutIdByName.put("layout/activity_push_manager_0", R.layout.activity_push_manager);
      layoutIdByName.put("layout/activity_rank_history_0", R.layout.activity_rank_history);
      layoutIdByName.put("layout/activity_reader_0", R.layout.activity_reader);
      layoutIdByName.put("layout/activity_reader_catelog_0", R.layout.activity_reader_catelog);
      layoutIdByName.put("layout/activity_reader_comment_0", R.layout.activity_reader_comment);
      layoutIdByName.put("layout/activity_reader_end_recommend_0", R.layout.activity_reader_end_recommend);
      layoutIdByName.put("layout/activity_reader_menu_more_0", R.layout.activity_reader_menu_more);
      layoutIdByName.put("layout/activity_recent_read_0", R.layout.activity_recent_read);
      layoutIdByName.put("layout/activity_recharge_0", R.layout.activity_recharge);
      layoutIdByName.put("layout/activity_recharge_dialog_0", R.layout.activity_recharge_dialog);
      layoutIdByName.put("layout/activity_resourc_lib_secondary_list_0", R.layout.activity_resourc_lib_secondary_list);
      layoutIdByName.put("layout/activity_search_0", R.layout.activity_search);
      layoutIdByName.put("layout/activity_setting_0", R.layout.activity_setting);
      layoutIdByName.put("layout/activity_setting_secondary_0", R.layout.activity_setting_secondary);
      layoutIdByName.put("layout/activity_splash_0", R.layout.activity_splash);
      layoutIdByName.put("layout/activity_statistics_0", R.layout.activity_statistics);
      layoutIdByName.put("layout/activity_store_secondary_list_0", R.layout.activity_store_secondary_list);
      layoutIdByName.put("layout/activity_system_message_0", R.layout.activity_system_message);
      layoutIdByName.put("layout/activity_tag_gather_0", R.layout.activity_tag_gather);
      layoutIdByName.put("layout/activity_tag_search_0", R.layout.activity_tag_search);
      layoutIdByName.put("layout/activity_task_dialog_0", R.layout.activity_task_dialog);
      layoutIdByName.put("layout/activity_top_fans_0", R.layout.activity_top_fans);
      layoutIdByName.put("layout/activity_unlock_chapter_0", R.layout.activity_unlock_chapter);
      layoutIdByName.put("layout/activity_unlock_chapter_white_0", R.layout.activity_unlock_chapter_white);
      layoutIdByName.put("layout/activity_unlock_manger_0", R.layout.activity_unlock_manger);
      layoutIdByName.put("layout/activity_update_0", R.layout.activity_update);
      layoutIdByName.put("layout/activity_wallet_0", R.layout.activity_wallet);
      layoutIdByName.put("layout/activity_web_0", R.layout.activity_web);
      layoutIdByName.put("layout/comic_guide_view_0", R.layout.comic_guide_view);
      layoutIdByName.put("layout/comic_reader_view_0", R.layout.comic_reader_view);
      layoutIdByName.put("layout/component_detail_comment_share_0", R.layout.component_detail_comment_share);
      layoutIdByName.put("layout/component_viewpager_0", R.layout.component_viewpager);
      layoutIdByName.put("layout/dialog_author_activity_0", R.layout.dialog_author_activity);
      layoutIdByName.put("layout/dialog_bind_email_0", R.layout.dialog_bind_email);
      layoutIdByName.put("layout/dialog_clear_cache_0", R.layout.dialog_clear_cache);
      layoutIdByName.put("layout/dialog_common_help_0", R.layout.dialog_common_help);
      layoutIdByName.put("layout/dialog_dbs_0", R.layout.dialog_dbs);
      layoutIdByName.put("layout/dialog_end_recommend_0", R.layout.dialog_end_recommend);
      layoutIdByName.put("layout/dialog_list_bottom_0", R.layout.dialog_list_bottom);
      layoutIdByName.put("layout/dialog_note_switch_0", R.layout.dialog_note_switch);
      layoutIdByName.put("layout/dialog_praise_0", R.layout.dialog_praise);
      layoutIdByName.put("layout/dialog_rate_us_0", R.layout.dialog_rate_us);
      layoutIdByName.put("layout/dialog_report_0", R.layout.dialog_report);
      layoutIdByName.put("layout/dialog_reward_0", R.layout.dialog_reward);
      layoutIdByName.put("layout/dialog_secondcard_0", R.layout.dialog_secondcard);
      layoutIdByName.put("layout/dialog_update_0", R.layout.dialog_update);
      layoutIdByName.put("layout/dialog_write_comment_0", R.layout.dialog_write_comment);
      layoutIdByName.put("layout/fragment_book_details_info_0", R.layout.fragment_book_details_info);
      layoutIdByName.put("layout/fragment_book_mark_0", R.layout.fragment_book_mark);
      layoutIdByName.put("layout/fragment_book_mark_item_content_0", R.layout.fragment_book_mark_item_content);
      layoutIdByName.put("layout/fragment_calendar_writer_0", R.layout.fragment_calendar_writer);
      layoutIdByName.put("layout/fragment_catalog_0", R.layout.fragment_catalog);
      layoutIdByName.put("layout/fragment_catalog_item_0", R.layout.fragment_catalog_item);
      layoutIdByName.put("layout/fragment_category_0", R.layout.fragment_category);
      layoutIdByName.put("layout/fragment_chapter_list_0", R.layout.fragment_chapter_list);
      layoutIdByName.put("layout/fragment_follow_layout_0", R.layout.fragment_follow_layout);
      layoutIdByName.put("layout/fragment_genres_layout_0", R.layout.fragment_genres_layout);
      layoutIdByName.put("layout/fragment_home_category_0", R.layout.fragment_home_category);
      layoutIdByName.put("layout/fragment_home_mine_0", R.layout.fragment_home_mine);
      layoutIdByName.put("layout/fragment_home_shelf_0", R.layout.fragment_home_shelf);
      layoutIdByName.put("layout/fragment_home_store_0", R.layout.fragment_home_store);
      layoutIdByName.put("layout/fragment_new_home_category_0", R.layout.fragment_new_home_category);
      layoutIdByName.put("layout/fragment_new_home_shelf_0", R.layout.fragment_new_home_shelf);
      layoutIdByName.put("layout/fragment_new_page_rank_0", R.layout.fragment_new_page_rank);
      layoutIdByName.put("layout/fragment_new_shelf_0", R.layout.fragment_new_shelf);
      layoutIdByName.put("layout/fragment_new_viewed_0", R.layout.fragment_new_viewed);
      layoutIdByName.put("layout/fragment_operation_info_0", R.layout.fragment_operation_info);
      layoutIdByName.put("layout/fragment_page_category_0", R.layout.fragment_page_category);
      layoutIdByName.put("layout/fragment_page_contest_0", R.layout.fragment_page_contest);
      layoutIdByName.put("layout/fragment_page_rank_0", R.layout.fragment_page_rank);
      layoutIdByName.put("layout/fragment_store_native_0", R.layout.fragment_store_native);
      layoutIdByName.put("layout/fragment_store_web_0", R.layout.fragment_store_web);
      layoutIdByName.put("layout/fragment_writer_stores_0", R.layout.fragment_writer_stores);
      layoutIdByName.put("layout/home_inbox_view_0", R.layout.home_inbox_view);
      layoutIdByName.put("layout/item_add_book_0", R.layout.item_add_book);
      layoutIdByName.put("layout/item_auto_unlock_0", R.layout.item_auto_unlock);
      layoutIdByName.put("layout/item_comic_detail_top_view_0", R.layout.item_comic_detail_top_view);
      layoutIdByName.put("layout/item_comments_0", R.layout.item_comments);
      layoutIdByName.put("layout/item_detail_comment_share_0", R.layout.item_detail_comment_share);
      layoutIdByName.put("layout/item_detail_first_chapter_0", R.layout.item_detail_first_chapter);
      layoutIdByName.put("layout/item_detail_top_view_0", R.layout.item_detail_top_view);
      layoutIdByName.put("layout/item_gems_view_0", R.layout.item_gems_view);
      layoutIdByName.put("layout/item_genres_filter_view_0", R.layout.item_genres_filter_view);
      layoutIdByName.put("layout/item_inbox_list_top_view_0", R.layout.item_inbox_list_top_view);
      layoutIdByName.put("layout/item_inbox_list_view_0", R.layout.item_inbox_list_view);
      layoutIdByName.put("layout/item_new_rank_book_view_0", R.layout.item_new_rank_book_view);
      layoutIdByName.put("layout/item_new_rank_left_view_0", R.layout.item_new_rank_left_view);
      layoutIdByName.put("layout/item_new_shelf_operation_layout_0", R.layout.item_new_shelf_operation_layout);
      layoutIdByName.put("layout/item_original_cover_view_0", R.layout.item_original_cover_view);
      layoutIdByName.put("layout/item_original_loading_view_0", R.layout.item_original_loading_view);
      layoutIdByName.put("layout/item_push_book_top_view_0", R.layout.item_push_book_top_view);
      layoutIdByName.put("layout/item_rank_book_view_0", R.layout.item_rank_book_view);
      layoutIdByName.put("layout/item_rank_left_view_0", R.layout.item_rank_left_view);
      layoutIdByName.put("layout/item_rank_topic_0", R.layout.item_rank_topic);
      layoutIdByName.put("layout/item_record_coins_0", R.layout.item_record_coins);
      layoutIdByName.put("layout/item_record_expense_0", R.layout.item_record_expense);
      layoutIdByName.put("layout/item_record_purchase_0", R.layout.item_record_purchase);
      layoutIdByName.put("layout/item_search_associative_0", R.layout.item_search_associative);
      layoutIdByName.put("layout/item_search_history_0", R.layout.item_search_history);
      layoutIdByName.put("layout/item_search_result_head_0", R.layout.item_search_result_head);
      layoutIdByName.put("layout/item_small_secondary_book_0", R.layout.item_small_secondary_book);
      layoutIdByName.put("layout/item_store_secondary_book_0", R.layout.item_store_secondary_book);
      layoutIdByName.put("layout/item_store_secondary_feature_0", R.layout.item_store_secondary_feature);
      layoutIdByName.put("layout/item_sys_msg_view_0", R.layout.item_sys_msg_view);
      layoutIdByName.put("layout/item_tag_icon_0", R.layout.item_tag_icon);
      layoutIdByName.put("layout/item_top_fans_view_0", R.layout.item_top_fans_view);
      layoutIdByName.put("layout/layout_author_info_0", R.layout.layout_author_info);
      layoutIdByName.put("layout/layout_comic_detail_panel_0", R.layout.layout_comic_detail_panel);
      layoutIdByName.put("layout/layout_detail_panel_0", R.layout.layout_detail_panel);
      layoutIdByName.put("layout/layout_end_link_0", R.layout.layout_end_link);
      layoutIdByName.put("layout/layout_fans_gift_support_view_0", R.layout.layout_fans_gift_support_view);
      layoutIdByName.put("layout/layout_filter_category_0", R.layout.layout_filter_category);
      layoutIdByName.put("layout/layout_gems_top_0", R.layout.layout_gems_top);
      layoutIdByName.put("layout/layout_home_appbar_0", R.layout.layout_home_appbar);
      layoutIdByName.put("layout/layout_reader_monthly_pass_0", R.layout.layout_reader_monthly_pass);
      layoutIdByName.put("layout/layout_reader_name_and_author_view_0", R.layout.layout_reader_name_and_author_view);
      layoutIdByName.put("layout/layout_reader_note_0", R.layout.layout_reader_note);
      layoutIdByName.put("layout/layout_reader_note_chapter_0", R.layout.layout_reader_note_chapter);
      layoutIdByName.put("layout/layout_reader_note_top_0", R.layout.layout_reader_note_top);
      layoutIdByName.put("layout/layout_top_fans_view_0", R.layout.layout_top_fans_view);
      layoutIdByName.put("layout/new_item_store_secondary_book_0", R.layout.new_item_store_secondary_book);
      layoutIdByName.put("layout/new_view_component_book_small_cover_0", R.layout.new_view_component_book_small_cover);
      layoutIdByName.put("layout/new_view_item_navigation_position_0", R.layout.new_view_item_navigation_position);
      layoutIdByName.put("layout/new_view_item_resource_0", R.layout.new_view_item_resource);
      layoutIdByName.put("layout/new_view_navigation_position_0", R.layout.new_view_navigation_position);
      layoutIdByName.put("layout/rechargegridlayoutitem2_view_0", R.layout.rechargegridlayoutitem2_view);
      layoutIdByName.put("layout/search_trending_0", R.layout.search_trending);
      layoutIdByName.put("layout/show_pop_view_layout_0", R.layout.show_pop_view_layout);
      layoutIdByName.put("layout/view_add_book_0", R.layout.view_add_book);
      layoutIdByName.put("layout/view_animate_gem_0", R.layout.view_animate_gem);
      layoutIdByName.put("layout/view_animate_like_0", R.layout.view_animate_like);
      layoutIdByName.put("layout/view_book_detail_author_layout_0", R.layout.view_book_detail_author_layout);
      layoutIdByName.put("layout/view_book_detail_chapter_layout_0", R.layout.view_book_detail_chapter_layout);
      layoutIdByName.put("layout/view_book_detail_fragment_info_layout_0", R.layout.view_book_detail_fragment_info_layout);
      layoutIdByName.put("layout/view_book_detail_fragment_rating_layout_0", R.layout.view_book_detail_fragment_rating_layout);
      layoutIdByName.put("layout/view_book_detail_rating_layout_0", R.layout.view_book_detail_rating_layout);
      layoutIdByName.put("layout/view_book_details_tool_bar_0", R.layout.view_book_details_tool_bar);
      layoutIdByName.put("layout/view_book_details_top_0", R.layout.view_book_details_top);
      layoutIdByName.put("layout/view_bulk_order_footer_0", R.layout.view_bulk_order_footer);
      layoutIdByName.put("layout/view_category_filter_0", R.layout.view_category_filter);
      layoutIdByName.put("layout/view_category_tag_0", R.layout.view_category_tag);
      layoutIdByName.put("layout/view_comic_content_view_0", R.layout.view_comic_content_view);
      layoutIdByName.put("layout/view_common_item_title_0", R.layout.view_common_item_title);
      layoutIdByName.put("layout/view_component_banner_0", R.layout.view_component_banner);
      layoutIdByName.put("layout/view_component_book_des_0", R.layout.view_component_book_des);
      layoutIdByName.put("layout/view_component_book_linear_0", R.layout.view_component_book_linear);
      layoutIdByName.put("layout/view_component_book_one_list_cover_0", R.layout.view_component_book_one_list_cover);
      layoutIdByName.put("layout/view_component_book_small_cover_0", R.layout.view_component_book_small_cover);
      layoutIdByName.put("layout/view_component_recharge_0", R.layout.view_component_recharge);
      layoutIdByName.put("layout/view_component_recharge_membership_expired_0", R.layout.view_component_recharge_membership_expired);
      layoutIdByName.put("layout/view_component_recharge_membership_item_0", R.layout.view_component_recharge_membership_item);
      layoutIdByName.put("layout/view_component_recharge_new_style_0", R.layout.view_component_recharge_new_style);
      layoutIdByName.put("layout/view_component_slide_banner_0", R.layout.view_component_slide_banner);
      // The "_0" suffix goes after the full name, so a name that itself ends in a digit stays
      // distinct. "view_component_slide_banner1_0" and "view_component_slide_banner_0" are
      // separate keys.
      layoutIdByName.put("layout/view_component_slide_banner1_0", R.layout.view_component_slide_banner1);
      layoutIdByName.put("layout/view_component_tag_0", R.layout.view_component_tag);
      layoutIdByName.put("layout/view_component_tag_module_0", R.layout.view_component_tag_module);
      layoutIdByName.put("layout/view_component_two_one_des_cover_0", R.layout.view_component_two_one_des_cover);
      layoutIdByName.put("layout/view_component_unlock_short_sub_member_item_0", R.layout.view_component_unlock_short_sub_member_item);
      layoutIdByName.put("layout/view_contest_head_view_0", R.layout.view_contest_head_view);
      layoutIdByName.put("layout/view_contest_menu_0", R.layout.view_contest_menu);
      layoutIdByName.put("layout/view_count_down_time_0", R.layout.view_count_down_time);
      layoutIdByName.put("layout/view_count_down_time_free_book_0", R.layout.view_count_down_time_free_book);
      layoutIdByName.put("layout/view_create_book_last_age_layout_0", R.layout.view_create_book_last_age_layout);
      layoutIdByName.put("layout/view_create_book_last_sex_layout_0", R.layout.view_create_book_last_sex_layout);
      layoutIdByName.put("layout/view_create_book_last_synopsis_layout_0", R.layout.view_create_book_last_synopsis_layout);
      layoutIdByName.put("layout/view_create_book_last_title_layout_0", R.layout.view_create_book_last_title_layout);
      layoutIdByName.put("layout/view_custom_tab_0", R.layout.view_custom_tab);
      layoutIdByName.put("layout/view_discount_limit_free_0", R.layout.view_discount_limit_free);
      layoutIdByName.put("layout/view_fans_item_layout_0", R.layout.view_fans_item_layout);
      layoutIdByName.put("layout/view_fans_titile_layout_0", R.layout.view_fans_titile_layout);
      layoutIdByName.put("layout/view_generate_cover_preview_0", R.layout.view_generate_cover_preview);
      layoutIdByName.put("layout/view_grid_item_book_0", R.layout.view_grid_item_book);
      layoutIdByName.put("layout/view_grid_item_book_layout_0", R.layout.view_grid_item_book_layout);
      layoutIdByName.put("layout/view_guide_0", R.layout.view_guide);
      layoutIdByName.put("layout/view_icon_item_0", R.layout.view_icon_item);
      layoutIdByName.put("layout/view_icon_new_item_0", R.layout.view_icon_new_item);
      layoutIdByName.put("layout/view_item_awardedbooks_0", R.layout.view_item_awardedbooks);
      layoutIdByName.put("layout/view_item_book_big_cover_0", R.layout.view_item_book_big_cover);
      layoutIdByName.put("layout/view_item_book_child_rank_0", R.layout.view_item_book_child_rank);
      layoutIdByName.put("layout/view_item_book_des_0", R.layout.view_item_book_des);
      layoutIdByName.put("layout/view_item_book_new_rank_0", R.layout.view_item_book_new_rank);
      layoutIdByName.put("layout/view_item_book_rank_0", R.layout.view_item_book_rank);
      layoutIdByName.put("layout/view_item_book_small_cover_0", R.layout.view_item_book_small_cover);
      layoutIdByName.put("layout/view_item_bulk_order_0", R.layout.view_item_bulk_order);
      layoutIdByName.put("layout/view_item_category_tag_0", R.layout.view_item_category_tag);
      layoutIdByName.put("layout/view_item_comment_detail_0", R.layout.view_item_comment_detail);
      layoutIdByName.put("layout/view_item_comment_detail_top_0", R.layout.view_item_comment_detail_top);
      layoutIdByName.put("layout/view_item_common_select_0", R.layout.view_item_common_select);
      layoutIdByName.put("layout/view_item_contest_0", R.layout.view_item_contest);
      layoutIdByName.put("layout/view_item_contest_book_0", R.layout.view_item_contest_book);
      layoutIdByName.put("layout/view_item_contest_book_list_0", R.layout.view_item_contest_book_list);
      layoutIdByName.put("layout/view_item_contest_info_0", R.layout.view_item_contest_info);
      layoutIdByName.put("layout/view_item_discount_limit_free_0", R.layout.view_item_discount_limit_free);
      layoutIdByName.put("layout/view_item_genres_0", R.layout.view_item_genres);
      layoutIdByName.put("layout/view_item_more_contest_0", R.layout.view_item_more_contest);
      layoutIdByName.put("layout/view_item_reader_comment_0", R.layout.view_item_reader_comment);
      layoutIdByName.put("layout/view_item_recommend_0", R.layout.view_item_recommend);
      layoutIdByName.put("layout/view_item_tag_0", R.layout.view_item_tag);
      layoutIdByName.put("layout/view_language_select_layout_0", R.layout.view_language_select_layout);
      layoutIdByName.put("layout/view_list_item_book_0", R.layout.view_list_item_book);
      layoutIdByName.put("layout/view_list_item_book_new_0", R.layout.view_list_item_book_new);
      layoutIdByName.put("layout/view_mine_fans_layout_0", R.layout.view_mine_fans_layout);
      layoutIdByName.put("layout/view_mine_secondary_card_0", R.layout.view_mine_secondary_card);
      layoutIdByName.put("layout/view_mine_subscription_center_layout_0", R.layout.view_mine_subscription_center_layout);
      layoutIdByName.put("layout/view_mine_top_layout_0", R.layout.view_mine_top_layout);
      // Same case as the slide banner pair. "view_mine_top_layout2_0" and "view_mine_top_layout_0"
      // differ only by the digit before the suffix, and both must stay in the map.
      layoutIdByName.put("layout/view_mine_top_layout2_0", R.layout.view_mine_top_layout2);
      layoutIdByName.put("layout/view_mine_wallet_layout_0", R.layout.view_mine_wallet_layout);
      layoutIdByName.put("layout/view_mine_wallet_member_layout_0", R.layout.view_mine_wallet_member_layout);
      layoutIdByName.put("layout/view_new_add_book_0", R.layout.view_new_add_book);
      layoutIdByName.put("layout/view_new_shelf_empty_0", R.layout.view_new_shelf_empty);
      layoutIdByName.put("layout/view_new_shelf_tab_0", R.layout.view_new_shelf_tab);
      layoutIdByName.put("layout/view_new_toolbar_manager_0", R.layout.view_new_toolbar_manager);
      layoutIdByName.put("layout/view_new_toolbar_shelf_0", R.layout.view_new_toolbar_shelf);
      layoutIdByName.put("layout/view_open_screen_0", R.layout.view_open_screen);
      layoutIdByName.put("layout/view_paytype_0", R.layout.view_paytype);
      layoutIdByName.put("layout/view_popular_0", R.layout.view_popular);
      layoutIdByName.put("layout/view_rank_history_filter_0", R.layout.view_rank_history_filter);
      layoutIdByName.put("layout/view_rank_tab_layout_0", R.layout.view_rank_tab_layout);
      layoutIdByName.put("layout/view_reader_sign_0", R.layout.view_reader_sign);
      layoutIdByName.put("layout/view_recharge_countdown_view_0", R.layout.view_recharge_countdown_view);
      layoutIdByName.put("layout/view_search_and_delete_0", R.layout.view_search_and_delete);
      layoutIdByName.put("layout/view_second_category_0", R.layout.view_second_category);
      layoutIdByName.put("layout/view_second_tag_category_0", R.layout.view_second_tag_category);
      layoutIdByName.put("layout/view_sex_select_layout_0", R.layout.view_sex_select_layout);
      layoutIdByName.put("layout/view_shelf_manager_bottom_0", R.layout.view_shelf_manager_bottom);
      layoutIdByName.put("layout/view_shelf_view_0", R.layout.view_shelf_view);
      layoutIdByName.put("layout/view_store_book_item_info_layout_0", R.layout.view_store_book_item_info_layout);
      layoutIdByName.put("layout/view_store_book_item_layout_0", R.layout.view_store_book_item_layout);
      layoutIdByName.put("layout/view_store_book_item_layout_one_0", R.layout.view_store_book_item_layout_one);
      layoutIdByName.put("layout/view_store_footer_view_0", R.layout.view_store_footer_view);
      layoutIdByName.put("layout/view_tag_group_0", R.layout.view_tag_group);
      layoutIdByName.put("layout/view_text_btn_0", R.layout.view_text_btn);
      layoutIdByName.put("layout/view_timer_picker_0", R.layout.view_timer_picker);
      layoutIdByName.put("layout/view_title_common_0", R.layout.view_title_common);
      layoutIdByName.put("layout/view_toolbar_shelf_0", R.layout.view_toolbar_shelf);
      layoutIdByName.put("layout/view_type_item_layout_0", R.layout.view_type_item_layout);
      layoutIdByName.put("layout/view_unlock_chapter_0", R.layout.view_unlock_chapter);
      layoutIdByName.put("layout/view_unlock_chapter_white_0", R.layout.view_unlock_chapter_white);
      layoutIdByName.put("layout/view_unlock_short_chapter_0", R.layout.view_unlock_short_chapter);
      layoutIdByName.put("layout/view_writer_age_layout_0", R.layout.view_writer_age_layout);
      layoutIdByName.put("layout/view_writer_empty_layout_0", R.layout.view_writer_empty_layout);
      layoutIdByName.put("layout/view_writer_genre_layout_0", R.layout.view_writer_genre_layout);
      layoutIdByName.put("layout/view_writer_participate_item_layout_0", R.layout.view_writer_participate_item_layout);
      layoutIdByName.put("layout/view_writer_participate_layout_0", R.layout.view_writer_participate_layout);
      layoutIdByName.put("layout/view_writer_synopsis_layout_0", R.layout.view_writer_synopsis_layout);
      layoutIdByName.put("layout/view_writer_tags_layout_0", R.layout.view_writer_tags_layout);
      layoutIdByName.put("layout/view_writer_type_layout_0", R.layout.view_writer_type_layout);
      layoutIdByName.put("layout/view_writing_bar_0", R.layout.view_writing_bar);
      layoutIdByName.put("layout/view_writing_draft_view_0", R.layout.view_writing_draft_view);
      layoutIdByName.put("layout/view_writing_normal_0", R.layout.view_writing_normal);
      layoutIdByName.put("layout/view_writing_pie_0", R.layout.view_writing_pie);
      layoutIdByName.put("layout/view_writing_release_0", R.layout.view_writing_release);
      // This is the 293rd entry. Adding or removing a line moves the count away from the 293
      // passed to both constructors, which changes only how much space is set aside at first.
      layoutIdByName.put("layout/view_writing_setting_0", R.layout.view_writing_setting);
    }
  }
}
