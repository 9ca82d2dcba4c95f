/*
 * Maps string resource names onto fixed int IDs, so code can name a string entry by symbol instead
 * of by raw number. The class holds nothing but constants: 764 public static final int fields
 * whose values climb by exactly one, without gaps, from 0x7f110000 to 0x7f1102fb in the
 * character-code order of their names, plus a private constructor. No state changes and no method
 * runs. Callers read a field and hand the int to Android lookups such as Context.getString, which
 * resolve it against the resource table packaged with the app.
 */
package com.lorvoza.flqk;

/**
 * Declared final with a single private constructor, so it can be neither subclassed nor
 * instantiated, and its fields are read straight off the class. Each field is initialized with a
 * constant expression, which makes it a compile-time constant under Java's rules. javac copies the
 * number into every class that reads it, so a value edited here reaches those callers only once
 * they are recompiled. The numbers must also keep matching the packaged resource table that
 * Android resolves them in.
 */
public final class R$string {
  /**
   * Entry index 0, the lowest ID in the table. In Android's resource ID layout the top byte is the
   * package (0x7f), the next byte is the type (0x11 for every constant in this class) and the low
   * 16 bits are the entry. Because the package byte is non-zero, the full ID is never the 0 that
   * Android APIs treat as no resource, even for this first entry.
   */
  public static final int a_cache = 0x7f110000;

  /**
   * One above a_cache, at entry index 1. The IDs in this class rise by exactly one from each
   * constant to the next. So any constant's entry index equals its zero-based position in
   * declaration order, and no two constants share a value.
   */
  public static final int a_delay = 0x7f110001;

  /**
   * Entry index 2. Names sort by character code, so the underscore (0x5F) in a_cache and a_delay
   * ranks below the lowercase 'b' (0x62) here. That is why both two-part a_ names take IDs ahead
   * of abandon_task_reason.
   */
  public static final int abandon_task_reason = 0x7f110002;

  public static final int abandon_task_reason_tip = 0x7f110003;

  /**
   * Worked split of 0x7f110004: id >>> 24 gives the package 0x7f, (id >>> 16) & 0xFF gives the
   * type 0x11, and id & 0xFFFF gives entry 4. As a signed int it is 2131820548, the base
   * 0x7f110000 (2131820544) plus 4. The clear top bit of 0x7f keeps every value in this class
   * positive.
   */
  public static final int abc_action_bar_home_description = 0x7f110004;

  public static final int abc_action_bar_up_description = 0x7f110005;

  public static final int abc_action_menu_overflow_description = 0x7f110006;

  public static final int abc_action_mode_done = 0x7f110007;

  public static final int abc_activity_chooser_view_see_all = 0x7f110008;

  public static final int abc_activitychooserview_choose_application = 0x7f110009;

  /**
   * From here the low digit can be a hex letter: 0x7f11000a is entry 10, and abc_capital_on at
   * 0x7f11000b is entry 11. Reading an index off an ID therefore needs a hex conversion, not a
   * digit-by-digit read of the suffix.
   */
  public static final int abc_capital_off = 0x7f11000a;

  public static final int abc_capital_on = 0x7f11000b;

  public static final int abc_menu_alt_shortcut_label = 0x7f11000c;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f11000d;

  public static final int abc_menu_delete_shortcut_label = 0x7f11000e;

  public static final int abc_menu_enter_shortcut_label = 0x7f11000f;

  public static final int abc_menu_function_shortcut_label = 0x7f110010;

  public static final int abc_menu_meta_shortcut_label = 0x7f110011;

  public static final int abc_menu_shift_shortcut_label = 0x7f110012;

  public static final int abc_menu_space_shortcut_label = 0x7f110013;

  public static final int abc_menu_sym_shortcut_label = 0x7f110014;

  /**
   * Entry 21, since 0x15 is 1 times 16 plus 5. abc_prepend_ sorts after every abc_menu_ name
   * because 'p' follows 'm' at the fifth character, however long the names are.
   */
  public static final int abc_prepend_shortcut_label = 0x7f110015;

  public static final int abc_search_hint = 0x7f110016;

  public static final int abc_searchview_description_clear = 0x7f110017;

  public static final int abc_searchview_description_query = 0x7f110018;

  public static final int abc_searchview_description_search = 0x7f110019;

  public static final int abc_searchview_description_submit = 0x7f11001a;

  public static final int abc_searchview_description_voice = 0x7f11001b;

  public static final int abc_shareactionprovider_share_with = 0x7f11001c;

  public static final int abc_shareactionprovider_share_with_application = 0x7f11001d;

  public static final int abc_toolbar_collapse_description = 0x7f11001e;

  /**
   * Entry 31 (0x1f), the first name after the abc_ group, since at the third character 'o' comes
   * after 'c'. The next constant, abort_today_mission, moves the low byte on to 0x20, entry 32.
   */
  public static final int abort_mission = 0x7f11001f;

  public static final int abort_today_mission = 0x7f110020;

  public static final int account_detail = 0x7f110021;

  public static final int ad_title = 0x7f110022;

  public static final int aenc_init = 0x7f110023;

  public static final int after_first_frame_decode = 0x7f110024;

  public static final int after_tomorrow_reward = 0x7f110025;

  public static final int agree = 0x7f110026;

  public static final int already_install = 0x7f110027;

  public static final int answer_fail = 0x7f110028;

  public static final int aout_info = 0x7f110029;

  /**
   * Entries 42, 43 and 44 go to app_name, app_name_id and app_name_id_format. When one name is a
   * prefix of another, the shorter one sorts first, so in such a chain the shorter name takes the
   * lower ID.
   */
  public static final int app_name = 0x7f11002a;

  public static final int app_name_id = 0x7f11002b;

  public static final int app_name_id_format = 0x7f11002c;

  public static final int app_recommend = 0x7f11002d;

  public static final int appbar_scrolling_view_behavior = 0x7f11002e;

  public static final int article_abandon = 0x7f11002f;

  public static final int article_all_complete = 0x7f110030;

  public static final int article_all_done = 0x7f110031;

  public static final int article_auto_opening = 0x7f110032;

  public static final int article_come_later = 0x7f110033;

  public static final int article_come_tomorrow = 0x7f110034;

  public static final int article_complete_tip = 0x7f110035;

  public static final int article_continue = 0x7f110036;

  public static final int article_count_down_tip = 0x7f110037;

  /**
   * article_invalid (entry 56) and article_invalid_user (entry 57) are two distinct IDs. The table
   * carries no link between related names, so code that needs one of them must reference it by its
   * own field.
   */
  public static final int article_invalid = 0x7f110038;

  public static final int article_invalid_user = 0x7f110039;

  public static final int article_leave_tip = 0x7f11003a;

  public static final int article_left_time = 0x7f11003b;

  public static final int article_lun_progress = 0x7f11003c;

  public static final int article_money_get = 0x7f11003d;

  public static final int article_need_read = 0x7f11003e;

  public static final int article_need_seconds = 0x7f11003f;

