package meldalio;

public class PaymentMeldaLio {
  private final app.meldalio.MeldaLioRegistry meldaLioManager;

  public PaymentMeldaLio(app.meldalio.MeldaLioRegistry meldaLioManager) {
    this.meldaLioManager = meldaLioManager;
  }
}
