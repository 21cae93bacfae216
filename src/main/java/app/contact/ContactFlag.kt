package app.contact

/**
 * Whether a contact channel is offered; DefaultContactFlag is the one the code builds.
 */
internal interface ContactFlag
