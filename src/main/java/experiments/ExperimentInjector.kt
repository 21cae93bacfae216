package experiments

/**
 * One of the injector types that the app's component is built as (AppComponent extends it); no
 * screen asks for it by this type.
 */
interface ExperimentInjector
