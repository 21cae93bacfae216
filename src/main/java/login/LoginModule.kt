package login

/**
 * The login module the application hands to the component: the back-office channel, universe and
 * application names that the login calls send.
 */
class LoginModule(
    val channel: String,
    val universeName: String,
    val backOfficeAppName: String
)
