/*
 * Declares injection entry points: one named method per target type, plus inject overloads that
 * delegate to the named methods for StreamingView and PictureInPictureStreamingActivity only.
 */
package app.streaming.di;

import com.jaldavex.streaming.pip.PictureInPictureStreamingActivity;
import com.jaldavex.streaming.service.PipStreamingMediaPlayerService;
import com.jaldavex.streaming.service.StreamingMediaPlayerService;
import com.jaldavex.streaming.ui.StreamingView;

public interface StreamingComponent {

  /**
   * The two services have no inject overload, so they must call their named methods directly.
   */
  void injectIntoStreamingService(StreamingMediaPlayerService streamingMediaPlayerService);

  void injectIntoPipService(PipStreamingMediaPlayerService streamingMediaPlayerService);

  void injectIntoStreamingView(StreamingView streamingView);

  void injectIntoPipActivity(PictureInPictureStreamingActivity pictureInPictureStreamingActivity);

  default void inject(StreamingView streamingView) {
    injectIntoStreamingView(streamingView);
  }

  default void inject(PictureInPictureStreamingActivity activity) {
    injectIntoPipActivity(activity);
  }
}
