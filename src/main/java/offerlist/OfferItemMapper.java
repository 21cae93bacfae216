/*
 * Holds the resource resolver passed to its constructor in a final field.
 */
package offerlist;

public class OfferItemMapper {
  private final common.ResourceResolver resourceResolver;

  public OfferItemMapper(common.ResourceResolver resourceResolver) {
    this.resourceResolver = resourceResolver;
  }
}
