package reg.jaldavex.sport.di;

import android.content.Context;

import com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor;
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;

import okhttp3.EventListener;
import okhttp3.Interceptor;
import plugin.NetworkPlugin;

/**
 * The debug network module the factories of this package read: Flipper's network plugin and its
 * OkHttp interceptor, the logging interceptor, the context interceptor and the call events.
 */
public final class NetworkModule {

  public static final NetworkModule INSTANCE = new NetworkModule();

  private NetworkModule() {
  }

  public static NetworkPlugin provideFlipperPlugin() {
    return new FlipperNetworkPlugin();
  }

  public Interceptor provideFlipperInterceptor(NetworkPlugin plugin) {
    return new FlipperOkhttpInterceptor((FlipperNetworkPlugin) plugin);
  }

  public Interceptor provideLoggingInterceptor() {
    return network.di.NetworkModule.INSTANCE.createLoggingInterceptor();
  }

  public Interceptor provideHttpClient(Context context) {
    return new interceptor.ContextInterceptor(context, null, null, null);
  }

  /** No call events are listened to. */
  public EventListener.Factory provideEventListenerFactory() {
    return call -> EventListener.NONE;
  }

  /** Flipper's network plugin under the component's plugin type. */
  static final class FlipperNetworkPlugin extends NetworkFlipperPlugin implements NetworkPlugin {
  }
}
