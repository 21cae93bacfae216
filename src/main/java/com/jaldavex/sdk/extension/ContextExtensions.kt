/*
 * Extension helpers on Context that read theme attributes, system settings and resources, and
 * launch intents and notifications. Intent launches go through openUrl or startChooser, which turn
 * a missing handler into a false result instead of an exception, so openPlayStore and sendEmail
 * can chain or return them. No state is shared; each call reads the receiver's theme, resources,
 * content resolver or system services afresh.
 */
package com.jaldavex.sdk.extension

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/**
 * Reads the theme's actionBarSize as a pixel dimension, falling back to 0 when unset, and
 * truncates the float to an Int.
 */
val Context.actionBarSize: Int
  get() = theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize)).getDimension(0, 0f).toInt()

/**
 * A missing setting counts as 1, so animations read as enabled unless the scale is explicitly 0.
 */
fun Context.isAnimationsEnabled(): Boolean =
  Settings.System.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) > 0f

fun Context.getBitmap(drawableInt: Int) = getDrawableCompat(drawableInt).toBitmap()

fun Context.getColor(@ColorRes id: Int) = ContextCompat.getColor(this, id)

fun Context.getDrawableCompat(@DrawableRes id: Int) = AppCompatResources.getDrawable(this, id)!!

fun Context.getTypeface(fontResource: Int) = getTypefaceStyled(fontResource)

fun Context.getTypefaceStyled(fontRes: Int, isItalic: Boolean = false
): Typeface = Typeface.create(
  ResourcesCompat.getFont(
    this,
    fontRes
  ), if (isItalic) Typeface.ITALIC else Typeface.NORMAL
)

val Context.isNetworkConnected: Boolean
  get() {
    @Suppress("DEPRECATION")
    return (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected
      ?: false
  }

/**
 * An absent setting reads as 0, so only an explicit 1 counts as enabled.
 */
fun Context.isDevelopmentSettingsEnabled(): Boolean =
  Settings.Global.getInt(contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1

val Context.navigationBarHeight: Int
  get() = resources.let { resources -> resources.getDimensionPixelSize(resources.getIdentifier("navigation_bar_height", "dimen", "android")) }

fun Context.openUrl(url: String) =
  try {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    true
  } catch (exception: ActivityNotFoundException) {
    false
  }

/**
 * The market scheme is tried first; the web URL is opened only if no app handles it, so at most
 * one activity starts.
 */
fun Context.openPlayStore(packageName: String) =
  openUrl("market://details?id=$packageName") || openUrl("https://play.google.com/store/apps/details?id=$packageName")

fun Context.sendEmail(emailContact: String, pickerTitle: String): Boolean {
  val intent = Intent(Intent.ACTION_SENDTO)
  intent.type = "plain/text"
  // A bare address gets the mailto: prefix; one already starting with mailto: is parsed unchanged.
  intent.data = if (emailContact.contains("^mailto:".toRegex())) {
    Uri.parse(emailContact)
  } else {
    Uri.parse("mailto:$emailContact")
  }
  intent.putExtra(Intent.EXTRA_EMAIL, emailContact)
  return startChooser(intent, pickerTitle)
}

fun Context.showNotification(
  smallIcon: Int,
  title: String,
  text: String,
  uniqueId: Int = System.currentTimeMillis().toInt(),
  isBigText: Boolean = false
) {
  // The package name is both channel id and name, so all notifications from this helper share one
  // channel.
  val channelId = packageName
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
    getSystemService(NotificationManager::class.java)?.createNotificationChannel(
      NotificationChannel(
        channelId,
        channelId,
        NotificationManager.IMPORTANCE_DEFAULT
      )
    )
  }

  val notification = NotificationCompat.Builder(this, channelId).run {

    setSmallIcon(smallIcon)
    setContentTitle(title)
    setContentText(text)
    priority = NotificationCompat.PRIORITY_DEFAULT
    if (isBigText) setStyle(NotificationCompat.BigTextStyle().bigText(text))
    build()
  }

  NotificationManagerCompat.from(this).apply {
    // The default uniqueId is the current time in milliseconds truncated to an Int, so each call
    // posts a separate notification; reusing an id replaces the earlier one.
    notify(uniqueId, notification)
  }
}

fun Context.startChooser(target: Intent, title: CharSequence) = try {
  startActivity(Intent.createChooser(target, title))
  true
} catch (exception: ActivityNotFoundException) {
  false
}

val Context.statusBarHeight: Int
  get() {
    var result = 0
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    // getIdentifier returns 0 when the dimen is not found, leaving the height at 0.
    if (resourceId > 0) {
      result = resources.getDimensionPixelOffset(resourceId)
    }
    return result
  }

/**
 * Resolves a colour attribute of the current theme, such as colorAccent, to its colour value.
 */
@ColorInt
fun Context.getColorFromAttr(@AttrRes attr: Int): Int {
  val typedValue = TypedValue()
  // Passing true resolves references, so an attribute pointing at another colour yields the final
  // value in data.
  theme.resolveAttribute(attr, typedValue, true)
  return typedValue.data
}
