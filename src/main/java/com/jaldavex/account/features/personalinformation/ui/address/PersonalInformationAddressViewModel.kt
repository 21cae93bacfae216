/*
 * Activity view model with a placeholder Any state that turns every click passed to its consumer
 * into an Idle effect. The consumer is stored once, so the activity forwards each click to the
 * same instance.
 */
package com.jaldavex.account.features.personalinformation.ui.address

import android.content.Context
import com.jaldavex.architecture.ActivityBaseViewModel
import app.injection.factory.ViewModelSupplier
import io.reactivex.functions.Consumer

class PersonalInformationAddressViewModel(appContext: Context) :
    ActivityBaseViewModel<Any, AddressModificationActivityState>(appContext, Any()) {

    private val clickConsumer: Consumer<Any> = Consumer { onClick(it) }

    fun getClickConsumer(): Consumer<Any> = clickConsumer

    private fun onClick(it: Any) {
        sendEffect(AddressModificationActivityState.Idle)
    }

    interface Factory : ViewModelSupplier<PersonalInformationAddressViewModel>
}
