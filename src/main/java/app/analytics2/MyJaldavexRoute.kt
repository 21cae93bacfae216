package app.analytics2

/**
 * Paths match MyJaldavexScreen one for one.
 */
sealed class MyJaldavexRoute {
    abstract val path: String

    /**
     * The empty companion lets extensions be declared on MyJaldavexRoute.Companion.
     */
    companion object

    object ActiveRoute : MyJaldavexRoute() {
        override val path = "MyJaldavex/Active"
    }

    object EndedRoute : MyJaldavexRoute() {
        override val path = "MyJaldavex/Ended"
    }

    object LiveRoute : MyJaldavexRoute() {
        override val path = "MyJaldavex/Live"
    }

    object WonRoute : MyJaldavexRoute() {
        override val path = "MyJaldavex/Won"
    }

    object LogoutRoute : MyJaldavexRoute() {
        override val path = "MyJaldavex/Logout"
    }
}
