/*
 * Binds the merchandise poster layout, which holds six required views: two containers, two images,
 * a close button and the content area. inflate adds the layout's views into a parent the caller
 * supplies and then binds that parent, so getRoot returns the caller's own view. bind looks each
 * child up by id in a fixed order. It stops at the first one absent and throws
 * NullPointerException with that view's resource name.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.common.R;

public final class CommonMerchandisePosterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView leftJustifiedPosterImage;

  @NonNull
  public final ToolkitSingleColorImageView merchandisePosterCloseButton;

  @NonNull
  public final ConstraintLayout posterContent;

  @NonNull
  public final ImageView posterImage;

  private CommonMerchandisePosterBinding(@NonNull View rootView,
      @NonNull LinearLayout container, @NonNull FrameLayout imageContainer,
      @NonNull ImageView leftJustifiedPosterImage,
      @NonNull ToolkitSingleColorImageView merchandisePosterCloseButton,
      @NonNull ConstraintLayout posterContent, @NonNull ImageView posterImage) {
    this.rootView = rootView;
    this.container = container;
    this.imageContainer = imageContainer;
    this.leftJustifiedPosterImage = leftJustifiedPosterImage;
    this.merchandisePosterCloseButton = merchandisePosterCloseButton;
    this.posterContent = posterContent;
    this.posterImage = posterImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonMerchandisePosterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This form needs parent both as the inflate target and as the binding root, so null is
    // refused before any inflation takes place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views become children of parent, and bind then searches parent for them.
    inflater.inflate(R.layout.common_merchandise_poster, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonMerchandisePosterBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup so that a break leaves it holding the failing view's id.
    // With the order below, a layout missing both imageContainer and posterImage reports
    // imageContainer.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.leftJustifiedPosterImage;
      ImageView leftJustifiedPosterImage = ViewBindings.findChildViewById(rootView, id);
      if (leftJustifiedPosterImage == null) {
        break missingId;
      }

      id = R.id.merchandisePosterCloseButton;
      ToolkitSingleColorImageView merchandisePosterCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (merchandisePosterCloseButton == null) {
        break missingId;
      }

      id = R.id.posterContent;
      ConstraintLayout posterContent = ViewBindings.findChildViewById(rootView, id);
      if (posterContent == null) {
        break missingId;
      }

      id = R.id.posterImage;
      ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      return new CommonMerchandisePosterBinding(rootView, container, imageContainer,
          leftJustifiedPosterImage, merchandisePosterCloseButton, posterContent, posterImage);
    }
    // getResourceName turns the numeric id into its readable resource name. A view that is found
    // under an id but has a different type fails earlier, with ClassCastException at its
    // assignment, and never reaches this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
