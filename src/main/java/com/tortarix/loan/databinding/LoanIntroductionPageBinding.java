/*
 * Gives typed access to the loan_introduction_page layout: title, body and learn-more texts plus a
 * multicolor logo, all under a LinearLayout root. Both inflate overloads pass the new tree to
 * bind. bind finds body, learnMore, logo and title in that order and throws naming the first one
 * absent. Because each call inflates a separate tree, every binding gets its own view instances.
 */
package com.tortarix.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.loan.R;

public final class LoanIntroductionPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView learnMore;

  @NonNull
  public final ToolkitMulticolorImageView logo;

  @NonNull
  public final TextView title;

  private LoanIntroductionPageBinding(@NonNull LinearLayout rootView, @NonNull TextView body,
      @NonNull TextView learnMore, @NonNull ToolkitMulticolorImageView logo,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.learnMore = learnMore;
    this.logo = logo;
    this.title = title;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanIntroductionPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the page root is built detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanIntroductionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate step that requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.loan_introduction_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanIntroductionPageBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // Each break leaves id at the value of the lookup that failed. The code after the block
    // therefore always names the exact missing child.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.learnMore;
      TextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.logo;
      ToolkitMulticolorImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root type surfaces as ClassCastException only after
      // all four children were found.
      return new LoanIntroductionPageBinding((LinearLayout) rootView, body, learnMore, logo, title);
    }
    // With title missing, for example, the exception text ends in the qualified name for id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
