// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime 8.1.0, not served by the
// registry).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps a layout id and its inflated root view(s) to the binding class generated for it.
 */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                                  int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
                                                  int layoutId);

    /**
     * Returns the layout id for a root tag such as "layout/name_0", or 0 when unknown.
     */
    public abstract int getLayoutId(String tag);

    /**
     * Returns the BR name of an id. The app's mapper has no BR lookup, so the default knows none.
     */
    public String convertBrIdToString(int id) {
        // This returns a fixed null, unlike androidx, where convertBrIdToString is abstract and
        // every mapper must implement it.
        return null;
    }

    /**
     * The mappers of the libraries this module depends on.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
