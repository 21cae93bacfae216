/*
 * Gives the picture-in-picture service its PlayerController by writing the service's
 * exoPlayerManager field directly.
 */
package pipservice;

import app.player.PlayerController;
import com.jaldavex.streaming.service.PipStreamingMediaPlayerService;

/** Sets the picture-in-picture service's player. */
public final class PipStreamingServiceInjector {
    private PipStreamingServiceInjector() {
    }

    public static void injectPlayerController(PipStreamingMediaPlayerService service, PlayerController playerController) {
        // This is a direct field write from another package, so the service's field must stay
        // public.
        service.exoPlayerManager = playerController;
    }
}
