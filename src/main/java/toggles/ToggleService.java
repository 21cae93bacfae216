package toggles;

import flags.FlagRepository;

/** The feature toggles over the flag repository; the component builds it (nothing calls that builder). */
public class ToggleService {
    private final FlagRepository flagRepository;

    public ToggleService(FlagRepository flagRepository) {
        this.flagRepository = flagRepository;
    }
}
