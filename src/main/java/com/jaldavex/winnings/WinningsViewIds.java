/*
 * Copies thirty-nine view resource ids into constants, each named exactly as the R.id entry it
 * reads, so a view id renamed in a layout must be renamed here too. The constants are grouped by
 * name prefix, which follows the row layout each view belongs to, and the class has no behaviour
 * beyond holding them.
 */
package com.jaldavex.winnings;

import reg.jaldavex.sport.R;

/**
 * The view ids of the winnings bindings' layouts.
 */
public final class WinningsViewIds {
  private WinningsViewIds() {
  }

  /**
   * The amount_row ids: two barriers, a divider, an icon, a label and two pairs of top and value
   * texts.
   */
  public static final int amount_row_amount_view = R.id.amount_row_amount_view;
  public static final int amount_row_divider = R.id.amount_row_divider;
  public static final int amount_row_icon_image = R.id.amount_row_icon_image;
  public static final int amount_row_label_text = R.id.amount_row_label_text;
  public static final int amount_row_labels_barrier = R.id.amount_row_labels_barrier;
  public static final int amount_row_status_barrier = R.id.amount_row_status_barrier;
  public static final int amount_row_top1_text = R.id.amount_row_top1_text;
  public static final int amount_row_top2_text = R.id.amount_row_top2_text;
  public static final int amount_row_value1_text = R.id.amount_row_value1_text;
  public static final int amount_row_value2_text = R.id.amount_row_value2_text;
  /**
   * The lottie ids: two animation views with two titles and a detail text.
   */
  public static final int lottie_animation1 = R.id.lottie_animation1;
  public static final int lottie_animation2 = R.id.lottie_animation2;
  public static final int lottie_detail_text = R.id.lottie_detail_text;
  public static final int lottie_title1_text = R.id.lottie_title1_text;
  public static final int lottie_title2_text = R.id.lottie_title2_text;
  /**
   * Two ids without a row prefix, for a placeholder and the recycler view.
   */
  public static final int placeholder = R.id.placeholder;
  public static final int recycler_view = R.id.recycler_view;
  /**
   * The row ids, including row_group_start and row_group_end, which come as a pair.
   */
  public static final int row_amount_text = R.id.row_amount_text;
  public static final int row_date_text = R.id.row_date_text;
  public static final int row_divider = R.id.row_divider;
  public static final int row_group_end = R.id.row_group_end;
  public static final int row_group_start = R.id.row_group_start;
  public static final int row_icon_image = R.id.row_icon_image;
  public static final int row_subtitle2_text = R.id.row_subtitle2_text;
  public static final int row_subtitle_text = R.id.row_subtitle_text;
  public static final int row_title1_text = R.id.row_title1_text;
  public static final int row_title2_text = R.id.row_title2_text;
  /**
   * The small ids: an amount view, icon, label, left and right barriers and three value texts.
   */
  public static final int small_amount_view = R.id.small_amount_view;
  public static final int small_icon_image = R.id.small_icon_image;
  public static final int small_label_text = R.id.small_label_text;
  public static final int small_left_barrier = R.id.small_left_barrier;
  public static final int small_right_barrier = R.id.small_right_barrier;
  public static final int small_value1_text = R.id.small_value1_text;
  public static final int small_value2_text = R.id.small_value2_text;
  public static final int small_value3_text = R.id.small_value3_text;
  /**
   * The status ids: amount, icon, selection view and winnings text.
   */
  public static final int status_amount_view = R.id.status_amount_view;
  public static final int status_icon_image = R.id.status_icon_image;
  public static final int status_selection_view = R.id.status_selection_view;
  public static final int status_winnings_text = R.id.status_winnings_text;
}
