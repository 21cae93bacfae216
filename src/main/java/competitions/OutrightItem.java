package competitions;

public interface OutrightItem {}
