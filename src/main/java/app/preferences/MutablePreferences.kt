package app.preferences

import java.util.concurrent.atomic.AtomicBoolean

/** Editable preferences over their map; edited is set once the edit is done (frozen). */
class MutablePreferences(
        @JvmField val preferencesMap: MutableMap<*, *>,
        startFrozen: Boolean
) : Preferences() {
    @JvmField
    val edited = AtomicBoolean(startFrozen)
}
