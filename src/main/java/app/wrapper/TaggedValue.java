/*
 * Bundles many unrelated helpers into one class that holds an integer kind and an untyped value,
 * and each method casts that value to the one type it needs. The groups are: notification-bundle
 * readers that fall back from "gcm.n." keys to "gcm.notification." keys; a network cache that
 * names, finds and writes files in one cache directory; JSON writing; Glide loader factories;
 * window-inset listeners; and an ID3 tag peeker. The constructors decide what value holds, some by
 * kind number and some by API level. A method works only when value holds the type it casts to, so
 * the constructor chosen fixes which methods can be called.
 */
package app.wrapper;

import actionmenu.ActionMenuView;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;
import android.widget.TextView;

import menu.Toolbar;
import androidx.lifecycle.Observer;
import androidx.media3.datasource.AssetDataSource.AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource.ContentDataSourceException;
import androidx.media3.datasource.FileDataSource.FileDataSourceException;
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource.RawResourceDataSourceException;
import androidx.media3.datasource.UdpDataSource.UdpDataSourceException;

import audio.AudioErrorRunnable;
import audio.AudioRendererHolder;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import navigation.NavigationView;

import common.Utils;

import app.gallery.support.Condition;

import app.tasks.AudioListenerHolder;

import androidx.media3.extractor.ExtractorInput;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import androidx.core.graphics.Insets;
import typefaces.ViewAnimator;

import hex.HexTable;

import holder.ContextHolder;

import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate;

import image.ImageParserSource;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ResourceEncoder;

import androidx.core.provider.FontsContractCompat;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.MissingFormatArgumentException;
import java.util.Objects;
import java.util.Queue;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import json.JsonConfig;
import json.JsonWriter;

import com.google.android.material.internal.ViewUtils;

import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.UriLoader;

import androidx.media3.common.Metadata;

import androidx.appcompat.view.menu.MenuBuilder;

import navigation.NavigationHeaderView;
import navigation.NavigationMenuPresenter;

import org.json.JSONArray;
import org.json.JSONException;

import androidx.core.os.HandlerCompat;

import pool.Execution;

import prompt.SnackbarHost;

import readiness.ReadinessCheck;

import registry.EntryCallback;

import com.google.android.gms.tasks.Tasks;

import app.core.Logger;
import androidx.media3.common.util.ParsableByteArray;

import viewcompat.ContentInfoBuilderApi31;
import viewcompat.ContentInfoBuilderLegacy;
import viewcompat.InsetsControllerApi30;
import viewcompat.InsetsControllerLegacy;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import viewcompat.ViewCompatHelper;

/**
 * Implements many callback interfaces at once. Each implementation casts value without checking
 * kind, so only the callbacks that match the stored value can run without a ClassCastException.
 */
public class TaggedValue implements MenuBuilder.Callback, Observer, ViewAnimator, ImageParserSource, UriLoader.LocalUriFetcherFactory, ModelLoaderFactory, ByteArrayLoader.Converter, Condition, ViewUtils.OnApplyWindowInsetsListener, OnApplyWindowInsetsListener, SuccessContinuation {
    /**
     * Read only by build(MultiModelLoaderFactory), where 16 picks ResourceLoader; the constructors
     * set it.
     */
    public int kind;
    /**
     * Untyped payload shared by every method; each method casts it to the type it expects.
     */
    public Object value;

