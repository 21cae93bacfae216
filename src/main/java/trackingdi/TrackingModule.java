package trackingdi;

public interface TrackingModule {}
