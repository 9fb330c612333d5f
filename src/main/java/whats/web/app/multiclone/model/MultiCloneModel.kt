package whats.web.app.multiclone.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One clone profile of table clone_table; a new one keeps id 0 until Room generates its key.
 */
@Entity(tableName = "clone_table")
class MultiCloneModel() {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var appName: String? = null
    var isCreated: Boolean = false

    constructor(appName: String?, isCreated: Boolean) : this() {
        this.appName = appName
        this.isCreated = isCreated
    }
}
