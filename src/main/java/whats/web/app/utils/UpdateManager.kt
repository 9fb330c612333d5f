/*
 * Checks for an app update through the Play Core in-app update library and starts an immediate
 * update when the store marks it high priority. checkForUpdates fetches update info
 * asynchronously, and its success callback passes the task to handleUpdate, which gates on
 * priority. handleImmediateUpdate then launches the flow with REQUEST_UPDATE, whose outcome
 * arrives in the activity's result callback. The flexible path chains a confirmation dialog, an
 * install-state listener that offers a restart once the update is downloaded, and unregistration
 * after install.
 */
package whats.web.app.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.Task
import whats.web.app.R

/**
 * Request code passed to startUpdateFlowForResult for both update types.
 */
const val REQUEST_UPDATE = 100

const val APP_UPDATE_TYPE_SUPPORTED = AppUpdateType.IMMEDIATE

class UpdateManager(private val mActivity: Activity) {
    /**
     * Assigned in updateListener before registration, so the lambda can refer to the same instance
     * when it unregisters itself.
     */
    private lateinit var updateListener: InstallStateUpdatedListener

    fun checkForUpdates() {
        val appUpdateManager = AppUpdateManagerFactory.create(mActivity)
        val info: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo

        // Nothing is done on failure, so no update prompt appears if the info cannot be fetched.
        info.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            handleUpdate(appUpdateManager, info, appUpdateInfo)
        }
    }

    private fun handleUpdate(
        appUpdateManager: AppUpdateManager,
        info: Task<AppUpdateInfo>,
        appUpdateInfo: AppUpdateInfo
    ) {
        // Priority runs from 0 to 5 as set on the store release; only 4 and 5 start an update, so
        // a release with priority 3 is ignored.
        if (appUpdateInfo.updatePriority() >= 4) {
            handleImmediateUpdate(appUpdateManager, info)
        }
    }

    private fun handleImmediateUpdate(
        appUpdateManager: AppUpdateManager,
        info: Task<AppUpdateInfo>
    ) {
        // info.result is read only after the task has succeeded, so it is complete here. The
        // in-progress state is included so that an interrupted immediate update resumes instead of
        // being skipped.
        if ((info.result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    || info.result.updateAvailability()
                == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)
            && info.result.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
        ) {
            appUpdateManager.startUpdateFlowForResult(
                info.result,
                AppUpdateType.IMMEDIATE,
                mActivity, REQUEST_UPDATE
            )
        }
    }

    private fun handleFlexibleUpdate(
        appUpdateManager: AppUpdateManager,
        info: Task<AppUpdateInfo>
    ) {
        if ((info.result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    || info.result.updateAvailability()
                == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)
            && info.result.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
        ) {
            setUpdateAction(appUpdateManager, info)
        }
    }

    private fun setUpdateAction(
        appUpdateManager: AppUpdateManager,
        info: Task<AppUpdateInfo>
    ) {
        // The dialog cannot be dismissed without a choice, and Cancel calls finishAffinity, which
        // closes this activity and those below it in the task that share its affinity.
        AlertDialog.Builder(mActivity)
            .setTitle(mActivity.getString(R.string.update_required))
            .setIcon(R.drawable.ic_google_play_store)
            .setMessage(mActivity.getString(R.string.udpate_desc))
            .setCancelable(false)
            .setPositiveButton(mActivity.getString(R.string.update)) { dialogInterface: DialogInterface, i: Int ->
                updateListener(
                    appUpdateManager,
                    info
                )
            }
            .setNegativeButton(mActivity.getString(R.string.cancel_text)) { dialogInterface: DialogInterface, i: Int ->
                mActivity.finishAffinity()
            }
            .show()
    }

    private fun updateListener(
        appUpdateManager: AppUpdateManager,
        info: Task<AppUpdateInfo>
    ) {
        // Reacts to DOWNLOADED by offering a restart and to INSTALLED by unregistering; other
        // states are ignored.
        updateListener = InstallStateUpdatedListener {
            when (it.installStatus()) {
                InstallStatus.DOWNLOADED -> {
                    launchRestartDialog(appUpdateManager)
                }
                InstallStatus.INSTALLED -> {
                    appUpdateManager.unregisterListener(updateListener)
                }
                else -> {
                }
            }
        }
        appUpdateManager.registerListener(updateListener)
        appUpdateManager.startUpdateFlowForResult(
            info.result, AppUpdateType.FLEXIBLE,
            mActivity, REQUEST_UPDATE
        )
    }

    /**
     * completeUpdate installs the downloaded flexible update and restarts the app.
     */
    private fun launchRestartDialog(appUpdateManager: AppUpdateManager) {
        androidx.appcompat.app.AlertDialog.Builder(mActivity)
            .setTitle(mActivity.getString(R.string.update_title))
            .setMessage(mActivity.getString(R.string.update_message))
            .setPositiveButton(mActivity.getString(R.string.action_restart)) { _, _ ->
                appUpdateManager.completeUpdate()
            }
            .create().show()
    }

}
