/*
 * Stores the feature flip registry it is constructed with in a final field.
 */
package meldalio;

public class PaymentFeatureFlip {
  private final app.meldalio.FeatureFlipRegistry featureFlipManager;

  public PaymentFeatureFlip(app.meldalio.FeatureFlipRegistry featureFlipManager) {
    this.featureFlipManager = featureFlipManager;
  }
}
