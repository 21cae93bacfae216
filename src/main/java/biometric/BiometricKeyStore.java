package biometric;

public interface BiometricKeyStore {}
