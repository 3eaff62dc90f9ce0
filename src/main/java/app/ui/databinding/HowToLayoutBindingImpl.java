/*
 * Binds the how-to layout, whose only mapped view is its LinearLayout root, so the binding's whole
 * state is mDirtyFlags. Construction and invalidateAll set it, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HowToLayoutBindingImpl extends HowToLayoutBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts and no views with ids: slot 0, the root, is the only one.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // -1 until the first invalidateAll()
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public HowToLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 1 is the highest slot index plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  /**
   * Takes the views that mapBindings collected, indexed by slot. Slot 0 is the root and must be a
   * LinearLayout, or the cast throws.
   */
  public HowToLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so onFieldChange has no cases.
    super(bindingComponent, root, 0
    );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root.
    this.rootLayout.setTag(null);

    // Tags the root with this binding so DataBindingUtil can return it for that view later.
    setRootTag(root);
    // Marks the binding dirty straight away so the first pass runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards mDirtyFlags, and requestRebind is called outside it.
    synchronized(this) {
      // Single flag bit. executeBindings resets it to zero.
      mDirtyFlags = 1L;
    }
    // Schedules executeBindings rather than running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, then false until the next
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared. The value is ignored and every id returns true.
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
    // Only clears the flags, because there are no expressions to run.
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
}
