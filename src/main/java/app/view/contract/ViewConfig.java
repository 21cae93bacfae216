/*
 * Generic over ViewItem subtypes, and constructed from three integers and one item.
 */
package app.view.contract;

public final class ViewConfig<T extends ViewItem> {

    public ViewConfig(final int nameResId, final int iconResId, final int type,
                      final T event) {
    }

}
