/*
 * Shows the betting slip recap dialog with a tutorial layout whose only ways out close the hosting
 * activity. The tutorial binding is inflated in onCreateView, re-bound as a recap binding in
 * onViewCreated to wire the buttons, and cleared in onDestroyView; back key presses are consumed.
 */
package com.jaldavex.galsavex.feature.tutorial

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import galsavex.binding.GalsaVexRecapBinding
import galsavex.binding.DialogTutorialBinding
import com.jaldavex.galsavex.feature.recap.BetRecapUi
import com.jaldavex.galsavex.feature.recap.BettingSlipRecapDialogFragment
import com.jaldavex.galsavex.feature.recap.GalsaVexRecapViewModel
import com.jaldavex.sdk.extension.toBundle

class TutorialDialogFragment : BettingSlipRecapDialogFragment() {

    private var binding: DialogTutorialBinding? = null

    /**
     * Non-null view accessor; throws a NullPointerException if used before onCreateView or after
     * onDestroyView.
     */
    private val dialogBinding: DialogTutorialBinding
        get() = binding!!

    companion object {

        fun newInstance(bettingSlipRecapUi: BetRecapUi) = TutorialDialogFragment().apply {
            arguments = GalsaVexRecapViewModel.createArguments(bettingSlipRecapUi).toBundle()
        }
    }

    /**
     * Reports RESULT_OK to the activity's caller before closing it; the exit view's listener
     * closes without setting a result.
     */
    private fun onExitClick(view: View?) {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    /**
     * Gives the secondary button a listener that does nothing.
     */
    private fun onEmptyClick(view: View?) = Unit

    // Consumes the back key so the dialog cannot be dismissed with it.
    private fun isBackKey(dialogInterface: DialogInterface, keyCode: Int, event: KeyEvent) =
        keyCode == KeyEvent.KEYCODE_BACK

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DialogTutorialBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The recap binding reads its views from the tutorial root, so that layout must hold the
        // ids the recap binding requires, or bind throws.
        with(GalsaVexRecapBinding.bind(dialogBinding.root)) {
            dialogBinding.exitView.setOnExitClickedListener {
                activity?.finish()
            }

            actionButton.setOnClickListener(::onExitClick)
            button.setOnClickListener(::onEmptyClick)
            recapView.showHeaderAnimation()
        }

        // The listener returns true for both the down and up events of the back key, and false for
        // any other key.
        dialog?.setOnKeyListener { dialogInterface, keyCode, event ->
            isBackKey(dialogInterface, keyCode, event)
        }
    }
}
