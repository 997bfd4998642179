/*
 * Binds the mortgage detail layout, rooted in a ScrollView, to 28 typed child views. Eleven value
 * TextViews are each paired by name with a LinearLayout ending in Container, and mortgageName is
 * paired with mortgageNameRow. The rest are mortgageType, linkedRealEstatesContainer, a
 * TortarixSwitch and a ToolkitButtonView. Both inflate overloads finish in bind, which finds all
 * 28 by id in alphabetical field order and only then constructs the binding. The first absent id
 * ends the lookups and is named in a NullPointerException, so a partly built binding is never
 * returned.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.linking.R;
import com.tortarix.views.TortarixSwitch;

public final class LinkingMortgageDetailBinding implements ViewBinding {
  /**
   * Held privately and reached only through getRoot, typed as ScrollView because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView interestRate;

  /**
   * The Container fields are LinearLayouts distinct from the TextViews they are named after, so a
   * container and its text are separate references.
   */
  @NonNull
  public final LinearLayout interestRateContainer;

  @NonNull
  public final TextView introInterestRate;

  @NonNull
  public final LinearLayout introInterestRateContainer;

  @NonNull
  public final TextView introPeriod;

  @NonNull
  public final LinearLayout introPeriodContainer;

  @NonNull
  public final TextView introTermLength;

  @NonNull
  public final LinearLayout introTermLengthContainer;

  @NonNull
  public final ToolkitButtonView linkNewRealEstate;

  /**
   * A LinearLayout with no matching TextView field; the binding exposes it only as a container.
   */
  @NonNull
  public final LinearLayout linkedRealEstatesContainer;

  @NonNull
  public final TextView margin;

  @NonNull
  public final LinearLayout marginContainer;

  /**
   * The only TortarixSwitch among the fields.
   */
  @NonNull
  public final TortarixSwitch mortgageDisplayToggle;

  @NonNull
  public final TextView mortgageIndex;

  @NonNull
  public final LinearLayout mortgageIndexContainer;

  @NonNull
  public final TextView mortgageName;

  /**
   * Named Row rather than Container, but found and required the same way as the other
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout mortgageNameRow;

  /**
   * The one value TextView with no LinearLayout field of its own.
   */
  @NonNull
  public final TextView mortgageType;

  @NonNull
  public final TextView originalDate;

  @NonNull
  public final LinearLayout originalDateContainer;

  @NonNull
  public final TextView originalPrincipal;

  @NonNull
  public final LinearLayout originalPrincipalContainer;

  @NonNull
  public final TextView originalTerm;

  @NonNull
  public final LinearLayout originalTermContainer;

  @NonNull
  public final TextView paymentFrequency;

  @NonNull
  public final LinearLayout paymentFrequencyContainer;

  @NonNull
  public final TextView remainingPrincipal;

  @NonNull
  public final LinearLayout remainingPrincipalContainer;

  /**
   * Takes the root plus all 28 children in field order; it is private, so bind is the only path
   * that fills it, and each argument has already been checked for null.
   */
  private LinkingMortgageDetailBinding(@NonNull ScrollView rootView, @NonNull TextView interestRate,
      @NonNull LinearLayout interestRateContainer, @NonNull TextView introInterestRate,
      @NonNull LinearLayout introInterestRateContainer, @NonNull TextView introPeriod,
      @NonNull LinearLayout introPeriodContainer, @NonNull TextView introTermLength,
      @NonNull LinearLayout introTermLengthContainer, @NonNull ToolkitButtonView linkNewRealEstate,
      @NonNull LinearLayout linkedRealEstatesContainer, @NonNull TextView margin,
      @NonNull LinearLayout marginContainer, @NonNull TortarixSwitch mortgageDisplayToggle,
      @NonNull TextView mortgageIndex, @NonNull LinearLayout mortgageIndexContainer,
      @NonNull TextView mortgageName, @NonNull LinearLayout mortgageNameRow,
      @NonNull TextView mortgageType, @NonNull TextView originalDate,
      @NonNull LinearLayout originalDateContainer, @NonNull TextView originalPrincipal,
      @NonNull LinearLayout originalPrincipalContainer, @NonNull TextView originalTerm,
      @NonNull LinearLayout originalTermContainer, @NonNull TextView paymentFrequency,
      @NonNull LinearLayout paymentFrequencyContainer, @NonNull TextView remainingPrincipal,
      @NonNull LinearLayout remainingPrincipalContainer) {
    // All fields are final, so a binding keeps the views it was built with; inflating again yields
    // a new binding with new views.
    this.rootView = rootView;
    this.interestRate = interestRate;
    this.interestRateContainer = interestRateContainer;
    this.introInterestRate = introInterestRate;
    this.introInterestRateContainer = introInterestRateContainer;
    this.introPeriod = introPeriod;
    this.introPeriodContainer = introPeriodContainer;
    this.introTermLength = introTermLength;
    this.introTermLengthContainer = introTermLengthContainer;
    this.linkNewRealEstate = linkNewRealEstate;
    this.linkedRealEstatesContainer = linkedRealEstatesContainer;
    this.margin = margin;
    this.marginContainer = marginContainer;
    this.mortgageDisplayToggle = mortgageDisplayToggle;
    this.mortgageIndex = mortgageIndex;
    this.mortgageIndexContainer = mortgageIndexContainer;
    this.mortgageName = mortgageName;
    this.mortgageNameRow = mortgageNameRow;
    this.mortgageType = mortgageType;
    this.originalDate = originalDate;
    this.originalDateContainer = originalDateContainer;
    this.originalPrincipal = originalPrincipal;
    this.originalPrincipalContainer = originalPrincipalContainer;
    this.originalTerm = originalTerm;
    this.originalTermContainer = originalTermContainer;
    this.paymentFrequency = paymentFrequency;
    this.paymentFrequencyContainer = paymentFrequencyContainer;
    this.remainingPrincipal = remainingPrincipal;
    this.remainingPrincipalContainer = remainingPrincipalContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView root; every other field was found beneath it.
    return rootView;
  }

  @NonNull
  public static LinkingMortgageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent: no container layout parameters reach the root, and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingMortgageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout parameters; attachment happens through
    // addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.linking_mortgage_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing id, a view already added by addView stays in parent.
    return bind(root);
  }

  @NonNull
  public static LinkingMortgageDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so at any break id names exactly the view just found
    // missing, and the views after it are never searched.
    missingId: {
      // Lookups follow the constructor's parameter order, which is alphabetical by field name, so
      // the reported view is the first absent one in that order.
      id = R.id.interestRate;
      TextView interestRate = ViewBindings.findChildViewById(rootView, id);
      if (interestRate == null) {
        break missingId;
      }

      // Each Container is found by its own id, independently of the TextView before it, so the
      // layout can lack one without the other and the error names whichever is gone.
      id = R.id.interestRateContainer;
      LinearLayout interestRateContainer = ViewBindings.findChildViewById(rootView, id);
      if (interestRateContainer == null) {
        break missingId;
      }

      id = R.id.introInterestRate;
      TextView introInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (introInterestRate == null) {
        break missingId;
      }

      id = R.id.introInterestRateContainer;
      LinearLayout introInterestRateContainer = ViewBindings.findChildViewById(rootView, id);
      if (introInterestRateContainer == null) {
        break missingId;
      }

      id = R.id.introPeriod;
      TextView introPeriod = ViewBindings.findChildViewById(rootView, id);
      if (introPeriod == null) {
        break missingId;
      }

      id = R.id.introPeriodContainer;
      LinearLayout introPeriodContainer = ViewBindings.findChildViewById(rootView, id);
      if (introPeriodContainer == null) {
        break missingId;
      }

      id = R.id.introTermLength;
      TextView introTermLength = ViewBindings.findChildViewById(rootView, id);
      if (introTermLength == null) {
        break missingId;
      }

      id = R.id.introTermLengthContainer;
      LinearLayout introTermLengthContainer = ViewBindings.findChildViewById(rootView, id);
      if (introTermLengthContainer == null) {
        break missingId;
      }

      id = R.id.linkNewRealEstate;
      ToolkitButtonView linkNewRealEstate = ViewBindings.findChildViewById(rootView, id);
      if (linkNewRealEstate == null) {
        break missingId;
      }

      // Looked up right after linkNewRealEstate, since uppercase N sorts before lowercase e in the
      // field ordering.
      id = R.id.linkedRealEstatesContainer;
      LinearLayout linkedRealEstatesContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkedRealEstatesContainer == null) {
        break missingId;
      }

      id = R.id.margin;
      TextView margin = ViewBindings.findChildViewById(rootView, id);
      if (margin == null) {
        break missingId;
      }

      id = R.id.marginContainer;
      LinearLayout marginContainer = ViewBindings.findChildViewById(rootView, id);
      if (marginContainer == null) {
        break missingId;
      }

      // The generic result is cast to TortarixSwitch on assignment, so a view of another type
      // under this id fails with ClassCastException rather than reaching the null check.
      id = R.id.mortgageDisplayToggle;
      TortarixSwitch mortgageDisplayToggle = ViewBindings.findChildViewById(rootView, id);
      if (mortgageDisplayToggle == null) {
        break missingId;
      }

      id = R.id.mortgageIndex;
      TextView mortgageIndex = ViewBindings.findChildViewById(rootView, id);
      if (mortgageIndex == null) {
        break missingId;
      }

      id = R.id.mortgageIndexContainer;
      LinearLayout mortgageIndexContainer = ViewBindings.findChildViewById(rootView, id);
      if (mortgageIndexContainer == null) {
        break missingId;
      }

      // mortgageName and mortgageNameRow are both required like every other id; this binding has
      // no optional views.
      id = R.id.mortgageName;
      TextView mortgageName = ViewBindings.findChildViewById(rootView, id);
      if (mortgageName == null) {
        break missingId;
      }

      id = R.id.mortgageNameRow;
      LinearLayout mortgageNameRow = ViewBindings.findChildViewById(rootView, id);
      if (mortgageNameRow == null) {
        break missingId;
      }

      id = R.id.mortgageType;
      TextView mortgageType = ViewBindings.findChildViewById(rootView, id);
      if (mortgageType == null) {
        break missingId;
      }

      // originalDate through remainingPrincipalContainer follow the same TextView-then-Container
      // pattern for five more pairs.
      id = R.id.originalDate;
      TextView originalDate = ViewBindings.findChildViewById(rootView, id);
      if (originalDate == null) {
        break missingId;
      }

      id = R.id.originalDateContainer;
      LinearLayout originalDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (originalDateContainer == null) {
        break missingId;
      }

      id = R.id.originalPrincipal;
      TextView originalPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (originalPrincipal == null) {
        break missingId;
      }

      id = R.id.originalPrincipalContainer;
      LinearLayout originalPrincipalContainer = ViewBindings.findChildViewById(rootView, id);
      if (originalPrincipalContainer == null) {
        break missingId;
      }

      id = R.id.originalTerm;
      TextView originalTerm = ViewBindings.findChildViewById(rootView, id);
      if (originalTerm == null) {
        break missingId;
      }

      id = R.id.originalTermContainer;
      LinearLayout originalTermContainer = ViewBindings.findChildViewById(rootView, id);
      if (originalTermContainer == null) {
        break missingId;
      }

      id = R.id.paymentFrequency;
      TextView paymentFrequency = ViewBindings.findChildViewById(rootView, id);
      if (paymentFrequency == null) {
        break missingId;
      }

      id = R.id.paymentFrequencyContainer;
      LinearLayout paymentFrequencyContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentFrequencyContainer == null) {
        break missingId;
      }

      // The final pair; a missing remainingPrincipalContainer is reported only after the other 27
      // lookups have succeeded.
      id = R.id.remainingPrincipal;
      TextView remainingPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (remainingPrincipal == null) {
        break missingId;
      }

      id = R.id.remainingPrincipalContainer;
      LinearLayout remainingPrincipalContainer = ViewBindings.findChildViewById(rootView, id);
      if (remainingPrincipalContainer == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null; the root is cast to ScrollView here,
      // so a root of another class fails with ClassCastException after the children were found.
      return new LinkingMortgageDetailBinding((ScrollView) rootView, interestRate,
          interestRateContainer, introInterestRate, introInterestRateContainer, introPeriod,
          introPeriodContainer, introTermLength, introTermLengthContainer, linkNewRealEstate,
          linkedRealEstatesContainer, margin, marginContainer, mortgageDisplayToggle, mortgageIndex,
          mortgageIndexContainer, mortgageName, mortgageNameRow, mortgageType, originalDate,
          originalDateContainer, originalPrincipal, originalPrincipalContainer, originalTerm,
          originalTermContainer, paymentFrequency, paymentFrequencyContainer, remainingPrincipal,
          remainingPrincipalContainer);
    }
    // Example: if paymentFrequency is absent, 24 lookups succeed, the 25th breaks with id =
    // R.id.paymentFrequency, and getResourceName converts it to a name of the form
    // package:id/paymentFrequency for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
