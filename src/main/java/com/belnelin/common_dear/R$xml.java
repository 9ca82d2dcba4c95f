/*
 * Maps XML resource names to int ids, all 20 of them inline compile-time constants sharing the
 * upper half 0x7f14, so javac copies each value into every class that reads it.
 */
package com.belnelin.common_dear;

public final class R$xml {
  /**
   * In name order the low halves rise strictly from 0x0001 to 0x0018, so no two names share an id.
   */
  public static final int csj_paths=0x7f140001;
  public static final int dy_ad_provider_paths=0x7f140002;
  public static final int file_paths=0x7f140003;
  public static final int gdt_paths=0x7f140005;
  public static final int ibx_paths=0x7f140006;
  public static final int image_selector_file_paths=0x7f140007;
  public static final int moku_file_paths=0x7f14000a;
  public static final int mzqfilepaths=0x7f14000b;
  public static final int network_security_config=0x7f14000c;
  public static final int network_security_config_yj_test=0x7f14000d;
  public static final int preferences=0x7f14000e;
  public static final int ps_file_paths=0x7f14000f;
  public static final int standalone_badge=0x7f140011;
  public static final int standalone_badge_gravity_bottom_end=0x7f140012;
  public static final int standalone_badge_gravity_bottom_start=0x7f140013;
  public static final int standalone_badge_gravity_top_start=0x7f140014;
  public static final int standalone_badge_offset=0x7f140015;
  public static final int xw_paths=0x7f140016;
  public static final int yj_zx_provider_paths=0x7f140017;
  public static final int zb_provider_paths=0x7f140018;
  private R$xml() {}
}