  public static final int article_next_reward_tip = 0x7f110040;

  public static final int article_no = 0x7f110041;

  public static final int article_no_article = 0x7f110042;

  public static final int article_one_hour_later = 0x7f110043;

  public static final int article_one_hour_later_reward = 0x7f110044;

  public static final int article_one_hour_ok = 0x7f110045;

  public static final int article_open = 0x7f110046;

  public static final int article_open_now = 0x7f110047;

  public static final int article_out_date = 0x7f110048;

  public static final int article_progress = 0x7f110049;

  public static final int article_reward_tip = 0x7f11004a;

  public static final int article_rule = 0x7f11004b;

  public static final int article_time_not_arrive = 0x7f11004c;

  public static final int article_time_up = 0x7f11004d;

  public static final int article_total_reward_tip = 0x7f11004e;

  /**
   * Entry 79 (0x4f), closing the a-names. The first b-name, banner_adapter_null_error, takes
   * 0x7f110050 (entry 80), so a name's initial letter affects its ID only through its place in the
   * overall sort.
   */
  public static final int audio_codec = 0x7f11004f;

  public static final int banner_adapter_null_error = 0x7f110050;

  public static final int banner_adapter_use_error = 0x7f110051;

  public static final int basic_info = 0x7f110052;

  public static final int bd_oauth_sdk_common_loading_timeout = 0x7f110053;

  public static final int bd_oauth_sdk_common_network_unavailable = 0x7f110054;

  public static final int bd_oauth_sdk_common_retry_btn_text = 0x7f110055;

  public static final int bd_oauth_sdk_common_setting_btn_text = 0x7f110056;

  public static final int bottom_hint = 0x7f110057;

  /**
   * Entry 88. bottom_hint is a prefix of this name and so holds 87. After the shared 'bottom_',
   * the 'h' here beats the 's' of bottom_sheet_behavior, which therefore follows at 89.
   */
  public static final int bottom_hint2 = 0x7f110058;

  public static final int bottom_sheet_behavior = 0x7f110059;

  public static final int bottomsheet_action_expand_halfway = 0x7f11005a;

  /**
   * Entry 91 (0x5b). The four brvah_ names take 91 to 94 in the order load_complete, load_end,
   * load_failed, loading, because the underscore after 'load' sorts before the 'i' of loading.
   */
  public static final int brvah_load_complete = 0x7f11005b;

  public static final int brvah_load_end = 0x7f11005c;

  public static final int brvah_load_failed = 0x7f11005d;

  public static final int brvah_loading = 0x7f11005e;

  public static final int cache_buffer_ds_info = 0x7f11005f;

  public static final int cache_enabled = 0x7f110060;

  public static final int cache_http_connect_ms = 0x7f110061;

  public static final int cache_total_room = 0x7f110062;

  public static final int cache_type_info = 0x7f110063;

  public static final int cached_total = 0x7f110064;

  public static final int calendar_desc = 0x7f110065;

  public static final int calendar_title = 0x7f110066;

  /**
   * cancel (entry 103, 0x67) and cancel_str (entry 104) are separate entries. Replacing one field
   * with the other in a caller points it at a different string entry, even if the two texts happen
   * to match.
   */
  public static final int cancel = 0x7f110067;

  public static final int cancel_str = 0x7f110068;

  public static final int cash_permission_notify = 0x7f110069;

  public static final int cash_record = 0x7f11006a;

  public static final int character_counter_content_description = 0x7f11006b;

  public static final int character_counter_overflowed_content_description = 0x7f11006c;

  public static final int character_counter_pattern = 0x7f11006d;

  public static final int check_notify_desc = 0x7f11006e;

  public static final int chip_text = 0x7f11006f;

  public static final int clear_text_end_icon_content_description = 0x7f110070;

  public static final int comment = 0x7f110071;

  public static final int commit_success = 0x7f110072;

  public static final int common_permission_notify = 0x7f110073;

  public static final int confirm_abandon = 0x7f110074;

  public static final int confirm_logoff = 0x7f110075;

  public static final int confirm_logoff_warning = 0x7f110076;

  public static final int connect_time = 0x7f110077;

  public static final int contact_service = 0x7f110078;

  public static final int continue_play = 0x7f110079;

  public static final int cpl_bang_rule = 0x7f11007a;

  public static final int cpl_bang_title = 0x7f11007b;

  public static final int current_read_uri = 0x7f11007c;

  public static final int current_state = 0x7f11007d;

  /**
   * Entry 126 (0x7e). Names with the same long prefix sit next to each other because of the sort:
   * the two default_filedownloader_notification_ names hold 126 and 127, with content before
   * title.
   */
  public static final int default_filedownloader_notification_content = 0x7f11007e;

  public static final int default_filedownloader_notification_title = 0x7f11007f;

  public static final int default_na_value = 0x7f110080;

  public static final int define_roundedimageview = 0x7f110081;

  public static final int dialog_install_guide_open = 0x7f110082;

  public static final int dialog_install_guide_tips = 0x7f110083;

  public static final int dialog_install_unknown_source_tips = 0x7f110084;

  public static final int dialog_notify = 0x7f110085;

  public static final int dialog_register_reward_des = 0x7f110086;

  public static final int dialog_register_reward_left = 0x7f110087;

  public static final int dialog_register_reward_right = 0x7f110088;

  public static final int dialog_register_reward_tips = 0x7f110089;

  public static final int dnot_want = 0x7f11008a;

  public static final int dns_analyze_time = 0x7f11008b;

  public static final int do_not_remove = 0x7f11008c;

  public static final int download_apk_permission_notify = 0x7f11008d;

  public static final int download_permission_notify = 0x7f11008e;

  public static final int dropped_duration = 0x7f11008f;

  /**
   * err0 and err1 take entries 144 and 145, then error_icon_content_description takes 146. Digits
   * (0x30 and up) sort below lowercase letters, so both numbered names precede the name that
   * continues with 'o'.
   */
  public static final int err0 = 0x7f110090;

  public static final int err1 = 0x7f110091;

  public static final int error_icon_content_description = 0x7f110092;

  public static final int exposed_dropdown_menu_content_description = 0x7f110093;

  public static final int fab_transformation_scrim_behavior = 0x7f110094;

  public static final int fab_transformation_sheet_behavior = 0x7f110095;

  public static final int find_stream_info = 0x7f110096;

  public static final int first_frame_render = 0x7f110097;

  public static final int first_screen_time = 0x7f110098;

  public static final int flashlight_off = 0x7f110099;

  public static final int flashlight_on = 0x7f11009a;

  public static final int fps = 0x7f11009b;

  public static final int game_not_bind_tip = 0x7f11009c;

  public static final int game_recommend = 0x7f11009d;

  public static final int game_version = 0x7f11009e;

  public static final int game_zizhi = 0x7f11009f;

  public static final int get_record = 0x7f1100a0;

  public static final int go_ahead = 0x7f1100a1;

  public static final int go_get = 0x7f1100a2;

