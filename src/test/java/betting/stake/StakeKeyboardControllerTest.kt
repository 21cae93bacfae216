package betting.stake

import android.app.Activity
import android.app.Application
import android.inputmethodservice.Keyboard
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import app.betting.BetTypeValues
import app.di.modules.ZalriTixApiClient
import app.di.modules.ZalriTixStore
import app.format.CurrencyStore
import app.injection2.RepositoryFactory
import app.injection2.StakeCache
import app.injection2.SuggestedStakeSerializer
import app.logging2.LogLevelMapper
import app.logging2.Logger
import app.ui2.SystemWrapper
import balance2.BalanceApiClient
import balance2.BalanceManager
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import com.jaldavex.sdk.storage.SharedPrefsStore
import com.jaldavex.sdk.widget.AmountTextInputMembersInjector
import com.jaldavex.user.UserSessionManager
import java.lang.reflect.Proxy
import com.jaldavex.sdk.backtotop.BackToTopButtonView
import com.jaldavex.sdk.widget.AnimatedBalanceTextView
import com.jaldavex.sdk.widget.birthdatefield.BirthdateFieldView
import com.jaldavex.sdk.widget.passwordfield.PasswordFieldView
import com.jaldavex.sdk.widget.textfield.TextFieldView
import app.res.R
import app.res.ViewIds
import app.sdk.ViewBinder
import app.sdk.ViewBinderHost
import backend.server.StandInBackend
import com.jaldavex.androidsportmodule.domain.models.SelectionStake
import com.jaldavex.androidsportmodule.features.galsavex.keyboard.JaldavexKeyboardView
import com.jaldavex.galsavex.domain.PredefinedStakesProvider
import com.jaldavex.sdk.widget.AmountTextInputEditText
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sport.di.ModuleSportInjectorProvider
import sport.di.SportInjector
import java.math.BigDecimal
import java.util.Locale

/** The stake keyboard of the slip, on the tutorial slip's layout, given what the app's component injects into it. */
@RunWith(org.robolectric.RobolectricTestRunner::class)
@Config(application = StakeKeyboardControllerTest.App::class)
class StakeKeyboardControllerTest {

    /**
     * The app's DI component can't be built here (its network module loads the operator's CA certificates, which the
     * tree lacks): this application hands the keyboard what the component's inject(StakeKeyboardController) sets.
     */
    class App : Application(), ModuleSportInjectorProvider, ViewBinderHost {
        lateinit var backend: StandInBackend

        override fun getSportInjector(): SportInjector = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SportInjector::class.java)) { _, _, args ->
            val controller = args?.firstOrNull() as? StakeKeyboardController ?: return@newProxyInstance null
            val users = UserSessionManager(CurrencyStore(), backend.tokens())
            val retrofit = backend.retrofit()
            StakeControllerSetters.setStakeCalculator(controller, StakeCalculatorFactory.create(
                RepositoryFactory.newInstance(SharedPrefsStore(this), SuggestedStakeSerializer(Moshi.Builder().build(),
                    Logger(object : LogLevelMapper { override fun map(t: Throwable): Int? = null })), StakeCache()),
                PredefinedStakesProvider(BetTypeValues.Builder().withSingleBet(1.0, 2.0, 5.0)
                    .withMultipleLiveBet(1.0, 2.0, 5.0).withSystemBet(1.0, 2.0, 5.0).build())))
            StakeControllerSetters.setUserSession(controller, users)
            StakeControllerSetters.setConfigProvider(controller, BalanceManager(users,
                ZalriTixStore(AppLifecycleObserver(), ZalriTixApiClient(retrofit), SystemWrapper(), users),
                BalanceApiClient(retrofit, SystemWrapper()), AppLifecycleObserver()))
            null
        } as SportInjector

        override fun getBinder() = object : ViewBinder {
            override fun bindPasswordField(passwordField: PasswordFieldView) = Unit
            override fun bindBalance(balance: AnimatedBalanceTextView) = Unit
            override fun bindBirthdateField(birthdateField: BirthdateFieldView) = Unit
            override fun bindAmountInput(amountInput: AmountTextInputEditText) =
                AmountTextInputMembersInjector.injectCurrencyRepository(amountInput, CurrencyStore())
            override fun bindBackToTop(backToTop: BackToTopButtonView) = Unit
            override fun bindTextField(textField: TextFieldView) = Unit
        }
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(100) { if (!done()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
    }

    private fun press(view: JaldavexKeyboardView, key: Keyboard.Key) {
        val time = SystemClock.uptimeMillis()
        val x = key.x + key.width / 2f
        val y = key.y + key.height / 2f
        view.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.onTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `the bound input shows the keyboard with the preset stakes, and a preset key types its stake`() {
        (RuntimeEnvironment.getApplication() as App).backend = backend
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = LayoutInflater.from(activity).inflate(R.layout.fragment_tutorial_first_bet_betting_slip_single, null)
        activity.setContentView(root)
        val input = AmountTextInputEditText(activity, null)
        val controller = StakeKeyboardController(root, Locale.US, false)

        controller.bindAmountInput(input, "single_bet")
        val view = root.findViewById<JaldavexKeyboardView>(ViewIds.keyboardView)
        idleUntil { view.visibility == View.VISIBLE }

        val keys = view.keyboard.keys.associateBy { it.codes[0] }
        assertEquals(listOf("1.00", "2.00", "5.00", "."), listOf(-123, -124, -125, 46).map { keys.getValue(it).label.toString() })
        press(view, keys.getValue(-125))
        assertEquals(SelectionStake.SELECTION_STAKE3, controller.selectionType)
        assertEquals(0, BigDecimal("5").compareTo(input.stake))
        assertEquals(View.GONE, view.visibility)
    }
}
