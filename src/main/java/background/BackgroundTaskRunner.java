package background;

import io.reactivex.Scheduler;

/** Built by the app component over the background scheduler; keeps it. */
public class BackgroundTaskRunner {
    private final Scheduler scheduler;

    public BackgroundTaskRunner(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
