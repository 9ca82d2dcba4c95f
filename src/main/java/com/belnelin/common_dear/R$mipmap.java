/*
 * Declares a holder of named int identifiers, one public static final field per name, with no
 * state or behaviour beyond the values themselves. Each initializer is a literal, so every field
 * is a compile-time constant that Java copies into any class reading it at that class's compile
 * time; editing a value here changes nothing for already-compiled callers until they are rebuilt
 * as well. The values rise strictly in declaration order, so no two names share an identifier and
 * a lookup by value can't mix two of them up.
 */
package com.belnelin.common_dear;

/**
 * Being final and having only a private constructor means the class can be neither subclassed nor
 * instantiated, so callers only ever read its fields statically.
 */
public final class R$mipmap {
  /**
   * Smallest value in the class; every later field is larger, and the largest, 2131624677, is
   * still below Integer.MAX_VALUE (2147483647), so every identifier here is a positive int.
   */
  public static final int app_logo = 2131623936;

  public static final int aso_dialog_tip_top = 2131623937;

  public static final int aso_float_back = 2131623938;

  public static final int aso_icon_right = 2131623939;

  public static final int aso_icon_tag_official = 2131623940;

  public static final int aso_icon_tag_safe = 2131623941;

  public static final int aso_icon_tag_step = 2131623942;

  /**
   * The value steps by 2 from the field above (2131623942 to 2131623944), so neighbouring names
   * need not hold neighbouring values and one identifier can't be derived from another by adding
   * an offset.
   */
  public static final int back_dark = 2131623944;

  public static final int bg_login = 2131623956;

  /**
   * Another jump, from 2131623956 to 2131624065; gaps like this are why each name must be read
   * from its own field rather than computed.
   */
  public static final int camera = 2131624065;

  public static final int chat_video_icon = 2131624067;

  /**
   * The three numbered variants hold consecutive values 2131624069, 2131624070 and 2131624071, but
   * that holds only inside this run, since the next field already skips to 2131624072 only by
   * coincidence of order, not by any rule the class keeps.
   */
  public static final int cpa_detail_day_bg1 = 2131624069;

  public static final int cpa_detail_day_bg2 = 2131624070;

  public static final int cpa_detail_day_bg3 = 2131624071;

  public static final int cpa_detail_day_status_dks = 2131624072;

  public static final int cpa_detail_day_status_dsh = 2131624073;

  public static final int cpa_detail_day_status_ygq = 2131624074;

  public static final int cpa_detail_day_status_ysb = 2131624075;

  public static final int cpa_detail_day_status_ywc = 2131624076;

  public static final int cpa_dialog_install_bg = 2131624077;

  public static final int cpl_down = 2131624078;

  public static final int cpl_note_dialog_bg = 2131624079;

  public static final int cpl_right = 2131624080;

  public static final int cpl_top = 2131624081;

  /**
   * Like the day backgrounds above, these numbered variants happen to be consecutive (2131624082
   * to 2131624084), while the unnumbered cpl_top just before them takes 2131624081.
   */
  public static final int cpl_top1 = 2131624082;

  public static final int cpl_top2 = 2131624083;

  public static final int cpl_top3 = 2131624084;

  public static final int cpl_up = 2131624085;

  public static final int dialog_answer_error_tip_bg = 2131624087;

  public static final int dialog_award_tip_bg = 2131624088;

  public static final int dialog_award_title_bg = 2131624089;

  public static final int dialog_cpa_other_task_bg = 2131624091;

  public static final int dialog_cpa_other_task_btn = 2131624092;

  public static final int dialog_cpa_time_enough_bg = 2131624093;

  public static final int empty_page_icon1 = 2131624094;

  public static final int ic_downloader = 2131624114;

  public static final int ic_jinbi_common = 2131624124;

  public static final int ic_loading_error = 2131624128;

  public static final int ic_login_close = 2131624129;

  public static final int ic_login_kefu = 2131624130;

