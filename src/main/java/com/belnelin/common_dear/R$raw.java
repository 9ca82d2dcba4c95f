/*
 * Holds three int identifiers as ascending compile-time constants in a class that can't be
 * instantiated.
 */
package com.belnelin.common_dear;

public final class R$raw {
  public static final int beep = 2131755008;

  public static final int ps_click_music = 2131755025;

  public static final int zxing_beep = 2131755028;

  private R$raw() {
  }
}
