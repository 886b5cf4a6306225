package com.welmerel.cartoon;

/**
 * Layout resource IDs in the 0x7f0c range; passing one to setContentView or an inflater loads that
 * layout file.
 */
public final class R$layout {
  public static final int activity_login_register = 0x7f0c001c;

  public static final int activity_main = 0x7f0c001d;

  public static final int activity_modify_info = 0x7f0c001e;

  public static final int activity_my_collection = 0x7f0c001f;

  public static final int activity_search = 0x7f0c0020;

  public static final int activity_share = 0x7f0c0021;

  public static final int activity_simple_web = 0x7f0c0022;

  public static final int activity_splash = 0x7f0c0023;

  public static final int activity_user_info = 0x7f0c0024;

  public static final int activity_video_detail = 0x7f0c0025;

  public static final int activity_view_history = 0x7f0c0026;

  /**
   * Dialog layouts follow activity layouts with a gap from 0x7f0c0026 to 0x7f0c0038 left by
   * entries without constants here.
   */
  public static final int dialog_agreement_hint = 0x7f0c0038;

  public static final int dialog_app_update = 0x7f0c0039;

  public static final int dialog_confirm_cancel = 0x7f0c003a;

  public static final int dialog_loading = 0x7f0c003b;

  public static final int dialog_recommend_avatars = 0x7f0c003c;

  public static final int fragment_home = 0x7f0c003d;

  public static final int fragment_login = 0x7f0c003e;

  public static final int fragment_my = 0x7f0c003f;

  public static final int fragment_register = 0x7f0c0040;

  /**
   * item_ layouts are the row views for lists; each adapter has to inflate the one whose IDs it
   * binds, or lookups in the row return null.
   */
  public static final int item_home_banner_ad = 0x7f0c0041;

  public static final int item_home_banner_normal = 0x7f0c0042;

  public static final int item_home_unknown = 0x7f0c0043;

  public static final int item_home_video = 0x7f0c0044;

  public static final int item_my_collection = 0x7f0c0045;

  public static final int item_recommend_avatar = 0x7f0c0046;

  public static final int item_search_history = 0x7f0c0047;

  public static final int item_video_anthology = 0x7f0c0048;

  public static final int item_view_history = 0x7f0c0049;

  public static final int layout_search = 0x7f0c004a;

  public static final int layout_switch_service_env = 0x7f0c004b;

  public static final int layout_toolbar = 0x7f0c004c;

  /**
   * popup_search_histories sits far past layout_toolbar, 0x7f0c004c to 0x7f0c007e, because other
   * layouts fill the range between.
   */
  public static final int popup_search_histories = 0x7f0c007e;

  private R$layout() {}
}
