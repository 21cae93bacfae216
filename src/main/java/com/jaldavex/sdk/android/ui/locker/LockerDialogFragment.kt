/*
 * Shows a dialog without a title bar, holding the locker layout, that the back button cannot
 * close. onCreate sets the style before the dialog is built, so the theme handed to LockerDialog
 * in onCreateDialog is R.style.LockerDialog. onCreateView supplies the content placed in that
 * dialog.
 */
package com.jaldavex.sdk.android.ui.locker

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import resources.R

class LockerDialogFragment : DialogFragment() {

    companion object {

        private const val TAG = "UILockerDialogFragment"

        fun newInstance() = LockerDialogFragment()

        /**
         * Fixed tag that UiLocker passes when showing this fragment.
         */
        val tag: String
            get() = TAG
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.LockerDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.ui_locker, container, false)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = LockerDialog(requireContext(), theme)

    private class LockerDialog(context: Context, themeId: Int) : Dialog(context, themeId) {
        // Skipping super keeps the dialog open when back is pressed.
        override fun onBackPressed() {
            // noop
        }
    }
}