  public static final int ic_login_logo = 2131624131;

  public static final int ic_login_select_nor1 = 2131624133;

  public static final int ic_login_select_selected1 = 2131624135;

  public static final int ic_money_buzu = 2131624142;

  public static final int ic_one_huan = 2131624161;

  public static final int ic_popup_home_task_go = 2131624177;

  public static final int ic_popup_new_close = 2131624183;

  public static final int ic_popup_new_close_two = 2131624184;

  public static final int ic_popup_permission = 2131624192;

  public static final int ic_shang_mingxi_question_black = 2131624213;

  public static final int ic_shang_mingxi_question_white = 2131624214;

  public static final int ic_task_kefu_hui = 2131624248;

  public static final int ic_task_kefu_white = 2131624249;

  public static final int ic_task_xiala_hui = 2131624258;

  public static final int ic_task_xiala_white = 2131624259;

  public static final int ic_title_back_black = 2131624263;

  public static final int ic_title_back_white = 2131624264;

  public static final int ic_title_cha_black = 2131624265;

  public static final int ic_title_cha_white = 2131624266;

  public static final int ic_xw_back = 2131624280;

  public static final int ic_xw_close = 2131624281;

  public static final int icon_return_clicked = 2131624293;

  public static final int img_common_shouzhi = 2131624297;

  public static final int img_home_popup_renwu_today_gold = 2131624327;

  public static final int img_login_slogan = 2131624338;

  public static final int img_my_float_denglong = 2131624346;

  public static final int img_my_hb_a = 2131624348;

  public static final int img_one_tuijian = 2131624356;

  public static final int img_popup_home_task_dati = 2131624376;

  public static final int img_popup_home_task_search = 2131624380;

  public static final int img_popup_id_success = 2131624387;

  public static final int img_popup_new_head_two = 2131624397;

  public static final int img_popup_shanhu_tong = 2131624409;

  public static final int img_popup_tips = 2131624413;

  public static final int list_empty_bg = 2131624508;

  /**
   * From here through the next six fields the values run without a gap, 2131624513 up to
   * 2131624520, before jumping to 2131624528.
   */
  public static final int my_wait_tswq = 2131624513;

  public static final int my_wait_wdjd = 2131624514;

  public static final int my_wait_wdsh = 2131624515;

  public static final int my_wait_wdxx = 2131624516;

  public static final int my_wait_xttz = 2131624517;

  public static final int mza_task_icon_back_round_black = 2131624518;

  public static final int mzq_task_arrow_left = 2131624519;

  public static final int popup_icon_close_normal = 2131624520;

  public static final int qiandao_ic_popup_close = 2131624528;

  public static final int queshng = 2131624529;

  public static final int rank_xt = 2131624530;

  public static final int sign_locked = 2131624532;

  public static final int spalsh_logo = 2131624533;

  public static final int task_img_popup_tips = 2131624538;

  /**
   * From this field to the end of the class the values run with no gap, each exactly one above the
   * last, from 2131624539 up to 2131624677, so inserting a name in the middle of this run while
   * keeping the order would force every later value to shift.
   */
  public static final int zb_baisu_icon = 2131624539;

  public static final int zb_chat_add = 2131624540;

  public static final int zb_chexiao_icon = 2131624541;

  public static final int zb_ckrw_icon = 2131624542;

  public static final int zb_cpl_detail_bg = 2131624543;

  public static final int zb_cpl_detail_hb_bg = 2131624544;

  public static final int zb_cpl_detail_kf = 2131624545;

  public static final int zb_cpl_detail_other = 2131624546;

  public static final int zb_cpl_detail_refresh = 2131624547;

  public static final int zb_cpl_detail_sm = 2131624548;

  public static final int zb_cpl_detail_swbj = 2131624549;

  public static final int zb_cpl_detail_tips = 2131624550;

  public static final int zb_cpl_detail_wzc = 2131624551;

  public static final int zb_cpl_detail_xrzx = 2131624552;

