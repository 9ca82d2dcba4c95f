/*
 * Holds a single int identifier as a compile-time constant in a class that can't be instantiated.
 */
package com.belnelin.common_dear;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131689472;

  private R$plurals() {
  }
}
