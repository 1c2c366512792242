/*
 * Finds each generated binding class in the compiled databinding directory and calls its static
 * inflate method by reflection, into a FrameLayout under a themed Robolectric context. Each
 * inflation must yield a root view. The number of bindings inflated must equal a fixed total.
 */
package com.android.collectionauction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;

/** Every layout inflates and binds through its generated binding class: each id it looks up is there, with its type. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The path is relative to the directory the tests run from. If the directory is not there,
        // dir.list() returns null and the loop throws.
        File dir = new File("target/classes/com/android/collectionauction/databinding");
        int bound = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) continue;
            Class<?> c = Class.forName("com.android.collectionauction.databinding." + name.replace(".class", ""));
            Method inflate = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            try {
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(inflater.getContext()), false);
                assertNotNull(binding.getRoot());
            } catch (Exception e) {
                // Reflection wraps the layout's own failure in an InvocationTargetException, so
                // the binding's simple name is added to tell which layout failed.
                throw new AssertionError(c.getSimpleName(), e);
            }
            bound++;
        }
        // The fixed total keeps a scan that finds fewer classes from passing. Adding or removing a
        // layout means changing this number.
        assertEquals(266, bound);
    }
}
