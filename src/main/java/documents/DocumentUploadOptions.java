/*
 * Describes a document upload: whether it is required, whether several files are allowed, and
 * which upload types apply.
 */
package documents;

import com.jaldavex.documents.domain.DocumentUploadType;

public interface DocumentUploadOptions {

    boolean isRequired();

    boolean isMultiple();

    DocumentUploadType[] getUploadTypes();
}
