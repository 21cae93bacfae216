package app.mission

/**
 * What the application implements to hand the mission screens their injector.
 */
interface MissionInjectorProvider {
    fun getMissionComponent(): MissionComponent
}
