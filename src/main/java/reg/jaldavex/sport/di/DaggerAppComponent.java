package reg.jaldavex.sport.di;

/**
 * Where the application builds its component. builder() hands out a SportComponentImpl.Builder,
 * which takes the Android, JaldavexReg and login modules and builds the SportComponentImpl.
 */
public final class DaggerAppComponent {

  private DaggerAppComponent() {}

  public static SportComponentImpl.Builder builder() {
    return SportComponentImpl.builder();
  }
}
