package documents;

import com.jaldavex.documents.domain.DocumentUploadType;

import config.AppRegulation;

/**
 * The upload rules of the build's regulation: the regulated ones (FR, PT) take identity and proof of
 * address step by step; the others upload them directly. One document a type, bank details mandatory.
 * Identity is proven by any of the identity documents.
 */
public final class RegulationDocumentUploadOptions implements DocumentUploadOptions {

    private final AppRegulation regulation;

    public RegulationDocumentUploadOptions(AppRegulation regulation) {
        this.regulation = regulation;
    }

    @Override
    public boolean isRequired() {
        return regulation.getHasRegulatedFlows();
    }

    @Override
    public boolean isMultiple() {
        return false;
    }

    @Override
    public DocumentUploadType[] getUploadTypes() {
        return new DocumentUploadType[]{DocumentUploadType.CITIZEN_CARD, DocumentUploadType.IDENTITY_CARD,
                DocumentUploadType.PASSPORT, DocumentUploadType.RESIDENT_CARD, DocumentUploadType.DRIVING_LICENCE};
    }
}
