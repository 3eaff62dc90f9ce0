/*
 * Fills in ItemWhatsappViewBinding for a tile whose root is a RelativeLayout. The static table
 * maps the three view ids to slots 1 to 3, mapBindings fills a four-slot array from the inflated
 * tree, and the constructor casts each slot to its field. With no variables or expressions the
 * rebind cycle only sets and clears one dirty bit, and hasPendingBindings is true from
 * construction until executeBindings first runs.
 */
package app.status.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;

public class ItemWhatsappViewBindingImpl extends ItemWhatsappViewBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so mapBindings receives null.
    sIncludes = null;
    // Slot 0 is the root, and slots 1 to 3 are the views with ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivPreview, 1);
    sViewsWithIds.put(R.id.ivVideoIcon, 2);
    sViewsWithIds.put(R.id.btnSave, 3);
  }
  // -1 until the first invalidateAll()
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final RelativeLayout rootLayout;

  public ItemWhatsappViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the highest slot index plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ItemWhatsappViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (Button) bindings[3]
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
    );
    // Fails with ClassCastException if the layout's root is not a RelativeLayout.
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root.
    this.rootLayout.setTag(null);

    // Stores this binding on the root view so it can be found again from that view.
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, which clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Single flag bit. executeBindings resets it to zero.
      mDirtyFlags = 1L;
    }
    // Called outside the lock, after the flag is set.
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
