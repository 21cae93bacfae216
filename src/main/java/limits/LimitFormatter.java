package limits;

/** Formats the user's limits; the component builds one per limits overview view model (nothing calls that builder). */
public class LimitFormatter {
}
