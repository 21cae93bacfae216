package tracking;

public interface TrackingService {}
