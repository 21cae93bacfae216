package appstatus;

public interface ConnectivityStatus {}
