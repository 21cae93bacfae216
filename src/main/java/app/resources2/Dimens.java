/*
 * Holds a fixed table of named int identifiers as public static final fields, in strictly
 * ascending numeric order from 2131165227 to 2131167561, with no value repeated. Nothing here
 * computes or changes state: callers only read the fields. All fields but one are compile-time
 * constants, so each class compiled against them embeds the literal value. The one field set in
 * the static block is instead read from this class at run time. The values are not contiguous, so
 * an id cannot be derived from a neighbouring field by adding an offset; look each one up by name.
 */
package app.resources2;

/**
 * Final with only a private constructor, so it cannot be subclassed or instantiated from other
 * classes, and every field is static. Because the value-to-name pairing is one-to-one, a reverse
 * lookup from an int back to a field name is unambiguous.
 */
public final class Dimens {
  /**
   * Kept empty and private so that javac does not add the public no-argument constructor a public
   * class would otherwise get.
   */
  private Dimens() {
  }

  /**
   * First of the abc_ entries, which run from 2131165227 here to 2131165307 at
   * abc_text_size_title_material_toolbar. They rise by one per line except where the sequence
   * skips. Being a constant expression, this value is copied into every class that reads it when
   * that class is compiled. Changing the number here therefore has no effect on callers that are
   * already compiled until they are rebuilt, and the same holds for every literal-initialized
   * field below.
   */
  public static final int abc_action_bar_content_inset_material = 2131165227;
  public static final int abc_action_bar_content_inset_with_nav = 2131165228;
  public static final int abc_action_bar_default_height_material = 2131165229;
  public static final int abc_action_bar_default_padding_end_material = 2131165230;
  public static final int abc_action_bar_default_padding_start_material = 2131165231;
  public static final int abc_action_bar_elevation_material = 2131165232;
  public static final int abc_action_bar_icon_vertical_padding_material = 2131165233;
  public static final int abc_action_bar_overflow_padding_end_material = 2131165234;
  public static final int abc_action_bar_overflow_padding_start_material = 2131165235;
  public static final int abc_action_bar_stacked_max_height = 2131165236;
  public static final int abc_action_bar_stacked_tab_max_width = 2131165237;
  public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165238;
  public static final int abc_action_bar_subtitle_top_margin_material = 2131165239;
  public static final int abc_action_button_min_height_material = 2131165240;
  public static final int abc_action_button_min_width_material = 2131165241;
  public static final int abc_action_button_min_width_overflow_material = 2131165242;
  public static final int abc_alert_dialog_button_bar_height = 2131165243;
  public static final int abc_alert_dialog_button_dimen = 2131165244;
  public static final int abc_button_inset_horizontal_material = 2131165245;
  public static final int abc_button_inset_vertical_material = 2131165246;
  public static final int abc_button_padding_horizontal_material = 2131165247;
  public static final int abc_button_padding_vertical_material = 2131165248;
  public static final int abc_cascading_menus_min_smallest_width = 2131165249;
  public static final int abc_config_prefDialogWidth = 2131165250;
  public static final int abc_control_corner_material = 2131165251;
  public static final int abc_control_inset_material = 2131165252;
  public static final int abc_control_padding_material = 2131165253;
  public static final int abc_dialog_corner_radius_material = 2131165254;
  public static final int abc_dialog_fixed_height_major = 2131165255;
  public static final int abc_dialog_fixed_height_minor = 2131165256;
  public static final int abc_dialog_fixed_width_major = 2131165257;
  public static final int abc_dialog_fixed_width_minor = 2131165258;
  public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165259;
  public static final int abc_dialog_list_padding_top_no_title = 2131165260;
  public static final int abc_dialog_min_width_major = 2131165261;
  public static final int abc_dialog_min_width_minor = 2131165262;
  public static final int abc_dialog_padding_material = 2131165263;
  public static final int abc_dialog_padding_top_material = 2131165264;
  public static final int abc_dialog_title_divider_material = 2131165265;
  /**
   * This pair, 2131165266 and 2131165267, differs from the disabled_alpha_material pair further
   * down only by prefix, yet the numbers are unrelated, so the exact field name must be used.
   */
  public static final int abc_disabled_alpha_material_dark = 2131165266;
  public static final int abc_disabled_alpha_material_light = 2131165267;
  public static final int abc_dropdownitem_icon_width = 2131165268;
  public static final int abc_dropdownitem_text_padding_left = 2131165269;
  public static final int abc_dropdownitem_text_padding_right = 2131165270;
  public static final int abc_edit_text_inset_bottom_material = 2131165271;
  public static final int abc_edit_text_inset_horizontal_material = 2131165272;
  public static final int abc_edit_text_inset_top_material = 2131165273;
  public static final int abc_floating_window_z = 2131165274;
  /**
   * The value jumps from 2131165274 on the previous line to 2131165278 here, so arithmetic across
   * neighbouring fields does not give a valid identifier.
   */
  public static final int abc_list_item_padding_horizontal_material = 2131165278;
  public static final int abc_panel_menu_list_width = 2131165279;
  public static final int abc_progress_bar_height_material = 2131165280;
  public static final int abc_search_view_preferred_height = 2131165281;
  public static final int abc_search_view_preferred_width = 2131165282;
  public static final int abc_seekbar_track_background_height_material = 2131165283;
  public static final int abc_seekbar_track_progress_height_material = 2131165284;
  public static final int abc_select_dialog_padding_start_material = 2131165285;
  /**
   * Another skip, from 2131165285 on the previous line to 2131165289; from here the abc_ values
   * are consecutive again up to 2131165307.
   */
  public static final int abc_switch_padding = 2131165289;
  public static final int abc_text_size_body_1_material = 2131165290;
  public static final int abc_text_size_body_2_material = 2131165291;
  public static final int abc_text_size_button_material = 2131165292;
  public static final int abc_text_size_caption_material = 2131165293;
  public static final int abc_text_size_display_1_material = 2131165294;
  public static final int abc_text_size_display_2_material = 2131165295;
  public static final int abc_text_size_display_3_material = 2131165296;
  public static final int abc_text_size_display_4_material = 2131165297;
  public static final int abc_text_size_headline_material = 2131165298;
  public static final int abc_text_size_large_material = 2131165299;
  public static final int abc_text_size_medium_material = 2131165300;
  public static final int abc_text_size_menu_header_material = 2131165301;
  public static final int abc_text_size_menu_material = 2131165302;
  public static final int abc_text_size_small_material = 2131165303;
  public static final int abc_text_size_subhead_material = 2131165304;
  public static final int abc_text_size_subtitle_material_toolbar = 2131165305;
  public static final int abc_text_size_title_material = 2131165306;
  public static final int abc_text_size_title_material_toolbar = 2131165307;
  /**
   * The cardview_ entries start at 2131165566, a gap of 259 after the last abc_ value 2131165307,
   * and run consecutively to 2131165568.
   */
  public static final int cardview_compat_inset_shadow = 2131165566;
  public static final int cardview_default_elevation = 2131165567;
  public static final int cardview_default_radius = 2131165568;
  /**
   * The compat_ entries are seven consecutive values, 2131165636 through 2131165642, with no
   * skips.
   */
  public static final int compat_button_inset_horizontal_material = 2131165636;
  public static final int compat_button_inset_vertical_material = 2131165637;
  public static final int compat_button_padding_horizontal_material = 2131165638;
  public static final int compat_button_padding_vertical_material = 2131165639;
  public static final int compat_control_corner_material = 2131165640;
  public static final int compat_notification_large_icon_max_height = 2131165641;
  public static final int compat_notification_large_icon_max_width = 2131165642;
  /**
   * The design_ entries span 2131165734 to 2131165780. They skip from 2131165742 to 2131165744,
   * from 2131165746 to 2131165748, and from 2131165765 to 2131165767.
   */
  public static final int design_appbar_elevation = 2131165734;
  public static final int design_bottom_navigation_active_item_max_width = 2131165735;
  public static final int design_bottom_navigation_active_item_min_width = 2131165736;
  public static final int design_bottom_navigation_active_text_size = 2131165737;
  public static final int design_bottom_navigation_elevation = 2131165738;
  public static final int design_bottom_navigation_height = 2131165739;
  public static final int design_bottom_navigation_icon_size = 2131165740;
  public static final int design_bottom_navigation_item_max_width = 2131165741;
  public static final int design_bottom_navigation_item_min_width = 2131165742;
  /**
   * Follows 2131165742 on the previous line, one of the skips in the design_ run.
   */
  public static final int design_bottom_navigation_margin = 2131165744;
  public static final int design_bottom_navigation_shadow_height = 2131165745;
  public static final int design_bottom_navigation_text_size = 2131165746;
  public static final int design_bottom_sheet_modal_elevation = 2131165748;
  public static final int design_bottom_sheet_peek_height_min = 2131165749;
  public static final int design_fab_border_width = 2131165750;
  public static final int design_fab_elevation = 2131165751;
  public static final int design_fab_image_size = 2131165752;
  public static final int design_fab_size_mini = 2131165753;
  public static final int design_fab_size_normal = 2131165754;
  public static final int design_fab_translation_z_hovered_focused = 2131165755;
  public static final int design_fab_translation_z_pressed = 2131165756;
  public static final int design_navigation_elevation = 2131165757;
  public static final int design_navigation_icon_padding = 2131165758;
  public static final int design_navigation_icon_size = 2131165759;
  public static final int design_navigation_item_horizontal_padding = 2131165760;
  public static final int design_navigation_item_icon_padding = 2131165761;
  public static final int design_navigation_max_width = 2131165762;
  public static final int design_navigation_padding_bottom = 2131165763;
  public static final int design_navigation_separator_vertical_padding = 2131165764;
  public static final int design_snackbar_action_inline_max_width = 2131165765;
  /**
   * Follows 2131165765, so the snackbar values are not all consecutive either.
   */
  public static final int design_snackbar_background_corner_radius = 2131165767;
  public static final int design_snackbar_elevation = 2131165768;
  public static final int design_snackbar_extra_spacing_horizontal = 2131165769;
  public static final int design_snackbar_max_width = 2131165770;
  public static final int design_snackbar_min_width = 2131165771;
  public static final int design_snackbar_padding_horizontal = 2131165772;
  public static final int design_snackbar_padding_vertical = 2131165773;
  public static final int design_snackbar_padding_vertical_2lines = 2131165774;
  public static final int design_snackbar_text_size = 2131165775;
  public static final int design_tab_max_width = 2131165776;
  public static final int design_tab_scrollable_min_width = 2131165777;
  public static final int design_tab_text_size = 2131165778;
  public static final int design_tab_text_size_2line = 2131165779;
  public static final int design_textinput_caption_translate_y = 2131165780;
  /**
   * Pair at 2131165812 and 2131165813, after a gap of 32 from the last design_ value 2131165780.
   */
  public static final int disabled_alpha_material_dark = 2131165812;
  public static final int disabled_alpha_material_light = 2131165813;
  /**
   * Three consecutive values, 2131165892 to 2131165894.
   */
  public static final int fastscroll_default_thickness = 2131165892;
  public static final int fastscroll_margin = 2131165893;
  public static final int fastscroll_minimum_range = 2131165894;
  /**
   * The highlight_ and hint_ entries together form one unbroken run, 2131165948 through
   * 2131165954, across both prefixes.
   */
  public static final int highlight_alpha_material_colored = 2131165948;
  public static final int highlight_alpha_material_dark = 2131165949;
  public static final int highlight_alpha_material_light = 2131165950;
  public static final int hint_alpha_material_dark = 2131165951;
  public static final int hint_alpha_material_light = 2131165952;
  public static final int hint_pressed_alpha_material_dark = 2131165953;
  public static final int hint_pressed_alpha_material_light = 2131165954;
  /**
   * Three consecutive values, 2131166060 to 2131166062.
   */
  public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166060;
  public static final int item_touch_helper_swipe_escape_max_velocity = 2131166061;
  public static final int item_touch_helper_swipe_escape_velocity = 2131166062;
  /**
   * The mtrl_ entries span 2131166474 to 2131166649. Declaration order follows the numbers: this
   * field at 2131166474 comes before the fab_cradle fields starting at 2131166476, with 2131166475
   * unused here.
   */
  public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131166474;
  public static final int mtrl_bottomappbar_fab_cradle_margin = 2131166476;
  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131166477;
  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131166478;
  public static final int mtrl_bottomappbar_height = 2131166479;
  public static final int mtrl_btn_corner_radius = 2131166480;
  public static final int mtrl_btn_dialog_btn_min_width = 2131166481;
  public static final int mtrl_btn_disabled_elevation = 2131166482;
  public static final int mtrl_btn_disabled_z = 2131166483;
  public static final int mtrl_btn_elevation = 2131166484;
  public static final int mtrl_btn_focused_z = 2131166485;
  public static final int mtrl_btn_hovered_z = 2131166486;
  public static final int mtrl_btn_icon_btn_padding_left = 2131166487;
  public static final int mtrl_btn_icon_padding = 2131166488;
  public static final int mtrl_btn_inset = 2131166489;
  public static final int mtrl_btn_letter_spacing = 2131166490;
  /**
   * Follows 2131166490 on the previous line; 2131166491 is skipped.
   */
  public static final int mtrl_btn_padding_bottom = 2131166492;
  public static final int mtrl_btn_padding_left = 2131166493;
  public static final int mtrl_btn_padding_right = 2131166494;
  public static final int mtrl_btn_padding_top = 2131166495;
  public static final int mtrl_btn_pressed_z = 2131166496;
  /**
   * Follows 2131166496, skipping 2131166497.
   */
  public static final int mtrl_btn_stroke_size = 2131166498;
  public static final int mtrl_btn_text_btn_icon_padding = 2131166499;
  public static final int mtrl_btn_text_btn_padding_left = 2131166500;
  public static final int mtrl_btn_text_btn_padding_right = 2131166501;
  public static final int mtrl_btn_text_size = 2131166502;
  public static final int mtrl_btn_z = 2131166503;
  /**
   * Jumps by 47, from 2131166503 on the previous line to 2131166550.
   */
  public static final int mtrl_card_elevation = 2131166550;
  public static final int mtrl_card_spacing = 2131166551;
  public static final int mtrl_chip_pressed_translation_z = 2131166552;
  public static final int mtrl_chip_text_size = 2131166553;
  /**
   * After 2131166553 the sequence resumes at 2131166575, and the next field skips 2131166576.
   */
  public static final int mtrl_fab_elevation = 2131166575;
  public static final int mtrl_fab_translation_z_hovered_focused = 2131166577;
  public static final int mtrl_fab_translation_z_pressed = 2131166578;
  public static final int mtrl_navigation_elevation = 2131166591;
  public static final int mtrl_navigation_item_horizontal_padding = 2131166592;
  public static final int mtrl_navigation_item_icon_padding = 2131166593;
  /**
   * The navigation entries above end at 2131166593; this one starts a sparse run at 2131166634,
   * 2131166636, 2131166640 and onward.
   */
  public static final int mtrl_snackbar_background_corner_radius = 2131166634;
  public static final int mtrl_snackbar_margin = 2131166636;
  public static final int mtrl_textinput_box_corner_radius_medium = 2131166640;
  public static final int mtrl_textinput_box_corner_radius_small = 2131166641;
  public static final int mtrl_textinput_box_label_cutout_padding = 2131166642;
  public static final int mtrl_textinput_box_stroke_width_default = 2131166643;
  public static final int mtrl_textinput_box_stroke_width_focused = 2131166644;
  /**
   * Follows 2131166644 with a gap of three; the next field in turn skips 2131166648.
   */
  public static final int mtrl_textinput_outline_box_expanded_padding = 2131166647;
  public static final int mtrl_toolbar_default_height = 2131166649;
  /**
   * The notification_ entries are fifteen consecutive values, 2131166884 through 2131166898.
   */
  public static final int notification_action_icon_size = 2131166884;
  public static final int notification_action_text_size = 2131166885;
  public static final int notification_big_circle_margin = 2131166886;
  public static final int notification_content_margin_start = 2131166887;
  public static final int notification_large_icon_height = 2131166888;
  public static final int notification_large_icon_width = 2131166889;
  public static final int notification_main_column_padding_top = 2131166890;
  public static final int notification_media_narrow_margin = 2131166891;
  public static final int notification_right_icon_size = 2131166892;
  public static final int notification_right_side_padding_top = 2131166893;
  public static final int notification_small_icon_background_padding = 2131166894;
  public static final int notification_small_icon_size_as_large = 2131166895;
  public static final int notification_subtext_size = 2131166896;
  public static final int notification_top_pad = 2131166897;
  public static final int notification_top_pad_large_text = 2131166898;
  /**
   * This run covers 2131167220 through 2131167238 with every value present. The field without an
   * initializer below contributes 2131167229 through the static block rather than a literal.
   */
  public static final int salesforce_agent_initial_avatar_diameter = 2131167220;
  public static final int salesforce_elevation = 2131167221;
  public static final int salesforce_fab_default_icon_size = 2131167222;
  public static final int salesforce_fab_default_size = 2131167223;
  public static final int salesforce_fab_elevation = 2131167224;
  public static final int salesforce_favicon_corner_radius = 2131167225;
  public static final int salesforce_form_counter_text_size = 2131167226;
  public static final int salesforce_form_error_text_size = 2131167227;
  public static final int salesforce_form_label_text_size = 2131167228;
  /**
   * A blank final that the static block must assign exactly once; javac rejects the class if that
   * assignment is removed or repeated. It is not a constant variable, so it cannot serve as a case
   * label in a switch. Reading it from another class triggers this class's initialization, which
   * reading a literal-initialized field does not.
   */
  public static final int salesforce_input_minimum_height;
  public static final int salesforce_message_bubble_corner_radius = 2131167230;
  public static final int salesforce_message_feed_horizontal_margin = 2131167231;
  public static final int salesforce_message_linkpreview_ogimage_height = 2131167232;
  public static final int salesforce_message_maximum_photo_height = 2131167233;
  public static final int salesforce_message_minimum_photo_height = 2131167234;
  public static final int salesforce_message_minimum_photo_width = 2131167235;
  public static final int salesforce_minimized_view_corner_radius = 2131167236;
  public static final int salesforce_pick_list_item_height = 2131167237;
  public static final int salesforce_toolbar_elevation = 2131167238;
  /**
   * The tooltip_ entries are eight consecutive values, 2131167554 through 2131167561, and hold the
   * highest numbers in the table.
   */
  public static final int tooltip_corner_radius = 2131167554;
  public static final int tooltip_horizontal_padding = 2131167555;
  public static final int tooltip_margin = 2131167556;
  public static final int tooltip_precise_anchor_extra_offset = 2131167557;
  public static final int tooltip_precise_anchor_threshold = 2131167558;
  public static final int tooltip_vertical_padding = 2131167559;
  public static final int tooltip_y_offset_non_touch = 2131167560;
  /**
   * Last and largest value, 2131167561; any new entry appended after it keeps the ascending order
   * only if it uses a larger number.
   */
  public static final int tooltip_y_offset_touch = 2131167561;

  // Assigned at class init, so it is not inlined as a compile-time constant.
  static {
    // Sets 2131167229, which fills the slot between its neighbours 2131167228 and 2131167230 and
    // keeps the whole table strictly ascending. The block runs once, during class initialization,
    // and its write is visible to every thread that reads the field afterwards.
    salesforce_input_minimum_height = 2131167229;
  }
}
