package app.log

import app.log.handler.LogHandler

/** The SDK's internal logger: every message goes to its handler. */
class Logger(val handler: LogHandler)
