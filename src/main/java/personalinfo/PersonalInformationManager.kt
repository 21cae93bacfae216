/*
 * Wraps the API with a one-value cache: fetch reads it, a successful fetch or update fills it,
 * clear empties it, and closeAccount leaves it untouched.
 */
package personalinfo

import com.jaldavex.account.features.personalinformation.dto.CloseAccountRequestDto
import com.jaldavex.account.features.personalinformation.model.PersonalInformation
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Keeps the user's personal information once fetched or updated, until clear (logout).
 */
class PersonalInformationManager(private val personalInformationApi: PersonalInformationApi) {

    @Volatile
    private var personalInformation: PersonalInformation? = null

    /**
     * The cache is checked when this is called, not on subscribe, so with no value yet, two calls
     * made before either succeeds both reach the API.
     */
    fun fetchPersonalInformation(): Single<PersonalInformation> =
        personalInformation?.let { Single.just(it) }
            ?: personalInformationApi.getPersonalInformation()
                .map { it.toPersonalInformation() }
                .doOnSuccess { personalInformation = it }

    /**
     * On error the cache keeps its old value; on success it stores the argument itself, not a
     * reread from the server.
     */
    fun updatePersonalInformation(newPersonalInformation: PersonalInformation): Completable =
        personalInformationApi.updatePersonalInformation(newPersonalInformation.toPersonalInformationDto())
            .doOnComplete { personalInformation = newPersonalInformation }

    fun closeAccount(reasonId: Int): Completable =
        personalInformationApi.closeAccount(CloseAccountRequestDto(reasonId))

    fun clear() {
        personalInformation = null
    }
}
