/*
 * Binds the impact description layout, which holds a colored image view and three text views for
 * title, description and call to action. Unlike detached layouts, this one can only be inflated
 * into a required parent. bind then runs on the parent, so all four lookups search under that
 * parent and getRoot hands back the parent itself. A missing child ends bind with a
 * NullPointerException that names it.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.ui.toolkit.R;

public final class UiToolkitImpactDescriptionViewBinding implements ViewBinding {
  /**
   * Plain View because bind receives whatever view it is given, which from inflate is the parent,
   * and it is stored without any cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolkitSingleColorImageView impactColor;

  @NonNull
  public final ToolkitTextView impactCta;

  @NonNull
  public final ToolkitTextView impactDescription;

  @NonNull
  public final ToolkitTextView impactTitle;

  private UiToolkitImpactDescriptionViewBinding(@NonNull View rootView,
      @NonNull ToolkitSingleColorImageView impactColor, @NonNull ToolkitTextView impactCta,
      @NonNull ToolkitTextView impactDescription, @NonNull ToolkitTextView impactTitle) {
    this.rootView = rootView;
    this.impactColor = impactColor;
    this.impactCta = impactCta;
    this.impactDescription = impactDescription;
    this.impactTitle = impactTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitImpactDescriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime. This check fails fast with a NullPointerException
    // labelled "parent" before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the inflated content to parent.
    // That is why bind is then given parent rather than a separate inflated view.
    inflater.inflate(R.layout.ui_toolkit_impact_description_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UiToolkitImpactDescriptionViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: impactColor, impactCta, impactDescription, impactTitle. The first
    // null one ends the search, and later ids are not checked.
    missingId: {
      id = R.id.impactColor;
      ToolkitSingleColorImageView impactColor = ViewBindings.findChildViewById(rootView, id);
      if (impactColor == null) {
        break missingId;
      }

      id = R.id.impactCta;
      ToolkitTextView impactCta = ViewBindings.findChildViewById(rootView, id);
      if (impactCta == null) {
        break missingId;
      }

      id = R.id.impactDescription;
      ToolkitTextView impactDescription = ViewBindings.findChildViewById(rootView, id);
      if (impactDescription == null) {
        break missingId;
      }

      id = R.id.impactTitle;
      ToolkitTextView impactTitle = ViewBindings.findChildViewById(rootView, id);
      if (impactTitle == null) {
        break missingId;
      }

      return new UiToolkitImpactDescriptionViewBinding(rootView, impactColor, impactCta,
          impactDescription, impactTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
