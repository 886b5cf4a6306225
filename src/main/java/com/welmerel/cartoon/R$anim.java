package com.welmerel.cartoon;

/**
 * Resource IDs for animation files; the constant must match the value the resource table assigns,
 * so it is not edited by hand.
 */
public final class R$anim {
  public static final int anim_loading = 0x7f01000c;

  private R$anim() {}
}
