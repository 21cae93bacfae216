package loginanalytics;

public interface LoginAnalytics {}
