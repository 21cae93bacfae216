package dradalor;

public interface DradalorRepository {}
