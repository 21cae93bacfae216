/*
 * Stores four values passed to its constructor in final fields; no method in the class reads them
 * back.
 */
package updatecheck;

public class UpdateRepository {
  private final Object updateApiService;

  private final String string;

  private final Integer integer;

  private final device.DeviceInfo deviceInfo;

  /**
   * Each argument is assigned unchanged, so a null passed here stays null in its field.
   */
  public UpdateRepository(Object updateApiService, String string, Integer integer, device.DeviceInfo deviceInfo) {
    this.updateApiService = updateApiService;
    this.string = string;
    this.integer = integer;
    this.deviceInfo = deviceInfo;
  }
}
