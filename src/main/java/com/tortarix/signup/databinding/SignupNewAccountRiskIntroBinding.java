/*
 * Holds typed references to the risk intro layout: its intro text, bottom buttons and navigation
 * bar inside a LoadingLayout root. inflate creates the root detached, optionally adds it to a
 * parent, then hands it to bind. bind looks up the three required children and throws a
 * NullPointerException naming the first one absent.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.signup.R;
import com.tortarix.ui.signup.SignUpNavigationBarView;
import com.tortarix.views.LoadingLayout;

public final class SignupNewAccountRiskIntroBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final TextView introText;

  @NonNull
  public final ToolkitBottomButtonsView letsGo;

  /**
   * Same object as the root; set by casting rather than by id lookup.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SignUpNavigationBarView navigationBar;

  private SignupNewAccountRiskIntroBinding(@NonNull LoadingLayout rootView,
      @NonNull TextView introText, @NonNull ToolkitBottomButtonsView letsGo,
      @NonNull LoadingLayout loadingLayout, @NonNull SignUpNavigationBarView navigationBar) {
    this.rootView = rootView;
    this.introText = introText;
    this.letsGo = letsGo;
    this.loadingLayout = loadingLayout;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupNewAccountRiskIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupNewAccountRiskIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the new root, not the
    // parent. Attachment, if asked for, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.signup_new_account_risk_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupNewAccountRiskIntroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.introText;
      TextView introText = ViewBindings.findChildViewById(rootView, id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.letsGo;
      ToolkitBottomButtonsView letsGo = ViewBindings.findChildViewById(rootView, id);
      if (letsGo == null) {
        break missingId;
      }

      // This cast sits between lookups and cannot break out of the block. A root that is not a
      // LoadingLayout throws ClassCastException here, after introText and letsGo were already
      // found.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.navigationBar;
      SignUpNavigationBarView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      return new SignupNewAccountRiskIntroBinding((LoadingLayout) rootView, introText, letsGo,
          loadingLayout, navigationBar);
    }
    // Reached only after a break; if navigationBar is absent, id still holds R.id.navigationBar
    // and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
