package app.preferences

/** A preferences snapshot as the data store hands it out; MutablePreferences is the editable one. */
abstract class Preferences
