// Stand-in for the `dynamicLinks` extension of firebase-dynamic-links-ktx, which no registry here
// serves. It hands on to the served firebase-dynamic-links 18.0.0 (FirebaseDynamicLinks.getInstance()).
package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

/** The FirebaseDynamicLinks instance of the default FirebaseApp. */
val Firebase.dynamicLinks: FirebaseDynamicLinks
  get() = FirebaseDynamicLinks.getInstance()
