package com.ht.connected.home.mobile.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Inflates every layout that com.ht.connected.home.mobile.DataBinderMapperImpl maps, through
 * DataBindingUtil.inflate in an AppCompatActivity with the app theme, and checks that each gives
 * its binding, rooted at the inflated view. The land variants are inflated with the land
 * qualifier. A plain Application keeps the app's start-up work out of the test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutInflationTest {

    private AppCompatActivity activity;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller =
                Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
    }

    /**
     * The mapper's tag to layout table, sorted by tag.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Integer> mappedLayouts() throws Exception {
        Class<?> lookup = Class.forName(
                "com.ht.connected.home.mobile.DataBinderMapperImpl$InnerLayoutIdLookup");
        Field keys = lookup.getDeclaredField("sKeys");
        keys.setAccessible(true);
        return new TreeMap<>((Map<String, Integer>) keys.get(null));
    }

    /**
     * Inflates the layout of each tag whose folder is the given one ("layout" or "layout-land")
     * and returns one line per layout that fails.
     */
    private List<String> inflateAll(String folder) throws Exception {
        List<String> failures = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(activity);
        int count = 0;
        for (Map.Entry<String, Integer> entry : mappedLayouts().entrySet()) {
            String tag = entry.getKey();
            if (!tag.startsWith(folder + "/")) {
                continue;
            }
            count++;
            try {
                FrameLayout parent = new FrameLayout(activity);
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, entry.getValue(),
                        parent, false);
                if (binding == null) {
                    failures.add(tag + ": no binding");
                    continue;
                }
                View root = binding.getRoot();
                if (root == null || root.getParent() != null
                        || DataBindingUtil.getBinding(root) != binding) {
                    failures.add(tag + ": binding " + binding.getClass().getSimpleName()
                            + " is not rooted at the inflated view");
                }
            } catch (Throwable t) {
                Throwable cause = t;
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                failures.add(tag + ": " + t + (cause != t ? " / cause " + cause : ""));
            }
        }
        assertTrue("no " + folder + " layouts in the mapper", count > 0);
        return failures;
    }

    @Test
    public void everyMappedLayoutInflatesToItsBinding() throws Exception {
        List<String> failures = inflateAll("layout");
        assertTrue(failures.size() + " layouts failed:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    @Test
    @Config(qualifiers = "land")
    public void landLayoutsInflateToTheirBindings() throws Exception {
        List<String> failures = inflateAll("layout-land");
        assertTrue(failures.size() + " layouts failed:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    /** An automation row outside the content state shows its button, and hides it in that state. */
    @Test
    public void automationRowButtonFollowsContentState() {
        AutomationItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.item_automation_group, new FrameLayout(activity), false);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.imageButton2.getVisibility());
        binding.setSelected(true);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.imageButton2.getVisibility());
    }
}
