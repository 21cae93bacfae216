package app.data

/** Where a feature of the monitoring SDK writes its events. */
interface DataWriter
