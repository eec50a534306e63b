package app.core;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.media3.common.util.ListenerSet;

import adapters.FilterAdapter;

import b2.v0_2;

import bindings.PropertiesBinding;

import c2.x_2;

import com.landetia.commons.views.MyRecyclerView;
import com.landetia.commons.views.MyTextView;
import com.landetia.galleryapp.R;
import com.landetia.galleryapp.action.EditingAction;
import com.landetia.galleryapp.action.NotePageAction;

import core.FeatureFlags;

import storage.FileOperations;
import access.PurchaseState;

import fragments.MediaFragment;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import app.extensions.ActivityUtils;

import filters.FilterItem;
import app.models.Medium;

import thumbnails.FilterThumbnails;

import androidx.recyclerview.widget.RecyclerView;

import ui.FilterClickHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import dialogs.BasePropertiesDialog;
import dialogs.PropertiesDialog;

/**
 * One Runnable covering several unrelated actions. What target, arg and flag mean depends on kind.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int flag;
    public final Object arg;

    public DeferredTask(Object target, int flag, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.arg = arg;
    }

    /**
     * Same fields as the other constructor, with flag and arg swapped in the parameter list.
     */
    public DeferredTask(Object target, Object arg, int flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.flag = flag;
    }

    // kind selects which deferred action runs.
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Marks every uncancelled holder pending and records the flag in its queue.
                // MessageHandler later delivers and resets these holders.
                CopyOnWriteArraySet holders = (CopyOnWriteArraySet) this.target;
                ListenerSet.Event event = (ListenerSet.Event) this.arg;
                for (ListenerHolder holder : (CopyOnWriteArraySet<ListenerHolder>) holders) {
                    if (!holder.cancelled) {
                        // -1 means there is no flag to record, but the holder is still marked
                        // pending and the event still receives its key.
                        if (this.flag != -1) {
                            holder.queue.add(this.flag);
                        }
                        holder.pending = true;
                        event.invoke(holder.key);
                    }
                }
                return;
            }
            case 1: {
                i.g_2 dispatcher = (i.g_2) this.target;
                // The pair carries an Integer index first and an h2.s_2 second; flag is forwarded
                // unchanged.
                Pair pair = (Pair) this.arg;
                c2.a_2 listener = ((v0_2) dispatcher.c).h;
                int index = (Integer) pair.first;
                h2.s_2 second = (h2.s_2) pair.second;
                ((x_2) listener).C(index, second, this.flag);
                return;
            }
            case 2: {
                e2.l_2 source = (e2.l_2) this.target;
                e2.m_2 listener = (e2.m_2) this.arg;
                // The index and second value both come from the source; the listener is only a
                // receiver.
                int index = source.a;
                listener.K();
                listener.C(index, source.b, this.flag);
                return;
            }
            case 3:
                ((s3.a_2) this.target).b.u(this.flag, this.arg);
                return;
            case 4:
                ((s3.c_2) this.target).u(this.flag, this.arg);
                return;
            case 5: {
                Context context = (Context) this.target;
                String message = (String) this.arg;
                ActivityUtils.showToast(this.flag, context, message);
                return;
            }
            case 6: {
                // The arg string fills the size row and flag fills the file count row.
                BasePropertiesDialog dialog = (PropertiesDialog) this.target;
                String size = (String) this.arg;
                PropertiesBinding binding = dialog.binding;
                ((MyTextView) ((LinearLayout) ((LinearLayout) binding.propertiesHolder).findViewById(R.id.properties_size)).findViewById(R.id.property_value)).setText(size);
                ((MyTextView) ((LinearLayout) ((LinearLayout) binding.propertiesHolder).findViewById(R.id.properties_file_count)).findViewById(R.id.property_value)).setText(String.valueOf(this.flag));
                return;
            }
            case 7: {
                EditingAction editingAction = (EditingAction) this.target;
                Bitmap bitmap = (Bitmap) this.arg;
                // Builds the filter preview list: the unfiltered "none" entry first, then each
                // preset in the order it is added to filters.
                FilterThumbnails manager = new FilterThumbnails(19);
                manager.items = new ArrayList<>();
                manager.processedItems = new ArrayList<>();
                // The "none" entry is added directly, not through filters, so it always sits at
                // index 0.
                le.a_2 noneFilter = new le.a_2(editingAction.getString(R.string.none));
                Intrinsics.checkNotNull(bitmap);
                ((ArrayList) manager.items).add(new FilterItem(bitmap, noneFilter));
                ArrayList filters = new ArrayList();
                // Every point array runs from (0,0) to (255,255) with both coordinates rising.
                // me.e_2 takes four arrays, and any of them may be null.
                i1.f_2[] struckRgb = {new i1.f_2(0.0f, 0.0f), new i1.f_2(80.0f, 43.0f), new i1.f_2(149.0f, 102.0f), new i1.f_2(201.0f, 173.0f), new i1.f_2(255.0f, 255.0f)};
                i1.f_2[] struckRed = {new i1.f_2(0.0f, 0.0f), new i1.f_2(125.0f, 147.0f), new i1.f_2(177.0f, 199.0f), new i1.f_2(213.0f, 228.0f), new i1.f_2(255.0f, 255.0f)};
                i1.f_2[] struckGreen = {new i1.f_2(0.0f, 0.0f), new i1.f_2(57.0f, 76.0f), new i1.f_2(103.0f, 130.0f), new i1.f_2(167.0f, 192.0f), new i1.f_2(211.0f, 229.0f), new i1.f_2(255.0f, 255.0f)};
                i1.f_2[] struckBlue = {new i1.f_2(0.0f, 0.0f), new i1.f_2(38.0f, 62.0f), new i1.f_2(75.0f, 112.0f), new i1.f_2(116.0f, 158.0f), new i1.f_2(171.0f, 204.0f), new i1.f_2(212.0f, 233.0f), new i1.f_2(255.0f, 255.0f)};
                le.a_2 struck = new le.a_2();
                struck.b = editingAction.getString(R.string.struck);
                struck.a(new me.e_2(struckRgb, struckRed, struckGreen, struckBlue));
                filters.add(struck);
                i1.f_2[] clarendonRed = {new i1.f_2(0.0f, 0.0f), new i1.f_2(56.0f, 68.0f), new i1.f_2(196.0f, 206.0f), new i1.f_2(255.0f, 255.0f)};
                i1.f_2[] clarendonGreen = {new i1.f_2(0.0f, 0.0f), new i1.f_2(46.0f, 77.0f), new i1.f_2(160.0f, 200.0f), new i1.f_2(255.0f, 255.0f)};
                i1.f_2[] clarendonBlue = {new i1.f_2(0.0f, 0.0f), new i1.f_2(33.0f, 86.0f), new i1.f_2(126.0f, 220.0f), new i1.f_2(255.0f, 255.0f)};
                le.a_2 clarendon = new le.a_2(editingAction.getString(R.string.clarendon));
                clarendon.a(new me.c_2(1.5f));
                clarendon.a(new me.a_2(-10));
                clarendon.a(new me.e_2(null, clarendonRed, clarendonGreen, clarendonBlue));
                filters.add(clarendon);
                le.a_2 oldman = new le.a_2(editingAction.getString(R.string.oldman));
                oldman.a(new me.a_2(30));
                oldman.a(new me.d_2(0.8f));
                oldman.a(new me.c_2(1.3f));
                oldman.a(new me.f_2(editingAction, 100));
                oldman.a(new me.b_2());
                filters.add(oldman);
                le.a_2 mars = new le.a_2(editingAction.getString(R.string.mars));
                mars.a(new me.c_2(1.5f));
                mars.a(new me.a_2(10));
                filters.add(mars);
                i1.f_2[] riseBlue = {new i1.f_2(0.0f, 0.0f), new i1.f_2(39.0f, 70.0f), new i1.f_2(150.0f, 200.0f), new i1.f_2(255.0f, 255.0f)};
                i1.f_2[] riseRed = {new i1.f_2(0.0f, 0.0f), new i1.f_2(45.0f, 64.0f), new i1.f_2(170.0f, 190.0f), new i1.f_2(255.0f, 255.0f)};
                le.a_2 rise = new le.a_2(editingAction.getString(R.string.rise));
                rise.a(new me.c_2(1.9f));
                rise.a(new me.a_2(60));
                rise.a(new me.f_2(editingAction, 200));
                rise.a(new me.e_2(null, riseRed, null, riseBlue));
                filters.add(rise);
                // aprilBlue and aprilRed hold the same values as riseBlue and riseRed, so april and
                // rise share curves. They differ only in the other three parameters.
                i1.f_2[] aprilBlue = {new i1.f_2(0.0f, 0.0f), new i1.f_2(39.0f, 70.0f), new i1.f_2(150.0f, 200.0f), new i1.f_2(255.0f, 255.0f)};
                i1.f_2[] aprilRed = {new i1.f_2(0.0f, 0.0f), new i1.f_2(45.0f, 64.0f), new i1.f_2(170.0f, 190.0f), new i1.f_2(255.0f, 255.0f)};
                le.a_2 april = new le.a_2(editingAction.getString(R.string.april));
                april.a(new me.c_2(1.5f));
                april.a(new me.a_2(5));
                april.a(new me.f_2(editingAction, 150));
                april.a(new me.e_2(null, aprilRed, null, aprilBlue));
                filters.add(april);
                i1.f_2[] amazonBlue = {new i1.f_2(0.0f, 0.0f), new i1.f_2(11.0f, 40.0f), new i1.f_2(36.0f, 99.0f), new i1.f_2(86.0f, 151.0f), new i1.f_2(167.0f, 209.0f), new i1.f_2(255.0f, 255.0f)};
                le.a_2 amazon = new le.a_2(editingAction.getString(R.string.amazon));
                amazon.a(new me.c_2(1.2f));
                amazon.a(new me.e_2(null, null, null, amazonBlue));
                filters.add(amazon);
                i1.f_2[] starlitRgb = {new i1.f_2(0.0f, 0.0f), new i1.f_2(34.0f, 6.0f), new i1.f_2(69.0f, 23.0f), new i1.f_2(100.0f, 58.0f), new i1.f_2(150.0f, 154.0f), new i1.f_2(176.0f, 196.0f), new i1.f_2(207.0f, 233.0f), new i1.f_2(255.0f, 255.0f)};
                le.a_2 starlit = new le.a_2();
                starlit.b = editingAction.getString(R.string.starlit);
                starlit.a(new me.e_2(starlitRgb, null, null, null));
                filters.add(starlit);
                // whisper is the only preset here that passes a non-null array in all four me.e_2
                // slots besides struck.
                i1.f_2[] whisperRgb = {new i1.f_2(0.0f, 0.0f), new i1.f_2(174.0f, 109.0f), new i1.f_2(255.0f, 255.0f)};
                i1.f_2[] whisperRed = {new i1.f_2(0.0f, 0.0f), new i1.f_2(70.0f, 114.0f), new i1.f_2(157.0f, 145.0f), new i1.f_2(255.0f, 255.0f)};
                i1.f_2[] whisperGreen = {new i1.f_2(0.0f, 0.0f), new i1.f_2(109.0f, 138.0f), new i1.f_2(255.0f, 255.0f)};
                i1.f_2[] whisperBlue = {new i1.f_2(0.0f, 0.0f), new i1.f_2(113.0f, 152.0f), new i1.f_2(255.0f, 255.0f)};
                le.a_2 whisper = new le.a_2();
                whisper.b = editingAction.getString(R.string.whisper);
                whisper.a(new me.c_2(1.5f));
                whisper.a(new me.e_2(whisperRgb, whisperRed, whisperGreen, whisperBlue));
                filters.add(whisper);
                i1.f_2[] limeBlue = {new i1.f_2(0.0f, 0.0f), new i1.f_2(165.0f, 114.0f), new i1.f_2(255.0f, 255.0f)};
                le.a_2 lime = new le.a_2();
                lime.b = editingAction.getString(R.string.lime);
                lime.a(new me.e_2(null, null, null, limeBlue));
                filters.add(lime);
                i1.f_2[] haanGreen = {new i1.f_2(0.0f, 0.0f), new i1.f_2(113.0f, 142.0f), new i1.f_2(255.0f, 255.0f)};
                le.a_2 haan = new le.a_2(editingAction.getString(R.string.haan));
                haan.a(new me.c_2(1.3f));
                haan.a(new me.a_2(60));
                haan.a(new me.f_2(editingAction, 200));
                haan.a(new me.e_2(null, null, haanGreen, null));
                filters.add(haan);
                i1.f_2[] bluemessRed = {new i1.f_2(0.0f, 0.0f), new i1.f_2(86.0f, 34.0f), new i1.f_2(117.0f, 41.0f), new i1.f_2(146.0f, 80.0f), new i1.f_2(170.0f, 151.0f), new i1.f_2(200.0f, 214.0f), new i1.f_2(225.0f, 242.0f), new i1.f_2(255.0f, 255.0f)};
                le.a_2 bluemess = new le.a_2();
                bluemess.b = editingAction.getString(R.string.bluemess);
                bluemess.a(new me.e_2(null, bluemessRed, null, null));
                bluemess.a(new me.a_2(30));
                bluemess.a(new me.c_2(1.0f));
                filters.add(bluemess);
                // adele applies a single me.d_2 step; cruz and audrey start from the same step and
                // add more.
                le.a_2 adele = new le.a_2(editingAction.getString(R.string.adele));
                adele.a(new me.d_2(-100.0f));
                filters.add(adele);
                le.a_2 cruz = new le.a_2(editingAction.getString(R.string.cruz));
                cruz.a(new me.d_2(-100.0f));
                cruz.a(new me.c_2(1.3f));
                cruz.a(new me.a_2(20));
                filters.add(cruz);
                le.a_2 metropolis = new le.a_2(editingAction.getString(R.string.metropolis));
                metropolis.a(new me.d_2(-1.0f));
                metropolis.a(new me.c_2(1.7f));
                metropolis.a(new me.a_2(70));
                filters.add(metropolis);
                le.a_2 audrey = new le.a_2(editingAction.getString(R.string.audrey));
                i1.f_2[] audreyRed = {new i1.f_2(0.0f, 0.0f), new i1.f_2(124.0f, 138.0f), new i1.f_2(255.0f, 255.0f)};
                audrey.a(new me.d_2(-100.0f));
                audrey.a(new me.c_2(1.3f));
                audrey.a(new me.a_2(20));
                audrey.a(new me.e_2(null, audreyRed, null, null));
                filters.add(audrey);
                // Each preset gets a FilterItem on the same source bitmap. List order is the order
                // shown in the adapter.
                for (le.a_2 filter : (ArrayList<le.a_2>) filters) {
                    Intrinsics.checkNotNull(filter);
                    ((ArrayList) manager.items).add(new FilterItem(bitmap, filter));
                }
                // Apply every filter to its own copy of the bitmap.
                for (FilterItem item : (ArrayList<FilterItem>) manager.items) {
                    Bitmap filtered = item.filter.b(Bitmap.createBitmap(item.bitmap));
                    item.bitmap = filtered;
                    ((ArrayList) manager.processedItems).add(item);
                }
                ArrayList processed = (ArrayList) manager.processedItems;
                Context applicationContext = editingAction.getApplicationContext();
                // flag is handed on to the click handler.
                FilterClickHandler clickHandler = new FilterClickHandler(editingAction, processed, this.flag, 2);
                RecyclerView.Adapter adapter = new FilterAdapter(applicationContext, processed, clickHandler);
                ((MyRecyclerView) editingAction.getBinding().bottomEditorFilterActions.holder).setAdapter(adapter);
                adapter.notifyDataSetChanged();
                return;
            }
            default: {
                // Rebuilds the toolbar menu for the medium. flag is a bitmask of actions to hide.
                NotePageAction notePageAction = (NotePageAction) this.target;
                Medium medium = (Medium) this.arg;
                MediaFragment fragment = notePageAction.getCurrentFragment();
                int rotation;
                if (fragment != null) {
                    // With no current fragment the medium counts as unrotated.
                    rotation = fragment.rotationDegrees;
                } else {
                    rotation = 0;
                }
                Menu menu = notePageAction.getBinding().toolbar.getMenu();
                int flags = this.flag;
                // Each set bit in flags hides the matching action.
                menu.findItem(R.id.menu_show_on_map).setVisible((flags & 256) == 0);
                menu.findItem(R.id.menu_slideshow).setVisible((flags & 128) == 0);
                menu.findItem(R.id.menu_properties).setVisible((flags & 32) == 0);
                menu.findItem(R.id.menu_delete).setVisible((flags & 8) == 0);
                menu.findItem(R.id.menu_share).setVisible((flags & 4) == 0);
                menu.findItem(R.id.menu_edit).setVisible((flags & 2) == 0 && !medium.isNotEditable());
                menu.findItem(R.id.menu_rename).setVisible((flags & 1024) == 0 && !medium.isInRecycleBin());
                menu.findItem(R.id.menu_rotate).setVisible(medium.isImage() && (flags & 16) == 0);
                menu.findItem(R.id.menu_set_as).setVisible((flags & 2048) == 0);
                menu.findItem(R.id.menu_copy_to).setVisible((flags & 4096) == 0);
                menu.findItem(R.id.menu_move_to).setVisible((flags & 8192) == 0);
                // Save as ignores flags and shows only after a rotation.
                menu.findItem(R.id.menu_save_as).setVisible(rotation != 0);
                // Print, restore and create shortcut ignore flags entirely.
                menu.findItem(R.id.menu_print).setVisible(medium.isImage() || medium.isPrintable());
                menu.findItem(R.id.menu_resize).setVisible((flags & 16384) == 0 && medium.isImage());
                // Hide and unhide need scoped storage off or premium. Bit 512 suppresses both, and
                // neither shows in the recycle bin.
                menu.findItem(R.id.menu_hide).setVisible((!FeatureFlags.hasScopedStorage() || PurchaseState.isGranted()) && !medium.isHidden() && (flags & 512) == 0 && !medium.isInRecycleBin());
                menu.findItem(R.id.menu_unhide).setVisible((!FeatureFlags.hasScopedStorage() || PurchaseState.isGranted()) && medium.isHidden() && (flags & 512) == 0 && !medium.isInRecycleBin());
                // At most one of the two favorites items shows, chosen by isFavorite. Bit 1 hides
                // both.
                menu.findItem(R.id.menu_add_to_favorites).setVisible(!medium.isFavorite && (flags & 1) == 0 && !medium.isInRecycleBin());
                menu.findItem(R.id.menu_remove_from_favorites).setVisible(medium.isFavorite && (flags & 1) == 0 && !medium.isInRecycleBin());
                menu.findItem(R.id.menu_restore_file).setVisible(StringsKt.startsWith(medium.path, FileOperations.getRecycleBinPath(notePageAction), false));
                menu.findItem(R.id.menu_create_shortcut).setVisible(FeatureFlags.isShortcutSupported());
                // Orientation change is offered only while the medium is unrotated.
                menu.findItem(R.id.menu_change_orientation).setVisible(rotation == 0 && (flags & 64) == 0);
                MenuItem orientationItem = menu.findItem(R.id.menu_change_orientation);
                Resources resources = notePageAction.getResources();
                int iconId = R.drawable.ic_orientation_auto_vector;
                // An unlocked orientation shows the auto icon. When locked, requested orientation
                // 1 (portrait) shows portrait, and any other value shows landscape.
                if (notePageAction.isOrientationLocked) {
                    if (notePageAction.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        iconId = R.drawable.ic_orientation_portrait_vector;
                    } else {
                        iconId = R.drawable.ic_orientation_landscape_vector;
                    }
                }
                orientationItem.setIcon(resources.getDrawable(iconId));
                MenuItem rotateItem = menu.findItem(R.id.menu_rotate);
                // Once rotated, rotate is always shown in the toolbar (2); otherwise it shows only
                // if there is room (1).
                rotateItem.setShowAsAction(rotation == 0 ? MenuItem.SHOW_AS_ACTION_IF_ROOM : MenuItem.SHOW_AS_ACTION_ALWAYS);
                // Bottom actions are refreshed only when at least one hide bit is set.
                if (this.flag != 0) {
                    notePageAction.refreshBottomActions(medium);
                }
                return;
            }
        }
    }
}
