package streamingservice;

public interface StreamingServiceInjector {}
