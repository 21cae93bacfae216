package pushnotifications;

public interface PushPreferences {}
