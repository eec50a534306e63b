package app.handlers;

import android.content.Context;

import java.util.ArrayList;

import app.models.StoredItem;
import storage.FileOperations;

/** Moves a folder's children: each move renames the source file to the destination, and the moved folders wait in pending. */
public class ItemDeleteHandler {
    public final Context context;
    public final ArrayList<StoredItem> pending = new ArrayList<>();

    public ItemDeleteHandler(Context context) {
        this.context = context;
    }

    public void onMove(StoredItem source, StoredItem destination) {
        new java.io.File(source.path).renameTo(new java.io.File(destination.path));
    }
}
