package com.welmerel.cartoon;

/**
 * Menu resource IDs; main_menu is the only entry, at index zero of the 0x7f0d type.
 */
public final class R$menu {
  public static final int main_menu = 0x7f0d0000;

  private R$menu() {}
}
