package app.markets.mapper;

/**
 * Unlike the betting enums, these constants carry no numeric or string value.
 */
public enum SelectionType {
  /**
   * The market is represented by a slider.
   */
  SLIDER_SELECTION,

  SINGLE_SELECTION,

  /**
   * The market is represented by two selections.
   */
  TWO_SELECTIONS,

  /**
   * The market is represented by three selections.
   */
  THREE_SELECTIONS,

  /**
   * The market is represented by selections for goal scorer.
   */
  GOAL_SCORER
}
