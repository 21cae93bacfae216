/*
 * Bridges a Play Services Task into an RxJava Single.
 */
package rx.tasks

import com.google.android.gms.tasks.Task
import io.reactivex.Single

/**
 * Convert [Task] into [Single]
 */
fun <TResult : Any> Task<TResult>.toSingle(): Single<TResult> {
    return Single.create(TaskSingleOnSubscribe(this))
}
