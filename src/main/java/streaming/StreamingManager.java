package streaming;

public interface StreamingManager {}
