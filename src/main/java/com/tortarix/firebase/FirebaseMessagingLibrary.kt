package com.tortarix.firebase

/** The Firebase library type, named apart from the app's own [FirebaseMessaging] wrapper. */
typealias FirebaseMessagingLibrary = com.google.firebase.messaging.FirebaseMessaging
