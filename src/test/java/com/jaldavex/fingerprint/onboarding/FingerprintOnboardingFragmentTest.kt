package com.jaldavex.fingerprint.onboarding

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.jaldavex.sdk.extension.showFromFragment
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import reg.jaldavex.sport.R

@RunWith(RobolectricTestRunner::class)
class FingerprintOnboardingFragmentTest {

    class Host : TransactionAwareActivity()

    private val calls = mutableListOf<String>()

    private fun show(listener: FingerprintOnboardingListener?): Pair<Host, FingerprintOnboardingFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val dialog = FingerprintOnboardingFragment.newInstance().apply { callbacks = listener }
        dialog.showFromFragment(host, TAG)
        host.childFragmentManager.executePendingTransactions()
        return host to dialog
    }

    private fun click(host: Host, dialog: FingerprintOnboardingFragment, button: Int) {
        dialog.requireView().findViewById<View>(button).performClick()
        host.childFragmentManager.executePendingTransactions()
    }

    @Test
    fun offerShowsBothChoicesAndEachTellsTheListenerThenCloses() {
        val listener = object : FingerprintOnboardingListener {
            override fun onContinue() { calls += "continue" }
            override fun onSkip() { calls += "skip" }
        }
        for ((button, expected) in listOf(R.id.dialog_primary_button to "continue", R.id.dialog_secondary_button to "skip")) {
            val (host, dialog) = show(listener)
            val view = dialog.requireView()
            assertEquals(dialog.getString(R.string.fingerprint_onboarding_title), view.findViewById<TextView>(R.id.dialog_title).text.toString())
            assertEquals(dialog.getString(R.string.fingerprint_onboarding_subtitle), view.findViewById<TextView>(R.id.dialog_subtitle).text.toString())
            assertEquals(View.VISIBLE, view.findViewById<View>(R.id.dialog_secondary_button).visibility)

            click(host, dialog, button)

            assertEquals(expected, calls.removeAt(0))
            assertNull(host.childFragmentManager.findFragmentByTag(TAG))
        }
    }

    @Test
    fun withoutListenerEachButtonStillCloses() {
        for (button in listOf(R.id.dialog_primary_button, R.id.dialog_secondary_button)) {
            val (host, dialog) = show(null)
            click(host, dialog, button)
            assertNull(host.childFragmentManager.findFragmentByTag(TAG))
        }
    }

    private companion object {
        const val TAG = "FingerprintOnboardingDialogFragment"
    }
}
