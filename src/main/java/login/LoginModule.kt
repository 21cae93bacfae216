package login

/**
 * The login module the application hands to the component: the back-office channel, universe and
 * application names that the login calls send, and the login client's OAuth values (client id,
 * secret and audience), empty unless the application passes them.
 */
class LoginModule(
    val channel: String,
    val universeName: String,
    val backOfficeAppName: String,
    val clientId: String = "",
    val clientSecret: String = "",
    val audience: String = ""
)
