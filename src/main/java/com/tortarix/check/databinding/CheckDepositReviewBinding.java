/*
 * Binds the check_deposit_review layout under a LoadingLayout root. It holds three
 * EditInformationView rows (amountEditView, destinationAccountView and fundsAvailabilityInfoView),
 * a title text, a back icon, a bottom button bar named confirm, and a NestedScrollView. inflate
 * builds the tree and passes the root to bind. bind resolves seven child IDs in declaration order,
 * uses the root itself as loadingLayout, and throws with the name of the first ID that is missing.
 */
package com.tortarix.check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.check.R;
import com.tortarix.views.EditInformationView;
import com.tortarix.views.LoadingLayout;

public final class CheckDepositReviewBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final EditInformationView amountEditView;

  /**
   * The field name differs in form from its ID: the layout uses autopilot_settings_title, so
   * search the XML for the underscored name.
   */
  @NonNull
  public final ToolkitTextView autopilotSettingsTitle;

  @NonNull
  public final ToolkitSingleColorImageView backIcon;

  @NonNull
  public final ToolkitBottomButtonsView confirm;

  @NonNull
  public final EditInformationView destinationAccountView;

  @NonNull
  public final EditInformationView fundsAvailabilityInfoView;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Private, so bind is the only creator, and every view passed in has already been checked for
   * null.
   */
  private CheckDepositReviewBinding(@NonNull LoadingLayout rootView,
      @NonNull EditInformationView amountEditView,
      @NonNull ToolkitTextView autopilotSettingsTitle,
      @NonNull ToolkitSingleColorImageView backIcon,
      @NonNull ToolkitBottomButtonsView confirm,
      @NonNull EditInformationView destinationAccountView,
      @NonNull EditInformationView fundsAvailabilityInfoView,
      @NonNull LoadingLayout loadingLayout,
      @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.amountEditView = amountEditView;
    this.autopilotSettingsTitle = autopilotSettingsTitle;
    this.backIcon = backIcon;
    this.confirm = confirm;
    this.destinationAccountView = destinationAccountView;
    this.fundsAvailabilityInfoView = fundsAvailabilityInfoView;
    this.loadingLayout = loadingLayout;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckDepositReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckDepositReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout parameters even though attaching is done separately;
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.check_deposit_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws after the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static CheckDepositReviewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still naming it. For example, if
    // amountEditView is found but autopilot_settings_title is not, id equals
    // R.id.autopilot_settings_title, and the message names that ID.
    missingId: {
      id = R.id.amountEditView;
      EditInformationView amountEditView = ViewBindings.findChildViewById(rootView, id);
      if (amountEditView == null) {
        break missingId;
      }

      id = R.id.autopilot_settings_title;
      ToolkitTextView autopilotSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (autopilotSettingsTitle == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ToolkitSingleColorImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.confirm;
      ToolkitBottomButtonsView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.destinationAccountView;
      EditInformationView destinationAccountView = ViewBindings.findChildViewById(rootView, id);
      if (destinationAccountView == null) {
        break missingId;
      }

      id = R.id.fundsAvailabilityInfoView;
      EditInformationView fundsAvailabilityInfoView = ViewBindings.findChildViewById(rootView, id);
      if (fundsAvailabilityInfoView == null) {
        break missingId;
      }

      // Not a lookup, so id keeps its last value; a root that is not a LoadingLayout raises
      // ClassCastException here instead of the missing-view exception.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      return new CheckDepositReviewBinding((LoadingLayout) rootView, amountEditView,
          autopilotSettingsTitle, backIcon, confirm, destinationAccountView,
          fundsAvailabilityInfoView, loadingLayout, nestedScrollView);
    }
    // Turns the missing integer ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
