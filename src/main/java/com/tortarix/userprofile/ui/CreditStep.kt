/*
 * Shows an open-source acknowledgements screen: a page header followed by one list row per entry
 * in a fixed library list. On creation the step pulls its dependencies from
 * UserProfileComponentProvider and builds its instrumentation listener; on each show it sets up
 * the toolbar, turns libraryList into rows through getListOfLibraries and hands them to the
 * toolkit list. Rows whose library has a non-blank link get an external-link accessory that opens
 * that link through the injected LinkLauncher. The injected fields are set in onCreate and read in
 * onShow, so onCreate must run first.
 */
package com.tortarix.userprofile.ui

import android.content.Context
import com.tortarix.LifecycleInstrumentationListener
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachLateinitFieldToLifecycle
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.ui.toolkit.databinding.UiToolkitListScreenBinding
import com.tortarix.userprofile.R
import com.tortarix.userprofile.UserProfileComponentProvider
import javax.inject.Inject

/**
 * The screen is inflated with UiToolkitListScreenBinding, and toolkitList is the only part of the
 * binding this step uses.
 */
class CreditStep : Step<UiToolkitListScreenBinding>(UiToolkitListScreenBinding::inflate) {
  /**
   * Read only inside the external-link accessory callbacks, so it is used when a row's link is
   * tapped, not while the list is built.
   */
  @Inject
  internal lateinit var linkLauncher: LinkLauncher

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  @Inject
  internal lateinit var themer: Themer

  @Inject
  lateinit var laboratory: Laboratory

  /**
   * Its storage is managed by attachLateinitFieldToLifecycle; it is assigned in onCreate right
   * after injection.
   */
  var instrumentationListener: LifecycleInstrumentationListener by attachLateinitFieldToLifecycle()

  override fun onCreate(context: Context) {
    // Because of the safe call, nothing is injected when no component is stored in
    // UserProfileComponentProvider; the lateinit fields then stay unset and the first access in
    // onShow throws UninitializedPropertyAccessException, so the component must be stored before
    // this step is created.
    UserProfileComponentProvider.injector()?.inject(this@CreditStep)
    instrumentationListener = LifecycleInstrumentationListener(this)
  }

  /**
   * Rebuilds the whole list on every show, so the rows follow libraryList and the current
   * context's string resources.
   */
  override fun onShow(context: Context, binding: UiToolkitListScreenBinding) {
    // The elevation is zeroed by a separate call, because the ToolbarConfig below carries only a
    // colour and a theme.
    toolbarHelper.zeroActionBarElevation()
    // view!! throws if the step's view is null at this point; the toolbar colour is resolved from
    // the toolkit surface colour attribute against that view.
    toolbarHelper.setToolbarConfig(
        ToolbarConfig(
            colorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!),
            theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
        )
    )

