/*
 * Supplies DocumentOcrRecogniser objects to dependency injection. Every request gets a fresh
 * instance, while the factory itself is one shared object with no state.
 */
package app.documents.ocr;

import app.di.internal.Factory;

public final class EventFactory implements Factory<DocumentOcrRecogniser> {

    private static final class InstanceHolder {
        /**
         * The holder class is initialised only when getInstance first runs, so the single factory
         * is created lazily and exactly once.
         */
        private static final EventFactory INSTANCE = new EventFactory();
    }

    public static EventFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static DocumentOcrRecogniser newInstance() {
        return new DocumentOcrRecogniser();
    }

    @Override // inject.Provider
    public DocumentOcrRecogniser get() {
        // There is no caching here, so each get returns a separate DocumentOcrRecogniser.
        return newInstance();
    }
}
