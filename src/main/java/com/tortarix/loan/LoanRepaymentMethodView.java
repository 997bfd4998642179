/*
 * Shows the loan repayment methods as choices in a CustomRadioGroup and reports the user's pick to
 * its LoanRepaymentMethodScreen. The screen pushes data in with setLoanRepaymentMethods and
 * toggles a touch-blocking loading overlay with showLoading and hideLoading. In turn, the view
 * calls repaymentMethodChosen whenever the radio group signals a choice.
 */
package com.tortarix.loan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tortarix.magellan.BaseScreenView;
import com.tortarix.ui.loan.LoanRepaymentMethod;
import com.tortarix.views.CustomRadioGroup;
import com.tortarix.views.LoadingLayout;

import java.util.List;

public class LoanRepaymentMethodView extends BaseScreenView<LoanRepaymentMethodScreen> implements
    CustomRadioGroup.OnChoiceMadeListener {

  CustomRadioGroup repaymentMethodContainer;
  LoadingLayout disableLayout;

  public LoanRepaymentMethodView(Context context) {
    super(context);
    inflate(context, R.layout.loan_repayment_method, this);
    repaymentMethodContainer = (CustomRadioGroup) findViewById(R.id.repaymentMethodContainer);
    disableLayout = (LoadingLayout) findViewById(R.id.disableLayout);
    // Registering this view as the listener routes every choice to onChoiceMade, which relies on
    // getScreen() returning the attached screen.
    repaymentMethodContainer.setOnChoiceMadeListener(this);
  }

  @Override
  public void onChoiceMade(int checkedId) {
    getScreen().repaymentMethodChosen(checkedId);
  }

  public void setLoanRepaymentMethods(List<LoanRepaymentMethod> loanRepaymentMethods) {
    // Clearing first makes each call a full replacement, so calling it twice with the same list
    // does not duplicate rows; an empty list leaves the group empty.
    repaymentMethodContainer.removeAllViews();
    for (LoanRepaymentMethod repaymentMethod : loanRepaymentMethods) {
      repaymentMethodContainer.addView(createRepaymentMethodItemView(repaymentMethod));
    }
  }

  private View createRepaymentMethodItemView(LoanRepaymentMethod repaymentMethod) {
    // Passing the container as parent with attachToRoot false lets the inflated row take the
    // container's layout params while addView does the attaching.
    View repaymentMethodItem = LayoutInflater.from(getContext())
        .inflate(R.layout.loan_repayment_method_item, repaymentMethodContainer, false);

    // Set repayment method name
    TextView repaymentMethodName = (TextView) repaymentMethodItem
        .findViewById(R.id.repaymentMethod);
    repaymentMethodName.setText(repaymentMethod.getMethodResId());

    // Set repayment method notice, if available
    TextView repaymentMethodNotice = (TextView) repaymentMethodItem
        .findViewById(R.id.repaymentMethodNotice);
    // Rows without an explanation hide the notice with GONE so it takes no space in the row.
    if (repaymentMethod.hasExplanation()) {
      repaymentMethodNotice.setVisibility(VISIBLE);
      repaymentMethodNotice.setText(repaymentMethod.getExplanationResId());
    } else {
      repaymentMethodNotice.setVisibility(GONE);
    }
    return repaymentMethodItem;
  }

  public void showLoading() {
    disableLayout.disableTouchEventsAndShowLoading();
  }

  public void hideLoading() {
    disableLayout.enableTouchEventsAndHideLoading();
  }

}
