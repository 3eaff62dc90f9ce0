/*
 * Exposes the views of a screen as public final fields: an input field, paste and download
 * controls, and an included how-to section. The constructor stores each reference once, from a
 * subclass that has already found and cast them. No data, listeners or variables are handled here,
 * so all binding behaviour comes from ViewDataBinding and the subclass.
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

/**
 * Holds the views of one screen as final fields.
 */
public abstract class TwitterBinding extends ViewDataBinding {

  public final AppCompatButton howToDownloadButton;

  public final RelativeLayout editTextLayout;

  public final EditText urlEditText;

  public final RelativeLayout headerLayout;

  public final RelativeLayout openTwitterLayout;

  public final TextView downloadButton;

  public final TextView pasteText;

  public final RelativeLayout topLayout;
  public final ImageView logoImage;

  /**
   * A nested binding for an included layout rather than a view; that layout's views are reached
   * through it.
   */
  public final HowToLayoutBinding howToLayout;

  public final LinearLayout downloadLayout;
  public final ImageView aboutImage;
  public final ImageView backImage;
  public final LinearLayout mainLayout;

  /**
   * Arguments are positional and several share a type, such as the four RelativeLayouts, so a
   * swapped pair compiles but stores the wrong view.
   */
  public TwitterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout openTwitterLayout, LinearLayout downloadLayout, RelativeLayout editTextLayout,
      RelativeLayout topLayout, ImageView logoImage, AppCompatButton howToDownloadButton,
      EditText urlEditText, RelativeLayout headerLayout, ImageView aboutImage,
      ImageView backImage, HowToLayoutBinding howToLayout, LinearLayout mainLayout,
      TextView downloadButton, TextView pasteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openTwitterLayout = openTwitterLayout;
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
