/*
 * Callback that receives a nullable View together with a non-null MultiCloneModel.
 */
package whats.web.app.multiclone.listener

import android.view.View
import whats.web.app.multiclone.model.MultiCloneModel

interface IBtnAddAppListener {
    fun onAddAppListener(view: View?, multiCloneModel: MultiCloneModel)
}
