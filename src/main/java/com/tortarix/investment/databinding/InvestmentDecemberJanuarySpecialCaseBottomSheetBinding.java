/*
 * Binds the December-January special-case bottom sheet layout, a LinearLayout root with two title
 * and description pairs of text views, to typed fields. Unlike the LoadingLayout bindings, there
 * is no field for the root other than getRoot, and bind casts the root only when it builds the
 * result. Every child is required, and bind throws naming the first one it cannot find.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;

public final class InvestmentDecemberJanuarySpecialCaseBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextView paymentScheduleDescription;

  @NonNull
  public final ToolkitTextView paymentScheduleTitle;

  @NonNull
  public final ToolkitTextView timingTradesDescription;

  @NonNull
  public final ToolkitTextView timingTradesTitle;

  private InvestmentDecemberJanuarySpecialCaseBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitTextView paymentScheduleDescription,
      @NonNull ToolkitTextView paymentScheduleTitle,
      @NonNull ToolkitTextView timingTradesDescription,
      @NonNull ToolkitTextView timingTradesTitle) {
    this.rootView = rootView;
    this.paymentScheduleDescription = paymentScheduleDescription;
    this.paymentScheduleTitle = paymentScheduleTitle;
    this.timingTradesDescription = timingTradesDescription;
    this.timingTradesTitle = timingTradesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentDecemberJanuarySpecialCaseBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentDecemberJanuarySpecialCaseBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent-based layout params. addView follows only when asked, and
    // then it requires a non-null parent.
    View root = inflater.inflate(R.layout.investment_december_january_special_case_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentDecemberJanuarySpecialCaseBottomSheetBinding bind(
      @NonNull View rootView) {
    // A missing child breaks out of the block so its ID can be reported.
    int id;
    // Within each pair the description is checked before the title, and the payment schedule pair
    // comes before the timing trades pair. If only timingTradesTitle is absent, the first three
    // lookups succeed and id is left at timingTradesTitle.
    missingId: {
      id = R.id.paymentScheduleDescription;
      ToolkitTextView paymentScheduleDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentScheduleDescription == null) {
        break missingId;
      }

      id = R.id.paymentScheduleTitle;
      ToolkitTextView paymentScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentScheduleTitle == null) {
        break missingId;
      }

      id = R.id.timingTradesDescription;
      ToolkitTextView timingTradesDescription = ViewBindings.findChildViewById(rootView, id);
      if (timingTradesDescription == null) {
        break missingId;
      }

      id = R.id.timingTradesTitle;
      ToolkitTextView timingTradesTitle = ViewBindings.findChildViewById(rootView, id);
      if (timingTradesTitle == null) {
        break missingId;
      }

      // The LinearLayout cast happens last, so a root of another type throws ClassCastException
      // only after every child has been found.
      return new InvestmentDecemberJanuarySpecialCaseBottomSheetBinding((LinearLayout) rootView,
          paymentScheduleDescription, paymentScheduleTitle, timingTradesDescription, timingTradesTitle);
    }
    // Converts the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
