package app.ui

/** An activity told when a screen it hosts has resumed. */
interface ResumeCallback {
    fun onUiResumed()
}
