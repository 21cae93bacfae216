/*
 * A Binder carrying a StreamingControl, exposed as a public property.
 */
package app.streaming

import android.os.Binder

class StreamingBinder(val streamingControl: StreamingControl) : Binder()