  public static final int go_now = 0x7f1100a3;

  public static final int hello_blank_fragment = 0x7f1100a4;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f1100a5;

  public static final int host = 0x7f1100a6;

  public static final int host_info = 0x7f1100a7;

  public static final int http_1st_pkt_time = 0x7f1100a8;

  public static final int icon_content_description = 0x7f1100a9;

  public static final int identifier_hiad_str_2 = 0x7f1100aa;

  public static final int identifier_hiad_str_3 = 0x7f1100ab;

  public static final int indicator_color_error = 0x7f1100ac;

  public static final int indicator_null_error = 0x7f1100ad;

  public static final int install_wechat_tip = 0x7f1100ae;

  /**
   * Entry 175 (0xaf). An uppercase letter (0x41 to 0x5A) sorts below the underscore, so
   * isLiveAdaptive comes before is_playing at 176. Mixed-case names are placed by raw character
   * code, not case-folded.
   */
  public static final int isLiveAdaptive = 0x7f1100af;

  public static final int is_playing = 0x7f1100b0;

  public static final int item_view_role_description = 0x7f1100b1;

  public static final int just_one_step = 0x7f1100b2;

  public static final int known_staff = 0x7f1100b3;

  /**
   * Entry 180 (0xb4) opens the ksad_ run. Sorting keeps it unbroken through ksad_watch_next_video
   * at 0x7f110103 (entry 259), so the group spans 80 consecutive IDs.
   */
  public static final int ksad_ad_default_adDescription_normal = 0x7f1100b4;

  public static final int ksad_ad_default_author = 0x7f1100b5;

  public static final int ksad_ad_default_username = 0x7f1100b6;

  public static final int ksad_ad_default_username_normal = 0x7f1100b7;

  public static final int ksad_ad_function_disable = 0x7f1100b8;

  public static final int ksad_buy_good = 0x7f1100b9;

  public static final int ksad_card_tips_interested = 0x7f1100ba;

  public static final int ksad_card_tips_pre = 0x7f1100bb;

  public static final int ksad_click_immediate = 0x7f1100bc;

  public static final int ksad_click_to_next_video = 0x7f1100bd;

  public static final int ksad_data_error_toast = 0x7f1100be;

  public static final int ksad_deep_link_dialog_content = 0x7f1100bf;

  public static final int ksad_default_no_more_tip_or_toast_txt = 0x7f1100c0;

  public static final int ksad_download_kwai_waiting = 0x7f1100c1;

  public static final int ksad_draw_ad_force_look_count_down_format = 0x7f1100c2;

  public static final int ksad_entry_tab_like_format = 0x7f1100c3;

  public static final int ksad_half_page_loading_error_tip = 0x7f1100c4;

  public static final int ksad_half_page_loading_no_comment_tip = 0x7f1100c5;

  public static final int ksad_half_page_loading_no_related_tip = 0x7f1100c6;

  public static final int ksad_has_joined_blacklist = 0x7f1100c7;

  public static final int ksad_has_removed_blacklist = 0x7f1100c8;

  public static final int ksad_home_banner_installed_format = 0x7f1100c9;

  public static final int ksad_home_banner_uninstalled_format = 0x7f1100ca;

  public static final int ksad_in_blacklist = 0x7f1100cb;

  public static final int ksad_install_tips = 0x7f1100cc;

  public static final int ksad_launch_tips = 0x7f1100cd;

  public static final int ksad_leave_persist = 0x7f1100ce;

  public static final int ksad_left_slide_to_next = 0x7f1100cf;

  public static final int ksad_live_end = 0x7f1100d0;

  public static final int ksad_look_related_button = 0x7f1100d1;

  public static final int ksad_look_related_title = 0x7f1100d2;

  public static final int ksad_network_dataFlow_tip = 0x7f1100d3;

  public static final int ksad_network_error_toast = 0x7f1100d4;

  public static final int ksad_news_expand_tip = 0x7f1100d5;

  public static final int ksad_news_feed_title = 0x7f1100d6;

  public static final int ksad_no_title_common_dialog_negativebtn_title = 0x7f1100d7;

  public static final int ksad_no_title_common_dialog_positivebtn_title = 0x7f1100d8;

  public static final int ksad_operation_failed_tips = 0x7f1100d9;

  public static final int ksad_out_blacklist = 0x7f1100da;

  public static final int ksad_page_load_more_tip = 0x7f1100db;

  public static final int ksad_page_load_no_more_tip = 0x7f1100dc;

  public static final int ksad_page_loading_data_error_sub_title = 0x7f1100dd;

  public static final int ksad_page_loading_data_error_title = 0x7f1100de;

  public static final int ksad_page_loading_data_limit_error_title = 0x7f1100df;

  public static final int ksad_page_loading_error_retry = 0x7f1100e0;

  public static final int ksad_page_loading_network_error_sub_title = 0x7f1100e1;

  public static final int ksad_page_loading_network_error_title = 0x7f1100e2;

  public static final int ksad_page_loading_no_more_data_error_title = 0x7f1100e3;

  public static final int ksad_photo_hot_enter_watch_count_format = 0x7f1100e4;

  public static final int ksad_photo_hot_scroll_more_hot_label = 0x7f1100e5;

  public static final int ksad_progress_panel_text_format = 0x7f1100e6;

  public static final int ksad_request_install_content = 0x7f1100e7;

  public static final int ksad_request_install_nagative = 0x7f1100e8;

  public static final int ksad_request_install_positive = 0x7f1100e9;

  public static final int ksad_request_install_title = 0x7f1100ea;

  public static final int ksad_reward_playable_load_error_toast = 0x7f1100eb;

  public static final int ksad_reward_success_tip = 0x7f1100ec;

  public static final int ksad_right_slide_to_return = 0x7f1100ed;

  public static final int ksad_see_detail = 0x7f1100ee;

  public static final int ksad_shield_relief = 0x7f1100ef;

  public static final int ksad_shield_tip = 0x7f1100f0;

  public static final int ksad_skip_text = 0x7f1100f1;

  public static final int ksad_slide_left_tips = 0x7f1100f2;

  public static final int ksad_slide_up_tips = 0x7f1100f3;

  public static final int ksad_splash_preload_tips_text = 0x7f1100f4;

  public static final int ksad_splash_rotate_combo_rotate_text = 0x7f1100f5;

  public static final int ksad_splash_shake_combo_action_text = 0x7f1100f6;

  public static final int ksad_splash_shake_combo_sub_text = 0x7f1100f7;

  public static final int ksad_splash_slide_combo_guide_text = 0x7f1100f8;

  public static final int ksad_splash_slide_combo_sub_text = 0x7f1100f9;

  public static final int ksad_splash_slide_guide_text = 0x7f1100fa;

  public static final int ksad_trend_list_item_photo_count_format = 0x7f1100fb;

  public static final int ksad_trend_list_panel_title = 0x7f1100fc;

  public static final int ksad_trend_title_info_format = 0x7f1100fd;

  public static final int ksad_tube_enter_title = 0x7f1100fe;

