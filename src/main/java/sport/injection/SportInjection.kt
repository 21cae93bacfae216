package sport.injection

/**
 * The application component as the sport module sees it. The screens reach their injections
 * through SportInjector (see SportInjectorKt), so this one declares nothing of its own.
 */
interface SportInjection
