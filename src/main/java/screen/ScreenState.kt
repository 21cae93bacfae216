package screen

/**
 * The screen last reported to analytics, with its parameters: a repeat of it is not reported again.
 */
data class ScreenState(val screenName: String, val params: Map<String, String?>?)
