// Stand-in for the Salesforce Service Chat SDK (com.salesforce.android; not served by Maven Central).
package com.salesforce.android.chat.core.model;

import java.util.ArrayList;
import java.util.List;

/** A Salesforce record (such as a Case) that the chat finds or creates from its user data. */
public class ChatEntity {
    private final String salesforceObjectType;
    private final String linkToTranscriptField;
    private final boolean showOnCreate;
    private final List<ChatEntityField> fields;

    private ChatEntity(String salesforceObjectType, Builder builder) {
        this.salesforceObjectType = salesforceObjectType;
        this.linkToTranscriptField = builder.linkToTranscriptField;
        this.showOnCreate = builder.showOnCreate;
        this.fields = new ArrayList<>(builder.fields);
    }

    public static class Builder {
        private String linkToTranscriptField;
        private boolean showOnCreate;
        private final List<ChatEntityField> fields = new ArrayList<>();

        public Builder linkToTranscriptField(String field) {
            linkToTranscriptField = field;
            return this;
        }

        public Builder showOnCreate(boolean show) {
            showOnCreate = show;
            return this;
        }

        public Builder addChatEntityField(ChatEntityField field) {
            fields.add(field);
            return this;
        }

        public ChatEntity build(String salesforceObjectType) {
            return new ChatEntity(salesforceObjectType, this);
        }
    }
}
