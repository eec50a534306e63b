package app.ui.bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.landetia.commons.views.MyAppCompatCheckbox;
import com.landetia.commons.views.MyTextView;

/**
 * Binding for a screen built from numbered checkbox rows, labels and plain rows. Every field is
 * final and set only by the constructor.
 */
public final class PropertiesBinding implements ViewBinding {
    /**
     * getRoot returns this field. contentLayout is a separate field of the same CoordinatorLayout
     * type.
     */
    public final CoordinatorLayout rootLayout;

    /**
     * Each optionNCheckbox belongs with the optionNRow of the same N. Option numbers run 1 to 36
     * across the class, even where other views are declared between the pairs.
     */
    public final MyAppCompatCheckbox option1Checkbox;
    public final RelativeLayout option1Row;
    public final MyAppCompatCheckbox option2Checkbox;
    public final RelativeLayout option2Row;
    public final MyAppCompatCheckbox option3Checkbox;
    public final RelativeLayout option3Row;
    public final MyAppCompatCheckbox option4Checkbox;
    public final RelativeLayout option4Row;
    public final MyAppCompatCheckbox option5Checkbox;
    public final RelativeLayout option5Row;
    public final MyAppCompatCheckbox option6Checkbox;
    public final RelativeLayout option6Row;
    public final MyAppCompatCheckbox option7Checkbox;
    public final RelativeLayout option7Row;
    public final MyAppCompatCheckbox option8Checkbox;
    public final RelativeLayout option8Row;
    public final MyAppCompatCheckbox option9Checkbox;
    public final RelativeLayout option9Row;
    public final MyAppCompatCheckbox option10Checkbox;
    public final RelativeLayout option10Row;
    public final MyAppCompatCheckbox option11Checkbox;
    public final RelativeLayout option11Row;
    public final MyAppCompatCheckbox option12Checkbox;
    public final RelativeLayout option12Row;

    /**
     * rowN and labelNText have their own number sequences, separate from the options. Rows run 1
     * to 17 and labels 1 to 19, so label3Text has no tie to option3.
     */
    public final TextView label1Text;
    public final RelativeLayout row1;
    public final RelativeLayout row2;
    public final MyTextView label2Text;
    /**
     * Shares its type with rootLayout. Passing the two in the wrong order compiles, and getRoot
     * then returns the other layout.
     */
    public final CoordinatorLayout contentLayout;

    public final MyAppCompatCheckbox option13Checkbox;
    public final RelativeLayout option13Row;
    public final TextView label3Text;
    public final MyAppCompatCheckbox option14Checkbox;
    public final RelativeLayout option14Row;
    public final RelativeLayout row3;
    public final MyTextView label4Text;
    public final MyAppCompatCheckbox option15Checkbox;
    public final RelativeLayout option15Row;
    public final MyAppCompatCheckbox option16Checkbox;
    public final RelativeLayout option16Row;
    public final RelativeLayout row4;
    public final RelativeLayout row5;
    public final TextView label5Text;
    public final MyAppCompatCheckbox option17Checkbox;
    public final RelativeLayout option17Row;
    public final MyTextView label6Text;
    public final RelativeLayout row6;
    /**
     * Label fields alternate between TextView and MyTextView. The declared type of each must match
     * the view the caller passes.
     */
    public final TextView label7Text;
    public final RelativeLayout row7;
    public final MyTextView label8Text;
    public final RelativeLayout row8;
    public final TextView label9Text;
    public final TextView label10Text;

    public final MyAppCompatCheckbox option18Checkbox;
    public final RelativeLayout option18Row;
    public final MyAppCompatCheckbox option19Checkbox;
    public final RelativeLayout option19Row;
    public final MyAppCompatCheckbox option20Checkbox;
    public final RelativeLayout option20Row;

    /**
     * buttonsContainer, scrollView and toolbar are the only fields of their types. A misplaced
     * argument for one of them fails to compile, unlike the checkbox, row and label arguments.
     */
    public final LinearLayout buttonsContainer;

