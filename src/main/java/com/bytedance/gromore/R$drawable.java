/*
 * Maps drawable names to fixed int identifiers, one public constant per name, for other code in
 * the package to pass wherever a drawable ID is expected. The class holds no state and no methods,
 * so nothing must be called first. Each value is a compile-time constant that javac copies
 * straight into the class files that read it, so reading a field does not load or initialize this
 * class. A changed value reaches only the callers that are recompiled. Names run in alphabetical
 * order and the values rise with them, but with gaps, so an ID cannot be worked out from its
 * neighbours.
 */
package com.bytedance.gromore;

/**
 * The '$' in the class name is a legal Java identifier character, so referencing code must spell
 * R$drawable in full. Because every member is a static final constant, these IDs can serve as case
 * labels in a switch statement, which plain static fields could not.
 */
public final class R$drawable {
	
	/**
	 * This first entry, 2131165341, is also the lowest value here, and the highest, at the end of
	 * the file, is 2131166114. Every value lies between them, below Integer.MAX_VALUE
	 * (2147483647), so each ID is positive and no arithmetic on these IDs is needed.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131165341;
	
	public static final int abc_action_bar_item_background_material = 2131165342;
	
	public static final int abc_btn_borderless_material = 2131165343;
	
	public static final int abc_btn_check_material = 2131165344;
	
	/**
	 * The value skips one number here: abc_btn_check_material is 2131165344 and this entry is
	 * 2131165346, so no field holds 2131165345. Code must look up IDs by name, never by adding an
	 * offset to a neighbour.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 2131165346;
	
	public static final int abc_btn_check_to_on_mtrl_015 = 2131165347;
	
	public static final int abc_btn_colored_material = 2131165348;
	
	public static final int abc_btn_default_mtrl_shape = 2131165349;
	
	public static final int abc_btn_radio_material = 2131165350;
	
	/**
	 * Another single gap: abc_btn_radio_material is 2131165350 and this entry is 2131165352, so
	 * 2131165351 is not held by any field here.
	 */
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131165352;
	
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131165353;
	
	/**
	 * These two entries are consecutive, 2131165354 and 2131165355, even though their name
	 * suffixes jump from 00001 to 00012. The suffix digits therefore do not equal the distance
	 * between values.
	 */
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165354;
	
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165355;
	
	public static final int abc_cab_background_internal_bg = 2131165356;
	
	public static final int abc_cab_background_top_material = 2131165357;
	
	public static final int abc_cab_background_top_mtrl_alpha = 2131165358;
	
	public static final int abc_control_background_material = 2131165359;
	
	public static final int abc_dialog_material_background = 2131165360;
	
	public static final int abc_edit_text_material = 2131165361;
	
	public static final int abc_ic_ab_back_material = 2131165362;
	
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131165363;
	
	public static final int abc_ic_clear_material = 2131165364;
	
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165365;
	
	public static final int abc_ic_go_search_api_material = 2131165366;
	
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165367;
	
	public static final int abc_ic_menu_cut_mtrl_alpha = 2131165368;
	
	public static final int abc_ic_menu_overflow_material = 2131165369;
	
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165370;
	
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165371;
	
	public static final int abc_ic_menu_share_mtrl_alpha = 2131165372;
	
	public static final int abc_ic_search_api_material = 2131165373;
	
	public static final int abc_ic_voice_search_api_material = 2131165374;
	
	/**
	 * From here to abc_spinner_textfield_background_material the values rise by exactly one per
	 * field, 2131165375 through 2131165403. Inserting a name in this run without renumbering would
	 * put two names on one ID.
	 */
	public static final int abc_item_background_holo_dark = 2131165375;
	
	public static final int abc_item_background_holo_light = 2131165376;
	
	public static final int abc_list_divider_material = 2131165377;
	
	public static final int abc_list_divider_mtrl_alpha = 2131165378;
	
	public static final int abc_list_focused_holo = 2131165379;
	
	public static final int abc_list_longpressed_holo = 2131165380;
	
	public static final int abc_list_pressed_holo_dark = 2131165381;
	
	public static final int abc_list_pressed_holo_light = 2131165382;
	
	public static final int abc_list_selector_background_transition_holo_dark = 2131165383;
	
	public static final int abc_list_selector_background_transition_holo_light = 2131165384;
	
