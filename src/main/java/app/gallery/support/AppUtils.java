/*
 * Collects unrelated app helpers, some static and some on one lazily created shared instance that
 * also acts as a language provider, an interruption check and a media metadata decoder factory.
 * The largest, encodeRange, flattens a range of byte strings into a trie of 32-bit ints, recursing
 * once per child node and appending each child buffer after its parent. getDatabase and
 * closeDatabase share GalleryDatabase.instance: the first builds it once under a class lock, and
 * the second closes and clears it so the next getDatabase builds a fresh one. Other helpers find
 * native libraries in APKs, hash files, make thumbnails, pad card shadows, sort groups and check
 * indexes.
 */
package app.gallery.support;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;

import androidx.cardview.widget.CardView;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import attribution.AttributionType;
import cardshape.CardDelegate;
import cardshape.RoundedBackground;
import cardshape.ShadowMath;
import com.landetia.galleryapp.databases.GalleryDatabase;
import androidx.media3.extractor.metadata.icy.IcyDecoder;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import com.nostra13.universalimageloader.core.imageaware.ViewAware;
import com.nostra13.universalimageloader.utils.L;
import interruption.InterruptionAware;
import locale.LanguageProvider;
import logging.LoaderLog;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.metadata.MetadataDecoderFactory;
import androidx.media3.extractor.metadata.MetadataDecoder;
import app.config.AppPreferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import okio.Buffer;
import okio.ByteString;
import relinker.ZipFileInZipEntry;
import sorting.FileComparator;
import androidx.media3.extractor.metadata.scte35.SpliceInfoDecoder;
import androidx.media3.extractor.metadata.dvbsi.AppInfoTableDecoder;
import androidx.media3.extractor.metadata.emsg.EventMessageDecoder;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class AppUtils implements LanguageProvider, InterruptionAware, MetadataDecoderFactory {

    /**
     * Shared instance created by getInstance; it stays null until the first call.
     */
    public static AppUtils mInstance;

    public AppUtils() {
    }

    public AppUtils(int mode) {
    }

    /**
     * Writes the rows between fromIndex and toIndex as one trie node at the given depth
     * and recurses into the child nodes.
     */
    public static void encodeRange(long nodeOffset, Buffer out, int depth, ArrayList rows, int fromIndex, int toIndex, ArrayList rowIndexes) {
        boolean valid;
        // The range must be non-empty, and every row in it must be at least depth bytes long;
        // either failure throws IllegalArgumentException. The code also relies on rows that share
        // a byte at depth being adjacent, as in a sorted list, and on rowIndexes running parallel
        // to rows.
        if (fromIndex >= toIndex) {
            valid = false;
        } else {
            valid = true;
        }
        if (!valid) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (fromIndex < toIndex) {
            int row = fromIndex;
            do {
                int nextRow = row + 1;
                if (((ByteString) rows.get(row)).size() < depth) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                if (nextRow >= toIndex) {
                    break;
                }
                row = nextRow;
            } while (true);
        }
        // Only the first and last rows are compared below: in a sorted range, if they agree at a
        // position, every row between them does too.
        ByteString firstRow = (ByteString) rows.get(fromIndex);
        ByteString lastRow = (ByteString) rows.get(toIndex - 1);
        int terminalIndex = -1;

        if (depth == firstRow.size()) {
            // the first row ends at this depth, so its index becomes this node's value
            terminalIndex = ((Number) rowIndexes.get(fromIndex)).intValue();
            fromIndex++;
            firstRow = (ByteString) rows.get(fromIndex);
        }

        boolean equal;
        // A shared byte at depth makes a scan node, which holds a run of prefix bytes and then one
        // reference. A differing byte makes a select node, with one branch per distinct byte.
        if (firstRow.getByte(depth) != lastRow.getByte(depth)) {
            equal = false;
        } else {
            equal = true;
        }

        if (equal) {
            int minSize = firstRow.size();
            if (lastRow.size() < minSize) {
                minSize = lastRow.size();
            }

            // prefixLength counts equal bytes from depth up to the end of the shorter row, and it
            // is at least 1 here because the bytes at depth matched. Example: rows abc and abd at
            // depth 0 give prefixLength 2.
            int prefixLength = 0;
            if (depth < minSize) {
                int position = depth;
                do {
                    int nextPosition = position + 1;
                    if (firstRow.getByte(position) != lastRow.getByte(position)) {
                        break;
                    } else {
                        prefixLength++;
                        if (nextPosition >= minSize) {
                            break;
                        }
                        position = nextPosition;
                    }
                } while (true);
            }

            // Offsets count 4-byte ints from the start of the whole trie: nodeOffset is where out
            // begins within it, and pos / 4 is how far out already reaches. nodeEnd skips this
            // node's two header ints, and childOffset then skips the prefixLength byte ints and
            // the single reference int, so it is where the child buffer will land.
            long pos = out.size();
            long nodeEnd = ((pos / 4) + nodeOffset) + 2;
            long childOffset = nodeEnd + prefixLength + 1;

            // A negative header marks a scan node; a select node's header is its child count,
            // which is at least 2 there. The second int is the index of a row that ends at this
            // node, or -1 if none does.
            out.writeInt(-prefixLength);
            out.writeInt(terminalIndex);

            int prefixEnd = depth + prefixLength;
            if (depth < prefixEnd) {
                int position = depth;
                do {
                    int nextPosition = position + 1;
                    // Masking to 0..255 stops bytes above 127 from being written as negative ints.
                    out.writeInt(firstRow.getByte(position) & 0xff);
                    if (nextPosition >= prefixEnd) {
                        break;
                    }
                    position = nextPosition;
                } while (true);
            }

            // When one row is left, it must end exactly at the prefix end, or the check throws.
            if (fromIndex + 1 == toIndex) {
                if (prefixEnd != ((ByteString) rows.get(fromIndex)).size()) {
                    throw new IllegalStateException("Check failed.".toString());
                }
                // direct post to final leaf
                out.writeInt(((Number) rowIndexes.get(fromIndex)).intValue());
            } else {
                // the remaining rows continue below the prefix: encode them as a child node
                Buffer children = new Buffer();
                // Child references are negated offsets so they differ from row indexes, which are
                // non-negative. The offset is taken before recursing, while children still ends
                // where the child will start.
                out.writeInt((int) ((children.size() / 4) + childOffset) * -1);
                encodeRange(childOffset, children, prefixEnd, rows, fromIndex, toIndex, rowIndexes);

                // The child buffer is appended only after every int of this node has been written,
                // which is what the childOffset computed above assumes.
                out.write(children, children.size());
            }

            return;
        }

        // the rows differ at this depth: count the distinct bytes, one child each
        int childCount = 1;

        // Adjacent rows are compared, so each change of byte adds a child. Example: bytes a, a, b,
        // c at depth give childCount 3.
        int row = fromIndex + 1;
        if (row < toIndex) {
            while (true) {
                int nextRow = row + 1;
                if (((ByteString) rows.get(row - 1)).getByte(depth) != ((ByteString) rows.get(row)).getByte(depth)) {
                    childCount++;
                }
                if (nextRow >= toIndex) {
                    break;
                } else {
                    row = nextRow;
                }
            }
        }

        long pos = out.size();
        // childOffset skips the two header ints, childCount byte ints and childCount reference
        // ints. Example: rows a and b with indexes 0 and 1, at depth 0, pos 0 and nodeOffset 0,
        // give childCount 2 and childOffset 6. The node is written as 2, -1, 97, 98, 0, 1, and the
        // child buffer stays empty.
        long childOffset = childCount * 2 + ((pos / 4) + nodeOffset + 2);

        out.writeInt(childCount);
        out.writeInt(terminalIndex);

        // one byte per child, in row order
        if (fromIndex < toIndex) {
            int current = fromIndex;
            while (true) {
                int next = current + 1;
                byte value = ((ByteString) rows.get(current)).getByte(depth);
                if (current != fromIndex) {
                    if (value != ((ByteString) rows.get(current - 1)).getByte(depth)) {
                        out.writeInt(value & 0xff);
                    }
                } else {
                    out.writeInt(value & 0xff);
                }
                if (next >= toIndex) {
                    break;
                }
                current = next;
            }
        }

        // Each run of rows sharing the byte at depth becomes one reference, in the same order as
        // the bytes written above, so the k-th byte pairs with the k-th reference.
        Buffer children = new Buffer();
        int runEnd;
        for (; fromIndex < toIndex; fromIndex = runEnd) {
            byte value = ((ByteString) rows.get(fromIndex)).getByte(depth);
            int next = fromIndex + 1;
            // runEnd becomes the first row whose byte differs, or toIndex if the run reaches the
            // end.
            runEnd = toIndex;
            for (int candidate = next; candidate < toIndex; candidate++) {
                if (value != ((ByteString) rows.get(candidate)).getByte(depth)) {
                    runEnd = candidate;
                    break;
                }
            }
            if (next == runEnd && depth + 1 == ((ByteString) rows.get(fromIndex)).size()) {
                // a single row ending right after this byte: store its index directly
                out.writeInt(((Number) rowIndexes.get(fromIndex)).intValue());
            } else {
                out.writeInt((int) ((children.size() / 4) + childOffset) * -1);
                // The child continues at depth + 1, past the byte this branch consumed.
                encodeRange(childOffset, children, depth + 1, rows, fromIndex, runEnd, rowIndexes);
            }
        }
        // As in the scan branch, the children go after the node so the offsets already written
        // stay correct.
        out.write(children, children.size());
    }

    /**
     * The unlocked null test skips the lock once the instance exists, and the second test inside
     * the lock stops two threads that both saw null from building two databases. The database is
     * built on the application context. If a schema migration is missing, on upgrade or downgrade,
     * Room drops and recreates the tables, so stored data is lost instead of the open failing.
     */
    public static GalleryDatabase getDatabase(Context context) {
        if (GalleryDatabase.instance == null) {
            synchronized (Reflection.getOrCreateKotlinClass(GalleryDatabase.class)) {
                if (GalleryDatabase.instance == null) {
                    Context applicationContext = context.getApplicationContext();
                    RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(applicationContext, GalleryDatabase.class, "gallery1.db");
                    databaseBuilder.fallbackToDestructiveMigration();
                    databaseBuilder.fallbackToDestructiveMigrationOnDowngrade();
                    GalleryDatabase.instance = (GalleryDatabase) databaseBuilder.build();
                }
            }
        }
        return GalleryDatabase.instance;
    }

    /**
     * Returns a new decoder for each of the five MIME types that isMetadataFormat accepts. A null
     * or any other type throws IllegalArgumentException, so callers should check supportsFormat
     * first, and the two lists must be kept in step.
     */
    @Override
    public MetadataDecoder createDecoder(Format format) {
        String mimeType = format.sampleMimeType;
        if (mimeType == null) {
            throw new IllegalArgumentException(Intrinsics.stringPlus("Attempted to create decoder for unsupported MIME type: ", mimeType));
        }
        switch (mimeType) {
            case "application/x-icy":
                return new IcyDecoder();
            case "application/x-emsg":
                return new EventMessageDecoder();
            case "application/id3":
                return new Id3Decoder(null);
            case "application/x-scte35":
                return new SpliceInfoDecoder();
            case "application/vnd.dvb.ait":
                return new AppInfoTableDecoder();
            default:
                throw new IllegalArgumentException(Intrinsics.stringPlus("Attempted to create decoder for unsupported MIME type: ", mimeType));
        }
    }

    /**
     * The base APK path always comes first, followed by any split APK paths in the order the
     * platform lists them; with no splits the array has one element.
     */
    public static String[] getApkPaths(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String[] splitSourceDirs = applicationInfo.splitSourceDirs;
        if (splitSourceDirs != null && splitSourceDirs.length != 0) {
            String[] paths = new String[splitSourceDirs.length + 1];
            paths[0] = applicationInfo.sourceDir;
            System.arraycopy(splitSourceDirs, 0, paths, 1, splitSourceDirs.length);
            return paths;
        }
        return new String[]{applicationInfo.sourceDir};
    }

    /**
     * Opens each APK read-only, retrying up to five times before skipping it, and looks for
     * lib/<abi>/<libName>, trying the ABIs in the given order so that earlier entries win. On a
     * match the ZipFile is returned still open inside the result, and the caller owns closing it.
     * APKs without a match are closed, and null is returned when no APK holds the library.
     */
    public static ZipFileInZipEntry findNativeLibrary(Context context, String[] abis, String libName, LoaderLog log) {
        String[] apkPaths = getApkPaths(context);
        int length = apkPaths.length;
        for (int apkIndex = 0; apkIndex < length; apkIndex++) {
            String apkPath = apkPaths[apkIndex];
            ZipFile zipFile = null;
            for (int attempt = 0; attempt < 5; attempt++) {
                try {
                    zipFile = new ZipFile(new File(apkPath), 1);
                    break;
                } catch (IOException ignored) {
                }
            }
            if (zipFile != null) {
                for (int attempt = 0; attempt < 5; attempt++) {
                    for (String abi : abis) {
                        String entryName = "lib" + File.separatorChar + abi + File.separatorChar + libName;
                        LoaderLog.debug("Looking for %s in APK %s...", new Object[]{entryName, apkPath});
                        ZipEntry entry = zipFile.getEntry(entryName);
                        if (entry != null) {
                            return new ZipFileInZipEntry(zipFile, entry);
                        }
                    }
                }
                try {
                    zipFile.close();
                } catch (IOException ignored) {
                }
            }
        }
        return null;
    }

    /**
     * Locale can report the older ISO 639 codes in, iw and ji, which are mapped to id, he and yi.
     * Chinese keeps its country, so the variants stay apart: zh with country TW gives zh-TW. Other
     * languages return the bare code.
     */
    @Override
    public String languageCode() {
        String language = Locale.getDefault().getLanguage();
        switch (language) {
            case "in":
                return "id";
            case "iw":
                return "he";
            case "ji":
                return "yi";
            case "zh":
                return language + "-" + Locale.getDefault().getCountry();
            default:
                return language;
        }
    }

    /**
     * Accepts 0 through size - 1, so with size 0 every index throws.
     */
    public static void checkIndex(int index, int size) {
        if ( index < 0 || index >= size )
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
    }

    /**
     * A null argument is ignored, and only IOException is swallowed; runtime exceptions from close
     * still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if ( closeable != null ) {
            try {
                closeable.close();
            }
            catch (IOException e) {
                // ignore
            }
        }
    }

    /**
     * Unlike checkIndex, size itself is allowed, as for an end or insertion position: index 3
     * passes for size 3.
     */
    public static void checkPositionIndex(int index, int size) {
        if ( index < 0 || index > size )
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
    }

    /**
     * Bounds are checked before order. So start -1 with end -5 throws IndexOutOfBoundsException,
     * while start 5 with end 3 and length 10 throws IllegalArgumentException. start equal to end,
     * an empty range, passes.
     */
    public static void checkRange(int start, int end, int length) {
        if ( start < 0 || end > length ) {
            throw new IndexOutOfBoundsException("fromIndex: " + start + ", toIndex: " + end + ", size: " + length);
        }
        if ( start > end ) {
            throw new IllegalArgumentException("fromIndex: " + start + " > toIndex: " + end);
        }
    }

    /**
     * The instance is cleared even when it was already closed, so the next getDatabase call builds
     * a new one. Any failure, checked or not, is rethrown unchanged through rethrowUnchecked.
     */
    public static void closeDatabase() {
        try {
            RoomDatabase database = GalleryDatabase.instance;
            if (database != null && database.isOpen()) {
                RoomDatabase openDatabase = GalleryDatabase.instance;
                if (openDatabase != null && openDatabase.isOpen()) {
                    // Under its close lock, the database stops tracking and closes the helper.
                    openDatabase.close();
                }
            }
            GalleryDatabase.instance = null;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Names are matched ignoring case, and the constants are scanned from last to first, so if two
     * names differ only in case the later-declared one is returned. A null or unknown name gives
     * UNATTRIBUTED instead of throwing.
     */
    public static AttributionType fromName(String name) {
        if ( name != null ) {
            AttributionType[] types = AttributionType.values();
            for ( int index = types.length - 1; index >= 0; index-- ) {
                if ( StringsKt.equals(types[index].name(), name, true) ) {
                    return types[index];
                }
            }
        }
        return AttributionType.UNATTRIBUTED;
    }

    /**
     * Views may only be touched on the main thread, so on any other thread the bitmap is dropped
     * with a warning. If the wrapper no longer has a view, nothing is set.
     */
    public static void applyBitmapToTarget(Bitmap bitmap, ViewAware viewAware) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            View view = viewAware.getWrappedView();
            if ( view != null ) {
                viewAware.setImageBitmap(bitmap);
            }
        } else {
            L.w("Can't set a bitmap into view. You should call ImageLoader on UI thread for it.");
        }
    }

    /**
     * Reads the file in 1 KB chunks until read returns -1, skipping zero-length reads. It then
     * renders the 16-byte MD5 digest as 32 lowercase hex digits.
     */
    public static String computeFileMd5(String path) throws IOException, NoSuchAlgorithmException{
        byte[] buffer = new byte[1024];

        MessageDigest md5 = MessageDigest.getInstance("MD5");
        int numRead = 0;
        // The stream is closed however the read ends.
        try (FileInputStream input = new FileInputStream(path)) {
            do {
                numRead = input.read(buffer);
                if (numRead > 0) {
                    md5.update(buffer, 0, numRead);
                }
            } while (numRead != -1);
        }
        byte[] digest = md5.digest();
        String result = "";
        for (byte value : digest) {
            int inth = (int)value &0xFF;
            // Adding 0x100 forces three hex digits, and substring(1) drops the leading 1 but keeps
            // a leading zero: byte 0x0A becomes 10a, then 0a.
            result += Integer.toString( 0x100+inth, 16 ).substring( 1 );
        }
        return result;
    }

    /**
     * The background is rebuilt and redrawn only if the elevation or either CardView flag changed.
     * Without compat padding the shadow padding is zeroed. Otherwise the horizontal and vertical
     * padding come from ShadowMath, rounded up to whole pixels and applied equally to opposite
     * sides.
     */
    public void setCardElevation(CardDelegate holder, float elevation) {
        RoundedBackground background = (RoundedBackground) holder.getCardBackground();
        boolean useCompatPadding = ((CardView) holder.getCardView()).getUseCompatPadding();
        boolean preventCornerOverlap = ((CardView) holder.getCardView()).getPreventCornerOverlap();
        if (elevation != background.padding || background.insetForPadding != useCompatPadding || background.insetForRadius != preventCornerOverlap) {
            background.padding = elevation;
            background.insetForPadding = useCompatPadding;
            background.insetForRadius = preventCornerOverlap;
            background.updateBounds(null);
            background.invalidateSelf();
        }
        if (!((CardView) holder.getCardView()).getUseCompatPadding()) {
            holder.setShadowPadding(0, 0, 0, 0);
            return;
        }
        RoundedBackground current = (RoundedBackground) holder.getCardBackground();
        float padding = current.padding;
        float radius = current.radius;
        int horizontal = (int) Math.ceil(ShadowMath.horizontalPadding(padding, radius, ((CardView) holder.getCardView()).getPreventCornerOverlap()));
        int vertical = (int) Math.ceil(ShadowMath.verticalPadding(padding, radius, ((CardView) holder.getCardView()).getPreventCornerOverlap()));
        holder.setShadowPadding(horizontal, vertical, horizontal, vertical);
    }

    /**
     * Center-crops into a 100 by 100 bitmap: the larger of the two scale factors makes the image
     * cover the square, and the excess is split evenly. Example: a 200 by 100 source gives scale
     * 1.0, left -50 and top 0, so 50 pixels are cut from each side. Returns null when the source
     * reports no config.
     */
    public static Bitmap createThumbnail(Bitmap bitmap) {
        final float width = bitmap.getWidth();
        final float height = bitmap.getHeight();
        final float scale = Math.max(100.0f / width, 100.0f / height);

        final float left = (100.0f - (width * scale)) / 2.0f;
        final float top = (100.0f - (height * scale)) / 2.0f;
        final RectF targetRect = new RectF(left, top, left + (width * scale), top + (height * scale));

        Bitmap dest = null;
        if (bitmap.getConfig() != null) {
            dest = Bitmap.createBitmap(100, 100, bitmap.getConfig());
            if (dest != null) {
                Canvas canvas = new Canvas(dest);
                canvas.drawBitmap(bitmap, null, targetRect, null);
            }
        }
        return dest;
    }

    /**
     * Sorts the groups in place; a null list is ignored.
     */
    public static void sortGroupsBySize(List groupList) {
        if ( groupList != null ) {
            Collections.sort(groupList, new FileComparator(8));
        }
    }

    /**
     * This is the same in-place, null-ignoring sort as sortGroupsBySize; only the mode passed to
     * FileComparator differs.
     */
    public static void sortGroupsByDate(List groupList) {
        if ( groupList != null ) {
            Collections.sort(groupList, new FileComparator(9));
        }
    }

    public static void sortGroupsAscending(List groupList) {
        if ( groupList != null ) {
            Collections.sort(groupList, new FileComparator(7));
        }
    }

    public static void sortGroupsByCount(List groupList) {
        if ( groupList != null ) {
            Collections.sort(groupList, new FileComparator(10));
        }
    }

    /**
     * Names already shaped like lib*.so pass through unchanged. Others go through
     * System.mapLibraryName, so foo becomes libfoo.so on Android.
     */
    public static String toLibraryFileName(String name) {
        if (name.startsWith("lib") && name.endsWith(".so")) {
            return name;
        }
        return System.mapLibraryName( name );
    }

    /**
     * Collects the directory name between lib/ and /libName from every entry in the base and split
     * APKs. The captured group excludes the separator, so only a direct subdirectory matches. APKs
     * that fail to open are skipped, the set drops ABIs repeated across APKs, and the order of the
     * returned array is not defined.
     */
    public static String[] listLibraryAbis(Context context, String libName) {
        Set<String> abis = new HashSet<>();
        Pattern pattern = Pattern.compile("lib" + File.separatorChar + "([^\\" + File.separatorChar + "]*)" + File.separatorChar + libName);
        for (String apk: AppUtils.getApkPaths(context)) {
            ZipFile zipFile;
            try {
                zipFile = new ZipFile(new File(apk), 1);
            } catch (IOException e) {
                continue;
            }

            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                Matcher matcher = pattern.matcher(entry.getName());
                if (matcher.matches())
                    abis.add(matcher.group(1));
            }
            try {
                zipFile.close();
            } catch (IOException ignored) {
            }
        }
        return abis.toArray(new String[abis.size()]);
    }

    /**
     * Hidden media is shown if the stored show_hidden_media preference is on or the temporary
     * override reports true; the stored value defaults to false.
     */
    public static AppPreferences createSettings(Context context) {
        AppPreferences settings = new AppPreferences(context);
        settings.showHidden = settings.prefs.getBoolean("show_hidden_media", false) || settings.getTemporarilyShowHidden();

        return settings;
    }

    /**
     * Synchronized, so concurrent first calls create just one instance.
     */
    public static synchronized AppUtils getInstance() {
        if (mInstance == null) {
            mInstance = new AppUtils(0);
        }
        return mInstance;
    }

    /**
     * The five MIME types here are exactly those createDecoder handles, and a null MIME type
     * returns false.
     */
    public boolean isMetadataFormat(Format format) {
        String mimeType = format.sampleMimeType;
        return "application/id3".equals(mimeType) || "application/x-emsg".equals(mimeType) || "application/x-scte35".equals(mimeType) || "application/x-icy".equals(mimeType) || "application/vnd.dvb.ait".equals(mimeType);
    }

    @Override
    public boolean supportsFormat(Format format) {
        return isMetadataFormat(format);
    }

    /**
     * isInterrupted leaves the thread's flag set, so later checks see it too. The
     * InterruptedIOException lets I/O code abort through its usual IOException path.
     */
    public void throwIfInterrupted() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so a checked exception leaves without wrapping.
        // The RuntimeException return type lets callers write throw rethrowUnchecked(t), which the
        // compiler treats as ending the path.
        throw (T) thrown;
    }
}
