package reminder

/**
 * Where a reminder's action leads. The concrete targets live with their screens (documents,
 * session); NoAction leads nowhere.
 */
abstract class ReminderAction {
    object NoAction : ReminderAction()
}

/** The reminder action as the popular screen's view model names it. */
typealias ReminderNavigation = ReminderAction

/** No navigation. */
typealias EmptyReminderNavigation = ReminderAction.NoAction
