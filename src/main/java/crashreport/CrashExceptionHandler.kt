/*
 * Records an uncaught exception and then passes it on. register makes this the JVM-wide default
 * handler and keeps the one it replaced. uncaughtException writes a crash log entry, reports the
 * throwable to a crash-recording monitor, runs the crash hooks while the context is still
 * reachable, and finally calls the replaced handler.
 */
package crashreport

import android.content.Context
import app.sync2.ModelListener
import app.telemetry.ErrorSource
import app.telemetry.GlobalMonitor
import app.util.lock.CrashHooks
import logs.LogEntry
import logs.LogGenerator
import monitoring.CrashRecordingMonitor
import java.lang.ref.WeakReference

class CrashExceptionHandler(
  private val logGenerator: LogGenerator,
  private val writer: ModelListener<LogEntry>,
  context: Context
) : Thread.UncaughtExceptionHandler {

  // Held weakly, so that the installed handler does not keep the context alive.
  private val contextRef: WeakReference<Context> = WeakReference(context)

  /**
   * Null until register runs, and also when no default handler was set; in that case the exception
   * goes no further than this handler.
   */
  private var previousHandler: Thread.UncaughtExceptionHandler? = null

  fun register() {
    previousHandler = Thread.getDefaultUncaughtExceptionHandler()
    Thread.setDefaultUncaughtExceptionHandler(this)
  }

  private fun createCrashLog(thread: Thread, throwable: Throwable): LogEntry {
    val timestamp = System.currentTimeMillis()
    return logGenerator.generateLog(
      level = 9,
      message = CRASH_HANDLER_LOG_MESSAGE,
      throwable = throwable,
      attributes = emptyMap(),
      tags = emptySet(),
      timestamp = timestamp,
      threadName = thread.name
    )
  }

  override fun uncaughtException(t: Thread, e: Throwable) {
    val log = createCrashLog(t, e)

    writer.onModelChanged(log)

    (GlobalMonitor.get() as? CrashRecordingMonitor)
      ?.addCrash(CRASH_HANDLER_LOG_MESSAGE, ErrorSource.SOURCE, e)

    contextRef.get()?.let { context ->
      CrashHooks.onCrash(context)
    }

    // Called last, so the earlier handler, which may end the process, runs only after the crash
    // has been saved and reported.
    previousHandler?.uncaughtException(t, e)
  }

  companion object {
    private const val CRASH_HANDLER_LOG_MESSAGE = "Application crash detected"
  }
}
