package limits;

/** The limits overview's configuration; the component builds one per view model (nothing calls that builder). */
public class LimitsConfig {
}
