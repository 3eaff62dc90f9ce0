/*
 * Builds the concrete binding for the screen with the included how-to section. mapBindings fills a
 * 16-slot array, and the array constructor casts the slots into the superclass fields, registers
 * howToLayout as a child and tags the root. invalidateAll then starts the first pass.
 * executeBindings resets mDirtyFlags under the lock and then runs the child, which is all the
 * binding work there is.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;

public class TwitterBindingImpl extends TwitterBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    // Slot 1 contains the include tagged layout_how_to; its binding, built from
    // R.layout.layout_how_to, is stored in slot 2.
    sIncludes.setIncludes(1,
        new String[] {"layout_how_to"},
        new int[] {2},
        new int[] { R.layout.layout_how_to});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.RLTopLayout, 3);
    sViewsWithIds.put(R.id.header, 4);
    sViewsWithIds.put(R.id.imgback, 5);
    sViewsWithIds.put(R.id.imgabout, 6);
    sViewsWithIds.put(R.id.LLOpenTwitter, 7);
    sViewsWithIds.put(R.id.TVTitle, 8);
    sViewsWithIds.put(R.id.lnr_main, 9);
    sViewsWithIds.put(R.id.RLEdittextLayout, 10);
    sViewsWithIds.put(R.id.et_text, 11);
    sViewsWithIds.put(R.id.RLDownloadLayout, 12);
    sViewsWithIds.put(R.id.login_btn1, 13);
    sViewsWithIds.put(R.id.tv_paste, 14);
    sViewsWithIds.put(R.id.btnHowtoDownload, 15);
  }
  // -1 until the first invalidateAll()
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final LinearLayout containerLayout;

  public TwitterBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots fit indices 0 through 15, the highest of which is used by btnHowtoDownload.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  public TwitterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, bindings[11], found through R.id.et_text, is cast to EditText and stored in
    // urlEditText.
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[7]
        , (LinearLayout) bindings[12]
        , (RelativeLayout) bindings[10]
        , (RelativeLayout) bindings[3]
        , (ImageView) bindings[8]
        , (AppCompatButton) bindings[15]
        , (EditText) bindings[11]
        , (RelativeLayout) bindings[4]
        , (ImageView) bindings[6]
        , (ImageView) bindings[5]
        , (HowToLayoutBinding) bindings[2]
        , (LinearLayout) bindings[9]
        , (TextView) bindings[13],  (TextView) bindings[14]
    );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.containerLayout = (LinearLayout) bindings[1];
    this.containerLayout.setTag(null);
    // Links howToLayout to this binding as its container, so the child's rebind requests run
    // through this one.
    setContainedBinding(this.howToLayout);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    // The child is invalidated along with this binding, so both bind in the same pass.
    howToLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (howToLayout.hasPendingBindings()) {
      return true;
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flags are cleared inside the lock before the child runs, so an invalidateAll arriving
      // during the child's pass sets them again instead of being lost.
      mDirtyFlags = 0L;
    }
    ViewDataBinding.executeBindingsOn(howToLayout);
  }
}
