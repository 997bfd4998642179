/*
 * Wraps the signup_fork layout: inflate creates the view tree, and bind fills the fields from it.
 * bind looks up four children in a fixed order: the scroll container, the circle indicator, the
 * bottom buttons and the view pager. It stops at the first one that is absent and throws a
 * NullPointerException carrying that id's resource name. After all four are found, it casts the
 * root to LoadingLayout. That root serves both as getRoot() and as welcomeLoadingContainer.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.signup.R;
import com.tortarix.views.AnimatedCircleIndicator;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.SafeViewPager;

public final class SignupForkBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ConstraintLayout scrollContainer;

  @NonNull
  public final AnimatedCircleIndicator signUpAnimatedCircleIndicator;

  @NonNull
  public final ToolkitBottomButtonsView signUpViewBottomButtons;

  @NonNull
  public final SafeViewPager signUpViewPager;

  /**
   * This is the same LoadingLayout as rootView, not a separate child view.
   */
  @NonNull
  public final LoadingLayout welcomeLoadingContainer;

  private SignupForkBinding(@NonNull LoadingLayout rootView,
      @NonNull ConstraintLayout scrollContainer,
      @NonNull AnimatedCircleIndicator signUpAnimatedCircleIndicator,
      @NonNull ToolkitBottomButtonsView signUpViewBottomButtons,
      @NonNull SafeViewPager signUpViewPager, @NonNull LoadingLayout welcomeLoadingContainer) {
    this.rootView = rootView;
    this.scrollContainer = scrollContainer;
    this.signUpAnimatedCircleIndicator = signUpAnimatedCircleIndicator;
    this.signUpViewBottomButtons = signUpViewBottomButtons;
    this.signUpViewPager = signUpViewPager;
    this.welcomeLoadingContainer = welcomeLoadingContainer;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupForkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until the
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupForkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. It happens through addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.signup_fork, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupForkBinding bind(@NonNull View rootView) {
    int id;
    // The block ends only by a return or a break. A break leaves id set to the lookup that just
    // failed, which the code after the block reports.
    missingId: {
      id = R.id.scrollContainer;
      ConstraintLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.signUpAnimatedCircleIndicator;
      AnimatedCircleIndicator signUpAnimatedCircleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (signUpAnimatedCircleIndicator == null) {
        break missingId;
      }

      id = R.id.signUpViewBottomButtons;
      ToolkitBottomButtonsView signUpViewBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (signUpViewBottomButtons == null) {
        break missingId;
      }

      id = R.id.signUpViewPager;
      SafeViewPager signUpViewPager = ViewBindings.findChildViewById(rootView, id);
      if (signUpViewPager == null) {
        break missingId;
      }

      // The cast runs only after every child has been found. A root that is not a LoadingLayout
      // therefore throws ClassCastException instead of the missing-view message.
      LoadingLayout welcomeLoadingContainer = (LoadingLayout) rootView;

      return new SignupForkBinding((LoadingLayout) rootView, scrollContainer,
          signUpAnimatedCircleIndicator, signUpViewBottomButtons, signUpViewPager,
          welcomeLoadingContainer);
    }
    // This is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
