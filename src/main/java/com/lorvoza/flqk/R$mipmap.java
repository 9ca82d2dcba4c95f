/*
 * Maps each mipmap image name to the int resource ID that Android resource lookups take, so Java
 * code can pick an image by a compile-time constant instead of a string. Each value packs three
 * parts: the top byte 0x7f for the app's own package, the next byte 0x0f for the mipmap type, and
 * a 16-bit entry index in the low half. The class holds no state and no methods, and callers only
 * read its fields. Every field is a constant variable, so javac copies its value into each class
 * that reads it, and a changed value here reaches those callers only after they are recompiled
 * too.
 */
package com.lorvoza.flqk;

/**
 * Every field below shares the upper half 0x7f0f, so any two IDs from this class differ only in
 * their low 16 bits. An int whose upper half is something else did not come from this table, which
 * lets a reader tell a mipmap ID from an ID of another resource type straight from a hex dump.
 */
public final class R$mipmap {
  /**
   * Entry index 0 opens the range. In decimal this is 2131689472 (127 × 16777216 + 15 × 65536),
   * the form a log or debugger prints. The top byte 0x7f is below 0x80, so this ID and every later
   * one stays positive as a signed int. No field here holds 0, which resource lookups treat as no
   * resource at all.
   */
  public static final int app_logo = 0x7f0f0000;

  public static final int aso_dialog_tip_top = 0x7f0f0001;

  public static final int aso_float_back = 0x7f0f0002;

  public static final int aso_icon_right = 0x7f0f0003;

  public static final int aso_icon_tag_official = 0x7f0f0004;

  public static final int aso_icon_tag_safe = 0x7f0f0005;

  public static final int aso_icon_tag_step = 0x7f0f0006;

  public static final int back_black = 0x7f0f0007;

  public static final int back_dark = 0x7f0f0008;

  public static final int back_white = 0x7f0f0009;

  /**
   * The low half steps from 0x0009 to 0x000a here, decimal 9 to 10, so it has to be read as hex
   * when matching a decimal ID from a crash log. For example, 2131689482 is 2131689472 + 10 and so
   * names this field.
   */
  public static final int bg_cpl_today = 0x7f0f000a;

  public static final int bg_cpl_today_select = 0x7f0f000b;

  public static final int bg_dakuan = 0x7f0f000c;

  public static final int bg_denglong = 0x7f0f000d;

  public static final int bg_denglong_buzhou = 0x7f0f000e;

  public static final int bg_denglong_denglong = 0x7f0f000f;

  public static final int bg_gonglue_one = 0x7f0f0010;

  public static final int bg_gonglue_two = 0x7f0f0011;

  public static final int bg_home = 0x7f0f0012;

  public static final int bg_ing_game = 0x7f0f0013;

  public static final int bg_login = 0x7f0f0014;

  public static final int bg_login_fenronia = 0x7f0f0015;

  public static final int bg_ma = 0x7f0f0016;

  public static final int bg_majia = 0x7f0f0017;

  public static final int bg_my = 0x7f0f0018;

  public static final int bg_my_b = 0x7f0f0019;

  public static final int bg_my_jixu = 0x7f0f001a;

  public static final int bg_my_mingxi = 0x7f0f001b;

  public static final int bg_new_one = 0x7f0f001c;

  public static final int bg_new_two = 0x7f0f001d;

  public static final int bg_number = 0x7f0f001e;

  public static final int bg_popup_cpa_ad = 0x7f0f001f;

  public static final int bg_popup_daka = 0x7f0f0020;

  public static final int bg_popup_denglong_first = 0x7f0f0021;

  public static final int bg_popup_denglong_guang = 0x7f0f0022;

  public static final int bg_popup_denglong_success_a = 0x7f0f0023;

  public static final int bg_popup_denglong_success_b = 0x7f0f0024;

  public static final int bg_popup_everyday_yida_top = 0x7f0f0025;

  public static final int bg_popup_fajiang_ps = 0x7f0f0026;

  public static final int bg_popup_head_common = 0x7f0f0027;

  public static final int bg_popup_home_new = 0x7f0f0028;

  public static final int bg_popup_home_task = 0x7f0f0029;

  public static final int bg_popup_ji = 0x7f0f002a;

  public static final int bg_popup_new = 0x7f0f002b;

  public static final int bg_popup_read = 0x7f0f002c;

  public static final int bg_popup_shang = 0x7f0f002d;

  public static final int bg_popup_shang_close = 0x7f0f002e;

  public static final int bg_popup_shanhu = 0x7f0f002f;

  public static final int bg_popup_shanhu_three = 0x7f0f0030;

  public static final int bg_popup_task_today = 0x7f0f0031;

  public static final int bg_popup_tixian_a = 0x7f0f0032;

  public static final int bg_popup_tixian_aa = 0x7f0f0033;

  public static final int bg_popup_tixian_b = 0x7f0f0034;

  public static final int bg_popup_tixian_c = 0x7f0f0035;

  public static final int bg_read_hb = 0x7f0f0036;

  public static final int bg_read_title = 0x7f0f0037;

  public static final int bg_sdk_task = 0x7f0f0038;

  public static final int bg_shang_home_guize = 0x7f0f0039;

  public static final int bg_shang_home_now = 0x7f0f003a;

  public static final int bg_shang_home_one = 0x7f0f003b;

  public static final int bg_shang_home_paihang = 0x7f0f003c;

  public static final int bg_shang_home_tuijian = 0x7f0f003d;

  public static final int bg_shang_home_two = 0x7f0f003e;

  public static final int bg_shang_mingxi = 0x7f0f003f;

  public static final int bg_shanhu = 0x7f0f0040;

  public static final int bg_shengji = 0x7f0f0041;

  public static final int bg_shiming = 0x7f0f0042;

  public static final int bg_shiming_jisuan = 0x7f0f0043;

  public static final int bg_task_cpl_earn = 0x7f0f0044;

  public static final int bg_task_cpl_fanwei = 0x7f0f0045;

  public static final int bg_tixian = 0x7f0f0046;

  public static final int bg_today_btn = 0x7f0f0047;

  public static final int bg_today_today = 0x7f0f0048;

  public static final int bg_today_usual = 0x7f0f0049;

  public static final int bg_video_popup = 0x7f0f004a;

  public static final int bg_zhuan = 0x7f0f004b;

  public static final int bg_zhuan_a = 0x7f0f004c;

  public static final int bg_zhuan_b = 0x7f0f004d;

  public static final int bg_zhuan_c = 0x7f0f004e;

  public static final int bg_zhuan_cpa = 0x7f0f004f;

  public static final int bg_zhuan_gain = 0x7f0f0050;

  public static final int brn_login = 0x7f0f0051;

  public static final int btn_cpa_ad_award = 0x7f0f0052;

  public static final int btn_cpa_ad_jixu = 0x7f0f0053;

  /**
   * The down, down_hui and up states share one stem and take the adjacent indexes 0x0054 to
   * 0x0056. In this run, the name that is a prefix of another (down before down_hui) takes the
   * lower index.
   */
  public static final int btn_denglong_down = 0x7f0f0054;

  public static final int btn_denglong_down_hui = 0x7f0f0055;

  public static final int btn_denglong_up = 0x7f0f0056;

