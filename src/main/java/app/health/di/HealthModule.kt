/*
 * Dagger module for the health backend. It builds a Retrofit instance for the "baseUrlHealth"
 * address and binds ServerStateLifecycleObserver as the app's activity lifecycle callbacks. It
 * also exposes the injected ServerErrorInterceptor in two ways: as an OkHttp Interceptor, and
 * through its errorEvents as an Observable<Unit>.
 */
package app.health.di

import android.app.Application
import app.health.interceptor.ServerErrorInterceptor
import app.serverstate.lifecycle.ServerStateLifecycleObserver
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Named
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import app.converter.moshi.MoshiConverterFactory

@Module
object HealthModule {

    /** The Java factories reach the module through this field. */
    @JvmField
    val instance: HealthModule = this

    /**
     * Because of createWithScheduler(Schedulers.io()), every RxJava call made through this
     * Retrofit subscribes on the io scheduler, so callers don't need their own subscribeOn.
     */
    @JvmStatic
    @Provides
    fun provideHealthRetrofit(
        client: OkHttpClient,
        @Named("baseUrlHealth") baseUrlHealth: String,
        moshi: Moshi
    ): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrlHealth)
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .build()

    @Provides
    fun provideActivityLifecycleCallbacks(callbacks: ServerStateLifecycleObserver): Application.ActivityLifecycleCallbacks {
        return callbacks
    }

    /**
     * Subscribers see whatever the interceptor emits on errorEvents, and each item carries no data
     * (Unit).
     */
    @Provides
    fun provideServerStateObservable(serverStateInterceptor: ServerErrorInterceptor): Observable<Unit> {
        return serverStateInterceptor.errorEvents
    }

    @Provides
    fun provideServerStateInterceptor(serverStateInterceptor: ServerErrorInterceptor): Interceptor {
        return serverStateInterceptor
    }

}