  public static final int ksad_tube_no_more_tip = 0x7f1100ff;

  /**
   * Entry 256 crosses a hex digit: 0x7f1100ff plus one is 0x7f110100. Only the 16-bit entry field
   * grows and the type byte stays 0x11. That field can hold indices up to 65535, far above the 763
   * reached at the end of this class.
   */
  public static final int ksad_tube_recommend_title = 0x7f110100;

  public static final int ksad_video_no_found = 0x7f110101;

  public static final int ksad_watch_continue = 0x7f110102;

  public static final int ksad_watch_next_video = 0x7f110103;

  public static final int last_error = 0x7f110104;

  public static final int leave_confirm = 0x7f110105;

  public static final int leave_desc = 0x7f110106;

  /**
   * Entry 263 (0x107). The library_roundedimageview_ names run to entry 271 and precede
   * liveAEncInit at 272, because 'b' sorts before 'v' at the third character.
   */
  public static final int library_roundedimageview_author = 0x7f110107;

  public static final int library_roundedimageview_authorWebsite = 0x7f110108;

  public static final int library_roundedimageview_isOpenSource = 0x7f110109;

  public static final int library_roundedimageview_libraryDescription = 0x7f11010a;

  public static final int library_roundedimageview_libraryName = 0x7f11010b;

  public static final int library_roundedimageview_libraryVersion = 0x7f11010c;

  public static final int library_roundedimageview_libraryWebsite = 0x7f11010d;

  public static final int library_roundedimageview_licenseId = 0x7f11010e;

  public static final int library_roundedimageview_repositoryLink = 0x7f11010f;

  /**
   * Entry 272 (0x110). The camel-case live names, from here to liveVideoTotalBytes at entry 298,
   * come before live_in_loading. The uppercase letter after 'live' is below the underscore, the
   * same rule that placed isLiveAdaptive.
   */
  public static final int liveAEncInit = 0x7f110110;

  public static final int liveAudioBufLen = 0x7f110111;

  public static final int liveAudioBufTime = 0x7f110112;

  public static final int liveAudioTotalBytes = 0x7f110113;

  public static final int liveBandwidth = 0x7f110114;

  public static final int liveComment = 0x7f110115;

  public static final int liveDroppedTotal = 0x7f110116;

  public static final int liveE2EDelay = 0x7f110117;

  public static final int liveFirstScreenTimeCodecOpen = 0x7f110118;

  public static final int liveFirstScreenTimeDecode = 0x7f110119;

  public static final int liveFirstScreenTimeDnsAnalyze = 0x7f11011a;

  public static final int liveFirstScreenTimeDroppedDuration = 0x7f11011b;

  public static final int liveFirstScreenTimeHttpConnect = 0x7f11011c;

  public static final int liveFirstScreenTimeInputOpen = 0x7f11011d;

  public static final int liveFirstScreenTimePktRecv = 0x7f11011e;

  public static final int liveFirstScreenTimePreDecode = 0x7f11011f;

  public static final int liveFirstScreenTimeRender = 0x7f110120;

  public static final int liveFirstScreenTimeStreamFind = 0x7f110121;

  public static final int liveFirstScreenTimeTotal = 0x7f110122;

  public static final int liveFirstScreenTimeWaitForPlay = 0x7f110123;

  public static final int liveHostInfo = 0x7f110124;

  public static final int livePlayingBitrate = 0x7f110125;

  public static final int liveVEncDynamic = 0x7f110126;

  public static final int liveVEncInit = 0x7f110127;

  public static final int liveVideoBufLen = 0x7f110128;

  public static final int liveVideoBufTime = 0x7f110129;

  public static final int liveVideoTotalBytes = 0x7f11012a;

  /**
   * Entry 299 (0x12b), the first live_ name with an underscore. It and live_in_loading_failed at
   * 300 follow all 27 camel-case live names.
   */
  public static final int live_in_loading = 0x7f11012b;

  public static final int live_in_loading_failed = 0x7f11012c;

  public static final int load_task_list = 0x7f11012d;

  public static final int login_now = 0x7f11012e;

  public static final int login_permission_notify = 0x7f11012f;

  public static final int logoff = 0x7f110130;

  public static final int logoff_not_check_warning = 0x7f110131;

  public static final int logoff_tip = 0x7f110132;

  public static final int logoff_warning = 0x7f110133;

  public static final int look_app_permission = 0x7f110134;

  public static final int look_permission = 0x7f110135;

  public static final int look_privacy = 0x7f110136;

  /**
   * Entry 311 (0x137), where the material_ names start. The decimal index is 1 times 256, plus 3
   * times 16, plus 7.
   */
  public static final int material_clock_display_divider = 0x7f110137;

  public static final int material_clock_toggle_content_description = 0x7f110138;

  public static final int material_hour_selection = 0x7f110139;

  public static final int material_hour_suffix = 0x7f11013a;

  public static final int material_minute_selection = 0x7f11013b;

  public static final int material_minute_suffix = 0x7f11013c;

  public static final int material_motion_easing_accelerated = 0x7f11013d;

  public static final int material_motion_easing_decelerated = 0x7f11013e;

  public static final int material_motion_easing_emphasized = 0x7f11013f;

  public static final int material_motion_easing_linear = 0x7f110140;

  public static final int material_motion_easing_standard = 0x7f110141;

  public static final int material_slider_range_end = 0x7f110142;

  public static final int material_slider_range_start = 0x7f110143;

  public static final int material_timepicker_am = 0x7f110144;

  public static final int material_timepicker_clock_mode_description = 0x7f110145;

  public static final int material_timepicker_hour = 0x7f110146;

  public static final int material_timepicker_minute = 0x7f110147;

  public static final int material_timepicker_pm = 0x7f110148;

  public static final int material_timepicker_select_time = 0x7f110149;

  public static final int material_timepicker_text_input_mode_description = 0x7f11014a;

  public static final int mogu_permission_notify = 0x7f11014b;

  /**
   * Entry 332 (0x14c) starts the moku_ names, which run unbroken to moku_video_tip_default at
   * entry 400 (0x190), 69 IDs in all. mogu_permission_notify, just before it, holds 331 because
   * 'g' sorts before 'k'.
   */
  public static final int moku_answer_incorrect_content = 0x7f11014c;

  public static final int moku_answer_incorrect_content_for_cpa_dialog = 0x7f11014d;

  public static final int moku_answer_incorrect_content_for_follow_up_task_group = 0x7f11014e;

  public static final int moku_answer_incorrect_content_for_task_group = 0x7f11014f;

  public static final int moku_answer_incorrect_title = 0x7f110150;

  public static final int moku_basic_info_tip = 0x7f110151;

  public static final int moku_broadcast_name_action_compress = 0x7f110152;

  public static final int moku_broadcast_name_action_task_submit = 0x7f110153;

  public static final int moku_btn_confirm = 0x7f110154;

  public static final int moku_btn_continue = 0x7f110155;

  public static final int moku_btn_continue_task = 0x7f110156;