  public static final int btn_jiji_zhuan = 0x7f0f0057;

  public static final int btn_login_fenronia = 0x7f0f0058;

  /**
   * Like every field here, this is a constant variable, so it can serve as a case label in a
   * switch in code compiled against this class. javac rejects two case labels with the same value,
   * so two names that shared an ID would show up at compile time in such a switch.
   */
  public static final int btn_my = 0x7f0f0059;

  public static final int btn_my_tixian_text = 0x7f0f005a;

  public static final int btn_popup_daka = 0x7f0f005b;

  public static final int btn_popup_daka_b = 0x7f0f005c;

  public static final int btn_popup_denglong = 0x7f0f005d;

  public static final int btn_popup_gg_close = 0x7f0f005e;

  public static final int btn_popup_home_task_a = 0x7f0f005f;

  public static final int btn_popup_home_task_b = 0x7f0f0060;

  public static final int btn_popup_ji = 0x7f0f0061;

  public static final int btn_popup_jiangli_success = 0x7f0f0062;

  public static final int btn_popup_jiangli_success_cha = 0x7f0f0063;

  public static final int btn_popup_long = 0x7f0f0064;

  public static final int btn_popup_new = 0x7f0f0065;

  public static final int btn_popup_new_a = 0x7f0f0066;

  public static final int btn_popup_read = 0x7f0f0067;

  public static final int btn_popup_shang = 0x7f0f0068;

  public static final int btn_popup_shang_tixian = 0x7f0f0069;

  public static final int btn_popup_shang_tixian_unclick = 0x7f0f006a;

  public static final int btn_popup_short = 0x7f0f006b;

  public static final int btn_popup_short_kong = 0x7f0f006c;

  public static final int btn_popup_task_today = 0x7f0f006d;

  public static final int btn_sdk_back = 0x7f0f006e;

  public static final int btn_sdk_task = 0x7f0f006f;

  /**
   * The ben and shang buttons each have a nor and a secected state at adjacent indexes,
   * 0x0071/0x0072 and 0x0074/0x0075, and guize sits between the pairs at 0x0073. Code that swaps
   * an image on selection should choose between the two named fields of one pair. Adding 1 to the
   * nor value works only while each pair stays adjacent.
   */
  public static final int btn_shang_home = 0x7f0f0070;

  public static final int btn_shang_home_ben_nor = 0x7f0f0071;

  public static final int btn_shang_home_ben_secected = 0x7f0f0072;

  public static final int btn_shang_home_guize = 0x7f0f0073;

  public static final int btn_shang_home_shang_nor = 0x7f0f0074;

  public static final int btn_shang_home_shang_secected = 0x7f0f0075;

  public static final int btn_shang_home_tixian = 0x7f0f0076;

  public static final int btn_shang_home_untixian = 0x7f0f0077;

  public static final int btn_yao = 0x7f0f0078;

  public static final int btn_yao_hb = 0x7f0f0079;

  public static final int btn_zhuan_a = 0x7f0f007a;

  public static final int btn_zhuan_b = 0x7f0f007b;

  public static final int btn_zhuan_c = 0x7f0f007c;

  public static final int btn_zhuan_e = 0x7f0f007d;

  public static final int btn_zhuan_f = 0x7f0f007e;

  public static final int btn_zhuan_jilu = 0x7f0f007f;

  public static final int by_my_common = 0x7f0f0080;

  public static final int camera = 0x7f0f0081;

  public static final int cha = 0x7f0f0082;

  public static final int chat_video_icon = 0x7f0f0083;

  public static final int common_ic_more = 0x7f0f0084;

  /**
   * The three day backgrounds take 0x0085 to 0x0087, and the five status icons follow at 0x0088 to
   * 0x008c. The status suffixes carry no numeric order, so mapping a status to its icon has to
   * name each field rather than add an offset to the first one.
   */
  public static final int cpa_detail_day_bg1 = 0x7f0f0085;

  public static final int cpa_detail_day_bg2 = 0x7f0f0086;

  public static final int cpa_detail_day_bg3 = 0x7f0f0087;

  public static final int cpa_detail_day_status_dks = 0x7f0f0088;

  public static final int cpa_detail_day_status_dsh = 0x7f0f0089;

  public static final int cpa_detail_day_status_ygq = 0x7f0f008a;

  public static final int cpa_detail_day_status_ysb = 0x7f0f008b;

  public static final int cpa_detail_day_status_ywc = 0x7f0f008c;

  public static final int cpa_dialog_install_bg = 0x7f0f008d;

  public static final int cpl_down = 0x7f0f008e;

  public static final int cpl_note_dialog_bg = 0x7f0f008f;

  public static final int cpl_right = 0x7f0f0090;

  public static final int cpl_top = 0x7f0f0091;

  public static final int cpl_top1 = 0x7f0f0092;

  public static final int cpl_top2 = 0x7f0f0093;

  public static final int cpl_top3 = 0x7f0f0094;

  public static final int cpl_up = 0x7f0f0095;

  public static final int daka_bg_popup = 0x7f0f0096;

  public static final int dialog_answer_error_tip_bg = 0x7f0f0097;

  public static final int dialog_award_tip_bg = 0x7f0f0098;

  public static final int dialog_award_title_bg = 0x7f0f0099;

  public static final int dialog_close_icon = 0x7f0f009a;

  public static final int dialog_cpa_other_task_bg = 0x7f0f009b;

  public static final int dialog_cpa_other_task_btn = 0x7f0f009c;

  public static final int dialog_cpa_time_enough_bg = 0x7f0f009d;

  public static final int empty_page_icon1 = 0x7f0f009e;

  public static final int gif_popup_home_new = 0x7f0f009f;

  public static final int gif_popup_read = 0x7f0f00a0;

  public static final int gif_popup_video = 0x7f0f00a1;

  public static final int gif_sdk_shouzhi = 0x7f0f00a2;

  public static final int guide_qiandao_top = 0x7f0f00a3;

  /**
   * The two numbered entries sit at 0x00a4 and 0x00a5. Here the digit suffix and the index happen
   * to rise together, which holds only while nothing is placed between them.
   */
  public static final int hongbao1 = 0x7f0f00a4;

  public static final int hongbao2 = 0x7f0f00a5;

  public static final int ic_common_selected = 0x7f0f00a6;

  public static final int ic_common_taskrecord_float = 0x7f0f00a7;

  public static final int ic_common_up = 0x7f0f00a8;

  public static final int ic_cpl_lastone = 0x7f0f00a9;

  public static final int ic_cpl_lastone_more = 0x7f0f00aa;

  public static final int ic_cpl_today_guize = 0x7f0f00ab;

  public static final int ic_cpl_today_triangle = 0x7f0f00ac;

  public static final int ic_denglong_buzhou_a = 0x7f0f00ad;

  public static final int ic_denglong_buzhou_b = 0x7f0f00ae;

  public static final int ic_denglong_buzhou_c = 0x7f0f00af;

  public static final int ic_denglong_buzhou_next = 0x7f0f00b0;

  public static final int ic_detail_mingxi = 0x7f0f00b1;

  public static final int ic_downloader = 0x7f0f00b2;

  public static final int ic_home_ing_more = 0x7f0f00b3;

  public static final int ic_home_ing_tui = 0x7f0f00b4;

