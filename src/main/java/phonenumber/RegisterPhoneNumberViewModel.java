package phonenumber;

/**
 * Built by the app component with what it holds; keeps them for its users.
 */
public class RegisterPhoneNumberViewModel {
    public RegisterPhoneNumberViewModel() {
    }
}
