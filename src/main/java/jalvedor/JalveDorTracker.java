package jalvedor;

public interface JalveDorTracker {}
