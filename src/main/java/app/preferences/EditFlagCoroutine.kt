/*
 * Runs the block, then sets the edited flag on the MutablePreferences it returns.
 */
package app.preferences

suspend fun EditFlagCoroutine(preferences: Preferences, block: suspend (Preferences) -> Preferences): Preferences {
    val result = block(preferences)
    (result as MutablePreferences).edited.set(true)
    return result
}
