/*
 * Binds the autopilot_plan_confirmation layout, whose root is a LoadingLayout, to typed, final
 * references to its nine required child views plus the root itself. Both inflate overloads build
 * the view tree and then call bind, and bind can also take a root the caller has already inflated.
 * bind looks up each child by ID in a fixed order and hands all of them to the private
 * constructor. A missing ID stops binding with a NullPointerException that names the ID, so the
 * layout and this class must keep the same set of IDs.
 */
package com.tortarix.autopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.autopilot.R;
import com.tortarix.autopilot.views.ExcessCashView;
import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.containers.ToolkitCardView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.views.LoadingLayout;

public final class AutopilotPlanConfirmationBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LinearLayout autopilotInProgressContainer;

  @NonNull
  public final ToolkitBottomButtonsView autopilotPlanConfirmationButtons;

  @NonNull
  public final ExcessCashView excessCashView;

  @NonNull
  public final ToolkitListView externalTransfersView;

  @NonNull
  public final ToolkitCardView inProgressCard;

  /**
   * This is not a child view: it is the root itself, so this field and getRoot return the same
   * LoadingLayout object.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextView planConfirmationDescription;

  @NonNull
  public final ToolkitTextView planConfirmationNextStep;

  @NonNull
  public final ToolkitTextView planConfirmationNextStepDescription;

  @NonNull
  public final ToolkitTextView title;

  private AutopilotPlanConfirmationBinding(@NonNull LoadingLayout rootView,
      @NonNull LinearLayout autopilotInProgressContainer,
      @NonNull ToolkitBottomButtonsView autopilotPlanConfirmationButtons,
      @NonNull ExcessCashView excessCashView, @NonNull ToolkitListView externalTransfersView,
      @NonNull ToolkitCardView inProgressCard, @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitTextView planConfirmationDescription,
      @NonNull ToolkitTextView planConfirmationNextStep,
      @NonNull ToolkitTextView planConfirmationNextStepDescription,
      @NonNull ToolkitTextView title) {
    this.rootView = rootView;
    this.autopilotInProgressContainer = autopilotInProgressContainer;
    this.autopilotPlanConfirmationButtons = autopilotPlanConfirmationButtons;
    this.excessCashView = excessCashView;
    this.externalTransfersView = externalTransfersView;
    this.inProgressCard = inProgressCard;
    this.loadingLayout = loadingLayout;
    this.planConfirmationDescription = planConfirmationDescription;
    this.planConfirmationNextStep = planConfirmationNextStep;
    this.planConfirmationNextStepDescription = planConfirmationNextStepDescription;
    this.title = title;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    // Returns whichever root reached bind, whether it came from inflate or from the caller.
    return rootView;
  }

  @NonNull
  public static AutopilotPlanConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutopilotPlanConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params
    // here. Attachment happens below by hand, and attachToParent true with a null parent throws
    // from addView.
    View root = inflater.inflate(R.layout.autopilot_plan_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static AutopilotPlanConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Lookups run in field order. If both autopilotInProgressContainer and title are missing,
      // only autopilotInProgressContainer is reported.
      id = R.id.autopilotInProgressContainer;
      // findChildViewById searches below the root, not the root itself. The result is cast to the
      // variable's type here, so a view of the wrong type under this ID fails with
      // ClassCastException rather than the missing-ID error.
      LinearLayout autopilotInProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (autopilotInProgressContainer == null) {
        break missingId;
      }

      id = R.id.autopilotPlanConfirmationButtons;
      ToolkitBottomButtonsView autopilotPlanConfirmationButtons = ViewBindings.findChildViewById(rootView, id);
      if (autopilotPlanConfirmationButtons == null) {
        break missingId;
      }

      id = R.id.excessCashView;
      ExcessCashView excessCashView = ViewBindings.findChildViewById(rootView, id);
      if (excessCashView == null) {
        break missingId;
      }

      id = R.id.externalTransfersView;
      ToolkitListView externalTransfersView = ViewBindings.findChildViewById(rootView, id);
      if (externalTransfersView == null) {
        break missingId;
      }

      id = R.id.inProgressCard;
      ToolkitCardView inProgressCard = ViewBindings.findChildViewById(rootView, id);
      if (inProgressCard == null) {
        break missingId;
      }

      // No lookup is done here: the root itself serves as loadingLayout, so this step can never
      // take the missing-ID branch. A root of another type throws ClassCastException instead.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.planConfirmationDescription;
      ToolkitTextView planConfirmationDescription = ViewBindings.findChildViewById(rootView, id);
      if (planConfirmationDescription == null) {
        break missingId;
      }

      id = R.id.planConfirmationNextStep;
      ToolkitTextView planConfirmationNextStep = ViewBindings.findChildViewById(rootView, id);
      if (planConfirmationNextStep == null) {
        break missingId;
      }

      id = R.id.planConfirmationNextStepDescription;
      ToolkitTextView planConfirmationNextStepDescription = ViewBindings.findChildViewById(rootView, id);
      if (planConfirmationNextStepDescription == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again and passed both as rootView and as loadingLayout, so those two
      // fields always hold the same object.
      return new AutopilotPlanConfirmationBinding((LoadingLayout) rootView,
          autopilotInProgressContainer, autopilotPlanConfirmationButtons, excessCashView,
          externalTransfersView, inProgressCard, loadingLayout, planConfirmationDescription,
          planConfirmationNextStep, planConfirmationNextStepDescription, title);
    }
    // Reached only through a break, when id still holds the ID whose lookup failed.
    // getResourceName throws Resources.NotFoundException if the resources do not know that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
