/*
 * Shows a normal-style dialog with the match preferences layout and marks the swipe onboarding as
 * shown once its view exists. Tapping the label dismisses the dialog.
 */
package app.match.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.injection3.injector
import app.onboarding3.SwipeOnboardingStore
import app.ui.binding2.TextImageBinding
import com.jaldavex.sdk.navigation.SafeTransactionBase
import javax.inject.Inject
import match.prompt.R
import match.prompt.ThemeIds

class MatchPreferencesFragment: SafeTransactionBase() {

    @Inject
    lateinit var matchPreferences: SwipeOnboardingStore

    companion object {
        fun newInstance() = MatchPreferencesFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run here, before onViewCreated reads the lateinit matchPreferences;
        // reading it before then throws.
        injector.onEvent(this)
        // The style has to be set before the dialog is created, which is why it is set in
        // onCreate.
        setStyle(STYLE_NORMAL, ThemeIds.themeId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_match_preferences, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = TextImageBinding.bind(view)

        // This runs on every view creation, so a recreated view writes the flag again.
        matchPreferences.setSwipeOnboardingShown(true)
        binding.label.setOnClickListener(this::onBackClick)
    }

    private fun onBackClick(view: View) {
        dismiss()
    }
}
