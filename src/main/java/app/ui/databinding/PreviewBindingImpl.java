/*
 * Builds the concrete binding for the pager screen. mapBindings fills a 7-slot array, the
 * constructor casts it into the superclass fields, and invalidateAll schedules a pass. With no
 * include, variables or observed fields, executeBindings only clears mDirtyFlags.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;

public class PreviewBindingImpl extends PreviewBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so there is no child binding to register, invalidate or
    // execute.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vp_view, 1);
    sViewsWithIds.put(R.id.im_close, 2);
    sViewsWithIds.put(R.id.lnr_footer, 3);
    sViewsWithIds.put(R.id.imWhatsappShare, 4);
    sViewsWithIds.put(R.id.imShare, 5);
    sViewsWithIds.put(R.id.imDelete, 6);
  }
  // -1 until the first invalidateAll()
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public PreviewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots cover indices 0 through 6, the last of which is used by imDelete.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public PreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observed fields, so the empty switch in onFieldChange
    // never has a case to handle. For example, bindings[6], from R.id.imDelete, becomes
    // deleteButton.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (FloatingActionButton) bindings[6]
        , (FloatingActionButton) bindings[5]
        , (FloatingActionButton) bindings[4]
        , (LinearLayout) bindings[3]
        , (ViewPager) bindings[1]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 1L is enough here: hasPendingBindings only checks for non-zero, and this layout has no
      // child to invalidate as well.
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
