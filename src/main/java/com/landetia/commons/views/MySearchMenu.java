/*
 * Builds a single-line search field in code and sends the final text of every edit, as a String,
 * through one LambdaAdapter of kind 15 bound to this menu. The listener field and its getter are
 * plain public storage that the adapter path may read. A separate pending Runnable lets a caller
 * queue one action, which runPending takes and runs once.
 */
package com.landetia.commons.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.landetia.galleryapp.R;

import app.callbacks.LambdaAdapter;
import kotlin.jvm.functions.Function1;

/** A search box: each change of its text goes (LambdaAdapter kind 15) to onSearchTextChangedListener. */
public class MySearchMenu extends FrameLayout {
    public Function1 onSearchTextChangedListener;

    public Function1 getOnSearchTextChangedListener() {
        return onSearchTextChangedListener;
    }

    /** An action that waits for the menu to be ready. */
    public Runnable pending;

    /** The text the user types. */
    public final EditText searchText;

    public MySearchMenu(Context context) {
        // Code-created menus have no XML attributes, so null goes to the full constructor.
        this(context, null);
    }

    public MySearchMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.searchText = new EditText(context);
        this.searchText.setHint(R.string.search);
        this.searchText.setSingleLine();
        addView(this.searchText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // One adapter is made per menu and captured by the watcher, so every edit goes through the
        // same instance.
        LambdaAdapter textChanged = new LambdaAdapter(15, this);
        this.searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // Called once per change, whether typed, pasted or set in code, with the whole
                // current text.
                textChanged.invoke(text.toString());
            }
        });
    }

    /** Runs the waiting action once. */
    public static void runPending(MySearchMenu menu) {
        Runnable action = menu.pending;
        // Clearing before running means a runPending call made from inside the action finds
        // nothing and the action runs once, while an action that queues a new one keeps it for the
        // next call.
        menu.pending = null;
        if (action != null) {
            action.run();
        }
    }
}
