package app.tasks;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landetia.galleryapp.GalleryTestRunner;
import com.landetia.galleryapp.R;

import bindings.PropertiesBinding;
import dialogs.PropertiesDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(GalleryTestRunner.class)
public class PropertiesRowsTest {
    @Test
    public void gpsRowIsAddedAndMd5RowIsFilledOrHidden() {
        PropertiesDialog dialog = new PropertiesDialog(Robolectric.buildActivity(Activity.class).setup().get());
        LinearLayout holder = new LinearLayout(dialog.activity);
        dialog.binding = new PropertiesBinding(holder);

        new TaskRunner(dialog, 26, new float[]{1.5f, 2.25f}).run();
        assertEquals("1.5, 2.25", ((TextView) holder.getChildAt(0).findViewById(R.id.property_value)).getText().toString());

        dialog.addProperty(android.R.string.untitled, R.id.properties_md5, "");
        new TaskRunner("9e107d9d372bb6826bd81d3542a419d6", 27, dialog).run();
        View md5Row = holder.findViewById(R.id.properties_md5);
        assertEquals("9e107d9d372bb6826bd81d3542a419d6", ((TextView) md5Row.findViewById(R.id.property_value)).getText().toString());
        new TaskRunner(null, 27, dialog).run();
        assertEquals(View.GONE, md5Row.getVisibility());
    }
}
