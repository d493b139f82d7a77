package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/**
 * Tests the androidx.databinding stand-in in stubs/java on a view tree built in code: slot mapping
 * by root tag, id, "binding_N" tag and include, tag clearing, and the rebind of a set variable.
 * Independent of the app's layouts and bindings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataBindingRuntimeTest {
    /** Layout id of the included layout "y"; package 0x7e, so it is no id of the app. */
    private static final int LAYOUT_Y = 0x7e7e0001;
    private static final int ID_TEXT = 1001;

    private Context context;
    private LinearLayout root;
    private TextView idText;
    private TextView taggedText;
    private FrameLayout includedRoot;

    @Before
    public void setUp() throws Exception {
        // The include is bound through DataBindingUtil's mapper; add one that knows layout "y".
        Field mapper = DataBindingUtil.class.getDeclaredField("sMapper");
        mapper.setAccessible(true);
        ((MergedDataBinderMapper) mapper.get(null)).addMapper(new TestMapper());

        context = RuntimeEnvironment.getApplication();
        root = new LinearLayout(context);
        root.setTag("layout/x_0");
        idText = new TextView(context);
        idText.setId(ID_TEXT);
        root.addView(idText);
        taggedText = new TextView(context);
        taggedText.setTag("binding_2");
        root.addView(taggedText);
        includedRoot = new FrameLayout(context);
        includedRoot.setTag("layout/y_0");
        root.addView(includedRoot);
    }

    @Test
    public void mapsSlotsClearsTagsAndExecutesBindings() {
        XBinding binding = new XBinding(null, root);

        assertSame(root, binding.getRoot());
        assertSame(root, binding.rootLayout);
        assertSame(idText, binding.idText);
        assertSame(taggedText, binding.taggedText);
        assertSame(includedRoot, binding.included.getRoot());
        // The String tags are cleared; the roots are found by their binding instead.
        assertNull(root.getTag());
        assertNull(taggedText.getTag());
        assertNull(includedRoot.getTag());
        assertSame(binding, DataBindingUtil.getBinding(root));
        assertSame(binding, DataBindingUtil.bind(root));
        assertSame(binding.included, DataBindingUtil.getBinding(includedRoot));

        binding.setName("hello");
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertEquals("hello", taggedText.getText().toString());
        assertEquals(1, binding.included.executed);
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void requestRebindRunsOnceTheRootIsAttached() {
        XBinding binding = new XBinding(null, root);
        binding.setName("later");
        shadowOf(Looper.getMainLooper()).idle();
        // Not attached yet: the rebind waits.
        assertEquals("", taggedText.getText().toString());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("later", taggedText.getText().toString());
        assertFalse(binding.hasPendingBindings());
    }

    /** Binding of layout "x", written as the data-binding compiler writes one. */
    static class XBinding extends ViewDataBinding {
        private static final IncludedLayouts sIncludes;
        private static final SparseIntArray sViewsWithIds;

        static {
            sIncludes = new IncludedLayouts(4);
            sIncludes.setIncludes(0, new String[] {"y"}, new int[] {3}, new int[] {LAYOUT_Y});
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(ID_TEXT, 1);
        }

        final LinearLayout rootLayout;
        final TextView idText;
        final TextView taggedText;
        final YBinding included;
        private CharSequence name;
        private long mDirtyFlags = -1L;

        XBinding(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        }

        private XBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0);
            this.rootLayout = (LinearLayout) bindings[0];
            this.idText = (TextView) bindings[1];
            this.taggedText = (TextView) bindings[2];
            this.included = (YBinding) bindings[3];
            this.taggedText.setTag(null);
            setContainedBinding(included);
            setRootTag(root);
            invalidateAll();
        }

        void setName(CharSequence name) {
            this.name = name;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags;
            synchronized (this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.taggedText, name);
            }
            executeBindingsOn(included);
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                mDirtyFlags = 0x2L;
            }
            included.invalidateAll();
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return included.hasPendingBindings();
        }
    }

    /** Binding of the included layout "y": it only counts its executions. */
    static class YBinding extends ViewDataBinding {
        int executed;
        private boolean dirty = true;

        YBinding(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0);
            mapBindings(bindingComponent, root, 1, null, null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        protected void executeBindings() {
            dirty = false;
            executed++;
        }

        @Override
        public void invalidateAll() {
            dirty = true;
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            return dirty;
        }
    }

    static class TestMapper extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            return layoutId == LAYOUT_Y ? new YBinding(component, view) : null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            return "layout/y_0".equals(tag) ? LAYOUT_Y : 0;
        }
    }
}
