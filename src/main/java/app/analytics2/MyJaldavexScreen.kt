package app.analytics2

/**
 * Paths match MyJaldavexRoute one for one.
 */
sealed class MyJaldavexScreen {
    abstract val path: String

    /**
     * The empty companion lets extensions be declared on MyJaldavexScreen.Companion.
     */
    companion object

    object ActiveScreen : MyJaldavexScreen() {
        override val path = "MyJaldavex/Active"
    }

    object EndedScreen : MyJaldavexScreen() {
        override val path = "MyJaldavex/Ended"
    }

    object LiveScreen : MyJaldavexScreen() {
        override val path = "MyJaldavex/Live"
    }

    object WonScreen : MyJaldavexScreen() {
        override val path = "MyJaldavex/Won"
    }

    object LogoutScreen : MyJaldavexScreen() {
        override val path = "MyJaldavex/Logout"
    }
}
