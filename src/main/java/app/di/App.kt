package app.di

import reg.jaldavex.sport.di.AppComponent

/** The application, which holds the app's component. */
interface App {
    fun appComponent(): AppComponent
}
