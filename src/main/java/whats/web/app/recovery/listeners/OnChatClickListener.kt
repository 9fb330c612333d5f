package whats.web.app.recovery.listeners

import whats.web.app.recovery.room_db.entities.WAData

interface OnChatClickListener {
    fun onChatClickListener(data: WAData)
    fun onChatLongClickListener(data: WAData)
}
