/*
 * A ReminderAction subtype with one shared instance; the private constructor stops other code
 * creating more.
 */
package app.reminder2;

import reminder.ReminderAction;

public final class SessionSingleton extends ReminderAction {
    public static final SessionSingleton instance = new SessionSingleton();

    private SessionSingleton() {
    }
}