  public static final int ic_home_ing_wei = 0x7f0f00b5;

  public static final int ic_home_ing_weitong = 0x7f0f00b6;

  public static final int ic_ing_today = 0x7f0f00b7;

  public static final int ic_ing_today_ing = 0x7f0f00b8;

  public static final int ic_ing_xing = 0x7f0f00b9;

  public static final int ic_jiji_huan = 0x7f0f00ba;

  public static final int ic_jiji_more = 0x7f0f00bb;

  public static final int ic_jinbi_common = 0x7f0f00bc;

  public static final int ic_jinbi_jilu = 0x7f0f00bd;

  public static final int ic_jinbi_jilu_three = 0x7f0f00be;

  public static final int ic_jinbijilu = 0x7f0f00bf;

  public static final int ic_loading_error = 0x7f0f00c0;

  public static final int ic_login_close = 0x7f0f00c1;

  public static final int ic_login_kefu = 0x7f0f00c2;

  public static final int ic_login_logo = 0x7f0f00c3;

  public static final int ic_login_phone = 0x7f0f00c4;

  /**
   * '1' (49) sorts before '_' (95), so the "nor1" entry takes 0xc5 and "nor_fenronia" takes 0xc6.
   * The same rule puts "selected1" before "selected_fenronia".
   */
  public static final int ic_login_select_nor1 = 0x7f0f00c5;

  public static final int ic_login_select_nor_fenronia = 0x7f0f00c6;

  public static final int ic_login_select_selected1 = 0x7f0f00c7;

  public static final int ic_login_select_selected_fenronia = 0x7f0f00c8;

  public static final int ic_login_wechat = 0x7f0f00c9;

  public static final int ic_majia_back = 0x7f0f00ca;

  public static final int ic_majia_home_jifen = 0x7f0f00cb;

  public static final int ic_majia_right = 0x7f0f00cc;

  public static final int ic_majia_worng = 0x7f0f00cd;

  public static final int ic_money_buzu = 0x7f0f00ce;

  public static final int ic_mt_news = 0x7f0f00cf;

  public static final int ic_mt_news_close = 0x7f0f00d0;

  public static final int ic_my_btn = 0x7f0f00d1;

  public static final int ic_my_btn_go = 0x7f0f00d2;

  public static final int ic_my_daka_finished = 0x7f0f00d3;

  public static final int ic_my_jinbi = 0x7f0f00d4;

  public static final int ic_my_jinbijilu = 0x7f0f00d5;

  public static final int ic_my_more = 0x7f0f00d6;

  public static final int ic_my_new_buzhou = 0x7f0f00d7;

  public static final int ic_my_renwujilu = 0x7f0f00d8;

  public static final int ic_my_setting = 0x7f0f00d9;

  public static final int ic_my_task = 0x7f0f00da;

  public static final int ic_my_tixian = 0x7f0f00db;

  public static final int ic_my_yapqing = 0x7f0f00dc;

  public static final int ic_new_how = 0x7f0f00dd;

  public static final int ic_new_jiang_tag = 0x7f0f00de;

  public static final int ic_new_jiji = 0x7f0f00df;

  public static final int ic_new_xiala = 0x7f0f00e0;

  public static final int ic_one_huan = 0x7f0f00e1;

  public static final int ic_popup_alipay_close = 0x7f0f00e2;

  public static final int ic_popup_ciliu_close = 0x7f0f00e3;

  public static final int ic_popup_close_right = 0x7f0f00e4;

  public static final int ic_popup_close_task_today = 0x7f0f00e5;

  public static final int ic_popup_code_kefu = 0x7f0f00e6;

  public static final int ic_popup_daka_finished = 0x7f0f00e7;

  public static final int ic_popup_daka_jinbi = 0x7f0f00e8;

  public static final int ic_popup_denglong_go = 0x7f0f00e9;

  public static final int ic_popup_fajiang_fail = 0x7f0f00ea;

  public static final int ic_popup_fajiang_left = 0x7f0f00eb;

  public static final int ic_popup_fajiang_right = 0x7f0f00ec;

  public static final int ic_popup_fajiang_success = 0x7f0f00ed;

  public static final int ic_popup_fajiang_unsuccess = 0x7f0f00ee;

  public static final int ic_popup_finger = 0x7f0f00ef;

  public static final int ic_popup_home_huan = 0x7f0f00f0;

  public static final int ic_popup_home_task_go = 0x7f0f00f1;

  public static final int ic_popup_home_task_xing = 0x7f0f00f2;

  public static final int ic_popup_huan = 0x7f0f00f3;

  public static final int ic_popup_id_wechat = 0x7f0f00f4;

  /**
   * The giveup selected state takes 0x00f5 and unselect takes 0x00f6. A check-mark toggle reads
   * one of these two by name, and neither value is derived from the other.
   */
  public static final int ic_popup_ing_giveup_selected = 0x7f0f00f5;

  public static final int ic_popup_ing_giveup_unselect = 0x7f0f00f6;

  public static final int ic_popup_new_close = 0x7f0f00f7;

  public static final int ic_popup_new_close_two = 0x7f0f00f8;

  public static final int ic_popup_new_join_a = 0x7f0f00f9;

  public static final int ic_popup_new_join_b = 0x7f0f00fa;

  public static final int ic_popup_new_join_wechat = 0x7f0f00fb;

  public static final int ic_popup_new_list = 0x7f0f00fc;

  public static final int ic_popup_new_sanjiao_left = 0x7f0f00fd;

  public static final int ic_popup_new_sanjiao_right = 0x7f0f00fe;

  public static final int ic_popup_open = 0x7f0f00ff;

  /**
   * The entry index crosses from 0x00ff to 0x0100 here, 255 to 256. The index is a full 16 bits,
   * so the carry stays in the low half and the type byte 0x0f is untouched. The table could grow
   * to index 0xffff, or 65535, before an entry would reach into the type byte.
   */
  public static final int ic_popup_permission = 0x7f0f0100;

  public static final int ic_popup_shang_left = 0x7f0f0101;

  public static final int ic_popup_shang_right = 0x7f0f0102;

  public static final int ic_popup_tijiao = 0x7f0f0103;

  public static final int ic_popup_tixian_video = 0x7f0f0104;

  public static final int ic_qiandao_usual = 0x7f0f0105;

  public static final int ic_read_kefu = 0x7f0f0106;

  public static final int ic_repeat_poster_qq = 0x7f0f0107;

  public static final int ic_sdk_task_buzhou = 0x7f0f0108;

  public static final int ic_sdk_task_close = 0x7f0f0109;

  public static final int ic_search = 0x7f0f010a;

  public static final int ic_search_hot = 0x7f0f010b;

  public static final int ic_shang_home_btn_go = 0x7f0f010c;

  public static final int ic_shang_home_mingxi = 0x7f0f010d;

  /**
   * v0 through v6 run from 0x010e to 0x0114 with no gap, so ic_shang_home_v0 + n gives the field
   * for level n when n is 0 to 6. For example, v0 + 4 is 0x0112, which is v4. That sum holds only
   * while the seven stay adjacent in this table; an int array built from the seven named fields
   * does not depend on that.
   */
  public static final int ic_shang_home_v0 = 0x7f0f010e;

