package registry

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.injection.factory.ViewModelAssistedFactory
import app.injection.factory.ViewModelSupplier
import creation.InstanceFactory

/**
 * Creates each view model from the creator that the component registered for its class; an
 * assisted creator gets the owner's [SavedStateHandle].
 */
class FactoryRegistry(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val factories: Map<Class<*>, InstanceFactory>
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        val viewModel = when (val factory = factories[modelClass]) {
            is ViewModelAssistedFactory<*> -> factory.create(handle)
            is ViewModelSupplier<*> -> factory.provide()
            else -> throw IllegalArgumentException("No view model factory for ${modelClass.name}")
        }
        return modelClass.cast(viewModel)!!
    }

    /**
     * What the component provides: one registry per owner, built on the same creators.
     */
    class Builder(private val factories: Map<Class<*>, InstanceFactory>) {

        @JvmOverloads
        fun create(owner: SavedStateRegistryOwner, defaultArgs: Bundle? = null): FactoryRegistry =
            FactoryRegistry(owner, defaultArgs, factories)
    }
}
