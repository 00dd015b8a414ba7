/*
 * Exception whose message is the error string given at construction.
 */
package app.infrastructure.remote.exception

class ApiCallException(error: String) : Exception(error)
