/*
 * Starts coroutines through the kotlinx dispatcher in cancellable mode. Any exception thrown while
 * starting is sent to a completion continuation as a failed Result instead of reaching the caller.
 * Both start methods intercept the continuation so it resumes on its context's dispatcher, then
 * resume it with Unit.
 */
package app.coroutines;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class ContinuationHelper {
    /**
     * Resumes a continuation that already exists; if interception or dispatch throws, the failure
     * goes to continuation2, not to the continuation being started.
     */
    public static final void startCoroutineSafely(Continuation<? super Unit> continuation, Continuation<?> continuation2) {
        try {
            Continuation intercepted = IntrinsicsKt.intercepted(continuation);
            Result.Companion companion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, null);
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            continuation2.resumeWith(ResultKt.createFailure(th));
        }
    }

    /**
     * Default-arguments bridge: a mask with bit value 4 set clears the cancellation handler, so i
     * = 4 starts with no handler and i = 0 keeps the one passed in.
     */
    public static void startCoroutineCancellableDefault(Function2 function2, Object obj, Continuation continuation, Function1 function1, int i, Object obj2) {
        if ((i & 4) != 0) {
            function1 = null;
        }
        ContinuationHelper.startCoroutineCancellable(function2, obj, continuation, function1);
    }

    public static final <R, T> void startCoroutineCancellable(Function2<? super R, ? super Continuation<? super T>, ? extends Object> startCoroutineCancellable, R receiver, Continuation<? super T> completion, Function1<? super Throwable, Unit> onCancellation) {
        try {
            // Builds a coroutine from the lambda, bound to receiver and completion, then wraps it
            // so its first resume runs through the dispatcher.
            Continuation safe = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(startCoroutineCancellable, receiver, completion));
            Result.Companion companion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith(safe, Unit.INSTANCE, onCancellation);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            // Failures from creating or dispatching the coroutine reach completion, so the caller
            // sees them through the continuation and not as a thrown exception.
            completion.resumeWith(ResultKt.createFailure(th));
        }
    }
}
