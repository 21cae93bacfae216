package civilid;

/**
 * Built by the app component with what it holds; keeps them for its users.
 */
public class RegisterPortugueseCivilIdViewModel {
    public RegisterPortugueseCivilIdViewModel() {
    }
}
