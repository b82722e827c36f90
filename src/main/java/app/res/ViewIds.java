/*
 * Assigns each name a distinct int constant, in the same way as the other constant holder in this
 * package, but in a separate number range that does not overlap it. There is no behaviour or
 * shared state; callers read the static fields directly. Each field is a compile-time constant, so
 * the number is copied into any class that reads it, and changing a value requires recompiling
 * every user. The names are listed in character-code order (uppercase letters and digits sort
 * before an underscore), and the values rise with that order. The run skips several numbers along
 * the way.
 */
package app.res;

/**
 * Final and without a declared constructor, like its sibling class. Every member is static, so an
 * instance would hold nothing. Because no two fields share a value, any of them can appear
 * together as case labels in one switch.
 */
public final class ViewIds {
	/**
	 * This is the lowest value here, 2131165190. It lies well above 2131099795, the largest value
	 * in the other class, so an int from either class matches a name in at most one of them.
	 */
	public static final int action0 = 2131165190;
	public static final int action_bar = 2131165191;
	public static final int action_bar_activity_content = 2131165192;
	public static final int action_bar_container = 2131165193;
	public static final int action_bar_root = 2131165194;
	public static final int action_bar_spinner = 2131165195;
	public static final int action_bar_subtitle = 2131165196;
	public static final int action_bar_title = 2131165197;
	public static final int action_container = 2131165198;
	public static final int action_context_bar = 2131165199;
	public static final int action_divider = 2131165200;
	public static final int action_image = 2131165201;
	public static final int action_menu_divider = 2131165202;
	public static final int action_menu_presenter = 2131165203;
	public static final int action_mode_bar = 2131165204;
	public static final int action_mode_bar_stub = 2131165205;
	public static final int action_mode_close_button = 2131165206;
	public static final int action_text = 2131165207;
	public static final int actions = 2131165208;
	public static final int activity_chooser_view_content = 2131165209;
	public static final int add = 2131165210;
	public static final int adjust_height = 2131165211;
	public static final int adjust_width = 2131165212;
	public static final int alertTitle = 2131165213;
	/**
	 * The run skips 2131165214, which falls between alertTitle (2131165213) and this entry. Values
	 * after a skip continue rising by one until the next skip.
	 */
	public static final int always = 2131165215;
	public static final int area_failed_btn = 2131165216;
	public static final int async = 2131165217;
	public static final int auto = 2131165218;
	/**
	 * 2131165219 is not assigned: auto holds 2131165218 and this entry holds 2131165220.
	 */
	public static final int beginning = 2131165220;
	public static final int blocking = 2131165221;
	public static final int bottom = 2131165222;
	public static final int btn_push_snackbar_close = 2131165223;
	public static final int buttonPanel = 2131165224;
	public static final int cancel_action = 2131165225;
	public static final int center = 2131165226;
	/**
	 * Three numbers, 2131165227 to 2131165229, are skipped between center (2131165226) and
	 * checkbox (2131165230).
	 */
	public static final int checkbox = 2131165230;
	public static final int chronometer = 2131165231;
	/**
	 * The numbers 2131165232 and 2131165233 are skipped between chronometer (2131165231) and this
	 * entry.
	 */
	public static final int collapseActionView = 2131165234;
	public static final int container = 2131165235;
	public static final int container_full = 2131165236;
	public static final int container_network_error = 2131165237;
	public static final int container_upgrade_h5_when_no_page = 2131165238;
	public static final int container_web_area = 2131165239;
	public static final int content = 2131165240;
	public static final int contentPanel = 2131165241;
	public static final int custom = 2131165242;
	public static final int customPanel = 2131165243;
	public static final int dark = 2131165244;
	public static final int decor_content_parent = 2131165245;
	public static final int default_activity_button = 2131165246;
	/**
	 * After default_activity_button (2131165246), the values 2131165247 and 2131165248 are unused,
	 * so this entry holds 2131165249.
	 */
	public static final int disableHome = 2131165249;
	public static final int edit_query = 2131165250;
	public static final int end = 2131165251;
	public static final int end_padder = 2131165252;
	public static final int et_front_request_delegate_target = 2131165253;
	public static final int et_h5_online_location = 2131165254;
	public static final int expand_activities_button = 2131165255;
	public static final int expanded_menu = 2131165256;
	/**
	 * 2131165257 to 2131165259 are skipped, three numbers in all, between expanded_menu
	 * (2131165256) and this entry.
	 */
	public static final int forever = 2131165260;
	public static final int fragment_container = 2131165261;
	public static final int frame_container = 2131165262;
	/**
	 * 2131165263 is unused between frame_container and group_divider. The next line also skips
	 * 2131165265.
	 */
	public static final int group_divider = 2131165264;
	public static final int h5_upgrade_progress = 2131165266;
	public static final int home = 2131165267;
	public static final int homeAsUp = 2131165268;
	public static final int icon = 2131165269;
	public static final int icon_group = 2131165270;
	public static final int icon_only = 2131165271;
	public static final int ifRoom = 2131165272;
	public static final int image = 2131165273;
	public static final int img_network_err = 2131165274;
	/**
	 * indicator_0 to indicator_4 hold five consecutive values. For example, indicator_0 + 4 =
	 * 2131165279, the value of indicator_4. This arithmetic depends on no name ever being placed
	 * between them.
	 */
	public static final int indicator_0 = 2131165275;
	public static final int indicator_1 = 2131165276;
	public static final int indicator_2 = 2131165277;
	public static final int indicator_3 = 2131165278;
	public static final int indicator_4 = 2131165279;
	public static final int info = 2131165280;
	public static final int intro_fragment_container = 2131165281;
	/**
	 * 2131165282 is skipped between intro_fragment_container (2131165281) and italic (2131165283).
	 */
	public static final int italic = 2131165283;
	public static final int item_log_name_check_box = 2131165284;
	public static final int iv_ad = 2131165285;
	public static final int iv_close = 2131165286;
	public static final int iv_icon = 2131165287;
	public static final int iv_left = 2131165288;
	public static final int iv_progress = 2131165289;
	public static final int iv_right = 2131165290;
	public static final int iv_right_small = 2131165291;
	public static final int iv_splash = 2131165292;
	public static final int lay_web_downloading_h5 = 2131165293;
	public static final int left = 2131165294;
	public static final int light = 2131165295;
	public static final int line1 = 2131165296;
	public static final int line3 = 2131165297;
	/**
	 * listMode comes before list_item because uppercase M (code 77) sorts below an underscore
	 * (code 95). The values follow that order: 2131165298, then 2131165299.
	 */
	public static final int listMode = 2131165298;
	public static final int list_item = 2131165299;
	public static final int lv_test = 2131165300;
	public static final int media_actions = 2131165301;
	public static final int message = 2131165302;
	public static final int middle = 2131165303;
	public static final int multiply = 2131165304;
	public static final int never = 2131165305;
	public static final int none = 2131165306;
	public static final int normal = 2131165307;
	public static final int notification_background = 2131165308;
	public static final int notification_main_column = 2131165309;
	public static final int notification_main_column_container = 2131165310;
	/**
	 * 2131165311 and 2131165312 are unused between notification_main_column_container (2131165310)
	 * and this entry. The next line skips 2131165314.
	 */
	public static final int parentPanel = 2131165313;
	public static final int progress_circular = 2131165315;
	public static final int progress_horizontal = 2131165316;
	public static final int progressbar_web_loading = 2131165317;
	public static final int radio = 2131165318;
	/**
	 * rb_env_debug, rb_env_delegate and rb_env_release occupy 2131165319 to 2131165321.
	 * rb_log_abandon and rb_log_save follow at 2131165322 and 2131165323, then rg_env and
	 * rg_log_rule at 2131165324 and 2131165325, all without a skip.
	 */
	public static final int rb_env_debug = 2131165319;
	public static final int rb_env_delegate = 2131165320;
	public static final int rb_env_release = 2131165321;
	public static final int rb_log_abandon = 2131165322;
	public static final int rb_log_save = 2131165323;
	public static final int rg_env = 2131165324;
	public static final int rg_log_rule = 2131165325;
	public static final int right = 2131165326;
	public static final int right_icon = 2131165327;
	public static final int right_side = 2131165328;
	public static final int rl_push_toast = 2131165329;
	public static final int screen = 2131165330;
	public static final int scrollIndicatorDown = 2131165331;
	public static final int scrollIndicatorUp = 2131165332;
	public static final int scrollView = 2131165333;
	public static final int search_badge = 2131165334;
	public static final int search_bar = 2131165335;
	public static final int search_button = 2131165336;
	public static final int search_close_btn = 2131165337;
	public static final int search_edit_frame = 2131165338;
	public static final int search_go_btn = 2131165339;
	public static final int search_mag_icon = 2131165340;
	public static final int search_plate = 2131165341;
	public static final int search_src_text = 2131165342;
	public static final int search_voice_btn = 2131165343;
	public static final int select_dialog_listview = 2131165344;
	public static final int shortcut = 2131165345;
	public static final int showCustom = 2131165346;
	public static final int showHome = 2131165347;
	public static final int showTitle = 2131165348;
	public static final int spacer = 2131165349;
	public static final int splash_fragment_container = 2131165350;
	public static final int split_action_bar = 2131165351;
	/**
	 * 2131165352 and 2131165353 are skipped between split_action_bar (2131165351) and src_atop
	 * (2131165354).
	 */
	public static final int src_atop = 2131165354;
	public static final int src_in = 2131165355;
	public static final int src_over = 2131165356;
	public static final int standard = 2131165357;
	public static final int start = 2131165358;
	public static final int status_bar_latest_event_content = 2131165359;
	public static final int submenuarrow = 2131165360;
	public static final int submit_area = 2131165361;
	public static final int sw_check_apk_upgrade = 2131165362;
	public static final int tabMode = 2131165363;
	public static final int tag_transition_group = 2131165364;
	public static final int tag_unhandled_key_event_manager = 2131165365;
	public static final int tag_unhandled_key_listeners = 2131165366;
	public static final int text = 2131165367;
	public static final int text2 = 2131165368;
	/**
	 * text2 sorts before this name because the digit 2 (code 50) is lower than uppercase S (code
	 * 83). The values keep that order: 2131165368, then 2131165369.
	 */
	public static final int textSpacerNoButtons = 2131165369;
	public static final int textSpacerNoTitle = 2131165370;
	public static final int time = 2131165371;
	public static final int title = 2131165372;
	public static final int titleDividerNoCustom = 2131165373;
	public static final int title_area_left = 2131165374;
	public static final int title_area_right = 2131165375;
	public static final int title_template = 2131165376;
	public static final int tool_bar = 2131165377;
	public static final int tool_bar_divider_bottom = 2131165378;
	public static final int tool_bar_divider_top = 2131165379;
	public static final int top = 2131165380;
	public static final int topPanel = 2131165381;
	public static final int tv_back = 2131165382;
	public static final int tv_base_url = 2131165383;
	public static final int tv_btn_left = 2131165384;
	public static final int tv_btn_right = 2131165385;
	public static final int tv_cancel = 2131165386;
	public static final int tv_content = 2131165387;
	public static final int tv_copy = 2131165388;
	public static final int tv_count_down = 2131165389;
	public static final int tv_current_h5_version = 2131165390;
	public static final int tv_delegate_desc = 2131165391;
	public static final int tv_desc = 2131165392;
	public static final int tv_force_upgrade_h5_on_next_start = 2131165393;
	public static final int tv_front_request_delegate_target_url = 2131165394;
	public static final int tv_get_location = 2131165395;
	public static final int tv_hint = 2131165396;
	public static final int tv_info = 2131165397;
	public static final int tv_is_open_upgrade = 2131165398;
	public static final int tv_left = 2131165399;
	public static final int tv_percentage = 2131165400;
	public static final int tv_press_force_upgrade_h5 = 2131165401;
	public static final int tv_press_to_enter = 2131165402;
	public static final int tv_press_to_enter_location_test = 2131165403;
	public static final int tv_press_to_enter_native_test = 2131165404;
	public static final int tv_press_to_enter_target_normal = 2131165405;
	public static final int tv_press_to_enter_target_safe = 2131165406;
	public static final int tv_press_to_load_h5 = 2131165407;
	public static final int tv_progress = 2131165408;
	public static final int tv_progress_hint = 2131165409;
	public static final int tv_result = 2131165410;
	public static final int tv_right = 2131165411;
	public static final int tv_status = 2131165412;
	public static final int tv_title = 2131165413;
	public static final int tv_try_again = 2131165414;
	public static final int tv_update_later = 2131165415;
	/**
	 * The tvw_ names come after every tv_ name, because an underscore (code 95) sorts below w
	 * (code 119). Their values continue the one-step run without a skip.
	 */
	public static final int tvw_push_snackbar_bottom = 2131165416;
	public static final int tvw_push_toast_top = 2131165417;
	public static final int uniform = 2131165418;
	public static final int up = 2131165419;
	public static final int url_normal = 2131165420;
	public static final int url_safe = 2131165421;
	public static final int useLogo = 2131165422;
	public static final int v_container = 2131165423;
	public static final int v_sms_area = 2131165424;
	public static final int v_whatsapp_area = 2131165425;
	public static final int view_pager = 2131165426;
	public static final int webView = 2131165427;
	public static final int wide = 2131165428;
	public static final int withText = 2131165429;
	/**
	 * This is the highest value here. 2131165430 is skipped just before it. The 221 constants are
	 * spread over the 242 numbers from 2131165190 to 2131165431, leaving 21 numbers unassigned.
	 */
	public static final int wrap_content = 2131165431;
}
