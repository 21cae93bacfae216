/*
 * Emits a Task's success value or failure into a Single. The listeners are attached once per
 * subscription, and the Task itself is never cancelled.
 */
package rx.tasks

import com.google.android.gms.tasks.Task
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class TaskSingleOnSubscribe<TResult : Any>(
    private val task: Task<TResult>
) : SingleOnSubscribe<TResult> {

    override fun subscribe(emitter: SingleEmitter<TResult>) {
        // The isDisposed checks drop results that arrive after the subscriber has disposed.
        task.addOnSuccessListener { if (!emitter.isDisposed) emitter.onSuccess(it) }
            .addOnFailureListener { e -> if (!emitter.isDisposed) emitter.onError(e) }
    }
}
