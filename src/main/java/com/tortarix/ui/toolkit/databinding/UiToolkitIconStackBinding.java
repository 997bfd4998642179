/*
 * Binds the ui_toolkit_icon_stack layout: a ConstraintLayout root and three
 * ToolkitMulticolorImageView children found by the IDs frontIcon, secondIcon and thirdIcon. Both
 * inflate overloads end in bind, which looks each one up in that order and throws if any is
 * missing. Otherwise it builds an instance holding them. How the icons are placed is set by the
 * layout, not by this code.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.ui.toolkit.R;

public final class UiToolkitIconStackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three icon fields share one type and differ only by ID, so swapping IDs in the layout
   * would silently swap which view each field refers to.
   */
  @NonNull
  public final ToolkitMulticolorImageView frontIcon;

  @NonNull
  public final ToolkitMulticolorImageView secondIcon;

  @NonNull
  public final ToolkitMulticolorImageView thirdIcon;

  private UiToolkitIconStackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolkitMulticolorImageView frontIcon, @NonNull ToolkitMulticolorImageView secondIcon,
      @NonNull ToolkitMulticolorImageView thirdIcon) {
    this.rootView = rootView;
    this.frontIcon = frontIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitIconStackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitIconStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; addView attaches the root when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.ui_toolkit_icon_stack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitIconStackBinding bind(@NonNull View rootView) {
    int id;
    // A missing frontIcon is reported even if secondIcon and thirdIcon are also absent, because
    // lookups stop at the first null.
    missingId: {
      id = R.id.frontIcon;
      ToolkitMulticolorImageView frontIcon = ViewBindings.findChildViewById(rootView, id);
      if (frontIcon == null) {
        break missingId;
      }

      id = R.id.secondIcon;
      ToolkitMulticolorImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.thirdIcon;
      ToolkitMulticolorImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      return new UiToolkitIconStackBinding((ConstraintLayout) rootView, frontIcon, secondIcon,
          thirdIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
