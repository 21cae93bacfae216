/*
 * Flags for which header buttons and progress show, with their labels and progress value, whose
 * defaults hide everything.
 */
package ui.progress

data class ProgressHeaderViewState(
    val displayLeftButton: Boolean = false,
    val leftButtonLabel: String = "",
    val displayBackButton: Boolean = false,
    val displayCloseButton: Boolean = false,
    val displayProgress: Boolean = false,
    val progress: Float = 0f,
    val displayRightButton: Boolean = false,
    val rightButtonLabel: String = "",
)
