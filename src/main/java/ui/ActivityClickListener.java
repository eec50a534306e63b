/*
 * Wires the three buttons of the duplicate results screen: the kind fixed at construction picks
 * the action when a click arrives. Deleting reads the registry's selected tab at click time, so it
 * always acts on the tab shown at that moment.
 */
package ui;

import android.content.Intent;
import android.view.View;

import com.landetia.galleryapp.action.DuplicateImagesAction;
import com.landetia.galleryapp.action.DuplicatePhotoScanAction;

import registry.DuplicateRegistry;

/** The results screen's buttons: kind 0 back, 1 delete the marked files, 2 start the similar scan. */
public final class ActivityClickListener implements View.OnClickListener {
    public final DuplicateImagesAction activity;
    public final int kind;

    public ActivityClickListener(DuplicateImagesAction activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                return;
            // A selected tab of 0 hands confirmDelete the exact list; any other tab value hands it
            // the similar list.
            case 1:
                activity.confirmDelete(DuplicateRegistry.selectedTab == 0 ? DuplicateRegistry.exactList : DuplicateRegistry.similarList);
                return;
            // Any kind other than 0 or 1 starts a new scan with similarScan set to true, then
            // closes this screen.
            default:
                Intent intent = new Intent(activity, DuplicatePhotoScanAction.class);
                intent.putExtra("similarScan", true);
                activity.startActivity(intent);
                activity.finish();
        }
    }
}
