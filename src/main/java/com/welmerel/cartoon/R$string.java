package com.welmerel.cartoon;

/**
 * String resource IDs in the 0x7f11 range; text is resolved at runtime through getString, so the
 * chosen locale supplies the actual wording.
 */
public final class R$string {
  /**
   * Prefixes such as am_, ct_, lr_, md_, sh_, up_, vd_ and vh_ group strings by screen; since IDs
   * follow name order, adding a string can shift every later value after a rebuild.
   */
  public static final int am_agree = 0x7f11001b;

  public static final int am_agreement_info = 0x7f11001c;

  public static final int am_exit_app = 0x7f11001d;

  public static final int am_hint = 0x7f11001e;

  public static final int am_privacy_policy = 0x7f11001f;

  public static final int am_user_protocol = 0x7f110020;

  public static final int app_name = 0x7f110021;

  public static final int avatar = 0x7f11002c;

  public static final int cancel = 0x7f11002f;

  public static final int confirm = 0x7f110035;

  public static final int ct_cancel_collect = 0x7f110036;

  public static final int ct_collect = 0x7f110037;

  public static final int ct_empty_hint = 0x7f110038;

  public static final int delete = 0x7f110039;

  /**
   * email and lr_email are separate resources with different IDs, so changing the text of one
   * leaves the other as it was.
   */
  public static final int email = 0x7f11003a;

  public static final int empty_input_hint = 0x7f11003b;

  public static final int home_input_search_hint = 0x7f110041;

  public static final int home_search = 0x7f110042;

  public static final int home_unknown_type = 0x7f110043;

  public static final int login_invalid = 0x7f11004c;

  public static final int lr_email = 0x7f11004d;

  public static final int lr_login = 0x7f11004e;

  public static final int lr_password = 0x7f11004f;

  public static final int lr_register = 0x7f110050;

  public static final int lr_repeat_password = 0x7f110051;

  public static final int lr_to_register = 0x7f110052;

  public static final int main_tab_home = 0x7f110053;

  public static final int main_tab_my = 0x7f110054;

  public static final int md_modify_email = 0x7f110069;

  public static final int md_modify_email_hint = 0x7f11006a;

  public static final int md_modify_nickname = 0x7f11006b;

  public static final int md_modify_nickname_hint = 0x7f11006c;

  public static final int md_please_enter_new_email = 0x7f11006d;

  public static final int md_please_enter_new_nickname = 0x7f11006e;

  /**
   * The gap between md_please_enter_new_nickname at 0x7f11006e and my_collect at 0x7f110092 holds
   * strings without constants in this class.
   */
  public static final int my_collect = 0x7f110092;

  public static final int my_exit_app_hint = 0x7f110093;

  public static final int my_login_register_hint = 0x7f110094;

  public static final int my_share = 0x7f110095;

  public static final int my_switch_service_env = 0x7f110096;

  public static final int my_view_history = 0x7f110097;

  public static final int nickname = 0x7f110098;

  public static final int retry = 0x7f11009e;

  public static final int save = 0x7f11009f;

  public static final int sc_empty_hint = 0x7f1100a0;

  public static final int select_all = 0x7f1100a2;

  public static final int sh_desc = 0x7f1100a3;

  public static final int sh_privacy_accept_hint = 0x7f1100a4;

  public static final int share_denied_permission = 0x7f1100a5;

  public static final int share_failure = 0x7f1100a6;

  public static final int share_friend = 0x7f1100a7;

  public static final int share_hint = 0x7f1100a8;

  public static final int share_load_qr_code_error = 0x7f1100a9;

  public static final int share_no_app_support = 0x7f1100aa;

  public static final int share_save_and_share = 0x7f1100ab;

  public static final int share_save_image_failure = 0x7f1100ac;

  public static final int share_save_image_success = 0x7f1100ad;

  public static final int sse_gray_service = 0x7f1100b7;

  public static final int sse_release_service = 0x7f1100b8;

  public static final int sse_test_service = 0x7f1100b9;

  /**
   * ui_logout follows sse_test_service after a large gap, 0x7f1100b9 to 0x7f110110, so the
   * numbering must not be taken as contiguous.
   */
  public static final int ui_logout = 0x7f110110;

  public static final int ui_logout_hint = 0x7f110111;

  public static final int ui_modify_avatar_hint = 0x7f110112;

  public static final int ui_un_select_avatar_hint = 0x7f110113;

  public static final int ui_user_info = 0x7f110114;

  public static final int up_found_new_version = 0x7f110115;

  public static final int up_update_immediate = 0x7f110116;

  public static final int up_update_late = 0x7f110117;

  public static final int vd_video_invalid_hint = 0x7f110118;

  public static final int vd_video_play_error = 0x7f110119;

  public static final int vh_empty_hint = 0x7f11011a;

  public static final int vh_manage = 0x7f11011b;

  public static final int vh_un_select_view_history_hint = 0x7f11011c;

  /**
   * vh_view_anthology_progress is a string resource; if the text holds format placeholders,
   * callers must pass matching arguments to getString.
   */
  public static final int vh_view_anthology_progress = 0x7f11011d;

  public static final int vh_view_completed = 0x7f11011e;

  public static final int vh_view_history = 0x7f11011f;

  public static final int waiting = 0x7f110120;

  private R$string() {}
}
