/*
 * Exception with no message or cause; only its type carries meaning.
 */
package app.speedtest.tool

class SpeedTestForcedException : Exception()
