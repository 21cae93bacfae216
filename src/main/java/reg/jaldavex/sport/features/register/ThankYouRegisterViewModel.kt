/*
 * Holds the regulation token read from saved state and, on continue, emits an OpenDocuments effect
 * carrying it. The SavedStateHandle is supplied at creation through assisted injection.
 */
package reg.jaldavex.sport.features.register

import android.content.Context
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import app.injection.factory.ViewModelAssistedFactory
import com.jaldavex.architecture.ActivityBaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class ThankYouRegisterViewModel @AssistedInject constructor(
    appContext: Context,
    @Assisted private val savedStateHandle: SavedStateHandle
) : ActivityBaseViewModel<Unit, ThankYouRegisterEffect>(
    appContext,
    Unit,
    savedStateHandle
) {

    interface ViewModelFactory : ViewModelAssistedFactory<ThankYouRegisterViewModel>

    companion object {
        fun putRegulationToken(intent: Intent, regulationToken: String) {
            // The key must match the one read into regulationToken.
            intent.putExtra("regulationToken", regulationToken)
        }
    }

    /**
     * Throws a NullPointerException during construction if the handle has no token.
     */
    private val regulationToken = savedStateHandle.get<String>("regulationToken")!!

    fun onContinue() = sendEffect(ThankYouRegisterEffect.OpenDocuments(regulationToken))

}
