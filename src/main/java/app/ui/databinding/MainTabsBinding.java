/*
 * Holds the views of a tabbed screen with a top bar as public final fields: several containers, a
 * back image, a second image, a TabLayout and a ViewPager. The constructor stores each given
 * reference once, and nothing here links the tabs to the pager.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class MainTabsBinding extends ViewDataBinding {

  public final ImageView actionImage;
  public final ImageView backImage;

  public final RelativeLayout tabBarLayout;

  public final RelativeLayout tabContainer;

  public final TabLayout tabLayout;

  public final RelativeLayout topBarLayout;

  public final RelativeLayout topLayout;

  public final ViewPager viewPager;

  public MainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RLTab, RelativeLayout RLTop, RelativeLayout RLTopLayout,
      ImageView imBack, RelativeLayout rlTabLayout,
      ImageView imgScroll, TabLayout tabs, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabContainer = RLTab;
    this.topBarLayout = RLTop;
    this.topLayout = RLTopLayout;
    this.backImage = imBack;
    this.tabBarLayout = rlTabLayout;
    // Filled from the parameter named imgScroll.
    this.actionImage = imgScroll;
    this.tabLayout = tabs;
    this.viewPager = viewpager;
  }



}