  public static final int ic_shang_home_v1 = 0x7f0f010f;

  public static final int ic_shang_home_v2 = 0x7f0f0110;

  public static final int ic_shang_home_v3 = 0x7f0f0111;

  public static final int ic_shang_home_v4 = 0x7f0f0112;

  public static final int ic_shang_home_v5 = 0x7f0f0113;

  public static final int ic_shang_home_v6 = 0x7f0f0114;

  public static final int ic_shang_mingxi_question_black = 0x7f0f0115;

  public static final int ic_shang_mingxi_question_white = 0x7f0f0116;

  public static final int ic_shangjin_shouqi = 0x7f0f0117;

  public static final int ic_shangjin_xiala = 0x7f0f0118;

  public static final int ic_shanhu_zan = 0x7f0f0119;

  public static final int ic_shiming = 0x7f0f011a;

  public static final int ic_shiming_shui_kefu = 0x7f0f011b;

  public static final int ic_shiming_tips = 0x7f0f011c;

  /**
   * Four tabs, a to d, each have three states (dark, nor, pressed), filling 0x011d to 0x0128 with
   * twelve IDs. Within a tab the states keep that order, so each tab's block is three entries
   * long. Tab b's pressed icon is 0x0122, three above tab a's pressed icon at 0x011f.
   */
  public static final int ic_tabbar_a_dark = 0x7f0f011d;

  public static final int ic_tabbar_a_nor = 0x7f0f011e;

  public static final int ic_tabbar_a_pressed = 0x7f0f011f;

  public static final int ic_tabbar_b_dark = 0x7f0f0120;

  public static final int ic_tabbar_b_nor = 0x7f0f0121;

  public static final int ic_tabbar_b_pressed = 0x7f0f0122;

  public static final int ic_tabbar_c_dark = 0x7f0f0123;

  public static final int ic_tabbar_c_nor = 0x7f0f0124;

  public static final int ic_tabbar_c_pressed = 0x7f0f0125;

  public static final int ic_tabbar_d_dark = 0x7f0f0126;

  public static final int ic_tabbar_d_nor = 0x7f0f0127;

  public static final int ic_tabbar_d_pressed = 0x7f0f0128;

  public static final int ic_task_back = 0x7f0f0129;

  public static final int ic_task_cpl_copy = 0x7f0f012a;

  public static final int ic_task_cpl_huan = 0x7f0f012b;

  public static final int ic_task_cpl_more = 0x7f0f012c;

  /**
   * no1 to no3 sit at 0x012d to 0x012f, so a rank from 1 to 3 maps to no1 + (rank − 1). For
   * example, rank 3 gives 0x012d + 2 = 0x012f. A rank of 0 or above 3 lands on a neighbouring
   * entry instead of failing, so the rank needs a range check before that sum.
   */
  public static final int ic_task_cpl_no1 = 0x7f0f012d;

  public static final int ic_task_cpl_no2 = 0x7f0f012e;

  public static final int ic_task_cpl_no3 = 0x7f0f012f;

  public static final int ic_task_cpl_success = 0x7f0f0130;

  public static final int ic_task_cpl_tip = 0x7f0f0131;

  public static final int ic_task_cpl_tips = 0x7f0f0132;

  public static final int ic_task_cpl_tishi = 0x7f0f0133;

  public static final int ic_task_cpl_tishi_zhankai = 0x7f0f0134;

  public static final int ic_task_cpl_vip = 0x7f0f0135;

  public static final int ic_task_cpl_viptwo = 0x7f0f0136;

  public static final int ic_task_cpl_xiala = 0x7f0f0137;

  public static final int ic_task_kefu_hui = 0x7f0f0138;

  public static final int ic_task_kefu_white = 0x7f0f0139;

  public static final int ic_task_more = 0x7f0f013a;

  public static final int ic_task_nextstep_limit = 0x7f0f013b;

  public static final int ic_task_right = 0x7f0f013c;

  public static final int ic_task_tips_triangle = 0x7f0f013d;

  public static final int ic_task_tips_triangle_left = 0x7f0f013e;

  public static final int ic_task_up = 0x7f0f013f;

  public static final int ic_task_wrong = 0x7f0f0140;

  public static final int ic_task_wubing = 0x7f0f0141;

  public static final int ic_task_xiala_hui = 0x7f0f0142;

  public static final int ic_task_xiala_white = 0x7f0f0143;

  public static final int ic_task_yiyan = 0x7f0f0144;

  public static final int ic_taskjulu_hui = 0x7f0f0145;

  public static final int ic_taskjulu_white = 0x7f0f0146;

  public static final int ic_title_back_black = 0x7f0f0147;

  public static final int ic_title_back_white = 0x7f0f0148;

  public static final int ic_title_cha_black = 0x7f0f0149;

  public static final int ic_title_cha_white = 0x7f0f014a;

  public static final int ic_tixian_alipay = 0x7f0f014b;

  public static final int ic_tixian_explain = 0x7f0f014c;

  public static final int ic_tixian_pay_nor = 0x7f0f014d;

  public static final int ic_tixian_pay_selected = 0x7f0f014e;

  public static final int ic_tixian_wechat = 0x7f0f014f;

  public static final int ic_tixian_wenhao = 0x7f0f0150;

  public static final int ic_today_buzhou = 0x7f0f0151;

  public static final int ic_usual_guize = 0x7f0f0152;

  public static final int ic_usual_money = 0x7f0f0153;

  public static final int ic_usual_number = 0x7f0f0154;

  public static final int ic_usual_usual = 0x7f0f0155;

  public static final int ic_video_daka = 0x7f0f0156;

  public static final int ic_video_new = 0x7f0f0157;

  public static final int ic_xw_back = 0x7f0f0158;

  public static final int ic_xw_close = 0x7f0f0159;

  public static final int ic_yao_link = 0x7f0f015a;

  public static final int ic_yao_pyq = 0x7f0f015b;

  public static final int ic_yao_question = 0x7f0f015c;

  public static final int ic_yao_saoma = 0x7f0f015d;

  public static final int ic_yao_wechat = 0x7f0f015e;

  public static final int ic_yaoqing_search = 0x7f0f015f;

  public static final int ic_zhuan_chong = 0x7f0f0160;

  public static final int ic_zhuan_dian = 0x7f0f0161;

  public static final int ic_zhuxiao_select_nor = 0x7f0f0162;

  public static final int ic_zhuxiao_select_selected = 0x7f0f0163;

  public static final int ic_zhuxiao_tip = 0x7f0f0164;

  public static final int icon_return_clicked = 0x7f0f0165;

  public static final int img_buqianka_ka = 0x7f0f0166;

  public static final int img_buqianka_quan = 0x7f0f0167;

  public static final int img_common_shiming_tip = 0x7f0f0168;

  public static final int img_common_shouzhi = 0x7f0f0169;

  public static final int img_cpl_gonglue = 0x7f0f016a;

  public static final int img_cpl_guide_gonglue = 0x7f0f016b;

  public static final int img_cpl_today_title = 0x7f0f016c;

  public static final int img_cpl_today_triangle = 0x7f0f016d;

  public static final int img_dati_guide_one = 0x7f0f016e;

  public static final int img_dati_guide_two = 0x7f0f016f;

