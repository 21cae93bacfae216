package reg.jaldavex.sport.di;

/** The clock the limits overview reads: the system clock. */
public final class ClockFactory {
  private ClockFactory() {
  }

  public static clock.SystemClock provideClock() {
    return new clock.SystemClock();
  }
}
