/*
 * Turns a click on a span into navigation that carries the span's url. The constructor that was
 * used fixes kind and the fragment type held in host. The menu form builds a ToWebViewAction, and
 * the external-link form navigates to a destination id with a bundle.
 */
package app.menu.actions;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.navigation.NavController;

import com.zallanex.jmb.BaseFragment;
import com.zallanex.jmb.menu.hamburgermenu.HamburgerMenuFragment;
import com.zallanex.jmb.poi.layers.ExternalLinkFragment;

import kotlin.jvm.internal.Intrinsics;

/** Clickable URL span; kind 0 opens the web view from the hamburger menu, kind 1 navigates from an ExternalLinkFragment. */
public final class LinkSpan extends ClickableSpan {
  public final int            kind;
  public final BaseFragment   host;
  public final String         url;

  public LinkSpan(HamburgerMenuFragment fragment, String url) {
    this.kind = 0;
    this.host = fragment;
    this.url  = url;
  }

  public LinkSpan(String url, ExternalLinkFragment fragment) {
    this.kind = 1;
    this.url  = url;
    this.host = fragment;
  }

  @Override
  public final void onClick(View p0) {
    switch (kind) {
      case 0: {
        Intrinsics.checkNotNullParameter(p0, "widget");
        // The controller is obtained from the host fragment, which is cast to the type that the
        // constructor paired with this kind.
        NavController   controller = androidx.navigation.fragment.b_2.a((HamburgerMenuFragment) host);
        ActionFactory   actions    = MenuActions.actions;
        final String    url        = this.url;
        actions.getClass();
        controller.navigate(new ToWebViewAction(url));
        return;
      }
      default: {
        Intrinsics.checkNotNullParameter(p0, "widget");
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        NavController navController = androidx.navigation.fragment.b_2.a((ExternalLinkFragment) host);
        // No NavDirections object is used here. The url travels in a bundle under the same "url"
        // key that ToWebViewAction uses, and no navigation options are passed.
        navController.navigate(2131362975, bundle, null);
        return;
      }
    }
  }
}
