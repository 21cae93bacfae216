package com.jaldavex.offer

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.di.factories2.CountryCodeHolder
import app.di.factories2.LanguageCodeHolder
import app.di.factories2.SiteCodeHolder
import app.logging2.LogLevelMapper
import app.logging2.Logger
import app.meldalio.MeldaLioApiClient
import app.meldalio.MeldaLioRegistry
import app.meldalio.MeldaLioUpdater.MeldaLioUpdaterFactory
import app.screenstate.QueryParamsBuilder
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import com.jaldavex.sdk.storage.SharedPrefsStore
import config.AppBuildConstants
import network.connectivity.ConnectivityMonitor
import retrofit2.Retrofit

/** What the offer tests build as the app's modules do: logger, query parameters, feature flips, a screen's lifecycle. */
object OfferTestKit {
    val logger = Logger(object : LogLevelMapper { override fun map(t: Throwable): Int? = null })

    fun queryParams() = QueryParamsBuilder(1, SiteCodeHolder("PT"), LanguageCodeHolder("pt"), CountryCodeHolder("PT"))

    /** The app's feature flips, those whose preference keys are given switched on. */
    fun flags(context: Context, retrofit: Retrofit, vararg on: String): MeldaLioRegistry {
        val prefs = context.getSharedPreferences("jaldavex", Context.MODE_PRIVATE).edit()
        on.forEach { prefs.putBoolean(it, true) }
        prefs.commit()
        return MeldaLioRegistry(
            SharedPrefsStore(context),
            MeldaLioUpdaterFactory(logger, MeldaLioApiClient(retrofit, AppBuildConstants("app", "1", 1))),
            AppLifecycleObserver(),
            ConnectivityMonitor(context),
        )
    }

    /** Takes a view model to ON_CREATE, as its fragment's lifecycle does. */
    fun <T : LifecycleObserver> created(viewModel: T): T {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        owner.registry.addObserver(viewModel)
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        return viewModel
    }
}
