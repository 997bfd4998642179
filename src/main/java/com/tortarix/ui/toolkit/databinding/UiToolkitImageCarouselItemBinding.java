/*
 * Binds the carousel item layout, which holds two multicolor image views: a background highlight
 * and an icon. The inflate overloads inflate the item layout and pass the result to bind. bind
 * finds both children by id and wraps them with the FrameLayout root, or throws naming the first
 * id it could not find.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.ui.toolkit.R;

public final class UiToolkitImageCarouselItemBinding implements ViewBinding {
  /**
   * The item's root, returned by getRoot. It is typed FrameLayout because bind casts the incoming
   * view to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToolkitMulticolorImageView backgroundHighlight;

  @NonNull
  public final ToolkitMulticolorImageView iconMulticolorImage;

  private UiToolkitImageCarouselItemBinding(@NonNull FrameLayout rootView,
      @NonNull ToolkitMulticolorImageView backgroundHighlight,
      @NonNull ToolkitMulticolorImageView iconMulticolorImage) {
    this.rootView = rootView;
    this.backgroundHighlight = backgroundHighlight;
    this.iconMulticolorImage = iconMulticolorImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitImageCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitImageCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used only for layout params. It is added to
    // parent only when asked, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.ui_toolkit_image_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitImageCarouselItemBinding bind(@NonNull View rootView) {
    int id;
    // backgroundHighlight is checked first. If it is missing, iconMulticolorImage is never looked
    // up, and the error reports backgroundHighlight.
    missingId: {
      id = R.id.backgroundHighlight;
      ToolkitMulticolorImageView backgroundHighlight = ViewBindings.findChildViewById(rootView, id);
      if (backgroundHighlight == null) {
        break missingId;
      }

      id = R.id.iconMulticolorImage;
      ToolkitMulticolorImageView iconMulticolorImage = ViewBindings.findChildViewById(rootView, id);
      if (iconMulticolorImage == null) {
        break missingId;
      }

      return new UiToolkitImageCarouselItemBinding((FrameLayout) rootView, backgroundHighlight,
          iconMulticolorImage);
    }
    // getResourceName turns the integer id into its full "package:type/entry" name so the
    // exception text is readable. This call runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
