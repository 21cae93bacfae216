package creation

/**
 * A creator of one view model class, as the component's view model map holds them: either an
 * [app.injection.factory.ViewModelSupplier] or an [app.injection.factory.ViewModelAssistedFactory].
 */
interface InstanceFactory