  public static final int img_denglong_bottom = 0x7f0f0170;

  public static final int img_denglong_fa_a = 0x7f0f0171;

  public static final int img_denglong_fa_b = 0x7f0f0172;

  public static final int img_denglong_guize = 0x7f0f0173;

  public static final int img_denglong_hao_a = 0x7f0f0174;

  public static final int img_denglong_hao_b = 0x7f0f0175;

  public static final int img_denglong_jian_a = 0x7f0f0176;

  public static final int img_denglong_jian_b = 0x7f0f0177;

  public static final int img_denglong_ru_a = 0x7f0f0178;

  public static final int img_denglong_ru_b = 0x7f0f0179;

  public static final int img_fa_text = 0x7f0f017a;

  public static final int img_float_shang = 0x7f0f017b;

  /**
   * The seven images take their indexes in the order of their spelled suffixes: five, four, one,
   * seven, six, three, two. So one is 0x017e, seven is 0x017f and two is last at 0x0182. Stepping
   * through the indexes does not visit them in counting order, and a page number has to be mapped
   * to a field by name.
   */
  public static final int img_gonglue_new_five = 0x7f0f017c;

  public static final int img_gonglue_new_four = 0x7f0f017d;

  public static final int img_gonglue_new_one = 0x7f0f017e;

  public static final int img_gonglue_new_seven = 0x7f0f017f;

  public static final int img_gonglue_new_six = 0x7f0f0180;

  public static final int img_gonglue_new_three = 0x7f0f0181;

  public static final int img_gonglue_new_two = 0x7f0f0182;

  public static final int img_gonglue_yy_down = 0x7f0f0183;

  public static final int img_gonglue_yy_up = 0x7f0f0184;

  public static final int img_hao_text = 0x7f0f0185;

  public static final int img_home_ing = 0x7f0f0186;

  public static final int img_home_popup_renwu_today_gold = 0x7f0f0187;

  public static final int img_jian_text = 0x7f0f0188;

  public static final int img_jiji_first = 0x7f0f0189;

  public static final int img_jiji_float = 0x7f0f018a;

  public static final int img_jiji_guide = 0x7f0f018b;

  public static final int img_jiji_second = 0x7f0f018c;

  public static final int img_jiji_slogan = 0x7f0f018d;

  public static final int img_jiji_third = 0x7f0f018e;

  public static final int img_login = 0x7f0f018f;

  public static final int img_login_logo = 0x7f0f0190;

  public static final int img_login_fenronia = 0x7f0f0191;

  public static final int img_login_slogan = 0x7f0f0192;

  public static final int img_login_tips = 0x7f0f0193;

  public static final int img_majia_dili = 0x7f0f0194;

  public static final int img_majia_life = 0x7f0f0195;

  public static final int img_majia_lishi = 0x7f0f0196;

  public static final int img_majia_music = 0x7f0f0197;

  public static final int img_majia_yinshi = 0x7f0f0198;

  public static final int img_mt_tixian_gif = 0x7f0f0199;

  public static final int img_my_float_denglong = 0x7f0f019a;

  public static final int img_my_float_new = 0x7f0f019b;

  public static final int img_my_hb_a = 0x7f0f019c;

  public static final int img_my_hb_b = 0x7f0f019d;

  public static final int img_my_jinbi = 0x7f0f019e;

  public static final int img_my_new_text = 0x7f0f019f;

  public static final int img_my_task = 0x7f0f01a0;

  public static final int img_new_bottom = 0x7f0f01a1;

  public static final int img_new_today = 0x7f0f01a2;

  public static final int img_new_wechat = 0x7f0f01a3;

  public static final int img_one_tuijian = 0x7f0f01a4;

  public static final int img_popup_buqianka_buzhou = 0x7f0f01a5;

  public static final int img_popup_buqianka_jine = 0x7f0f01a6;

  public static final int img_popup_buqianka_nor = 0x7f0f01a7;

  public static final int img_popup_buqianka_success = 0x7f0f01a8;

  public static final int img_popup_cpa_ad_line = 0x7f0f01a9;

  public static final int img_popup_cpa_ad_tong = 0x7f0f01aa;

  public static final int img_popup_cpl_oaid = 0x7f0f01ab;

  public static final int img_popup_daka_seven = 0x7f0f01ac;

  public static final int img_popup_denglong_first = 0x7f0f01ad;

  public static final int img_popup_denglong_guide = 0x7f0f01ae;

  public static final int img_popup_denglong_guide_text = 0x7f0f01af;

  public static final int img_popup_denglong_success = 0x7f0f01b0;

  public static final int img_popup_fajiang_arrow = 0x7f0f01b1;

  public static final int img_popup_fajiang_head = 0x7f0f01b2;

  /**
   * The four lettered variants a to d take 0x01b3 to 0x01b6, so the letter's place in the alphabet
   * (a = 0) added to the a value gives the matching ID while the block stays contiguous. For
   * example, c gives 0x01b3 + 2 = 0x01b5.
   */
  public static final int img_popup_harmony_a = 0x7f0f01b3;

  public static final int img_popup_harmony_b = 0x7f0f01b4;

  public static final int img_popup_harmony_c = 0x7f0f01b5;

  public static final int img_popup_harmony_d = 0x7f0f01b6;

  public static final int img_popup_home_new = 0x7f0f01b7;

  public static final int img_popup_home_task_dati = 0x7f0f01b8;

  public static final int img_popup_home_task_denglong = 0x7f0f01b9;

  public static final int img_popup_home_task_ing = 0x7f0f01ba;

  public static final int img_popup_home_task_jin = 0x7f0f01bb;

  public static final int img_popup_home_task_search = 0x7f0f01bc;

  public static final int img_popup_home_task_shai = 0x7f0f01bd;

  public static final int img_popup_home_task_tips = 0x7f0f01be;

  public static final int img_popup_home_task_tong = 0x7f0f01bf;

  public static final int img_popup_home_task_wechat = 0x7f0f01c0;

  public static final int img_popup_home_task_yin = 0x7f0f01c1;

  public static final int img_popup_id = 0x7f0f01c2;

  public static final int img_popup_id_success = 0x7f0f01c3;

  public static final int img_popup_ing_ing = 0x7f0f01c4;

  public static final int img_popup_ing_task = 0x7f0f01c5;

  public static final int img_popup_ji_guang = 0x7f0f01c6;

  public static final int img_popup_ji_wechat = 0x7f0f01c7;

  public static final int img_popup_my_task_empty = 0x7f0f01c8;

  public static final int img_popup_new = 0x7f0f01c9;

  public static final int img_popup_new_hb_a = 0x7f0f01ca;

  public static final int img_popup_new_hb_b = 0x7f0f01cb;

  public static final int img_popup_new_head = 0x7f0f01cc;

  public static final int img_popup_new_head_two = 0x7f0f01cd;

  public static final int img_popup_new_join = 0x7f0f01ce;

  public static final int img_popup_new_text = 0x7f0f01cf;

  public static final int img_popup_new_tips = 0x7f0f01d0;

  public static final int img_popup_read = 0x7f0f01d1;

  public static final int img_popup_read_line = 0x7f0f01d2;

  public static final int img_popup_shang_lan = 0x7f0f01d3;

