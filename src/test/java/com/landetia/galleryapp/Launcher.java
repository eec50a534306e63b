/*
 * Runs one app screen under Robolectric as a command-line tool and asserts nothing. launch takes
 * the activity from -Dactivity, or from the manifest's launcher entry when that is empty, builds
 * the intent from system properties and opens it through start, which lets work settle. While the
 * current screen is finishing and has started an explicit component, that component is opened the
 * same way. The last screen's decor view is printed as an indented tree by print and drawn into a
 * bitmap, which is saved to -Dpng or target/screen.png.
 */
package com.landetia.galleryapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: the README's start command runs it. Robolectric creates App as a phone would, then this
 * starts the manifest's launcher (or -Dactivity with -Daction, -Dtype and -Ddata), follows the screens
 * that a finishing screen starts, prints the visible view tree and saves a PNG of the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {
    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity", "");
        Intent intent = new Intent();
        if (name.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
            // The first match is used; if the manifest has no launcher entry, get(0) throws.
            ActivityInfo info = found.get(0).activityInfo;
            // For an activity alias, targetActivity names the real class, which start needs for
            // Class.forName.
            name = info.targetActivity != null ? info.targetActivity : info.name;
            intent.setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        } else if (name.startsWith(".")) {
            // A leading dot makes the name relative to the package, so .Main becomes the package
            // name followed by .Main.
            name = app.getPackageName() + name;
        }
        if (!System.getProperty("action", "").isEmpty()) {
            intent.setAction(System.getProperty("action"));
        }
        String type = System.getProperty("type", "");
        String data = System.getProperty("data", "");
        if (!data.isEmpty()) {
            // setDataAndType is used because setType alone clears the data, and an empty -Dtype
            // becomes null.
            intent.setDataAndType(Uri.parse(data), type.isEmpty() ? null : type);
        } else if (!type.isEmpty()) {
            intent.setType(type);
        }
        intent.setClassName(app, name);
        System.out.println("start " + name);
        Activity activity = start(intent);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The loop stops when the screen is still running, nothing was started, or the intent is
        // implicit, because start needs a class name.
        while (activity.isFinishing() && next != null && next.getComponent() != null) {
            System.out.println("start " + next.getComponent().getClassName());
            activity = start(next);
            next = shadowOf(activity).getNextStartedActivity();
        }
        View root = activity.getWindow().getDecorView();
        print(root, "");
        // The decor view's size follows the qualifiers: 360 by 640 dp at xhdpi (twice the base
        // density) gives a 720 by 1280 pixel bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("png", "target/screen.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved to " + png.getAbsolutePath());
    }

    /** Starts the activity and lets its main-thread and background work settle. */
    private static Activity start(Intent intent) throws Exception {
        // asSubclass throws ClassCastException when the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Twenty rounds of idling and 50 ms sleeps give background threads about a second to post
        // results for the next idle to run.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return activity;
    }

    private static void print(View view, String indent) {
        // Views that are not visible are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws for ids that have no resource entry, and then the
                // numeric id is printed instead.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level of depth adds two spaces of indent.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
