package com.jaldavex.offer

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import android.content.ComponentName
import android.content.Intent
import com.jaldavex.streaming.service.PipStreamingMediaPlayerService
import com.jaldavex.streaming.service.StreamingMediaPlayerService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import reg.jaldavex.sport.start.StartedApp
import app.di.factories2.CountryCodeHolder
import app.di.factories2.LanguageCodeHolder
import app.di.factories2.SiteCodeHolder
import app.logging2.LogLevelMapper
import app.logging2.Logger
import app.meldalio.FeatureFlipApiClient
import app.meldalio.FeatureFlipRegistry
import app.meldalio.FeatureFlipUpdater.FeatureFlipUpdaterFactory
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
    fun flags(context: Context, retrofit: Retrofit, vararg on: String): FeatureFlipRegistry {
        val prefs = context.getSharedPreferences("jaldavex", Context.MODE_PRIVATE).edit()
        on.forEach { prefs.putBoolean(it, true) }
        prefs.commit()
        return FeatureFlipRegistry(
            SharedPrefsStore(context),
            FeatureFlipUpdaterFactory(logger, FeatureFlipApiClient(retrofit, AppBuildConstants("app", "1", 1))),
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

    /** The view model that a shown screen made for itself (its own store, else its activity's). */
    inline fun <reified T : ViewModel> viewModelOf(fragment: Fragment): T {
        val none = object : ViewModelProvider.Factory {
            override fun <V : ViewModel> create(modelClass: Class<V>): V = throw NoSuchElementException(modelClass.name)
        }
        return runCatching { ViewModelProvider(fragment, none)[T::class.java] }
            .getOrElse { ViewModelProvider(fragment.requireActivity(), none)[T::class.java] }
    }

    /** The screen that [activity] shows once its fragment transactions ran, as a [T]. */
    inline fun <reified T : Fragment> shown(activity: androidx.fragment.app.FragmentActivity): T {
        StartedApp.idleUntil { fragments.FragmentHelper.getVisibleFragment(activity) is T }
        return fragments.FragmentHelper.getVisibleFragment(activity) as T
    }

    /** The fragments shown in [fragment] and below it. */
    fun fragmentsUnder(fragment: Fragment): List<Fragment> =
        fragment.childFragmentManager.fragments.flatMap { listOf(it) + fragmentsUnder(it) }

    /** The streaming services answer a bind as Android does (Robolectric binds none of its own). */
    fun bindStreamingServices() {
        val app = StartedApp.app
        for (service in listOf(StreamingMediaPlayerService::class.java, PipStreamingMediaPlayerService::class.java)) {
            val intent = Intent(app, service)
            val binder = Robolectric.buildService(service, intent).create().get().onBind(intent)
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, service), binder)
        }
    }
}
