package app.picker

/** A folder row's listener: called with the tapped Directory. */
typealias PickerListener = Function1<Any?, Any?>
