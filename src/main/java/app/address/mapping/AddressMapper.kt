/*
 * Converts addresses between the DTO and model forms, passing the same four fields positionally in
 * each direction.
 */
package app.address.mapping

import com.jaldavex.account.features.personalinformation.dto.AddressDto
import com.jaldavex.account.features.personalinformation.model.Address

fun AddressDto.toAddress(): Address =
    Address(
        streetAddress,
        streetAddress2,
        postcode,
        city
    )

/**
 * Arguments are positional, so this order must follow AddressDto's constructor, which differs from
 * Address's.
 */
fun Address.toAddressDto(): AddressDto =
    AddressDto(
        city,
        postcode,
        streetAddress,
        streetAddress2
    )