  public static final int img_popup_shang_lv = 0x7f0f01d4;

  public static final int img_popup_shang_shiyong_success_text = 0x7f0f01d5;

  public static final int img_popup_shang_shiyong_text = 0x7f0f01d6;

  public static final int img_popup_shang_start_success_text = 0x7f0f01d7;

  public static final int img_popup_shang_start_text = 0x7f0f01d8;

  public static final int img_popup_shanhu_tong = 0x7f0f01d9;

  public static final int img_popup_shiming = 0x7f0f01da;

  public static final int img_popup_shiming_title = 0x7f0f01db;

  public static final int img_popup_task_today = 0x7f0f01dc;

  public static final int img_popup_tips = 0x7f0f01dd;

  public static final int img_qiandao_ggao_guide_one_wechat = 0x7f0f01de;

  public static final int img_qiandao_number = 0x7f0f01df;

  public static final int img_qiandao_popup_tips = 0x7f0f01e0;

  public static final int img_qiandao_schedule = 0x7f0f01e1;

  public static final int img_read_hb_fei = 0x7f0f01e2;

  public static final int img_read_hb_wei = 0x7f0f01e3;

  public static final int img_read_hb_yi = 0x7f0f01e4;

  public static final int img_read_lun = 0x7f0f01e5;

  public static final int img_read_time = 0x7f0f01e6;

  public static final int img_read_tip = 0x7f0f01e7;

  public static final int img_read_title_two = 0x7f0f01e8;

  public static final int img_ru_text = 0x7f0f01e9;

  public static final int img_shang_home_bottom = 0x7f0f01ea;

  public static final int img_shang_home_hb = 0x7f0f01eb;

  public static final int img_shang_home_ing = 0x7f0f01ec;

  public static final int img_shang_home_jiacheng = 0x7f0f01ed;

  public static final int img_shang_home_now_vip = 0x7f0f01ee;

  public static final int img_shang_home_riqi = 0x7f0f01ef;

  public static final int img_shang_home_shangqi = 0x7f0f01f0;

  public static final int img_shang_home_title = 0x7f0f01f1;

  public static final int img_shanhu_kong = 0x7f0f01f2;

  public static final int img_shengji = 0x7f0f01f3;

  public static final int img_shengji_yy = 0x7f0f01f4;

  public static final int img_shiming = 0x7f0f01f5;

  public static final int img_shiming_jisuan_result = 0x7f0f01f6;

  public static final int img_shiming_jisuanqi = 0x7f0f01f7;

  public static final int img_shiming_jisuanqi_delete = 0x7f0f01f8;

  public static final int img_shiming_title = 0x7f0f01f9;

  public static final int img_shiming_zfb_title = 0x7f0f01fa;

  public static final int img_task_bikan = 0x7f0f01fb;

  public static final int img_task_cpl_gold = 0x7f0f01fc;

  public static final int img_task_cpl_task = 0x7f0f01fd;

  public static final int img_task_cpl_time = 0x7f0f01fe;

  public static final int img_task_cpl_tong = 0x7f0f01ff;

  /**
   * This field has index 0x0200, entry 512, which is 2131689984 in decimal. The low half has now
   * crossed two byte boundaries, and the type byte is still 0x0f.
   */
  public static final int img_task_cpl_wechat = 0x7f0f0200;

  public static final int img_task_cpl_yin = 0x7f0f0201;

  public static final int img_task_cpl_zizhi_no = 0x7f0f0202;

  public static final int img_task_cpl_zizhi_yes = 0x7f0f0203;

  public static final int img_task_easy_cpl = 0x7f0f0204;

  public static final int img_task_easy_cpl_xing = 0x7f0f0205;

  public static final int img_task_guanzhu_float_one = 0x7f0f0206;

  public static final int img_task_guanzhu_float_two = 0x7f0f0207;

  public static final int img_task_guide_give_up = 0x7f0f0208;

  public static final int img_task_guide_one = 0x7f0f0209;

  /**
   * The four hb states take 0x020a to 0x020d. img_task_ing follows at 0x020e, between this group
   * and the jindu group. So the jindu states start at 0x020f, not right after 0x020d, and an
   * offset worked out from one group does not carry over to the other.
   */
  public static final int img_task_hb_guoqi = 0x7f0f020a;

  public static final int img_task_hb_shibai = 0x7f0f020b;

  public static final int img_task_hb_weiling = 0x7f0f020c;

  public static final int img_task_hb_yiling = 0x7f0f020d;

  public static final int img_task_ing = 0x7f0f020e;

  /**
   * The four jindu states run from 0x020f to 0x0212 in the order fail, ing, weiwan, yiwan. Like
   * the hb group above, they are picked by name for a given progress state.
   */
  public static final int img_task_jindu_fail = 0x7f0f020f;

  public static final int img_task_jindu_ing = 0x7f0f0210;

  public static final int img_task_jindu_weiwan = 0x7f0f0211;

  public static final int img_task_jindu_yiwan = 0x7f0f0212;

  public static final int img_task_jlk_left = 0x7f0f0213;

  public static final int img_task_jlk_right = 0x7f0f0214;

  public static final int img_task_list_fail = 0x7f0f0215;

  public static final int img_task_list_yiwan = 0x7f0f0216;

  public static final int img_task_nextstep = 0x7f0f0217;

  public static final int img_task_photo = 0x7f0f0218;

  public static final int img_task_tip = 0x7f0f0219;

  public static final int img_task_yiling = 0x7f0f021a;

  public static final int img_title_left = 0x7f0f021b;

  public static final int img_tixian_d = 0x7f0f021c;

  public static final int img_tixian_denglong = 0x7f0f021d;

  public static final int img_tixian_task = 0x7f0f021e;

  public static final int img_today = 0x7f0f021f;

  public static final int img_today_choujiang = 0x7f0f0220;

  public static final int img_today_finish = 0x7f0f0221;

  public static final int img_today_finish_dakai = 0x7f0f0222;

  public static final int img_today_font = 0x7f0f0223;

  /**
   * The today and usual sides each have a selected image and a nor image, but they are not laid
   * out as two matching pairs. today_today_selected is 0x0224 and today_usual_nor is 0x0225, while
   * usual_today_nor is 0x0229 and usual_usual_selected is 0x022a, with other today images between.
   * A tab switch has to name all four fields.
   */
  public static final int img_today_today_selected = 0x7f0f0224;

  public static final int img_today_usual_nor = 0x7f0f0225;

  public static final int img_today_video = 0x7f0f0226;

  public static final int img_today_yuan = 0x7f0f0227;

  public static final int img_usual_font = 0x7f0f0228;

  public static final int img_usual_today_nor = 0x7f0f0229;

  public static final int img_usual_usual_selected = 0x7f0f022a;

  public static final int img_video_hb_nor = 0x7f0f022b;

  public static final int img_video_hb_nor_b = 0x7f0f022c;

  public static final int img_video_hb_success = 0x7f0f022d;

  public static final int img_video_text = 0x7f0f022e;

  public static final int img_yao_bottom = 0x7f0f022f;

  public static final int img_yao_zhanji = 0x7f0f0230;

  public static final int img_yaoqing_left = 0x7f0f0231;

  public static final int img_yaoqing_right = 0x7f0f0232;

