/*
 * Binds the autopilot_plan_footer layout, whose root is a LinearLayout, to final references to its
 * nine required child views: buttons, a slider, a text view, a frame and a divider. Both inflate
 * overloads build the views and then pass the root to bind, and callers may also call bind
 * directly on an inflated root. bind resolves each ID in order and builds the object through the
 * private constructor, or throws a NullPointerException naming the first ID it could not find.
 * Fields are set once, so a view added to the layout later is not picked up.
 */
package com.tortarix.autopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.autopilot.R;
import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.views.ConfirmSliderView;

public final class AutopilotPlanFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitButtonView addAccount;

  @NonNull
  public final ToolkitBottomButtonsView addDestination;

  @NonNull
  public final ToolkitTextView autopilotSettingsDescription;

  @NonNull
  public final FrameLayout buttonFrame;

  @NonNull
  public final ConfirmSliderView createAutopilotPlan;

  @NonNull
  public final ToolkitButtonView disableAutopilotButton;

  @NonNull
  public final ToolkitButtonView enableAutopilotButton;

  /**
   * Typed as a plain View, so any view class under this ID is accepted without a
   * ClassCastException.
   */
  @NonNull
  public final View footerDivider;

  @NonNull
  public final ToolkitBottomButtonsView saveAutopilot;

  private AutopilotPlanFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitButtonView addAccount,
      @NonNull ToolkitBottomButtonsView addDestination,
      @NonNull ToolkitTextView autopilotSettingsDescription, @NonNull FrameLayout buttonFrame,
      @NonNull ConfirmSliderView createAutopilotPlan,
      @NonNull ToolkitButtonView disableAutopilotButton,
      @NonNull ToolkitButtonView enableAutopilotButton, @NonNull View footerDivider,
      @NonNull ToolkitBottomButtonsView saveAutopilot) {
    this.rootView = rootView;
    this.addAccount = addAccount;
    this.addDestination = addDestination;
    this.autopilotSettingsDescription = autopilotSettingsDescription;
    this.buttonFrame = buttonFrame;
    this.createAutopilotPlan = createAutopilotPlan;
    this.disableAutopilotButton = disableAutopilotButton;
    this.enableAutopilotButton = enableAutopilotButton;
    this.footerDivider = footerDivider;
    this.saveAutopilot = saveAutopilot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutopilotPlanFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutopilotPlanFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params during inflation. Attaching is done
    // separately below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.autopilot_plan_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attachment, so a failure here leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static AutopilotPlanFooterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    // IDs are checked in field order from addAccount to saveAutopilot, and only the first missing
    // one is reported.
    missingId: {
      id = R.id.addAccount;
      ToolkitButtonView addAccount = ViewBindings.findChildViewById(rootView, id);
      if (addAccount == null) {
        break missingId;
      }

      id = R.id.addDestination;
      ToolkitBottomButtonsView addDestination = ViewBindings.findChildViewById(rootView, id);
      if (addDestination == null) {
        break missingId;
      }

      id = R.id.autopilotSettingsDescription;
      ToolkitTextView autopilotSettingsDescription = ViewBindings.findChildViewById(rootView, id);
      if (autopilotSettingsDescription == null) {
        break missingId;
      }

      id = R.id.buttonFrame;
      FrameLayout buttonFrame = ViewBindings.findChildViewById(rootView, id);
      if (buttonFrame == null) {
        break missingId;
      }

      id = R.id.createAutopilotPlan;
      ConfirmSliderView createAutopilotPlan = ViewBindings.findChildViewById(rootView, id);
      if (createAutopilotPlan == null) {
        break missingId;
      }

      id = R.id.disableAutopilotButton;
      ToolkitButtonView disableAutopilotButton = ViewBindings.findChildViewById(rootView, id);
      if (disableAutopilotButton == null) {
        break missingId;
      }

      id = R.id.enableAutopilotButton;
      ToolkitButtonView enableAutopilotButton = ViewBindings.findChildViewById(rootView, id);
      if (enableAutopilotButton == null) {
        break missingId;
      }

      id = R.id.footerDivider;
      // Lookup covers only descendants of the root, so the root's own ID never matches here.
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.saveAutopilot;
      ToolkitBottomButtonsView saveAutopilot = ViewBindings.findChildViewById(rootView, id);
      if (saveAutopilot == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with ClassCastException here, only after all nine
      // lookups have succeeded.
      return new AutopilotPlanFooterBinding((LinearLayout) rootView, addAccount, addDestination,
          autopilotSettingsDescription, buttonFrame, createAutopilotPlan, disableAutopilotButton,
          enableAutopilotButton, footerDivider, saveAutopilot);
    }
    // id is still set to the ID whose lookup broke out of the block. An ID unknown to the
    // resources makes getResourceName throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
