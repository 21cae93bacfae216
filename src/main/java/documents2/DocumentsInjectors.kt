package documents2

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment

fun Activity.getDocumentsInjector(): DocumentsInjector {
    // Throws ClassCastException if the application does not implement DocumentsInjectorProvider.
    return (application as DocumentsInjectorProvider).injector()
}

fun View.getDocumentsInjector(): DocumentsInjector {
    return (context.applicationContext as DocumentsInjectorProvider).injector()
}

fun Fragment.getDocumentsInjector(): DocumentsInjector {
    // When the fragment is detached, activity is null and checkNotNull throws
    // IllegalStateException.
    val application = activity?.application as DocumentsInjectorProvider?
    checkNotNull(application) {
        "Cannot inject without a proper reference to the application"
    }
    return application.injector()
}
