package biometric;

public interface BiometricSettings {}
