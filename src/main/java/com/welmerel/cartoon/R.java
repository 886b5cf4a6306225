package com.welmerel.cartoon;

public final class R {
/**
 * Resource IDs for animation files; the constant must match the value the resource table assigns,
 * so it is not edited by hand.
 */
public static final class anim {
  public static final int anim_loading = 0x7f02000c;

  private anim() {}
}

/**
 * Colour resource IDs, all in the 0x7f06 type range; values must stay in step with the compiled
 * resource table.
 */
public static final class color {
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

  /**
   * Colours added for code that names them; values sit above the pinned range.
   */
  public static final int apple_blue = 0x7f060110;

  public static final int c_3880f8 = 0x7f060111;

  public static final int c_4dabff = 0x7f060112;

  public static final int grey_9999FF = 0x7f060113;

  public static final int purple_9949FF = 0x7f060114;

  private color() {}
}

/**
 * Drawable resource IDs share the 0x7f08 prefix; the low bytes give each entry's position in the
 * drawable table, so renaming a resource changes which constant holds which value.
 */
public static final class drawable {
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

  private drawable() {}
}

/**
 * View ID constants in the 0x7f09 range, used with findViewById or view binding; each value must
 * match the one in the resource table the layouts were built with.
 */
public static final class id {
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

  /**
   * Ids the bindings look up that the table above lacks; values sit above the pinned range.
   */
  public static final int cl_content = 0x7f0902d0;

  public static final int cl_description = 0x7f0902d1;

  public static final int cl_info = 0x7f0902d2;

  public static final int cl_tags = 0x7f0902d3;

  public static final int eval_icon = 0x7f0902d4;

  public static final int iv_primary = 0x7f0902d5;

  public static final int iv_secondary = 0x7f0902d6;

  public static final int line4 = 0x7f0902d7;

  public static final int line5 = 0x7f0902d8;

  public static final int tv_body = 0x7f0902d9;

  public static final int tv_footer = 0x7f0902da;

  public static final int tv_header = 0x7f0902db;

  public static final int tv_meta_left = 0x7f0902dc;

  public static final int tv_meta_left2 = 0x7f0902dd;

  public static final int tv_meta_right = 0x7f0902de;

  public static final int view_top = 0x7f0902df;

  public static final int view_underline = 0x7f0902e0;

  private id() {}
}

/**
 * Layout resource IDs in the 0x7f0c range; passing one to setContentView or an inflater loads that
 * layout file.
 */
public static final class layout {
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

  private layout() {}
}

/**
 * Menu resource IDs; main_menu is the only entry, at index zero of the 0x7f0d type.
 */
public static final class menu {
  public static final int main_menu = 0x7f0d0000;

  private menu() {}
}

/**
 * Launcher icon IDs in the mipmap type, which keeps every density variant in the packaged app.
 */
public static final class mipmap {
  public static final int ic_launcher = 0x7f0e0000;

  public static final int ic_launcher_foreground = 0x7f0e0001;

  public static final int ic_launcher_round = 0x7f0e0002;

  private mipmap() {}
}

/**
 * String resource IDs in the 0x7f11 range; text is resolved at runtime through getString, so the
 * chosen locale supplies the actual wording.
 */
public static final class string {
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

  /**
   * Strings added for code that names them; values sit above the pinned range.
   */
  public static final int complete = 0x7f110130;

  public static final int login_agreement = 0x7f110131;

  public static final int privacy_policy_url = 0x7f110132;

  public static final int share_content = 0x7f110133;

  public static final int share_this_app = 0x7f110134;

  public static final int user_agreement_url = 0x7f110135;

  private string() {}
}

/**
 * Style IDs in the 0x7f12 range; Theme_MyCartoon is the theme name a manifest or activity refers
 * to.
 */
public static final class style {
  public static final int LoadingDialogStyle = 0x7f1200f2;

  public static final int Theme_MyCartoon = 0x7f1201e1;

  public static final int circleStyle = 0x7f1202e1;

  /**
   * Dialog themes added for code that names them.
   */
  public static final int Theme_AppCompat_NoTitleBar = 0x7f1202f0;

  public static final int Theme_App_Dialog = 0x7f1202f1;

  private style() {}
}

/**
 * XML resource IDs; file_paths entries set which directories a FileProvider may share, and
 * network_security_config sets the app's network rules.
 */
public static final class xml {
  public static final int file_paths = 0x7f140001;

  public static final int file_paths_ad = 0x7f140002;

  public static final int network_security_config = 0x7f140003;

  private xml() {}
}
}
