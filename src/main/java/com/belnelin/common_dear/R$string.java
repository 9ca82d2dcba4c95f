/*
 * Maps string resource names to int ids, with no text and no state that changes after the class is
 * initialized. Most ids are written inline as compile-time constants, and nine are blank finals
 * that the static block assigns once, when the class is first initialized. All 347 ids share the
 * upper half 0x7f11. In declaration order their low halves rise strictly from 0x0004 to 0x02fb, so
 * no two names map to the same id. The private constructor and the final modifier leave the class
 * usable only through its static fields.
 */
package com.belnelin.common_dear;

/**
 * Holds the int ids of string resources for package com.belnelin.common_dear. Each value must equal
 * the id of the same-named entry in the packaged resource table. A mismatched value makes
 * Resources.getString return another string or throw Resources.NotFoundException. The class
 * carries only these numbers, never the text.
 */
public final class R$string {
  /**
   * An inline id like this one is a compile-time constant, so javac copies 0x7f110004 into every
   * class that reads it, and changing the number here does not reach those readers until they are
   * recompiled too. The abc_ names through abc_toolbar_collapse_description hold 27 consecutive
   * ids, 0x7f110004 to 0x7f11001e, one per field.
   */
  public static final int abc_action_bar_home_description=0x7f110004;
  public static final int abc_action_bar_up_description=0x7f110005;
  public static final int abc_action_menu_overflow_description=0x7f110006;
  public static final int abc_action_mode_done=0x7f110007;
  public static final int abc_activity_chooser_view_see_all=0x7f110008;
  public static final int abc_activitychooserview_choose_application=0x7f110009;
  public static final int abc_capital_off=0x7f11000a;
  public static final int abc_capital_on=0x7f11000b;
  public static final int abc_menu_alt_shortcut_label=0x7f11000c;
  public static final int abc_menu_ctrl_shortcut_label=0x7f11000d;
  public static final int abc_menu_delete_shortcut_label=0x7f11000e;
  public static final int abc_menu_enter_shortcut_label=0x7f11000f;
  public static final int abc_menu_function_shortcut_label=0x7f110010;
  public static final int abc_menu_meta_shortcut_label=0x7f110011;
  public static final int abc_menu_shift_shortcut_label=0x7f110012;
  public static final int abc_menu_space_shortcut_label=0x7f110013;
  public static final int abc_menu_sym_shortcut_label=0x7f110014;
  public static final int abc_prepend_shortcut_label=0x7f110015;
  public static final int abc_search_hint=0x7f110016;
  public static final int abc_searchview_description_clear=0x7f110017;
  public static final int abc_searchview_description_query=0x7f110018;
  public static final int abc_searchview_description_search=0x7f110019;
  public static final int abc_searchview_description_submit=0x7f11001a;
  public static final int abc_searchview_description_voice=0x7f11001b;
  public static final int abc_shareactionprovider_share_with=0x7f11001c;
  public static final int abc_shareactionprovider_share_with_application=0x7f11001d;
  public static final int abc_toolbar_collapse_description=0x7f11001e;
  /**
   * The low half 0x0022 is 34, and the step from 0x001e to 0x0022 shows that ids do not follow a
   * field's position in this list, so an id must be read from its field and never computed from an
   * index.
   */
  public static final int ad_title=0x7f110022;
  /**
   * Blank final with no initializer: it has no usable value until the static block sets
   * 0x7f11002a, and javac rejects the class unless that block assigns it exactly once. The value
   * 0x2a lies between ad_title at 0x22 and appbar_scrolling_view_behavior at 0x2e, which keeps the
   * ascending order.
   */
  public static final int app_name;
  public static final int appbar_scrolling_view_behavior=0x7f11002e;
  /**
   * The two banner_ ids are consecutive, 0x7f110050 and 0x7f110051.
   */
  public static final int banner_adapter_null_error=0x7f110050;
  public static final int banner_adapter_use_error=0x7f110051;
  public static final int bottom_hint=0x7f110057;
  public static final int bottom_hint2=0x7f110058;
  public static final int bottom_sheet_behavior=0x7f110059;
  public static final int bottomsheet_action_expand_halfway=0x7f11005a;
  /**
   * The four brvah_ ids run consecutively from 0x7f11005b to 0x7f11005e.
   */
  public static final int brvah_load_complete=0x7f11005b;
  public static final int brvah_load_end=0x7f11005c;
  public static final int brvah_load_failed=0x7f11005d;
  public static final int brvah_loading=0x7f11005e;
  /**
   * Blank final, set in the static block to 0x7f110065. Its neighbour calendar_title gets
   * 0x7f110066, so both sit directly before cancel at 0x7f110067.
   */
  public static final int calendar_desc;
  public static final int calendar_title;
  public static final int cancel=0x7f110067;
  public static final int cancel_str=0x7f110068;
  public static final int cash_permission_notify=0x7f110069;
  public static final int character_counter_content_description=0x7f11006b;
  public static final int character_counter_overflowed_content_description=0x7f11006c;
  public static final int character_counter_pattern=0x7f11006d;
  public static final int chip_text=0x7f11006f;
  public static final int clear_text_end_icon_content_description=0x7f110070;
  /**
   * Blank final, set in the static block to 0x7f110073, which lies between
   * clear_text_end_icon_content_description at 0x70 and
   * default_filedownloader_notification_content at 0x7e.
   */
  public static final int common_permission_notify;
  public static final int default_filedownloader_notification_content=0x7f11007e;
  public static final int default_filedownloader_notification_title=0x7f11007f;
  public static final int define_roundedimageview=0x7f110081;
  public static final int download_apk_permission_notify=0x7f11008d;
  public static final int download_permission_notify=0x7f11008e;
  public static final int error_icon_content_description=0x7f110092;
  public static final int exposed_dropdown_menu_content_description=0x7f110093;
  public static final int fab_transformation_scrim_behavior=0x7f110094;
  public static final int fab_transformation_sheet_behavior=0x7f110095;
  /**
   * flashlight_off and flashlight_on are consecutive, 0x7f110099 then 0x7f11009a, in the same
   * order as their names.
   */
  public static final int flashlight_off=0x7f110099;
  public static final int flashlight_on=0x7f11009a;
  public static final int go_ahead=0x7f1100a1;
  public static final int hello_blank_fragment=0x7f1100a4;
  public static final int hide_bottom_view_on_scroll_behavior=0x7f1100a5;
  public static final int icon_content_description=0x7f1100a9;
  public static final int identifier_hiad_str_2=0x7f1100aa;
  public static final int identifier_hiad_str_3=0x7f1100ab;
  public static final int indicator_color_error=0x7f1100ac;
  public static final int indicator_null_error=0x7f1100ad;
  public static final int item_view_role_description=0x7f1100b1;
  public static final int known_staff=0x7f1100b3;
  public static final int leave_desc=0x7f110106;
  /**
   * The nine library_roundedimageview_ names hold the consecutive ids 0x7f110107 through
   * 0x7f11010f, one per field.
   */
  public static final int library_roundedimageview_author=0x7f110107;
  public static final int library_roundedimageview_authorWebsite=0x7f110108;
  public static final int library_roundedimageview_isOpenSource=0x7f110109;
  public static final int library_roundedimageview_libraryDescription=0x7f11010a;
  public static final int library_roundedimageview_libraryName=0x7f11010b;
  public static final int library_roundedimageview_libraryVersion=0x7f11010c;
  public static final int library_roundedimageview_libraryWebsite=0x7f11010d;
  public static final int library_roundedimageview_licenseId=0x7f11010e;
  public static final int library_roundedimageview_repositoryLink=0x7f11010f;
  public static final int load_task_list=0x7f11012d;
  public static final int login_permission_notify=0x7f11012f;
  /**
   * The twenty material_ names run without a gap from 0x7f110137 to 0x7f11014a; 0x14a - 0x137 + 1
   * = 20.
   */
  public static final int material_clock_display_divider=0x7f110137;
  public static final int material_clock_toggle_content_description=0x7f110138;
  public static final int material_hour_selection=0x7f110139;
  public static final int material_hour_suffix=0x7f11013a;
  public static final int material_minute_selection=0x7f11013b;
  public static final int material_minute_suffix=0x7f11013c;
  public static final int material_motion_easing_accelerated=0x7f11013d;
  public static final int material_motion_easing_decelerated=0x7f11013e;
  public static final int material_motion_easing_emphasized=0x7f11013f;
  public static final int material_motion_easing_linear=0x7f110140;
  public static final int material_motion_easing_standard=0x7f110141;
  public static final int material_slider_range_end=0x7f110142;
  public static final int material_slider_range_start=0x7f110143;
  public static final int material_timepicker_am=0x7f110144;
  public static final int material_timepicker_clock_mode_description=0x7f110145;
  public static final int material_timepicker_hour=0x7f110146;
  public static final int material_timepicker_minute=0x7f110147;
  public static final int material_timepicker_pm=0x7f110148;
  public static final int material_timepicker_select_time=0x7f110149;
  public static final int material_timepicker_text_input_mode_description=0x7f11014a;
  /**
   * From mogu_permission_notify at 0x7f11014b through moku_video_tip_default at 0x7f110190, the 70
   * fields hold 70 consecutive ids, so each moku_ id is 0x7f11014c plus its position in that run,
   * counting from zero.
   */
  public static final int mogu_permission_notify=0x7f11014b;
  public static final int moku_answer_incorrect_content=0x7f11014c;
  public static final int moku_answer_incorrect_content_for_cpa_dialog=0x7f11014d;
  public static final int moku_answer_incorrect_content_for_follow_up_task_group=0x7f11014e;
  public static final int moku_answer_incorrect_content_for_task_group=0x7f11014f;
  public static final int moku_answer_incorrect_title=0x7f110150;
  public static final int moku_basic_info_tip=0x7f110151;
  public static final int moku_broadcast_name_action_compress=0x7f110152;
  public static final int moku_broadcast_name_action_task_submit=0x7f110153;
  public static final int moku_btn_confirm=0x7f110154;
  public static final int moku_btn_continue=0x7f110155;
  public static final int moku_btn_continue_task=0x7f110156;
  public static final int moku_btn_no=0x7f110157;
  public static final int moku_btn_ok=0x7f110158;
  public static final int moku_cpa_answer_basic_info_tip=0x7f110159;
  public static final int moku_cpa_normal_basic_info_tip=0x7f11015a;
  public static final int moku_data_error=0x7f11015b;
  public static final int moku_dialog_btn_text__i_know=0x7f11015c;
  public static final int moku_dialog_detail_text_qr_code_scan_tip=0x7f11015d;
  public static final int moku_do_not_use_emulators=0x7f11015e;
  public static final int moku_easy_cancel=0x7f11015f;
  public static final int moku_easy_collection_success=0x7f110160;
  public static final int moku_easy_task_open=0x7f110161;
  public static final int moku_intent_extra__submit_task=0x7f110162;
  public static final int moku_intent_extra__video_url=0x7f110163;
  public static final int moku_intent_extra_compress_image_code=0x7f110164;
  public static final int moku_intent_extra_compress_image_message=0x7f110165;
  public static final int moku_intent_extra_cpl_from_type_key=0x7f110166;
  public static final int moku_internet_error_no_comment=0x7f110167;
  public static final int moku_internet_error_tip=0x7f110168;
  public static final int moku_loading_tips=0x7f110169;
  public static final int moku_masking_btn_text__i_know=0x7f11016a;
  public static final int moku_my_participate_in=0x7f11016b;
  public static final int moku_myparticipationin_account_remaining=0x7f11016c;
  public static final int moku_myparticipationin_account_remaining_chance=0x7f11016d;
  public static final int moku_net_tip_time_out=0x7f11016e;
  public static final int moku_option_is_check_usage=0x7f11016f;
  public static final int moku_option_is_show_all_task_list_page=0x7f110170;
  public static final int moku_option_is_show_customer_service=0x7f110171;
  public static final int moku_option_is_show_high_task_list_page=0x7f110172;
  public static final int moku_option_is_show_simple_task_list_page=0x7f110173;
  public static final int moku_sdk_name=0x7f110174;
  /**
   * Worked split of one id: 0x7f110175 >>> 16 gives 0x7f11, the part every id in this class
   * shares, and 0x7f110175 & 0xffff gives 0x175, which is 373.
   */
  public static final int moku_sp_android_id=0x7f110175;
  public static final int moku_sp_android_version=0x7f110176;
  public static final int moku_sp_device_id=0x7f110177;
  public static final int moku_sp_domain_name=0x7f110178;
  public static final int moku_sp_imei=0x7f110179;
  public static final int moku_sp_imsi=0x7f11017a;
  public static final int moku_sp_ip=0x7f11017b;
  public static final int moku_sp_is_open_first_at_rewardtask=0x7f11017c;
  public static final int moku_sp_is_show_dialog_gallery_tip=0x7f11017d;
  public static final int moku_sp_is_show_guide_my_participate_in_tip=0x7f11017e;
  public static final int moku_sp_is_show_qr_code_scan_tip=0x7f11017f;
  public static final int moku_sp_is_show_video=0x7f110180;
  public static final int moku_sp_last_submit_time=0x7f110181;
  public static final int moku_sp_location=0x7f110182;
  public static final int moku_sp_mobile_brand_model=0x7f110183;
  public static final int moku_sp_mobile_brand_name=0x7f110184;
  public static final int moku_sp_mobile_network=0x7f110185;
  public static final int moku_sp_mobile_operators=0x7f110186;
  public static final int moku_sp_moku_options=0x7f110187;
  public static final int moku_sp_style_config=0x7f110188;
  public static final int moku_sp_version_code=0x7f110189;
  public static final int moku_sp_version_name=0x7f11018a;
  public static final int moku_start_task_btn_text__take_up=0x7f11018b;
  public static final int moku_start_task_btn_text_pkg_exist=0x7f11018c;
  public static final int moku_task_continue_content=0x7f11018d;
  public static final int moku_task_reward_arrived=0x7f11018e;
  public static final int moku_uninstall=0x7f11018f;
  public static final int moku_video_tip_default=0x7f110190;
  public static final int msg_camera_framework_bug=0x7f110192;
  /**
   * The 35 mtrl_ names hold consecutive ids from 0x7f110193 to 0x7f1101b5. The run follows
   * msg_camera_framework_bug at 0x7f110192 directly.
   */
  public static final int mtrl_badge_numberless_content_description=0x7f110193;
  public static final int mtrl_chip_close_icon_content_description=0x7f110194;
  public static final int mtrl_exceed_max_badge_number_content_description=0x7f110195;
  public static final int mtrl_exceed_max_badge_number_suffix=0x7f110196;
  public static final int mtrl_picker_a11y_next_month=0x7f110197;
  public static final int mtrl_picker_a11y_prev_month=0x7f110198;
  public static final int mtrl_picker_announce_current_selection=0x7f110199;
  public static final int mtrl_picker_cancel=0x7f11019a;
  public static final int mtrl_picker_confirm=0x7f11019b;
  public static final int mtrl_picker_date_header_selected=0x7f11019c;
  public static final int mtrl_picker_date_header_title=0x7f11019d;
  public static final int mtrl_picker_date_header_unselected=0x7f11019e;
  public static final int mtrl_picker_day_of_week_column_header=0x7f11019f;
  public static final int mtrl_picker_invalid_format=0x7f1101a0;
  public static final int mtrl_picker_invalid_format_example=0x7f1101a1;
  public static final int mtrl_picker_invalid_format_use=0x7f1101a2;
  public static final int mtrl_picker_invalid_range=0x7f1101a3;
  public static final int mtrl_picker_navigate_to_year_description=0x7f1101a4;
  public static final int mtrl_picker_out_of_range=0x7f1101a5;
  public static final int mtrl_picker_range_header_only_end_selected=0x7f1101a6;
  public static final int mtrl_picker_range_header_only_start_selected=0x7f1101a7;
  public static final int mtrl_picker_range_header_selected=0x7f1101a8;
  public static final int mtrl_picker_range_header_title=0x7f1101a9;
  public static final int mtrl_picker_range_header_unselected=0x7f1101aa;
  public static final int mtrl_picker_save=0x7f1101ab;
  public static final int mtrl_picker_text_input_date_hint=0x7f1101ac;
  public static final int mtrl_picker_text_input_date_range_end_hint=0x7f1101ad;
  public static final int mtrl_picker_text_input_date_range_start_hint=0x7f1101ae;
  public static final int mtrl_picker_text_input_day_abbr=0x7f1101af;
  public static final int mtrl_picker_text_input_month_abbr=0x7f1101b0;
  public static final int mtrl_picker_text_input_year_abbr=0x7f1101b1;
  public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f1101b2;
  public static final int mtrl_picker_toggle_to_day_selection=0x7f1101b3;
  public static final int mtrl_picker_toggle_to_text_input_mode=0x7f1101b4;
  public static final int mtrl_picker_toggle_to_year_selection=0x7f1101b5;
  /**
   * The two mzqtask_ ids are consecutive, 0x7f1101ba and 0x7f1101bb.
   */
  public static final int mzqtask_version_code=0x7f1101ba;
  public static final int mzqtask_version_name=0x7f1101bb;
  public static final int open_settings=0x7f1101c2;
  public static final int packages_permission_install=0x7f1101c5;
  public static final int packages_permission_notify=0x7f1101c6;
  public static final int password_toggle_content_description=0x7f1101c7;
  /**
   * The four path_password_ ids 0x7f1101c8 to 0x7f1101cb follow
   * password_toggle_content_description at 0x7f1101c7 without a gap.
   */
  public static final int path_password_eye=0x7f1101c8;
  public static final int path_password_eye_mask_strike_through=0x7f1101c9;
  public static final int path_password_eye_mask_visible=0x7f1101ca;
  public static final int path_password_strike_through=0x7f1101cb;
  public static final int permission_get=0x7f1101cc;
  /**
   * Blank final, set in the static block to 0x7f1101cd. This fills the step between permission_get
   * at 0x1cc and permission_tip at 0x1ce, so the four permission_ fields hold four consecutive
   * ids.
   */
  public static final int permission_notify;
  public static final int permission_tip=0x7f1101ce;
  public static final int permission_warning=0x7f1101cf;
  /**
   * Blank final, set in the static block to 0x7f1101d3, between permission_warning at 0x1cf and
   * ps_all_audio at 0x1db.
   */
  public static final int pic_permission_notify;
  /**
   * The 76 ps_ names hold consecutive ids from 0x7f1101db to 0x7f110226; 0x226 - 0x1db + 1 = 76.
   */
  public static final int ps_all_audio=0x7f1101db;
  public static final int ps_audio=0x7f1101dc;
  public static final int ps_audio_empty=0x7f1101dd;
  public static final int ps_audio_error=0x7f1101de;
  public static final int ps_camera=0x7f1101df;
  public static final int ps_camera_roll=0x7f1101e0;
  public static final int ps_camera_roll_num=0x7f1101e1;
  public static final int ps_cancel=0x7f1101e2;
  public static final int ps_choose_limit_seconds=0x7f1101e3;
  public static final int ps_choose_max_seconds=0x7f1101e4;
  public static final int ps_choose_min_seconds=0x7f1101e5;
  public static final int ps_completed=0x7f1101e6;
  public static final int ps_confirm=0x7f1101e7;
  public static final int ps_current_month=0x7f1101e8;
  public static final int ps_current_week=0x7f1101e9;
  public static final int ps_data_exception=0x7f1101ea;
  public static final int ps_data_null=0x7f1101eb;
  public static final int ps_default_original_image=0x7f1101ec;
  public static final int ps_done=0x7f1101ed;
  public static final int ps_done_front_num=0x7f1101ee;
  public static final int ps_editor=0x7f1101ef;
  public static final int ps_empty=0x7f1101f0;
  public static final int ps_empty_audio_title=0x7f1101f1;
  public static final int ps_empty_title=0x7f1101f2;
  public static final int ps_error=0x7f1101f3;
  public static final int ps_gif_tag=0x7f1101f4;
  public static final int ps_go_setting=0x7f1101f5;
  public static final int ps_jurisdiction=0x7f1101f6;
  public static final int ps_know=0x7f1101f7;
  public static final int ps_long_chart=0x7f1101f8;
  public static final int ps_message_audio_max_num=0x7f1101f9;
  public static final int ps_message_max_num=0x7f1101fa;
  public static final int ps_message_video_max_num=0x7f1101fb;
  public static final int ps_min_audio_num=0x7f1101fc;
  public static final int ps_min_img_num=0x7f1101fd;
  public static final int ps_min_video_num=0x7f1101fe;
  public static final int ps_not_crop_data=0x7f1101ff;
  public static final int ps_original_image=0x7f110200;
  public static final int ps_pause_audio=0x7f110201;
  public static final int ps_photograph=0x7f110202;
  public static final int ps_play_audio=0x7f110203;
  public static final int ps_please=0x7f110204;
  public static final int ps_please_select=0x7f110205;
  public static final int ps_preview=0x7f110206;
  public static final int ps_preview_image_num=0x7f110207;
  public static final int ps_preview_num=0x7f110208;
  public static final int ps_prompt=0x7f110209;
  public static final int ps_prompt_audio_content=0x7f11020a;
  public static final int ps_prompt_image_content=0x7f11020b;
  public static final int ps_prompt_video_content=0x7f11020c;
  public static final int ps_quit_audio=0x7f11020d;
  public static final int ps_record_video=0x7f11020e;
  public static final int ps_rule=0x7f11020f;
  public static final int ps_save_audio_error=0x7f110210;
  public static final int ps_save_image_error=0x7f110211;
  public static final int ps_save_success=0x7f110212;
  public static final int ps_save_video_error=0x7f110213;
  public static final int ps_select=0x7f110214;
  public static final int ps_select_audio_max_second=0x7f110215;
  public static final int ps_select_audio_min_second=0x7f110216;
  public static final int ps_select_max_size=0x7f110217;
  public static final int ps_select_min_size=0x7f110218;
  public static final int ps_select_no_support=0x7f110219;
  public static final int ps_select_video_max_second=0x7f11021a;
  public static final int ps_select_video_min_second=0x7f11021b;
  public static final int ps_send=0x7f11021c;
  public static final int ps_send_num=0x7f11021d;
  public static final int ps_stop_audio=0x7f11021e;
  public static final int ps_take_picture=0x7f11021f;
  public static final int ps_tape=0x7f110220;
  public static final int ps_use_camera=0x7f110221;
  public static final int ps_use_sound=0x7f110222;
  public static final int ps_video_error=0x7f110223;
  public static final int ps_video_toast=0x7f110224;
  public static final int ps_warning=0x7f110225;
  public static final int ps_webp_tag=0x7f110226;
  public static final int search_menu_title=0x7f11022f;
  /**
   * The 13 selector_ names hold consecutive ids from 0x7f110233 to 0x7f11023f.
   */
  public static final int selector_all_image=0x7f110233;
  public static final int selector_cancel=0x7f110234;
  public static final int selector_confirm=0x7f110235;
  public static final int selector_hint=0x7f110236;
  public static final int selector_image=0x7f110237;
  public static final int selector_image_num=0x7f110238;
  public static final int selector_permissions_hint=0x7f110239;
  public static final int selector_preview=0x7f11023a;
  public static final int selector_select=0x7f11023b;
  public static final int selector_send=0x7f11023c;
  public static final int selector_this_month=0x7f11023d;
  public static final int selector_this_today=0x7f11023e;
  public static final int selector_this_week=0x7f11023f;
  /**
   * The 17 srl_ names run from 0x7f110250 to 0x7f110260. status_bar_notification_info_overflow
   * follows directly at 0x7f110261.
   */
  public static final int srl_component_falsify=0x7f110250;
  public static final int srl_content_empty=0x7f110251;
  public static final int srl_footer_failed=0x7f110252;
  public static final int srl_footer_finish=0x7f110253;
  public static final int srl_footer_loading=0x7f110254;
  public static final int srl_footer_nothing=0x7f110255;
  public static final int srl_footer_pulling=0x7f110256;
  public static final int srl_footer_refreshing=0x7f110257;
  public static final int srl_footer_release=0x7f110258;
  public static final int srl_header_failed=0x7f110259;
  public static final int srl_header_finish=0x7f11025a;
  public static final int srl_header_loading=0x7f11025b;
  public static final int srl_header_pulling=0x7f11025c;
  public static final int srl_header_refreshing=0x7f11025d;
  public static final int srl_header_release=0x7f11025e;
  public static final int srl_header_secondary=0x7f11025f;
  public static final int srl_header_update=0x7f110260;
  public static final int status_bar_notification_info_overflow=0x7f110261;
  /**
   * Blank final, set in the static block to 0x7f110264, between
   * status_bar_notification_info_overflow at 0x261 and str_cpl_oaid_tips at 0x286.
   */
  public static final int str_ad_tag_notify;
  public static final int str_cpl_oaid_tips=0x7f110286;
  /**
   * Blank final, set in the static block to 0x7f1102c4, between str_cpl_oaid_tips at 0x286 and
   * sure_str at 0x2ca.
   */
  public static final int str_to_setting_fail;
  public static final int sure_str=0x7f1102ca;
  public static final int sweep=0x7f1102cb;
  public static final int task_calendar_permission_notify=0x7f1102cc;
  public static final int task_list_permission_notify=0x7f1102d0;
  public static final int task_permission_notify=0x7f1102d1;
  /**
   * Blank final, set in the static block to 0x7f1102d4, between task_permission_notify at 0x2d1
   * and youju_permission_notify at 0x2f6.
   */
  public static final int title_permission_notify;
  public static final int youju_permission_notify=0x7f1102f6;
  /**
   * The four zxing_ ids run from 0x7f1102f8 to 0x7f1102fb and are the highest in the class. The
   * last one has low half 0x2fb, which is 763.
   */
  public static final int zxing_app_name=0x7f1102f8;
  public static final int zxing_button_ok=0x7f1102f9;
  public static final int zxing_msg_camera_framework_bug=0x7f1102fa;
  public static final int zxing_msg_default_status=0x7f1102fb;

  // Assigned here rather than inline, so these ids are not compile-time constants
  static {
    // Each of the nine blank finals gets its single assignment here, and the JVM runs this block
    // before any other class can read one of them. Readers load these values at run time, so a
    // changed number here reaches them without recompiling them. Because these fields are not
    // constants, none of them can serve as a switch case label or an annotation value, unlike the
    // inline ids.
    app_name=0x7f11002a;
    calendar_desc=0x7f110065;
    calendar_title=0x7f110066;
    common_permission_notify=0x7f110073;
    // This value and the others in this block keep the strict ascending order of the whole list. A
    // new number here must not repeat any inline id, or two names would resolve to the same
    // resource.
    permission_notify=0x7f1101cd;
    pic_permission_notify=0x7f1101d3;
    str_ad_tag_notify=0x7f110264;
    str_to_setting_fail=0x7f1102c4;
    title_permission_notify=0x7f1102d4;
  }

  /**
   * Private, and the class is final, so no outside code can create or subclass an instance; every
   * id is read through the class name.
   */
  private R$string() {}
}
