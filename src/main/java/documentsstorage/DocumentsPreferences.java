package documentsstorage;

public interface DocumentsPreferences {}
