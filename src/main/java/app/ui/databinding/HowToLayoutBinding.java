/*
 * Abstract binding type for the how-to layout. It declares no views or variables and only passes
 * its three arguments to ViewDataBinding, so all the work is in HowToLayoutBindingImpl.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the how-to steps included in the Instagram, Facebook and Twitter screens. The steps are
 * plain text, so no view is bound besides the root.
 */
public abstract class HowToLayoutBinding extends ViewDataBinding {

  public HowToLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }



}
