package clicks;

import android.content.DialogInterface;

import appcore.MultiRoleHolder;

/** A dialog button that runs its holder's confirmation (the folder lock notice, 5, and the folder delete, 12). */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final MultiRoleHolder holder;

    public DialogClickListener(int kind, MultiRoleHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        holder.performAction();
    }
}
