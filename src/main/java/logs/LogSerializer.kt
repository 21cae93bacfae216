/*
 * Turns one LogEntry into a single-line Gson JSON string for persistence.Serializer.
 */
package logs

import app.util.lock.describeClassName
import app.util.lock.stackTraceToString
import app.util.lock.toJsonElement
import com.google.gson.JsonObject
import persistence.Serializer

/**
 * Writes a log as one JSON object: its fields, the error's kind, message and stack, then the
 * network and user info and the attributes.
 */
class LogSerializer : Serializer<LogEntry> {

    /**
     * The fixed keys are written first, then the network, user and attribute keys. Map + keeps the
     * right-hand value, and JsonObject.add replaces an existing key, so an attribute named message
     * overrides the log's own message.
     */
    override fun serialize(model: LogEntry): String {
        val json = JsonObject()
        json.addProperty("message", model.message)
        json.addProperty("service", model.serviceName)
        json.addProperty("status", model.level)
        json.addProperty("logger.name", model.loggerName)
        json.addProperty("logger.thread_name", model.threadName)
        json.addProperty("date", model.timestamp)
        // tags is a Set, so an env or version tag that already exists isn't repeated. For example,
        // tags {live} with env prod and version 2 give live,env:prod,version:2.
        json.addProperty("ddtags", (model.tags + "env:${model.envName}" + "version:${model.appVersion}").joinToString(","))
        model.throwable?.let {
            json.addProperty("error.kind", it.describeClassName())
            json.addProperty("error.message", it.message)
            json.addProperty("error.stack", it.stackTraceToString())
        }
        (model.networkInfo + model.userInfo + model.attributes).forEach { (key, value) ->
            json.add(key, value.toJsonElement())
        }
        return json.toString()
    }
}
