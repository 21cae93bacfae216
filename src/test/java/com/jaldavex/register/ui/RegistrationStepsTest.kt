package com.jaldavex.register.ui

import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import com.jaldavex.register.R
import com.jaldavex.register.RegisterActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp

/** The registration as the app opens it (the navigator's register route), walked step by step against the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class RegistrationStepsTest {
    @After
    fun stop() = StartedApp.stop()

    @Test
    fun `the register route opens the form on its first step`() {
        val main = StartedApp.mainActivity()
        StartedApp.component.appNavigator().goToRegistration(main)
        val register = StartedApp.launch(shadowOf(main).nextStartedActivity) as RegisterActivity
        val nav = Navigation.findNavController(register, R.id.register_nav_host)
        assertEquals(R.id.registerGenderFragment, nav.currentDestination?.id)
    }
}
