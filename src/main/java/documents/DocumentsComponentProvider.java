package documents;

/**
 * Provides the {@link DocumentsComponent}.
 */
public interface DocumentsComponentProvider {

    /**
     * This is the single way for callers to obtain the documents injector.
     */
    DocumentsComponent component();
}
