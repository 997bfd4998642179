/*
 * Binds the path_savings_progress layout, a LinearLayout root, to its three required children
 * goalHeader, goalIcon and goalProgress. Both inflate overloads inflate the layout detached and
 * pass the root to bind. bind checks the IDs in that order and throws on the first one that is
 * missing.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.path.R;
import com.tortarix.views.RoundedProgressBar;

public final class PathSavingsProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goalHeader;

  @NonNull
  public final ToolkitSingleColorImageView goalIcon;

  @NonNull
  public final RoundedProgressBar goalProgress;

  private PathSavingsProgressBinding(@NonNull LinearLayout rootView, @NonNull TextView goalHeader,
      @NonNull ToolkitSingleColorImageView goalIcon, @NonNull RoundedProgressBar goalProgress) {
    this.rootView = rootView;
    this.goalHeader = goalHeader;
    this.goalIcon = goalIcon;
    this.goalProgress = goalProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathSavingsProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no layout params from a parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathSavingsProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment is a separate, explicit step.
    View root = inflater.inflate(R.layout.path_savings_progress, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathSavingsProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID first, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.goalHeader;
      TextView goalHeader = ViewBindings.findChildViewById(rootView, id);
      if (goalHeader == null) {
        break missingId;
      }

      id = R.id.goalIcon;
      ToolkitSingleColorImageView goalIcon = ViewBindings.findChildViewById(rootView, id);
      if (goalIcon == null) {
        break missingId;
      }

      id = R.id.goalProgress;
      RoundedProgressBar goalProgress = ViewBindings.findChildViewById(rootView, id);
      if (goalProgress == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new PathSavingsProgressBinding((LinearLayout) rootView, goalHeader, goalIcon,
          goalProgress);
    }
    // Turns the stored numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