  public static final int moku_btn_no = 0x7f110157;

  public static final int moku_btn_ok = 0x7f110158;

  public static final int moku_cpa_answer_basic_info_tip = 0x7f110159;

  public static final int moku_cpa_normal_basic_info_tip = 0x7f11015a;

  public static final int moku_data_error = 0x7f11015b;

  public static final int moku_dialog_btn_text__i_know = 0x7f11015c;

  public static final int moku_dialog_detail_text_qr_code_scan_tip = 0x7f11015d;

  public static final int moku_do_not_use_emulators = 0x7f11015e;

  public static final int moku_easy_cancel = 0x7f11015f;

  public static final int moku_easy_collection_success = 0x7f110160;

  public static final int moku_easy_task_open = 0x7f110161;

  /**
   * Entry 354. A double underscore sorts ahead of a single one followed by a letter: the second
   * '_' (0x5F) is compared with the 'c' (0x63) of moku_intent_extra_compress_image_code. So both
   * __ names take 354 and 355, and the compress name falls to 356.
   */
  public static final int moku_intent_extra__submit_task = 0x7f110162;

  public static final int moku_intent_extra__video_url = 0x7f110163;

  public static final int moku_intent_extra_compress_image_code = 0x7f110164;

  public static final int moku_intent_extra_compress_image_message = 0x7f110165;

  public static final int moku_intent_extra_cpl_from_type_key = 0x7f110166;

  public static final int moku_internet_error_no_comment = 0x7f110167;

  public static final int moku_internet_error_tip = 0x7f110168;

  public static final int moku_loading_tips = 0x7f110169;

  public static final int moku_masking_btn_text__i_know = 0x7f11016a;

  public static final int moku_my_participate_in = 0x7f11016b;

  public static final int moku_myparticipationin_account_remaining = 0x7f11016c;

  public static final int moku_myparticipationin_account_remaining_chance = 0x7f11016d;

  public static final int moku_net_tip_time_out = 0x7f11016e;

  public static final int moku_option_is_check_usage = 0x7f11016f;

  public static final int moku_option_is_show_all_task_list_page = 0x7f110170;

  public static final int moku_option_is_show_customer_service = 0x7f110171;

  public static final int moku_option_is_show_high_task_list_page = 0x7f110172;

  public static final int moku_option_is_show_simple_task_list_page = 0x7f110173;

  public static final int moku_sdk_name = 0x7f110174;

  /**
   * Entry 373 (0x175) begins the moku_sp_ names. They end at moku_sp_version_name, entry 394
   * (0x18a), which makes 22 IDs inside the larger moku_ run.
   */
  public static final int moku_sp_android_id = 0x7f110175;

  public static final int moku_sp_android_version = 0x7f110176;

  public static final int moku_sp_device_id = 0x7f110177;

  public static final int moku_sp_domain_name = 0x7f110178;

  public static final int moku_sp_imei = 0x7f110179;

  public static final int moku_sp_imsi = 0x7f11017a;

  public static final int moku_sp_ip = 0x7f11017b;

  public static final int moku_sp_is_open_first_at_rewardtask = 0x7f11017c;

  public static final int moku_sp_is_show_dialog_gallery_tip = 0x7f11017d;

  public static final int moku_sp_is_show_guide_my_participate_in_tip = 0x7f11017e;

  public static final int moku_sp_is_show_qr_code_scan_tip = 0x7f11017f;

  public static final int moku_sp_is_show_video = 0x7f110180;

  public static final int moku_sp_last_submit_time = 0x7f110181;

  public static final int moku_sp_location = 0x7f110182;

  public static final int moku_sp_mobile_brand_model = 0x7f110183;

  public static final int moku_sp_mobile_brand_name = 0x7f110184;

  public static final int moku_sp_mobile_network = 0x7f110185;

  public static final int moku_sp_mobile_operators = 0x7f110186;

  public static final int moku_sp_moku_options = 0x7f110187;

  public static final int moku_sp_style_config = 0x7f110188;

  public static final int moku_sp_version_code = 0x7f110189;

  public static final int moku_sp_version_name = 0x7f11018a;

  public static final int moku_start_task_btn_text__take_up = 0x7f11018b;

  public static final int moku_start_task_btn_text_pkg_exist = 0x7f11018c;

  public static final int moku_task_continue_content = 0x7f11018d;

  public static final int moku_task_reward_arrived = 0x7f11018e;

  public static final int moku_uninstall = 0x7f11018f;

  public static final int moku_video_tip_default = 0x7f110190;

  /**
   * Entry 401 (0x191), the first ID after the moku_ run ends at 400. The 'n' after 'mo' places
   * money_unit behind every moku_ name.
   */
  public static final int money_unit = 0x7f110191;

  public static final int msg_camera_framework_bug = 0x7f110192;

  public static final int mtrl_badge_numberless_content_description = 0x7f110193;

  public static final int mtrl_chip_close_icon_content_description = 0x7f110194;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f110195;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f110196;

  /**
   * Entry 407 (0x197) begins the mtrl_picker_ names. They end at
   * mtrl_picker_toggle_to_year_selection, entry 437 (0x1b5), which makes 31 consecutive IDs.
   */
  public static final int mtrl_picker_a11y_next_month = 0x7f110197;

  public static final int mtrl_picker_a11y_prev_month = 0x7f110198;

  public static final int mtrl_picker_announce_current_selection = 0x7f110199;

  public static final int mtrl_picker_cancel = 0x7f11019a;

  public static final int mtrl_picker_confirm = 0x7f11019b;

  public static final int mtrl_picker_date_header_selected = 0x7f11019c;

  public static final int mtrl_picker_date_header_title = 0x7f11019d;

  public static final int mtrl_picker_date_header_unselected = 0x7f11019e;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f11019f;

  public static final int mtrl_picker_invalid_format = 0x7f1101a0;

  public static final int mtrl_picker_invalid_format_example = 0x7f1101a1;

  public static final int mtrl_picker_invalid_format_use = 0x7f1101a2;

  public static final int mtrl_picker_invalid_range = 0x7f1101a3;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f1101a4;

  public static final int mtrl_picker_out_of_range = 0x7f1101a5;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1101a6;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1101a7;

  public static final int mtrl_picker_range_header_selected = 0x7f1101a8;

  public static final int mtrl_picker_range_header_title = 0x7f1101a9;

  public static final int mtrl_picker_range_header_unselected = 0x7f1101aa;

  public static final int mtrl_picker_save = 0x7f1101ab;

  public static final int mtrl_picker_text_input_date_hint = 0x7f1101ac;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1101ad;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1101ae;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f1101af;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f1101b0;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f1101b1;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1101b2;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1101b3;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1101b4;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1101b5;

  public static final int my_account = 0x7f1101b6;

  public static final int my_balance = 0x7f1101b7;

  public static final int my_hb = 0x7f1101b8;

  public static final int my_total = 0x7f1101b9;

