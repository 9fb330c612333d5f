/*
 * Callback that receives a nullable View, an Int position and a nullable name.
 */
package whats.web.app.multiclone.listener

import android.view.View

interface ItemCloneListener {
    fun onItemClickToClone(view: View?, position: Int, appName: String?)
}
