package app.dialogs;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;

import android.support.v4.media.b_2;
import kotlin.jvm.functions.Function1;

/**
 * OK of the resize-multiple-images dialog: a factor from 1 to 100 (percent) goes to the dialog's
 * callback and the dialog closes; any other text leaves it open.
 */
public final class PasswordDialogListener implements View.OnClickListener {
    public final b_2 holder;
    public final AlertDialog dialog;
    public final Button positive;
    public final Button negative;

    public PasswordDialogListener(b_2 holder, AlertDialog dialog, Button positive, Button negative) {
        this.holder = holder;
        this.dialog = dialog;
        this.positive = positive;
        this.negative = negative;
    }

    @Override
    public void onClick(View view) {
        String text = String.valueOf(((TextInputEditText) this.holder.h).getText());
        int factor;
        try {
            factor = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return;
        }
        if (factor < 1 || factor > 100) {
            return;
        }
        ((Function1) this.holder.d).invoke(factor);
        this.dialog.dismiss();
    }
}
