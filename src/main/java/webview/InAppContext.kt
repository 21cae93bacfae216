/*
 * Open class whose constructor takes a Context and stores nothing.
 */
package webview

import android.content.Context

open class InAppContext(context: Context)
