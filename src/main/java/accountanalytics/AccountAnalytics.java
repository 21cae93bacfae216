package accountanalytics;

public interface AccountAnalytics {}
