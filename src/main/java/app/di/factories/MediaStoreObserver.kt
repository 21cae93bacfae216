/*
 * Exposes changes to external MediaStore images as a shared stream of Unit events backed by a
 * relay.
 */
package app.di.factories

import android.content.ContentResolver
import android.database.ContentObserver
import android.provider.MediaStore
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class MediaStoreObserver(
    private val contentResolver: ContentResolver,
) {

    private val changeRelay: PublishRelay<Unit> = PublishRelay.create()

    private val observer: ContentObserver =
        object : ContentObserver(null) {
            override fun onChange(selfChange: Boolean) {
                super.onChange(selfChange)
                changeRelay.accept(Unit)
            }
        }

    /**
     * Observe media store
     * Unregister when their no more subscriber
     */
    val changes: Observable<Unit> = changeRelay
        .doOnSubscribe { contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer) }
        .doOnDispose { contentResolver.unregisterContentObserver(observer) }
        .doOnComplete { contentResolver.unregisterContentObserver(observer) }
        .share()
}
