/*
 * Base binding for a tray row: exposes the one named view, nameText, which the subclass passes in
 * after finding it by id.
 */
package app.status.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one tray row: the user's name. Set once, in the constructor.
 */
public abstract class ItemUserListBinding extends ViewDataBinding {

  public final TextView nameText;

  public ItemUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set here, so the field never changes for the life of the binding.
    this.nameText = tvUserName;
  }



}
