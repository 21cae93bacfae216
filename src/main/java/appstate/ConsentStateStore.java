/*
 * Keeps a single untyped store object, fixed at construction.
 */
package appstate;

public class ConsentStateStore {
  private final Object consentStore;

  public ConsentStateStore(Object consentStore) {
    this.consentStore = consentStore;
  }
}
