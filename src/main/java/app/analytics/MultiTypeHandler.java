/*
 * Combines many unrelated callback and factory roles in one class: the integer kind picks the
 * behaviour and target holds the object that behaviour works on, cast to whatever type each method
 * expects. Each constructor fixes a kind and builds or stores a matching target. A method must
 * therefore be called only on an instance whose target has the type it casts to, or the cast
 * fails. The font methods share selectBestMatch to score candidates by weight and italics, then
 * load typefaces through temporary files. Other methods build Glide loaders and fetchers, or count
 * down a one-shot CountDownLatch.
 */
package app.analytics;

import accessibility.LegacyNodeProvider;
import accessibility.ModernNodeProvider;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import menu.ActionMenuView;
import menu.Toolbar;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.ViewPager2;

import base.BaseComponent;

import bridge.HandlerBridge;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.components.ComponentDiscoveryService;
import com.google.firebase.messaging.FirebaseMessaging;

import common.KindHandler;

import factories.SessionSource;

import families.ComponentPair;
import androidx.core.content.res.FontResourcesParserCompat;

import androidx.core.provider.FontsContractCompat;

import handles.Handle;

import injection.InstanceProvider;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.DataUrlLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UriLoader;

import logging.BundleHandler;

import androidx.appcompat.view.menu.MenuBuilder;
import menus.MenuCallback;

import objects.ObjectProvider;

import paging.PagerHelper;

import paths.PathUtils;

import preferences.PreferenceUtils;

import profiles.InstallCallback;
import profiles.InstallerCallbacks;

import sessions.Session;

import state.StateStore;

import suppliers.ValueSupplier;

import app.wrapper.TaggedValue;

import tasks.CancelListener;
import tasks.ResultListener;

import textviews.TextViewWrapper;

import toolbars.ToolbarCallback;

import topics.SyncScheduler;

import touch.GestureHandler;

import typefaces.TypefaceHelper;
import typefaces.ViewAnimator;

import androidx.appcompat.widget.ActionMenuView.OnMenuItemClickListener;
import widgets.WidgetCallback;

public class MultiTypeHandler implements WidgetCallback, MenuCallback, SessionSource, InstallCallback, AccessibilityViewCommand, ValueSupplier, ModelLoaderFactory, AssetUriLoader.AssetFetcherFactory, UriLoader.LocalUriFetcherFactory, ObjectProvider, ResultListener, OnFailureListener, CancelListener, BundleHandler {

    /**
     * Chooses the branch in the switch-based methods; the constructors below use kinds such as 3,
     * 6, 7, 9, 10, 13, 15, 16, 17, 19, 22, 25 and 28.
     */
    public int kind;
    public Object target;
    
    /**
     * Stores both values unchecked, so the caller must pair the kind with a target of the type its
     * methods cast to.
     */
    public MultiTypeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    
    /**
     * Returns the item with the lowest score, or null for an empty array. For example, with style
     * 0 the target is weight 400, upright: a 400 italic item scores 1 and a 500 upright item
     * scores 200, so the italic one wins.
     */
    public static Object selectBestMatch(Object[] collection, int style, ViewAnimator converter) {
        int targetWeight = (style & Typeface.BOLD) == 0 ? 400 : 700;
        boolean wantItalic = (style & Typeface.ITALIC) != 0;
        Object bestMatch = null;
        int bestScore = Integer.MAX_VALUE;
        for (Object item : collection) {
            // Doubling the weight gap makes any gap of 1 or more outweigh an italic mismatch,
            // which only breaks ties between equal gaps.
            int score = Math.abs(converter.weightOf(item) - targetWeight) * 2;
            if (converter.isItalic(item) != wantItalic) score += 1;
            // The strict comparison keeps the earliest item among equal scores.
            if (bestMatch == null || bestScore > score) {
                bestMatch = item;
                bestScore = score;
            }
        }
        return bestMatch;
    }
    
    
    /**
     * Target must be the CountDownLatch from the kind 22 constructor; one call opens a latch of
     * count 1.
     */
    @Override
    public final void release() {
        ((CountDownLatch) target).countDown();
    }
    @Override
    public final void handle(Object response) {
        // Kind 22 only releases the latch. Any other kind treats target as FirebaseMessaging and
        // the response as a SyncScheduler, asking for an immediate sync only when auto-init is on,
        // the store has a queued entry and no sync is running.
        switch(kind) {
            case 22:
                ((CountDownLatch) target).countDown();
                break;
            default:
                FirebaseMessaging fm = (FirebaseMessaging) target;
                SyncScheduler scheduler = (SyncScheduler) response;
                if (fm.isAutoInitEnabled()) {
                    if (scheduler.store.peek() != null) {
                        // The syncing flag is read under the scheduler's monitor.
                        synchronized (scheduler) {
                            if (scheduler.syncing) {
                                return;
                            }
                        }
                        scheduler.scheduleSync(0L);
                    }
                }
                
        }
        
    }
    
