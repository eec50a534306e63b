package storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import app.extensions.ActivityUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Background set-up of the storage paths; kind 0 stores the SD card's root as "sd_card_path": the
 * first removable volume other than the internal storage, or "" when there is none.
 */
public final class StoragePathInitializer implements Function0 {
    public final Context context;
    public final int kind;

    public StoragePathInitializer(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String internal = FileOperations.getInternalStoragePath(this.context);
        String sdCard = "";
        for (File dir : this.context.getExternalFilesDirs(null)) {
            if (dir == null || !Environment.isExternalStorageRemovable(dir)) {
                continue;
            }
            // ".../Android/data/<package>/files" lies four levels below the volume's root.
            String root = dir.getAbsolutePath().split("/Android/data/")[0];
            if (!root.equals(internal)) {
                sdCard = root;
                break;
            }
        }
        ActivityUtils.getConfig(this.context).prefs.edit().putString("sd_card_path", sdCard).apply();
        return Unit.INSTANCE;
    }
}
