/*
 * Mutable record pairing a file path and filename with its Uri.
 */
package whats.web.app.model

import android.net.Uri

data class WhatStatusData(var path: String, var uri: Uri, var filename: String)
