package activities;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import app.extensions.ActivityUtils;
import app.misc.NavigationUtils;
import theme.ThemeRefresher;

/** The base of the app's screens: theme, status bar and toolbar colors. */
public class BaseActivity extends AppCompatActivity {
    /** Set by screens with a material toolbar above a list, before super.onCreate. */
    public boolean useMaterialLayout;

    private Function1 permissionCallback;

    private Function1 urisAccessCallback;

    /** Told when a copy or move is done. */
    public CopyMoveListener copyMoveListener;

    /**
     * From Android 11 the user is asked to let the app change these media store items; the callback learns
     * whether it may. Below that, the storage permission already covers them.
     */
    public void requestUrisAccess(ArrayList uris, Function1 callback) {
        if (android.os.Build.VERSION.SDK_INT < 30) {
            callback.invoke(true);
            return;
        }
        this.urisAccessCallback = callback;
        try {
            startIntentSenderForResult(android.provider.MediaStore.createWriteRequest(getContentResolver(), uris).getIntentSender(), 1003, null, 0, 0, 0);
        } catch (android.content.IntentSender.SendIntentException e) {
            this.urisAccessCallback = null;
            callback.invoke(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1003 && this.urisAccessCallback != null) {
            Function1 callback = this.urisAccessCallback;
            this.urisAccessCallback = null;
            callback.invoke(resultCode == RESULT_OK);
        }
    }

    /** Asks for the permission unless it is granted, and hands the answer to the callback. */
    public void handlePermission(Object permission, Function1 callback) {
        if (checkSelfPermission((String) permission) == PackageManager.PERMISSION_GRANTED) {
            callback.invoke(true);
            return;
        }
        // Only one request can be open at a time: a later one waits for the open request's answer.
        Function1 pending = this.permissionCallback;
        if (pending != null) {
            this.permissionCallback = granted -> {
                pending.invoke(granted);
                return callback.invoke(granted);
            };
            return;
        }
        this.permissionCallback = callback;
        requestPermissions(new String[]{(String) permission}, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (this.permissionCallback != null) {
            Function1 callback = this.permissionCallback;
            this.permissionCallback = null;
            callback.invoke(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    /** Each screen opens in the stored theme: theme id 4 is the dark one, any other id the light one. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getDelegate().setLocalNightMode(ActivityUtils.getConfig(this).isDarkTheme() ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
    }

    /**
     * After theme_id changed: the window takes the new background at once, and the rest follows
     * when the screen is created again.
     */
    public void updateTheme(int themeId) {
        applyBackgroundColor(ThemeRefresher.getBackgroundColor(this));
    }

    public void updateStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    public void applyBackgroundColor(int color) {
        getWindow().getDecorView().setBackgroundColor(color);
    }

    /** The launcher icons the app can show; screens that offer a choice override it. */
    public ArrayList getAppIconIds() {
        return new ArrayList();
    }

    public String getAppLauncherName() {
        return "";
    }

    public void updateToolbarColors(MaterialToolbar toolbar, int color) {
        toolbar.setBackgroundColor(color);
        toolbar.setTitleTextColor(ThemeRefresher.getTextColor(this));
    }

    /** Paints a material screen: its coordinator in the background color, the status bar to match. */
    public void updateMaterialViews(CoordinatorLayout coordinatorLayout, View scrollingView, boolean transparentNavigation, boolean topSearchMenu) {
        int color = ThemeRefresher.getBackgroundColor(this);
        coordinatorLayout.setBackgroundColor(color);
        updateStatusBarColor(color);
    }

    /** Lifts the toolbar (elevation) while the list below it is scrolled away from its top. */
    public void setupScrollListener(RecyclerView scrollingView, MaterialToolbar toolbar) {
        scrollingView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                toolbar.setElevation(recyclerView.canScrollVertically(-1) ? 4 * getResources().getDisplayMetrics().density : 0f);
            }
        });
    }

    /** Hands the callback the files and folders in the path (none if it can't be read). */
    public void listFiles(String path, Function1 callback) {
        ArrayList<app.models.StoredItem> items = new ArrayList<>();
        java.io.File[] files = new java.io.File(path).listFiles();
        if (files != null) {
            for (java.io.File file : files) {
                items.add(new app.models.StoredItem(file.getPath(), file.getName(), file.isDirectory(), 0, file.length(), file.lastModified()));
            }
        }
        callback.invoke(items);
    }

    /** Colors the toolbar for the current theme and gives it a back arrow that finishes the screen. */
    public static void setupToolbar(Activity activity, MaterialToolbar toolbar) {
        int textColor = ThemeRefresher.getTextColor(activity);
        toolbar.setBackgroundColor(ThemeRefresher.getBackgroundColor(activity));
        toolbar.setTitleTextColor(textColor);
        if (toolbar.getNavigationIcon() == null) {
            toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        }
        toolbar.getNavigationIcon().setTint(NavigationUtils.withAlpha(0.9f, textColor));
        toolbar.setNavigationOnClickListener(view -> activity.finish());
    }

    /** Asks for the permissions not yet granted; the callback learns whether all are granted. */
    public void handlePermissions(String[] permissions, Function1 callback) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.invoke(true);
            return;
        }
        this.permissionCallback = callback;
        requestPermissions(missing.toArray(new String[0]), 1);
    }
}
