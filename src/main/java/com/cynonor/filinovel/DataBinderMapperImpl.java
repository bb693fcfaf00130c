package com.cynonor.filinovel;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

// Lookup table that maps each layout resource id to its registered integer key.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The initial capacity of 293 matches the 293 entries put below (values 1 through 293), so the
   * backing arrays are sized once and never grow while the static block runs. A new entry added
   * without raising this number still works, but it makes the arrays be reallocated and copied.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(293);

  static {
    // Values start at 1, not 0, because SparseIntArray.get returns 0 for a key that was never put.
    // A lookup that answers 0 therefore means the layout has no entry, and no registered layout
    // can be confused with a missing one.
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_add_paragraph, 1);
    // Calling put on a key that is already present replaces its value instead of adding a second
    // entry. A layout listed twice would keep only its later number, and size() would come out
    // below 293.
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_author, 2);
    // SparseIntArray keeps its keys in ascending order and finds them by binary search, so the
    // order of these calls does not change any lookup result. With 293 keys, a get needs at most 9
    // comparisons. Calls that arrive out of key order only cost an array shift when the entry is
    // inserted.
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_author_center, 3);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_book_detail, 4);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_book_detail_list, 5);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_bulk_order, 6);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_category_second_list, 7);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_chapter_list, 8);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_comic_detail, 9);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_comic_reader, 10);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_comic_reader_catelog, 11);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_comments_list, 12);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_create_book_info, 13);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_create_book_last, 14);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_create_book_next, 15);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_create_chapter, 16);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_detail_chapter_list, 17);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_detail_comment, 18);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_edit_profile, 19);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_email_login, 20);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_exchange, 21);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_expense_record, 22);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_fans_list_layout, 23);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_gems_detail, 24);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_generate_cover, 25);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_genres_layout, 26);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_guide, 27);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_history, 28);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_inbox_list, 29);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_language, 30);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_login, 31);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_main, 32);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_mod, 33);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_more_awarded_books, 34);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_more_contest, 35);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_new_page_rank, 36);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_new_store_resource, 37);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_operation_list, 38);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_password_rec, 39);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_push_book, 40);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_push_manager, 41);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_rank_history, 42);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_reader, 43);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_reader_catelog, 44);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_reader_comment, 45);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_reader_end_recommend, 46);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_reader_menu_more, 47);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_recent_read, 48);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_recharge, 49);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_recharge_dialog, 50);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_resourc_lib_secondary_list, 51);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_search, 52);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_setting, 53);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_setting_secondary, 54);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_splash, 55);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_statistics, 56);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_store_secondary_list, 57);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_system_message, 58);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_tag_gather, 59);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_tag_search, 60);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_task_dialog, 61);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_top_fans, 62);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_unlock_chapter, 63);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_unlock_chapter_white, 64);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_unlock_manger, 65);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_update, 66);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_wallet, 67);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_web, 68);
    // The entries are in ascending layout-name order, so each name prefix covers one contiguous
    // range of numbers. The activity_ block ends at 68, and comic_ and component_ take 69 through
    // 72.
    layoutIds.put(com.cynonor.filinovel.R.layout.comic_guide_view, 69);
    layoutIds.put(com.cynonor.filinovel.R.layout.comic_reader_view, 70);
    layoutIds.put(com.cynonor.filinovel.R.layout.component_detail_comment_share, 71);
    layoutIds.put(com.cynonor.filinovel.R.layout.component_viewpager, 72);
    // The dialog_ entries run from 73 through 87. To insert a new name here in alphabetical
    // position and keep the numbers consecutive, every value from that point up to 293 has to go
    // up by one.
    layoutIds.put(com.cynonor.filinovel.R.layout.dialog_author_activity, 73);
    layoutIds.put(com.cynonor.filinovel.R.layout.dialog_bind_email, 74);
    layoutIds.put(com.cynonor.filinovel.R.layout.dialog_clear_cache, 75);
    layoutIds.put(com.cynonor.filinovel.R.layout.dialog_common_help, 76);
    layoutIds.put(com.cynonor.filinovel.R.layout.dialog_dbs, 77);
    layoutIds.put(com.cynonor.filinovel.R.layout.dialog_end_recommend, 78);
    layoutIds.put(com.cynonor.filinovel.R.layout.dialog_list_bottom, 79);
    layoutIds.put(com.cynonor.filinovel.R.layout.dialog_note_switch, 80);
    layoutIds.put(com.cynonor.filinovel.R.layout.dialog_praise, 81);
    layoutIds.put(com.cynonor.filinovel.R.layout.dialog_rate_us, 82);
    layoutIds.put(com.cynonor.filinovel.R.layout.dialog_report, 83);
    layoutIds.put(com.cynonor.filinovel.R.layout.dialog_reward, 84);
    layoutIds.put(com.cynonor.filinovel.R.layout.dialog_secondcard, 85);
    layoutIds.put(com.cynonor.filinovel.R.layout.dialog_update, 86);
    layoutIds.put(com.cynonor.filinovel.R.layout.dialog_write_comment, 87);
    // The fragment_ entries run from 88 through 113.
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_book_details_info, 88);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_book_mark, 89);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_book_mark_item_content, 90);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_calendar_writer, 91);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_catalog, 92);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_catalog_item, 93);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_category, 94);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_chapter_list, 95);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_follow_layout, 96);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_genres_layout, 97);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_home_category, 98);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_home_mine, 99);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_home_shelf, 100);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_home_store, 101);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_new_home_category, 102);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_new_home_shelf, 103);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_new_page_rank, 104);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_new_shelf, 105);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_new_viewed, 106);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_operation_info, 107);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_page_category, 108);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_page_contest, 109);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_page_rank, 110);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_store_native, 111);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_store_web, 112);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_writer_stores, 113);
    // home_inbox_view, at 114, sits alone between the fragment_ and item_ blocks because the table
    // follows name order, not screen or feature.
    layoutIds.put(com.cynonor.filinovel.R.layout.home_inbox_view, 114);
    // The item_ entries run from 115 through 146.
    layoutIds.put(com.cynonor.filinovel.R.layout.item_add_book, 115);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_auto_unlock, 116);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_comic_detail_top_view, 117);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_comments, 118);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_detail_comment_share, 119);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_detail_first_chapter, 120);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_detail_top_view, 121);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_gems_view, 122);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_genres_filter_view, 123);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_inbox_list_top_view, 124);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_inbox_list_view, 125);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_new_rank_book_view, 126);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_new_rank_left_view, 127);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_new_shelf_operation_layout, 128);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_original_cover_view, 129);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_original_loading_view, 130);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_push_book_top_view, 131);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_rank_book_view, 132);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_rank_left_view, 133);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_rank_topic, 134);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_record_coins, 135);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_record_expense, 136);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_record_purchase, 137);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_search_associative, 138);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_search_history, 139);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_search_result_head, 140);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_small_secondary_book, 141);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_store_secondary_book, 142);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_store_secondary_feature, 143);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_sys_msg_view, 144);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_tag_icon, 145);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_top_fans_view, 146);
    // The layout_ entries run from 147 through 160.
    layoutIds.put(com.cynonor.filinovel.R.layout.layout_author_info, 147);
    layoutIds.put(com.cynonor.filinovel.R.layout.layout_comic_detail_panel, 148);
    layoutIds.put(com.cynonor.filinovel.R.layout.layout_detail_panel, 149);
    layoutIds.put(com.cynonor.filinovel.R.layout.layout_end_link, 150);
    layoutIds.put(com.cynonor.filinovel.R.layout.layout_fans_gift_support_view, 151);
    layoutIds.put(com.cynonor.filinovel.R.layout.layout_filter_category, 152);
    layoutIds.put(com.cynonor.filinovel.R.layout.layout_gems_top, 153);
    layoutIds.put(com.cynonor.filinovel.R.layout.layout_home_appbar, 154);
    layoutIds.put(com.cynonor.filinovel.R.layout.layout_reader_monthly_pass, 155);
    layoutIds.put(com.cynonor.filinovel.R.layout.layout_reader_name_and_author_view, 156);
    layoutIds.put(com.cynonor.filinovel.R.layout.layout_reader_note, 157);
    layoutIds.put(com.cynonor.filinovel.R.layout.layout_reader_note_chapter, 158);
    layoutIds.put(com.cynonor.filinovel.R.layout.layout_reader_note_top, 159);
    layoutIds.put(com.cynonor.filinovel.R.layout.layout_top_fans_view, 160);
    // The new_ entries, 161 through 165, sort under "n". They land here and not beside the view_
    // entries with the same suffix. For example, new_view_component_book_small_cover is 162, while
    // view_component_book_small_cover is 188.
    layoutIds.put(com.cynonor.filinovel.R.layout.new_item_store_secondary_book, 161);
    layoutIds.put(com.cynonor.filinovel.R.layout.new_view_component_book_small_cover, 162);
    layoutIds.put(com.cynonor.filinovel.R.layout.new_view_item_navigation_position, 163);
    layoutIds.put(com.cynonor.filinovel.R.layout.new_view_item_resource, 164);
    layoutIds.put(com.cynonor.filinovel.R.layout.new_view_navigation_position, 165);
    // The three entries that follow no shared prefix, from rechargegridlayoutitem2_view through
    // show_pop_view_layout, take 166 through 168.
    layoutIds.put(com.cynonor.filinovel.R.layout.rechargegridlayoutitem2_view, 166);
    layoutIds.put(com.cynonor.filinovel.R.layout.search_trending, 167);
    layoutIds.put(com.cynonor.filinovel.R.layout.show_pop_view_layout, 168);
    // The view_ entries take the rest of the range, 169 through 293. That is 125 of the 293
    // entries, so most insertions that keep the numbers consecutive touch this block.
    layoutIds.put(com.cynonor.filinovel.R.layout.view_add_book, 169);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_animate_gem, 170);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_animate_like, 171);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_book_detail_author_layout, 172);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_book_detail_chapter_layout, 173);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_book_detail_fragment_info_layout, 174);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_book_detail_fragment_rating_layout, 175);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_book_detail_rating_layout, 176);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_book_details_tool_bar, 177);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_book_details_top, 178);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_bulk_order_footer, 179);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_category_filter, 180);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_category_tag, 181);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_comic_content_view, 182);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_common_item_title, 183);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_component_banner, 184);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_component_book_des, 185);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_component_book_linear, 186);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_component_book_one_list_cover, 187);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_component_book_small_cover, 188);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_component_recharge, 189);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_component_recharge_membership_expired, 190);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_component_recharge_membership_item, 191);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_component_recharge_new_style, 192);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_component_slide_banner, 193);
    // A name that extends another name sorts directly after it, as view_component_slide_banner1
    // (194) does after view_component_slide_banner (193). The same holds for view_mine_top_layout2
    // (246) after view_mine_top_layout (245).
    layoutIds.put(com.cynonor.filinovel.R.layout.view_component_slide_banner1, 194);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_component_tag, 195);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_component_tag_module, 196);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_component_two_one_des_cover, 197);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_component_unlock_short_sub_member_item, 198);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_contest_head_view, 199);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_contest_menu, 200);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_count_down_time, 201);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_count_down_time_free_book, 202);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_create_book_last_age_layout, 203);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_create_book_last_sex_layout, 204);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_create_book_last_synopsis_layout, 205);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_create_book_last_title_layout, 206);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_custom_tab, 207);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_discount_limit_free, 208);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_fans_item_layout, 209);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_fans_titile_layout, 210);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_generate_cover_preview, 211);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_grid_item_book, 212);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_grid_item_book_layout, 213);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_guide, 214);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_icon_item, 215);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_icon_new_item, 216);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_item_awardedbooks, 217);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_item_book_big_cover, 218);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_item_book_child_rank, 219);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_item_book_des, 220);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_item_book_new_rank, 221);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_item_book_rank, 222);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_item_book_small_cover, 223);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_item_bulk_order, 224);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_item_category_tag, 225);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_item_comment_detail, 226);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_item_comment_detail_top, 227);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_item_common_select, 228);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_item_contest, 229);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_item_contest_book, 230);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_item_contest_book_list, 231);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_item_contest_info, 232);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_item_discount_limit_free, 233);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_item_genres, 234);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_item_more_contest, 235);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_item_reader_comment, 236);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_item_recommend, 237);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_item_tag, 238);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_language_select_layout, 239);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_list_item_book, 240);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_list_item_book_new, 241);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_mine_fans_layout, 242);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_mine_secondary_card, 243);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_mine_subscription_center_layout, 244);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_mine_top_layout, 245);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_mine_top_layout2, 246);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_mine_wallet_layout, 247);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_mine_wallet_member_layout, 248);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_new_add_book, 249);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_new_shelf_empty, 250);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_new_shelf_tab, 251);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_new_toolbar_manager, 252);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_new_toolbar_shelf, 253);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_open_screen, 254);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_paytype, 255);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_popular, 256);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_rank_history_filter, 257);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_rank_tab_layout, 258);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_reader_sign, 259);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_recharge_countdown_view, 260);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_search_and_delete, 261);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_second_category, 262);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_second_tag_category, 263);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_sex_select_layout, 264);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_shelf_manager_bottom, 265);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_shelf_view, 266);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_store_book_item_info_layout, 267);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_store_book_item_layout, 268);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_store_book_item_layout_one, 269);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_store_footer_view, 270);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_tag_group, 271);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_text_btn, 272);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_timer_picker, 273);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_title_common, 274);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_toolbar_shelf, 275);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_type_item_layout, 276);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_unlock_chapter, 277);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_unlock_chapter_white, 278);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_unlock_short_chapter, 279);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_writer_age_layout, 280);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_writer_empty_layout, 281);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_writer_genre_layout, 282);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_writer_participate_item_layout, 283);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_writer_participate_layout, 284);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_writer_synopsis_layout, 285);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_writer_tags_layout, 286);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_writer_type_layout, 287);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_writing_bar, 288);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_writing_draft_view, 289);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_writing_normal, 290);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_writing_pie, 291);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_writing_release, 292);
    // This is the last entry, and its value 293 equals both the entry count and the capacity at
    // the declaration. An entry appended after it would take 294, and the capacity should be
    // raised with it.
    layoutIds.put(com.cynonor.filinovel.R.layout.view_writing_setting, 293);
  }
}
