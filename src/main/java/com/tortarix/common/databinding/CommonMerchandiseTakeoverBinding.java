/*
 * Binds the merchandise takeover layout, which needs five child views: a container, a dismiss
 * button and its container, and two images. inflate adds the layout's views into a parent the
 * caller supplies, then binds that parent as the root. bind looks each child up in a fixed order
 * and throws NullPointerException with the resource name of the first one missing.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.common.R;

public final class CommonMerchandiseTakeoverBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ToolkitButtonView dismissButton;

  @NonNull
  public final FrameLayout dismissButtonContainer;

  @NonNull
  public final ImageView leftJustifiedPosterImage;

  @NonNull
  public final ImageView takeoverImage;

  private CommonMerchandiseTakeoverBinding(@NonNull View rootView,
      @NonNull LinearLayout container, @NonNull ToolkitButtonView dismissButton,
      @NonNull FrameLayout dismissButtonContainer, @NonNull ImageView leftJustifiedPosterImage,
      @NonNull ImageView takeoverImage) {
    this.rootView = rootView;
    this.container = container;
    this.dismissButton = dismissButton;
    this.dismissButtonContainer = dismissButtonContainer;
    this.leftJustifiedPosterImage = leftJustifiedPosterImage;
    this.takeoverImage = takeoverImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonMerchandiseTakeoverBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is refused because parent is used both as the inflate target and as the root that bind
    // searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.common_merchandise_takeover, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonMerchandiseTakeoverBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break carries the missing view's id out of the
    // block. For example, a layout lacking both dismissButtonContainer and takeoverImage reports
    // dismissButtonContainer, because it is checked third.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      ToolkitButtonView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.dismissButtonContainer;
      FrameLayout dismissButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (dismissButtonContainer == null) {
        break missingId;
      }

      id = R.id.leftJustifiedPosterImage;
      ImageView leftJustifiedPosterImage = ViewBindings.findChildViewById(rootView, id);
      if (leftJustifiedPosterImage == null) {
        break missingId;
      }

      id = R.id.takeoverImage;
      ImageView takeoverImage = ViewBindings.findChildViewById(rootView, id);
      if (takeoverImage == null) {
        break missingId;
      }

      return new CommonMerchandiseTakeoverBinding(rootView, container, dismissButton,
          dismissButtonContainer, leftJustifiedPosterImage, takeoverImage);
    }
    // Reached only through a break, so id holds the failing view's id at this point.
    // getResourceName converts that id into a name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