	public static final int abc_list_selector_disabled_holo_dark = 2131165385;
	
	public static final int abc_list_selector_disabled_holo_light = 2131165386;
	
	public static final int abc_list_selector_holo_dark = 2131165387;
	
	public static final int abc_list_selector_holo_light = 2131165388;
	
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165389;
	
	public static final int abc_popup_background_mtrl_mult = 2131165390;
	
	public static final int abc_ratingbar_indicator_material = 2131165391;
	
	public static final int abc_ratingbar_material = 2131165392;
	
	public static final int abc_ratingbar_small_material = 2131165393;
	
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131165394;
	
	/**
	 * The _000 and _005 suffixes name separate entries with adjacent IDs, 2131165395 and
	 * 2131165396. Neither value can be derived from the other's suffix.
	 */
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165395;
	
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165396;
	
	public static final int abc_scrubber_primary_mtrl_alpha = 2131165397;
	
	public static final int abc_scrubber_track_mtrl_alpha = 2131165398;
	
	public static final int abc_seekbar_thumb_material = 2131165399;
	
	public static final int abc_seekbar_tick_mark_material = 2131165400;
	
	public static final int abc_seekbar_track_material = 2131165401;
	
	public static final int abc_spinner_mtrl_am_alpha = 2131165402;
	
	public static final int abc_spinner_textfield_background_material = 2131165403;
	
	/**
	 * A two-number gap precedes this entry: abc_spinner_textfield_background_material is
	 * 2131165403 and this one is 2131165406, so 2131165404 and 2131165405 are unused in this
	 * class.
	 */
	public static final int abc_switch_thumb_material = 2131165406;
	
	public static final int abc_switch_track_mtrl_alpha = 2131165407;
	
	public static final int abc_tab_indicator_material = 2131165408;
	
	public static final int abc_tab_indicator_mtrl_alpha = 2131165409;
	
	public static final int abc_text_cursor_material = 2131165410;
	
	/**
	 * Three numbers are skipped before this entry: abc_text_cursor_material is 2131165410 and this
	 * one is 2131165414, leaving 2131165411 to 2131165413 out of this class.
	 */
	public static final int abc_textfield_activated_mtrl_alpha = 2131165414;
	
	public static final int abc_textfield_default_mtrl_alpha = 2131165415;
	
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131165416;
	
	public static final int abc_textfield_search_default_mtrl_alpha = 2131165417;
	
	public static final int abc_textfield_search_material = 2131165418;
	
	public static final int abc_vector_test = 2131165419;
	
	/**
	 * The widest gap in the file sits here: abc_vector_test is 2131165419 and this entry is
	 * 2131165529, a difference of 110. The rising order still holds across it, because names
	 * starting with "abc" sort before "bg".
	 */
	public static final int bg_round_blue = 2131165529;
	
	public static final int bg_round_white = 2131165530;
	
	/**
	 * The values jump again after this pair: ic_launcher_foreground is 2131165578 and
	 * live_loading_anim is 2131165837, a difference of 259, so the two groups are far apart in
	 * number though next to each other here.
	 */
	public static final int ic_launcher_background = 2131165577;
	
	public static final int ic_launcher_foreground = 2131165578;
	
	public static final int live_loading_anim = 2131165837;
	
	public static final int live_loading_background = 2131165838;
	
	/**
	 * The notification entries form an unbroken run from 2131165881 to 2131165892, twelve values
	 * for twelve fields. notify_panel_notification_icon_bg closes the run, because "notify" sorts
	 * after "notification".
	 */
	public static final int notification_action_background = 2131165881;
	
	public static final int notification_bg = 2131165882;
	
	public static final int notification_bg_low = 2131165883;
	
	public static final int notification_bg_low_normal = 2131165884;
	
	public static final int notification_bg_low_pressed = 2131165885;
	
	public static final int notification_bg_normal = 2131165886;
	
	public static final int notification_bg_normal_pressed = 2131165887;
	
	public static final int notification_icon_background = 2131165888;
	
	public static final int notification_template_icon_bg = 2131165889;
	
	public static final int notification_template_icon_low_bg = 2131165890;
	
	public static final int notification_tile_bg = 2131165891;
	
	public static final int notify_panel_notification_icon_bg = 2131165892;
	
