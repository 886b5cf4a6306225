package com.welmerel.cartoon;

/**
 * Drawable resource IDs share the 0x7f08 prefix; the low bytes give each entry's position in the
 * drawable table, so renaming a resource changes which constant holds which value.
 */
public final class R$drawable {
  public static final int bg_share = 0x7f080057;

  public static final int enable_tv_bg_login_register = 0x7f080067;

  public static final int enable_tv_color_login_register = 0x7f080068;

  public static final int ic_back = 0x7f080069;

  public static final int ic_back_grey = 0x7f08006a;

  public static final int ic_check = 0x7f08006b;

  public static final int ic_clock = 0x7f08006c;

  /**
   * The step from 0x7f08006c to 0x7f08006e skips one slot held by a drawable that has no constant
   * here, so the sequence is not contiguous.
   */
  public static final int ic_close = 0x7f08006e;

  public static final int ic_collect = 0x7f08006f;

  public static final int ic_email = 0x7f080070;

  public static final int ic_lock = 0x7f080072;

  public static final int ic_logo_login_register = 0x7f080073;

  public static final int ic_logo_share = 0x7f080074;

  public static final int ic_logo_splash = 0x7f080075;

  public static final int ic_next = 0x7f08007a;

  public static final int ic_placeholder_circle = 0x7f08007b;

  public static final int ic_placeholder_default = 0x7f08007c;

  public static final int ic_placeholder_horizontal = 0x7f08007d;

  public static final int ic_placeholder_square = 0x7f08007e;

  public static final int ic_placeholder_vertical = 0x7f08007f;

  public static final int ic_recommend_avatar_selected = 0x7f080080;

  public static final int ic_search = 0x7f080081;

  public static final int ic_share = 0x7f080082;

  public static final int ic_share_white = 0x7f080083;

  public static final int ic_splash_loading = 0x7f080084;

  public static final int ic_tab_home = 0x7f08008a;

  public static final int ic_tab_my = 0x7f08008b;

  public static final int ic_un_check = 0x7f08008c;

  public static final int ic_unknown = 0x7f08008d;

  public static final int ic_vdetail_favorite_tag = 0x7f08008e;

  public static final int ic_view_history = 0x7f08008f;

  /**
   * Selector and shape entries come after the icons because IDs are numbered in name order within
   * the type.
   */
  public static final int selector_main_tab_color = 0x7f0800b1;

  public static final int selector_onclick = 0x7f0800b2;

  public static final int selector_recommend_avatar = 0x7f0800b3;

  public static final int selector_view_history_check = 0x7f0800b4;

  public static final int shape_background_home_search = 0x7f0800b5;

  public static final int shape_background_qr = 0x7f0800b6;

  public static final int shape_background_share_card = 0x7f0800b7;

  public static final int shape_dark_2nd_stroke_radius_4dp = 0x7f0800b8;

  public static final int shape_dialog_bg = 0x7f0800b9;

  public static final int shape_loading_bg = 0x7f0800ba;

  public static final int shape_secondary_radius_4dp = 0x7f0800bb;

  private R$drawable() {}
}
