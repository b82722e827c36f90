/*
 * Holds one int constant per string name, and nothing else. The 93 values are all distinct and lie
 * between 2131492864 and 2131492976, but unlike the layout constants they leave 20 numbers in that
 * span unused. Among the values that are present, a larger number always goes with an
 * alphabetically later name, whatever the declaration order. The lowest value here is far above
 * the highest layout constant, so the two classes never share a number.
 */
package app.res;

/**
 * These static final int literals are compile-time constants, which Java inlines into each class
 * that reads them. Changing a number here has no effect on a caller until that caller is
 * recompiled.
 */
public final class StringIds {
	/**
	 * Declaration order is not value order. For example, cancel is 2131492905, while the abc_
	 * names declared further down start lower, at 2131492864.
	 */
	public static final int cancel = 2131492905;
	/**
	 * The gap above this entry is real. Nothing in the class uses 2131492925, the number between
	 * common_signin_button_text_long (2131492924) and this value (2131492926).
	 */
	public static final int donnot_close_app = 2131492926;
	public static final int downloading_hint = 2131492927;
	public static final int downloading_percent = 2131492929;
	public static final int ensure_network_try_again = 2131492930;
	/**
	 * The value 2131492932, just below this one, is absent from the class. That leaves
	 * fcm_fallback_notification_channel_label (2131492931) as the nearest lower entry.
	 */
	public static final int find_latest_version = 2131492933;
	public static final int go_to_set = 2131492936;
	public static final int initializing_please_wait = 2131492941;
	public static final int lack_of_permission = 2131492943;
	public static final int money_come_to_you = 2131492947;
	public static final int network_error = 2131492948;
	public static final int no_need_update_resource = 2131492952;
	public static final int not_update_now = 2131492953;
	public static final int please_install_whatsapp_first = 2131492957;
	public static final int please_open_mission_permissions = 2131492958;
	public static final int press_again_to_exit = 2131492959;
	public static final int select_picture = 2131492962;
	public static final int sms_send_failed = 2131492966;
	public static final int tip_upgrade = 2131492969;
	public static final int update_failed = 2131492971;
	public static final int update_now = 2131492973;
	public static final int updating = 2131492974;
	public static final int your_resource_is_up_to_date = 2131492976;
	/**
	 * The abc_ entries run without a break from 2131492864 to 2131492902, 39 values in
	 * alphabetical order. After that, 2131492903 and 2131492904 are missing before cancel at
	 * 2131492905.
	 */
	public static final int abc_action_bar_home_description = 2131492864;
	public static final int abc_action_bar_up_description = 2131492865;
	public static final int abc_action_menu_overflow_description = 2131492866;
	public static final int abc_action_mode_done = 2131492867;
	public static final int abc_activity_chooser_view_see_all = 2131492868;
	public static final int abc_activitychooserview_choose_application = 2131492869;
	public static final int abc_capital_off = 2131492870;
	public static final int abc_capital_on = 2131492871;
	public static final int abc_font_family_body_1_material = 2131492872;
	public static final int abc_font_family_body_2_material = 2131492873;
	public static final int abc_font_family_button_material = 2131492874;
	public static final int abc_font_family_caption_material = 2131492875;
	public static final int abc_font_family_display_1_material = 2131492876;
	public static final int abc_font_family_display_2_material = 2131492877;
	public static final int abc_font_family_display_3_material = 2131492878;
	public static final int abc_font_family_display_4_material = 2131492879;
	public static final int abc_font_family_headline_material = 2131492880;
	public static final int abc_font_family_menu_material = 2131492881;
	public static final int abc_font_family_subhead_material = 2131492882;
	public static final int abc_font_family_title_material = 2131492883;
	public static final int abc_menu_alt_shortcut_label = 2131492884;
	public static final int abc_menu_ctrl_shortcut_label = 2131492885;
	public static final int abc_menu_delete_shortcut_label = 2131492886;
	public static final int abc_menu_enter_shortcut_label = 2131492887;
	public static final int abc_menu_function_shortcut_label = 2131492888;
	public static final int abc_menu_meta_shortcut_label = 2131492889;
	public static final int abc_menu_shift_shortcut_label = 2131492890;
	public static final int abc_menu_space_shortcut_label = 2131492891;
	public static final int abc_menu_sym_shortcut_label = 2131492892;
	public static final int abc_prepend_shortcut_label = 2131492893;
	public static final int abc_search_hint = 2131492894;
	public static final int abc_searchview_description_clear = 2131492895;
	public static final int abc_searchview_description_query = 2131492896;
	public static final int abc_searchview_description_search = 2131492897;
	public static final int abc_searchview_description_submit = 2131492898;
	public static final int abc_searchview_description_voice = 2131492899;
	public static final int abc_shareactionprovider_share_with = 2131492900;
	public static final int abc_shareactionprovider_share_with_application = 2131492901;
	public static final int abc_toolbar_collapse_description = 2131492902;
	/**
	 * The common_ entries fill 2131492907 to 2131492924, 18 values in a row. This puts them
	 * between cancel (2131492905) and donnot_close_app (2131492926), with 2131492906 unused.
	 */
	public static final int common_google_play_services_enable_button = 2131492907;
	public static final int common_google_play_services_enable_text = 2131492908;
	public static final int common_google_play_services_enable_title = 2131492909;
	public static final int common_google_play_services_install_button = 2131492910;
	public static final int common_google_play_services_install_text = 2131492911;
	public static final int common_google_play_services_install_title = 2131492912;
	public static final int common_google_play_services_notification_channel_name = 2131492913;
	public static final int common_google_play_services_notification_ticker = 2131492914;
	public static final int common_google_play_services_unknown_issue = 2131492915;
	public static final int common_google_play_services_unsupported_text = 2131492916;
	public static final int common_google_play_services_update_button = 2131492917;
	public static final int common_google_play_services_update_text = 2131492918;
	public static final int common_google_play_services_update_title = 2131492919;
	public static final int common_google_play_services_updating_text = 2131492920;
	public static final int common_google_play_services_wear_update_text = 2131492921;
	public static final int common_open_on_phone = 2131492922;
	public static final int common_signin_button_text = 2131492923;
	public static final int common_signin_button_text_long = 2131492924;
	public static final int loading_ellipsis = 2131492946;
	public static final int open_notify_permission = 2131492954;
	public static final int search_menu_title = 2131492961;
	public static final int sms = 2131492965;
	public static final int status_bar_notification_info_overflow = 2131492967;
	public static final int system_msg = 2131492968;
	public static final int try_again = 2131492970;
	public static final int update_later = 2131492972;
	public static final int whatsapp = 2131492975;
	/**
	 * This entry is declared near the end, yet its value 2131492931 sits between
	 * ensure_network_try_again (2131492930) and find_latest_version (2131492933), where its name
	 * falls alphabetically.
	 */
	public static final int fcm_fallback_notification_channel_label = 2131492931;
	/**
	 * This is exactly one above lack_of_permission (2131492943), because no other name sorts
	 * between the two. load_res_error follows at 2131492945.
	 */
	public static final int lack_of_permission_desc = 2131492944;
	public static final int load_res_error = 2131492945;
	/**
	 * This entry is declared last, but its value 2131492928 falls between downloading_hint
	 * (2131492927) and downloading_percent (2131492929), matching where its name sorts.
	 */
	public static final int downloading_new_package = 2131492928;
}
