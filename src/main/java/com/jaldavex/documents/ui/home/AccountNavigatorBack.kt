package com.jaldavex.documents.ui.home

import android.app.Activity
import app.ui.AccountNavigator

/**
 * Leaving the documents home closes it.
 */
internal fun AccountNavigator.goBack(activity: Activity) = activity.finish()