  public static final int zb_home_item_vip_tag = 2131624553;

  public static final int zb_icon_accpet_vip_def = 2131624554;

  public static final int zb_icon_accpet_vip_try_def = 2131624555;

  public static final int zb_icon_accpet_vip_try_no = 2131624556;

  public static final int zb_icon_add = 2131624557;

  public static final int zb_icon_aso_kf = 2131624558;

  public static final int zb_icon_aso_kf_white = 2131624559;

  public static final int zb_icon_aso_top_bg = 2131624560;

  public static final int zb_icon_back_black = 2131624561;

  public static final int zb_icon_back_white = 2131624562;

  public static final int zb_icon_blue_right = 2131624563;

  public static final int zb_icon_bmcg = 2131624564;

  public static final int zb_icon_bq = 2131624565;

  public static final int zb_icon_bq_new = 2131624566;

  public static final int zb_icon_close1 = 2131624567;

  public static final int zb_icon_collect_def = 2131624568;

  public static final int zb_icon_collect_on = 2131624569;

  public static final int zb_icon_cz_bj = 2131624570;

  public static final int zb_icon_cztj = 2131624571;

  public static final int zb_icon_delete = 2131624572;

  public static final int zb_icon_details_bss = 2131624573;

  public static final int zb_icon_details_fxts = 2131624574;

  public static final int zb_icon_details_yjt = 2131624575;

  public static final int zb_icon_details_zcsb = 2131624576;

  public static final int zb_icon_details_zhes = 2131624577;

  public static final int zb_icon_details_zhes_2 = 2131624578;

  public static final int zb_icon_details_zhes_3 = 2131624579;

  public static final int zb_icon_detailsup = 2131624580;

  public static final int zb_icon_detailsup1 = 2131624581;

  public static final int zb_icon_detailsup2 = 2131624582;

  public static final int zb_icon_dialog_close = 2131624583;

  public static final int zb_icon_downtime_time = 2131624584;

  public static final int zb_icon_fd_nzv = 2131624585;

  public static final int zb_icon_guide_icon_36ke = 2131624586;

  public static final int zb_icon_guide_icon_58 = 2131624587;

  public static final int zb_icon_guide_icon_dd = 2131624588;

  public static final int zb_icon_guide_icon_elm = 2131624589;

  public static final int zb_icon_guide_icon_jd = 2131624590;

  public static final int zb_icon_guide_icon_keep = 2131624591;

  public static final int zb_icon_guide_icon_qc = 2131624592;

  public static final int zb_icon_guide_icon_qq_music = 2131624593;

  public static final int zb_icon_guide_icon_taobao = 2131624594;

  public static final int zb_icon_guide_icon_tx = 2131624595;

  public static final int zb_icon_guide_icon_yiqidz = 2131624596;

  public static final int zb_icon_guide_icon_zh = 2131624597;

  public static final int zb_icon_gzbz = 2131624598;

  public static final int zb_icon_home_hongbao = 2131624599;

  public static final int zb_icon_home_new_banner3 = 2131624600;

  public static final int zb_icon_home_new_banner4 = 2131624601;

  public static final int zb_icon_home_new_bg = 2131624602;

  public static final int zb_icon_home_new_jt = 2131624603;

  public static final int zb_icon_home_new_kf = 2131624604;

  public static final int zb_icon_home_new_search = 2131624605;

  public static final int zb_icon_home_tab_on = 2131624606;

  public static final int zb_icon_home_top = 2131624607;

  public static final int zb_icon_home_top_bj = 2131624608;

  public static final int zb_icon_hyh = 2131624609;

  public static final int zb_icon_ing_jxz = 2131624610;

  public static final int zb_icon_jgbj = 2131624611;

  public static final int zb_icon_jt = 2131624612;

  public static final int zb_icon_kap = 2131624613;

  public static final int zb_icon_kap1 = 2131624614;

  public static final int zb_icon_khyq = 2131624615;

  public static final int zb_icon_make_max = 2131624616;

