package sport.di

/** Implemented by the application, which hands out its component as the SportInjector. */
interface ModuleSportInjectorProvider {
    fun getSportInjector(): SportInjector
}
