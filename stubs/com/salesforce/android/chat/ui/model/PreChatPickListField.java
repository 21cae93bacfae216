// Stand-in for the Salesforce Service Chat SDK (com.salesforce.android; not served by Maven Central).
package com.salesforce.android.chat.ui.model;

import com.salesforce.android.chat.core.model.ChatUserData;

import java.util.ArrayList;
import java.util.List;

/** A choice of the pre-chat form; the chosen option's value is its value. */
public class PreChatPickListField extends ChatUserData {
    private final String label;
    private final boolean required;
    private final List<Option> options;

    private PreChatPickListField(String label, String agentLabel, Builder builder) {
        // The value stays null in this stub, since no option can be chosen, whereas in the SDK the
        // chosen option's value becomes the field's value.
        super(agentLabel, null, true);
        this.label = label;
        this.required = builder.required;
        this.options = new ArrayList<>(builder.options);
    }

    public static class Option {
        private final String label;
        private final String value;

        public Option(String label, String value) {
            this.label = label;
            this.value = value;
        }
    }

    public static class Builder {
        private boolean required;
        private final List<Option> options = new ArrayList<>();

        public Builder required(boolean required) {
            this.required = required;
            return this;
        }

        public Builder addOption(Option option) {
            options.add(option);
            return this;
        }

        public PreChatPickListField build(String label, String agentLabel) {
            return new PreChatPickListField(label, agentLabel, this);
        }
    }
}
