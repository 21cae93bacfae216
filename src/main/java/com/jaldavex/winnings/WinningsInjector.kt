package com.jaldavex.winnings

import android.app.Activity

/** Injects the winnings screen; the app component implements it. */
interface WinningsInjector {
    fun inject(winningsActivity: WinningsActivity)
}

/** What the application implements to hand the winnings screen its injector. */
interface WinningsInjectorProvider {
    fun getWinningsInjector(): WinningsInjector
}

fun winningsComponent(activity: Activity): WinningsInjector =
    (activity.application as WinningsInjectorProvider).getWinningsInjector()
