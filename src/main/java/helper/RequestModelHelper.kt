package helper

/**
 * Handed to the request model mappers (app.request.BaseRequestModelMapper) beside their context.
 */
interface RequestModelHelper
