/*
 * Builds the footer's compliance strip: last-login date, current date, a running session timer,
 * and logos that open external pages. Injection, inflation and binding all run once in init, in
 * that order. The lazy userId decides whether the session part is shown and which login dates are
 * read.
 */
package reg.jaldavex.sport.features.footer

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.jaldavex.androidsportmodule.navigation.AppNavigator
import com.jaldavex.sdk.extension.makeVisible
import com.jaldavex.sdk.extension.openUrl
import com.jaldavex.user.UserSessionManager
import app.format.DateFormatter
import app.login.LoginManager
import reg.jaldavex.sport.di.getRegInjector
import sport.android.betclic.pt.R
import app.urls.UrlSuffix
import java.util.Date
import javax.inject.Inject

class FooterComplianceRegView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    @Inject lateinit var navigator: AppNavigator
    @Inject lateinit var userManager: UserSessionManager
    @Inject lateinit var loginManager: LoginManager

    /**
     * Read once on first access and then kept, so a login or logout after this view is built is
     * not reflected. It is null when no user is logged in.
     */
    private val userId by lazy { userManager.getUserLoggedIn()?.user?.userId }

    init {
        // Must run before anything below, since userId and the click handlers read the injected
        // fields.
        getRegInjector(this).inject(this)
        LayoutInflater.from(context).inflate(
            R.layout.view_reg_footer_compliance,
            this,
            true
        )
        findViewById<TextView>(R.id.lastLoginTextView).text = getDateLastLogin()
        // The session group and timer are set up only for a logged-in user. Otherwise the group
        // keeps whatever visibility the layout gives it.
        userId?.let {
            findViewById<Group>(R.id.footer_compliance_session_container).makeVisible()
            setTimeSession(it)
        }
        findViewById<TextView>(R.id.currentDateTextView).text = DateFormatter.formatDateTime(null)
        findViewById<ImageView>(R.id.gameResponsibleImageView).setOnClickListener { openResponsibleGaming(context, it) }
        findViewById<ImageView>(R.id.srijImageView).setOnClickListener { openSrijLink(context, it) }
        findViewById<ImageView>(R.id.ibiaImageView).setOnClickListener { openIbiaLink(context, it) }
    }

    private fun openResponsibleGaming(context: Context, view: View) {
        navigator.goToPublicWebPage(context, UrlSuffix.RESPONSIBLEGAMING)
    }

    private fun openSrijLink(context: Context, view: View) {
        context.openUrl(resources.getString(R.string.footer_srij_link))
    }

    private fun openIbiaLink(context: Context, view: View) {
        context.openUrl(resources.getString(R.string.footer_ibia_link))
    }

    private fun getDateLastLogin(): String {
        // With no user, or no stored dates, the result is an empty string. With two or more dates
        // it formats the second in the set's iteration order, otherwise the only one. For example,
        // dates {a, b} give b.
        return (userId?.let { loginManager.getLoginDates(it) } ?: setOf()).let {
            if (it.isNotEmpty()) {
                val dates = it.toList()
                DateFormatter.formatDateTime(
                    Date(
                        (if (it.size > 1) dates[1] else dates[0]).toLong()
                    )
                )
            } else {
                ""
            }
        }
    }

    private fun setTimeSession(userId: Long) {
        val lastLoginDate = loginManager.getLastLoginDate(userId)
        // The chronometer base is on the elapsed-realtime clock, so shift the wall-clock login time onto it
        val systemClockDiff = (System.currentTimeMillis() - SystemClock.elapsedRealtime())
        // Example: wall clock 1,000,000, elapsedRealtime 400,000, so diff 600,000. A login at
        // 900,000 gives base 300,000, and the chronometer shows 400,000 − 300,000 = 100,000 ms.
        findViewById<Chronometer>(R.id.elapsedChronometer).base = lastLoginDate - systemClockDiff
        findViewById<Chronometer>(R.id.elapsedChronometer).start()
    }
}