	/**
	 * The values jump by 58 here, from 2131165892 for notify_panel_notification_icon_bg to
	 * 2131165950. The two tooltip frames that follow are adjacent, 2131165950 and 2131165951.
	 */
	public static final int tooltip_frame_dark = 2131165950;
	
	public static final int tooltip_frame_light = 2131165951;
	
	/**
	 * Three numbers, 2131165952 to 2131165954, are skipped between tooltip_frame_light and this
	 * entry, which opens the large tt_ group at 2131165955.
	 */
	public static final int tt_ad_download_progress_bar_horizontal = 2131165955;
	
	public static final int tt_ad_logo = 2131165956;
	
	public static final int tt_ad_logo_backup = 2131165957;
	
	public static final int tt_ad_logo_new = 2131165958;
	
	public static final int tt_ad_logo_small = 2131165959;
	
	public static final int tt_ad_skip_btn_bg = 2131165960;
	
	/**
	 * The three tt_adapter_ entries take the consecutive values 2131165961, 2131165962 and
	 * 2131165963 in the alphabetical order of their middle parts. Nothing in the values separates
	 * them from the tt_ad_ entries just before.
	 */
	public static final int tt_adapter_baidu_logo = 2131165961;
	
	public static final int tt_adapter_gdt_logo = 2131165962;
	
	public static final int tt_adapter_ks_logo = 2131165963;
	
	public static final int tt_adl_action_bg = 2131165964;
	
	public static final int tt_adl_action_new_bg = 2131165965;
	
	public static final int tt_adl_download_progress_bar_horizontal = 2131165966;
	
	public static final int tt_adl_download_progress_bar_horizontal_new = 2131165967;
	
	public static final int tt_adl_install_action_bg = 2131165968;
	
	public static final int tt_app_detail_back_btn = 2131165969;
	
	public static final int tt_app_detail_black = 2131165970;
	
	public static final int tt_app_detail_info = 2131165971;
	
	public static final int tt_appdownloader_action_bg = 2131165972;
	
	public static final int tt_appdownloader_action_new_bg = 2131165973;
	
	public static final int tt_appdownloader_ad_detail_download_progress = 2131165974;
	
	public static final int tt_appdownloader_detail_download_success_bg = 2131165975;
	
	public static final int tt_appdownloader_download_progress_bar_horizontal = 2131165976;
	
	public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131165977;
	
	public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131165978;
	
	public static final int tt_arrow_down = 2131165979;
	
	public static final int tt_arrow_left = 2131165980;
	
	public static final int tt_arrow_right = 2131165981;
	
	public static final int tt_arrow_up = 2131165982;
	
	public static final int tt_back_video = 2131165983;
	
	/**
	 * One number is skipped: tt_back_video is 2131165983 and this entry is 2131165985, so
	 * 2131165984 is not held by any field here.
	 */
	public static final int tt_blue_hand = 2131165985;
	
	public static final int tt_browser_progress_style = 2131165986;
	
	public static final int tt_close_btn = 2131165987;
	
	public static final int tt_close_move_details_normal = 2131165988;
	
	public static final int tt_copy_privacy_url_btn = 2131165989;
	
	public static final int tt_coupon_bg = 2131165990;
	
	public static final int tt_dislike_icon = 2131165991;
	
	public static final int tt_dislike_icon2 = 2131165992;
	
	public static final int tt_dislike_icon_inter_night = 2131165993;
	
	public static final int tt_dislike_icon_night = 2131165994;
	
	public static final int tt_download_btn_bg = 2131165995;
	
	public static final int tt_download_dialog_btn_bg = 2131165996;
	
	public static final int tt_ecomm_page_backup_img = 2131165997;
	
	public static final int tt_ecomm_page_btn_bg = 2131165998;
	
	public static final int tt_ecomm_page_line = 2131165999;
	
	public static final int tt_enlarge_video = 2131166000;
	
	public static final int tt_forward_video = 2131166001;
	
	/**
	 * A single gap precedes this entry: tt_forward_video is 2131166001 and tt_ic_back_light is
	 * 2131166003, leaving 2131166002 unused here.
	 */
	public static final int tt_ic_back_light = 2131166003;
	
	public static final int tt_ic_top_again_bg = 2131166004;
	
	public static final int tt_ic_top_arrow_right = 2131166005;
	
