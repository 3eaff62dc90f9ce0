/*
 * Base binding for a status tile: keeps the preview image, the video mark and the save button, all
 * passed in by the subclass after finding them by id.
 */
package app.status.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one status tile: the preview, the video mark and the save button. Each field
 * is set once, in the constructor.
 */
public abstract class ItemWhatsappViewBinding extends ViewDataBinding {

  public final ImageView preview;

  /**
   * This class sets no listener on the button.
   */
  public final Button saveButton;

  public final ImageView videoIcon;

  /**
   * Order must match the subclass casts. Two arguments are ImageViews, so a swap compiles but binds
   * the wrong view.
   */
  public ItemWhatsappViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, ImageView ivPreview, ImageView ivVideoIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = btnSave;
    this.preview = ivPreview;
    this.videoIcon = ivVideoIcon;
  }



}
