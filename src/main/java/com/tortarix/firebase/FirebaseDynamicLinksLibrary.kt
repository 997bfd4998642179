package com.tortarix.firebase

/** The Firebase library type, named apart from the app's own [FirebaseDynamicLinks] wrapper. */
typealias FirebaseDynamicLinksLibrary = com.google.firebase.dynamiclinks.FirebaseDynamicLinks
