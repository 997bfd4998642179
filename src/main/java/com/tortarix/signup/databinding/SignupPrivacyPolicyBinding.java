/*
 * Binds the privacy-policy layout's image and text children to typed fields. Unlike a
 * self-contained root, the layout is inflated straight into a caller-supplied parent, and that
 * parent becomes the binding root. So there is only one inflate overload and it needs a parent.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;

public final class SignupPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolkitSingleColorImageView privacyImage;

  @NonNull
  public final ToolkitTextView privacyText;

  private SignupPrivacyPolicyBinding(@NonNull View rootView,
      @NonNull ToolkitSingleColorImageView privacyImage, @NonNull ToolkitTextView privacyText) {
    this.rootView = rootView;
    this.privacyImage = privacyImage;
    this.privacyText = privacyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into an immediate NullPointerException named "parent"
    // instead of a failure inside inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Using this two-argument inflate with a non-null parent attaches the inflated content to
    // parent, so the children end up under parent and bind searches there.
    inflater.inflate(R.layout.signup_privacy_policy, parent);
    return bind(parent);
  }

  @NonNull
  public static SignupPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.privacyImage;
      ToolkitSingleColorImageView privacyImage = ViewBindings.findChildViewById(rootView, id);
      if (privacyImage == null) {
        break missingId;
      }

      id = R.id.privacyText;
      ToolkitTextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      return new SignupPrivacyPolicyBinding(rootView, privacyImage, privacyText);
    }
    // Reports the first missing id, checking the image before the text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
