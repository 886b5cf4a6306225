package com.welmerel.cartoon;

/**
 * Colour resource IDs, all in the 0x7f06 type range; values must stay in step with the compiled
 * resource table.
 */
public final class R$color {
  public static final int black = 0x7f060022;

  public static final int blue = 0x7f060023;

  public static final int colorDark = 0x7f060031;

  public static final int colorDark2nd = 0x7f060032;

  public static final int colorDarkLine = 0x7f060033;

  public static final int colorEmptyHint = 0x7f060034;

  public static final int colorGrey = 0x7f060035;

  public static final int colorGrey2nd = 0x7f060036;

  public static final int colorLight = 0x7f060037;

  public static final int colorLight2nd = 0x7f060038;

  public static final int colorLine = 0x7f060039;

  public static final int colorPrimary = 0x7f06003a;

  public static final int colorPrimaryVariant = 0x7f06003b;

  public static final int colorSecondary = 0x7f06003c;

  public static final int colorSecondaryVariant = 0x7f06003d;

  /**
   * The numbering jumps here because other colour entries in the same range sit between these IDs;
   * gaps in the sequence are expected.
   */
  public static final int normalBackground = 0x7f0600c6;

  public static final int normalBackground1 = 0x7f0600c7;

  public static final int pinkLight = 0x7f0600ca;

  public static final int transparent = 0x7f0600f8;

  public static final int white = 0x7f060105;

  private R$color() {}
}
