/*
 * Converts a message DTO into its Template model.
 */
package app.inappmessage;

import com.jaldavex.inappmessage.dto.InAppMessageDto;
import com.jaldavex.inappmessage.model.Template;

public interface InAppMessageTemplateMapper {

    Template toTemplate(InAppMessageDto dto);
}
