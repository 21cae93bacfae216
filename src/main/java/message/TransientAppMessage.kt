/*
 * Builds dialog-style app messages that wrap an AppMessageData with optional callbacks. The
 * factory functions choose which buttons appear by setting buttonsWidthFormat and the matching
 * button texts. ofPositive and ofFiftyFifty go through build, which derives the format from which
 * texts are non-null, while ofNegative and ofHtml set the format directly.
 */
package message

import android.view.View
import message.MessageType.FIFTY_FIFTY
import message.MessageType.ONLY_NEGATIVE
import message.MessageType.ONLY_POSITIVE
import com.jaldavex.sdk.message.AppMessageData
import java.lang.ref.WeakReference

data class TransientAppMessage(
    val data: AppMessageData,
    val positiveCallback: (() -> Unit)? = null,
    val positiveTextCallback: ((String?) -> Unit)? = null,
    val negativeCallback: (() -> Unit)? = null,
    val onDismiss: (() -> Unit)? = null,
    val startTransitionView: WeakReference<View>? = null,
) {
    companion object Factory {

        @JvmStatic
        fun ofNegative(
            title: String?,
            message: String,
            btnText: String
        ):
            TransientAppMessage {
            return TransientAppMessage(
                AppMessageData(
                    title = title,
                    message = message,
                    buttonsWidthFormat = ONLY_NEGATIVE,
                    negativeBtnText = btnText
                )
            )
        }

        @JvmStatic
        fun ofPositive(
            title: String?,
            message: CharSequence,
            btnText: String?,
        ): TransientAppMessage {
            // A null btnText makes build pick ONLY_NEGATIVE with no button text at all.
            return build(title, message, btnText, null, null, null, null)
        }

        @JvmStatic
        fun ofFiftyFifty(
            title: String?,
            message: CharSequence,
            leftBtnText: String?,
            rightBtnText: String?,
        ): TransientAppMessage {
            return build(title, message, leftBtnText, rightBtnText, null, null, null)
        }

        fun build(
            title: String?,
            message: CharSequence,
            btnLeftText: String? = null,
            btnRightText: String? = null,
            positiveCallback: (() -> Unit)? = null,
            negativeCallback: (() -> Unit)? = null,
            onDismiss: (() -> Unit)? = null,
            allowBack: Boolean = true
        ): TransientAppMessage {
            // Both texts give FIFTY_FIFTY, only the left gives ONLY_POSITIVE, and anything else,
            // including a right text alone, gives ONLY_NEGATIVE. For example, a null left text
            // with a right text of Close yields ONLY_NEGATIVE with negativeBtnText Close.
            val messageType = when {
                (btnLeftText != null && btnRightText != null) -> FIFTY_FIFTY
                (btnLeftText != null) -> ONLY_POSITIVE
                else -> ONLY_NEGATIVE
            }

            // The left text is stored as the positive button and the right as the negative one,
            // and allowBack becomes dismissable. positiveTextCallback and startTransitionView stay
            // null.
            return TransientAppMessage(
                data = AppMessageData(
                    title = title,
                    message = message,
                    buttonsWidthFormat = messageType,
                    positiveBtnText = btnLeftText,
                    negativeBtnText = btnRightText,
                    dismissable = allowBack
                ),
                positiveCallback = positiveCallback,
                negativeCallback = negativeCallback,
                onDismiss = onDismiss
            )
        }

        /**
         * The container is held through a WeakReference, so the message does not keep the view
         * from being garbage collected.
         */
        @JvmStatic
        fun ofHtml(
            title: String?,
            htmlContent: String,
            btnText: String,
            container: View?
        ) = TransientAppMessage(
            AppMessageData(
                title = title,
                htmlContent = htmlContent,
                buttonsWidthFormat = ONLY_NEGATIVE,
                negativeBtnText = btnText
            ),
            startTransitionView = container?.let(::WeakReference)
        )
    }
}
