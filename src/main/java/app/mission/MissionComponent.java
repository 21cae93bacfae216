package app.mission;

/**
 * Component holding {@link MissionInjector}.
 */
public interface MissionComponent {

    /**
     * Callers reach the mission injector through this method rather than creating one themselves.
     */
    MissionInjector injector2();
}
