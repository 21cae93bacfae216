package betting.live

/**
 * Colours of the bet cards: labels, values and separators, each with its live variant.
 */
object AllBetsEffect {
    val LABEL_COLOR = R.color.bet_label
    val LIVE_LABEL_COLOR = R.color.bet_label_live
    val VALUE_COLOR = R.color.bet_value
    val LIVE_VALUE_COLOR = R.color.bet_value_live
    val SEPARATOR_COLOR = R.color.bet_separator
    val LIVE_SEPARATOR_COLOR = R.color.bet_separator_live
}
