package reg.jaldavex.sport.di;

import app.player.PlayerController;
import com.jaldavex.streaming.service.StreamingMediaPlayerService;

/** Sets the streaming service's player. */
final class StreamingServiceInjector {
    private StreamingServiceInjector() {
    }

    static void inject(StreamingMediaPlayerService service, PlayerController playerController) {
        service.exoPlayerManager = playerController;
    }
}
