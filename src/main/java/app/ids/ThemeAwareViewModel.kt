package app.ids

/**
 * A view model whose resources follow the screen's theme: the screens call setTheme on it once it
 * is created.
 */
typealias ThemeAwareViewModel = StatefulViewModel<*, *>