	public static final int tt_icon_live_video = 2131166006;
	
	public static final int tt_im_fs_handle = 2131166007;
	
	public static final int tt_im_fs_tip = 2131166008;
	
	/**
	 * The last gap in the file: tt_im_fs_tip is 2131166008 and this entry is 2131166010. From this
	 * field to the final one the values rise by exactly one each, 2131166010 through 2131166114,
	 * which is 105 fields for 105 values.
	 */
	public static final int tt_live_ad_loading_btn_status = 2131166010;
	
	public static final int tt_live_ad_status_icon = 2131166011;
	
	public static final int tt_live_avatar_bg = 2131166012;
	
	public static final int tt_live_feed_status_icon = 2131166013;
	
	public static final int tt_live_icon_red = 2131166014;
	
	public static final int tt_live_loading = 2131166015;
	
	public static final int tt_live_video_loading_progress = 2131166016;
	
	public static final int tt_lu_backup_img = 2131166017;
	
	public static final int tt_mute = 2131166018;
	
	public static final int tt_new_pause_video = 2131166019;
	
	public static final int tt_new_play_video = 2131166020;
	
	public static final int tt_normalscreen_loading = 2131166021;
	
	public static final int tt_open_app_detail_download_btn_bg = 2131166022;
	
	public static final int tt_open_app_detail_list_item = 2131166023;
	
	public static final int tt_play_movebar_textpage = 2131166024;
	
	public static final int tt_playable_btn_bk = 2131166025;
	
	public static final int tt_playable_game_icon = 2131166026;
	
	/**
	 * These paired entries take adjacent IDs, 2131166027 and 2131166028. The shared trailing 2 in
	 * their names has no link to the numbers.
	 */
	public static final int tt_ratingbar_empty_star2 = 2131166027;
	
	public static final int tt_ratingbar_full_star2 = 2131166028;
	
	public static final int tt_refreshing_video_textpage = 2131166029;
	
	public static final int tt_refreshing_video_textpage_normal = 2131166030;
	
	public static final int tt_refreshing_video_textpage_pressed = 2131166031;
	
	public static final int tt_retain_gift = 2131166032;
	
	public static final int tt_reward_again_gift = 2131166033;
	
	public static final int tt_reward_auth_gold_icon = 2131166034;
	
	public static final int tt_reward_box_time_bg = 2131166035;
	
	public static final int tt_reward_browse_multi_icon = 2131166036;
	
	public static final int tt_reward_chest_box = 2131166037;
	
	public static final int tt_reward_chest_btn_bg = 2131166038;
	
	public static final int tt_reward_chest_gift2 = 2131166039;
	
	public static final int tt_reward_chest_gift_open2 = 2131166040;
	
	public static final int tt_reward_chest_tip = 2131166041;
	
	public static final int tt_reward_coin = 2131166042;
	
	public static final int tt_reward_dislike_icon = 2131166043;
	
	public static final int tt_reward_full_feedback = 2131166044;
	
	public static final int tt_reward_full_mute = 2131166045;
	
	public static final int tt_reward_full_unmute = 2131166046;
	
	public static final int tt_right_arrow = 2131166047;
	
	public static final int tt_saas_close = 2131166048;
	
	public static final int tt_shadow_fullscreen_top = 2131166049;
	
	public static final int tt_shop_page_red_bag = 2131166050;
	
	public static final int tt_shop_page_return = 2131166051;
	
	public static final int tt_shrink_fullscreen = 2131166052;
	
	public static final int tt_shrink_video = 2131166053;
	
	public static final int tt_skip_btn = 2131166054;
	
	/**
	 * The tt_splash_ entries run without a break from 2131166055 to 2131166081. tt_splash_unmute
	 * closes the run because "unmute" sorts after "unlock".
	 */
	public static final int tt_splash_ad_backup_bg = 2131166055;
	
	public static final int tt_splash_ad_backup_btn_bg = 2131166056;
	
	public static final int tt_splash_arrow = 2131166057;
	
	public static final int tt_splash_card_btn_bg = 2131166058;
	
	public static final int tt_splash_card_close = 2131166059;
	
	public static final int tt_splash_card_feedback_bg = 2131166060;
	
	public static final int tt_splash_card_shake = 2131166061;
	
