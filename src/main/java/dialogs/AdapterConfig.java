package dialogs;

import kotlin.jvm.functions.Function1;

/** What a list adapter does with the item of a clicked row. */
public interface AdapterConfig extends Function1 {
}
