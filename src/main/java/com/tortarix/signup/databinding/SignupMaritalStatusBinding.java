/*
 * Binds the signup_marital_status layout: two buttons, myself and partner, inside a scroll
 * container and a watermark layout, all under a LoadingLayout root that doubles as disableLayout.
 * The inflate overloads create the tree and call bind. bind finds the four children by id and
 * builds the binding only when every one is present; otherwise it throws a NullPointerException
 * that names the first missing id.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.signup.R;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.flow.FlowWatermarkLayout;

public final class SignupMaritalStatusBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  /**
   * Holds the root LoadingLayout itself, so this field and getRoot() are one object.
   */
  @NonNull
  public final LoadingLayout disableLayout;

  @NonNull
  public final ToolkitButtonView myself;

  @NonNull
  public final ToolkitButtonView partner;

  @NonNull
  public final LinearLayout scrollContainer;

  @NonNull
  public final FlowWatermarkLayout watermarkLayout;

  private SignupMaritalStatusBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout disableLayout, @NonNull ToolkitButtonView myself,
      @NonNull ToolkitButtonView partner, @NonNull LinearLayout scrollContainer,
      @NonNull FlowWatermarkLayout watermarkLayout) {
    this.rootView = rootView;
    this.disableLayout = disableLayout;
    this.myself = myself;
    this.partner = partner;
    this.scrollContainer = scrollContainer;
    this.watermarkLayout = watermarkLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupMaritalStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupMaritalStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added below only on request, so the root passed to
    // bind is always this layout's own root.
    View root = inflater.inflate(R.layout.signup_marital_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupMaritalStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // Unlike the review and login bindings, the root is cast before any lookup, so a root that
      // is not a LoadingLayout fails with ClassCastException even if every child is present.
      LoadingLayout disableLayout = (LoadingLayout) rootView;

      // myself and partner share a type and are told apart only by id; each is searched separately
      // and must exist.
      id = R.id.myself;
      ToolkitButtonView myself = ViewBindings.findChildViewById(rootView, id);
      if (myself == null) {
        break missingId;
      }

      id = R.id.partner;
      ToolkitButtonView partner = ViewBindings.findChildViewById(rootView, id);
      if (partner == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.watermarkLayout;
      FlowWatermarkLayout watermarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (watermarkLayout == null) {
        break missingId;
      }

      return new SignupMaritalStatusBinding((LoadingLayout) rootView, disableLayout, myself,
          partner, scrollContainer, watermarkLayout);
    }
    // For example, if only watermarkLayout is missing, the three earlier lookups pass, id is
    // R.id.watermarkLayout, and the message ends with id/watermarkLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