    // The header is built first, so it is always element 0; with N libraries the finished list
    // holds N + 1 items.
    val listToDisplay = mutableListOf<ToolkitListItemViewModel>(
        ToolkitListItemViewModel.PageHeader(
            primaryContent = context.getString(R.string.user_profile_open_source_acknowledgements),
            secondaryContent = context.getString(R.string.user_profile_open_source_header_description)
        )
    ).also {
      // libraryList is a property initialized when the step is constructed, so it is already
      // filled here even though it is declared further down.
      it.addAll(getListOfLibraries(libraryList))
    }
    // The fully built list is handed to the toolkit list's adapter in a single replaceAll call.
    binding.toolkitList.adapter.replaceAll(listToDisplay)
  }

  /**
   * Maps each Library to one ListItem in input order, with name as primary text, author as
   * secondary text and license as subtext; an empty input gives an empty list, and an entry with
   * an empty author still gets a row.
   */
  private fun getListOfLibraries(libraries: List<Library>): List<ToolkitListItemViewModel.ListItem> {
    val arrayList = ArrayList<ToolkitListItemViewModel.ListItem>()
    // For example, the Dagger entry becomes a row titled Dagger over its author, with Apache 2.0
    // as subtext and, because its link is not blank, an external-link accessory.
    libraries.forEach { library ->
      var item = ToolkitListItemViewModel.ListItem(
          primaryContent = library.libraryName,
          secondaryContent = library.author,
          secondaryValue = ToolkitListItemView.Value.Subtext(library.license)
      )
      // Only libraries with a link get an external link accessory
      if (library.libraryLink.isNotBlank()) {
        // copy keeps every other field of the row and only sets the accessory; a link that is
        // empty or only whitespace counts as blank and leaves the row without one.
        item = item.copy(
            actionAccessory = ToolkitListItemView.ActionAccessory.ExternalLink {
              // The lambda captures this library's own link, so each row opens its own URL,
              // through linkLauncher, at the moment it is tapped.
              linkLauncher.launchLink(library.libraryLink)
            }
        )
      }
      arrayList.add(item)
    }
    return arrayList
  }

  /**
   * Each entry is positional as name, link, license, author, matching Library's constructor order,
   * so an entry written in the wrong order silently mixes fields. The list order is the on-screen
   * order below the header, and an empty author string yields a row with empty secondary text.
   */
  val libraryList: List<Library> = listOf(
      Library("Magellan", "https://github.com/tortarix/magellan/", "Apache 2.0", "Example Finance, Inc."),
      Library("Magellan Rx2", "https://github.com/tortarix/magellan/", "Apache 2.0", "Example Finance, Inc."),
      Library("ScreenCaptor", "https://github.com/tortarix/screencaptor", "Apache 2.0", "Example Finance, Inc."),
      Library("Blend", "https://github.com/tortarix/blend/", "Apache 2.0", "Example Finance, Inc."),
      Library("Kotlin Gradle", "https://mvnrepository.com/artifact/org.jetbrains.kotlin/kotlin-gradle-plugin", "Apache 2.0", "Jetbrains"),
      Library("Kotlinter Gradle", "https://mvnrepository.com/artifact/org.jmailen.gradle/kotlinter-gradle?repo=gradle-plugins", "Apache 2.0", "Alex Rowan"),
      Library("KotlinAllOpen", "https://mvnrepository.com/artifact/org.jetbrains.kotlin/kotlin-allopen", "Apache 2.0", "Jetbrains"),
      Library(
          "BuildTimeTracker",
          "https://mvnrepository.com/artifact/net.rdrei.android.buildtimetracker/gradle-plugin",
          "Apache 2.0",
          "Cody Palmer"
      ),
      Library("GoogleServiceGradle", "https://mvnrepository.com/artifact/com.google.gms/google-services", "Apache 2.0", "Google"),
      Library("FirebasePerfGradle", "https://mvnrepository.com/artifact/com.google.firebase/perf-plugin", "Apache 2.0", "Google"),
      Library("KotlinStdLib", "https://mvnrepository.com/artifact/org.jetbrains.kotlin/kotlin-stdlib", "Apache 2.0", "Jetbrains"),
      Library("KotlinReflect", "https://mvnrepository.com/artifact/org.jetbrains.kotlin/kotlin-reflect", "Apache 2.0", "Jetbrains"),
      Library("Kotlin Coroutines", "https://mvnrepository.com/artifact/org.jetbrains.kotlinx/kotlinx-coroutines-core", "Apache 2.0", "Jetbrains"),
      Library("AppCompat", "https://mvnrepository.com/artifact/androidx.appcompat/appcompat?repo=google", "Apache 2.0", "AOSP"),
      Library("Firebase Bill Of Materials", "https://mvnrepository.com/artifact/com.google.firebase/firebase-bom", "Apache 2.0", "Google"),
      Library("Firebase Perf", "https://mvnrepository.com/artifact/com.google.firebase/firebase-perf", "Apache 2.0", "Google"),
      Library("Material Components for Android", "https://github.com/material-components/material-components-android", "Apache 2.0", "AOSP"),
      Library("Core Kotlin Extensions", "http://developer.android.com/tools/extras/support-library.html", "Apache 2.0", "AOSP"),
      Library("Android Preferences KTX", "https://developer.android.com/jetpack/androidx", "Apache 2.0", "AOSP"),
      Library("Crayon", "https://github.com/importre/crayon", "MIT License", "Dana Kim"),
      Library("Support Custom View", "http://developer.android.com/tools/extras/support-library.html", "Apache 2.0", "AOSP"),
      Library("Sentry SDK", "https://github.com/getsentry/sentry-java", "MIT License", "Sentry Team and Contributors"),
      Library("Android ConstraintLayout", "http://tools.android.com", "Apache 2.0", "AOSP"),
      Library("Support Custom Tabs", "https://developer.android.com/jetpack/androidx", "Apache 2.0", "AOSP"),
      Library("Installreferrer", "https://mvnrepository.com/artifact/com.android.installreferrer/installreferrer", "Apache 2.0", "Google"),
      Library("Places", "https://mvnrepository.com/artifact/com.google.android.libraries.places/places", "Google Maps Platform Terms of Service", "Google"),
      Library("Retrofit", "https://squareup.com", "Apache 2.0", "Square, Inc."),
      Library("Retrofit Mock Adapter", "https://squareup.com", "Apache 2.0", "Square, Inc."),
      Library("Converter: Jackson", "https://mvnrepository.com/artifact/com.squareup.retrofit2/converter-jackson", "Apache 2.0", "Square, Inc."),
      Library("Converter: Scalars", "https://mvnrepository.com/artifact/com.squareup.retrofit2/converter-scalars", "Apache 2.0", "Square, Inc."),
      Library(
          "Jackson Module Kotlin",
          "https://mvnrepository.com/artifact/com.fasterxml.jackson.module/jackson-module-kotlin",
          "Apache 2.0",
          "Evan Price, Frank Olsen, Gina Marsh"
      ),
      Library("Adapter: RxJava 2", "https://mvnrepository.com/artifact/com.squareup.retrofit2/adapter-rxjava2", "Apache 2.0", "Square, Inc."),
      Library("okhttp-logging-interceptor", "https://square.github.io/okhttp/", "Apache 2.0", "Square, Inc."),
      Library("Glide", "https://github.com/bumptech/glide", "Apache 2.0", "Hank Doyle"),
      Library("Glide Annotations", "https://github.com/bumptech/glide", "Apache 2.0", "Hank Doyle"),
      Library("CameraView", "https://github.com/natario1/CameraView", "Apache 2.0", "devuser1"),
      Library("Otto", "http://squareup.com", "Apache 2.0", "Square, Inc."),
      Library("RxAndroid", "https://github.com/ReactiveX/RxAndroid", "Apache 2.0", "Ian Brooks, Jon Keller, Kyle Moss"),
      Library("RxJava", "https://github.com/ReactiveX/RxJava", "Apache 2.0", "Liam Ford"),
      Library("Dagger", "https://github.com/google/dagger", "Apache 2.0", "Google, Inc."),
      Library("Anvil", "https://github.com/square/anvil", "Apache 2.0", "Block, Inc."),
      Library("javax.inject", "http://code.google.com/p/atinject/", "Apache 2.0", ""),
      Library("javax.annotation API", "http://jcp.org/en/jsr/detail?id=250", "CDDL 1.0", "Mark Nolan"),
      Library(
          "JSR-250 Common Annotations for the Java Platform",
          "http://jcp.org/aboutJava/communityprocess/final/jsr250/index.html",
          "CDDL 1.0",
          ""
      ),
      Library("Joda Time Android Library", "https://github.com/dlew/joda-time-android", "Apache 2.0", "Kyle Moss"),
      Library("MPAndroidChart", "https://github.com/PhilJay/MPAndroidChart", "Apache 2.0", "Nina Vogt"),
      Library("Ticker", "https://github.com/robinhood/ticker/", "Apache 2.0", "Owen Hale"),
      Library("Material CalendarView", "https://github.com/prolificinteractive/material-calendarview", "Apache 2.0", "Prolific Interactive"),
      Library("Swagger Annotations", "https://mvnrepository.com/artifact/io.swagger/swagger-annotations", "Apache 2.0", "Quinn Reyes"),
      Library("Android Additive Animations", "https://github.com/davidganster/android_additive_animations", "Apache 2.0", "Rita Stone"),
      Library("CircleImageView", "https://github.com/hdodenhof/CircleImageView", "Apache 2.0", "Tom Ulrich"),
      Library("FindBugs-jsr305", "http://findbugs.sourceforge.net/", "Apache 2.0", ""),
      Library("Cloud Storage JSON API V1", "https://mvnrepository.com/artifact/com.google.apis/google-api-services-storage", "Apache 2.0", "Google"),
      Library("Google Play Developer API V3", "https://mvnrepository.com/artifact/com.google.apis/google-api-services-androidpublisher", "Apache 2.0", "Google"),
      Library("Apache Commons IO", "https://mvnrepository.com/artifact/commons-io/commons-io", "Apache 2.0", ""),
      Library(
          "Apache Log4j",
          "http://www.apache.org",
          "Apache 2.0",
          "Uma Vance, Victor West, Wendy Young, Xavier Zane, Yara Abbott, Zack Bell, Amy Clark, Ben Dale"
      ),
      Library("JavaMail", "https://mvnrepository.com/artifact/javax.mail/javax.mail-api", "CDDL/GPLv2+CE", ""),
      Library("Jakarta Mail API For Android", "https://mvnrepository.com/artifact/com.sun.mail/android-mail", "EDL 1.0 EPL 2.0", "Sun Microsystems"),
      Library("LeakCanary Android", "http://github.com/square/leakcanary/", "Apache 2.0", "Square, Inc."),
      Library("MockWebServer", "https://mvnrepository.com/artifact/com.squareup.okhttp3/mockwebserver", "Apache 2.0", "Square, Inc."),
      Library("Mockito", "https://github.com/mockito/mockito", "MIT License", "Carl Eaton, Dora Finch, Eli Grant, Fay Horne"),
      Library("Joda-Time", "https://www.joda.org/joda-time/", "Apache 2.0", "Gus Ingram, Hal Jensen"),
      Library("Jimfs", "https://github.com/google/jimfs", "Apache 2.0", "Google"),
      Library("JUnit", "http://junit.org", "Eclipse Public License 1.0", "Ivy Knox, Joel Lane, Kara Mills, Leo Nash"),
      Library("Guava", "https://mvnrepository.com/artifact/com.google.guava/guava", "Apache 2.0", "Max Oakley"),
      Library("Truth", "https://github.com/google/truth", "Apache 2.0", "Google"),
      Library("Roboelectric", "https://github.com/robolectric/robolectric", "MIT License", "Roboelectric contributors"),
      Library("AndroidX Test Library", "https://developer.android.com/testing", "Apache 2.0", "AOSP"),
      Library("Espresso", "https://developer.android.com/testing", "Apache 2.0", "Google"),
      Library("RxIdler", "https://github.com/square/RxIdler", "Apache 2.0", "Square, Inc."),
      Library("Lint", "https://mvnrepository.com/artifact/com.android.tools.lint/lint-api", "Apache 2.0", "AOSP"),
      Library("LintTests", "https://mvnrepository.com/artifact/com.android.tools.lint/lint-tests", "Apache 2.0", "AOSP"),
      Library("TestUtils", "https://mvnrepository.com/artifact/com.android.tools/testutils", "Apache 2.0", "AOSP"),
      Library("Biometric", "https://developer.android.com/jetpack/androidx/releases/biometric#1.1.0", "Apache 2.0", "AOSP"),
      Library("AutoService Processor", "https://mvnrepository.com/artifact/com.google.auto.service/auto-service", "Apache 2.0", "Google"),
      Library("Lottie", "https://github.com/airbnb/lottie-android", "Apache 2.0", "Airbnb"),
      Library("Gson", "https://github.com/google/gson", "Apache 2.0", "Google"),
      Library("PagerDuty Client", "https://github.com/dikhan/pagerduty-client", "MIT License", "Ned Pike"),
      Library("Apache Commons Email", "https://mvnrepository.com/artifact/org.apache.commons/commons-email", "Apache 2.0", "Apache Software Foundation"),
      Library("Incap", "https://github.com/tbroyer/gradle-incap-helper", "Apache 2.0", "Ora Quill"),
      Library("Stash Java Client API", "https://mvnrepository.com/artifact/com.atlassian.stash/stash-java-client-api", "Apache 2.0", "Atlassian"),
      Library("Stash Java Client Core", "https://mvnrepository.com/artifact/com.atlassian.stash/stash-java-client-api", "Apache 2.0", "Atlassian"),
      Library("Image Comparison", "https://github.com/romankh3/image-comparison", "Apache 2.0", "Pete Rhodes"),
      Library("IText Core", "https://github.com/itext/itextpdf", "AGPL 3.0", "itext")
  )

  /**
   * A plain value holder for one acknowledgement row: libraryLink decides whether the row gets an
   * accessory, and the other three fields are shown as text unchanged.
   */
  data class Library(
      val libraryName: String,
      val libraryLink: String,
      val license: String,
      val author: String,
  )
}
