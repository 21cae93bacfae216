package app.account

/**
 * The application hands out its component as the account injector (the app's component implements
 * AccountComponent).
 */
interface AccountInjector {
    fun getAccountInjector(): AccountComponent
}

interface AccountComponent
