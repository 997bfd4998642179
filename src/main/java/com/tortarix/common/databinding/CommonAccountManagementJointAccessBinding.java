/*
 * Binds the common_account_management_joint_access layout, rooted at a LinearLayout, to two text
 * views and a container LinearLayout. inflate builds and optionally attaches the view tree, then
 * calls bind. bind resolves primaryName, primarySubtext and secondaryContainer in that order and
 * returns a binding only if all exist, otherwise throws with the name of the first missing id.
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

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.common.R;

public final class CommonAccountManagementJointAccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextView primaryName;

  @NonNull
  public final ToolkitTextView primarySubtext;

  /**
   * Typed as LinearLayout, so bind fails with ClassCastException if the view with this id has
   * another type.
   */
  @NonNull
  public final LinearLayout secondaryContainer;

  private CommonAccountManagementJointAccessBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitTextView primaryName, @NonNull ToolkitTextView primarySubtext,
      @NonNull LinearLayout secondaryContainer) {
    this.rootView = rootView;
    this.primaryName = primaryName;
    this.primarySubtext = primarySubtext;
    this.secondaryContainer = secondaryContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAccountManagementJointAccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAccountManagementJointAccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false so bind receives the layout root; when
    // attachToParent is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.common_account_management_joint_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAccountManagementJointAccessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Each lookup records its id before searching, which lets the code after the block report
    // exactly which child was absent.
    missingId: {
      id = R.id.primaryName;
      ToolkitTextView primaryName = ViewBindings.findChildViewById(rootView, id);
      if (primaryName == null) {
        break missingId;
      }

      id = R.id.primarySubtext;
      ToolkitTextView primarySubtext = ViewBindings.findChildViewById(rootView, id);
      if (primarySubtext == null) {
        break missingId;
      }

      id = R.id.secondaryContainer;
      LinearLayout secondaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondaryContainer == null) {
        break missingId;
      }

      return new CommonAccountManagementJointAccessBinding((LinearLayout) rootView, primaryName,
          primarySubtext, secondaryContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
