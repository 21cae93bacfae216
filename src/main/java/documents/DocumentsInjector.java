package documents;

/**
 * What the application hands to the documents screens: the component that injects them.
 */
public interface DocumentsInjector {
    DocumentsComponent getDocumentsInjector();
}
