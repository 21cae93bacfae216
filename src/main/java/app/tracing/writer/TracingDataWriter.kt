package app.tracing.writer

import app.data.DataWriter
import app.ui2.SystemWrapper

/** The tracing feature's writer: its events under [featureName], timed by [timeProvider], in the environment [envProvider]. */
class TracingDataWriter(
    private val featureName: String,
    private val timeProvider: SystemWrapper,
    private val envProvider: String
) : DataWriter
