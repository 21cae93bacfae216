package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import message.MessageType
import reg.jaldavex.sport.R

/**
 * A message dialog: the subclass gives the layout, which holds the title, subtitle, primary and
 * secondary button views (R.id.dialog_title, dialog_subtitle, dialog_primary_button,
 * dialog_secondary_button; dialog_icon for setIcon). The setters act on the view, so they are called from onViewCreated on.
 */
abstract class BaseDialogFragment : rx.lifecycle.RxSupportFragment() {

    @get:LayoutRes
    abstract val layoutRes: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutRes, container, false)

    /** FIFTY_FIFTY shows both buttons, ONLY_POSITIVE the primary one, ONLY_NEGATIVE the secondary one. */
    fun setMessageType(type: MessageType) {
        requireView().findViewById<View>(R.id.dialog_primary_button)!!.isVisible = type != MessageType.ONLY_NEGATIVE
        requireView().findViewById<View>(R.id.dialog_secondary_button)!!.isVisible = type != MessageType.ONLY_POSITIVE
    }

    fun setTitle(@StringRes title: Int) {
        requireView().findViewById<TextView>(R.id.dialog_title)!!.setText(title)
    }

    fun setSubtitle(@StringRes subtitle: Int) {
        requireView().findViewById<TextView>(R.id.dialog_subtitle)!!.setText(subtitle)
    }

    fun setIcon(@DrawableRes icon: Int) {
        requireView().findViewById<ImageView>(R.id.dialog_icon)!!.setImageResource(icon)
    }

    fun setPrimaryButtonText(@StringRes text: Int) {
        requireView().findViewById<TextView>(R.id.dialog_primary_button)!!.setText(text)
    }

    fun setPrimaryButtonText(text: CharSequence?) {
        requireView().findViewById<TextView>(R.id.dialog_primary_button)!!.text = text
    }

    fun setSecondaryButtonText(@StringRes text: Int) {
        requireView().findViewById<TextView>(R.id.dialog_secondary_button)!!.setText(text)
    }

    fun setSecondaryButtonText(text: CharSequence?) {
        requireView().findViewById<TextView>(R.id.dialog_secondary_button)!!.text = text
    }

    /** The primary button's text; null leaves it as it is. */
    fun setPositiveButtonText(text: String?) {
        text?.let { setPrimaryButtonText(it) }
    }

    /** The secondary button's text; null leaves it as it is. */
    fun setNegativeButtonText(text: String?) {
        text?.let { setSecondaryButtonText(it) }
    }

    fun setOnPrimaryButtonClick(action: () -> Unit) {
        requireView().findViewById<View>(R.id.dialog_primary_button)!!.setOnClickListener { action() }
    }

    fun setOnSecondaryButtonClick(action: () -> Unit) {
        requireView().findViewById<View>(R.id.dialog_secondary_button)!!.setOnClickListener { action() }
    }
}