  /**
   * Entry 442 (0x1ba). 'z' follows 'y' at the second character, so mzqtask_version_code comes
   * after my_total at 441, and mzqtask_version_name takes 443.
   */
  public static final int mzqtask_version_code = 0x7f1101ba;

  public static final int mzqtask_version_name = 0x7f1101bb;

  public static final int not_my_channel = 0x7f1101bc;

  public static final int one_tip = 0x7f1101bd;

  public static final int one_tip_content = 0x7f1101be;

  public static final int open_decoder = 0x7f1101bf;

  public static final int open_input = 0x7f1101c0;

  public static final int open_now = 0x7f1101c1;

  public static final int open_settings = 0x7f1101c2;

  public static final int open_str = 0x7f1101c3;

  public static final int operation_too_fast = 0x7f1101c4;

  public static final int packages_permission_install = 0x7f1101c5;

  public static final int packages_permission_notify = 0x7f1101c6;

  public static final int password_toggle_content_description = 0x7f1101c7;

  public static final int path_password_eye = 0x7f1101c8;

  public static final int path_password_eye_mask_strike_through = 0x7f1101c9;

  public static final int path_password_eye_mask_visible = 0x7f1101ca;

  public static final int path_password_strike_through = 0x7f1101cb;

  public static final int permission_get = 0x7f1101cc;

  public static final int permission_notify = 0x7f1101cd;

  public static final int permission_tip = 0x7f1101ce;

  public static final int permission_warning = 0x7f1101cf;

  public static final int phone_code_tip = 0x7f1101d0;

  public static final int phone_login = 0x7f1101d1;

  public static final int phone_tip = 0x7f1101d2;

  public static final int pic_permission_notify = 0x7f1101d3;

  public static final int player_config_info = 0x7f1101d4;

  public static final int please_input_code = 0x7f1101d5;

  public static final int please_input_phone = 0x7f1101d6;

  public static final int please_select_reason = 0x7f1101d7;

  public static final int pre_first_frame_decode = 0x7f1101d8;

  public static final int pre_load_finish = 0x7f1101d9;

  public static final int preview_waste = 0x7f1101da;

  /**
   * Entry 475 (0x1db) opens the ps_ names. They end with ps_webp_tag at entry 550 (0x226), which
   * makes 76 consecutive IDs.
   */
  public static final int ps_all_audio = 0x7f1101db;

  public static final int ps_audio = 0x7f1101dc;

  public static final int ps_audio_empty = 0x7f1101dd;

  public static final int ps_audio_error = 0x7f1101de;

  public static final int ps_camera = 0x7f1101df;

  public static final int ps_camera_roll = 0x7f1101e0;

  public static final int ps_camera_roll_num = 0x7f1101e1;

  public static final int ps_cancel = 0x7f1101e2;

  public static final int ps_choose_limit_seconds = 0x7f1101e3;

  public static final int ps_choose_max_seconds = 0x7f1101e4;

  public static final int ps_choose_min_seconds = 0x7f1101e5;

  public static final int ps_completed = 0x7f1101e6;

  public static final int ps_confirm = 0x7f1101e7;

  public static final int ps_current_month = 0x7f1101e8;

  public static final int ps_current_week = 0x7f1101e9;

  public static final int ps_data_exception = 0x7f1101ea;

  public static final int ps_data_null = 0x7f1101eb;

  public static final int ps_default_original_image = 0x7f1101ec;

  public static final int ps_done = 0x7f1101ed;

  public static final int ps_done_front_num = 0x7f1101ee;

  public static final int ps_editor = 0x7f1101ef;

  public static final int ps_empty = 0x7f1101f0;

  public static final int ps_empty_audio_title = 0x7f1101f1;

  public static final int ps_empty_title = 0x7f1101f2;

  public static final int ps_error = 0x7f1101f3;

  public static final int ps_gif_tag = 0x7f1101f4;

  public static final int ps_go_setting = 0x7f1101f5;

  public static final int ps_jurisdiction = 0x7f1101f6;

  public static final int ps_know = 0x7f1101f7;

  public static final int ps_long_chart = 0x7f1101f8;

  public static final int ps_message_audio_max_num = 0x7f1101f9;

  public static final int ps_message_max_num = 0x7f1101fa;

  public static final int ps_message_video_max_num = 0x7f1101fb;

  public static final int ps_min_audio_num = 0x7f1101fc;

  public static final int ps_min_img_num = 0x7f1101fd;

  public static final int ps_min_video_num = 0x7f1101fe;

  public static final int ps_not_crop_data = 0x7f1101ff;

  /**
   * Entry 512 (0x200), just after ps_not_crop_data at 511 (0x1ff). The carry into the third hex
   * digit again leaves the package and type bytes unchanged.
   */
  public static final int ps_original_image = 0x7f110200;

  public static final int ps_pause_audio = 0x7f110201;

  public static final int ps_photograph = 0x7f110202;

  public static final int ps_play_audio = 0x7f110203;

  public static final int ps_please = 0x7f110204;

  public static final int ps_please_select = 0x7f110205;

  public static final int ps_preview = 0x7f110206;

  public static final int ps_preview_image_num = 0x7f110207;

  public static final int ps_preview_num = 0x7f110208;

  public static final int ps_prompt = 0x7f110209;

  public static final int ps_prompt_audio_content = 0x7f11020a;

  public static final int ps_prompt_image_content = 0x7f11020b;

  public static final int ps_prompt_video_content = 0x7f11020c;

  public static final int ps_quit_audio = 0x7f11020d;

  public static final int ps_record_video = 0x7f11020e;

  public static final int ps_rule = 0x7f11020f;

  public static final int ps_save_audio_error = 0x7f110210;

  public static final int ps_save_image_error = 0x7f110211;

  public static final int ps_save_success = 0x7f110212;

  public static final int ps_save_video_error = 0x7f110213;

  public static final int ps_select = 0x7f110214;

  public static final int ps_select_audio_max_second = 0x7f110215;

  public static final int ps_select_audio_min_second = 0x7f110216;

  public static final int ps_select_max_size = 0x7f110217;

  public static final int ps_select_min_size = 0x7f110218;

  public static final int ps_select_no_support = 0x7f110219;

  public static final int ps_select_video_max_second = 0x7f11021a;

  public static final int ps_select_video_min_second = 0x7f11021b;

  public static final int ps_send = 0x7f11021c;

  public static final int ps_send_num = 0x7f11021d;

  public static final int ps_stop_audio = 0x7f11021e;

  public static final int ps_take_picture = 0x7f11021f;

  public static final int ps_tape = 0x7f110220;

  public static final int ps_use_camera = 0x7f110221;

  public static final int ps_use_sound = 0x7f110222;

  public static final int ps_video_error = 0x7f110223;

  public static final int ps_video_toast = 0x7f110224;

  public static final int ps_warning = 0x7f110225;

  public static final int ps_webp_tag = 0x7f110226;

  /**
   * Entry 551 (0x227), right after the ps_ run. A name with no underscore sorts wherever its
   * letters place it, here after every ps_ name since 'r' follows 'p'.
   */
  public static final int rank = 0x7f110227;