    public final RelativeLayout row9;
    public final RelativeLayout row10;
    public final MyAppCompatCheckbox option21Checkbox;
    public final RelativeLayout option21Row;
    public final MyTextView label11Text;
    public final RelativeLayout row11;
    public final MyAppCompatCheckbox option22Checkbox;
    public final RelativeLayout option22Row;
    public final RelativeLayout row12;
    public final RelativeLayout row13;
    public final RelativeLayout row14;
    public final RelativeLayout row15;
    public final MyTextView label12Text;
    public final RelativeLayout row16;
    public final MyAppCompatCheckbox option23Checkbox;
    public final RelativeLayout option23Row;
    public final TextView label13Text;

    public final NestedScrollView scrollView;

    public final MyAppCompatCheckbox option24Checkbox;
    public final RelativeLayout option24Row;
    public final TextView label14Text;
    public final MyAppCompatCheckbox option25Checkbox;
    public final RelativeLayout option25Row;
    public final MyTextView label15Text;
    public final RelativeLayout row17;
    public final MyAppCompatCheckbox option26Checkbox;
    public final RelativeLayout option26Row;
    public final TextView label16Text;
    public final MyAppCompatCheckbox option27Checkbox;
    public final RelativeLayout option27Row;
    public final TextView label17Text;
    public final MyAppCompatCheckbox option28Checkbox;
    public final RelativeLayout option28Row;
    public final MyAppCompatCheckbox option29Checkbox;
    public final RelativeLayout option29Row;
    public final MyAppCompatCheckbox option30Checkbox;
    public final RelativeLayout option30Row;
    public final MyAppCompatCheckbox option31Checkbox;
    public final RelativeLayout option31Row;
    public final MyAppCompatCheckbox option32Checkbox;
    public final RelativeLayout option32Row;
    public final MyAppCompatCheckbox option33Checkbox;
    public final RelativeLayout option33Row;
    public final MyAppCompatCheckbox option34Checkbox;
    public final RelativeLayout option34Row;
    public final TextView label18Text;

    public final MaterialToolbar toolbar;

    public final MyAppCompatCheckbox option35Checkbox;
    public final RelativeLayout option35Row;
    public final MyAppCompatCheckbox option36Checkbox;
    public final RelativeLayout option36Row;
    public final TextView label19Text;

