/*
 * Picks the concrete binding class for an inflated view by its layout id and builds a new one on
 * that view for each call. The mapper keeps no state, so a new data-binding layout gets a binding
 * only once a branch for it is added here.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.status.databinding.ItemUserListBindingImpl;
import app.status.databinding.ItemWhatsappViewBindingImpl;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.R;

/**
 * The app's layout to binding mapping. DataBindingUtil loads this class by name and asks it for the
 * binding class of each data-binding layout it inflates.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids are tested one by one with ==, and each id appears once, so the order of the branches
    // does not change the result.
    if (layoutId == R.layout.activity_gallery) {
      return new TabsBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_full_view) {
      return new PreviewBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_instagram) {
      return new InstagramBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_facebook) {
      return new FacebookBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_twitter) {
      return new TwitterBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_login) {
      return new WebViewBindingImpl(component, view);
    } else if (layoutId == R.layout.layout_how_to) {
      return new HowToLayoutBindingImpl(component, view);
    } else if (layoutId == R.layout.item_user_list) {
      return new ItemUserListBindingImpl(component, view);
    } else if (layoutId == R.layout.items_whatsapp_view) {
      return new ItemWhatsappViewBindingImpl(component, view);
    }
    // Any other id, including an ordinary layout without data binding, gives null.
    return null;
  }
}
