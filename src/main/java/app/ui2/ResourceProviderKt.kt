package app.ui2

import android.view.View

/**
 * Create a Resource Provider
 */
fun View.create(): ResourceProvider2 = ResourceProvider2(context.applicationContext)
