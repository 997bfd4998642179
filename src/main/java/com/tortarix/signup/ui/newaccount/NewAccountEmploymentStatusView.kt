/*
 * Shows the sign-up screen where a person picks an employment status, with a title chosen by flow
 * version, back and cancel navigation, and a tappable list of six answers. Construction inflates
 * the layout and injects dependencies; setupFields must then be called to set the title, wire
 * navigation and fill the list. Each answer's Next accessory calls a handler that passes the
 * matching EmploymentType to the step's saveEmploymentStatus. The caller uses showLoading and
 * hideLoading to switch the loading layout on and off while the step works.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.list.ToolkitListItemView.ActionAccessory
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.Divider
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.ListItem
import com.tortarix.basis.ui.list.ToolkitListView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.model.EmploymentType.EMPLOYED
import com.tortarix.model.EmploymentType.NOT_EMPLOYED
import com.tortarix.model.EmploymentType.RETIRED
import com.tortarix.model.EmploymentType.SELFEMPLOYED
import com.tortarix.model.EmploymentType.STAY_AT_HOME_PARENT
import com.tortarix.model.EmploymentType.STUDENT
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.signup.ui.newaccount.PersonFlowVersion.PRIMARY
import com.tortarix.signup.ui.newaccount.PersonFlowVersion.SECONDARY
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import com.tortarix.views.flow.FlowWatermarkCallbacks
import com.tortarix.views.flow.FlowWatermarkLayout
import javax.inject.Inject

@Mockable
class NewAccountEmploymentStatusView(
  private val step: NewAccountEmploymentStatusStep,
  context: Context
) : FrameLayout(context) {
  var flowWatermark by bindView<FlowWatermarkLayout>(R.id.flowWatermark)
  var loadingLayout by bindView<LoadingLayout>(R.id.loadingLayout)
  var employmentStatusListView by bindView<ToolkitListView>(R.id.employmentStatusListView)
  var employmentStatusTitle by bindView<ToolkitTextView>(R.id.employmentStatusTitle)
  @Inject lateinit var animator: JavaBlend

  /**
   * Inflation comes first so that the layout's child views exist before flowWatermark is used. If
   * the injector is null, injection is skipped and animator stays uninitialized, so reading it
   * would throw.
   */
  init {
    inflate(context, R.layout.signup_new_account_employment_status, this)
    SignUpComponentProvider.injector()?.inject(this)
    flowWatermark.hideWatermark()
  }

  /**
   * Only PRIMARY and SECONDARY are handled, and each maps to its own headline string. The answer
   * list is rebuilt from setupAnswers on every call and then handed to the adapter's replaceAll.
   */
  fun setupFields(personFlowVersion: PersonFlowVersion, navCalbacks: FlowWatermarkCallbacks) {
    when (personFlowVersion) {
      PRIMARY -> employmentStatusTitle.textRes = 
        R.string.signup_new_account_employment_status_flow_watermark_headline
      
      SECONDARY -> employmentStatusTitle.textRes = 
        R.string.signup_second_account_employment_status_flow_watermark_headline
      
    }
    flowWatermark.showNavBarAndSetupBackAndCancelCallbacks(navCalbacks)
    employmentStatusListView.adapter.replaceAll(setupAnswers())
  }

  /**
   * Builds a fresh list on each call in which a Divider comes before each of the six answers and
   * one more closes the list. That gives 13 entries: seven dividers and six ListItems. Labels come
   * from string resources through context, so they follow the device locale.
   */
  fun setupAnswers(): List<ToolkitListItemViewModel> {
    val answers = mutableListOf<ToolkitListItemViewModel>()
    answers.add(Divider)
    answers.add(
      ListItem(
        primaryContent = context.getString(
          R.string.signup_new_account_employment_status_flow_employment_employed
        ),
        actionAccessory = ActionAccessory.Next() {
          employedClicked()
        }
      )
    )

    answers.add(Divider)
    answers.add(
      ListItem(
        primaryContent = context.getString(
          R.string.signup_new_account_employment_status_flow_employment_retired
        ),
        actionAccessory = ActionAccessory.Next() {
          retiredClicked()
        }
      )
    )

    answers.add(Divider)
    answers.add(
      ListItem(
        primaryContent = context.getString(
          R.string.signup_new_account_employment_status_flow_employment_not_employed
        ),
        actionAccessory = ActionAccessory.Next() {
          notEmployedClicked()
        }
      )
    )

    answers.add(Divider)
    answers.add(
      ListItem(
        primaryContent = context.getString(
          R.string.signup_new_account_employment_status_flow_employment_self_employed
        ),
        actionAccessory = ActionAccessory.Next() {
          selfEmployedClicked()
        }
      )
    )

    answers.add(Divider)
    answers.add(
      ListItem(
        primaryContent = context.getString(
          R.string.signup_new_account_employment_status_flow_employment_student
        ),
        actionAccessory = ActionAccessory.Next() {
          studentClicked()
        }
      )
    )

    answers.add(Divider)
    answers.add(
      ListItem(
        primaryContent = context.getString(
          R.string.signup_new_account_employment_status_flow_employment_stay_at_home_parent
        ),
        actionAccessory = ActionAccessory.Next() {
          stayAtHomeParentClicked()
        }
      )
    )

    // This trailing divider closes the list after the last answer, stay-at-home parent.
    answers.add(Divider)
    return answers
  }

  /**
   * Each click handler forwards one fixed EmploymentType to the step. The view keeps no selection
   * of its own, so what follows a choice is up to saveEmploymentStatus.
   */
  fun employedClicked() {
    step.saveEmploymentStatus(EMPLOYED)
  }

  fun retiredClicked() {
    step.saveEmploymentStatus(RETIRED)
  }

  fun notEmployedClicked() {
    step.saveEmploymentStatus(NOT_EMPLOYED)
  }

  fun selfEmployedClicked() {
    step.saveEmploymentStatus(SELFEMPLOYED)
  }

  fun studentClicked() {
    step.saveEmploymentStatus(STUDENT)
  }

  fun stayAtHomeParentClicked() {
    step.saveEmploymentStatus(STAY_AT_HOME_PARENT)
  }

  /**
   * Pairs with hideLoading, which must be called afterwards so the screen takes touches again.
   */
  fun showLoading() {
    loadingLayout.disableTouchEventsAndShowLoading()
  }

  fun hideLoading() {
    loadingLayout.enableTouchEventsAndHideLoading()
  }
}
