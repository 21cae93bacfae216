package biometric;

public interface BiometricAuthenticator {}
