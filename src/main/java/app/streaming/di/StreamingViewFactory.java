/*
 * Supplies a StreamingController: get() resolves a Context, a StreamingEventFetcher and a
 * StreamingServiceIntentFactory in that order. provideStreamingView passes them to
 * StreamingModule.createStreamingService, with the result run through
 * Preconditions.checkNotNullProvided. Its inputs and output type match PipStreamingViewFactory,
 * which calls createStreamingServiceUnbound instead.
 */
package app.streaming.di;

import android.content.Context;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

import app.streaming.fetch.StreamingEventFetcher;

import com.jaldavex.streaming.ui.StreamingController;
import com.jaldavex.streaming.ui.StreamingServiceIntentFactory;

import javax.inject.Provider;

public final class StreamingViewFactory implements Factory<StreamingController> {
  private final Provider<Context> contextProvider;
  private final Provider<StreamingEventFetcher> playerProvider;
  private final Provider<StreamingServiceIntentFactory> viewStateProvider;

  public StreamingViewFactory(
      Provider<Context> contextProvider,
      Provider<StreamingEventFetcher> playerProvider,
      Provider<StreamingServiceIntentFactory> viewStateProvider
  ) {
    this.contextProvider = contextProvider;
    this.playerProvider = playerProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static StreamingViewFactory create(
      Provider<Context> context,
      Provider<StreamingEventFetcher> player,
      Provider<StreamingServiceIntentFactory> viewState
  ) {
    return new StreamingViewFactory(context, player, viewState);
  }

  public static StreamingController provideStreamingView(
      Context context,
      StreamingEventFetcher player,
      StreamingServiceIntentFactory viewState
  ) {
    // This call to createStreamingService, versus createStreamingServiceUnbound in
    // PipStreamingViewFactory, is the only thing that separates the two bindings. Changing either
    // module call changes which controller each factory hands out.
    return Preconditions.checkNotNullProvided(StreamingModule.createStreamingService(context,
        player, viewState));
  }

  @Override
  public StreamingController get() {
    return provideStreamingView(contextProvider.get(), playerProvider.get(),
        viewStateProvider.get());
  }
}
