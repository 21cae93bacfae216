/*
 * Carries transient app messages from any thread and shows them in the currently attached
 * activity. publish pushes into a serialized subject. attachActivity subscribes to it on the main
 * thread, bound to that activity's lifecycle. Each message then becomes a dialog fragment or, when
 * it carries HTML, a separate web dialog activity. A PublishSubject does not replay, so messages
 * published while nothing is subscribed are not shown.
 */
package com.jaldavex.androidusermodule.android.message

import com.jaldavex.sdk.dialogs.BaseAnimatedDialogActivity
import com.jaldavex.sdk.extension.isFalse
import com.jaldavex.sdk.extension.showFromActivity
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import message.TransientAppMessage
import java.lang.ref.WeakReference

class AppMessageHandler {
    /**
     * Serialized so that publish may be called concurrently.
     */
    private val messageSubject = PublishSubject.create<TransientAppMessage>().toSerialized()

    private val pendingMessages = LinkedHashMap<Int, TransientAppMessage>()

    /**
     * Weak so the handler does not keep a finished activity alive. showMessage drops messages once
     * the reference is cleared.
     */
    private var activityRef: WeakReference<LocaleWrappingActivity>? = null

    private var subscription: Disposable? = null

    fun publish(transientAppMessage: TransientAppMessage) {
        messageSubject.onNext(transientAppMessage)
    }

    fun attachActivity(activity: LocaleWrappingActivity) {
        // Re-attaching the same activity while its subscription is live does nothing, which avoids
        // a duplicate subscription.
        if (activity == activityRef?.get() && subscription?.isDisposed.isFalse()) {
            return
        }

        activityRef = WeakReference(activity)

        if (messageSubject.hasObservers() && subscription?.isDisposed.isFalse()) {
            subscription?.dispose()
        }

        // bindActivity ends the stream along with the activity's lifecycle, so after that activity
        // is destroyed a new attach is needed.
        subscription = messageSubject.hide()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleAndroid.bindActivity(activity.lifecycle()))
            .subscribe { showMessage(it) }
    }

    private fun showMessage(appMessage: TransientAppMessage) {
        activityRef?.get()?.let { activity ->
            val appMessageDialog = when {
                // HTML content takes precedence over isPrompt. The message is stored under the
                // request code before the launch, and null here skips the fragment path.
                appMessage.data.htmlContent != null -> {
                    val requestId = WEBDIALOG_ID
                    pendingMessages[requestId] = appMessage

                    activity.startActivityForResult(
                        TransientWebviewDialogActivity.createIntent(
                            activity,
                            appMessage.data
                        ),
                        requestId,
                        BaseAnimatedDialogActivity.makeTransitionOptions(
                            activity,
                            appMessage.startTransitionView?.get()
                        )
                    )
                    null
                }

                appMessage.data.isPrompt -> {
                    InputMessageDialog.newInstance(appMessage)
                }
                else -> {
                    MessageDialog.newInstance(appMessage)
                }
            }

            appMessageDialog?.showFromActivity(activity, "AppMessageHandlerTag")
        }
    }

    companion object {
        private const val WEBDIALOG_ID = 18
    }
}
