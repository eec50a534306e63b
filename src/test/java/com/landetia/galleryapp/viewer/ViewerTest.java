/*
 * Robolectric tests of the NotePageAction viewer and its pages on a fixed 360 x 640 dp xhdpi
 * screen. They cover swiping between photos, swipe-down to close, double-tap zoom, the details
 * line, the video and panorama buttons, printing, and the single-file ImageAction. photo() writes
 * JPEGs into the app's external "Camera" folder and can splice in an XMP segment. openViewer opens
 * the first path, and the viewer pages through that folder. swipe, tap and doubleTap build
 * MotionEvents and then idle the paused main looper so delayed gesture callbacks run. currentPage
 * finds the shown GalleryView, and tickSetting changes a setting through the settings screen
 * before the viewer opens.
 */
package com.landetia.galleryapp.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.landetia.galleryapp.GalleryTestRunner;
import com.landetia.galleryapp.R;
import com.landetia.galleryapp.action.ImageAction;
import com.landetia.galleryapp.action.NotePageAction;
import com.landetia.galleryapp.action.PanoramaAction;
import com.landetia.galleryapp.action.SettingsAction;
import com.landetia.galleryapp.action.VideoPlayerAction;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.function.Function;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import app.ui.bindings.PropertiesBinding;
import gallery.ui.GalleryView;
import gallery.ui.MediaStoreProvider;

