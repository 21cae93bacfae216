/*
 * Requests flags by name from the feature flip endpoint, together with the app's version name, and
 * maps each returned DTO to a FeatureFlipValue in response order.
 */
package app.meldalio

import com.jaldavex.sdk.meldalio.FeatureFlipDto
import config.AppBuildConstants
import io.reactivex.Single
import retrofit2.Retrofit

class FeatureFlipApiClient(
    globalRetrofit: Retrofit,
    private val appBuildConstants: AppBuildConstants
) {

    /**
     * Retrofit builds the FeatureFlipApi implementation once, when this client is constructed.
     */
    private val featureFlippingService: FeatureFlipApi =
        globalRetrofit.create(FeatureFlipApi::class.java)


    fun getFeatureFlippingListItem(featureNames: List<String>): Single<List<FeatureFlipValue>> {
        return featureFlippingService
            .getFeatureFlips(
                featureNames,
                appBuildConstants.versionName
            )
            .map(::mapToDomain)
    }

    private fun mapToDomain(listItemsDto: List<FeatureFlipDto>): List<FeatureFlipValue> {
        return listItemsDto.map { it.toDomain() }
    }

}
