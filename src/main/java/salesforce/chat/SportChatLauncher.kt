package salesforce.chat

/**
 * The live chat that the web pages open: the sport app's chat button, with the pre-chat form that
 * it is given. The code names no button id; like the organization and deployment ids it stands as
 * a placeholder.
 */
class SportChatLauncher(private val preChatProvider: SalesforceChatLauncher.PreChatFieldProvider) : SalesforceChatLauncher() {

    override fun getButtonId(): String = ButtonId

    override fun getPreChatProvider(): SalesforceChatLauncher.PreChatFieldProvider = preChatProvider

    private companion object {
        private const val ButtonId = "<BUTTON_ID>"
    }
}
