@file:JvmName("ScannerResultDialogKt")

package whats.web.app.dialog

/**
 * Bundle key shared by newInstance and onViewCreated; both must use this same value.
 */
const val ARG_SCANNING_RESULT = "scanning_result"
