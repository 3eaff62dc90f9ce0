/*
 * Builds the concrete binding for the titled tab screen. mapBindings fills an 8-slot array, the
 * array constructor casts the slots into the superclass fields and tags the root, and
 * invalidateAll schedules a pass that only resets mDirtyFlags.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;

public class TabsBindingImpl extends TabsBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the root, slot 0, is missing here, because mapBindings finds it by its tag; every other
    // view is found through its id.
    sViewsWithIds.put(R.id.RLTopLayout, 1);
    sViewsWithIds.put(R.id.RLTop, 2);
    sViewsWithIds.put(R.id.imBack, 3);
    sViewsWithIds.put(R.id.TVTitle, 4);
    sViewsWithIds.put(R.id.RLTab, 5);
    sViewsWithIds.put(R.id.tabs, 6);
    sViewsWithIds.put(R.id.viewpager, 7);
  }
  // -1 until the first invalidateAll()
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final RelativeLayout rootLayout;

  public TabsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots cover indices 0 through 7, the last of which is used by viewpager.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public TabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, bindings[5], from R.id.RLTab, becomes tabContainer. Here TVTitle is cast to
    // TextView, so this layout must declare that id as a TextView or construction throws.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[4]
        , (ImageView) bindings[3]
        , (TabLayout) bindings[6]
        , (ViewPager) bindings[7]
    );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A non-zero value marks a pending pass; executeBindings sets it back to 0, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
}
