/*
 * Turns an activation code status response into a VerificationStatus by passing its status field
 * through a private when. That when has one branch per state, each mapped to the constant of the
 * same name.
 */
package app.identity.verification

import app.documents.DocumentStatus as ActivationCodeStateDto
import com.jaldavex.documents.api.ActivationCodeStatusResponseDto

private fun mapStatus(status: ActivationCodeStateDto): VerificationStatus =
    when (status) {
        ActivationCodeStateDto.NOT_REQUESTED -> VerificationStatus.NOT_REQUESTED
        ActivationCodeStateDto.REQUESTED -> VerificationStatus.REQUESTED
        ActivationCodeStateDto.SENT -> VerificationStatus.SENT
        ActivationCodeStateDto.VALIDATED -> VerificationStatus.VALIDATED
    }

fun ActivationCodeStatusResponseDto.toActivationCodeStatus(): VerificationStatus {
    return mapStatus(status)
}
