/*
 * Binds the auth_requires_mfa_blocker layout, a NestedScrollView root holding a title, a
 * contact-us text and a bottom buttons view. The inflate overloads create the tree and pass it to
 * bind. bind resolves the three children in the order contact text, buttons, title, and returns
 * the holder only when all three are found.
 */
package com.tortarix.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.auth.R;
import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.text.ToolkitTextView;

public final class AuthRequiresMfaBlockerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ToolkitTextView mfaContactUsTextView;

  @NonNull
  public final ToolkitBottomButtonsView requiresMfaBlockerButton;

  @NonNull
  public final ToolkitTextView title;

  private AuthRequiresMfaBlockerBinding(@NonNull NestedScrollView rootView,
      @NonNull ToolkitTextView mfaContactUsTextView,
      @NonNull ToolkitBottomButtonsView requiresMfaBlockerButton, @NonNull ToolkitTextView title) {
    this.rootView = rootView;
    this.mfaContactUsTextView = mfaContactUsTextView;
    this.requiresMfaBlockerButton = requiresMfaBlockerButton;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthRequiresMfaBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthRequiresMfaBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the NestedScrollView rather than parent;
    // parent only supplies layout params, and attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.auth_requires_mfa_blocker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthRequiresMfaBlockerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // title is looked up last, so a layout missing both title and mfaContactUsTextView reports
      // only mfaContactUsTextView.
      id = R.id.mfaContactUsTextView;
      ToolkitTextView mfaContactUsTextView = ViewBindings.findChildViewById(rootView, id);
      if (mfaContactUsTextView == null) {
        break missingId;
      }

      id = R.id.requiresMfaBlockerButton;
      ToolkitBottomButtonsView requiresMfaBlockerButton = ViewBindings.findChildViewById(rootView, id);
      if (requiresMfaBlockerButton == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // bind works only on a NestedScrollView root; the cast throws ClassCastException for any
      // other view even when all children are present.
      return new AuthRequiresMfaBlockerBinding((NestedScrollView) rootView, mfaContactUsTextView,
          requiresMfaBlockerButton, title);
    }
    // Converts the failing id to its resource name, so the NullPointerException message identifies
    // the view by name rather than as a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
