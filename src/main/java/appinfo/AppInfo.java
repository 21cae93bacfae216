/*
 * Stores the Context given at construction in a private final field.
 */
package appinfo;

public class AppInfo {
  private final android.content.Context context;

  public AppInfo(android.content.Context context) {
    this.context = context;
  }
}
