package app.meldalio

import com.jaldavex.sdk.meldalio.MeldaLioDto
import config.AppBuildConstants
import io.reactivex.Single
import retrofit2.Retrofit

class MeldaLioApiClient(
    globalRetrofit: Retrofit,
    private val appBuildConstants: AppBuildConstants
) {

    private val featureFlippingService: MeldaLioApi =
        globalRetrofit.create(MeldaLioApi::class.java)


    /**
     * Sends the requested names and the app's version name. The backend result is mapped to domain
     * values.
     */
    fun getFeatureFlippingListItem(featureNames: List<String>): Single<List<MeldaLioValue>> {
        return featureFlippingService
            .getFeatureFlips(
                featureNames,
                appBuildConstants.versionName
            )
            .map(::mapToDomain)
    }

    /**
     * Keeps the order and size of the response.
     */
    private fun mapToDomain(listItemsDto: List<MeldaLioDto>): List<MeldaLioValue> {
        return listItemsDto.map { it.toDomain() }
    }

}
