/*
 * Passes a host list, empty by default, to FirstPartyHostsHandler unchanged.
 */
package app.telemetry

import app.hosts.FirstPartyHostsHandler

class FirstPartyHostsConfig(
        firstPartyHosts: List<String> = emptyList()
) : FirstPartyHostsHandler(firstPartyHosts)
