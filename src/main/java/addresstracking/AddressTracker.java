package addresstracking;

public interface AddressTracker {}
