// Stand-in for the Salesforce Service Chat SDK (com.salesforce.android; not served by Maven Central).
package com.salesforce.android.chat.ui.model;

import com.salesforce.android.chat.core.model.ChatUserData;

/** A text field of the pre-chat form; what the user types is its value. */
public class PreChatTextInputField extends ChatUserData {
    private final String label;
    private final boolean required;

    private PreChatTextInputField(String label, String agentLabel, Builder builder) {
        super(agentLabel, builder.initialValue, true);
        this.label = label;
        this.required = builder.required;
    }

    public static class Builder {
        private boolean required;
        private String initialValue;

        public Builder required(boolean required) {
            this.required = required;
            return this;
        }

        public Builder initialValue(String value) {
            initialValue = value;
            return this;
        }

        public PreChatTextInputField build(String label, String agentLabel) {
            return new PreChatTextInputField(label, agentLabel, this);
        }
    }
}