  public static final int register_not_binding = 0x7f110228;

  public static final int reopen_count = 0x7f110229;

  public static final int reward_get_notify = 0x7f11022a;

  public static final int reward_get_price = 0x7f11022b;

  public static final int reward_tip_desc = 0x7f11022c;

  public static final int rules_privacy = 0x7f11022d;

  public static final int rules_privacy_content = 0x7f11022e;

  public static final int search_menu_title = 0x7f11022f;

  public static final int section_cache_not_used = 0x7f110230;

  public static final int section_cache_used = 0x7f110231;

  public static final int see_others = 0x7f110232;

  public static final int selector_all_image = 0x7f110233;

  public static final int selector_cancel = 0x7f110234;

  public static final int selector_confirm = 0x7f110235;

  public static final int selector_hint = 0x7f110236;

  public static final int selector_image = 0x7f110237;

  public static final int selector_image_num = 0x7f110238;

  public static final int selector_permissions_hint = 0x7f110239;

  public static final int selector_preview = 0x7f11023a;

  public static final int selector_select = 0x7f11023b;

  public static final int selector_send = 0x7f11023c;

  public static final int selector_this_month = 0x7f11023d;

  public static final int selector_this_today = 0x7f11023e;

  public static final int selector_this_week = 0x7f11023f;

  public static final int send_reward_card_tip = 0x7f110240;

  public static final int send_security_code = 0x7f110241;

  public static final int send_security_code_again = 0x7f110242;

  public static final int server_ip = 0x7f110243;

  public static final int setting = 0x7f110244;

  /**
   * Entry 581 (0x245) begins the sig_ names, which reach sig_skip_args_2 at entry 591 (0x24f).
   * sig_close at 583 precedes the five sig_close_ names because it is their prefix.
   */
  public static final int sig_ad = 0x7f110245;

  public static final int sig_back = 0x7f110246;

  public static final int sig_close = 0x7f110247;

  public static final int sig_close_ad_cancel = 0x7f110248;

  public static final int sig_close_ad_message = 0x7f110249;

  public static final int sig_close_ad_ok = 0x7f11024a;

  public static final int sig_close_ad_title = 0x7f11024b;

  public static final int sig_close_args = 0x7f11024c;

  public static final int sig_skip_ad_args = 0x7f11024d;

  public static final int sig_skip_args_1 = 0x7f11024e;

  public static final int sig_skip_args_2 = 0x7f11024f;

  /**
   * Entry 592 (0x250) begins the srl_ names, which run to srl_header_update at 608 (0x260). The
   * footer names come before the header names because 'f' sorts before 'h'.
   */
  public static final int srl_component_falsify = 0x7f110250;

  public static final int srl_content_empty = 0x7f110251;

  public static final int srl_footer_failed = 0x7f110252;

  public static final int srl_footer_finish = 0x7f110253;

  public static final int srl_footer_loading = 0x7f110254;

  public static final int srl_footer_nothing = 0x7f110255;

  public static final int srl_footer_pulling = 0x7f110256;

  public static final int srl_footer_refreshing = 0x7f110257;

  public static final int srl_footer_release = 0x7f110258;

  public static final int srl_header_failed = 0x7f110259;

  public static final int srl_header_finish = 0x7f11025a;

  public static final int srl_header_loading = 0x7f11025b;

  public static final int srl_header_pulling = 0x7f11025c;

  public static final int srl_header_refreshing = 0x7f11025d;

  public static final int srl_header_release = 0x7f11025e;

  public static final int srl_header_secondary = 0x7f11025f;

  public static final int srl_header_update = 0x7f110260;

  public static final int status_bar_notification_info_overflow = 0x7f110261;

  public static final int still_left_task = 0x7f110262;

  public static final int still_not_get = 0x7f110263;

  /**
   * Entry 612 (0x264) opens the str_ names, the largest single-prefix group here. They end with
   * str_wx_account at entry 711 (0x2c7), exactly 100 IDs.
   */
  public static final int str_ad_tag_notify = 0x7f110264;

  public static final int str_agree_and_cash = 0x7f110265;

  public static final int str_agree_below_rule = 0x7f110266;

  public static final int str_agree_cash_protocol = 0x7f110267;

  public static final int str_all = 0x7f110268;

  public static final int str_all_price = 0x7f110269;

  public static final int str_app = 0x7f11026a;

  public static final int str_auth = 0x7f11026b;

  public static final int str_auth_now = 0x7f11026c;

  public static final int str_auth_success = 0x7f11026d;

  public static final int str_auth_success_tip = 0x7f11026e;

  public static final int str_bind_alipay = 0x7f11026f;

  public static final int str_bind_alipay_tip = 0x7f110270;

  public static final int str_bind_alipay_tip_point1 = 0x7f110271;

  public static final int str_bind_alipay_tip_point2 = 0x7f110272;

  public static final int str_bind_now = 0x7f110273;

  public static final int str_cancel_collect_success = 0x7f110274;

  public static final int str_cash_num_tip = 0x7f110275;

  public static final int str_cash_price = 0x7f110276;

  public static final int str_cash_tip = 0x7f110277;

  public static final int str_cash_way = 0x7f110278;

  public static final int str_check_code = 0x7f110279;

  public static final int str_check_gd_phone = 0x7f11027a;

  public static final int str_click_to_get = 0x7f11027b;

  public static final int str_coin = 0x7f11027c;

  public static final int str_collect_success = 0x7f11027d;

  public static final int str_collected = 0x7f11027e;

  public static final int str_complete = 0x7f11027f;

  public static final int str_complete_get_reward = 0x7f110280;

  public static final int str_complete_info = 0x7f110281;

  public static final int str_confirm = 0x7f110282;

  public static final int str_continue_gain = 0x7f110283;

  public static final int str_count_down = 0x7f110284;

  public static final int str_cpa_finish_tips = 0x7f110285;

  public static final int str_cpl_oaid_tips = 0x7f110286;

  public static final int str_cur_not_play = 0x7f110287;

  public static final int str_default_tax = 0x7f110288;

  public static final int str_default_text = 0x7f110289;

  public static final int str_extra = 0x7f11028a;

  public static final int str_find = 0x7f11028b;

  public static final int str_find_nothing = 0x7f11028c;

  public static final int str_full_auth_desc = 0x7f11028d;

  public static final int str_full_auth_info = 0x7f11028e;

  public static final int str_gains = 0x7f11028f;

  public static final int str_game = 0x7f110290;

  public static final int str_gd_click = 0x7f110291;

  public static final int str_get_code = 0x7f110292;

  public static final int str_go_full = 0x7f110293;

  public static final int str_high_reward = 0x7f110294;

  public static final int str_i_join = 0x7f110295;

  public static final int str_id_auth_tips_dialog_btn = 0x7f110296;

  public static final int str_id_auth_tips_dialog_tips_wx = 0x7f110297;

  public static final int str_id_auth_tips_dialog_tips_zfb = 0x7f110298;