	public static final int tt_splash_click_bar_go = 2131166062;
	
	public static final int tt_splash_hand = 2131166063;
	
	public static final int tt_splash_hand2 = 2131166064;
	
	public static final int tt_splash_hand3 = 2131166065;
	
	public static final int tt_splash_mute = 2131166066;
	
	public static final int tt_splash_rock = 2131166067;
	
	public static final int tt_splash_shake_hand = 2131166068;
	
	public static final int tt_splash_slide_right_bg = 2131166069;
	
	public static final int tt_splash_slide_right_circle = 2131166070;
	
	/**
	 * In the name tt_splash_slide_up_10 the trailing digits are part of the name only. Its value,
	 * 2131166071, follows tt_splash_slide_right_circle at 2131166070 by one.
	 */
	public static final int tt_splash_slide_up_10 = 2131166071;
	
	public static final int tt_splash_slide_up_arrow = 2131166072;
	
	public static final int tt_splash_slide_up_bg = 2131166073;
	
	public static final int tt_splash_slide_up_circle = 2131166074;
	
	public static final int tt_splash_slide_up_finger = 2131166075;
	
	public static final int tt_splash_twist = 2131166076;
	
	public static final int tt_splash_unlock_btn_bg = 2131166077;
	
	public static final int tt_splash_unlock_icon_empty = 2131166078;
	
	public static final int tt_splash_unlock_image_arrow = 2131166079;
	
	public static final int tt_splash_unlock_image_go = 2131166080;
	
	public static final int tt_splash_unmute = 2131166081;
	
	public static final int tt_star = 2131166082;
	
	public static final int tt_star_empty_bg = 2131166083;
	
	public static final int tt_star_full_bg = 2131166084;
	
	public static final int tt_star_thick = 2131166085;
	
	public static final int tt_stop_movebar_textpage = 2131166086;
	
	public static final int tt_suggestion_logo = 2131166087;
	
	public static final int tt_tooltip_people = 2131166088;
	
	/**
	 * The tt_ugen_ entries hold 2131166089 through 2131166094 in name order. The similar tt_unmute
	 * and tt_mute entries elsewhere have IDs apart from these, so the two sets do not share
	 * values.
	 */
	public static final int tt_ugen_back = 2131166089;
	
	public static final int tt_ugen_close = 2131166090;
	
	public static final int tt_ugen_logo = 2131166091;
	
	public static final int tt_ugen_muted = 2131166092;
	
	public static final int tt_ugen_rating_star = 2131166093;
	
	public static final int tt_ugen_unmuted = 2131166094;
	
	public static final int tt_unmute = 2131166095;
	
	public static final int tt_user = 2131166096;
	
	public static final int tt_video_close_drawable = 2131166097;
	
	public static final int tt_video_loading_progress_bar = 2131166098;
	
	public static final int tt_white_hand = 2131166099;
	
	public static final int tt_white_righterbackicon_titlebar = 2131166100;
	
	public static final int tt_white_slide_up = 2131166101;
	
	public static final int tt_wriggle_union = 2131166102;
	
	public static final int tt_wriggle_union_white = 2131166103;
	
	/**
	 * The ttdownloader_ entries come after every tt_ entry because "ttd" sorts after "tt_". They
	 * hold the run 2131166104 to 2131166114, eleven values for eleven fields.
	 */
	public static final int ttdownloader_bg_appinfo_btn = 2131166104;
	
	public static final int ttdownloader_bg_appinfo_dialog = 2131166105;
	
	public static final int ttdownloader_bg_button_blue_corner = 2131166106;
	
	public static final int ttdownloader_bg_kllk_btn1 = 2131166107;
	
	public static final int ttdownloader_bg_kllk_btn2 = 2131166108;
	
	public static final int ttdownloader_bg_transparent = 2131166109;
	
	public static final int ttdownloader_bg_white_corner = 2131166110;
	
	public static final int ttdownloader_dash_line = 2131166111;
	
	public static final int ttdownloader_icon_back_arrow = 2131166112;
	
	public static final int ttdownloader_icon_download = 2131166113;
	
	/**
	 * This entry holds the highest value in the class, 2131166114. A code path that checks an ID
	 * range taken from this file must include it as the upper bound.
	 */
	public static final int ttdownloader_icon_yes = 2131166114;
}
