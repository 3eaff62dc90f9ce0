// Stand-in for androidx.databinding's runtime (databinding-runtime is not served): the contract of
// the app's layout -> binding mapping, which ships with the main code as
// app.ui.databinding.DataBinderMapperImpl and is loaded by that name.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    /** Creates the binding class of layoutId on its inflated root view, or null for a layout it does not know. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
