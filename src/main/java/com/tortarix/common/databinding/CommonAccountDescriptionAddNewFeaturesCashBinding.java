/*
 * Binds the common_account_description_add_new_features_cash layout, whose root is a
 * MaterialCardView, to typed fields for its content container and two icons. Callers either
 * inflate the layout, optionally adding it to a parent, or pass an already inflated view to bind.
 * Both paths end in bind, which looks up each child id in turn and builds the binding only when
 * all three are found.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.common.R;

public final class CommonAccountDescriptionAddNewFeaturesCashBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout addNewCashFeaturesCardContent;

  @NonNull
  public final ToolkitSingleColorImageView notificationIcon;

  @NonNull
  public final ToolkitSingleColorImageView rightArrowIcon;

  private CommonAccountDescriptionAddNewFeaturesCashBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout addNewCashFeaturesCardContent,
      @NonNull ToolkitSingleColorImageView notificationIcon,
      @NonNull ToolkitSingleColorImageView rightArrowIcon) {
    this.rootView = rootView;
    this.addNewCashFeaturesCardContent = addNewCashFeaturesCardContent;
    this.notificationIcon = notificationIcon;
    this.rightArrowIcon = rightArrowIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAccountDescriptionAddNewFeaturesCashBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAccountDescriptionAddNewFeaturesCashBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // the parent, which is what bind needs; the root is then added by hand.
    View root = inflater.inflate(R.layout.common_account_description_add_new_features_cash, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAccountDescriptionAddNewFeaturesCashBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Each step sets id before its lookup, so after a break id still names the view that was not
    // found.
    missingId: {
      id = R.id.addNewCashFeaturesCardContent;
      LinearLayout addNewCashFeaturesCardContent = ViewBindings.findChildViewById(rootView, id);
      if (addNewCashFeaturesCardContent == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      ToolkitSingleColorImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.rightArrowIcon;
      ToolkitSingleColorImageView rightArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a MaterialCardView.
      return new CommonAccountDescriptionAddNewFeaturesCashBinding((MaterialCardView) rootView,
          addNewCashFeaturesCardContent, notificationIcon, rightArrowIcon);
    }
    // For example, a missing notificationIcon gives a message ending in its full resource name,
    // which includes the entry notificationIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
