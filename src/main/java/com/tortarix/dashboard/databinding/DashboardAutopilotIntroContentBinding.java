/*
 * Gives typed access to the dashboard_autopilot_intro_content layout: a ConstraintLayout root
 * holding a close image, a confirm button and an AutopilotIntroDescriptionView. inflate creates
 * the root detached, attaches it by hand if asked, and passes it to bind. bind finds the three
 * children by id and either builds the holder or throws a NullPointerException naming the first
 * missing id. DashboardAutopilotMerchandisingBinding calls bind on a child of its own layout to
 * nest this holder.
 */
package com.tortarix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.dashboard.R;
import com.tortarix.views.autopilot.AutopilotIntroDescriptionView;

public final class DashboardAutopilotIntroContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolkitSingleColorImageView autopilotMerchClose;

  @NonNull
  public final ToolkitButtonView autopilotOnboardingConfirm;

  @NonNull
  public final AutopilotIntroDescriptionView introDescriptionView;

  private DashboardAutopilotIntroContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolkitSingleColorImageView autopilotMerchClose,
      @NonNull ToolkitButtonView autopilotOnboardingConfirm,
      @NonNull AutopilotIntroDescriptionView introDescriptionView) {
    this.rootView = rootView;
    this.autopilotMerchClose = autopilotMerchClose;
    this.autopilotOnboardingConfirm = autopilotOnboardingConfirm;
    this.introDescriptionView = introDescriptionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardAutopilotIntroContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardAutopilotIntroContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the
    // view. When the flag is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dashboard_autopilot_intro_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardAutopilotIntroContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.autopilotMerchClose;
      ToolkitSingleColorImageView autopilotMerchClose = ViewBindings.findChildViewById(rootView, id);
      if (autopilotMerchClose == null) {
        break missingId;
      }

      id = R.id.autopilotOnboardingConfirm;
      ToolkitButtonView autopilotOnboardingConfirm = ViewBindings.findChildViewById(rootView, id);
      if (autopilotOnboardingConfirm == null) {
        break missingId;
      }

      id = R.id.introDescriptionView;
      // The lookup is typed by its assignment target, so a view with this id but of another class
      // fails here with ClassCastException instead of returning null.
      AutopilotIntroDescriptionView introDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (introDescriptionView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all three children have been found.
      return new DashboardAutopilotIntroContentBinding((ConstraintLayout) rootView,
          autopilotMerchClose, autopilotOnboardingConfirm, introDescriptionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
