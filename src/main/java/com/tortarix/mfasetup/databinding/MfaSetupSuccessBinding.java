/*
 * Binds the MFA setup success layout, with a title, a subtitle and bottom confirm buttons, to
 * typed fields. The inflate overloads inflate the layout and pass the root to bind. bind verifies
 * each child in order and throws a NullPointerException naming the first id it cannot find. The
 * root itself is stored both as rootView and as loadingLayout.
 */
package com.tortarix.mfasetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.mfasetup.R;
import com.tortarix.views.LoadingLayout;

public final class MfaSetupSuccessBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  /**
   * This is bound from the id mfa_setup_success_confirm. It is a bottom-buttons container rather
   * than a single button.
   */
  @NonNull
  public final ToolkitBottomButtonsView mfaSetupSuccessConfirm;

  @NonNull
  public final ToolkitTextView subtitle;

  @NonNull
  public final ToolkitTextView title;

  private MfaSetupSuccessBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitBottomButtonsView mfaSetupSuccessConfirm,
      @NonNull ToolkitTextView subtitle, @NonNull ToolkitTextView title) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.mfaSetupSuccessConfirm = mfaSetupSuccessConfirm;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfaSetupSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses a null parent and no attach, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfaSetupSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, because attach is false. When attachToParent is
    // true, the addView below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.mfa_setup_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfaSetupSuccessBinding bind(@NonNull View rootView) {
    // The id holds the most recent id looked up, so after a break it names the missing child.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong class fails with
      // ClassCastException ahead of any missing-child error.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.mfa_setup_success_confirm;
      ToolkitBottomButtonsView mfaSetupSuccessConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mfaSetupSuccessConfirm == null) {
        break missingId;
      }

      id = R.id.subtitle;
      ToolkitTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This point is reached only after all three lookups succeed.
      return new MfaSetupSuccessBinding((LoadingLayout) rootView, loadingLayout,
          mfaSetupSuccessConfirm, subtitle, title);
    }
    // The missing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
