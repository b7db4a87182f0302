package com.google.android.material;

/**
 * Holds the drawable resource IDs this package looks up, one int constant per drawable, for calls
 * such as Resources.getDrawable or ContextCompat.getDrawable. Each field is a compile-time
 * constant, so javac copies its value into every class that reads it. Editing a number here
 * changes nothing in classes already compiled against the old value; they must be rebuilt to see
 * it. The IDs come from resource compilation and may differ between builds, so they must not be
 * stored, sent, or compared with values saved by another build.
 */
public final class R$drawable {
  /**
   * An ID packs three parts: the top byte is the package, the next byte is the resource type, and
   * the low 16 bits are the entry index. For example, 2131230727 is 0x7F080007, which is package
   * 0x7F, type 0x08, entry 7. Every field here lies between 0x7F080007 and 0x7F080176, so all of
   * them share one package and one type and differ only in the entry.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
  
  public static final int abc_action_bar_item_background_material = 2131230728;
  
  public static final int abc_btn_borderless_material = 2131230729;
  
  public static final int abc_btn_check_material = 2131230730;
  
  public static final int abc_btn_check_material_anim = 2131230731;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
  
  public static final int abc_btn_colored_material = 2131230734;
  
  public static final int abc_btn_default_mtrl_shape = 2131230735;
  
  public static final int abc_btn_radio_material = 2131230736;
  
  public static final int abc_btn_radio_material_anim = 2131230737;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
  
  public static final int abc_cab_background_internal_bg = 2131230742;
  
  public static final int abc_cab_background_top_material = 2131230743;
  
  public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
  
  public static final int abc_control_background_material = 2131230745;
  
  public static final int abc_dialog_material_background = 2131230746;
  
  public static final int abc_edit_text_material = 2131230747;
  
  public static final int abc_ic_ab_back_material = 2131230748;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
  
  public static final int abc_ic_clear_material = 2131230750;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
  
  public static final int abc_ic_go_search_api_material = 2131230752;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
  
  public static final int abc_ic_menu_overflow_material = 2131230755;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
  
  public static final int abc_ic_search_api_material = 2131230759;
  
  public static final int abc_ic_voice_search_api_material = 2131230760;
  
  public static final int abc_item_background_holo_dark = 2131230761;
  
  public static final int abc_item_background_holo_light = 2131230762;
  
  public static final int abc_list_divider_material = 2131230763;
  
  public static final int abc_list_divider_mtrl_alpha = 2131230764;
  
  public static final int abc_list_focused_holo = 2131230765;
  
  public static final int abc_list_longpressed_holo = 2131230766;
  
  public static final int abc_list_pressed_holo_dark = 2131230767;
  
  public static final int abc_list_pressed_holo_light = 2131230768;
  
  public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
  
  public static final int abc_list_selector_background_transition_holo_light = 2131230770;
  
  public static final int abc_list_selector_disabled_holo_dark = 2131230771;
  
  public static final int abc_list_selector_disabled_holo_light = 2131230772;
  
  public static final int abc_list_selector_holo_dark = 2131230773;
  
  public static final int abc_list_selector_holo_light = 2131230774;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
  
  public static final int abc_popup_background_mtrl_mult = 2131230776;
  
  public static final int abc_ratingbar_indicator_material = 2131230777;
  
  public static final int abc_ratingbar_material = 2131230778;
  
  public static final int abc_ratingbar_small_material = 2131230779;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
  
  public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
  
  public static final int abc_seekbar_thumb_material = 2131230785;
  
  public static final int abc_seekbar_tick_mark_material = 2131230786;
  
  public static final int abc_seekbar_track_material = 2131230787;
  
  public static final int abc_spinner_mtrl_am_alpha = 2131230788;
  
  public static final int abc_spinner_textfield_background_material = 2131230789;
  
  /**
   * The numbers jump from 2131230789 to 2131230792 here, and they jump again further down. IDs
   * follow the names in sorted order but are assigned over the whole resource set, not per field
   * of this class. Code must therefore name each field directly and never get one ID by adding an
   * offset to another.
   */
  public static final int abc_switch_thumb_material = 2131230792;
  
  public static final int abc_switch_track_mtrl_alpha = 2131230793;
  