  public static final int img_zhuan_ing = 0x7f0f0233;

  public static final int img_zhuan_jilu = 0x7f0f0234;

  public static final int img_zhuan_jinbi = 0x7f0f0235;

  public static final int img_zhuan_nextstep = 0x7f0f0236;

  public static final int img_zhuan_qipao = 0x7f0f0237;

  public static final int img_zhuan_qipao_unable = 0x7f0f0238;

  public static final int img_zhuan_search_nor = 0x7f0f0239;

  public static final int img_zhuan_smile = 0x7f0f023a;

  public static final int img_zhuan_yizhuan = 0x7f0f023b;

  public static final int list_empty_bg = 0x7f0f023c;

  public static final int live_loading = 0x7f0f023d;

  public static final int live_loading_cancel = 0x7f0f023e;

  /**
   * The nor and pressed states for this icon are adjacent at 0x023f and 0x0240. The same name stem
   * also appears without the money prefix elsewhere in the table at unrelated indexes.
   */
  public static final int money_ic_my_nor = 0x7f0f023f;

  public static final int money_ic_my_pressed = 0x7f0f0240;

  /**
   * The five my_wait entries run from 0x0241 to 0x0245 in the order of their suffixes. Each suffix
   * is used here as it stands.
   */
  public static final int my_wait_tswq = 0x7f0f0241;

  public static final int my_wait_wdjd = 0x7f0f0242;

  public static final int my_wait_wdsh = 0x7f0f0243;

  public static final int my_wait_wdxx = 0x7f0f0244;

  public static final int my_wait_xttz = 0x7f0f0245;

  public static final int mza_task_icon_back_round_black = 0x7f0f0246;

  public static final int mzq_task_arrow_left = 0x7f0f0247;

  public static final int popup_icon_close_normal = 0x7f0f0248;

  public static final int qiandao_bg_popup_five = 0x7f0f0249;

  public static final int qiandao_bg_popup_new = 0x7f0f024a;

  public static final int qiandao_gif_popup = 0x7f0f024b;

  public static final int qiandao_ic_dianwobu = 0x7f0f024c;

  public static final int qiandao_ic_dianwoqd = 0x7f0f024d;

  public static final int qiandao_ic_five = 0x7f0f024e;

  public static final int qiandao_ic_manzu = 0x7f0f024f;

  public static final int qiandao_ic_popup_close = 0x7f0f0250;

  public static final int queshng = 0x7f0f0251;

  public static final int rank_xt = 0x7f0f0252;

  public static final int fenronia_ic_login_kefu = 0x7f0f0253;

  public static final int sign_locked = 0x7f0f0254;

  public static final int spalsh_logo = 0x7f0f0255;

  public static final int task_cpa_permission_one = 0x7f0f0256;

  public static final int task_cpa_permission_text = 0x7f0f0257;

  public static final int task_cpa_permission_two = 0x7f0f0258;

  public static final int task_img_popup_success = 0x7f0f0259;

  public static final int task_img_popup_tips = 0x7f0f025a;

  public static final int zb_baisu_icon = 0x7f0f025b;

  public static final int zb_chat_add = 0x7f0f025c;

  public static final int zb_chexiao_icon = 0x7f0f025d;

  public static final int zb_ckrw_icon = 0x7f0f025e;

  public static final int zb_cpl_detail_bg = 0x7f0f025f;

  public static final int zb_cpl_detail_hb_bg = 0x7f0f0260;

  public static final int zb_cpl_detail_kf = 0x7f0f0261;

  public static final int zb_cpl_detail_other = 0x7f0f0262;

  public static final int zb_cpl_detail_refresh = 0x7f0f0263;

  public static final int zb_cpl_detail_sm = 0x7f0f0264;

  public static final int zb_cpl_detail_swbj = 0x7f0f0265;

  public static final int zb_cpl_detail_tips = 0x7f0f0266;

  public static final int zb_cpl_detail_wzc = 0x7f0f0267;

  public static final int zb_cpl_detail_xrzx = 0x7f0f0268;

  public static final int zb_home_item_vip_tag = 0x7f0f0269;

  public static final int zb_icon_accpet_vip_def = 0x7f0f026a;

  public static final int zb_icon_accpet_vip_try_def = 0x7f0f026b;

  public static final int zb_icon_accpet_vip_try_no = 0x7f0f026c;

  public static final int zb_icon_add = 0x7f0f026d;

  public static final int zb_icon_aso_kf = 0x7f0f026e;

  public static final int zb_icon_aso_kf_white = 0x7f0f026f;

  public static final int zb_icon_aso_top_bg = 0x7f0f0270;

  public static final int zb_icon_back_black = 0x7f0f0271;

  public static final int zb_icon_back_white = 0x7f0f0272;

  public static final int zb_icon_blue_right = 0x7f0f0273;

  public static final int zb_icon_bmcg = 0x7f0f0274;

  public static final int zb_icon_bq = 0x7f0f0275;

  public static final int zb_icon_bq_new = 0x7f0f0276;

  public static final int zb_icon_close1 = 0x7f0f0277;

  /**
   * The collect, select and star icons each come as a def/on pair of two adjacent IDs with def
   * first: 0x0278/0x0279, 0x02bb/0x02bc and 0x02bf/0x02c0. A toggle that flips by adding or
   * subtracting 1 holds only while each pair stays adjacent. Choosing between the two named fields
   * does not depend on that.
   */
  public static final int zb_icon_collect_def = 0x7f0f0278;

  public static final int zb_icon_collect_on = 0x7f0f0279;

  public static final int zb_icon_cz_bj = 0x7f0f027a;

  public static final int zb_icon_cztj = 0x7f0f027b;

  public static final int zb_icon_delete = 0x7f0f027c;

  public static final int zb_icon_details_bss = 0x7f0f027d;

  public static final int zb_icon_details_fxts = 0x7f0f027e;

  public static final int zb_icon_details_yjt = 0x7f0f027f;

  public static final int zb_icon_details_zcsb = 0x7f0f0280;

  /**
   * The unsuffixed name comes first and _2 and _3 follow, at 0x0281 to 0x0283. There is no _1
   * field, so code that builds these three from a count must treat the plain name as the first
   * one.
   */
  public static final int zb_icon_details_zhes = 0x7f0f0281;

  public static final int zb_icon_details_zhes_2 = 0x7f0f0282;

  public static final int zb_icon_details_zhes_3 = 0x7f0f0283;

  /**
   * The same layout without a separator: the plain name takes 0x0284, and the names ending in 1
   * and 2 take 0x0285 and 0x0286. So the field ending in 1 is the second image of the three, not
   * the first.
   */
  public static final int zb_icon_detailsup = 0x7f0f0284;

  public static final int zb_icon_detailsup1 = 0x7f0f0285;

  public static final int zb_icon_detailsup2 = 0x7f0f0286;

  public static final int zb_icon_dialog_close = 0x7f0f0287;

  public static final int zb_icon_downtime_time = 0x7f0f0288;

  public static final int zb_icon_fd_nzv = 0x7f0f0289;

  /**
   * The twelve guide icons fill 0x028a to 0x0295 without a gap. Their suffixes mix digits and
   * letters, so no numeric rule ties a suffix to its index.
   */
  public static final int zb_icon_guide_icon_36ke = 0x7f0f028a;

