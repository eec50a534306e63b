package app.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import activities.BaseActivity;
import com.landetia.galleryapp.GalleryTestRunner;
import com.landetia.galleryapp.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The two confirmation dialogs: yes/no runs the confirmed action, storage access answers OK or Cancel. */
@RunWith(GalleryTestRunner.class)
public class ConfirmationDialogTest {

    private static BaseActivity startedActivity() {
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    private static AlertDialog click(CssParser parser, int which) {
        AlertDialog dialog = (AlertDialog) parser.secondary;
        assertNotNull(dialog);
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void yesClosesTheQuestionAndRunsTheAction() {
        BaseActivity activity = startedActivity();
        int[] runs = {0};
        CssParser parser = new CssParser(activity, "", R.string.remove_exif_confirmation, 0, 0, () -> {
            runs[0]++;
            return Unit.INSTANCE;
        }, 120);
        AlertDialog dialog = (AlertDialog) parser.secondary;
        assertEquals(activity.getString(R.string.remove_exif_confirmation), ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        click(parser, DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
        assertEquals(1, runs[0]);
    }

    @Test
    public void storageAccessAnswersTrueOnOkAndFalseOnCancel() {
        BaseActivity activity = startedActivity();
        List<Boolean> answers = new ArrayList<>();
        kotlin.jvm.functions.Function1<Boolean, Unit> callback = answer -> {
            answers.add(answer);
            return Unit.INSTANCE;
        };
        AlertDialog ok = click(new CssParser(activity, callback), DialogInterface.BUTTON_POSITIVE);
        AlertDialog cancel = click(new CssParser(activity, callback), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ok.isShowing() || cancel.isShowing());
        assertEquals(List.of(true, false), answers);
    }
}
