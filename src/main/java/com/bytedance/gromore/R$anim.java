/*
 * Holds a fixed table of named int constants for animation entries, grouped by name prefix and
 * listed in ascending value order with no two alike. Code elsewhere reads these fields by name
 * instead of writing the raw numbers, and the class holds no state and no logic beyond the
 * constants.
 */
package com.bytedance.gromore;

public final class R$anim {
  /**
   * These are compile-time constants, so Java copies their values into any class that reads them;
   * changing a value here has no effect on such a class until it is recompiled too.
   */
  public static final int abc_fade_in = 0x7f010000;
  public static final int abc_fade_out = 0x7f010001;
  public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
  public static final int abc_popup_enter = 0x7f010003;
  public static final int abc_popup_exit = 0x7f010004;
  public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
  public static final int abc_slide_in_bottom = 0x7f010006;
  public static final int abc_slide_in_top = 0x7f010007;
  public static final int abc_slide_out_bottom = 0x7f010008;
  public static final int abc_slide_out_top = 0x7f010009;
  public static final int abc_tooltip_enter = 0x7f01000a;
  public static final int abc_tooltip_exit = 0x7f01000b;
  /**
   * Values jump here from 0x7f01000b to 0x7f010023, so the IDs are not consecutive and one cannot
   * be found from another by adding an offset.
   */
  public static final int bullet_bottom_dialog_enter = 0x7f010023;
  public static final int bullet_bottom_dialog_exit = 0x7f010024;
  public static final int cj_pay_activity_add_in_animation = 0x7f010025;
  public static final int cj_pay_activity_fade_in_animation = 0x7f010026;
  public static final int cj_pay_activity_fade_out_animation = 0x7f010027;
  public static final int cj_pay_activity_remove_out_animation = 0x7f010028;
  public static final int cj_pay_expo_easeout_interpolator = 0x7f010029;
  public static final int cj_pay_fragment_down_out_animation = 0x7f01002a;
  public static final int cj_pay_fragment_up_in_animation = 0x7f01002b;
  public static final int cj_pay_quadratic_easein_interpolator = 0x7f01002c;
  public static final int cj_pay_slide_in_from_bottom_with_bezier = 0x7f01002d;
  public static final int cj_pay_slide_out_to_bottom_with_bezier = 0x7f01002e;
  public static final int cj_pay_slide_right_in = 0x7f01002f;
  /**
   * Another gap, from 0x7f01002f to 0x7f01003e; order in this file follows value, not any grouping
   * by use.
   */
  public static final int ec_alpha_in = 0x7f01003e;
  public static final int ec_alpha_out = 0x7f01003f;
  public static final int ec_base_enter = 0x7f010040;
  public static final int ec_base_exit = 0x7f010041;
  public static final int ec_bottom_in = 0x7f010042;
  public static final int ec_bottom_out = 0x7f010043;
  public static final int ec_commerce_activity_in = 0x7f010044;
  public static final int ec_commerce_activity_out = 0x7f010045;
  public static final int ec_commerce_pre_out = 0x7f010046;
  public static final int ec_pop_bottom_in = 0x7f010047;
  public static final int ec_pop_bottom_out = 0x7f010048;
  public static final int ec_pop_slide_in = 0x7f010049;
  public static final int ec_pop_slide_out = 0x7f01004a;
  public static final int ec_slide_in = 0x7f01004b;
  public static final int ec_slide_out = 0x7f01004c;
  public static final int ec_zoom_in = 0x7f01004d;
  public static final int ec_zoom_out = 0x7f01004e;
  /**
   * Gap again, from 0x7f01004e to 0x7f010070.
   */
  public static final int shopping_popup_fade_in = 0x7f010070;
  public static final int shopping_popup_fade_out = 0x7f010071;

  /**
   * The private constructor, with the final class, stops both instances and subclasses, so the
   * class serves only as a namespace for the constants.
   */
  private R$anim() {}
}
