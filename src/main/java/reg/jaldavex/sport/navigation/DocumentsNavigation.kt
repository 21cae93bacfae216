package reg.jaldavex.sport.navigation

import com.jaldavex.androidsportmodule.navigation.AppNavigator

/**
 * The documents screens' navigation over the app's navigator, as the component builds it
 * (createDocumentsNavigation); nothing in the tree takes it or calls a member of it.
 */
class DocumentsNavigation(private val navigator: AppNavigator)
