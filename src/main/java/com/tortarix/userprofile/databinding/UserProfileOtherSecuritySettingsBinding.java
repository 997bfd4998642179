/*
 * Holds typed references to the views of the user_profile_other_security_settings layout, whose
 * root is a LoadingLayout. Either inflate overload inflates the layout and hands its root to bind.
 * bind looks up eight child views by id in a fixed order, stops at the first one it cannot find
 * and throws a NullPointerException naming that id. A binding is only built when every field is
 * non-null, and the root is exposed both through getRoot and the loadingLayout field.
 */
package com.tortarix.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.userprofile.R;
import com.tortarix.views.LoadingLayout;

public final class UserProfileOtherSecuritySettingsBinding implements ViewBinding {
  /**
   * Root of the layout; bind passes the same object here and as loadingLayout, so the two fields
   * always refer to one view.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ConstraintLayout loginHistoryTitle;

  @NonNull
  public final ToolkitSingleColorImageView loginHistoryTooltip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolkitButtonView showMore;

  @NonNull
  public final ToolkitButtonView signOutRemotely;

  @NonNull
  public final ToolkitTextView signOutRemotelyTitle;

  @NonNull
  public final LinearLayout signOutView;

  @NonNull
  public final ToolkitTextView toolkitTextView;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private UserProfileOtherSecuritySettingsBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull ConstraintLayout loginHistoryTitle,
      @NonNull ToolkitSingleColorImageView loginHistoryTooltip,
      @NonNull RecyclerView recyclerView, @NonNull ToolkitButtonView showMore,
      @NonNull ToolkitButtonView signOutRemotely, @NonNull ToolkitTextView signOutRemotelyTitle,
      @NonNull LinearLayout signOutView, @NonNull ToolkitTextView toolkitTextView) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.loginHistoryTitle = loginHistoryTitle;
    this.loginHistoryTooltip = loginHistoryTooltip;
    this.recyclerView = recyclerView;
    this.showMore = showMore;
    this.signOutRemotely = signOutRemotely;
    this.signOutRemotelyTitle = signOutRemotelyTitle;
    this.signOutView = signOutView;
    this.toolkitTextView = toolkitTextView;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileOtherSecuritySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileOtherSecuritySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than parent, and a non-null parent still supplies layout params; addView then
    // attaches it. attachToParent true with a null parent makes parent.addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.user_profile_other_security_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileOtherSecuritySettingsBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LoadingLayout fails with
    // ClassCastException rather than the missing-id error.
    LoadingLayout loadingLayout = (LoadingLayout) rootView;
    // id holds the last id tried, so on break it names the absent view; e.g. if recyclerView is
    // missing, id is R.id.recyclerView and the lookups from showMore onward never run.
    int id;
    missingId: {
      id = R.id.loginHistoryTitle;
      // findChildViewById searches below rootView and returns null when no view there has this id,
      // which is what each break tests.
      ConstraintLayout loginHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginHistoryTitle == null) {
        break missingId;
      }

      id = R.id.loginHistoryTooltip;
      ToolkitSingleColorImageView loginHistoryTooltip = ViewBindings.findChildViewById(rootView, id);
      if (loginHistoryTooltip == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.showMore;
      ToolkitButtonView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.signOutRemotely;
      ToolkitButtonView signOutRemotely = ViewBindings.findChildViewById(rootView, id);
      if (signOutRemotely == null) {
        break missingId;
      }

      id = R.id.signOutRemotelyTitle;
      ToolkitTextView signOutRemotelyTitle = ViewBindings.findChildViewById(rootView, id);
      if (signOutRemotelyTitle == null) {
        break missingId;
      }

      id = R.id.signOutView;
      LinearLayout signOutView = ViewBindings.findChildViewById(rootView, id);
      if (signOutView == null) {
        break missingId;
      }

      id = R.id.toolkitTextView;
      ToolkitTextView toolkitTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolkitTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new UserProfileOtherSecuritySettingsBinding((LoadingLayout) rootView, loadingLayout,
          loginHistoryTitle, loginHistoryTooltip, recyclerView, showMore, signOutRemotely,
          signOutRemotelyTitle, signOutView, toolkitTextView);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
