/*
 * Exposes the articles from the wrapped content repository as a Single, unchanged.
 */
package app.contentcenter

import app.content.article.ContentCenterArticle
import app.contentcenter2.ContentCenterRepository
import io.reactivex.Single

class ArticleListRepository(
    private val apiClient: ContentCenterRepository
) {

    fun getArticles(): Single<List<ContentCenterArticle>> = apiClient.articles
}
