package app.contentcenter2

import com.jaldavex.content_center.dto.ContentCenterArticleDto
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HEAD

/**
 * The content center's articles; the count comes back in the X-TOTAL-COUNT header only.
 */
internal interface ContentCenterApi {

    @GET("contentcenter/articles")
    fun articles(): Single<List<ContentCenterArticleDto>>

    @HEAD("contentcenter/articles")
    fun articleCount(): Single<Response<Void>>
}
