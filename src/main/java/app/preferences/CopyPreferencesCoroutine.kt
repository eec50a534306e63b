/*
 * Copies the preferences' map, in its order, into a new MutablePreferences, runs the suspending
 * block on that copy, and returns the copy.
 */
package app.preferences

import java.util.Collections
import java.util.LinkedHashMap

suspend fun CopyPreferencesCoroutine(preferences: Preferences, block: suspend (MutablePreferences) -> Unit): MutablePreferences {
    val map = Collections.unmodifiableMap((preferences as MutablePreferences).preferencesMap)
    val entries = LinkedHashMap(map)
    val result = MutablePreferences(entries, false)
    block(result)
    return result
}
