package com.jaldavex.streaming.pip

import javax.inject.Qualifier

/** Marks the Observable<Boolean> that tells whether the user is logged in, from the session state. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UserLoggedFromSessionStateRelay
