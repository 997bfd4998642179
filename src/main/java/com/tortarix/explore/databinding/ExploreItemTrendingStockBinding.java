/*
 * Turns the explore_item_trending_stock layout into a typed holder whose root is a LinearLayout
 * and whose assetIcon is a ToolkitMulticolorImageView found beneath it. Both inflate overloads end
 * in bind, which can also wrap a view inflated elsewhere. bind either returns a complete binding
 * or throws, so a caller never holds a binding with a missing field.
 */
package com.tortarix.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.explore.R;

/**
 * Binds the explore_item_trending_stock layout.
 */
public final class ExploreItemTrendingStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitMulticolorImageView assetIcon;

  private ExploreItemTrendingStockBinding(@NonNull LinearLayout rootView, @NonNull ToolkitMulticolorImageView assetIcon) {
    this.rootView = rootView;
    this.assetIcon = assetIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreItemTrendingStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreItemTrendingStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but unattached gives the root the parent's layout params while
    // returning the layout's own root rather than the parent, which bind needs. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.explore_item_trending_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreItemTrendingStockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.assetIcon;
      ToolkitMulticolorImageView assetIcon = ViewBindings.findChildViewById(rootView, id);
      if (assetIcon == null) {
        break missingId;
      }

      return new ExploreItemTrendingStockBinding((LinearLayout) rootView, assetIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
