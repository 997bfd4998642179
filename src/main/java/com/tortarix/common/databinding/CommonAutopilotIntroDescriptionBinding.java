/*
 * Binds the common_autopilot_intro_description layout, inflated directly into a required parent so
 * that the parent becomes the binding's root. It exposes a Lottie animation view and a title text.
 * inflate adds the layout's views to the parent and then calls bind on the parent, which requires
 * both views beneath it.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.common.R;

public final class CommonAutopilotIntroDescriptionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView autopilotIntroAnimation;

  @NonNull
  public final ToolkitTextView introTitle;

  private CommonAutopilotIntroDescriptionBinding(@NonNull View rootView,
      @NonNull LottieAnimationView autopilotIntroAnimation, @NonNull ToolkitTextView introTitle) {
    this.rootView = rootView;
    this.autopilotIntroAnimation = autopilotIntroAnimation;
    this.introTitle = introTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAutopilotIntroDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the non-null contract at run time, failing before inflation with a
    // NullPointerException whose message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.common_autopilot_intro_description, parent);
    // Binding against parent rather than a new root means getRoot returns the caller's own
    // container, and any other children it holds stay part of that root.
    return bind(parent);
  }

  @NonNull
  public static CommonAutopilotIntroDescriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.autopilotIntroAnimation;
      LottieAnimationView autopilotIntroAnimation = ViewBindings.findChildViewById(rootView, id);
      if (autopilotIntroAnimation == null) {
        break missingId;
      }

      id = R.id.introTitle;
      ToolkitTextView introTitle = ViewBindings.findChildViewById(rootView, id);
      if (introTitle == null) {
        break missingId;
      }

      return new CommonAutopilotIntroDescriptionBinding(rootView, autopilotIntroAnimation,
          introTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
