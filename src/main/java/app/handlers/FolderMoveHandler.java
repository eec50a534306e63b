package app.handlers;

import android.content.Context;

import java.util.ArrayList;

import app.models.StoredItem;

/** Moves a folder's children: each move renames the source file to the destination, and the moved folders wait in pending. */
public class FolderMoveHandler {
    public final Context context;
    public final ArrayList<StoredItem> pending = new ArrayList<>();

    public FolderMoveHandler(Context context) {
        this.context = context;
    }

    public void onMove(StoredItem source, StoredItem destination) {
        new java.io.File(source.path).renameTo(new java.io.File(destination.path));
    }
}
