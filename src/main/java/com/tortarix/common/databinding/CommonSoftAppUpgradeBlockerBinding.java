/*
 * Binds the common_soft_app_upgrade_blocker layout, whose root is a LinearLayout, to fields for
 * its bottom buttons and its explanation text. Both inflate overloads go through bind, which looks
 * up the two children in turn and throws with the resource name of the first one missing.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.common.R;

public final class CommonSoftAppUpgradeBlockerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitBottomButtonsView bottomButtons;

  @NonNull
  public final TextView requireUpdateExplanation;

  private CommonSoftAppUpgradeBlockerBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitBottomButtonsView bottomButtons,
      @NonNull TextView requireUpdateExplanation) {
    this.rootView = rootView;
    this.bottomButtons = bottomButtons;
    this.requireUpdateExplanation = requireUpdateExplanation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSoftAppUpgradeBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSoftAppUpgradeBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, and the parent only lends its layout params here;
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.common_soft_app_upgrade_blocker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSoftAppUpgradeBlockerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the throw with id still set to that lookup's id; if
    // bottomButtons is missing, requireUpdateExplanation is never tried.
    missingId: {
      id = R.id.bottomButtons;
      ToolkitBottomButtonsView bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.requireUpdateExplanation;
      TextView requireUpdateExplanation = ViewBindings.findChildViewById(rootView, id);
      if (requireUpdateExplanation == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new CommonSoftAppUpgradeBlockerBinding((LinearLayout) rootView, bottomButtons,
          requireUpdateExplanation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
