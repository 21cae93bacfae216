package screentracking;

public interface ScreenTracker {}
