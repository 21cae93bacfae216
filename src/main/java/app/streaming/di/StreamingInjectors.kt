/*
 * Extension functions that reach the streaming component through the application context from an
 * Activity, a Service or a View.
 */
package app.streaming.di

import android.app.Activity
import android.app.Service
import android.view.View

/**
 * Each cast throws ClassCastException unless the Application implements StreamingComponentProvider.
 */
fun Activity.streamingInjector() =
    (applicationContext as StreamingComponentProvider).streamingComponent()

fun Service.streamingInjector() =
    (applicationContext as StreamingComponentProvider).streamingComponent()

/**
 * A View has no applicationContext of its own, so this goes through its context.
 */
fun View.streamingInjector() =
    (context.applicationContext as StreamingComponentProvider).streamingComponent()
