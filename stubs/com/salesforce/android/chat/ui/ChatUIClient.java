// Stand-in for the Salesforce Service Chat SDK (com.salesforce.android; not served by Maven Central).
// No chat service is reached: a session that is started ends at once with NoAgentsAvailable.
package com.salesforce.android.chat.ui;

import androidx.fragment.app.FragmentActivity;

import com.salesforce.android.chat.core.SessionStateListener;
import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSessionState;

import java.util.ArrayList;
import java.util.List;

public class ChatUIClient {
    private final List<PreChatUIListener> preChatUIListeners = new ArrayList<>();
    private final List<SessionStateListener> sessionStateListeners = new ArrayList<>();

    ChatUIClient() {
    }

    public ChatUIClient addPreChatUIListener(PreChatUIListener listener) {
        preChatUIListeners.add(listener);
        return this;
    }

    public ChatUIClient addSessionStateListener(SessionStateListener listener) {
        sessionStateListeners.add(listener);
        return this;
    }

    public void startChatSession(FragmentActivity activity) {
        for (SessionStateListener listener : new ArrayList<>(sessionStateListeners)) {
            listener.onSessionStateChange(ChatSessionState.Disconnected);
            listener.onSessionEnded(ChatEndReason.NoAgentsAvailable);
        }
    }
}
