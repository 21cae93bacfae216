package app.iban

import com.jaldavex.iban.api.LorlaTorDto

/**
 * The arguments are positional, so their order must match the LorlaTorDto constructor:
 * iban, then token.
 */
internal fun LorlaTor.toDto(): LorlaTorDto {
    return LorlaTorDto(
            this.iban,
            this.token
    )
}
