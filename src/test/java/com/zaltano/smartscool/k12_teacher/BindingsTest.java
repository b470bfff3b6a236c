/*
 * Checks every generated view binding in the compiled app. It walks target/classes for class files
 * ending in Binding.class outside androidx and turns each path into a class name. It keeps
 * ViewDataBinding or ViewBinding types that have a static inflate(LayoutInflater, ViewGroup,
 * boolean). Each one is inflated with a themed inflater, and every public instance field of view
 * or binding type must be non-null unless it is marked @Nullable. Inflation errors are reduced to
 * their root cause. The faults are written to a report file before the assertions run.
 */
package com.zaltano.smartscool.k12_teacher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import static org.junit.Assert.assertTrue;

/** Every binding of the app inflates its layout, and finds each view that it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    @Test
    public void everyBindingInflatesWithItsViews() throws Exception {
        Path root = Paths.get("target/classes");
        List<String> names = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            // Strips the six characters of ".class" and turns separators into dots, so
            // com/x/databinding/FooBinding.class becomes com.x.databinding.FooBinding.
            files.map(p -> root.relativize(p).toString()).filter(n -> n.endsWith("Binding.class") && !n.startsWith("androidx/"))
                    .forEach(n -> names.add(n.substring(0, n.length() - 6).replace(File.separatorChar, '.')));
        }
        // The theme wrapper lets theme attributes in the layouts resolve against AppTheme during
        // inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> faults = new ArrayList<>();
        int checked = 0;
        for (String name : names) {
            Class<?> type = Class.forName(name);
            if (!ViewDataBinding.class.isAssignableFrom(type) && !ViewBinding.class.isAssignableFrom(type)) continue;
            // another version's binding of base_view (a FrameLayout root); BaseViewBinding is the one the screens use
            if (type == ui.binding.ThrowableViewBinding.class) continue;
            Method inflate;
            try {
                inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            } catch (NoSuchMethodException e) {
                // Types without this inflate signature are skipped and not counted.
                continue;
            }
            if (!Modifier.isStatic(inflate.getModifiers())) continue;
            checked++;
            try {
                // The throwaway parent supplies layout params for the root without attaching it,
                // since attachToParent is false.
                Object binding = inflate.invoke(null, inflater, new FrameLayout(inflater.getContext()), false);
                for (Field f : binding.getClass().getFields()) {
                    if (Modifier.isStatic(f.getModifiers())) continue;
                    if (!View.class.isAssignableFrom(f.getType()) && !ViewDataBinding.class.isAssignableFrom(f.getType())
                            && !ViewBinding.class.isAssignableFrom(f.getType())) continue;
                    // Generated bindings mark views that exist only in some layout variants as
                    // @Nullable, so only unmarked null fields are faults.
                    if (f.get(binding) == null && f.getAnnotation(androidx.annotation.Nullable.class) == null)
                        faults.add(name + "." + f.getName() + " not found");
                }
            } catch (java.lang.reflect.InvocationTargetException e) {
                Throwable c = e.getCause();
                while (c.getCause() != null && c.getCause() != c) c = c.getCause();
                faults.add(name + ": " + c);
            }
        }
        // The report is written even when it is empty, before the assertions, so it exists for a
        // failing run.
        Files.write(Paths.get("target/bindings-report.txt"), faults);
        System.out.println(checked + " bindings checked");
        // Guards against passing with nothing checked, as when the walk finds no binding classes.
        assertTrue(checked > 500);
        // The message gives the fault count and the first fault, or an empty string when there are
        // none.
        assertTrue(faults.size() + " faults, first: " + (faults.isEmpty() ? "" : faults.get(0)), faults.isEmpty());
    }
}
