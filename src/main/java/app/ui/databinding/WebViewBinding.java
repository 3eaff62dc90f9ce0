/*
 * Holds a SwipeRefreshLayout and a WebView as public final fields, stored once by the constructor
 * from references a subclass supplies; nothing here loads pages or handles refresh.
 */
package app.ui.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class WebViewBinding extends ViewDataBinding {


  public final SwipeRefreshLayout swipeRefreshLayout;

  public final WebView webView;

  public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefreshLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webView = webView;
  }



}
