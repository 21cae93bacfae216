/*
 * Keeps the SessionManager passed to its constructor in a private final field.
 */
package session;

public class SessionStateMapper {
  private final app.session2.SessionManager sessionManager;

  public SessionStateMapper(app.session2.SessionManager sessionManager) {
    this.sessionManager = sessionManager;
  }
}
