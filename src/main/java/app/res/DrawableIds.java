/*
 * Gives each name in the list a distinct int value, so other code can refer to these numbers by
 * name instead of writing the literals. The class has no methods and no instance state; every
 * member is a public static final int with a literal initializer. Java treats such fields as
 * compile-time constants: a class that reads one has the number copied into its own compiled code.
 * If you change a value here, recompile every class that uses it, or those classes will keep the
 * old number. Values rise by one from line to line, with a single skipped number near the end.
 */
package app.res;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * default one, but an instance would carry nothing: every member is static and is read through the
 * class name.
 */
public final class DrawableIds {
	/**
	 * This is the lowest value in the class, and the run starts here. Each later line is one
	 * higher than the line before, up to selector_share_text at 2131099792. Because the values are
	 * distinct compile-time constants, any of them can be used as a case label in the same switch
	 * statement without a duplicate-label error.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131099648;
	public static final int abc_action_bar_item_background_material = 2131099649;
	public static final int abc_btn_borderless_material = 2131099650;
	public static final int abc_btn_check_material = 2131099651;
	/**
	 * These two are neighbours in the run: the _000 name holds 2131099652 and the _015 name holds
	 * 2131099653. Inserting a new name between lines keeps the one-step pattern only if every
	 * later value is raised by one. Adding the new name at a free number instead leaves the
	 * existing values untouched.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 2131099652;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131099653;
	public static final int abc_btn_colored_material = 2131099654;
	public static final int abc_btn_default_mtrl_shape = 2131099655;
	public static final int abc_btn_radio_material = 2131099656;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131099657;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131099658;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131099659;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131099660;
	public static final int abc_cab_background_internal_bg = 2131099661;
	public static final int abc_cab_background_top_material = 2131099662;
	public static final int abc_cab_background_top_mtrl_alpha = 2131099663;
	public static final int abc_control_background_material = 2131099664;
	public static final int abc_dialog_material_background = 2131099665;
	public static final int abc_edit_text_material = 2131099666;
	public static final int abc_ic_ab_back_material = 2131099667;
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131099668;
	public static final int abc_ic_clear_material = 2131099669;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131099670;
	public static final int abc_ic_go_search_api_material = 2131099671;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131099672;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2131099673;
	public static final int abc_ic_menu_overflow_material = 2131099674;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131099675;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131099676;
	public static final int abc_ic_menu_share_mtrl_alpha = 2131099677;
	public static final int abc_ic_search_api_material = 2131099678;
	public static final int abc_ic_star_black_16dp = 2131099679;
	public static final int abc_ic_star_black_36dp = 2131099680;
	public static final int abc_ic_star_black_48dp = 2131099681;
	public static final int abc_ic_star_half_black_16dp = 2131099682;
	public static final int abc_ic_star_half_black_36dp = 2131099683;
	public static final int abc_ic_star_half_black_48dp = 2131099684;
	public static final int abc_ic_voice_search_api_material = 2131099685;
	public static final int abc_item_background_holo_dark = 2131099686;
	public static final int abc_item_background_holo_light = 2131099687;
	public static final int abc_list_divider_material = 2131099688;
	public static final int abc_list_divider_mtrl_alpha = 2131099689;
	public static final int abc_list_focused_holo = 2131099690;
	public static final int abc_list_longpressed_holo = 2131099691;
	public static final int abc_list_pressed_holo_dark = 2131099692;
	public static final int abc_list_pressed_holo_light = 2131099693;
	public static final int abc_list_selector_background_transition_holo_dark = 2131099694;
	public static final int abc_list_selector_background_transition_holo_light = 2131099695;
	public static final int abc_list_selector_disabled_holo_dark = 2131099696;
	public static final int abc_list_selector_disabled_holo_light = 2131099697;
	public static final int abc_list_selector_holo_dark = 2131099698;
	public static final int abc_list_selector_holo_light = 2131099699;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131099700;
	public static final int abc_popup_background_mtrl_mult = 2131099701;
	public static final int abc_ratingbar_indicator_material = 2131099702;
	public static final int abc_ratingbar_material = 2131099703;
	public static final int abc_ratingbar_small_material = 2131099704;
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131099705;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131099706;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131099707;
	public static final int abc_scrubber_primary_mtrl_alpha = 2131099708;
	public static final int abc_scrubber_track_mtrl_alpha = 2131099709;
	public static final int abc_seekbar_thumb_material = 2131099710;
	public static final int abc_seekbar_tick_mark_material = 2131099711;
	public static final int abc_seekbar_track_material = 2131099712;
	public static final int abc_spinner_mtrl_am_alpha = 2131099713;
	public static final int abc_spinner_textfield_background_material = 2131099714;
	public static final int abc_switch_thumb_material = 2131099715;
	public static final int abc_switch_track_mtrl_alpha = 2131099716;
	public static final int abc_tab_indicator_material = 2131099717;
	public static final int abc_tab_indicator_mtrl_alpha = 2131099718;
	public static final int abc_text_cursor_material = 2131099719;
	public static final int abc_text_select_handle_left_mtrl_dark = 2131099720;
	public static final int abc_text_select_handle_left_mtrl_light = 2131099721;
	public static final int abc_text_select_handle_middle_mtrl_dark = 2131099722;
	public static final int abc_text_select_handle_middle_mtrl_light = 2131099723;
	public static final int abc_text_select_handle_right_mtrl_dark = 2131099724;
	public static final int abc_text_select_handle_right_mtrl_light = 2131099725;
	public static final int abc_textfield_activated_mtrl_alpha = 2131099726;
	public static final int abc_textfield_default_mtrl_alpha = 2131099727;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131099728;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131099729;
	public static final int abc_textfield_search_material = 2131099730;
	/**
	 * The abc_-prefixed names end here. There are 2131099731 − 2131099648 + 1 = 84 of them,
	 * filling the first 84 numbers of the run without a break.
	 */
	public static final int abc_vector_test = 2131099731;
	public static final int anim_list_progress = 2131099732;
	public static final int arrow_gray_right = 2131099733;
	public static final int common_full_open_on_phone = 2131099734;
	public static final int common_google_signin_btn_icon_dark = 2131099735;
	public static final int common_google_signin_btn_icon_dark_focused = 2131099736;
	public static final int common_google_signin_btn_icon_dark_normal = 2131099737;
	public static final int common_google_signin_btn_icon_dark_normal_background = 2131099738;
	public static final int common_google_signin_btn_icon_disabled = 2131099739;
	public static final int common_google_signin_btn_icon_light = 2131099740;
	public static final int common_google_signin_btn_icon_light_focused = 2131099741;
	public static final int common_google_signin_btn_icon_light_normal = 2131099742;
	public static final int common_google_signin_btn_icon_light_normal_background = 2131099743;
	public static final int common_google_signin_btn_text_dark = 2131099744;
	public static final int common_google_signin_btn_text_dark_focused = 2131099745;
	public static final int common_google_signin_btn_text_dark_normal = 2131099746;
	public static final int common_google_signin_btn_text_dark_normal_background = 2131099747;
	public static final int common_google_signin_btn_text_disabled = 2131099748;
	public static final int common_google_signin_btn_text_light = 2131099749;
	public static final int common_google_signin_btn_text_light_focused = 2131099750;
	public static final int common_google_signin_btn_text_light_normal = 2131099751;
	public static final int common_google_signin_btn_text_light_normal_background = 2131099752;
	public static final int googleg_disabled_color_18 = 2131099753;
	public static final int googleg_standard_color_18 = 2131099754;
	/**
	 * These two names sit on adjacent values, 2131099755 and 2131099756. Code that compares
	 * against them sees two different numbers even though the names differ only after the prefix.
	 */
	public static final int icon_sms = 2131099755;
	public static final int icon_whatsapp = 2131099756;
	public static final int loading_money = 2131099757;
	public static final int nav_back_black = 2131099758;
	public static final int nav_back_blue = 2131099759;
	public static final int nav_back_white = 2131099760;
	public static final int nav_close_black = 2131099761;
	public static final int nav_close_blue = 2131099762;
	public static final int nav_close_white = 2131099763;
	public static final int notification_action_background = 2131099764;
	public static final int notification_bg = 2131099765;
	public static final int notification_bg_low = 2131099766;
	public static final int notification_bg_low_normal = 2131099767;
	public static final int notification_bg_low_pressed = 2131099768;
	public static final int notification_bg_normal = 2131099769;
	public static final int notification_bg_normal_pressed = 2131099770;
	public static final int notification_icon_background = 2131099771;
	public static final int notification_template_icon_bg = 2131099772;
	public static final int notification_template_icon_low_bg = 2131099773;
	public static final int notification_tile_bg = 2131099774;
	public static final int notify_panel_notification_icon_bg = 2131099775;
	public static final int page_404 = 2131099776;
	/**
	 * progress_01 to progress_04 are consecutive (2131099777 to 2131099780). For example,
	 * progress_01 + 2 equals 2131099779, the value of progress_03. This pattern holds only as long
	 * as nothing is inserted between them.
	 */
	public static final int progress_01 = 2131099777;
	public static final int progress_02 = 2131099778;
	public static final int progress_03 = 2131099779;
	public static final int progress_04 = 2131099780;
	public static final int progress_web_loading = 2131099781;
	public static final int push_snackbar_bottom_bg = 2131099782;
	public static final int push_snackbar_icon_close = 2131099783;
	public static final int push_snackbar_top_bg = 2131099784;
	public static final int selector_blue_dot = 2131099785;
	public static final int selector_btn_blue_edge = 2131099786;
	public static final int selector_btn_blue_filled = 2131099787;
	public static final int selector_btn_grey_edge = 2131099788;
	public static final int selector_btn_splash_count_down = 2131099789;
	public static final int selector_btn_yellow_edge = 2131099790;
	public static final int selector_btn_yellow_filled = 2131099791;
	public static final int selector_share_text = 2131099792;
	/**
	 * No constant in this class holds 2131099793. The number between selector_share_text
	 * (2131099792) and this entry is skipped, so a lookup of 2131099793 matches no name here.
	 */
	public static final int tooltip_frame_dark = 2131099794;
	/**
	 * This is the highest value in the class. The 147 constants cover the 148 numbers from
	 * 2131099648 to 2131099795, leaving only the one skipped value unused.
	 */
	public static final int tooltip_frame_light = 2131099795;
}
