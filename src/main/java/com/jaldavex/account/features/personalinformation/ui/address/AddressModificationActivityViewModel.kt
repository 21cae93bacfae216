/*
 * Holds one PersonalInformation for the address-change screen and keeps it in the activity's
 * SavedStateHandle so that it survives process death. Values enter either from the handle, which
 * on first start carries the intent extra written by the companion helpers, or from one fetch
 * through PersonalInformationManager when nothing is held yet. Every update goes through
 * personalInformationUpdateConsumer, which pushes the value to the relay and writes it back to the
 * handle. Observers read the current value with getPersonalInformation or follow changes through
 * personalInformationChanges.
 */
package com.jaldavex.account.features.personalinformation.ui.address

import android.content.Context
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import app.injection.factory.ViewModelAssistedFactory
import com.jaldavex.account.features.personalinformation.model.PersonalInformation
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import personalinfo.PersonalInformationManager

class AddressModificationActivityViewModel(
    appContext: Context,
    private val personalInformationManager: PersonalInformationManager,
    private val savedStateHandle: SavedStateHandle
) : ActivityBaseViewModel<Unit, AddressModificationActivityState>(appContext, Unit, savedStateHandle) {
    /**
     * BehaviorRelay keeps the latest value and replays it to each new subscriber, so a late
     * subscriber still receives the current information.
     */
    private val personalInformationBehaviorRelay = BehaviorRelay.create<PersonalInformation>()
    /**
     * distinctUntilChanged drops a value that equals the previous one, so pushing the same
     * information twice notifies subscribers once.
     */
    val personalInformationChanges: Observable<PersonalInformation> =
        personalInformationBehaviorRelay.distinctUntilChanged()

    /**
     * This is the single entry point for new values, and both the fetch callback and outside
     * callers use it.
     */
    val personalInformationUpdateConsumer = Consumer<PersonalInformation> { information ->
        updatePersonalInformation(information)
    }

    init {
        // Restoring from the handle must come before loadPersonalInformation so that a restored or
        // extra-supplied value skips the network fetch.
        savedStateHandle.get<PersonalInformation>(PERSONALINFORMATION_KEY)?.let {
            personalInformationBehaviorRelay.accept(it)
        }
        loadPersonalInformation()
    }

    fun getPersonalInformation(): PersonalInformation? {
        return personalInformationBehaviorRelay.value
    }

    /**
     * A fetch happens only while the relay is empty. A failed fetch leaves it empty, so calling
     * this again retries.
     */
    fun loadPersonalInformation() {
        if (getPersonalInformation() == null) {
            addDisposable(
                personalInformationManager.fetchPersonalInformation().subscribe(
                    ::onPersonalInformationFetched
                )
            )
        }
    }

    /**
     * Errors are dropped here without a message, so the relay keeps whatever it held.
     */
    private fun onPersonalInformationFetched(personalInformation: PersonalInformation?, error: Throwable?) {
        if (error == null) {
            personalInformationUpdateConsumer.accept(personalInformation)
        }
    }

    private fun updatePersonalInformation(personalInformation: PersonalInformation) {
        personalInformationBehaviorRelay.accept(personalInformation)
        // Writing under the same key that init reads means a recreated view model restores this
        // value instead of fetching again.
        savedStateHandle[PERSONALINFORMATION_KEY] = personalInformation
    }

    companion object {
        private const val PERSONALINFORMATION_KEY = "personalInformation"

        /**
         * The extra key matches the handle key, so when the fragment passes the intent extras as
         * default args, this value appears in the SavedStateHandle read by init.
         */
        fun putPersonalInformationExtra(intent: Intent, personalInformation: PersonalInformation) {
            intent.putExtra(PERSONALINFORMATION_KEY, personalInformation)
        }

        // The documents screens open the address change under this name.
        fun putPersonalInformationExtras(intent: Intent, personalInformation: PersonalInformation) =
            putPersonalInformationExtra(intent, personalInformation)
    }

    /**
     * The fragment's saved-state factory calls create with the handle built from the activity's
     * intent extras.
     */
    interface Factory : ViewModelAssistedFactory<AddressModificationActivityViewModel>
}
