/*
 * Hosts two rename tabs in one dialog and routes OK to whichever tab is selected. Both tabs get
 * the activity, and the tab listener keeps only the chosen tab visible. The positive button's
 * listener is replaced after show(), so a click does not close the dialog by itself. The selected
 * tab reports its result through done, which closes the dialog and passes the flag on to the
 * caller's callback.
 */
package dialogs;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.tabs.TabLayout;
import com.landetia.commons.views.RenamePatternTab;
import com.landetia.commons.views.RenameSimpleTab;
import com.landetia.galleryapp.R;

import java.util.List;

import activities.BaseActivity;
import kotlin.jvm.functions.Function1;

/** Renames files by the simple tab (text added to each name) or the pattern tab; callback gets whether it went through. */
public final class RenameDialog {
    public final AlertDialog dialog;

    public RenameDialog(BaseActivity activity, List<String> paths, Function1 callback) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_rename, null, false);
        TabLayout tabs = view.findViewById(R.id.rename_tabs);
        RenameSimpleTab simpleTab = view.findViewById(R.id.rename_simple_tab);
        RenamePatternTab patternTab = view.findViewById(R.id.rename_pattern_tab);
        // Both tabs must have the activity set before their rename is called from the OK button.
        simpleTab.activity = activity;
        patternTab.activity = activity;
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is the simple tab and position 1 the pattern tab, and each is shown
                // only while its own position is selected.
                simpleTab.setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);
                patternTab.setVisibility(tab.getPosition() == 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        dialog = new AlertDialog.Builder(activity).setTitle(R.string.rename).setView(view)
                .setPositiveButton(R.string.ok, null).setNegativeButton(R.string.cancel, null).create();
        dialog.show();
        // done closes the dialog only when a tab reports a result, whether true or false, so a
        // rename that never calls done leaves the dialog open.
        Function1 done = success -> {
            dialog.dismiss();
            return callback.invoke(success);
        };
        // getButton is used only after dialog.show(). Setting the listener here replaces the
        // builder's default, which would otherwise close the dialog on every click.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (tabs.getSelectedTabPosition() == 0) {
                simpleTab.rename(paths, done);
            } else {
                patternTab.rename(paths, done);
            }
        });
    }
}
