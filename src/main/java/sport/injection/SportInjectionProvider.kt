package sport.injection

/** The application, which hands out the sport module's injection. */
interface SportInjectionProvider {
    fun getSportInjection(): SportInjection
}
