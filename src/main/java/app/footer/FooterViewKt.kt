package app.footer

import android.view.View

val View.footerInjector: FooterComponent
    get() {
        val applicationContext = context.applicationContext

        // Throws ClassCastException if the application object does not implement
        // FooterInjector.
        return (applicationContext as FooterInjector).getFooterInjector()
    }
