/*
 * Maps a CompletionState onto an EditText's IME action, either clearing it or setting it to done.
 */
package app.login

import android.widget.EditText
import com.jaldavex.sdk.extension.clearImeAction
import com.jaldavex.sdk.extension.setImeActionDone

fun EditText.applyImeAction(action: CompletionState) {
    when (action) {
        CompletionState.UNSPECIFIED -> clearImeAction()
        CompletionState.DONE -> setImeActionDone()
    }
}
