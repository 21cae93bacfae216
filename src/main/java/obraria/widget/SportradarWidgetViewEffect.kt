package obraria.widget

/**
 * What the widget asks its web view to do: load a page, or run a script in the loaded one.
 */
sealed class SportradarWidgetViewEffect {
    data class LoadUrl(val url: String) : SportradarWidgetViewEffect()
    data class EvaluateJavascript(val javascript: String) : SportradarWidgetViewEffect()
}
