/*
 * Sets a StreamingMediaPlayerService's exoPlayerManager field to a given PlayerController; the
 * private constructor keeps it a holder of that static method alone.
 */
package streamingservice;

import app.player.PlayerController;
import com.jaldavex.streaming.service.StreamingMediaPlayerService;

/** Sets the streaming service's player. */
public final class StreamingServiceInjector {
    private StreamingServiceInjector() {
    }

    public static void inject(StreamingMediaPlayerService service, PlayerController playerController) {
        service.exoPlayerManager = playerController;
    }
}
