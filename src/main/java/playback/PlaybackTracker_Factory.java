package playback;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds PlaybackTracker on each get(); wrap it in DoubleCheck for one instance. */
public final class PlaybackTracker_Factory implements Factory<playback.PlaybackTracker> {
  public PlaybackTracker_Factory() {
  }

  @Override
  public playback.PlaybackTracker get() {
    return new playback.PlaybackTracker();
  }

  public static PlaybackTracker_Factory create() {
    return new PlaybackTracker_Factory();
  }
}
