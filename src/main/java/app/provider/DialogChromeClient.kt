/*
 * Intercepts the WebView's JavaScript alert, confirm and prompt dialogs and republishes each one
 * as an Action on a stream, so that a subscriber can show native UI and answer through the carried
 * result. Returning true tells the WebView that the dialog is handled, so the page waits until
 * that result is confirmed or cancelled. When the result is null, the call logs an error and
 * returns false, which leaves the default handling in place. A missing message is logged and
 * replaced by an empty string.
 */
package app.provider

import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.jakewharton.rxrelay2.PublishRelay
import app.logging2.logThrowable
import io.reactivex.Observable

class DialogChromeClient : WebChromeClient() {

  sealed class Action {
    data class ShowDialogAlert(val message: String, val result: JsResult) : Action()
    data class ShowDialogConfirm(val message: String, val result: JsResult) : Action()
    data class ShowDialogPrompt(val message: String, val result: JsPromptResult, val defaultValue: String?) :
        Action()
  }

  /**
   * PublishRelay keeps no history, so a dialog emitted while nobody is subscribed is dropped and
   * its result is left unanswered.
   */
  private val actionRelay = PublishRelay.create<Action>()
  val actions: Observable<Action> = actionRelay

  override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
    return result?.let {
      actionRelay.accept(Action.ShowDialogAlert(message ?: run {
        logThrowable(IllegalArgumentException("message must to be set"))
        ""
      }, it))
      true
    } ?: run {
      logThrowable(IllegalArgumentException("result must to be set"))
      false
    }
  }

  override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?):
      Boolean {
    return result?.let {
      actionRelay.accept(
          Action.ShowDialogConfirm(message ?: run {
            logThrowable(IllegalArgumentException("message must to be set"))
            ""
          }, it))
      true
    } ?: run {
      logThrowable(IllegalArgumentException("result must to be set"))
      false
    }
  }

  override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?,
                          result: JsPromptResult?): Boolean {
    return result?.let {
      actionRelay.accept(Action.ShowDialogPrompt(message ?: run {
        logThrowable(IllegalArgumentException("message must to be set"))
        ""
      }, it, defaultValue))
      true
    } ?: run {
      logThrowable(IllegalArgumentException("result must to be set"))
      false
    }
  }
}
