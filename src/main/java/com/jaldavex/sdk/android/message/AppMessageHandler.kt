/*
 * Takes TransientAppMessage objects posted from any thread and shows them on the main thread in
 * the currently attached activity. Messages go from post through a serialized PublishSubject to
 * the subscription made in attach. showMessage then picks the display: HTML content opens
 * AppMessageActivity for result, a prompt opens AppMessageFragment, and anything else opens
 * AppMessageDialog. A PublishSubject keeps nothing, so messages posted while no subscription is
 * live are lost.
 */
package com.jaldavex.sdk.android.message

import com.jaldavex.sdk.dialogs.BaseAnimatedDialogActivity
import com.jaldavex.sdk.extension.isFalse
import com.jaldavex.sdk.extension.showFromActivity
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import message.TransientAppMessage
import java.lang.ref.WeakReference

class AppMessageHandler {
    /**
     * toSerialized lets post be called from several threads at once without overlapping onNext
     * calls, which Rx forbids.
     */
    private val messages: Subject<TransientAppMessage> =
        PublishSubject.create<TransientAppMessage>().toSerialized()

    /**
     * Held weakly so a finished activity can be garbage collected; showMessage drops the message
     * once the reference is cleared.
     */
    private var activityRef: WeakReference<LocaleWrappingActivity>? = null
    private var subscription: Disposable? = null

    private val pendingMessages = mutableMapOf<Int, TransientAppMessage>()

    fun post(transientAppMessage: TransientAppMessage) {
        messages.onNext(transientAppMessage)
    }

    fun attach(activity: LocaleWrappingActivity) {
        // Already attached to this activity with a live subscription
        if (activity == activityRef?.get() && subscription?.isDisposed.isFalse()) {
            return
        }
        activityRef = WeakReference(activity)
        // Only one subscription is kept: the previous live one is disposed before subscribing for
        // the new activity, so a message is not shown twice.
        if (messages.hasObservers() && subscription?.isDisposed.isFalse()) {
            subscription?.dispose()
        }

        subscription = messages
            .serialize()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(
                RxLifecycleAndroid.bindActivity(activity.lifecycle())
            )
            .subscribe {
                showMessage(it)
            }
    }

    private fun showMessage(appMessage: TransientAppMessage) {
        val activity = activityRef?.get() ?: return
        var dialog: AppMessageDialog? = null

        if (appMessage.data.htmlContent != null) {
            pendingMessages[APP_MESSAGE_CODE] = appMessage
            val intent =
                AppMessageActivity.createIntent(activity, appMessage.data)
            activity.startActivityForResult(
                intent,
                APP_MESSAGE_CODE,
                BaseAnimatedDialogActivity.makeTransitionOptions(activity, appMessage.startTransitionView?.get())
            )
        } else if (appMessage.data.isPrompt) {
            dialog = AppMessageFragment.newInstance(appMessage)
        } else {
            dialog = AppMessageDialog.newInstance(appMessage)
        }
        dialog?.showFromActivity(activity, DIALOG_FRAGMENT_TAG)
    }

    companion object {
        private const val DIALOG_FRAGMENT_TAG = "AppMessageHandlerTag"
        private const val APP_MESSAGE_CODE = 18
    }
}
