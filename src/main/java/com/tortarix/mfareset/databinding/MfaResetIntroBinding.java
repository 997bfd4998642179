/*
 * View binding for the intro layout. inflate creates the view tree and passes it to bind, which
 * finds each required child by id and fails at once if one is missing, so callers get non-null
 * fields for body and the sendCode button.
 */
package com.tortarix.mfareset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.mfareset.R;
import com.tortarix.ui.toolkit.text.ToolkitLoadingButtonView;

/**
 * Binds the mfa_reset_intro layout.
 */
public final class MfaResetIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextView body;

  @NonNull
  public final ToolkitLoadingButtonView sendCode;

  private MfaResetIntroBinding(@NonNull LinearLayout rootView, @NonNull ToolkitTextView body, @NonNull ToolkitLoadingButtonView sendCode) {
    this.rootView = rootView;
    this.body = body;
    this.sendCode = sendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfaResetIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfaResetIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root that bind
    // expects; attaching is then done by hand.
    View root = inflater.inflate(R.layout.mfa_reset_intro, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfaResetIntroBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break to the shared error path, with id left
    // holding the id that was not found.
    missingId: {
      id = R.id.body;
      ToolkitTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.send_code;
      ToolkitLoadingButtonView sendCode = ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      return new MfaResetIntroBinding((LinearLayout) rootView, body, sendCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
