/*
 * Binds the signup_name_legal_and_preferred layout: five name fields, a next button, a referral
 * banner with its text and badge, and the scroll views holding them, all under a LoadingLayout
 * root. The inflate overloads create the tree and hand it to bind. bind casts the root, then
 * checks eleven children by id in field order and stops at the first one absent. Only when all are
 * found does the private constructor run, so every public field is non-null. A failed lookup ends
 * in a NullPointerException carrying that view's resource name.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBadgeView;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.input.ToolkitTextFieldView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;
import com.tortarix.views.LoadingLayout;

public final class SignupNameLegalAndPreferredBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  /**
   * This is the root view cast to LoadingLayout, not a child, so it is the same instance getRoot()
   * returns.
   */
  @NonNull
  public final LoadingLayout disableLayout;

  @NonNull
  public final ToolkitTextFieldView legalFirstName;

  @NonNull
  public final ToolkitTextFieldView legalLastName;

  @NonNull
  public final ToolkitTextFieldView middleName;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ToolkitButtonView next;

  @NonNull
  public final ToolkitTextFieldView preferredFirstName;

  /**
   * The referral badge, banner and banner text are all required. A layout variant that omits any
   * of them fails to bind, because bind checks only that a view exists, not whether it is shown.
   */
  @NonNull
  public final ToolkitBadgeView referralBadgePill;

  @NonNull
  public final LinearLayout referralBanner;

  @NonNull
  public final ToolkitTextView referralBannerText;

  @NonNull
  public final LinearLayout scrollContainer;

  @NonNull
  public final ToolkitTextFieldView suffixName;

  /**
   * Private, so bind is the only caller. Five parameters are ToolkitTextFieldView, and the
   * compiler cannot catch them being passed in the wrong order.
   */
  private SignupNameLegalAndPreferredBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout disableLayout, @NonNull ToolkitTextFieldView legalFirstName,
      @NonNull ToolkitTextFieldView legalLastName, @NonNull ToolkitTextFieldView middleName,
      @NonNull NestedScrollView nestedScrollView, @NonNull ToolkitButtonView next,
      @NonNull ToolkitTextFieldView preferredFirstName,
      @NonNull ToolkitBadgeView referralBadgePill, @NonNull LinearLayout referralBanner,
      @NonNull ToolkitTextView referralBannerText, @NonNull LinearLayout scrollContainer,
      @NonNull ToolkitTextFieldView suffixName) {
    this.rootView = rootView;
    this.disableLayout = disableLayout;
    this.legalFirstName = legalFirstName;
    this.legalLastName = legalLastName;
    this.middleName = middleName;
    this.nestedScrollView = nestedScrollView;
    this.next = next;
    this.preferredFirstName = preferredFirstName;
    this.referralBadgePill = referralBadgePill;
    this.referralBanner = referralBanner;
    this.referralBannerText = referralBannerText;
    this.scrollContainer = scrollContainer;
    this.suffixName = suffixName;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupNameLegalAndPreferredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupNameLegalAndPreferredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, so the view bind receives
    // is this layout's root and never the parent.
    View root = inflater.inflate(R.layout.signup_name_legal_and_preferred, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, after inflation
      // has already succeeded.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupNameLegalAndPreferredBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // id is assigned before every lookup, so whichever break leaves this labeled block, id holds
    // the id of the view that was not found.
    missingId: {
      // The root is cast first, so a root of another type throws ClassCastException before any
      // child is searched.
      LoadingLayout disableLayout = (LoadingLayout) rootView;

      id = R.id.legalFirstName;
      ToolkitTextFieldView legalFirstName = ViewBindings.findChildViewById(rootView, id);
      if (legalFirstName == null) {
        break missingId;
      }

      id = R.id.legalLastName;
      ToolkitTextFieldView legalLastName = ViewBindings.findChildViewById(rootView, id);
      if (legalLastName == null) {
        break missingId;
      }

      id = R.id.middleName;
      ToolkitTextFieldView middleName = ViewBindings.findChildViewById(rootView, id);
      if (middleName == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Here next is a ToolkitButtonView, while the legal intro binding uses the same id for a
      // ToolkitBottomButtonsView, so each binding's field type follows its own layout.
      id = R.id.next;
      ToolkitButtonView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.preferredFirstName;
      ToolkitTextFieldView preferredFirstName = ViewBindings.findChildViewById(rootView, id);
      if (preferredFirstName == null) {
        break missingId;
      }

      id = R.id.referralBadgePill;
      ToolkitBadgeView referralBadgePill = ViewBindings.findChildViewById(rootView, id);
      if (referralBadgePill == null) {
        break missingId;
      }

      id = R.id.referralBanner;
      LinearLayout referralBanner = ViewBindings.findChildViewById(rootView, id);
      if (referralBanner == null) {
        break missingId;
      }

      id = R.id.referralBannerText;
      ToolkitTextView referralBannerText = ViewBindings.findChildViewById(rootView, id);
      if (referralBannerText == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.suffixName;
      ToolkitTextFieldView suffixName = ViewBindings.findChildViewById(rootView, id);
      if (suffixName == null) {
        break missingId;
      }

      // The argument order must match the constructor. legalFirstName, legalLastName, middleName,
      // preferredFirstName and suffixName are all ToolkitTextFieldView, so a swap would compile
      // and silently mix up the fields.
      return new SignupNameLegalAndPreferredBinding((LoadingLayout) rootView, disableLayout,
          legalFirstName, legalLastName, middleName, nestedScrollView, next, preferredFirstName,
          referralBadgePill, referralBanner, referralBannerText, scrollContainer, suffixName);
    }
    // suffixName is checked last, so a message ending in id/suffixName means all ten other
    // children were found and only that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
