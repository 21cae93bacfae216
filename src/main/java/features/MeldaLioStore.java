package features;

public interface MeldaLioStore {}
