/*
 * Lets an Activity, View or Fragment reach the injector held by the application by casting the
 * application (for a view, its application context) to the provider type and asking it.
 */
package documents2

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import documents.DocumentsComponent as DocumentsInjector
import documents.DocumentsInjector as DocumentsInjectorProvider

fun Activity.getDocumentsInjector(): DocumentsInjector {
    return (application as DocumentsInjectorProvider).getDocumentsInjector()
}

fun View.getDocumentsInjector(): DocumentsInjector {
    return (context.applicationContext as DocumentsInjectorProvider).getDocumentsInjector()
}

fun Fragment.getDocumentsInjector(): DocumentsInjector {
    // With no activity attached this is null, so the check below throws IllegalStateException.
    val application = activity?.application as DocumentsInjectorProvider?
    checkNotNull(application) {
        "Cannot inject without a proper reference to the application"
    }
    return application.getDocumentsInjector()
}