    public TaggedValue(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * True when "gcm.n.e" or its rewritten form "gcm.notification.e" holds exactly "1"; a missing
     * key gives null, which never equals "1".
     */
    public static boolean isNotification(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e"))
                || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * Copies the wrapped bundle, then removes from the copy every key that neither starts with
     * "google.c.a." nor equals "from". It iterates the original's key set, so removing keys never
     * changes the set being walked. Example: {from, google.c.a.c_id, gcm.n.title} becomes {from,
     * google.c.a.c_id}.
     */
    public final Bundle analyticsBundle() {
        Bundle bundle = new Bundle((Bundle) value);
        for (String key : ((Bundle) value).keySet()) {
            if (!key.startsWith("google.c.a.")) {
                if (!key.equals("from")) {
                    bundle.remove(key);
                }
            }
        }
        return bundle;
    }

    /**
     * Runs on every cache lookup and write, so the "lottie_network_cache" directory under the app
     * cache dir is recreated if missing. A plain file with that name is deleted first, because
     * mkdirs cannot create a directory where a file already stands.
     */
    public final File cacheDir() {
        Context context = (Context) ((ContextHolder) this.value).context;
        File file = new File(context.getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Any IOException is swallowed, so the caller gets whatever text was written before the
     * failure, possibly an empty string.
     */
    public final String toJson(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            writeJson(obj, stringWriter);
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

    /**
     * Value must be a JsonConfig, whose indent, newline, HTML-escaping and lenient settings
     * configure each new writer; finish runs before the flush so the output is complete.
     */
    public final void writeJson(Object obj, Writer writer) throws IOException {
        JsonConfig jsonConfig = (JsonConfig) this.value;
        JsonWriter jsonWriter = new JsonWriter(writer, jsonConfig.indent, jsonConfig.newline, jsonConfig.escapeHtml, jsonConfig.lenient);
        jsonWriter.write(obj);
        jsonWriter.finish();
        jsonWriter.out.flush();
    }

    /**
     * Clears both references before returning the object to the queue, so a pooled instance does
     * not keep its last source and target alive; synchronized so concurrent releases don't
     * interleave on the queue.
     */
    public final synchronized void release(Execution execution) {
        execution.source = null;
        execution.target = null;
        ((Queue) this.value).offer(execution);
    }

    /**
     * Accepts "1" or any case of "true"; a missing key gives null, and parseBoolean(null) is
     * false.
     */
    public final boolean getBoolean(String key) {
        String raw = getString(key);
        return "1".equals(raw) || Boolean.parseBoolean(raw);
    }

    /**
     * Uses the "gcm.notification." spelling only when the "gcm.n." key is absent and the rewritten
     * key is present. Example: with only "gcm.notification.title" stored, getString("gcm.n.title")
     * reads that entry.
     */
    public final String getString(String key) {
        BaseBundle baseBundle = (Bundle) this.value;
        if (!baseBundle.containsKey(key) && key.startsWith("gcm.n.")) {
            String fallbackKey;
            if (!key.startsWith("gcm.n.")) {
                fallbackKey = key;
            } else {
                fallbackKey = key.replace("gcm.n.", "gcm.notification.");
            }
            if (((Bundle) this.value).containsKey(fallbackKey)) {
                key = fallbackKey;
            }
        }
        return baseBundle.getString(key);
    }

    /**
     * Checks the non-temp JSON, ZIP and GZIP names in that order and returns the first file that
     * exists, or null when none does.
     */
    public final File findCachedFile(String url) {
        File file = new File(cacheDir(), cacheFileName(url, CacheType.JSON, false));
        if (file.exists()) {
            return file;
        }
        File zipFile = new File(cacheDir(), cacheFileName(url, CacheType.ZIP, false));
        if (zipFile.exists()) {
            return zipFile;
        }
        File gzipFile = new File(cacheDir(), cacheFileName(url, CacheType.GZIP, false));
        if (gzipFile.exists()) {
            return gzipFile;
        }
        return null;
    }

    public static String cacheFileName(String url, CacheType cacheType, boolean temp) {
        String prefix = "lottie_cache_";
        String extension = cacheType.extension;
        if (temp) {
            extension = Utils.concatPair(".temp", extension);
        }
        String name = url.replaceAll("\\W+", "");
        // The name may take 242 characters minus the extension length; for example, a 5-character
        // extension leaves 237.
        int maxLength = 242 - extension.length();
        if (name.length() > maxLength) {
            // Names that are too long are replaced by their MD5 hex digest
            try {
                MessageDigest instance = MessageDigest.getInstance("MD5");
                byte[] digest = instance.digest(name.getBytes());
                StringBuilder stringBuilder = new StringBuilder();
                // Formats each of the 16 digest bytes as two lowercase hex digits, and Formatter
                // treats negative bytes as unsigned, giving a fixed 32-character name.
                for (byte digestByte : digest) {
                    stringBuilder.append(String.format("%02x", new Object[]{Byte.valueOf(digestByte)}));
                }
                name = stringBuilder.toString();
            } catch (NoSuchAlgorithmException unused) {
                // Without MD5, the name is cut to the allowed length instead.
                name = name.substring(0, maxLength);
            }
        }
        return Utils.concatTriple(prefix, name, extension);
    }

    /**
     * Copies the stream into the temp-named cache file in 1024-byte chunks and returns that file.
     * The nested finally blocks close the output file and then the input stream, even when reading
     * or writing throws.
     */
    public final File writeTempCacheFile(String url, InputStream stream, CacheType cacheType) throws IOException {
        String fileName = cacheFileName(url, cacheType, true);
        File file = new File(cacheDir(), fileName);
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = stream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            stream.close();
        }
        return file;
    }

    public static String stripNotificationPrefix(String key) {
        // 6 is the length of "gcm.n.", so "gcm.n.title" becomes "title"; other keys pass through
        // unchanged.
        return key.startsWith("gcm.n.") ? key.substring(6) : key;
    }

    /**
     * Used by appendJoined; a null element throws NullPointerException, and a CharSequence is
     * returned without calling toString.
     */
    public CharSequence toCharSequence(Object obj) {
        Objects.requireNonNull(obj);
        if (obj instanceof CharSequence) {
            return (CharSequence) obj;
        }
        return obj.toString();
    }

    /**
     * The stream reads directly from the given array, and getDataClass reports InputStream to
     * match.
     */
    @Override
    public final Object convert(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    /**
     * Returns null both for a missing or empty value and for one that is not an int, logging a
     * warning in the second case. Example: "12" gives 12, while "1.5" gives null. The 38 in the
     * buffer size is the combined length of the three fixed message pieces.
     */
    public final Integer getIntegerValue(String key) {
        String raw = getString(key);
        if (TextUtils.isEmpty(raw)) {
            return null;
        }
        try {
            return Integer.valueOf(Integer.parseInt(raw));
        } catch (NumberFormatException unused) {
            int length;
            String userKey = stripNotificationPrefix(key);
            length = String.valueOf(userKey).length();
            String keyText = String.valueOf(userKey);
            String rawText = String.valueOf(raw);
            StringBuilder stringBuilder = new StringBuilder((length + 38) + rawText.length());
            stringBuilder.append("Couldn't parse value of ");
            stringBuilder.append(keyText);
            stringBuilder.append("(");
            stringBuilder.append(rawText);
            stringBuilder.append(") into an int");
            Log.w("NotificationParams", stringBuilder.toString());
            return null;
        }
    }

    /**
     * Same pattern as getIntegerValue: an empty value gives null, and malformed JSON logs a
     * warning and gives null. The 50 is the combined length of the fixed message pieces.
     */
    public final JSONArray getJsonArray(String key) {
        String raw = getString(key);
        if (TextUtils.isEmpty(raw)) {
            return null;
        }
        try {
            return new JSONArray(raw);
        } catch (JSONException unused) {
            int length;
            key = stripNotificationPrefix(key);
            length = String.valueOf(key).length();
            String keyText = String.valueOf(key);
            String rawText = String.valueOf(raw);
            StringBuilder stringBuilder = new StringBuilder((length + 50) + rawText.length());
            stringBuilder.append("Malformed JSON for key ");
            stringBuilder.append(keyText);
            stringBuilder.append(": ");
            stringBuilder.append(rawText);
            stringBuilder.append(", falling back to default");
            Log.w("NotificationParams", stringBuilder.toString());
            return null;
        }
    }

    /**
     * Each new text cancels the pending reset and reschedules it, so the help text stays visible
     * until 2000 ms after the latest change. The text is set only when the host has a help view.
     */
    @Override
    public final void onChanged(Object obj) {
        CharSequence charSequence = (CharSequence) obj;
        SnackbarHost snackbarHost = (SnackbarHost) this.value;
        snackbarHost.handler.removeCallbacks(snackbarHost.resetRunnable);
        TextView textView = ((SnackbarHost) this.value).helpView;
        if (textView != null) {
            textView.setText(charSequence);
        }
        SnackbarHost snackbarHost2 = (SnackbarHost) this.value;
        snackbarHost2.handler.postDelayed(snackbarHost2.resetRunnable, 2000L);
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        return false;
    }

    /**
     * Returns early while the action menu view reached through the toolbar is showing its
     * overflow.
     */
    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
        ActionMenuView actionMenuView = ((Toolbar) this.value).a.t;
        if (actionMenuView != null) {
            if (actionMenuView.isOverflowShowing()) {
                return;
            }
        }
        Iterator it = ((CopyOnWriteArrayList) ((Toolbar) this.value).menuHostHelper.menuProviders).iterator();
        if (it.hasNext()) {
            Utils.consume(it.next());
            throw null;
        }
    }

    /**
     * Creates a Glide stream fetcher that opens the URI through the ContentResolver held in value.
     */
    @Override
    public final com.bumptech.glide.load.data.DataFetcher build(Uri uri) {
        return new com.bumptech.glide.load.data.StreamLocalUriFetcher((ContentResolver) this.value, uri);
    }

    /**
     * Kind 16 wraps the registry's Uri-to-InputStream loader in a ResourceLoader over the held
     * Resources. Every other kind returns a ByteArrayLoader that uses this object as its
     * converter.
     */
    @Override
    public final ModelLoader build(MultiModelLoaderFactory registry) {
        switch (this.kind) {
            case 16:
                return new ResourceLoader((Resources) this.value, registry.build(Uri.class, InputStream.class));
            default:
                return new ByteArrayLoader(this);
        }
    }

    @Override
    public final void teardown() {
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    /**
     * The finally block resets the held stream even when parsing throws, so the next reader starts
     * from the stream's mark; the stream must support mark and reset.
     */
    @Override
    public final ImageType getImageType(ImageHeaderParser imageTypeReader) throws IOException {
        try {
            ImageType type = imageTypeReader.getType((InputStream) this.value);
            return type;
        } finally {
            ((InputStream) this.value).reset();
        }
    }

    @Override
    public final boolean isAvailable() {
        // Availability is delegated entirely to the held readiness check.
        return ((ReadinessCheck) this.value).isReady();
    }

    @Override
    public final int weightOf(Object obj) {
        return ((FontsContractCompat.FontInfo) obj).getWeight();
    }

    @Override
    public final boolean isItalic(Object obj) {
        return ((FontsContractCompat.FontInfo) obj).isItalic();
    }

    /**
     * Value is cast here to NavigationHeaderView, NavigationView and View, so the held object must
     * be all three. The method stores the system insets in a lazily created Rect, pads the menu,
     * passes the insets to the header layout, turns drawing on only when there are insets and a
     * foreground, and consumes the system insets so they stop propagating.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsHolder) {
        if (((NavigationHeaderView) this.value).insets == null) {
            ((NavigationHeaderView) this.value).insets = new Rect();
        }
        ((NavigationHeaderView) this.value).insets.set(insetsHolder.getSystemWindowInsetLeft(), insetsHolder.getSystemWindowInsetTop(), insetsHolder.getSystemWindowInsetRight(), insetsHolder.getSystemWindowInsetBottom());
        NavigationMenuPresenter presenter = ((NavigationView) this.value).i;
        int top = insetsHolder.getSystemWindowInsetTop();
        // The top padding is recomputed only when the top inset changes, while the bottom padding
        // below is applied on every call.
        if (presenter.topPadding != top) {
            presenter.topPadding = top;
            // The menu only takes the top inset when it has no header and sits behind the status bar
            int menuTop = presenter.headerLayout.getChildCount() > 0 || !presenter.behindStatusBar ? 0 : presenter.topPadding;
            View menuView = presenter.menuView;
            menuView.setPadding(0, menuTop, 0, menuView.getPaddingBottom());
        }
        View menuView = presenter.menuView;
        menuView.setPadding(0, menuView.getPaddingTop(), 0, insetsHolder.getSystemWindowInsetBottom());
        ViewCompat.dispatchApplyWindowInsets(presenter.headerLayout, insetsHolder);
        NavigationHeaderView navigationHeaderView = (NavigationHeaderView) this.value;
        boolean draws = false;
        if (!insetsHolder.getSystemWindowInsets().equals(Insets.NONE) && ((NavigationHeaderView) this.value).foreground != null) {
            draws = true;
        }
        navigationHeaderView.setWillNotDraw(!draws);
        ViewCompat.postInvalidateOnAnimation((View) this.value);
        return insetsHolder.consumeSystemWindowInsets();
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsHolder, ViewUtils.RelativePadding paddingHolder) {
        paddingHolder.bottom += insetsHolder.getSystemWindowInsetBottom();
        WeakHashMap viewMap = ViewCompatHelper.viewMap;
        // Layout direction 1 is right-to-left
        boolean rtl = ViewCompat.getLayoutDirection(view) == 1;
        int left = insetsHolder.getSystemWindowInsetLeft();
        int right = insetsHolder.getSystemWindowInsetRight();
        paddingHolder.start += rtl ? right : left;
        paddingHolder.end += rtl ? left : right;
        ViewCompat.setPaddingRelative(view, paddingHolder.start, paddingHolder.top, paddingHolder.end, paddingHolder.bottom);
        return insetsHolder;
    }

    @Override
    public final Task then(Object obj) {
        // Ignores its input and always yields an already completed task holding TRUE.
        return Tasks.forResult(Boolean.TRUE);
    }

    /**
     * A direct value for the key wins. Otherwise key + "_loc_key" names a string resource in the
     * given package, and the result is null if that name is missing or does not resolve. Example:
     * an empty "gcm.n.body" with "gcm.n.body_loc_key" = "welcome" and "gcm.n.body_loc_args" =
     * ["3"] returns the "welcome" string formatted with "3".
     */
    public final String getLocalizedString(Resources resources, String packageName, String key) {
        String raw = getString(key);
        if (!TextUtils.isEmpty(raw)) {
            return raw;
        }
        String locKey = getString(key.concat("_loc_key"));
        boolean empty = TextUtils.isEmpty(locKey);
        String localized = null;
        if (!empty) {
            int identifier = resources.getIdentifier(locKey, "string", packageName);
            // getIdentifier returns 0 when no resource matches; the warning is logged and the
            // method returns null. The 49 covers the two fixed message pieces.
            if (identifier == 0) {
                String userKey = stripNotificationPrefix(key.concat("_loc_key"));
                int length = String.valueOf(userKey).length();
                int keyLength = key.length();
                StringBuilder stringBuilder = new StringBuilder(length + 49 + keyLength);
                stringBuilder.append(userKey);
                stringBuilder.append(" resource not found: ");
                stringBuilder.append(key);
                stringBuilder.append(" Default value will be used.");
                Log.w("NotificationParams", stringBuilder.toString());
            } else {
                // Read through getJsonArray, so the arguments also use the "gcm.notification."
                // fallback; malformed JSON means formatting with no arguments.
                JSONArray array = getJsonArray(key.concat("_loc_args"));
                String[] args;
                if (array == null) {
                    args = null;
                } else {
                    int count = array.length();
                    args = new String[count];
                    for (int i = 0; i < count; i++) {
                        // optString turns each element into a string; JSON null and nested values
                        // become their string forms.
                        args[i] = array.optString(i);
                    }
                }
                if (args == null) {
                    localized = resources.getString(identifier);
                } else {
                    try {
                        localized = resources.getString(identifier, args);
                    } catch (MissingFormatArgumentException e) {
                        String userKey = stripNotificationPrefix(key);
                        String argsText = Arrays.toString(args);
                        int length = String.valueOf(userKey).length();
                        int argsLength = String.valueOf(argsText).length();
                        StringBuilder stringBuilder = new StringBuilder(length + 58 + argsLength);
                        stringBuilder.append("Missing format argument for ");
                        stringBuilder.append(userKey);
                        stringBuilder.append(": ");
                        stringBuilder.append(argsText);
                        stringBuilder.append(" Default value will be used.");
                        Log.w("NotificationParams", stringBuilder.toString(), e);
                    }
                }
            }
        }
        return localized;
    }

    /**
     * Logs the error, then reports it to the listener on the dispatcher's handler thread; without
     * a handler, only the log entry is made.
     */
    public final void onAudioSinkError(Exception exception) {
        Logger.logError("MediaCodecAudioRenderer", "Audio sink error", exception);
        AudioListenerHolder audioListenerHolder = ((AudioRendererHolder) this.value).eventDispatcher;
        Handler handler = (Handler) audioListenerHolder.handler;
        if (handler != null) {
            handler.post(new AudioErrorRunnable(audioListenerHolder, exception, 1));
        }
    }

    /**
     * Writes the elements separated by the string held in value, with no separator before the
     * first or after the last. Example: [a, b, c] with ", " gives "a, b, c"; an empty collection
     * appends nothing.
     */
    public final void appendJoined(StringBuilder stringBuilder, AbstractCollection abstractCollection) {
        Iterator it = abstractCollection.iterator();
        try {
            if (it.hasNext()) {
                ((Appendable) stringBuilder).append(toCharSequence(it.next()));
                while (it.hasNext()) {
                    ((Appendable) stringBuilder).append((CharSequence) (String) this.value);
                    ((Appendable) stringBuilder).append(toCharSequence(it.next()));
                }
            }
        } catch (IOException e) {
            // Appendable declares IOException, but StringBuilder never throws it, so reaching here
            // is treated as an impossible state.
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the encoder of the first entry whose data class is cls or a supertype of it, so
     * entries registered earlier take priority; returns null when nothing matches.
     */
    public final synchronized ResourceEncoder findHandler(Class cls) {
        int size = ((List) this.value).size();
        for (int i = 0; i < size; i++) {
            EntryCallback entryCallback = (EntryCallback) ((List) this.value).get(i);
            if (entryCallback.dataClass.isAssignableFrom(cls)) {
                return entryCallback.encoder;
            }
        }
        return null;
    }

    /**
     * Peeks consecutive ID3 tags at the current position without consuming read position, decoding
     * only the first and skipping the rest. It stops at end of input or at the first header
     * without the marker, and leaves the peek position just past all tags found.
     */
    public final Metadata peekId3Metadata(ExtractorInput input, FramePredicate config) throws AssetDataSourceException,
            ContentDataSourceException, FileDataSourceException,
            HttpDataSourceException, RawResourceDataSourceException,
            UdpDataSourceException, EOFException, InterruptedIOException, IOException {
        Metadata metadata = null;
        int peekedBytes = 0;
        while (true) {
            try {
                // The 10 bytes are the ID3 header: 3 marker bytes, 3 bytes skipped below, and a
                // 4-byte size.
                input.peekFully(((ParsableByteArray) this.value).getData(), 0, 10);
            } catch (EOFException unused) {
                break;
            }
            ((ParsableByteArray) this.value).setPosition(0);
            // 4801587 is 0x494433, the "ID3" tag marker
            if (((ParsableByteArray) this.value).readUnsignedInt24() != 4801587) {
                break;
            }
            ((ParsableByteArray) this.value).skipBytes(3);
            // The synch-safe size excludes the 10-byte header, so a size of 1000 means 1010 bytes
            // in total.
            int tagSize = ((ParsableByteArray) this.value).readSynchSafeInt();
            int frameSize = tagSize + 10;
            if (metadata == null) {
                byte[] frame = new byte[frameSize];
                System.arraycopy(((ParsableByteArray) this.value).getData(), 0, frame, 0, 10);
                // The already-peeked header is copied in front of the body so the decoder receives
                // the complete tag.
                input.peekFully(frame, 10, tagSize);
                metadata = new Id3Decoder(config).decode(frame, frameSize);
            } else {
                input.advancePeekPosition(tagSize);
            }
            peekedBytes += frameSize;
        }
        // Resetting and then advancing by the total leaves the peek position right after the last
        // tag, while the read position stays where it was.
        input.resetPeekPosition();
        input.advancePeekPosition(peekedBytes);
        return metadata;
    }

    /**
     * Copies the bundle, so later changes to the caller's bundle don't reach this object's
     * lookups.
     */
    public TaggedValue(Bundle bundle) {
        kind = 29;
        value = new Bundle(bundle);
    }

    /**
     * Holds the group's overlay.
     */
    public TaggedValue(ViewGroup group) {
        kind = 10;
        value = group.getOverlay();
    }

    /**
     * Kind 11 builds an asynchronous main-thread handler; 18 an empty ArrayDeque; 19 an empty
     * ArrayList; 20 a null value. Any other kind holds a 10-byte ParsableByteArray, the size
     * peekId3Metadata reads for each header.
     */
    public TaggedValue(int kind) {
        this.kind = kind;
        if (kind != 11) {
            switch (kind) {
                case 18:
                    {
                        char[] hexChars = HexTable.CHARS;
                        this.value = new ArrayDeque<>(0);
                        return;
                    }
                case 19:
                    this.value = new ArrayList<>();
                    return;
                case 20:
                    this.value = null;
                    return;
                default:
                    this.value = new ParsableByteArray(10);
                    return;
            }
        }
        // Asynchronous handler on the main looper
        Looper mainLooper = Looper.getMainLooper();
        Handler handler;
        // From API 28 the async handler comes from HandlerCompat. Below that, the three-argument
        // constructor is invoked reflectively with async set to true.
        if (Build.VERSION.SDK_INT >= 28) {
            handler = HandlerCompat.createAsync(mainLooper);
        } else {
            try {
                handler = (Handler) Handler.class
                        .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                        .newInstance(mainLooper, null, Boolean.TRUE);
            } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                // If the constructor can't be reached, a plain synchronous handler is used
                // instead.
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                handler = new Handler(mainLooper);
            } catch (InvocationTargetException e) {
                // Exceptions thrown by the constructor itself are rethrown unwrapped when they are
                // unchecked, and wrapped otherwise.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            }
        }
        this.value = handler;
    }

    /**
     * From API 30 the controller is built around the view; older levels use the legacy controller.
     */
    public TaggedValue(View view) {
        kind = 6;
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerApi30 controller = new InsetsControllerApi30(view);
            controller.view = view;
            value = controller;
        } else {
            value = new InsetsControllerLegacy(view);
        }
    }

    /**
     * Wraps an existing platform controller with no view attached.
     */
    public TaggedValue(WindowInsetsController windowInsetsController) {
        kind = 6;
        InsetsControllerApi30 controller = new InsetsControllerApi30(null);
        controller.controller = windowInsetsController;
        value = controller;
    }

    public TaggedValue(String text) {
        kind = 25;
        value = text;
    }

    /**
     * From API 31 the content is built with the platform-backed builder, otherwise with the legacy
     * one.
     */
    public TaggedValue(ClipData data, int source) {
        kind = 5;
        if (Build.VERSION.SDK_INT >= 31) {
            value = new ContentInfoBuilderApi31(data, source);
        } else {
            value = new ContentInfoBuilderLegacy(data, source);
        }
    }

    public TaggedValue(AudioRendererHolder audioRendererHolder) {
        // Delegates with kind 8, which no method here reads.
        this(8, audioRendererHolder);
    }
}
