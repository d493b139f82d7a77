/*
 * Binding type for a layout with no bound variables; the constructor only hands the binding
 * component, root view and local field count to PlainLayoutBinding.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;

/**
 * Binding of the included view_common_line layout, a plain line with no views or variables of
 * its own. SceneDanjiBinding holds it as its included content.
 */
public abstract class ViewCommonLineBinding extends PlainLayoutBinding {
    protected ViewCommonLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
