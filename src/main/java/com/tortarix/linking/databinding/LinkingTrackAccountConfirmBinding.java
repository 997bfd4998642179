/*
 * Binds the views of the linking_track_account_confirm layout: a LinearLayout root holding two
 * radio groups, status text, an image, a bottom button bar and two standalone buttons. Either
 * inflate overload builds the layout and passes its root to bind. bind looks up eleven children by
 * id, in the order the fields are declared, and throws a NullPointerException naming the first
 * missing one. The root is also stored as trackAccountConfirmContainer, so that field and getRoot
 * refer to the same view.
 */
package com.tortarix.linking.databinding;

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
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.radiobutton.ToolkitRadioGroup;
import com.tortarix.linking.R;

public final class LinkingTrackAccountConfirmBinding implements ViewBinding {
  /**
   * Root of the layout; bind stores the same object in trackAccountConfirmContainer as well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitRadioGroup depositoryAccountsList;

  @NonNull
  public final TextView linkMessage;

  @NonNull
  public final ToolkitSingleColorImageView linkStatusHeaderImage;

  @NonNull
  public final TextView linkSuccessful;

  @NonNull
  public final LinearLayout noAchEligibleAccountsFoundList;

  @NonNull
  public final ToolkitRadioGroup otherAccountsList;

  @NonNull
  public final ToolkitBottomButtonsView selectAccountButton;

  @NonNull
  public final TextView shownOnDashboardNotification;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout trackAccountConfirmContainer;

  @NonNull
  public final ToolkitButtonView tryDifferentCredentialsButton;

  @NonNull
  public final ToolkitButtonView useDifferentBankButton;

  /**
   * Typed only as View, so callers must cast it to use anything beyond the methods of View.
   */
  @NonNull
  public final View view;

  private LinkingTrackAccountConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitRadioGroup depositoryAccountsList, @NonNull TextView linkMessage,
      @NonNull ToolkitSingleColorImageView linkStatusHeaderImage, @NonNull TextView linkSuccessful,
      @NonNull LinearLayout noAchEligibleAccountsFoundList,
      @NonNull ToolkitRadioGroup otherAccountsList,
      @NonNull ToolkitBottomButtonsView selectAccountButton,
      @NonNull TextView shownOnDashboardNotification,
      @NonNull LinearLayout trackAccountConfirmContainer,
      @NonNull ToolkitButtonView tryDifferentCredentialsButton,
      @NonNull ToolkitButtonView useDifferentBankButton, @NonNull View view) {
    this.rootView = rootView;
    this.depositoryAccountsList = depositoryAccountsList;
    this.linkMessage = linkMessage;
    this.linkStatusHeaderImage = linkStatusHeaderImage;
    this.linkSuccessful = linkSuccessful;
    this.noAchEligibleAccountsFoundList = noAchEligibleAccountsFoundList;
    this.otherAccountsList = otherAccountsList;
    this.selectAccountButton = selectAccountButton;
    this.shownOnDashboardNotification = shownOnDashboardNotification;
    this.trackAccountConfirmContainer = trackAccountConfirmContainer;
    this.tryDifferentCredentialsButton = tryDifferentCredentialsButton;
    this.useDifferentBankButton = useDifferentBankButton;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingTrackAccountConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingTrackAccountConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens below and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.linking_track_account_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingTrackAccountConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then looks the child up; a null result breaks out of this block, so
    // the throw after it reports that id.
    missingId: {
      id = R.id.depositoryAccountsList;
      // findChildViewById searches only below rootView; if rootView is not a ViewGroup every
      // lookup returns null, and the first id, R.id.depositoryAccountsList, is the one reported.
      ToolkitRadioGroup depositoryAccountsList = ViewBindings.findChildViewById(rootView, id);
      if (depositoryAccountsList == null) {
        break missingId;
      }

      id = R.id.linkMessage;
      TextView linkMessage = ViewBindings.findChildViewById(rootView, id);
      if (linkMessage == null) {
        break missingId;
      }

      id = R.id.linkStatusHeaderImage;
      ToolkitSingleColorImageView linkStatusHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (linkStatusHeaderImage == null) {
        break missingId;
      }

      id = R.id.linkSuccessful;
      TextView linkSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (linkSuccessful == null) {
        break missingId;
      }

      id = R.id.noAchEligibleAccountsFoundList;
      LinearLayout noAchEligibleAccountsFoundList = ViewBindings.findChildViewById(rootView, id);
      if (noAchEligibleAccountsFoundList == null) {
        break missingId;
      }

      id = R.id.otherAccountsList;
      ToolkitRadioGroup otherAccountsList = ViewBindings.findChildViewById(rootView, id);
      if (otherAccountsList == null) {
        break missingId;
      }

      id = R.id.selectAccountButton;
      ToolkitBottomButtonsView selectAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAccountButton == null) {
        break missingId;
      }

      id = R.id.shownOnDashboardNotification;
      TextView shownOnDashboardNotification = ViewBindings.findChildViewById(rootView, id);
      if (shownOnDashboardNotification == null) {
        break missingId;
      }

      // The root cast sits between lookups and leaves id unchanged; it can fail only with
      // ClassCastException, never with the missing-view exception.
      LinearLayout trackAccountConfirmContainer = (LinearLayout) rootView;

      id = R.id.tryDifferentCredentialsButton;
      ToolkitButtonView tryDifferentCredentialsButton = ViewBindings.findChildViewById(rootView, id);
      if (tryDifferentCredentialsButton == null) {
        break missingId;
      }

      id = R.id.useDifferentBankButton;
      ToolkitButtonView useDifferentBankButton = ViewBindings.findChildViewById(rootView, id);
      if (useDifferentBankButton == null) {
        break missingId;
      }

      id = R.id.view;
      // Found by id like the others even though its type is plain View, so a layout missing this
      // child still fails the whole bind.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new LinkingTrackAccountConfirmBinding((LinearLayout) rootView, depositoryAccountsList,
          linkMessage, linkStatusHeaderImage, linkSuccessful, noAchEligibleAccountsFoundList,
          otherAccountsList, selectAccountButton, shownOnDashboardNotification,
          trackAccountConfirmContainer, tryDifferentCredentialsButton, useDifferentBankButton,
          view);
    }
    // Example: if tryDifferentCredentialsButton is absent, the eight lookups before it succeed and
    // id is R.id.tryDifferentCredentialsButton. The message then ends with
    // package:id/tryDifferentCredentialsButton, and useDifferentBankButton and view are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
