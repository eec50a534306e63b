/*
 * Builds lookup tables from enum ordinals to switch case numbers 1 and 2, and slots that are not
 * listed stay 0.
 */
package ui.fastscroll;

import app.enums.EnumOrdinals;

public abstract class FastScrollerSwitchMaps {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // HORIZONTAL has ordinal 0 and VERTICAL has ordinal 1, so this array becomes {2, 1}.
        int[] iArr = new int[Orientation.values().length];
        iArr[Orientation.VERTICAL.ordinal()] = 1;
        iArr[Orientation.HORIZONTAL.ordinal()] = 2;
        $EnumSwitchMapping$0 = iArr;
        int[] iArr2 = new int[EnumOrdinals.values(2).length];
        iArr2[0] = 1;
        iArr2[1] = 2;
        $EnumSwitchMapping$1 = iArr2;
    }
}
