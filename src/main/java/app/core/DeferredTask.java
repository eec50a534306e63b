/*
 * Defers one of eight unrelated actions into a Runnable: a constructor stores a target, an int
 * flag and an argument, and run() casts them to the types its kind branch expects. Kind 0 marks
 * each live ListenerHolder pending, queues the flag for it and invokes the event; MessageHandler
 * later drains those queues into a ResultListener. Other kinds forward DRM session acquisitions,
 * pass messages to a target, show a toast, fill the properties dialog, build the editor's filter
 * preview strip or, by default, reset the viewer toolbar menu. A target or argument of the wrong
 * type for its kind fails with ClassCastException when run.
 */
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
import androidx.media3.exoplayer.analytics.AnalyticsCollector;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaSource;

import adapters.FilterAdapter;

import media.MediaSourceList;

import bindings.PropertiesBinding;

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

import messages.MessageTarget;
import messages.TargetHolder;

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

public final class DeferredTask implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 7 pick a specific action, and any other value falls
     * to the menu update in default.
     */
    public final int kind;
    public final Object target;
    /**
     * Its meaning depends on kind: a flag to queue (with -1 for none), a forwarded int, a message
     * code, the first showToast argument, a file count, a value handed to the filter click
     * handler, or a bit mask of hidden menu actions.
     */
    public final int flag;
    /**
     * Branch-specific payload, cast in run() to the type that kind expects; kind 7 needs a
     * non-null Bitmap here.
     */
    public final Object arg;

    /**
     * Takes flag before arg. It is otherwise identical to the next constructor, which takes them
     * in the reverse order.
     */
    public DeferredTask(Object target, int flag, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.arg = arg;
    }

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
                CopyOnWriteArraySet holders = (CopyOnWriteArraySet) this.target;
                ListenerSet.Event event = (ListenerSet.Event) this.arg;
                // Iterating a CopyOnWriteArraySet walks a snapshot, so holders added or removed by
                // event.invoke do not change this pass.
                for (ListenerHolder holder : (CopyOnWriteArraySet<ListenerHolder>) holders) {
                    // Cancelled holders are skipped completely: nothing is queued and pending
                    // stays as it was.
                    if (!holder.cancelled) {
                        // A flag of -1 records nothing, yet the holder is still marked pending and
                        // the event still runs.
                        if (this.flag != -1) {
                            holder.queue.add(this.flag);
                        }
                        // Setting pending before invoke tells MessageHandler that this holder has
                        // flags to build and deliver, even when the queue is empty.
                        holder.pending = true;
                        // The event receives the holder's key, not the holder.
                        event.invoke(holder.key);
                    }
                }
                return;
            }
            case 1: {
                MediaSourceList.ForwardingEventListener dispatcher = (MediaSourceList.ForwardingEventListener) this.target;
                // The pair carries an Integer index first and a MediaPeriodId second; flag is forwarded
                // unchanged.
                Pair pair = (Pair) this.arg;
                // The analytics listener is read from the MediaSourceList that owns the forwarding
                // listener, so the event reaches that list's collector.
                AnalyticsCollector listener = ((MediaSourceList) dispatcher.mediaSourceList).eventListener;
                int index = (Integer) pair.first;
                MediaSource.MediaPeriodId second = (MediaSource.MediaPeriodId) pair.second;
                listener.onDrmSessionAcquired(index, second, this.flag);
                return;
            }
            case 2: {
                DrmSessionEventListener.EventDispatcher source = (DrmSessionEventListener.EventDispatcher) this.target;
                DrmSessionEventListener listener = (DrmSessionEventListener) this.arg;
                // Both calls use the dispatcher's stored window index and period id. The
                // two-argument overload runs first, then the overload that also takes flag.
                int index = source.windowIndex;
                listener.onDrmSessionAcquired(index, source.mediaPeriodId);
                listener.onDrmSessionAcquired(index, source.mediaPeriodId, this.flag);
                return;
            }
            // The holder is unwrapped, and its inner target receives flag as the code and arg as
            // the payload.
            case 3:
                ((TargetHolder) this.target).target.handleMessage(this.flag, this.arg);
                return;
            // Same delivery as kind 3, but target is the message target itself.
            case 4:
                ((MessageTarget) this.target).handleMessage(this.flag, this.arg);
                return;
            case 5: {
                Context context = (Context) this.target;
                String message = (String) this.arg;
                // flag goes first to showToast, ahead of the context and the text.
                ActivityUtils.showToast(this.flag, context, message);
                return;
            }
            case 6: {
                // arg supplies the size text and flag the file count; both are written into rows
                // reached through the dialog's binding.
                BasePropertiesDialog dialog = (PropertiesDialog) this.target;
                String size = (String) this.arg;
                // Each row is found by its own id inside propertiesHolder and its value view by
                // the shared property_value id, so the row lookup must come first to reach the
                // right text view. flag is turned into text with String.valueOf, so 12 becomes
                // "12".
                PropertiesBinding binding = dialog.binding;
                ((MyTextView) ((LinearLayout) ((LinearLayout) binding.propertiesHolder).findViewById(R.id.properties_size)).findViewById(R.id.property_value)).setText(size);
                ((MyTextView) ((LinearLayout) ((LinearLayout) binding.propertiesHolder).findViewById(R.id.properties_file_count)).findViewById(R.id.property_value)).setText(String.valueOf(this.flag));
                return;
            }
            case 7: {
                EditingAction editingAction = (EditingAction) this.target;
                Bitmap bitmap = (Bitmap) this.arg;
                // Both item lists are replaced with new empty lists, so the strip is rebuilt from
                // scratch each time this task runs.
                FilterThumbnails manager = new FilterThumbnails(19);
                manager.items = new ArrayList<>();
                manager.processedItems = new ArrayList<>();
                // The unfiltered image comes first under the none label, ahead of every preset.
                photofilters.Filter noneFilter = new photofilters.Filter(editingAction.getString(R.string.none));
                // A null bitmap throws here, before any preset is built.
                Intrinsics.checkNotNull(bitmap);
                ((ArrayList) manager.items).add(new FilterItem(bitmap, noneFilter));
                // Presets are added in this order, which is the order they follow the none item in
                // the strip.
                ArrayList filters = new ArrayList();
                // Every point array runs from (0,0) to (255,255) with both coordinates rising.
                // photofilters.ToneCurveSubFilter takes four arrays, and any of them may be null.
                photofilters.Point[] struckRgb = {new photofilters.Point(0.0f, 0.0f), new photofilters.Point(80.0f, 43.0f), new photofilters.Point(149.0f, 102.0f), new photofilters.Point(201.0f, 173.0f), new photofilters.Point(255.0f, 255.0f)};
                photofilters.Point[] struckRed = {new photofilters.Point(0.0f, 0.0f), new photofilters.Point(125.0f, 147.0f), new photofilters.Point(177.0f, 199.0f), new photofilters.Point(213.0f, 228.0f), new photofilters.Point(255.0f, 255.0f)};
                photofilters.Point[] struckGreen = {new photofilters.Point(0.0f, 0.0f), new photofilters.Point(57.0f, 76.0f), new photofilters.Point(103.0f, 130.0f), new photofilters.Point(167.0f, 192.0f), new photofilters.Point(211.0f, 229.0f), new photofilters.Point(255.0f, 255.0f)};
                photofilters.Point[] struckBlue = {new photofilters.Point(0.0f, 0.0f), new photofilters.Point(38.0f, 62.0f), new photofilters.Point(75.0f, 112.0f), new photofilters.Point(116.0f, 158.0f), new photofilters.Point(171.0f, 204.0f), new photofilters.Point(212.0f, 233.0f), new photofilters.Point(255.0f, 255.0f)};
                photofilters.Filter struck = new photofilters.Filter();
                struck.name = editingAction.getString(R.string.struck);
                // The argument positions follow the array names used across every preset: overall
                // RGB, then red, green and blue.
                struck.addSubFilter(new photofilters.ToneCurveSubFilter(struckRgb, struckRed, struckGreen, struckBlue));
                filters.add(struck);
                // Each colour curve here lifts its mid points; for example red maps 56 to 68 and
                // blue maps 126 to 220.
                photofilters.Point[] clarendonRed = {new photofilters.Point(0.0f, 0.0f), new photofilters.Point(56.0f, 68.0f), new photofilters.Point(196.0f, 206.0f), new photofilters.Point(255.0f, 255.0f)};
                photofilters.Point[] clarendonGreen = {new photofilters.Point(0.0f, 0.0f), new photofilters.Point(46.0f, 77.0f), new photofilters.Point(160.0f, 200.0f), new photofilters.Point(255.0f, 255.0f)};
                photofilters.Point[] clarendonBlue = {new photofilters.Point(0.0f, 0.0f), new photofilters.Point(33.0f, 86.0f), new photofilters.Point(126.0f, 220.0f), new photofilters.Point(255.0f, 255.0f)};
                photofilters.Filter clarendon = new photofilters.Filter(editingAction.getString(R.string.clarendon));
                clarendon.addSubFilter(new photofilters.ContrastSubFilter(1.5f));
                clarendon.addSubFilter(new photofilters.BrightnessSubFilter(-10));
                // null leaves the overall RGB slot empty, so only the three colour curves are
                // given.
                clarendon.addSubFilter(new photofilters.ToneCurveSubFilter(null, clarendonRed, clarendonGreen, clarendonBlue));
                filters.add(clarendon);
                // oldman uses no curve. It adds brightness, saturation, contrast, a vignette and a
                // colour overlay in that order.
                photofilters.Filter oldman = new photofilters.Filter(editingAction.getString(R.string.oldman));
                oldman.addSubFilter(new photofilters.BrightnessSubFilter(30));
                oldman.addSubFilter(new photofilters.SaturationSubfilter(0.8f));
                oldman.addSubFilter(new photofilters.ContrastSubFilter(1.3f));
                // The vignette gets the editor activity and level 100; rise and haan pass 200 and
                // april passes 150.
                oldman.addSubFilter(new photofilters.VignetteSubfilter(editingAction, 100));
                oldman.addSubFilter(new photofilters.ColorOverlaySubFilter());
                filters.add(oldman);
                // mars has only contrast and brightness steps and no curve.
                photofilters.Filter mars = new photofilters.Filter(editingAction.getString(R.string.mars));
                mars.addSubFilter(new photofilters.ContrastSubFilter(1.5f));
                mars.addSubFilter(new photofilters.BrightnessSubFilter(10));
                filters.add(mars);
                photofilters.Point[] riseBlue = {new photofilters.Point(0.0f, 0.0f), new photofilters.Point(39.0f, 70.0f), new photofilters.Point(150.0f, 200.0f), new photofilters.Point(255.0f, 255.0f)};
                photofilters.Point[] riseRed = {new photofilters.Point(0.0f, 0.0f), new photofilters.Point(45.0f, 64.0f), new photofilters.Point(170.0f, 190.0f), new photofilters.Point(255.0f, 255.0f)};
                photofilters.Filter rise = new photofilters.Filter(editingAction.getString(R.string.rise));
                rise.addSubFilter(new photofilters.ContrastSubFilter(1.9f));
                rise.addSubFilter(new photofilters.BrightnessSubFilter(60));
                rise.addSubFilter(new photofilters.VignetteSubfilter(editingAction, 200));
                // Only the red and blue slots are filled; RGB and green are null.
                rise.addSubFilter(new photofilters.ToneCurveSubFilter(null, riseRed, null, riseBlue));
                filters.add(rise);
                // aprilBlue and aprilRed hold the same values as riseBlue and riseRed, so april and
                // rise share curves. They differ only in the other three parameters.
                photofilters.Point[] aprilBlue = {new photofilters.Point(0.0f, 0.0f), new photofilters.Point(39.0f, 70.0f), new photofilters.Point(150.0f, 200.0f), new photofilters.Point(255.0f, 255.0f)};
                photofilters.Point[] aprilRed = {new photofilters.Point(0.0f, 0.0f), new photofilters.Point(45.0f, 64.0f), new photofilters.Point(170.0f, 190.0f), new photofilters.Point(255.0f, 255.0f)};
                photofilters.Filter april = new photofilters.Filter(editingAction.getString(R.string.april));
                april.addSubFilter(new photofilters.ContrastSubFilter(1.5f));
                april.addSubFilter(new photofilters.BrightnessSubFilter(5));
                april.addSubFilter(new photofilters.VignetteSubfilter(editingAction, 150));
                april.addSubFilter(new photofilters.ToneCurveSubFilter(null, aprilRed, null, aprilBlue));
                filters.add(april);
                // A single blue curve that lifts the shadows steeply, for example 11 maps to 40
                // and 36 maps to 99.
                photofilters.Point[] amazonBlue = {new photofilters.Point(0.0f, 0.0f), new photofilters.Point(11.0f, 40.0f), new photofilters.Point(36.0f, 99.0f), new photofilters.Point(86.0f, 151.0f), new photofilters.Point(167.0f, 209.0f), new photofilters.Point(255.0f, 255.0f)};
                photofilters.Filter amazon = new photofilters.Filter(editingAction.getString(R.string.amazon));
                amazon.addSubFilter(new photofilters.ContrastSubFilter(1.2f));
                // Only the blue slot is filled, after a contrast step.
                amazon.addSubFilter(new photofilters.ToneCurveSubFilter(null, null, null, amazonBlue));
                filters.add(amazon);
                // The curve stays below the diagonal up to 100 (34 maps to 6) and above it from
                // 150 on (207 maps to 233), so shadows go darker and highlights lighter.
                photofilters.Point[] starlitRgb = {new photofilters.Point(0.0f, 0.0f), new photofilters.Point(34.0f, 6.0f), new photofilters.Point(69.0f, 23.0f), new photofilters.Point(100.0f, 58.0f), new photofilters.Point(150.0f, 154.0f), new photofilters.Point(176.0f, 196.0f), new photofilters.Point(207.0f, 233.0f), new photofilters.Point(255.0f, 255.0f)};
                photofilters.Filter starlit = new photofilters.Filter();
                starlit.name = editingAction.getString(R.string.starlit);
                // This curve goes in the overall RGB slot, with all three colour slots null.
                starlit.addSubFilter(new photofilters.ToneCurveSubFilter(starlitRgb, null, null, null));
                filters.add(starlit);
                // whisper is the only preset here that passes a non-null array in all four photofilters.ToneCurveSubFilter
                // slots besides struck.
                photofilters.Point[] whisperRgb = {new photofilters.Point(0.0f, 0.0f), new photofilters.Point(174.0f, 109.0f), new photofilters.Point(255.0f, 255.0f)};
                // Red is the only whisper curve that crosses the diagonal: 70 maps up to 114 while
                // 157 maps down to 145.
                photofilters.Point[] whisperRed = {new photofilters.Point(0.0f, 0.0f), new photofilters.Point(70.0f, 114.0f), new photofilters.Point(157.0f, 145.0f), new photofilters.Point(255.0f, 255.0f)};
                photofilters.Point[] whisperGreen = {new photofilters.Point(0.0f, 0.0f), new photofilters.Point(109.0f, 138.0f), new photofilters.Point(255.0f, 255.0f)};
                photofilters.Point[] whisperBlue = {new photofilters.Point(0.0f, 0.0f), new photofilters.Point(113.0f, 152.0f), new photofilters.Point(255.0f, 255.0f)};
                photofilters.Filter whisper = new photofilters.Filter();
                whisper.name = editingAction.getString(R.string.whisper);
                whisper.addSubFilter(new photofilters.ContrastSubFilter(1.5f));
                whisper.addSubFilter(new photofilters.ToneCurveSubFilter(whisperRgb, whisperRed, whisperGreen, whisperBlue));
                filters.add(whisper);
                // The single mid point pulls blue down, for example 165 maps to 114.
                photofilters.Point[] limeBlue = {new photofilters.Point(0.0f, 0.0f), new photofilters.Point(165.0f, 114.0f), new photofilters.Point(255.0f, 255.0f)};
                photofilters.Filter lime = new photofilters.Filter();
                lime.name = editingAction.getString(R.string.lime);
                lime.addSubFilter(new photofilters.ToneCurveSubFilter(null, null, null, limeBlue));
                filters.add(lime);
                photofilters.Point[] haanGreen = {new photofilters.Point(0.0f, 0.0f), new photofilters.Point(113.0f, 142.0f), new photofilters.Point(255.0f, 255.0f)};
                photofilters.Filter haan = new photofilters.Filter(editingAction.getString(R.string.haan));
                haan.addSubFilter(new photofilters.ContrastSubFilter(1.3f));
                haan.addSubFilter(new photofilters.BrightnessSubFilter(60));
                haan.addSubFilter(new photofilters.VignetteSubfilter(editingAction, 200));
                // Only the green slot is filled, after contrast, brightness and vignette steps.
                haan.addSubFilter(new photofilters.ToneCurveSubFilter(null, null, haanGreen, null));
                filters.add(haan);
                // The curve stays below the diagonal through 170 (86 maps to 34) and above it from
                // 200 on (225 maps to 242).
                photofilters.Point[] bluemessRed = {new photofilters.Point(0.0f, 0.0f), new photofilters.Point(86.0f, 34.0f), new photofilters.Point(117.0f, 41.0f), new photofilters.Point(146.0f, 80.0f), new photofilters.Point(170.0f, 151.0f), new photofilters.Point(200.0f, 214.0f), new photofilters.Point(225.0f, 242.0f), new photofilters.Point(255.0f, 255.0f)};
                photofilters.Filter bluemess = new photofilters.Filter();
                bluemess.name = editingAction.getString(R.string.bluemess);
                // Here the curve is added before brightness and contrast, while clarendon, rise,
                // april, haan and audrey add their curves last.
                bluemess.addSubFilter(new photofilters.ToneCurveSubFilter(null, bluemessRed, null, null));
                bluemess.addSubFilter(new photofilters.BrightnessSubFilter(30));
                bluemess.addSubFilter(new photofilters.ContrastSubFilter(1.0f));
                filters.add(bluemess);
                // adele applies a single photofilters.SaturationSubfilter step; cruz and audrey start from the same step and
                // add more.
                photofilters.Filter adele = new photofilters.Filter(editingAction.getString(R.string.adele));
                adele.addSubFilter(new photofilters.SaturationSubfilter(-100.0f));
                filters.add(adele);
                photofilters.Filter cruz = new photofilters.Filter(editingAction.getString(R.string.cruz));
                cruz.addSubFilter(new photofilters.SaturationSubfilter(-100.0f));
                cruz.addSubFilter(new photofilters.ContrastSubFilter(1.3f));
                cruz.addSubFilter(new photofilters.BrightnessSubFilter(20));
                filters.add(cruz);
                photofilters.Filter metropolis = new photofilters.Filter(editingAction.getString(R.string.metropolis));
                // metropolis passes -1.0 to its saturation step, where adele, cruz and audrey pass
                // -100.0.
                metropolis.addSubFilter(new photofilters.SaturationSubfilter(-1.0f));
                metropolis.addSubFilter(new photofilters.ContrastSubFilter(1.7f));
                metropolis.addSubFilter(new photofilters.BrightnessSubFilter(70));
                filters.add(metropolis);
                photofilters.Filter audrey = new photofilters.Filter(editingAction.getString(R.string.audrey));
                // audrey repeats cruz's three steps and adds this red curve, which lifts 124 to
                // 138.
                photofilters.Point[] audreyRed = {new photofilters.Point(0.0f, 0.0f), new photofilters.Point(124.0f, 138.0f), new photofilters.Point(255.0f, 255.0f)};
                audrey.addSubFilter(new photofilters.SaturationSubfilter(-100.0f));
                audrey.addSubFilter(new photofilters.ContrastSubFilter(1.3f));
                audrey.addSubFilter(new photofilters.BrightnessSubFilter(20));
                audrey.addSubFilter(new photofilters.ToneCurveSubFilter(null, audreyRed, null, null));
                filters.add(audrey);
                // Each preset gets an item that holds the same source bitmap reference; the
                // processing loop below replaces it.
                for (photofilters.Filter filter : (ArrayList<photofilters.Filter>) filters) {
                    Intrinsics.checkNotNull(filter);
                    ((ArrayList) manager.items).add(new FilterItem(bitmap, filter));
                }
                // Apply every filter to its own copy of the bitmap.
                for (FilterItem item : (ArrayList<FilterItem>) manager.items) {
                    // The result of processFilter becomes the item's bitmap, so items and
                    // processedItems end up holding the same item objects.
                    Bitmap filtered = item.filter.processFilter(Bitmap.createBitmap(item.bitmap));
                    item.bitmap = filtered;
                    ((ArrayList) manager.processedItems).add(item);
                }
                // Every item is processed, so this list holds the none item first and then the
                // presets in the order they were added.
                ArrayList processed = (ArrayList) manager.processedItems;
                Context applicationContext = editingAction.getApplicationContext();
                // flag reaches the click handler together with the editor and the processed list.
                FilterClickHandler clickHandler = new FilterClickHandler(editingAction, processed, this.flag, 2);
                RecyclerView.Adapter adapter = new FilterAdapter(applicationContext, processed, clickHandler);
                ((MyRecyclerView) editingAction.getBinding().bottomEditorFilterActions.holder).setAdapter(adapter);
                adapter.notifyDataSetChanged();
                return;
            }
            default: {
                // Any kind outside 0 to 7 lands here and resets the viewer toolbar for the given
                // medium.
                NotePageAction notePageAction = (NotePageAction) this.target;
                Medium medium = (Medium) this.arg;
                MediaFragment fragment = notePageAction.getCurrentFragment();
                int rotation;
                // With no current fragment the rotation counts as 0. Save-as then hides, change
                // orientation shows unless bit 64 is set, and rotate shows only if there is room.
                if (fragment != null) {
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
                // Edit also hides for media that are not editable, and rename also hides for media
                // in the recycle bin.
                menu.findItem(R.id.menu_edit).setVisible((flags & 2) == 0 && !medium.isNotEditable());
                menu.findItem(R.id.menu_rename).setVisible((flags & 1024) == 0 && !medium.isInRecycleBin());
                // Rotate needs an image as well as a clear bit 16.
                menu.findItem(R.id.menu_rotate).setVisible(medium.isImage() && (flags & 16) == 0);
                menu.findItem(R.id.menu_set_as).setVisible((flags & 2048) == 0);
                menu.findItem(R.id.menu_copy_to).setVisible((flags & 4096) == 0);
                menu.findItem(R.id.menu_move_to).setVisible((flags & 8192) == 0);
                // Save-as, print, restore and create-shortcut ignore flags. Save-as shows only
                // while the current fragment reports a non-zero rotation.
                menu.findItem(R.id.menu_save_as).setVisible(rotation != 0);
                menu.findItem(R.id.menu_print).setVisible(medium.isImage() || medium.isPrintable());
                menu.findItem(R.id.menu_resize).setVisible((flags & 16384) == 0 && medium.isImage());
                // Hide and unhide share one gate: no scoped storage or a granted purchase, bit 512
                // clear, and not in the recycle bin. They then split on isHidden.
                menu.findItem(R.id.menu_hide).setVisible((!FeatureFlags.hasScopedStorage() || PurchaseState.isGranted()) && !medium.isHidden() && (flags & 512) == 0 && !medium.isInRecycleBin());
                menu.findItem(R.id.menu_unhide).setVisible((!FeatureFlags.hasScopedStorage() || PurchaseState.isGranted()) && medium.isHidden() && (flags & 512) == 0 && !medium.isInRecycleBin());
                // The add and remove favorite items split the same way on isFavorite, behind bit 1
                // and the recycle bin check.
                menu.findItem(R.id.menu_add_to_favorites).setVisible(!medium.isFavorite && (flags & 1) == 0 && !medium.isInRecycleBin());
                menu.findItem(R.id.menu_remove_from_favorites).setVisible(medium.isFavorite && (flags & 1) == 0 && !medium.isInRecycleBin());
                // Restore shows when the path begins with the recycle bin path, compared
                // case-sensitively.
                menu.findItem(R.id.menu_restore_file).setVisible(StringsKt.startsWith(medium.path, FileOperations.getRecycleBinPath(notePageAction), false));
                menu.findItem(R.id.menu_create_shortcut).setVisible(FeatureFlags.isShortcutSupported());
                // Change orientation hides while the view is rotated or bit 64 is set.
                menu.findItem(R.id.menu_change_orientation).setVisible(rotation == 0 && (flags & 64) == 0);
                MenuItem orientationItem = menu.findItem(R.id.menu_change_orientation);
                Resources resources = notePageAction.getResources();
                // Icon choice: auto when orientation is not locked, portrait when locked with
                // portrait requested, and landscape for any other requested orientation while
                // locked.
                int iconId = R.drawable.ic_orientation_auto_vector;
                if (notePageAction.isOrientationLocked) {
                    if (notePageAction.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        iconId = R.drawable.ic_orientation_portrait_vector;
                    } else {
                        iconId = R.drawable.ic_orientation_landscape_vector;
                    }
                }
                orientationItem.setIcon(resources.getDrawable(iconId));
                MenuItem rotateItem = menu.findItem(R.id.menu_rotate);
                // Rotate is pinned to the toolbar while the image is rotated; otherwise it shows
                // only if there is room.
                rotateItem.setShowAsAction(rotation == 0 ? MenuItem.SHOW_AS_ACTION_IF_ROOM : MenuItem.SHOW_AS_ACTION_ALWAYS);
                // A flag of 0 updates only the toolbar. Any other value also refreshes the bottom
                // actions for the medium.
                if (this.flag != 0) {
                    notePageAction.refreshBottomActions(medium);
                }
                return;
            }
        }
    }
}
