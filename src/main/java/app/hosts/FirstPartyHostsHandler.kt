package app.hosts

/**
 * The hosts that are the app's own, whose requests are traced as first party.
 */
open class FirstPartyHostsHandler(val firstPartyHosts: List<String>)