    /**
     * Parameters are purely positional, and nearly all share the checkbox, row or label types. A
     * shifted argument therefore compiles and quietly binds every later field of that type to the
     * wrong view. The order matches the field declarations, and callers must follow it exactly.
     */
    public PropertiesBinding(
            CoordinatorLayout rootLayout,
            MyAppCompatCheckbox option1Checkbox,
            RelativeLayout option1Row,
            MyAppCompatCheckbox option2Checkbox,
            RelativeLayout option2Row,
            MyAppCompatCheckbox option3Checkbox,
            RelativeLayout option3Row,
            MyAppCompatCheckbox option4Checkbox,
            RelativeLayout option4Row,
            MyAppCompatCheckbox option5Checkbox,
            RelativeLayout option5Row,
            MyAppCompatCheckbox option6Checkbox,
            RelativeLayout option6Row,
            MyAppCompatCheckbox option7Checkbox,
            RelativeLayout option7Row,
            MyAppCompatCheckbox option8Checkbox,
            RelativeLayout option8Row,
            MyAppCompatCheckbox option9Checkbox,
            RelativeLayout option9Row,
            MyAppCompatCheckbox option10Checkbox,
            RelativeLayout option10Row,
            MyAppCompatCheckbox option11Checkbox,
            RelativeLayout option11Row,
            MyAppCompatCheckbox option12Checkbox,
            RelativeLayout option12Row,
            TextView label1Text,
            RelativeLayout row1,
            RelativeLayout row2,
            MyTextView label2Text,
            CoordinatorLayout contentLayout,
            MyAppCompatCheckbox option13Checkbox,
            RelativeLayout option13Row,
            TextView label3Text,
            MyAppCompatCheckbox option14Checkbox,
            RelativeLayout option14Row,
            RelativeLayout row3,
            MyTextView label4Text,
            MyAppCompatCheckbox option15Checkbox,
            RelativeLayout option15Row,
            MyAppCompatCheckbox option16Checkbox,
            RelativeLayout option16Row,
            RelativeLayout row4,
            RelativeLayout row5,
            TextView label5Text,
            MyAppCompatCheckbox option17Checkbox,
            RelativeLayout option17Row,
            MyTextView label6Text,
            RelativeLayout row6,
            TextView label7Text,
            RelativeLayout row7,
            MyTextView label8Text,
            RelativeLayout row8,
            TextView label9Text,
            TextView label10Text,
            MyAppCompatCheckbox option18Checkbox,
            RelativeLayout option18Row,
            MyAppCompatCheckbox option19Checkbox,
            RelativeLayout option19Row,
            MyAppCompatCheckbox option20Checkbox,
            RelativeLayout option20Row,
            LinearLayout buttonsContainer,
            RelativeLayout row9,
            RelativeLayout row10,
            MyAppCompatCheckbox option21Checkbox,
            RelativeLayout option21Row,
            MyTextView label11Text,
            RelativeLayout row11,
            MyAppCompatCheckbox option22Checkbox,
            RelativeLayout option22Row,
            RelativeLayout row12,
            RelativeLayout row13,
            RelativeLayout row14,
            RelativeLayout row15,
            MyTextView label12Text,
            RelativeLayout row16,
            MyAppCompatCheckbox option23Checkbox,
            RelativeLayout option23Row,
            TextView label13Text,
            NestedScrollView scrollView,
            MyAppCompatCheckbox option24Checkbox,
            RelativeLayout option24Row,
            TextView label14Text,
            MyAppCompatCheckbox option25Checkbox,
            RelativeLayout option25Row,
            MyTextView label15Text,
            RelativeLayout row17,
            MyAppCompatCheckbox option26Checkbox,
            RelativeLayout option26Row,
            TextView label16Text,
            MyAppCompatCheckbox option27Checkbox,
            RelativeLayout option27Row,
            TextView label17Text,
            MyAppCompatCheckbox option28Checkbox,
            RelativeLayout option28Row,
            MyAppCompatCheckbox option29Checkbox,
            RelativeLayout option29Row,
            MyAppCompatCheckbox option30Checkbox,
            RelativeLayout option30Row,
            MyAppCompatCheckbox option31Checkbox,
            RelativeLayout option31Row,
            MyAppCompatCheckbox option32Checkbox,
            RelativeLayout option32Row,
            MyAppCompatCheckbox option33Checkbox,
            RelativeLayout option33Row,
            MyAppCompatCheckbox option34Checkbox,
            RelativeLayout option34Row,
            TextView label18Text,
            MaterialToolbar toolbar,
            MyAppCompatCheckbox option35Checkbox,
            RelativeLayout option35Row,
            MyAppCompatCheckbox option36Checkbox,
            RelativeLayout option36Row,
            TextView label19Text
    ) {
        // No argument is checked for null. A missing view shows up only when its field is first
        // used.
        this.rootLayout = rootLayout;

        // Assignments follow declaration order. Adding or removing a view means keeping the field
        // list, the parameter list and this list in step.
        this.option1Checkbox = option1Checkbox;
        this.option1Row = option1Row;
        this.option2Checkbox = option2Checkbox;
        this.option2Row = option2Row;
        this.option3Checkbox = option3Checkbox;
        this.option3Row = option3Row;
        this.option4Checkbox = option4Checkbox;
        this.option4Row = option4Row;
        this.option5Checkbox = option5Checkbox;
        this.option5Row = option5Row;
        this.option6Checkbox = option6Checkbox;
        this.option6Row = option6Row;
        this.option7Checkbox = option7Checkbox;
        this.option7Row = option7Row;
        this.option8Checkbox = option8Checkbox;
        this.option8Row = option8Row;
        this.option9Checkbox = option9Checkbox;
        this.option9Row = option9Row;
        this.option10Checkbox = option10Checkbox;
        this.option10Row = option10Row;
        this.option11Checkbox = option11Checkbox;
        this.option11Row = option11Row;
        this.option12Checkbox = option12Checkbox;
        this.option12Row = option12Row;

        // Labels and plain rows begin here, interleaved with options 13 onward in the same order
        // as the fields.
        this.label1Text = label1Text;
        this.row1 = row1;
        this.row2 = row2;
        this.label2Text = label2Text;
        this.contentLayout = contentLayout;

        this.option13Checkbox = option13Checkbox;
        this.option13Row = option13Row;
        this.label3Text = label3Text;
        this.option14Checkbox = option14Checkbox;
        this.option14Row = option14Row;
        this.row3 = row3;
        this.label4Text = label4Text;
        this.option15Checkbox = option15Checkbox;
        this.option15Row = option15Row;
        this.option16Checkbox = option16Checkbox;
        this.option16Row = option16Row;
        this.row4 = row4;
        this.row5 = row5;
        this.label5Text = label5Text;
        this.option17Checkbox = option17Checkbox;
        this.option17Row = option17Row;
        this.label6Text = label6Text;
        this.row6 = row6;
        this.label7Text = label7Text;
        this.row7 = row7;
        this.label8Text = label8Text;
        this.row8 = row8;
        this.label9Text = label9Text;
        this.label10Text = label10Text;

        this.option18Checkbox = option18Checkbox;
        this.option18Row = option18Row;
        this.option19Checkbox = option19Checkbox;
        this.option19Row = option19Row;
        this.option20Checkbox = option20Checkbox;
        this.option20Row = option20Row;

        this.buttonsContainer = buttonsContainer;

        this.row9 = row9;
        this.row10 = row10;
        this.option21Checkbox = option21Checkbox;
        this.option21Row = option21Row;
        this.label11Text = label11Text;
        this.row11 = row11;
        this.option22Checkbox = option22Checkbox;
        this.option22Row = option22Row;
        this.row12 = row12;
        this.row13 = row13;
        this.row14 = row14;
        this.row15 = row15;
        this.label12Text = label12Text;
        this.row16 = row16;
        this.option23Checkbox = option23Checkbox;
        this.option23Row = option23Row;
        this.label13Text = label13Text;

        // scrollView is assigned between option23 and option24, mirroring its position among the
        // fields and parameters.
        this.scrollView = scrollView;

        this.option24Checkbox = option24Checkbox;
        this.option24Row = option24Row;
        this.label14Text = label14Text;
        this.option25Checkbox = option25Checkbox;
        this.option25Row = option25Row;
        this.label15Text = label15Text;
        this.row17 = row17;
        this.option26Checkbox = option26Checkbox;
        this.option26Row = option26Row;
        this.label16Text = label16Text;
        this.option27Checkbox = option27Checkbox;
        this.option27Row = option27Row;
        this.label17Text = label17Text;
        this.option28Checkbox = option28Checkbox;
        this.option28Row = option28Row;
        this.option29Checkbox = option29Checkbox;
        this.option29Row = option29Row;
        this.option30Checkbox = option30Checkbox;
        this.option30Row = option30Row;
        this.option31Checkbox = option31Checkbox;
        this.option31Row = option31Row;
        this.option32Checkbox = option32Checkbox;
        this.option32Row = option32Row;
        this.option33Checkbox = option33Checkbox;
        this.option33Row = option33Row;
        this.option34Checkbox = option34Checkbox;
        this.option34Row = option34Row;
        this.label18Text = label18Text;

        // toolbar sits between option34 and option35 in all three lists. Moving it in one list
        // only breaks compilation, because of its unique type.
        this.toolbar = toolbar;

        this.option35Checkbox = option35Checkbox;
        this.option35Row = option35Row;
        this.option36Checkbox = option36Checkbox;
        this.option36Row = option36Row;
        this.label19Text = label19Text;
    }

    @NonNull
    @Override
    public View getRoot() { return rootLayout; }
}
