/*
 * Binds the accredited-investor bottom sheet layout, exposing a question title, two bullet lists
 * and two buttons under a plain LinearLayout root. The inflate overloads build the view from its
 * resource and pass it to bind. bind checks the five children in order and throws a
 * NullPointerException naming the first missing id. No loading wrapper is involved, so getRoot
 * returns the LinearLayout directly.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.lists.ToolkitBulletList;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;

public final class SignupNewAccountAccreditedInvestorBottomSheetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ToolkitBulletList bulletList1;

  public final ToolkitBulletList bulletList2;

  public final ToolkitButtonView gotItButton;

  public final ToolkitButtonView learnMore;

  public final ToolkitTextView questionTitle;

  private SignupNewAccountAccreditedInvestorBottomSheetBinding(LinearLayout rootView,
      ToolkitBulletList bulletList1, ToolkitBulletList bulletList2, ToolkitButtonView gotItButton,
      ToolkitButtonView learnMore, ToolkitTextView questionTitle) {
    this.rootView = rootView;
    this.bulletList1 = bulletList1;
    this.bulletList2 = bulletList2;
    this.gotItButton = gotItButton;
    this.learnMore = learnMore;
    this.questionTitle = questionTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached root with no layout params from a container.
   */
  public static SignupNewAccountAccreditedInvestorBottomSheetBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SignupNewAccountAccreditedInvestorBottomSheetBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. The root joins it below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.signup_new_account_accredited_investor_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SignupNewAccountAccreditedInvestorBottomSheetBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
    // The layout ids here use underscores, unlike the camel-case field names they fill.
    id = R.id.bullet_list1;
    ToolkitBulletList bulletList1 = ViewBindings.findChildViewById(rootView, id);
    if (bulletList1 == null) {
      break missingId;
    }

    id = R.id.bullet_list2;
    ToolkitBulletList bulletList2 = ViewBindings.findChildViewById(rootView, id);
    if (bulletList2 == null) {
      break missingId;
    }

    id = R.id.gotItButton;
    ToolkitButtonView gotItButton = ViewBindings.findChildViewById(rootView, id);
    if (gotItButton == null) {
      break missingId;
    }

    id = R.id.learnMore;
    ToolkitButtonView learnMore = ViewBindings.findChildViewById(rootView, id);
    if (learnMore == null) {
      break missingId;
    }

    id = R.id.questionTitle;
    ToolkitTextView questionTitle = ViewBindings.findChildViewById(rootView, id);
    if (questionTitle == null) {
      break missingId;
    }

    // The root is cast only after all five lookups succeed, so a root that is not a LinearLayout
    // throws ClassCastException only once every child is found.
    return new SignupNewAccountAccreditedInvestorBottomSheetBinding((LinearLayout) rootView, bulletList1,
        bulletList2, gotItButton, learnMore, questionTitle);
    }
    // For a missing learnMore button the message ends in package:id/learnMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
