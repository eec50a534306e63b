package com.landetia.galleryapp;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric, with each test ending as its process would: the image loader that App.onCreate set is
 * dropped, so that the next test's App can set it again, and so are FileProvider's folders.
 */
public class GalleryTestRunner extends RobolectricTestRunner {
    public GalleryTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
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
