/*
 * Copies a system bet's reference and name into SystemInfo.
 */
package com.jaldavex.match.domain.bet

import com.jaldavex.match.api.bet.SystemInfoDto

fun SystemInfoDto.toSystemInfo(): SystemInfo {
    return SystemInfo(
        reference = reference,
        name = name
    )
}
