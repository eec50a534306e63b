package dialogs;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landetia.commons.views.MyTextView;
import com.landetia.galleryapp.R;

/** The properties of one or more files. */
public class PropertiesDialog extends BasePropertiesDialog {
    public PropertiesDialog(Activity activity) {
        super(activity);
    }

    /** Adds a row (the label over its value) to the dialog; a non-zero id lets later jobs find the row. */
    public void addProperty(int labelRes, int id, String value) {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.VERTICAL);
        if (id != 0) {
            row.setId(id);
        }
        TextView label = new TextView(activity);
        label.setText(labelRes);
        MyTextView valueView = new MyTextView(activity);
        valueView.setId(R.id.property_value);
        valueView.setText(value);
        row.addView(label);
        row.addView(valueView);
        ((LinearLayout) binding.propertiesHolder).addView(row);
    }
}
