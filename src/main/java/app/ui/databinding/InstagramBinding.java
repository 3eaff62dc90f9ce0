/*
 * Exposes twenty-two views of one screen, plus one nested binding, as public final fields that
 * callers use directly. Besides the input, paste and download controls, it carries a Switch, two
 * RecyclerView lists and a ProgressBar. Every field is assigned once in the constructor, from
 * references the subclass has already located and cast. Nothing here inflates, listens or binds
 * data, so behaviour comes from ViewDataBinding and the subclass.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class InstagramBinding extends ViewDataBinding {

  /**
   * This class attaches no adapter to either list, and a RecyclerView without one shows no items.
   */
  public final RecyclerView storiesList;

  public final RecyclerView userList;
  public final TextView appNameText;

  public final TextView storiesText;

  public final AppCompatButton howToDownloadButton;

  public final LinearLayout downloadLayout;

  public final RelativeLayout editTextLayout;

  public final EditText urlEditText;

  public final RelativeLayout headerLayout;
  public final TextView downloadButton;
  public final RelativeLayout openInstagramLayout;
  public final TextView instagramLoginText;
  public final TextView loginText;
  public final RelativeLayout loginLayout;
  public final TextView pasteText;
  public final ImageView logoImage;
  public final RelativeLayout topLayout;
  public final Switch loginSwitch;

  /**
   * This is a binding for an included layout rather than a view; the subclass registers it so that
   * it rebinds together with this one.
   */
  public final HowToLayoutBinding howToLayout;

  public final ImageView aboutImage;
  public final ImageView backImage;
  public final LinearLayout mainLayout;
  public final ProgressBar progressBar;

  /**
   * Takes twenty-three views in the order the subclass casts them. Six are TextViews and five are
   * RelativeLayouts, so a swapped argument compiles but binds the wrong view. Parameter names
   * follow the layout ids, while the fields have other names; for example, LLOpenInstagram fills
   * openInstagramLayout.
   */
  public InstagramBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      RelativeLayout LLOpenInstagram,
      LinearLayout RLDownloadLayout,
      RelativeLayout RLEdittextLayout,
      RelativeLayout RLLoginInstagram,
      RelativeLayout RLTopLayout,
      RecyclerView RVStories,
      RecyclerView RVUserList,
      Switch SwitchLogin,
      ImageView TVTitle,
      AppCompatButton btnHowtoDownload,
      EditText etText,
      RelativeLayout header,
      ImageView imgabout,
      ImageView imgback,
      HowToLayoutBinding howToLayout,
      LinearLayout lnrMain,
      TextView loginBtn1,
      ProgressBar prLoadingBar,
      TextView tvAppName,
      TextView tvLogin,
      TextView tvLoginInstagram,
      TextView tvPaste,
      TextView tvViewStories) {
    // Runs before any assignment, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.openInstagramLayout = LLOpenInstagram;
    this.downloadLayout = RLDownloadLayout;
    this.editTextLayout = RLEdittextLayout;
    this.loginLayout = RLLoginInstagram;
    this.topLayout = RLTopLayout;
    this.storiesList = RVStories;
    this.userList = RVUserList;
    this.loginSwitch = SwitchLogin;
    // logoImage is an ImageView even though its source parameter is named TVTitle.
    this.logoImage = TVTitle;
    this.howToDownloadButton = btnHowtoDownload;
    this.urlEditText = etText;
    this.headerLayout = header;
    this.aboutImage = imgabout;
    this.backImage = imgback;
    this.howToLayout = howToLayout;
    this.mainLayout = lnrMain;
    this.downloadButton = loginBtn1;
    this.progressBar = prLoadingBar;
    this.appNameText = tvAppName;
    this.loginText = tvLogin;
    this.instagramLoginText = tvLoginInstagram;
    this.pasteText = tvPaste;
    this.storiesText = tvViewStories;
  }



}
