package com.landetia.galleryapp;

import java.lang.reflect.Method;
import java.nio.file.Path;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric, with each test ending as its process would: the image loader that App.onCreate set is
 * dropped, so that the next test's App can set it again, and so are FileProvider's folders.
 */
public class GalleryTestRunner extends RobolectricTestRunner {
    public GalleryTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    /**
     * A load that the last test left running may have made that test's folder the storage root (Robolectric makes it
     * on first use): each test gets its own.
     */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        super.beforeTest(sandbox, method, bootstrappedMethod);
        ClassLoader loader = bootstrappedMethod.getDeclaringClass().getClassLoader();
        Object temp = ReflectionHelpers.callStaticMethod(Class.forName("org.robolectric.RuntimeEnvironment", false, loader), "getTempDirectory");
        Path root = ReflectionHelpers.callInstanceMethod(temp, "createIfNotExists", ReflectionHelpers.ClassParameter.from(String.class, "external-cache"));
        ReflectionHelpers.callStaticMethod(Class.forName("org.robolectric.shadows.ShadowEnvironment", false, loader), "setExternalStorageDirectory",
                ReflectionHelpers.ClassParameter.from(Path.class, root));
    }

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        super.afterTest(method, bootstrappedMethod);
        try {
            Class<?> picasso = Class.forName("com.squareup.picasso.Picasso", false, bootstrappedMethod.getDeclaringClass().getClassLoader());
            ReflectionHelpers.setStaticField(picasso, "singleton", null);
            // FileProvider keeps each authority's folders, which are new for every test.
            Class<?> fileProvider = Class.forName("androidx.core.content.FileProvider", false, bootstrappedMethod.getDeclaringClass().getClassLoader());
            ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(fileProvider, "sCache")).clear();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
