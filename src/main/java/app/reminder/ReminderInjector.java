package app.reminder;

/**
 * The application hands out the reminder's component through this.
 */
public interface ReminderInjector {
    ReminderComponent getReminderInjector();
}
