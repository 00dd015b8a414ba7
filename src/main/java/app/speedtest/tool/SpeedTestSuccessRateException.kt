/*
 * Exception that carries only the given message and adds no fields.
 */
package app.speedtest.tool

class SpeedTestSuccessRateException(message: String) : Exception(message)
