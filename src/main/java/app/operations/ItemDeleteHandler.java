package app.operations;

import android.content.Context;

import java.util.ArrayList;

/** Items waiting for the delete permission; LambdaAdapter kind 3 deletes them once it is granted. */
public final class ItemDeleteHandler {
    public final Context context;
    public final ArrayList items;

    public ItemDeleteHandler(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }
}
