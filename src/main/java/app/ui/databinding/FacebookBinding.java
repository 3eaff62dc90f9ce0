/*
 * Exposes the views of one screen layout as public final fields, so callers reach them directly
 * instead of searching the view tree. The constructor only stores the references it is given. A
 * subclass finds each view and hands them in, so every field is assigned exactly once and cannot
 * change afterwards. The class holds no variables or observable data, so everything beyond storing
 * references comes from ViewDataBinding and the subclass.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class FacebookBinding extends ViewDataBinding {

  public final AppCompatButton howToDownloadButton;

  public final RelativeLayout editTextLayout;

  public final EditText urlEditText;

  public final RelativeLayout headerLayout;

  public final RelativeLayout openFacebookLayout;

  public final TextView downloadButton;

  public final TextView pasteText;


  public final RelativeLayout topLayout;

  /**
   * Unlike the other fields, this holds a binding object for an included layout rather than a
   * view; the included layout's own views are reached through it.
   */
  public final HowToLayoutBinding howToLayout;

  public final LinearLayout downloadLayout;
  public final ImageView logoImage;
  public final ImageView aboutImage;
  public final ImageView backImage;
  public final LinearLayout mainLayout;

  /**
   * Arguments must come in the same order as the casts in the subclass constructor. Four are
   * RelativeLayouts and three are ImageViews, so swapping two of them still compiles but binds the
   * wrong view.
   */
  public FacebookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout openFacebookLayout, LinearLayout downloadLayout, RelativeLayout editTextLayout,
      RelativeLayout topLayout, ImageView logoImage, AppCompatButton howToDownloadButton,
      EditText urlEditText, RelativeLayout headerLayout, ImageView aboutImage,
      ImageView backImage, HowToLayoutBinding howToLayout, LinearLayout mainLayout,
      TextView downloadButton, TextView pasteText) {
    // Passes the binding component, root and local field count up first, as Java requires before
    // any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.openFacebookLayout = openFacebookLayout;
    this.downloadLayout = downloadLayout;
    this.editTextLayout = editTextLayout;
    this.topLayout = topLayout;
    this.logoImage = logoImage;
    this.howToDownloadButton = howToDownloadButton;
    this.urlEditText = urlEditText;
    this.headerLayout = headerLayout;
    this.aboutImage = aboutImage;
    this.backImage = backImage;
    this.howToLayout = howToLayout;
    this.mainLayout = mainLayout;
    this.downloadButton = downloadButton;
    this.pasteText = pasteText;
  }



}
