package appsettings;

public interface AppSettings {}