  public static final int zb_icon_nav_ann = 2131624617;

  public static final int zb_icon_oaid_huwei = 2131624618;

  public static final int zb_icon_oaid_mi = 2131624619;

  public static final int zb_icon_oaid_mz = 2131624620;

  public static final int zb_icon_oaid_oppo = 2131624621;

  public static final int zb_icon_oaid_top_bg = 2131624622;

  public static final int zb_icon_oaid_vivo = 2131624623;

  public static final int zb_icon_pay_success_go = 2131624624;

  public static final int zb_icon_qy_title = 2131624625;

  public static final int zb_icon_right = 2131624626;

  public static final int zb_icon_right_red = 2131624627;

  public static final int zb_icon_rwdt = 2131624628;

  public static final int zb_icon_rwrw = 2131624629;

  public static final int zb_icon_rwxq = 2131624630;

  public static final int zb_icon_sbjrx = 2131624631;

  public static final int zb_icon_search = 2131624632;

  public static final int zb_icon_search_close = 2131624633;

  public static final int zb_icon_search_gray = 2131624634;

  public static final int zb_icon_select_def = 2131624635;

  public static final int zb_icon_select_on = 2131624636;

  public static final int zb_icon_sp = 2131624637;

  public static final int zb_icon_ssrw = 2131624638;

  public static final int zb_icon_star_def = 2131624639;

  public static final int zb_icon_star_on = 2131624640;

  public static final int zb_icon_tag_rwzs = 2131624641;

  public static final int zb_icon_tag_vip = 2131624642;

  public static final int zb_icon_task_details_xqjg = 2131624643;

  public static final int zb_icon_tips_home_close = 2131624644;

  public static final int zb_icon_ts = 2131624645;

  public static final int zb_icon_up_img = 2131624646;

  public static final int zb_icon_vip_ing_pay = 2131624647;

  public static final int zb_icon_vip_logo = 2131624648;

  public static final int zb_icon_vip_mouth = 2131624649;

  public static final int zb_icon_vip_privilege_tips = 2131624650;

  public static final int zb_icon_vip_quarter = 2131624651;

  public static final int zb_icon_vip_success = 2131624652;

  public static final int zb_icon_vip_success_up = 2131624653;

  public static final int zb_icon_vip_tips_1 = 2131624654;

  public static final int zb_icon_vip_top_def = 2131624655;

  public static final int zb_icon_vip_top_select = 2131624656;

  public static final int zb_icon_vip_top_select_accept = 2131624657;

  public static final int zb_icon_vip_zuanshi = 2131624658;

  public static final int zb_icon_wxzf = 2131624659;

  public static final int zb_icon_xsth = 2131624660;

  public static final int zb_icon_ydjt = 2131624661;

  public static final int zb_icon_yitj = 2131624662;

  public static final int zb_icon_yuek = 2131624663;

  public static final int zb_icon_yxrw = 2131624664;

  public static final int zb_icon_zb_home_wdjd = 2131624665;

  public static final int zb_icon_zfb = 2131624666;

  public static final int zb_icon_zqlc = 2131624667;

  public static final int zb_icon_zshy = 2131624668;

  public static final int zb_imageviewer_left = 2131624669;

  public static final int zb_imageviewer_right = 2131624670;

  public static final int zb_lxxsz = 2131624671;

  public static final int zb_member_icon = 2131624672;

  public static final int zb_open_vip = 2131624673;

  public static final int zb_open_vip1 = 2131624674;

  public static final int zb_permissins_tips_finger = 2131624675;

  public static final int zb_shengsu_icon = 2131624676;

  /**
   * Largest value in the class, 741 above app_logo's 2131623936, so the identifiers span 742
   * integers though fewer names are declared.
   */
  public static final int zb_unfinish_img_tag = 2131624677;

  /**
   * Private and empty, so no instance can ever be created; the class exists only for its static
   * fields.
   */
  private R$mipmap() {
  }
}
