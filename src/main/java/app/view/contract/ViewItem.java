package app.view.contract;

/**
 * An item that a ViewConfig carries as its event.
 */
public interface ViewItem {
}
