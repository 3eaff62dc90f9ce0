/*
 * Holds the views of a tabbed screen with a title as public final fields: three RelativeLayouts, a
 * back image, a TextView title, a TabLayout and a ViewPager. The constructor stores each reference
 * once, and nothing here links the tabs to the pager.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {


  public final ImageView backImage;

  public final RelativeLayout tabContainer;

  public final TabLayout tabLayout;


  public final RelativeLayout topBarLayout;
  public final RelativeLayout topLayout;

  public final TextView titleView;

  public final ViewPager viewPager;

  public TabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RLTab, RelativeLayout RLTop, RelativeLayout RLTopLayout,
      TextView TVTitle, ImageView imBack,
      TabLayout tabs, ViewPager viewpager) {
    // The three RelativeLayout parameters come first and share a type, so swapping them compiles
    // but stores the wrong container.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabContainer = RLTab;
    this.topBarLayout = RLTop;
    this.topLayout = RLTopLayout;
    this.titleView = TVTitle;
    this.backImage = imBack;
    this.tabLayout = tabs;
    this.viewPager = viewpager;
  }



}
