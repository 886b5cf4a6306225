package com.welmerel.cartoon;

/**
 * Style IDs in the 0x7f12 range; Theme_MyCartoon is the theme name a manifest or activity refers
 * to.
 */
public final class R$style {
  public static final int LoadingDialogStyle = 0x7f1200f2;

  public static final int Theme_MyCartoon = 0x7f1201e1;

  public static final int circleStyle = 0x7f1202e1;

  private R$style() {}
}
