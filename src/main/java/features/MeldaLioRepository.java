package features;

public interface MeldaLioRepository {}
