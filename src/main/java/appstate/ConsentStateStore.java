package appstate;

public interface ConsentStateStore {}
