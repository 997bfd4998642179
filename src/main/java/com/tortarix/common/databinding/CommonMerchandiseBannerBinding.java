/*
 * Binds the merchandise banner layout by inflating its views into a parent that the caller
 * supplies, which then becomes the binding's root. bind then finds three required children by id.
 * It also works on any view that already holds those children, and it throws NullPointerException
 * naming the first child it cannot find.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.common.R;

public final class CommonMerchandiseBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolkitMulticolorImageView bannerImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ToolkitButtonView dismiss;

  private CommonMerchandiseBannerBinding(@NonNull View rootView,
      @NonNull ToolkitMulticolorImageView bannerImage, @NonNull LinearLayout container,
      @NonNull ToolkitButtonView dismiss) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.container = container;
    this.dismiss = dismiss;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonMerchandiseBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate adds the layout's views straight into parent, which is why bind is
    // then called on parent itself.
    inflater.inflate(R.layout.common_merchandise_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonMerchandiseBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so after a break the id names the missing
    // view. The checks run in order: if container and dismiss are both absent, the message names
    // container.
    missingId: {
      id = R.id.bannerImage;
      ToolkitMulticolorImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dismiss;
      ToolkitButtonView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      return new CommonMerchandiseBannerBinding(rootView, bannerImage, container, dismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
