/*
 * Navigation directions that pass a non-null url to the web view destination. Instances with equal
 * urls are equal and hash alike.
 */
package app.menu.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;


public final class ToWebViewAction implements NavDirections {
  public final String url;

  public ToWebViewAction(String url) {
    // A null url is rejected at construction, so getArguments, hashCode and toString never see
    // null.
    Intrinsics.checkNotNullParameter(url, "url");
    this.url = url;
  }

  @Override
  public final Bundle getArguments() {
    Bundle bundle = new Bundle();
    // A new bundle is built on each call and holds the url under "url".
    bundle.putString("url", url);
    return bundle;
  }

  @Override
  public final int getActionId() {
    return 2131361867;
  }

  @Override
  public final boolean equals(Object p0) {
    if (this == p0) {
      return true;
    } else if (!(p0 instanceof ToWebViewAction)) {
      return false;
    } else {
      ToWebViewAction that = (ToWebViewAction) p0;
      if (!Intrinsics.areEqual(url, that.url)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return this.url.hashCode();
  }

  @Override
  public final String toString() {
    return A.d_2.s("ActionHamburgerMenuFragmentToWebViewFragment(url=", url, ")").toString();
  }
}
