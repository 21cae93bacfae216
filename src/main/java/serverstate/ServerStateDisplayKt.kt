/*
 * Copies each field of the transfer object into a ServerStateDisplay, one to one.
 */
package serverstate

import com.jaldavex.server_state.dto.ServerStateDisplayDto

fun ServerStateDisplayDto.toServerStateDisplay() = ServerStateDisplay(
    text = this.text,
    title = this.title,
    url = this.url,
    urlTitle = this.urlTitle
)
