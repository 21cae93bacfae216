package appinfo;

public interface AppInfo {}
