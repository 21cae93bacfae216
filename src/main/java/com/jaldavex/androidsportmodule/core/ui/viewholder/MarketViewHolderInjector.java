/*
 * Static setters that assign a MarketViewHolder's package-visible collaborators: cart holder,
 * navigator, message handler and tracker. Each overwrites its field, so the last call wins, and
 * the holder's click handlers need the navigator, handler and tracker set before a tap.
 */
package com.jaldavex.androidsportmodule.core.ui.viewholder;

import com.jaldavex.androidsportmodule.navigation.AppNavigator;
import com.jaldavex.androidusermodule.android.message.AppMessageHandler;

import app.galsavex.BettingSlipCartHolder;

import app.analytics.setup.BettingSlipTracker;

public final class MarketViewHolderInjector {

    public static void setMarketViewModelFactory(
            MarketViewHolder marketViewHolder,
            BettingSlipCartHolder marketViewModelFactory) {
        marketViewHolder.marketViewModelFactory = marketViewModelFactory;
    }

    public static void setNavigator(
            MarketViewHolder marketViewHolder,
            AppNavigator navigator) {
        marketViewHolder.navigator =  navigator;
    }

    public static void setMessageDisplayer(
            MarketViewHolder marketViewHolder,
            AppMessageHandler messageDisplayer) {
        marketViewHolder.messageDisplayer = messageDisplayer;
    }

    public static void setBettingTracker(
            MarketViewHolder marketViewHolder,
            BettingSlipTracker bettingSlipTracker) {
        marketViewHolder.bettingTracker = bettingSlipTracker;
    }
}
