package app.streaming.di

import android.app.Activity
import android.app.Service
import android.view.View

/**
 * Each cast throws ClassCastException unless the Application implements StreamingInjectorProvider.
 */
fun Activity.streamingInjector() =
    (applicationContext as StreamingInjectorProvider).streamingComponent

fun Service.streamingInjector() =
    (applicationContext as StreamingInjectorProvider).streamingComponent

fun View.streamingInjector() =
    (context.applicationContext as StreamingInjectorProvider).streamingComponent
