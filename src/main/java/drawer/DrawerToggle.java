package drawer;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.landetia.galleryapp.R;

/** Home's drawer listener: it tells accessibility services when the drawer opens and closes. */
public final class DrawerToggle extends ActionBarDrawerToggle {
    public DrawerToggle(Activity activity, DrawerLayout drawerLayout) {
        super(activity, drawerLayout, R.string.open_drawer, R.string.close_drawer);
    }
}
