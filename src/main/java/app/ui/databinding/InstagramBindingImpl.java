/*
 * Builds the concrete binding for the larger screen. mapBindings fills a 25-slot array from the
 * root's view tree, the array constructor casts each slot into a superclass field and tags the
 * root, and invalidateAll schedules the first pass. The only binding work is forwarding to the
 * included howToLayout binding. Dirty state is a single long, read and written under this object's
 * lock.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;

public class InstagramBindingImpl extends InstagramBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The size 25 matches the array length. Slot 1 holds the container of the layout_how_to
    // include, whose binding lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(25);
    sIncludes.setIncludes(1,
        new String[] {"layout_how_to"},
        new int[] {2},
        new int[] { R.layout.layout_how_to});
    // Slots 0 and 1 are absent from this id map because mapBindings finds the root and the include
    // container by their binding tags rather than by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 3);
    sViewsWithIds.put(R.id.imgback, 4);
    sViewsWithIds.put(R.id.imgabout, 5);
    sViewsWithIds.put(R.id.RLTopLayout, 6);
    sViewsWithIds.put(R.id.LLOpenInstagram, 7);
    sViewsWithIds.put(R.id.TVTitle, 8);
    sViewsWithIds.put(R.id.tvAppName,9);
    sViewsWithIds.put(R.id.RLLoginInstagram, 10);
    sViewsWithIds.put(R.id.tvLoginInstagram, 11);
    sViewsWithIds.put(R.id.SwitchLogin, 12);
    sViewsWithIds.put(R.id.lnr_main, 13);
    sViewsWithIds.put(R.id.RLEdittextLayout, 14);
    sViewsWithIds.put(R.id.et_text, 15);
    sViewsWithIds.put(R.id.RLDownloadLayout, 16);
    sViewsWithIds.put(R.id.login_btn1, 17);
    sViewsWithIds.put(R.id.tv_paste, 18);
    sViewsWithIds.put(R.id.btnHowtoDownload, 19);
    sViewsWithIds.put(R.id.tvViewStories, 20);
    sViewsWithIds.put(R.id.tvLogin, 21);
    sViewsWithIds.put(R.id.RVUserList, 22);
    sViewsWithIds.put(R.id.pr_loading_bar, 23);
    sViewsWithIds.put(R.id.RVStories, 24);
  }
  // -1 until the first invalidateAll()
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final LinearLayout containerLayout;

  public InstagramBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 slots cover indices 0 through 24, the last of which is used by RVStories; a higher index
    // added to sViewsWithIds would need a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  public InstagramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, bindings[8], found through R.id.TVTitle, is cast to ImageView and stored in
    // logoImage. A layout with a different view type in that slot makes the cast throw at
    // construction.
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[7]
        , (LinearLayout) bindings[16]
        , (RelativeLayout) bindings[14]
        , (RelativeLayout) bindings[10]
        , (RelativeLayout) bindings[6]
        , (RecyclerView) bindings[24]
        , (RecyclerView) bindings[22]
        , (Switch) bindings[12]
        , (ImageView) bindings[8]
        , (AppCompatButton) bindings[19]
        , (EditText) bindings[15]
        , (RelativeLayout) bindings[3]
        , (ImageView) bindings[5]
        , (ImageView) bindings[4]
        , (HowToLayoutBinding) bindings[2]
        , (LinearLayout) bindings[13]
        , (TextView) bindings[17]
        , (ProgressBar) bindings[23]
        , (TextView) bindings[9]
        , (TextView) bindings[21]
        , (TextView) bindings[11]
        , (TextView) bindings[18]
        , (TextView) bindings[20]
    );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Removes the tag that mapBindings used to locate this view.
    this.rootLayout.setTag(null);
    this.containerLayout = (LinearLayout) bindings[1];
    this.containerLayout.setTag(null);
    setContainedBinding(this.howToLayout);

    setRootTag(root);
    // Marks everything dirty, including the child, and schedules the first pass, so the views are
    // bound once it runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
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
    // Pending work in the included binding counts as pending here too, so a caller waiting on this
    // binding also waits on the child.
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
      mDirtyFlags = 0L;
    }
    ViewDataBinding.executeBindingsOn(howToLayout);
  }
}
