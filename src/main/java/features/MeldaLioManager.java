package features;

public interface MeldaLioManager {
  interface Factory {}
}
