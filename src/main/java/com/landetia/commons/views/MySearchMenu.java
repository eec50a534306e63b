package com.landetia.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.functions.Function1;

public class MySearchMenu extends View {
    public Function1 onSearchTextChangedListener;

    public Function1 getOnSearchTextChangedListener() {
        return onSearchTextChangedListener;
    }

    /** An action that waits for the menu to be ready. */
    public Runnable pending;

    public MySearchMenu(Context context) {
        super(context);
    }

    public MySearchMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Runs the waiting action once. */
    public static void runPending(MySearchMenu menu) {
        Runnable action = menu.pending;
        menu.pending = null;
        if (action != null) {
            action.run();
        }
    }
}
