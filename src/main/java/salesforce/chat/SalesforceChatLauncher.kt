/*
 * Starts a live chat session for an activity. A subclass supplies the button id and the pre-chat
 * field provider; launchChat builds the chat configuration from them, configures the chat UI and
 * asks for a client. When the client arrives, startChat attaches listeners and starts the session.
 * Submitting the pre-chat form records analytics, and a session ending with no agents or a network
 * error calls the caller's callback.
 */
package salesforce.chat

import android.content.Context
import app.analytics4.AnalyticsTracker
import com.salesforce.android.chat.core.ChatConfiguration
import com.salesforce.android.chat.core.SessionStateListener
import com.salesforce.android.chat.core.model.ChatEndReason
import com.salesforce.android.chat.core.model.ChatEntity
import com.salesforce.android.chat.core.model.ChatSessionState
import com.salesforce.android.chat.core.model.ChatUserData
import com.salesforce.android.chat.ui.ChatUI
import com.salesforce.android.chat.ui.ChatUIClient
import com.salesforce.android.chat.ui.ChatUIConfiguration
import com.salesforce.android.chat.ui.PreChatUIListener
import com.salesforce.android.service.common.utilities.control.Async
import rx.lifecycle.RxAppCompatActivity

abstract class SalesforceChatLauncher {

    /**
     * Supplies the pre-chat values and the entities that map those values onto records.
     */
    interface PreChatFieldProvider {
        fun getChatFields(context: Context, userLiveChatData: UserLiveChat?): List<ChatUserData>
        fun getChatEntities(): List<ChatEntity>
    }

    /**
     * Chat button id used in the configuration of each launched session.
     */
    protected abstract fun getButtonId(): String

    protected abstract fun getPreChatProvider(): PreChatFieldProvider

    private companion object {
        private const val OrganizationId = "<ORGANIZATION_ID>"
        private const val DeploymentId = "<DEPLOYMENT_ID>"
        private const val LiveAgentPod = "d.la1-c1-frf.salesforceliveagent.com"

        /**
         * Both listeners are added before startChatSession so they are in place for the pre-chat
         * form and the session end.
         */
        private fun startChat(
            activity: RxAppCompatActivity,
            analyticsManager: AnalyticsTracker,
            screenName: String,
            onNoAgentsAvailable: () -> Unit,
            result: Async<*>,
            uiClient: ChatUIClient
        ) {
            uiClient.addPreChatUIListener(
                object : PreChatUIListener {
                    override fun onPreChatCancelled() {
                        // Nothing
                    }

                    // Analytics are recorded only on submit, not on cancel.
                    override fun onPreChatSubmitted() {
                        analyticsManager.trackOpenScreen("LiveChat/Chat")
                        analyticsManager.trackCustomerService(AnalyticsTracker.CustomerServiceType.CHAT,
                            screenName
                        )
                    }
                })

            uiClient.addSessionStateListener(
                object : SessionStateListener {
                    override fun onSessionStateChange(chatSessionState: ChatSessionState) {
                        // Nothing
                    }

                    override fun onSessionEnded(chatEndReason: ChatEndReason) {
                        // Both end reasons lead to the same callback; every other end reason is
                        // ignored.
                        if (chatEndReason == ChatEndReason.NoAgentsAvailable
                            || chatEndReason == ChatEndReason.NetworkError) {
                            onNoAgentsAvailable()
                        }
                    }
                }
            )
            uiClient.startChatSession(activity)
        }
    }

    /**
     * The activity serves as the context for the pre-chat fields, and its application context is
     * used to create the chat client.
     */
    open fun launchChat(
        activity: RxAppCompatActivity,
        analyticsManager: AnalyticsTracker,
        userLiveChatData: UserLiveChat?,
        screenName: String,
        onNoAgentsAvailable: () -> Unit
    ) {
        // Use ChatConfiguration.Builder to construct a ChatConfiguration instance.
        val buttonId = getButtonId()
        val provider = getPreChatProvider()
        // Builder arguments are in the order organization, button, deployment, pod.
        val chatConfiguration = ChatConfiguration.Builder(
            OrganizationId,
            buttonId,
            DeploymentId,
            LiveAgentPod
        )
            .chatUserData(provider.getChatFields(activity, userLiveChatData))
            .chatEntities(provider.getChatEntities())
            .build()

        // Configure the ChatUI for this session.
        ChatUI.configure(
            ChatUIConfiguration.Builder()
                .chatConfiguration(chatConfiguration)
                .build()
        )
            // Create a ChatUI client using your configuration.
            .createClient(activity.applicationContext)
            .onResult { result, uiClient ->
                startChat(
                    activity,
                    analyticsManager,
                    screenName,
                    onNoAgentsAvailable,
                    result,
                    uiClient
                )
            }
        // Runs right after the client is requested, so the pre-form screen is tracked before the
        // asynchronous result arrives.
        analyticsManager.trackOpenScreen("LiveChat/PreForm")
    }
}
