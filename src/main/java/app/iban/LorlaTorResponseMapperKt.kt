package app.iban

import account.toLegalAuthenticationResult
import com.jaldavex.iban.api.LorlaTorResponseDto

/**
 * A null legalAuth stays null; conversion runs only when a value is present.
 */
internal fun LorlaTorResponseDto.toDomain(): LorlaTorResponse {
    return LorlaTorResponse(
            this.legalAuth?.toLegalAuthenticationResult()
    )
}