  public static final int zb_icon_guide_icon_58 = 0x7f0f028b;

  public static final int zb_icon_guide_icon_dd = 0x7f0f028c;

  public static final int zb_icon_guide_icon_elm = 0x7f0f028d;

  public static final int zb_icon_guide_icon_jd = 0x7f0f028e;

  public static final int zb_icon_guide_icon_keep = 0x7f0f028f;

  public static final int zb_icon_guide_icon_qc = 0x7f0f0290;

  public static final int zb_icon_guide_icon_qq_music = 0x7f0f0291;

  public static final int zb_icon_guide_icon_taobao = 0x7f0f0292;

  public static final int zb_icon_guide_icon_tx = 0x7f0f0293;

  public static final int zb_icon_guide_icon_yiqidz = 0x7f0f0294;

  public static final int zb_icon_guide_icon_zh = 0x7f0f0295;

  public static final int zb_icon_gzbz = 0x7f0f0296;

  public static final int zb_icon_home_hongbao = 0x7f0f0297;

  public static final int zb_icon_home_new_banner3 = 0x7f0f0298;

  public static final int zb_icon_home_new_banner4 = 0x7f0f0299;

  public static final int zb_icon_home_new_bg = 0x7f0f029a;

  public static final int zb_icon_home_new_jt = 0x7f0f029b;

  public static final int zb_icon_home_new_kf = 0x7f0f029c;

  public static final int zb_icon_home_new_search = 0x7f0f029d;

  public static final int zb_icon_home_tab_on = 0x7f0f029e;

  public static final int zb_icon_home_top = 0x7f0f029f;

  public static final int zb_icon_home_top_bj = 0x7f0f02a0;

  public static final int zb_icon_hyh = 0x7f0f02a1;

  public static final int zb_icon_ing_jxz = 0x7f0f02a2;

  public static final int zb_icon_jgbj = 0x7f0f02a3;

  public static final int zb_icon_jt = 0x7f0f02a4;

  public static final int zb_icon_kap = 0x7f0f02a5;

  public static final int zb_icon_kap1 = 0x7f0f02a6;

  public static final int zb_icon_khyq = 0x7f0f02a7;

  public static final int zb_icon_make_max = 0x7f0f02a8;

  public static final int zb_icon_nav_ann = 0x7f0f02a9;

  /**
   * The oaid group spans 0x02aa to 0x02af, but the top_bg entry sits at 0x02ae, between two of the
   * other five. Those five are therefore not one contiguous block, and a loop over the six indexes
   * would also pick up the background.
   */
  public static final int zb_icon_oaid_huwei = 0x7f0f02aa;

  public static final int zb_icon_oaid_mi = 0x7f0f02ab;

  public static final int zb_icon_oaid_mz = 0x7f0f02ac;

  public static final int zb_icon_oaid_oppo = 0x7f0f02ad;

  public static final int zb_icon_oaid_top_bg = 0x7f0f02ae;

  public static final int zb_icon_oaid_vivo = 0x7f0f02af;

  public static final int zb_icon_pay_success_go = 0x7f0f02b0;

  public static final int zb_icon_qy_title = 0x7f0f02b1;

  public static final int zb_icon_right = 0x7f0f02b2;

  public static final int zb_icon_right_red = 0x7f0f02b3;

  public static final int zb_icon_rwdt = 0x7f0f02b4;

  public static final int zb_icon_rwrw = 0x7f0f02b5;

  public static final int zb_icon_rwxq = 0x7f0f02b6;

  public static final int zb_icon_sbjrx = 0x7f0f02b7;

  public static final int zb_icon_search = 0x7f0f02b8;

  public static final int zb_icon_search_close = 0x7f0f02b9;

  public static final int zb_icon_search_gray = 0x7f0f02ba;

  public static final int zb_icon_select_def = 0x7f0f02bb;

  public static final int zb_icon_select_on = 0x7f0f02bc;

  public static final int zb_icon_sp = 0x7f0f02bd;

  public static final int zb_icon_ssrw = 0x7f0f02be;

  public static final int zb_icon_star_def = 0x7f0f02bf;

  public static final int zb_icon_star_on = 0x7f0f02c0;

  public static final int zb_icon_tag_rwzs = 0x7f0f02c1;

  public static final int zb_icon_tag_vip = 0x7f0f02c2;

  public static final int zb_icon_task_details_xqjg = 0x7f0f02c3;

  public static final int zb_icon_tips_home_close = 0x7f0f02c4;

  public static final int zb_icon_ts = 0x7f0f02c5;

  public static final int zb_icon_up_img = 0x7f0f02c6;

  public static final int zb_icon_vip_ing_pay = 0x7f0f02c7;

  public static final int zb_icon_vip_logo = 0x7f0f02c8;

  public static final int zb_icon_vip_mouth = 0x7f0f02c9;

  public static final int zb_icon_vip_privilege_tips = 0x7f0f02ca;

  public static final int zb_icon_vip_quarter = 0x7f0f02cb;

  public static final int zb_icon_vip_success = 0x7f0f02cc;

  public static final int zb_icon_vip_success_up = 0x7f0f02cd;

  public static final int zb_icon_vip_tips_1 = 0x7f0f02ce;

  public static final int zb_icon_vip_top_def = 0x7f0f02cf;

  public static final int zb_icon_vip_top_select = 0x7f0f02d0;

  public static final int zb_icon_vip_top_select_accept = 0x7f0f02d1;

  public static final int zb_icon_vip_zuanshi = 0x7f0f02d2;

  public static final int zb_icon_wxzf = 0x7f0f02d3;

  public static final int zb_icon_xsth = 0x7f0f02d4;

  public static final int zb_icon_ydjt = 0x7f0f02d5;

  public static final int zb_icon_yitj = 0x7f0f02d6;

  public static final int zb_icon_yuek = 0x7f0f02d7;

  public static final int zb_icon_yxrw = 0x7f0f02d8;

  public static final int zb_icon_zb_home_wdjd = 0x7f0f02d9;

  public static final int zb_icon_zfb = 0x7f0f02da;

  public static final int zb_icon_zqlc = 0x7f0f02db;

  public static final int zb_icon_zshy = 0x7f0f02dc;

  public static final int zb_imageviewer_left = 0x7f0f02dd;

  public static final int zb_imageviewer_right = 0x7f0f02de;

  public static final int zb_lxxsz = 0x7f0f02df;

  public static final int zb_member_icon = 0x7f0f02e0;

  public static final int zb_open_vip = 0x7f0f02e1;

  public static final int zb_open_vip1 = 0x7f0f02e2;

  public static final int zb_permissins_tips_finger = 0x7f0f02e3;

  public static final int zb_shengsu_icon = 0x7f0f02e4;

  /**
   * The highest entry index is 0x02e5, decimal 741, so this table holds 742 IDs from 0x7f0f0000 to
   * 0x7f0f02e5 (2131690213). Any constant added here must take an index outside that span, because
   * two names sharing one ID would load the same image.
   */
  public static final int zb_unfinish_img_tag = 0x7f0f02e5;

  /**
   * With the class also declared final, this private constructor means no outside code can create
   * or subclass the type. The fields are reached only through the class name.
   */
  private R$mipmap() {}
}
