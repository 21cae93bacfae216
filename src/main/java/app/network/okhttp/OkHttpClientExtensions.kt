/*
 * Chainable OkHttpClient.Builder helpers that append sets of interceptors or optionally set an
 * event listener factory, each returning the same builder.
 */
package app.network.okhttp

import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient

fun OkHttpClient.Builder.addInterceptors(interceptors: Set<Interceptor>): OkHttpClient.Builder {
    // Added in the set's iteration order, after any interceptors already registered.
    interceptors.forEach { this.interceptors().add(it) }
    return this
}

fun OkHttpClient.Builder.addNetworkInterceptors(interceptors: Set<Interceptor>): OkHttpClient.Builder {
    interceptors.forEach { networkInterceptors().add(it) }
    return this
}

fun OkHttpClient.Builder.setEventListenerFactory(factory: EventListener.Factory?): OkHttpClient.Builder {
    // A null factory leaves the builder's current factory unchanged.
    factory?.let { eventListenerFactory(it) }
    return this
}