@RunWith(GalleryTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ViewerTest {
    /**
     * Every photo and video of these tests is written here. openViewer opens one file, and the
     * viewer pages through the others in this folder.
     */
    private final File folder = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "Camera");

    @Test
    public void aPhotoOpensInTheFolderPagerAndASwipeShowsTheNextOne() throws IOException {
        // Both photo calls run before openViewer, so b.jpg already exists when the viewer lists
        // the folder.
        NotePageAction viewer = openViewer(photo("a.jpg", 400, 300, null), photo("b.jpg", 300, 400, null));
        assertEquals("a.jpg", viewer.getBinding().toolbar.getTitle().toString());
        // A right-to-left drag of 500 px across the pager moves to the next page.
        swipe(viewer.getBinding().viewPager, 600, 500, 100, 500);
        assertEquals(1, viewer.getBinding().viewPager.getCurrentItem());
        assertEquals("b.jpg", viewer.getBinding().toolbar.getTitle().toString());
    }

    @Test
    public void afterASwipeTheMenuFollowsTheNewPage() throws IOException {
        NotePageAction viewer = openViewer(photo("a.jpg", 400, 300, null), photo("b.jpg", 300, 400, null));
        Menu menu = viewer.getBinding().toolbar.getMenu();
        // Rotating a.jpg makes Save as visible for that page, as the swipe back below confirms.
        menu.performIdentifierAction(R.id.menu_rotate, 0);
        swipe(viewer.getBinding().viewPager, 600, 500, 100, 500);
        // On b.jpg, which was not rotated, Save as is hidden and Change orientation shows.
        assertFalse(menu.findItem(R.id.menu_save_as).isVisible());
        assertTrue(menu.findItem(R.id.menu_change_orientation).isVisible());
        // Swiping left to right returns to a.jpg, whose rotation brings Save as back.
        swipe(viewer.getBinding().viewPager, 100, 500, 600, 500);
        assertTrue(menu.findItem(R.id.menu_save_as).isVisible());
    }

    /**
     * GalleryBaseFragment times the swipe with System.currentTimeMillis, which reads Robolectric's clock in the
     * classes that it instruments: there the swipe takes no time, however loaded the machine.
     */
    @Test
    @Config(instrumentedPackages = "gallery.ui")
    public void aFastSwipeDownClosesTheViewer() throws IOException {
        NotePageAction viewer = openViewer(photo("a.jpg", 400, 300, null));
        // Moves 200 px down and 100 px left within 100 ms, starting on the page's nameText view.
        swipe(currentPage(viewer).binding.nameText, 300, 300, 200, 500);
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void aSwipeDownKeepsTheViewerWhenTheGestureIsOffOrThePhotoZoomed() throws IOException {
        NotePageAction viewer = openViewer(photo("a.jpg", 400, 300, null));
        GalleryView page = currentPage(viewer);
        // The first double tap zooms in to 3x, so this swipe down pans the photo instead of
        // closing the viewer.
        doubleTap(page.binding.nameText);
        swipe(page.binding.nameText, 300, 300, 300, 500);
        assertFalse(viewer.isFinishing());
        // The gesture is then turned off. The second double tap zooms back out to 1x, so this
        // swipe meets an unzoomed photo with the gesture off.
        RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", 0).edit().putBoolean("allow_down_gesture", false).apply();
        doubleTap(page.binding.nameText);
        swipe(page.binding.nameText, 300, 300, 300, 500);
        assertFalse(viewer.isFinishing());
    }

    @Test
    public void aDoubleTapZoomsInAndTheNextOneBackOut() throws IOException {
        NotePageAction viewer = openViewer(photo("a.jpg", 400, 300, null));
        GalleryView page = currentPage(viewer);
        doubleTap(page.binding.nameText);
        // The first double tap sets the scale to 3, and the second brings it back to 1, within
        // 0.01.
        assertEquals(3f, page.zoomView.currentState.scale, 0.01f);
        doubleTap(page.binding.nameText);
        assertEquals(1f, page.zoomView.currentState.scale, 0.01f);
    }

    @Test
    public void theDetailsLineShowsNameSizeResolutionAndDate() throws IOException {
        String path = photo("a.jpg", 400, 300, null);
        MediaStoreProvider.register();
        // The date comes from the registered media store row: 86400 seconds is one day after the
        // epoch, which the details line shows as 1/2/70, 12:00 AM.
        MediaStoreProvider.rows.add(new Object[]{path, 86400L});
        // Ticks the extended details setting so the details line is shown.
        tickSetting(settings -> settings.settingsShowExtendedDetailsHolder);
        GalleryView page = currentPage(openViewer(path));
        // Here rootLayout is the details TextView.
        TextView details = (TextView) page.binding.rootLayout;
        // The details sit in the lower half of the page.
        assertTrue(details.getTop() > page.view.getHeight() / 2);
        String[] lines = details.getText().toString().split(System.lineSeparator());
        assertEquals(4, lines.length);
        assertEquals("a.jpg", lines[0]);
        // The byte count depends on the JPEG encoder, so only its unit is checked.
        assertTrue(lines[1], lines[1].endsWith(" B") || lines[1].endsWith(" KB"));
        // 400 x 300 is 120,000 pixels, or 0.12 MP, which shows as 0MP.
        assertEquals("400 x 300 (0MP)", lines[2]);
        assertEquals("1/2/70, 12:00 AM", lines[3]);
    }

    @Test
    public void aVideoPagesPlayButtonOpensThePlayerWhichSaysWhenItCannotPlayTheFile() throws Exception {
        File video = new File(folder, "clip.mp4");
        folder.mkdirs();
        // An empty file with a video name, which the player cannot decode.
        new FileOutputStream(video).close();
        NotePageAction viewer = openViewer(video.getPath());
        // On a video page lockIcon is the play button. Its click starts VideoPlayerAction, which
        // is caught here as the next started activity.
        currentPage(viewer).binding.lockIcon.performClick();
        Intent started = shadowOf(viewer).getNextStartedActivity();
        assertEquals(VideoPlayerAction.class.getName(), started.getComponent().getClassName());
        // The recorded intent is launched by hand, since the shadow only records it.
        Robolectric.buildActivity(VideoPlayerAction.class, started).setup();
        // The file is empty: media3 reports a source error (its thread's delayed work waits for the clock).
        for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals("This video can't be played", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onAVideoPageASideTapMovesToTheNextItemWhenSideTapsAreOn() throws IOException {
        // Side taps are switched on through the settings screen before the viewer opens.
        tickSetting(settings -> settings.settingsAllowInstantChangeHolder);
        folder.mkdirs();
        // An empty video is placed first, with b.jpg after it.
        new FileOutputStream(new File(folder, "a.mp4")).close();
        NotePageAction viewer = openViewer(new File(folder, "a.mp4").getPath(), photo("b.jpg", 40, 30, null));
        // x 700 lies at the right edge of the 720 px wide screen (360 dp at xhdpi), the side that
        // moves forward.
        tap(currentPage(viewer).binding.thumbnail, 700, 600);
        assertEquals(1, viewer.getBinding().viewPager.getCurrentItem());
    }

    @Test
    public void onAPhotoASideTapMovesToTheNextOneWhenSideTapsAreOn() throws IOException {
        tickSetting(settings -> settings.settingsAllowInstantChangeHolder);
        NotePageAction viewer = openViewer(photo("a.jpg", 400, 300, null), photo("b.jpg", 40, 30, null));
        tap(currentPage(viewer).binding.nameText, 700, 600);
        assertEquals(1, viewer.getBinding().viewPager.getCurrentItem());
    }

    @Test
    public void aPanoramaShowsItsButtonWhichOpensThePanoramaPage() throws IOException {
        // XMP that marks the photo for the panorama viewer. photo() splices it into the JPEG as an
        // APP1 segment.
        String xmp = "<x:xmpmeta xmlns:x=\"adobe:ns:meta/\"><rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\">"
                + "<rdf:Description xmlns:GPano=\"http://ns.google.com/photos/1.0/panorama/\" GPano:UsePanoramaViewer=\"True\"/>"
                + "</rdf:RDF></x:xmpmeta>";
        // An 800 x 400 photo, twice as wide as it is tall.
        String path = photo("pano.jpg", 800, 400, xmp);
        NotePageAction viewer = openViewer(path, photo("plain.jpg", 40, 30, null));
        // On a panorama page checkIcon is the panorama button. Its click starts PanoramaAction.
        currentPage(viewer).binding.checkIcon.performClick();
        Intent started = shadowOf(viewer).getNextStartedActivity();
        assertEquals(PanoramaAction.class.getName(), started.getComponent().getClassName());
        PanoramaAction panorama = Robolectric.buildActivity(PanoramaAction.class, started).setup().get();
        // The panorama view has loaded the image.
        assertNotNull(panorama.getBinding().panoramaView.image);
        // The explore button switches the view to pureTouchTracking.
        panorama.getBinding().exploreButton.performClick();
        assertTrue(panorama.getBinding().panoramaView.pureTouchTracking);
        // Without the XMP segment, the file is not taken as a panorama.
        assertFalse(PanoramaAction.isPanorama(new File(folder, "plain.jpg").getPath()));
    }

    @Test
    public void printHandsTheWidePhotoToThePrintManagerInLandscape() throws Exception {
        NotePageAction viewer = openViewer(photo("a.jpg", 400, 300, null));
        // Filled with the first three arguments of the print call: the job name, the document
        // adapter and the print attributes.
        Object[] printed = new Object[3];
        Class<?> service = Class.forName("android.print.IPrintManager");
        // A dynamic proxy stands in for the hidden print service interface. Every method returns
        // null, and only print is recorded.
        Object recorder = Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            if (method.getName().equals("print")) {
                System.arraycopy(args, 0, printed, 0, 3);
            }
            return null;
        });
        // Builds a PrintManager around the proxy through its hidden constructor and installs it as
        // the viewer context's print service, so the menu's print reaches the recorder.
        PrintManager printManager = ReflectionHelpers.callConstructor(PrintManager.class, ClassParameter.from(Context.class, viewer),
                ClassParameter.from(service, recorder), ClassParameter.from(int.class, 0), ClassParameter.from(int.class, 0));
        ((ShadowContextImpl) Shadow.extract(viewer.getBaseContext())).setSystemService(Context.PRINT_SERVICE, printManager);
        viewer.getBinding().toolbar.getMenu().performIdentifierAction(R.id.menu_print, 0);
        // Printing loads the photo first, so the test polls up to 200 rounds of 50 ms until print
        // is called.
        for (int i = 0; i < 200 && printed[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("a.jpg", printed[0]);
        assertNotNull(printed[1]);
        // The 400 x 300 photo is wider than tall, so the media size is landscape.
        assertEquals(PrintAttributes.MediaSize.UNKNOWN_LANDSCAPE, ((PrintAttributes) printed[2]).getMediaSize());
    }

    @Test
    public void printShowsAnErrorWhenThePhotoCannotBeLoaded() throws Exception {
        String path = photo("a.jpg", 400, 300, null);
        NotePageAction viewer = openViewer(path);
        // The file is deleted after the viewer has opened, so only the print's own load fails.
        new File(path).delete();
        viewer.getBinding().toolbar.getMenu().performIdentifierAction(R.id.menu_print, 0);
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: "));
    }

    @Test
    public void aPhotoFromOutsideOpensInTheSingleFileViewerWithoutTheBottomButtonsWhereASideTapTogglesTheBars() throws IOException {
        tickSetting(settings -> settings.settingsAllowInstantChangeHolder);
        // An ACTION_VIEW intent with a file Uri, as another app would send it, opens ImageAction
        // instead of the folder pager.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(new File(photo("a.jpg", 40, 30, null))));
        ImageAction viewer = Robolectric.buildActivity(ImageAction.class, intent).setup().get();
        // The single page lives in fragment_placeholder rather than in a pager.
        Fragment page = viewer.getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder);
        assertEquals("a.jpg", ((GalleryView) page).currentMedium.name);
        assertEquals("a.jpg", viewer.getBinding().fragmentViewerToolbar.getTitle().toString());
        // The bottom actions, such as share, are not shown on this screen.
        assertFalse(viewer.getBinding().bottomActions.shareButton.isShown());
        // Side taps are on, but this screen has no side actions.
        tap(((GalleryView) page).binding.nameText, 700, 600);
        assertTrue(((GalleryView) page).barsHidden);
    }

    /** Ticks a row of the settings screen, as the user does before opening the viewer. */
    private static void tickSetting(Function<PropertiesBinding, View> row) {
        SettingsAction settings = Robolectric.buildActivity(SettingsAction.class).setup().get();
        // The row's click changes the setting, and a viewer opened later in the same test reads
        // it.
        row.apply((PropertiesBinding) settings.bindingLazy.getValue()).performClick();
    }

    private NotePageAction openViewer(String... paths) {
        // Only the first path goes into the intent. The other paths only need to exist in the same
        // folder.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotePageAction.class).putExtra("path", paths[0]);
        ActivityController<NotePageAction> controller = Robolectric.buildActivity(NotePageAction.class, intent).setup();
        // Runs the loading work posted during setup so the pages are in place.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static GalleryView currentPage(NotePageAction viewer) {
        // The first resumed GalleryView fragment is taken as the page on screen. If there is none,
        // the test fails with "no page shown".
        for (Fragment fragment : viewer.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GalleryView && fragment.isResumed()) {
                return (GalleryView) fragment;
            }
        }
        throw new AssertionError("no page shown");
    }

    /** A JPEG of the given size, with an XMP segment when xmp is given. */
    private String photo(String name, int width, int height, String xmp) throws IOException {
        folder.mkdirs();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        // The bytes start with the two-byte start-of-image marker. An APP1 segment, when given,
        // goes right after it, and the rest of the JPEG follows unchanged.
        byte[] bytes = jpeg.toByteArray();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes, 0, 2);
            if (xmp != null) {
                // The XMP namespace identifier, ended by a NUL byte, comes before the packet as
                // the XMP format requires.
                byte[] payload = ("http://ns.adobe.com/xap/1.0/\0" + xmp).getBytes(StandardCharsets.UTF_8);
                // The APP1 marker, then a big-endian length that counts the payload plus the two
                // length bytes. For example, a 300-byte payload gives 302, written as 0x01 and
                // 0x2E. The field holds at most 65535, so the payload must stay below 65534 bytes.
                out.write(new byte[]{(byte) 0xFF, (byte) 0xE1, (byte) ((payload.length + 2) >> 8), (byte) (payload.length + 2)});
                out.write(payload);
            }
            out.write(bytes, 2, bytes.length - 2);
        }
        return file.getPath();
    }

    private static void swipe(View view, float fromX, float fromY, float toX, float toY) {
        // Event times come from SystemClock.uptimeMillis, which under Robolectric follows the
        // paused looper clock.
        long start = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        // Four moves 20 ms apart at quarter steps. From x 600 to 100 they pass 475, 350, 225 and
        // 100.
        for (int step = 1; step <= 4; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 20, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * step / 4, fromY + (toY - fromY) * step / 4, 0));
        }
        // The up event ends the gesture 100 ms after the down.
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 100, MotionEvent.ACTION_UP, toX, toY, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One tap, confirmed once the wait for a second one is over. */
    private static void tap(View view, float x, float y) {
        long start = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Moving the clock by 500 ms lets the wait for a second tap run out, so the single-tap
        // action fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static void doubleTap(View view) {
        long start = SystemClock.uptimeMillis();
        // Both taps land at the view's centre.
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The second tap starts 150 ms after the first, which is 100 ms after its up, so it counts
        // as a double tap.
        view.dispatchTouchEvent(MotionEvent.obtain(start + 150, start + 150, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(start + 150, start + 200, MotionEvent.ACTION_UP, x, y, 0));
        // 600 ms of looper time lets the work posted by the double tap run before the test reads
        // the scale.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }
}
