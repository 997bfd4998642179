/*
 * Inflates the small rounded-icon layout and exposes its icon, asset image, transparent ring,
 * card, background and "see more" text as public final fields. The root has to be a LinearLayout,
 * and iconContainer refers to that same root rather than to a child found by id. inflate creates
 * the tree and may add it to a parent before calling bind; bind can also be applied to an existing
 * tree. Each child is looked up in a set order, and the first missing one is reported by name in a
 * NullPointerException.
 */
package com.tortarix.basis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tortarix.basis.R;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;

public final class BasisRoundedIconSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitSingleColorImageView addMoreIcon;

  @NonNull
  public final ToolkitMulticolorImageView assetImage;

  @NonNull
  public final ToolkitSingleColorImageView assetTransparentRing;

  @NonNull
  public final MaterialCardView contentCard;

  @NonNull
  public final LinearLayout iconContainer;

  @NonNull
  public final View nonTransparentBackground;

  @NonNull
  public final ToolkitTextView seeMoreText;

  private BasisRoundedIconSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitSingleColorImageView addMoreIcon,
      @NonNull ToolkitMulticolorImageView assetImage,
      @NonNull ToolkitSingleColorImageView assetTransparentRing,
      @NonNull MaterialCardView contentCard, @NonNull LinearLayout iconContainer,
      @NonNull View nonTransparentBackground, @NonNull ToolkitTextView seeMoreText) {
    this.rootView = rootView;
    this.addMoreIcon = addMoreIcon;
    this.assetImage = assetImage;
    this.assetTransparentRing = assetTransparentRing;
    this.contentCard = contentCard;
    this.iconContainer = iconContainer;
    this.nonTransparentBackground = nonTransparentBackground;
    this.seeMoreText = seeMoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasisRoundedIconSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root carries no container layout parameters and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasisRoundedIconSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens through addView below, which requires
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.basis_rounded_icon_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasisRoundedIconSmallBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a miss can report which view is absent.
    int id;
    // Breaking out skips the constructor and goes to the error path; if the first three views are
    // present but contentCard is not, the exception names R.id.contentCard.
    missingId: {
      id = R.id.addMoreIcon;
      ToolkitSingleColorImageView addMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (addMoreIcon == null) {
        break missingId;
      }

      id = R.id.assetImage;
      ToolkitMulticolorImageView assetImage = ViewBindings.findChildViewById(rootView, id);
      if (assetImage == null) {
        break missingId;
      }

      id = R.id.assetTransparentRing;
      ToolkitSingleColorImageView assetTransparentRing = ViewBindings.findChildViewById(rootView, id);
      if (assetTransparentRing == null) {
        break missingId;
      }

      id = R.id.contentCard;
      MaterialCardView contentCard = ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }

      // The root doubles as iconContainer, so this cast throws ClassCastException for a
      // non-LinearLayout root once the earlier lookups have passed.
      LinearLayout iconContainer = (LinearLayout) rootView;

      id = R.id.nonTransparentBackground;
      View nonTransparentBackground = ViewBindings.findChildViewById(rootView, id);
      if (nonTransparentBackground == null) {
        break missingId;
      }

      id = R.id.seeMoreText;
      ToolkitTextView seeMoreText = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreText == null) {
        break missingId;
      }

      return new BasisRoundedIconSmallBinding((LinearLayout) rootView, addMoreIcon, assetImage,
          assetTransparentRing, contentCard, iconContainer, nonTransparentBackground, seeMoreText);
    }
    // The id left from the failed lookup is converted to its qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
