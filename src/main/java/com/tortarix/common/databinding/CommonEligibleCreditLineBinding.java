/*
 * Gives typed access to the three child views of the common_eligible_credit_line layout, whose
 * root is a FrameLayout. Both inflate overloads build the view tree and pass it to bind, and bind
 * can also be called on a view inflated elsewhere. bind looks up each child by id in a fixed
 * order: closePanel, creditView, displayName. It stops at the first one it cannot find and throws
 * a NullPointerException naming that id, so a binding is returned only when all three fields can
 * be filled.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.common.R;

public final class CommonEligibleCreditLineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToolkitSingleColorImageView closePanel;

  @NonNull
  public final LinearLayout creditView;

  @NonNull
  public final TextView displayName;

  private CommonEligibleCreditLineBinding(@NonNull FrameLayout rootView,
      @NonNull ToolkitSingleColorImageView closePanel, @NonNull LinearLayout creditView,
      @NonNull TextView displayName) {
    this.rootView = rootView;
    this.closePanel = closePanel;
    this.creditView = creditView;
    this.displayName = displayName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonEligibleCreditLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonEligibleCreditLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can give the root its layout params, but attaching is left
    // to the next step; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.common_eligible_credit_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonEligibleCreditLineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block to one shared error path, with id still holding
    // the failing view's id. For example, if closePanel is found but creditView is not, id is
    // R.id.creditView when the block exits and displayName is never searched for.
    missingId: {
      id = R.id.closePanel;
      ToolkitSingleColorImageView closePanel = ViewBindings.findChildViewById(rootView, id);
      if (closePanel == null) {
        break missingId;
      }

      id = R.id.creditView;
      LinearLayout creditView = ViewBindings.findChildViewById(rootView, id);
      if (creditView == null) {
        break missingId;
      }

      id = R.id.displayName;
      TextView displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new CommonEligibleCreditLineBinding((FrameLayout) rootView, closePanel, creditView,
          displayName);
    }
    // The numeric id is turned into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
