package obraria.widget

/**
 * What the widget asks its web view to do: load a page, or run a script in the loaded one.
 */
sealed class ObraRiaWidgetViewEffect {
    data class LoadUrl(val url: String) : ObraRiaWidgetViewEffect()
    data class EvaluateJavascript(val javascript: String) : ObraRiaWidgetViewEffect()
}
