@file:JvmName("UpdateManagerKt")

package whats.web.app.utils

import com.google.android.play.core.install.model.AppUpdateType

/**
 * Request code that the hosting Activity uses to recognise the update-flow result.
 */
const val REQUEST_UPDATE = 100

const val APP_UPDATE_TYPE_SUPPORTED = AppUpdateType.IMMEDIATE
