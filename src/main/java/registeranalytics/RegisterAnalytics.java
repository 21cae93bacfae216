package registeranalytics;

public interface RegisterAnalytics {}
