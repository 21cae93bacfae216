// Stand-in for the Salesforce Service Chat SDK (com.salesforce.android; not served by Maven Central).
package com.salesforce.android.chat.core.model;

public enum ChatEndReason {
    User,
    Agent,
    NoAgentsAvailable,
    NetworkError,
    Unknown
}
