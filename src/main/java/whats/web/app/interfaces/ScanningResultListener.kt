/*
 * Declares a callback through which an implementer receives a scan result as a String.
 */
package whats.web.app.interfaces

interface ScanningResultListener {
    fun onScanned(result: String)
}
