package app.reminder;

import com.jaldavex.reminder.ReminderView;

/**
 * Injects the reminder view (the app's component implements it).
 */
public interface ReminderComponent {
    void inject(ReminderView view);
}
