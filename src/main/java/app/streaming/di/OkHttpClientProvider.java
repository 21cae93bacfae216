/*
 * Static helper, not a Factory, that builds an OkHttpClient through
 * StreamingModule.createHttpClient from a set of interceptors and a Context, then passes the
 * result through Preconditions.checkNotNullProvided.
 */
package app.streaming.di;

import android.content.Context;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpClientProvider {


  public static OkHttpClient provideOkHttpClient(
      Set<Interceptor> interceptors,
      Context context
  ) {
    return Preconditions.checkNotNullProvided(StreamingModule.createHttpClient(interceptors,
        context));
  }
}
