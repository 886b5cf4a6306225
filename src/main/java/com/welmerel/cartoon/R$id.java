package com.welmerel.cartoon;

/**
 * View ID constants in the 0x7f09 range, used with findViewById or view binding; each value must
 * match the one in the resource table the layouts were built with.
 */
public final class R$id {
  public static final int banner = 0x7f090056;

  public static final int cl_avatar = 0x7f090074;

  public static final int cl_collect = 0x7f090075;

  public static final int cl_completed_introduce = 0x7f090076;

  public static final int cl_delete = 0x7f090077;

  public static final int cl_email = 0x7f090078;

  public static final int cl_nickname = 0x7f090079;

  public static final int cl_search = 0x7f09007a;

  public static final int cl_share = 0x7f09007b;

  public static final int cl_splash = 0x7f09007c;

  public static final int cl_switch_service_env = 0x7f09007d;

  public static final int cl_view_history = 0x7f09007e;

  public static final int cplayer_view = 0x7f09008e;

  /**
   * Several gaps in the numbering, such as between cplayer_view and divide, are slots for IDs that
   * no constant here names; code must never build an ID by adding to another.
   */
  public static final int divide = 0x7f0900a7;

  public static final int et = 0x7f0900b8;

  public static final int et_email = 0x7f0900b9;

  public static final int et_password = 0x7f0900ba;

  public static final int et_repeat_password = 0x7f0900bb;

  public static final int et_search = 0x7f0900bc;

  /**
   * Short names like fl, iv, rv, sv, tv and vp are reused across many layouts; a lookup returns
   * whichever view in the current hierarchy carries the ID, so the search root decides which one
   * is found.
   */
  public static final int fl = 0x7f0900c7;

  public static final int fl_ad = 0x7f0900c8;

  public static final int group_cancel = 0x7f0900d3;

  public static final int group_toolbar = 0x7f0900d5;

  public static final int iv = 0x7f0900ea;

  public static final int iv_avatar = 0x7f0900ec;

  public static final int iv_avatar_next = 0x7f0900ed;

  public static final int iv_back = 0x7f0900ee;

  public static final int iv_cartoon_cover = 0x7f0900ef;

  public static final int iv_close = 0x7f0900f0;

  public static final int iv_completed_close = 0x7f0900f1;

  public static final int iv_cover = 0x7f0900f2;

  public static final int iv_email_icon = 0x7f0900f4;

  public static final int iv_email_next = 0x7f0900f5;

  public static final int iv_lock_icon = 0x7f0900f6;

  public static final int iv_lock_icon_1 = 0x7f0900f7;

  public static final int iv_lock_icon_2 = 0x7f0900f8;

  public static final int iv_logo = 0x7f0900f9;

  public static final int iv_nickname_next = 0x7f0900fa;

  public static final int iv_qr_code = 0x7f0900fc;

  public static final int iv_recommend_avatar = 0x7f0900fd;

  public static final int iv_search = 0x7f0900fe;

  public static final int iv_share = 0x7f0900ff;

  public static final int layout_search = 0x7f090104;

  /**
   * line, line1 and line_1 are separate IDs with different values, 0x7f090107 and 0x7f09010b, and
   * must not be swapped.
   */
  public static final int line = 0x7f090107;

  public static final int line1 = 0x7f090108;

  public static final int line2 = 0x7f090109;

  public static final int line3 = 0x7f09010a;

  public static final int line_1 = 0x7f09010b;

  public static final int line_2 = 0x7f09010c;

  public static final int line_3 = 0x7f09010d;

  public static final int line_4 = 0x7f09010e;

  public static final int ll_select_all = 0x7f090113;

  public static final int nav_main = 0x7f09014e;

  public static final int pb_loading = 0x7f090168;

  public static final int refresh = 0x7f090175;

  public static final int rv = 0x7f09017f;

  public static final int rv_play_list = 0x7f090182;

  public static final int rv_search_histories = 0x7f090183;

  /**
   * The jump from 0x7f090183 to 0x7f090224 means many IDs lie between rv_search_histories and sv
   * without constants in this class.
   */
  public static final int sv = 0x7f090224;

