/*
 * Binds the common_global_message_banner layout, which is inflated directly into a parent that the
 * caller must supply rather than standing alone as its own root. For that reason getRoot returns
 * that parent, or whatever view bind received. The two children, a MaterialCardView banner and its
 * event text, are found by searching beneath it. A missing child ends bind with a
 * NullPointerException naming its id.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.common.R;

public final class CommonGlobalMessageBannerBinding implements ViewBinding {
  /**
   * Typed as a plain View because it holds the container the layout was inflated into, which can
   * be any view type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCardView globalMessageBanner;

  @NonNull
  public final ToolkitTextView globalMessageEventText;

  private CommonGlobalMessageBannerBinding(@NonNull View rootView,
      @NonNull MaterialCardView globalMessageBanner,
      @NonNull ToolkitTextView globalMessageEventText) {
    this.rootView = rootView;
    this.globalMessageBanner = globalMessageBanner;
    this.globalMessageEventText = globalMessageEventText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonGlobalMessageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no standalone variant here, so parent is mandatory: the layout is inflated into it
    // and bind then searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent, which is why bind receives
    // parent and not the returned view.
    inflater.inflate(R.layout.common_global_message_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonGlobalMessageBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.globalMessageBanner;
      MaterialCardView globalMessageBanner = ViewBindings.findChildViewById(rootView, id);
      if (globalMessageBanner == null) {
        break missingId;
      }

      id = R.id.globalMessageEventText;
      ToolkitTextView globalMessageEventText = ViewBindings.findChildViewById(rootView, id);
      if (globalMessageEventText == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as the root as long as
      // both children are found beneath it.
      return new CommonGlobalMessageBannerBinding(rootView, globalMessageBanner,
          globalMessageEventText);
    }
    // id holds whichever of the two lookups failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
