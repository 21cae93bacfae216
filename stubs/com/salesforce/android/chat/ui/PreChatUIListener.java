// Stand-in for the Salesforce Service Chat SDK (com.salesforce.android; not served by Maven Central).
package com.salesforce.android.chat.ui;

public interface PreChatUIListener {
    void onPreChatSubmitted();

    void onPreChatCancelled();
}
