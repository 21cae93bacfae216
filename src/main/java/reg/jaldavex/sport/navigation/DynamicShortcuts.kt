/*
 * Builds and publishes the launcher's dynamic shortcuts, each holding one intent made from a deep
 * link. The deep link's scheme comes from a shared string resource, and its authority comes from a
 * host string for each section. updateShortcuts always publishes sports, all bets and my bets. It
 * then adds casino or poker depending on the game section the cross-sell resolver returns, and
 * replaces whatever dynamic shortcuts were set before.
 */
package reg.jaldavex.sport.navigation

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import androidx.annotation.DrawableRes
import app.di.factory.GameSection
import app.di.factory.XSellTabResolver
import sport.android.betclic.pt.R

/**
 * Responsible for setting up dynamic shortcuts.
 */
class DynamicShortcuts(
    private val context: Context,
    private val xSellHelper: XSellTabResolver
) {
    // region private methods
    private fun buildDeepLinkIntent(deepLink: String): Intent {
        val uri: String = Uri.Builder().scheme(context.getString(R.string.deeplink_scheme_global))
            .authority(deepLink)
            .build()
            .toString()

        // With URI_INTENT_SCHEME, a URI that does not start with "intent:" becomes an ACTION_VIEW
        // intent with that URI as its data; a URISyntaxException is not caught here and would
        // propagate out of updateShortcuts.
        return Intent.parseUri(uri, Intent.URI_INTENT_SCHEME)
    }

    private fun createShortcut(
        id: String,
        label: String,
        deepLink: String,
        @DrawableRes iconRes: Int
    ): ShortcutInfo {

        val intent = buildDeepLinkIntent(deepLink)

        // The single-element intent array means tapping the shortcut starts only the deep-link
        // intent; the id is how the launcher tells shortcuts apart across updates.
        return ShortcutInfo.Builder(context, id)
            .setShortLabel(label)
            .setIcon(Icon.createWithResource(context, iconRes))
            .setIntents(arrayOf(intent))
            .build()
    }

    private fun casinoShortcut(): ShortcutInfo {
        return createShortcut(
            id = "CASINO",
            label = context.getString(R.string.casino),
            deepLink = context.getString(R.string.deeplink_host_casino),
            iconRes = R.drawable.ic_shortcut_casino
        )
    }

    private fun myBetsShortcut(): ShortcutInfo {
        return createShortcut(
            id = "MY_BETS",
            label = context.getString(R.string.tab_EvtaVio),
            deepLink = context.getString(R.string.deeplink_host_my_bets),
            iconRes = R.drawable.ic_shortcut_my_bets
        )
    }

    private fun allBetsShortcut(): ShortcutInfo {
        return createShortcut(
            id = "ALL_BETS",
            label = context.getString(R.string.menu_now),
            deepLink = context.getString(R.string.deeplink_host_all_bets),
            iconRes = R.drawable.ic_shortcut_now
        )
    }

    private fun pokerShortcut(): ShortcutInfo {
        return createShortcut(
            id = "POKER",
            label = context.getString(R.string.poker_quickaction),
            deepLink = context.getString(R.string.deeplink_host_poker),
            iconRes = R.drawable.ic_shortcut_poker
        )
    }

    private fun sportsShortcut(): ShortcutInfo {
        return createShortcut(
            id = "SPORTS",
            label = context.getString(R.string.menu_sports),
            deepLink = context.getString(R.string.deeplink_host_sports),
            iconRes = R.drawable.ic_shortcut_sports
        )
    }
    // endregion

    fun updateShortcuts(shortcutManager: ShortcutManager) {
        // List order is the order handed to the shortcut manager; these three entries are present
        // on every update.
        val shortcuts: MutableList<ShortcutInfo> = mutableListOf<ShortcutInfo>().apply {
            add(sportsShortcut())
            add(allBetsShortcut())
            add(myBetsShortcut())
        }

        // Only CASINO or POKER adds a fourth entry; any other section leaves the list at three.
        when (xSellHelper.resolveXSellTab()) {
            GameSection.CASINO -> shortcuts.add(casinoShortcut())
            GameSection.POKER -> shortcuts.add(pokerShortcut())
            else -> Unit
        }

        // Assigning the property replaces the whole dynamic set, so a shortcut missing from this
        // list, such as casino after the section turns to poker, is removed.
        shortcutManager.dynamicShortcuts = shortcuts
    }
}
