package trackingdi;

import tracking.TrackingService;
import tracking.WebTracker;

public interface TrackingModule {

    /** The web pages' tracker is the tracking service itself. */
    static WebTracker provideWebTracker(TrackingService trackingService) {
        return trackingService;
    }
}