  public static final int tab_home = 0x7f090226;

  public static final int tab_my = 0x7f090227;

  public static final int toolbar = 0x7f090250;

  public static final int tv = 0x7f090268;

  public static final int tv_action = 0x7f090269;

  public static final int tv_agree = 0x7f09026a;

  public static final int tv_agreement_info = 0x7f09026b;

  public static final int tv_anthology = 0x7f09026c;

  public static final int tv_app_name = 0x7f09026f;

  public static final int tv_avatar_hint = 0x7f090272;

  public static final int tv_cancel = 0x7f090273;

  public static final int tv_cancel_collect = 0x7f090274;

  public static final int tv_cartoon_hot = 0x7f090275;

  public static final int tv_cartoon_name = 0x7f090276;

  public static final int tv_cartoon_short_introduce = 0x7f090277;

  public static final int tv_cartoon_update_status = 0x7f090278;

  public static final int tv_completed_hot = 0x7f090279;

  public static final int tv_completed_introduce = 0x7f09027a;

  public static final int tv_completed_name = 0x7f09027b;

  public static final int tv_completed_update_status = 0x7f09027c;

  public static final int tv_confirm = 0x7f09027d;

  public static final int tv_content = 0x7f09027e;

  public static final int tv_delete = 0x7f09027f;

  public static final int tv_desc = 0x7f090280;

  public static final int tv_email = 0x7f090281;

  public static final int tv_email_hint = 0x7f090282;

  public static final int tv_empty_hint = 0x7f090284;

  public static final int tv_episode = 0x7f090285;

  public static final int tv_exit_app = 0x7f090286;

  public static final int tv_favorite = 0x7f090287;

  public static final int tv_gray_service = 0x7f090289;

  public static final int tv_introduction = 0x7f09028a;

  public static final int tv_loading_hint = 0x7f09028c;

  public static final int tv_login = 0x7f09028d;

  public static final int tv_login_register_hint = 0x7f09028e;

  public static final int tv_logout = 0x7f09028f;

  public static final int tv_modify_avatar = 0x7f090290;

  public static final int tv_modify_hint = 0x7f090291;

  public static final int tv_name = 0x7f090292;

  public static final int tv_nickname = 0x7f090293;

  public static final int tv_nickname_hint = 0x7f090294;

  public static final int tv_play_choice = 0x7f090297;

  public static final int tv_register = 0x7f090298;

  public static final int tv_release_service = 0x7f090299;

  public static final int tv_save_and_share = 0x7f09029a;

  public static final int tv_search = 0x7f09029b;

  public static final int tv_show_completed_detail = 0x7f09029c;

  public static final int tv_tag = 0x7f09029d;

  public static final int tv_test_service = 0x7f09029e;

  public static final int tv_time = 0x7f09029f;

  public static final int tv_title = 0x7f0902a0;

  public static final int tv_to_register_hint = 0x7f0902a1;

  public static final int tv_update_immediate = 0x7f0902a2;

  public static final int tv_update_info = 0x7f0902a3;

  public static final int tv_update_late = 0x7f0902a4;

  public static final int tv_user_name = 0x7f0902a5;

  /**
   * tv_watchProgress keeps its mixed-case name; resource names are case sensitive, so the layout
   * must use the same spelling.
   */
  public static final int tv_watchProgress = 0x7f0902a6;

  /**
   * view_QR_bg sorts before view_bg because upper-case letters order before lower-case ones, which
   * is why its ID is lower.
   */
  public static final int view_QR_bg = 0x7f0902ad;

  public static final int view_bg = 0x7f0902ae;

  public static final int view_check = 0x7f0902af;

  public static final int view_fill = 0x7f0902b2;

  public static final int view_introduce_bottom_split = 0x7f0902b3;

  public static final int view_introduce_tab_holder = 0x7f0902b4;

  public static final int view_jump = 0x7f0902b5;

  public static final int view_search_background = 0x7f0902b7;

  public static final int vp = 0x7f0902c5;

  public static final int vp_main = 0x7f0902c6;

  private R$id() {}
}
