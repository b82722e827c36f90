/*
 * Holds one int constant per layout name, and nothing else. Every value here is distinct, and
 * together the 71 values fill the block from 2131296256 to 2131296326 with no gap. A value's place
 * in that block follows the alphabetical order of its name, not the order of the lines below. So a
 * lookup must go by name, never by position or by arithmetic on neighbouring values.
 */
package app.res;

/**
 * All fields are static final ints set to literals, so they are compile-time constants that Java
 * copies into each class that reads them. If a value here changes, every class that uses it must
 * be recompiled, or it keeps the old number.
 */
public final class LayoutIds {
	/**
	 * Declaration order is not value order. For example, this entry is 2131296285, while
	 * activity_common_webview, declared later, is 2131296284 and so sorts first by name and by
	 * number.
	 */
	public static final int activity_debug_setting = 2131296285;
	public static final int activity_intro = 2131296287;
	public static final int activity_manual_update_h5 = 2131296288;
	public static final int activity_miaojie_entry = 2131296289;
	public static final int activity_miaojie_web_container = 2131296290;
	public static final int activity_splash = 2131296293;
	public static final int fragment_miaojie_web = 2131296296;
	public static final int fragment_web_frame_container = 2131296297;
	public static final int h5_download_progress_tip = 2131296298;
	public static final int layout_apk_download_progress = 2131296300;
	public static final int layout_dialog_apk_upgrade = 2131296301;
	public static final int layout_push_snackbar = 2131296303;
	public static final int layout_web_downloading_local_resource = 2131296304;
	public static final int popup_share_text = 2131296320;
	public static final int progress_dialog = 2131296321;
	public static final int tool_bar_normal = 2131296326;
	/**
	 * This is the smallest activity_ value, one below activity_debug_setting and one above
	 * abc_tooltip (2131296283). That places it right where the abc_ block ends.
	 */
	public static final int activity_common_webview = 2131296284;
	public static final int activity_miaojie_webview = 2131296291;
	public static final int activity_web_navi_home = 2131296295;
	public static final int activity_geo_test = 2131296286;
	public static final int activity_permissions = 2131296292;
	public static final int activity_test = 2131296294;
	/**
	 * The abc_ entries run without a break from 2131296256, the lowest value in the class, to
	 * 2131296283. That is 28 values, rising in the alphabetical order of their names.
	 */
	public static final int abc_action_bar_title_item = 2131296256;
	public static final int abc_action_bar_up_container = 2131296257;
	public static final int abc_action_menu_item_layout = 2131296258;
	public static final int abc_action_menu_layout = 2131296259;
	public static final int abc_action_mode_bar = 2131296260;
	public static final int abc_action_mode_close_item_material = 2131296261;
	public static final int abc_activity_chooser_view = 2131296262;
	public static final int abc_activity_chooser_view_list_item = 2131296263;
	public static final int abc_alert_dialog_button_bar_material = 2131296264;
	public static final int abc_alert_dialog_material = 2131296265;
	public static final int abc_alert_dialog_title_material = 2131296266;
	public static final int abc_cascading_menu_item_layout = 2131296267;
	public static final int abc_dialog_title_material = 2131296268;
	public static final int abc_expanded_menu_layout = 2131296269;
	public static final int abc_list_menu_item_checkbox = 2131296270;
	public static final int abc_list_menu_item_icon = 2131296271;
	public static final int abc_list_menu_item_layout = 2131296272;
	public static final int abc_list_menu_item_radio = 2131296273;
	public static final int abc_popup_menu_header_item_layout = 2131296274;
	public static final int abc_popup_menu_item_layout = 2131296275;
	public static final int abc_screen_content_include = 2131296276;
	public static final int abc_screen_simple = 2131296277;
	public static final int abc_screen_simple_overlay_action_mode = 2131296278;
	public static final int abc_screen_toolbar = 2131296279;
	public static final int abc_search_dropdown_item_icons_2line = 2131296280;
	public static final int abc_search_view = 2131296281;
	public static final int abc_select_dialog_material = 2131296282;
	public static final int abc_tooltip = 2131296283;
	public static final int item_log_name_show = 2131296299;
	public static final int layout_network_error = 2131296302;
	/**
	 * The notification_ entries run from 2131296305 to 2131296319, 15 values in a row. They sit
	 * between layout_web_downloading_local_resource (2131296304) and popup_share_text
	 * (2131296320).
	 */
	public static final int notification_action = 2131296305;
	public static final int notification_action_tombstone = 2131296306;
	public static final int notification_media_action = 2131296307;
	public static final int notification_media_cancel_action = 2131296308;
	public static final int notification_template_big_media = 2131296309;
	public static final int notification_template_big_media_custom = 2131296310;
	public static final int notification_template_big_media_narrow = 2131296311;
	public static final int notification_template_big_media_narrow_custom = 2131296312;
	public static final int notification_template_custom_big = 2131296313;
	public static final int notification_template_icon_group = 2131296314;
	public static final int notification_template_lines_media = 2131296315;
	public static final int notification_template_media = 2131296316;
	public static final int notification_template_media_custom = 2131296317;
	public static final int notification_template_part_chronometer = 2131296318;
	public static final int notification_template_part_time = 2131296319;
	public static final int select_dialog_item_material = 2131296322;
	public static final int select_dialog_multichoice_material = 2131296323;
	public static final int select_dialog_singlechoice_material = 2131296324;
	/**
	 * This is one below tool_bar_normal (2131296326), the highest value in the class. A new name
	 * placed after it alphabetically would need a number outside the current block.
	 */
	public static final int support_simple_spinner_dropdown_item = 2131296325;
}