  public static final int str_id_auth_tips_dialog_title = 0x7f110299;

  public static final int str_id_num_tip = 0x7f11029a;

  public static final int str_input_alipay = 0x7f11029b;

  public static final int str_input_cash_price = 0x7f11029c;

  public static final int str_input_game = 0x7f11029d;

  public static final int str_input_gd_phone = 0x7f11029e;

  public static final int str_input_id_num = 0x7f11029f;

  public static final int str_input_phone_num = 0x7f1102a0;

  public static final int str_input_real_name = 0x7f1102a1;

  public static final int str_input_security_code = 0x7f1102a2;

  public static final int str_left_time = 0x7f1102a3;

  public static final int str_max_price_tip = 0x7f1102a4;

  public static final int str_more = 0x7f1102a5;

  public static final int str_my_collect = 0x7f1102a6;

  public static final int str_new = 0x7f1102a7;

  public static final int str_next_step = 0x7f1102a8;

  public static final int str_next_step_reward = 0x7f1102a9;

  public static final int str_no_auth = 0x7f1102aa;

  public static final int str_no_check = 0x7f1102ab;

  public static final int str_no_check_sign = 0x7f1102ac;

  public static final int str_no_collect = 0x7f1102ad;

  public static final int str_no_game_info = 0x7f1102ae;

  public static final int str_person_tax = 0x7f1102af;

  public static final int str_phone = 0x7f1102b0;

  public static final int str_phone_error = 0x7f1102b1;

  public static final int str_phone_login = 0x7f1102b2;

  public static final int str_pre_step = 0x7f1102b3;

  public static final int str_pre_tax_cash_price = 0x7f1102b4;

  public static final int str_search = 0x7f1102b5;

  public static final int str_sign_cash_rule = 0x7f1102b6;

  public static final int str_sign_cash_rule_desc = 0x7f1102b7;

  /**
   * Entry 696 (0x2b8). str_tax is a prefix of the eleven str_tax_ names that follow, so it takes
   * the lowest ID of that cluster.
   */
  public static final int str_tax = 0x7f1102b8;

  public static final int str_tax_calculator = 0x7f1102b9;

  public static final int str_tax_cash_price = 0x7f1102ba;

  public static final int str_tax_cash_rule_title = 0x7f1102bb;

  public static final int str_tax_jsq = 0x7f1102bc;

  public static final int str_tax_service = 0x7f1102bd;

  public static final int str_tax_start = 0x7f1102be;

  public static final int str_tax_tip = 0x7f1102bf;

  public static final int str_tax_tip_point1 = 0x7f1102c0;

  public static final int str_tax_tip_point2 = 0x7f1102c1;

  public static final int str_tax_tip_point3 = 0x7f1102c2;

  public static final int str_tax_tip_point4 = 0x7f1102c3;

  public static final int str_to_setting_fail = 0x7f1102c4;

  public static final int str_unread_format = 0x7f1102c5;

  public static final int str_upload_new = 0x7f1102c6;

  public static final int str_wx_account = 0x7f1102c7;

  public static final int submit_account = 0x7f1102c8;

  public static final int submit_game_account = 0x7f1102c9;

  /**
   * Entry 714 (0x2ca), after submit_account (712) and submit_game_account (713). Since 'u' follows
   * 't' at the second character, the submit_ and sure_ names come after every str_ name.
   */
  public static final int sure_str = 0x7f1102ca;

  public static final int sweep = 0x7f1102cb;

  public static final int task_calendar_permission_notify = 0x7f1102cc;

  public static final int task_install_success_tips = 0x7f1102cd;

  public static final int task_install_tips = 0x7f1102ce;

  public static final int task_install_tips_h5 = 0x7f1102cf;

  public static final int task_list_permission_notify = 0x7f1102d0;

  public static final int task_permission_notify = 0x7f1102d1;

  public static final int three_tip = 0x7f1102d2;

  public static final int three_tip_content = 0x7f1102d3;

  public static final int title_permission_notify = 0x7f1102d4;

  public static final int to_get_more = 0x7f1102d5;

  public static final int to_wait = 0x7f1102d6;

  /**
   * Entries 727 to 733 go to the seven today_ names. They are ordered gains, get, income, pre_get,
   * rank, reward, task by their first differing character.
   */
  public static final int today_gains = 0x7f1102d7;

  public static final int today_get = 0x7f1102d8;

  public static final int today_income = 0x7f1102d9;

  public static final int today_pre_get = 0x7f1102da;

  public static final int today_rank = 0x7f1102db;

  public static final int today_reward = 0x7f1102dc;

  public static final int today_task = 0x7f1102dd;

  public static final int tomorrow_reward = 0x7f1102de;

  public static final int tomorrow_reward_notify = 0x7f1102df;

  public static final int total_gains = 0x7f1102e0;

  public static final int total_income = 0x7f1102e1;

  public static final int two_tip = 0x7f1102e2;

  public static final int two_tip_content = 0x7f1102e3;

  public static final int un_agree = 0x7f1102e4;

  public static final int un_agree_notify = 0x7f1102e5;

  public static final int use_pre_load = 0x7f1102e6;

  public static final int user_desc = 0x7f1102e7;

  /**
   * Entry 744 (0x2e8). v_cache and v_delay (745) precede vdec at 746 because the underscore sorts
   * below 'd'.
   */
  public static final int v_cache = 0x7f1102e8;

  public static final int v_delay = 0x7f1102e9;

  public static final int vdec = 0x7f1102ea;

  public static final int venc_dynamic = 0x7f1102eb;

  public static final int venc_init = 0x7f1102ec;

  public static final int video_codec = 0x7f1102ed;

  public static final int vip_tip = 0x7f1102ee;

  public static final int wait = 0x7f1102ef;

  public static final int wait_exam_time = 0x7f1102f0;

  public static final int watch_video_get_reward = 0x7f1102f1;

  public static final int wechat_login = 0x7f1102f2;

  public static final int worktime = 0x7f1102f3;

  public static final int xianwan_str = 0x7f1102f4;

  public static final int yesterday_rank = 0x7f1102f5;

  public static final int youju_permission_notify = 0x7f1102f6;

  public static final int zizhi_str = 0x7f1102f7;

  /**
   * Entry 760 (0x2f8) begins the four zxing_ names, the last group in the table.
   */
  public static final int zxing_app_name = 0x7f1102f8;

  public static final int zxing_button_ok = 0x7f1102f9;

  public static final int zxing_msg_camera_framework_bug = 0x7f1102fa;

  /**
   * Last constant, entry 763 (0x2fb), decimal 2131821307. With entries 0 through 763 all present,
   * the class holds 764 IDs. A new constant would need a value consistent with the packaged
   * resource table, not merely the next free number.
   */
  public static final int zxing_msg_default_status = 0x7f1102fb;

  /**
   * Private and empty, so the class cannot be instantiated from outside. It only holds the static
   * constants above, all of which are read without an instance.
   */
  private R$string() {}
}
