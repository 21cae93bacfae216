package app.footer

import android.view.View

val View.footerInjector: FooterInjector
    get() {
        val applicationContext = context.applicationContext

        // Throws ClassCastException if the application object does not implement
        // FooterInjectorProvider.
        return (applicationContext as FooterInjectorProvider).footerInjector()
    }
