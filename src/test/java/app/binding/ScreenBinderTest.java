package app.binding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.landetia.galleryapp.GalleryTestRunner;
import com.landetia.galleryapp.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Every screen's binding inflates whole on a started activity, and screen 1 closes it. */
@RunWith(GalleryTestRunner.class)
public class ScreenBinderTest {

    private static AppCompatActivity startedActivity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    @Test
    public void everyScreenReturnsItsBindingWithAllViews() throws IllegalAccessException {
        for (int screenId = 0; screenId <= 18; screenId++) {
            if (screenId == 1) {
                continue;
            }
            AppCompatActivity activity = startedActivity();
            Object binding = new ScreenBinder(screenId, activity).invoke();
            assertTrue("screen " + screenId, binding instanceof ViewBinding);
            assertAllFieldsSet("screen " + screenId, binding);
            activity.setContentView(((ViewBinding) binding).getRoot());
        }
    }

    @Test
    public void screenOneFinishesTheActivity() {
        AppCompatActivity activity = startedActivity();
        assertSame(Unit.INSTANCE, new ScreenBinder(1, activity).invoke());
        assertTrue(activity.isFinishing());
    }

    /** Checks every public field, and those of the include bindings it holds. */
    private static void assertAllFieldsSet(String where, Object binding) throws IllegalAccessException {
        for (Field field : binding.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive()) {
                continue;
            }
            Object value = field.get(binding);
            assertNotNull(where + ": " + binding.getClass().getSimpleName() + "." + field.getName(), value);
            if (value instanceof ViewBinding) {
                assertAllFieldsSet(where, value);
            }
        }
    }
}
