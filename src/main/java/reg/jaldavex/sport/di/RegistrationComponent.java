package reg.jaldavex.sport.di;

public interface RegistrationComponent {

    /**
     * Single entry point for registration screens to obtain their injector.
     */
    RegistrationInjector getRegistrationInjector();
}
