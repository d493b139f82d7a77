// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler
// generates into the app (not present in this tree). It merges the app's own mapper, which it adds
// by class name so that this package compiles without the app's sources.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The mapper is added by name, so it is loaded at the first lookup miss; the generated
        // androidx class adds an instance here.
        addMapper("com.ht.connected.home.mobile.DataBinderMapperImpl");
    }
}
