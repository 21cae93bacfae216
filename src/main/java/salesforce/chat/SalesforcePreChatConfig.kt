/*
 * Defines the pre-chat form for live chat and the record fields it fills. getChatEntities declares
 * one "Case" entity whose fields are keyed by the same ids that getChatFields uses, so each value
 * from the form or from user data fills the matching Case field. getChatFields builds a required
 * contact-reason picklist plus hidden values for site code, app id, segment, user id, channel,
 * version, Google services and login state. The username is hidden when the user is logged in and
 * is a required input when they are not.
 */
package salesforce.chat

import android.content.Context
import app.di.factories2.SiteCodeHolder
import app.resources3.R
import com.jaldavex.sdk.extension.isGooglePlayServicesAvailable
import com.jaldavex.sdk.extension.isTrue
import com.salesforce.android.chat.core.model.ChatEntity
import com.salesforce.android.chat.core.model.ChatEntityField
import com.salesforce.android.chat.core.model.ChatUserData
import com.salesforce.android.chat.ui.model.PreChatPickListField
import com.salesforce.android.chat.ui.model.PreChatTextInputField

class SalesforcePreChatConfig(
    private val applicationId: String,
    private val appChannel: String,
    private val appVersion: String,
    private val siteCodeManager: SiteCodeHolder
) : SalesforceChatLauncher.PreChatFieldProvider {

    override fun getChatEntities(): List<ChatEntity> {
        // One builder is reused for every field; each build call makes a field that can create and
        // find by exact match.
        val exactMatch = ChatEntityField.Builder()
            .doCreate(true)
            .doFind(true)
            .isExactMatch(true)

        // The entity is linked to the transcript under "Case", and every field pairs a key with a
        // ChatUserData of the same key.
        val caseEntity = ChatEntity.Builder()
            .linkToTranscriptField(SalesforceEntityCase)
            .showOnCreate(true)
            .addChatEntityField(exactMatch.build(ID_USERNAME, ChatUserData(ID_USERNAME)))
            .addChatEntityField(exactMatch.build(ID_CHAT_REASON, ChatUserData(ID_CHAT_REASON)))
            .addChatEntityField(exactMatch.build(ID_SITE_CODE, ChatUserData(ID_SITE_CODE)))
            .addChatEntityField(exactMatch.build(ID_APPLICATION_ID, ChatUserData(ID_APPLICATION_ID)))
            .addChatEntityField(exactMatch.build(ID_SEGMENT, ChatUserData(ID_SEGMENT)))
            .addChatEntityField(exactMatch.build(ID_SOURCE_UID, ChatUserData(ID_SOURCE_UID)))
            .addChatEntityField(exactMatch.build(ID_CHAT_SOURCE, ChatUserData(ID_CHAT_SOURCE)))
            .addChatEntityField(exactMatch.build(ID_APP_VERSION, ChatUserData(ID_APP_VERSION)))
            .addChatEntityField(
                exactMatch.build(
                    ID_HAS_GOOGLE_MOBILE_SERVICES,
                    ChatUserData(ID_HAS_GOOGLE_MOBILE_SERVICES)
                )
            )
            .addChatEntityField(exactMatch.build(ID_IS_LOGGED_IN, ChatUserData(ID_IS_LOGGED_IN)))

        // Exactly one entity is returned.
        return listOf(caseEntity.build(SalesforceEntityCase))
    }

    override fun getChatFields(
        context: Context,
        userLiveChatData: UserLiveChat?
    ): List<ChatUserData> {
        // Logged in means the user data has a non-blank username; a null user or a null username
        // makes the chain null before isTrue.
        val isUserLogin = userLiveChatData?.username?.isNotBlank().isTrue()
        // Labels come from localized resources, but the submitted values are fixed English
        // strings, so the Case receives the same value in any language.
        val subjectField = PreChatPickListField.Builder()
            .addOption(
                createOption(
                    context.getString(R.string.prechat_contactreason_list_registration),
                    "Registration"
                )
            )
            .addOption(
                createOption(
                    context.getString(R.string.prechat_contactreason_list_documents),
                    "Documents"
                )
            )
            .addOption(
                createOption(
                    context.getString(R.string.prechat_contactreason_list_activationcode),
                    "Activation Code"
                )
            )
            .addOption(
                createOption(
                    context.getString(R.string.prechat_contactreason_list_username_password),
                    "Username/Password"
                )
            )
            .addOption(
                createOption(
                    context.getString(R.string.prechat_contactreason_list_welcome_bonus),
                    "Welcome Bonus"
                )
            )
            .addOption(
                createOption(
                    context.getString(R.string.prechat_contactreason_list_other_bonus),
                    "Other Bonus"
                )
            )
            .addOption(
                createOption(
                    context.getString(R.string.prechat_contactreason_list_sport_bets),
                    "Sport Bets"
                )
            )
            .addOption(
                createOption(
                    context.getString(R.string.prechat_contactreason_list_deposit),
                    "Deposit"
                )
            )
            .addOption(
                createOption(
                    context.getString(R.string.prechat_contactreason_list_withdrawal),
                    "Withdrawal"
                )
            )
            .addOption(
                createOption(
                    context.getString(R.string.prechat_contactreason_list_my_limits),
                    "My Limits"
                )
            )
            .addOption(
                createOption(
                    context.getString(R.string.prechat_contactreason_list_sponsorship),
                    "Sponsorship"
                )
            )
            .addOption(
                createOption(
                    context.getString(R.string.prechat_contactreason_list_cashout),
                    "Cashout"
                )
            )
            .addOption(
                createOption(
                    context.getString(R.string.prechat_contactreason_list_other),
                    "Other"
                )
            )
            .required(true)
            .build(context.getString(R.string.prechat_contactreason), ID_CHAT_REASON)

        // Username (hidden)
        val hiddenUsernameField =
            ChatUserData(ID_USERNAME, userLiveChatData?.username, true)

        // Site code
        val siteCodeField =
            ChatUserData(ID_SITE_CODE, siteCodeManager.siteCode, true)

        // Application id
        val applicationIdField =
            ChatUserData(ID_APPLICATION_ID, applicationId, true)

        // User segment
        val segmentField =
            ChatUserData(ID_SEGMENT, userLiveChatData?.segment, true)

        // User Id
        val sourceUIDField =
            ChatUserData(ID_SOURCE_UID, userLiveChatData?.userId, true)

        // Chat source (app channel)
        val chatSourceField =
            ChatUserData(ID_CHAT_SOURCE, appChannel, true)

        // App Version
        val appVersionField =
            ChatUserData(ID_APP_VERSION, appVersion, true)

        // Google Play Services
        val hasGooglePlayServicesField =
            ChatUserData(
                ID_HAS_GOOGLE_MOBILE_SERVICES,
                context.isGooglePlayServicesAvailable().toYesNo(),
                true
            )

        // Is logged in (yes or no)
        val isLoggedInField =
            ChatUserData(ID_IS_LOGGED_IN, isUserLogin.toYesNo(), true)

        // Username
        val usernameField = PreChatTextInputField.Builder()
            .required(true)
            .initialValue(userLiveChatData?.username)
            .build(context.getString(R.string.prechat_username), ID_USERNAME)

        // Logged in: a hidden field with the known username. Otherwise: a visible required input
        // prefilled with the username, which may be null.
        val userName = if (isUserLogin) hiddenUsernameField else usernameField

        // Each key in this list appears among the entity fields; this list order is what reaches
        // chatUserData.
        return listOf(
            userName,
            subjectField,
            siteCodeField,
            applicationIdField,
            segmentField,
            sourceUIDField,
            chatSourceField,
            appVersionField,
            hasGooglePlayServicesField,
            isLoggedInField
        )
    }

    /**
     * The "__c" ids must match the field names on the record side and the keys in getChatEntities.
     */
    companion object {
        private const val SalesforceEntityCase = "Case"
        private const val ID_USERNAME = "UserName__c"
        private const val ID_CHAT_REASON = "ContactReason__c"
        private const val ID_SITE_CODE = "SiteCode__c"
        private const val ID_APPLICATION_ID = "ApplicationId__c"
        private const val ID_SEGMENT = "Segment__c"
        private const val ID_SOURCE_UID = "Source_UID__c"
        private const val ID_CHAT_SOURCE = "Chat_Source__c"
        private const val ID_APP_VERSION = "App_Version__c"
        private const val ID_HAS_GOOGLE_MOBILE_SERVICES = "Has_GoogleMobile_Services__c"
        private const val ID_IS_LOGGED_IN = "Is_Logged_In__c"
        /**
         * Yes/No strings submitted for the Google services and logged-in fields.
         */
        private const val LABEL_YES = "Yes"
        private const val LABEL_NO = "No"
    }

    /**
     * The label is shown to the user; the value is what gets submitted.
     */
    private fun createOption(label: String, value: String) = PreChatPickListField.Option(label, value)

    /**
     * Private Boolean extension that maps true to "Yes" and false to "No" for the hidden flags.
     */
    private fun Boolean.toYesNo(): String = if (this) LABEL_YES else LABEL_NO
}
