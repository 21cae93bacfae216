package update

import com.jaldavex.update.dto.UpdateDto
import io.reactivex.Single
import retrofit2.http.GET

/**
 * The latest version of the app and how urgently to move to it. The first commit names no path
 * for it: this one is chosen after the neighbouring "v1/..." services.
 */
interface UpdateService {
    @GET("v1/app/update")
    fun getUpdate(): Single<UpdateDto>
}
