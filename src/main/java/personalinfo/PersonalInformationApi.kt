/*
 * Declares the three personal-information calls that Retrofit implements; the paths are relative
 * to the base URL of the Retrofit that creates it.
 */
package personalinfo

import com.jaldavex.account.features.personalinformation.dto.CloseAccountRequestDto
import com.jaldavex.account.features.personalinformation.dto.PersonalInformationDto
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * The paths follow the other "v1/me" services; the first commit names none for these calls.
 */
interface PersonalInformationApi {

    @GET("v1/me/personal-information")
    fun getPersonalInformation(): Single<PersonalInformationDto>

    /**
     * Sends the whole DTO as the body, so every field goes, not only the changed ones.
     */
    @PUT("v1/me/personal-information")
    fun updatePersonalInformation(@Body personalInformation: PersonalInformationDto): Completable

    @POST("v1/me/close-account")
    fun closeAccount(@Body request: CloseAccountRequestDto): Completable
}
