package app.reminder

import android.view.View

/**
 * Reminder injector taken from the application context
 */
fun View.reminderInjector(): ReminderComponent =
    (context.applicationContext as ReminderInjector).getReminderInjector()
