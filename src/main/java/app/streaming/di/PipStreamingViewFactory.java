/*
 * Supplies the Pip variant of StreamingController. get() resolves a Context, a
 * StreamingEventFetcher and a StreamingServiceIntentFactory, and providePipStreamingView passes
 * them to StreamingModule.createStreamingServiceUnbound. The result is run through
 * Preconditions.checkNotNullProvided. It has the same inputs and output type as
 * StreamingViewFactory and differs only in that module method, so which controller a caller
 * receives depends on which factory the graph uses.
 */
package app.streaming.di;

import android.content.Context;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

import app.streaming.fetch.StreamingEventFetcher;

import com.jaldavex.streaming.ui.StreamingController;
import com.jaldavex.streaming.ui.StreamingServiceIntentFactory;

import javax.inject.Provider;

public final class PipStreamingViewFactory implements Factory<StreamingController> {
  private final Provider<Context> contextProvider;
  private final Provider<StreamingEventFetcher> playerProvider;
  private final Provider<StreamingServiceIntentFactory> viewStateProvider;

  public PipStreamingViewFactory(
      Provider<Context> contextProvider,
      Provider<StreamingEventFetcher> playerProvider,
      Provider<StreamingServiceIntentFactory> viewStateProvider) {
    this.contextProvider = contextProvider;
    this.playerProvider = playerProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static PipStreamingViewFactory create(
      Provider<Context> context,
      Provider<StreamingEventFetcher> player,
      Provider<StreamingServiceIntentFactory> viewState) {
    return new PipStreamingViewFactory(context, player, viewState);
  }

  /**
   * Being static, it builds the controller from already resolved inputs without a factory
   * instance. The argument order context, player, viewState matches the module call.
   */
  public static StreamingController providePipStreamingView(
      Context context,
      StreamingEventFetcher player,
      StreamingServiceIntentFactory viewState) {
    return Preconditions.checkNotNullProvided(StreamingModule.createStreamingServiceUnbound(context,
        player, viewState));
  }

  @Override
  public StreamingController get() {
    return providePipStreamingView(contextProvider.get(), playerProvider.get(),
        viewStateProvider.get());
  }
}
