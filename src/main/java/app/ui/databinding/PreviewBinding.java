/*
 * Holds the views of a pager screen as public final fields: a close image and three
 * FloatingActionButtons in a footer. The constructor only stores the references a subclass passes
 * in, each once; no listeners or data are attached here.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class PreviewBinding extends ViewDataBinding {

  public final ImageView closeImage;

  public final FloatingActionButton deleteButton;

  public final FloatingActionButton shareButton;

  public final FloatingActionButton whatsappShareButton;


  public final LinearLayout footerLayout;

  public final ViewPager viewPager;

  public PreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imClose, FloatingActionButton imDelete, FloatingActionButton imShare,
      FloatingActionButton imWhatsappShare, LinearLayout lnrFooter,
      ViewPager vpView) {
    // Parameters map by position, so the three FloatingActionButton arguments can be swapped
    // without a compile error.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = imClose;
    this.deleteButton = imDelete;
    this.shareButton = imShare;
    this.whatsappShareButton = imWhatsappShare;
    this.footerLayout = lnrFooter;
    this.viewPager = vpView;
  }



}