  public static final int abc_tab_indicator_material = 2131230794;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
  
  public static final int abc_text_cursor_material = 2131230796;
  
  public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131230801;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
  
  public static final int abc_textfield_search_material = 2131230804;
  
  public static final int abc_vector_test = 2131230805;
  
  public static final int avd_hide_password = 2131230812;
  
  public static final int avd_show_password = 2131230813;
  
  public static final int btn_checkbox_checked_mtrl = 2131230822;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230823;
  
  public static final int btn_checkbox_unchecked_mtrl = 2131230824;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230825;
  
  public static final int btn_radio_off_mtrl = 2131230826;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 2131230827;
  
  public static final int btn_radio_on_mtrl = 2131230828;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 2131230829;
  
  public static final int design_fab_background = 2131230849;
  
  public static final int design_ic_visibility = 2131230850;
  
  public static final int design_ic_visibility_off = 2131230851;
  
  public static final int design_password_eye = 2131230852;
  
  public static final int design_snackbar_background = 2131230853;
  
  public static final int ic_clock_black_24dp = 2131230893;
  
  public static final int ic_keyboard_black_24dp = 2131230894;
  
  public static final int ic_m3_chip_check = 2131230897;
  
  public static final int ic_m3_chip_checked_circle = 2131230898;
  
  public static final int ic_m3_chip_close = 2131230899;
  
  public static final int ic_mtrl_checked_circle = 2131230900;
  
  public static final int ic_mtrl_chip_checked_black = 2131230901;
  
  public static final int ic_mtrl_chip_checked_circle = 2131230902;
  
  public static final int ic_mtrl_chip_close_circle = 2131230903;
  
  public static final int m3_appbar_background = 2131230922;
  
  public static final int m3_popupmenu_background_overlay = 2131230923;
  
  public static final int m3_radiobutton_ripple = 2131230924;
  
  public static final int m3_selection_control_ripple = 2131230925;
  
  public static final int m3_tabs_background = 2131230926;
  
  public static final int m3_tabs_line_indicator = 2131230927;
  
  public static final int m3_tabs_rounded_line_indicator = 2131230928;
  
  public static final int m3_tabs_transparent_background = 2131230929;
  
  public static final int material_cursor_drawable = 2131230931;
  
  public static final int material_ic_calendar_black_24dp = 2131230932;
  
  public static final int material_ic_clear_black_24dp = 2131230933;
  
  public static final int material_ic_edit_black_24dp = 2131230934;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131230935;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131230936;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131230937;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131230938;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 2131230939;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 2131230940;
  
  public static final int mtrl_dialog_background = 2131230976;
  
  public static final int mtrl_dropdown_arrow = 2131230977;
  
  public static final int mtrl_ic_arrow_drop_down = 2131230978;
  
  public static final int mtrl_ic_arrow_drop_up = 2131230979;
  
  public static final int mtrl_ic_cancel = 2131230980;
  
  public static final int mtrl_ic_error = 2131230981;
  
  public static final int mtrl_navigation_bar_item_background = 2131230982;
  
  public static final int mtrl_popupmenu_background = 2131230983;
  
  public static final int mtrl_popupmenu_background_overlay = 2131230984;
  
  public static final int mtrl_tabs_default_indicator = 2131230985;
  
  public static final int navigation_empty_icon = 2131230986;
  
  public static final int notification_action_background = 2131230988;
  
  public static final int notification_bg = 2131230989;
  
  public static final int notification_bg_low = 2131230990;
  
  public static final int notification_bg_low_normal = 2131230991;
  
  public static final int notification_bg_low_pressed = 2131230992;
  
  public static final int notification_bg_normal = 2131230993;
  
  public static final int notification_bg_normal_pressed = 2131230994;
  
  public static final int notification_icon_background = 2131230995;
  
  public static final int notification_template_icon_bg = 2131230996;
  
  public static final int notification_template_icon_low_bg = 2131230997;
  
  public static final int notification_tile_bg = 2131230998;
  
  public static final int notify_panel_notification_icon_bg = 2131230999;
  
  public static final int test_custom_background = 2131231084;
  
  public static final int tooltip_frame_dark = 2131231093;
  
  public static final int tooltip_frame_light = 2131231094;
}
