/*
 * Wraps the content center Retrofit API and exposes the article count and the article list as
 * Singles mapped to domain types.
 */
package app.contentcenter2

import app.content.article.ContentCenterArticle
import app.content.article.toArticle
import com.jaldavex.content_center.dto.ContentCenterArticleDto
import com.jaldavex.sdk.paging.parseTotalCount
import io.reactivex.Single
import retrofit2.Response
import retrofit2.Retrofit

class ContentCenterRepository(retrofit: Retrofit) {

    private val service: ContentCenterApi = retrofit.create(ContentCenterApi::class.java)

    /**
     * Each read of the property builds a new Single from the service.
     */
    val articleCount: Single<Int>
        get() = service.articleCount().map { it.toArticleCount() }

    val articles: Single<List<ContentCenterArticle>>
        get() = service.articles().map { it.toArticleDomainList() }

    /**
     * The count is read from the response headers, not the body, and is 0 when parseTotalCount
     * yields null.
     */
    private fun Response<*>.toArticleCount(): Int = headers().parseTotalCount() ?: 0

    private fun List<ContentCenterArticleDto>.toArticleDomainList(): List<ContentCenterArticle> =
        map { it.toArticle() }

}
