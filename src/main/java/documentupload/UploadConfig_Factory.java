package documentupload;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds UploadConfig on each get(); wrap it in DoubleCheck for one instance. */
public final class UploadConfig_Factory implements Factory<documentupload.UploadConfig> {
  public UploadConfig_Factory() {
  }

  @Override
  public documentupload.UploadConfig get() {
    return new documentupload.UploadConfig();
  }

  public static UploadConfig_Factory create() {
    return new UploadConfig_Factory();
  }
}
