/*
 * Binds the resident-alien citizenship form layout to typed fields: a country autocomplete input,
 * a spinner for years lived, question and title texts, pleaseSelectAnAnswer, a scroll container
 * and the watermark. inflate builds the view tree and hands its root to bind. bind resolves seven
 * children by id in declaration order and stops at the first one that is absent, throwing with
 * that id's resource name. The root doubles as loadingLayout, so the binding holds it twice under
 * two names.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.basis.ui.unofficial.TortarixSpinner;
import com.tortarix.signup.R;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.flow.FlowWatermarkLayout;
import com.tortarix.views.input.AutocompleteInputView;

public final class SignupNewAccountCitizenshipResidentAlienFormBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final AutocompleteInputView countryOfCitizenshipAutoComplete;

  @NonNull
  public final FlowWatermarkLayout flowWatermark;

  /**
   * Not a child lookup. It is the root cast to LoadingLayout, the same instance that getRoot
   * returns.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final TextView newAccountCitizenshipResidentAlienFormQuestion;

  @NonNull
  public final ToolkitTextView newAccountCitizenshipResidentAlienFormTitle;

  @NonNull
  public final TextView pleaseSelectAnAnswer;

  @NonNull
  public final LinearLayout scrollContainer;

  @NonNull
  public final TortarixSpinner yearsLivedInUnitedStates;

  /**
   * Takes views that are already checked and non-null, in the order bind finds them. The public
   * final fields never change after this.
   */
  private SignupNewAccountCitizenshipResidentAlienFormBinding(@NonNull LoadingLayout rootView,
      @NonNull AutocompleteInputView countryOfCitizenshipAutoComplete,
      @NonNull FlowWatermarkLayout flowWatermark, @NonNull LoadingLayout loadingLayout,
      @NonNull TextView newAccountCitizenshipResidentAlienFormQuestion,
      @NonNull ToolkitTextView newAccountCitizenshipResidentAlienFormTitle,
      @NonNull TextView pleaseSelectAnAnswer, @NonNull LinearLayout scrollContainer,
      @NonNull TortarixSpinner yearsLivedInUnitedStates) {
    this.rootView = rootView;
    this.countryOfCitizenshipAutoComplete = countryOfCitizenshipAutoComplete;
    this.flowWatermark = flowWatermark;
    this.loadingLayout = loadingLayout;
    this.newAccountCitizenshipResidentAlienFormQuestion = newAccountCitizenshipResidentAlienFormQuestion;
    this.newAccountCitizenshipResidentAlienFormTitle = newAccountCitizenshipResidentAlienFormTitle;
    this.pleaseSelectAnAnswer = pleaseSelectAnAnswer;
    this.scrollContainer = scrollContainer;
    this.yearsLivedInUnitedStates = yearsLivedInUnitedStates;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    // Returns the same object as the public loadingLayout field.
    return rootView;
  }

  @NonNull
  public static SignupNewAccountCitizenshipResidentAlienFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not apply the root element's layout params and leaves
    // the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupNewAccountCitizenshipResidentAlienFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here. Passing the caller's flag would make inflate return
    // the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.signup_new_account_citizenship_resident_alien_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupNewAccountCitizenshipResidentAlienFormBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // Each lookup sets id before searching, so after a break, id names the view that was not
    // found.
    missingId: {
      id = R.id.countryOfCitizenshipAutoComplete;
      AutocompleteInputView countryOfCitizenshipAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (countryOfCitizenshipAutoComplete == null) {
        break missingId;
      }

      id = R.id.flowWatermark;
      FlowWatermarkLayout flowWatermark = ViewBindings.findChildViewById(rootView, id);
      if (flowWatermark == null) {
        break missingId;
      }

      // Runs after countryOfCitizenshipAutoComplete and flowWatermark are found. A missing one of
      // those is therefore reported before a root that is not a LoadingLayout fails with
      // ClassCastException.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.newAccountCitizenshipResidentAlienFormQuestion;
      TextView newAccountCitizenshipResidentAlienFormQuestion = ViewBindings.findChildViewById(rootView, id);
      if (newAccountCitizenshipResidentAlienFormQuestion == null) {
        break missingId;
      }

      id = R.id.newAccountCitizenshipResidentAlienFormTitle;
      ToolkitTextView newAccountCitizenshipResidentAlienFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (newAccountCitizenshipResidentAlienFormTitle == null) {
        break missingId;
      }

      id = R.id.pleaseSelectAnAnswer;
      TextView pleaseSelectAnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (pleaseSelectAnAnswer == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.yearsLivedInUnitedStates;
      TortarixSpinner yearsLivedInUnitedStates = ViewBindings.findChildViewById(rootView, id);
      if (yearsLivedInUnitedStates == null) {
        break missingId;
      }

      // Reached only if all seven lookups returned non-null. rootView is cast again for the
      // private root field.
      return new SignupNewAccountCitizenshipResidentAlienFormBinding((LoadingLayout) rootView,
          countryOfCitizenshipAutoComplete, flowWatermark, loadingLayout,
          newAccountCitizenshipResidentAlienFormQuestion, newAccountCitizenshipResidentAlienFormTitle,
          pleaseSelectAnAnswer, scrollContainer, yearsLivedInUnitedStates);
    }
    // Example: with pleaseSelectAnAnswer missing, four lookups succeed and the break skips the
    // rest. This line then yields that id's package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type thrown for any missing child, not only for a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