    @Override
    public final com.bumptech.glide.load.data.DataFetcher buildFetcher(AssetManager asset, String path) {
        return new com.bumptech.glide.load.data.StreamAssetPathFetcher(asset, path);
    }
    
    
    @Override
    public final com.bumptech.glide.load.data.DataFetcher build(Uri url) {
        return new com.bumptech.glide.load.data.StreamLocalUriFetcher((ContentResolver) target, url);
    }
    
    /**
     * These three accessibility callbacks handle no virtual views: no action is performed and no
     * node or focus is reported.
     */
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
    
    
    public AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int virtualViewId) {
        return null;
    }
    
    public AccessibilityNodeInfoCompat findFocus(int focus) {
        return null;
    }
    @Override
    public final void handleBundle(Bundle event) {
        PathUtils.consume(target);
        throw null;
    }
    @Override
    public final void onFailure(Exception e) {
        ((CountDownLatch) target).countDown();
    }
    
    
    @Override
    public final Object get() {
        // Target is an InstanceProvider yielding a Context; a null package name is rejected with
        // the exception message for a non-nullable provider.
        String packageName = ((Context) ((InstanceProvider) target).get()).getPackageName();       
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return packageName;
        }
    }
    
    @Override
    public final boolean perform(View v, AccessibilityViewCommand.CommandArguments arguments) {
        // Computes the next page from the view passed in, but moves the pager held by the
        // PagerHelper. For example, current item 2 becomes 3, and only if user input is enabled.
        // It reports true even when nothing moved.
        ViewPager2 viewPager = (ViewPager2) v;
        int scrollTarget = viewPager.getCurrentItem() + 1;
        ViewPager2 pager = ((PagerHelper) target).viewPager;
        if (pager.isUserInputEnabled()) {
            pager.setCurrentItem(scrollTarget);
        }
        return true;
    }
    
    @Override
    public final Object createSession() {
        ComponentPair pair;
        // Target must be a ComponentPair whose primary is a BaseComponent and secondary a
        // StateStore.
        return new Session((BaseComponent) (pair = (ComponentPair) target).primary, (StateStore) pair.secondary);
    }
    
    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Kind 3 uses the ActionMenuView's click listener and returns false when none is set;
        // every other kind returns false after dereferencing target, which throws if it is null.
        switch(kind) {
            case 3:
                OnMenuItemClickListener cb = ((ActionMenuView) target).A;
                if (cb != null) {
                    ToolbarCallback callback = (ToolbarCallback) cb;
                    Iterator iterator = ((CopyOnWriteArrayList) ((Toolbar) callback.toolbar).menuHostHelper.menuProviders).iterator();
                    if (iterator.hasNext()) {
                        PathUtils.consume(iterator.next());
                        throw null;
                    }
                    // With no menu providers, the toolbar's own listener decides; a missing
                    // listener means not handled.
                    return ((Toolbar) callback.toolbar).I != null && ((Toolbar) callback.toolbar).I.onMenuItemClick(item);
                }
                
                return false;
            default:
                ((NavigationView) target).getClass();
                return false;
        }
    }
    
    public Typeface createTypeface(Context context, FontResourcesParserCompat.FontFamilyFilesResourceEntry family, Resources resources, int style) {
        // KindHandler 5 is the converter that reads weight and italics from each font file entry.
        FontResourcesParserCompat.FontFileResourceEntry font = (FontResourcesParserCompat.FontFileResourceEntry) selectBestMatch(family.getEntries(), style, new KindHandler(5, this));
        if (font == null) {
            return null;
        }
        Typeface typeface = TypefaceHelper.impl.fromResources(context, resources, font.getResourceId(), font.getFileName(), style);
        if (typeface != null) {
            // The cache key is built from the resource id, file name and style, with 0 in the
            // fourth place.
            String key = TypefaceHelper.cacheKey(resources, font.getResourceId(), font.getFileName(), 0, style);
            TypefaceHelper.cache.put(key, typeface);
        }
        long nativePtr = 0;
        if (typeface != null) { // native_instance
            try {
                // Reflection on the private native_instance field gives the native pointer; if
                // that fails, it is logged, the pointer stays 0 and no mapping is stored, but the
                // typeface is still returned.
                Field declaredField = Typeface.class.getDeclaredField("native_instance");
                declaredField.setAccessible(true);
                nativePtr = ((Number) declaredField.get(typeface)).longValue();
            } catch (NoSuchFieldException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            } catch (IllegalAccessException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            }
        }
        // Target here is the ConcurrentHashMap from the kind-only constructor, mapping each
        // nonzero native pointer to its font family.
        if (nativePtr != 0) {
            ((ConcurrentHashMap) target).put(nativePtr, family);
        }
        return typeface;
    }
    
    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
        // Only kind 3 forwards mode changes, to the ActionMenuView's callback when one is set.
        switch(kind) {
            case 3:
                MenuCallback cb = ((ActionMenuView) target).v;
                if (cb != null) {
                    cb.onMenuModeChange(menu);
                }
                return;
        }
        return;
    }
    @Override
    public final ModelLoader build(MultiModelLoaderFactory multiFactory) {
        // Kind 15 uses this object as the asset fetcher factory, kind 16 relies on the KindHandler
        // built by the kind-only constructor, and any other kind uses this object as the local URI
        // fetcher factory.
        switch(kind) {
            case 15:
                return new AssetUriLoader((AssetManager) target, this);
            case 16:
                return new DataUrlLoader((KindHandler) target);
            default:
                return new UriLoader(this);
        }
    }

    @Override
    public final void teardown() {
    }
    
    public Typeface fromFontFiles(Context context, FontsContractCompat.FontInfo[] fonts, int style) {
        // An empty array yields null before any lookup.
        if (fonts.length < 1) {
            return null;
        }
        FontsContractCompat.FontInfo font = findBestFont(style, fonts);
        ContentResolver resolver = context.getContentResolver();
        InputStream is = null;
        try {
            is = resolver.openInputStream(font.getUri());
            return fromStream(context, is);
        } catch (IOException e) {
            return null;
        } finally {
            androidx.core.graphics.TypefaceCompatUtil.closeQuietly(is);
        }
    }
    
    public Typeface fromStream(Context context, InputStream is) {
        // The stream is copied to a temporary file because the typeface is created from a file
        // path. The file is deleted in finally on every path once created, after the typeface has
        // been loaded.
        File file = androidx.core.graphics.TypefaceCompatUtil.getTempFile(context);
        if (file == null) {
            return null;
        } else {
            try {
                if (!androidx.core.graphics.TypefaceCompatUtil.copyToFile(file, is)) {
                    return null;
                }
                return Typeface.createFromFile(file.getPath());
            } catch (RuntimeException e) {
                return null;
            } finally {
                file.delete();
            }
        }
    }
    
    public Typeface fromResources(Context context, Resources res, int id, String path, int style) {
        File file = androidx.core.graphics.TypefaceCompatUtil.getTempFile(context);
        if (file == null) {
            return null;
        } else {
            try {
                // Same temp-file route as fromStream, but the bytes come from the resource id; a
                // failed copy or a RuntimeException while loading yields null.
                if (!androidx.core.graphics.TypefaceCompatUtil.copyToFile(file, res, id)) {
                    return null;
                }
                return Typeface.createFromFile(file.getPath());
            } catch (RuntimeException e) {
                return null;
            } finally {
                file.delete();
            }
        }
    }
    
    @Override
    public final void onStop() {
        // Forwards to the shared default installer callback.
        InstallerCallbacks.defaultCallback.onStop();
    }
    
    public FontsContractCompat.FontInfo findBestFont(int style, FontsContractCompat.FontInfo[] fonts) {
        // Uses the same scoring as createTypeface, with TaggedValue 4 as the converter for
        // FontInfo entries.
        return ((FontsContractCompat.FontInfo) selectBestMatch(fonts, style, new TaggedValue(4, this)));
    }
    
    @Override
    public final void setResult(int code, Object message) {
        // Forwards first, then sets the result code on the ProfileInstallReceiver held as target.
        InstallerCallbacks.defaultCallback.setResult(code, message);
        ((ProfileInstallReceiver) target).setResultCode(code);
    }

    public MultiTypeHandler(Object target) {
        this.kind = 17;
        // The argument is not stored; the target is a HandlerBridge wrapping this object.
        this.target = new HandlerBridge(this);
    }

    public MultiTypeHandler(KindHandler target) {
        this.kind = 13;
        // Copying into a new HashMap before wrapping means later changes to the source map are not
        // seen.
        this.target = Collections.unmodifiableMap(new HashMap<>((Map) target.value));
    }
    
    public final short readShort(int position) {
        // Returns -1 unless two bytes fit. For example, with limit 10 from the wrapping
        // constructor, position 8 reads bytes 8 and 9, but position 9 leaves only 1 byte.
        if (((ByteBuffer) target).remaining() - position < 2) {
            return -1;
        }
        return ((ByteBuffer) target).getShort(position);
    }
    
    public MultiTypeHandler(TextView target) {
        this.kind = 9;
        // Fails fast with a clear message before the wrapper is built.
        if (target == null) {
            throw new NullPointerException("textView cannot be null");
        }
        this.target = new TextViewWrapper(target);
    }
    
    public MultiTypeHandler() {
        // Kind 25 holds the ComponentDiscoveryService class object as its target.
        this(25, ComponentDiscoveryService.class);
    }

    public MultiTypeHandler(byte[] bytes, int limit) {
        this.kind = 19;
        // The cast to Buffer binds the call to Buffer.limit(int), which exists on every runtime.
        // The limit caps readable bytes, and reads use big-endian order.
        this.target = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN)).limit(limit);
    }
    
    public MultiTypeHandler(Context context, GestureHandler target) {
        this.kind = 6;
        this.target = new GestureDetector(context, target, null);
    }

    /**
     * The argument is not stored; the latch has count 1, so a single release, kind 22 handle or
     * failure opens it.
     */
    public MultiTypeHandler(PreferenceUtils preferenceUtils) {
        this.kind = 22;
        this.target = new CountDownLatch(1);
    }
    
    public MultiTypeHandler(int kind) {
        this.kind = kind;
        // Kind 16 gets the KindHandler its DataUrlLoader needs, kind 28 has no target, kind 7
        // picks a node provider by API level 26, and every other kind gets the map that
        // createTypeface fills.
        switch(kind) {
            case 16:
                this.target = new KindHandler(15, this);
                break;
            case 28:
                this.target = null;
                break;
            case 7:
                if (Build.VERSION.SDK_INT >= 26) {
                    this.target = new ModernNodeProvider(this);
                    
                } else {
                    this.target = new LegacyNodeProvider(this);
                }
                break;
            default:
                this.target = new ConcurrentHashMap();
                break;
        }
    }
    
    public MultiTypeHandler(Handle target) {
        this(10, target);
    }
}
