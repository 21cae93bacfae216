// What the synthetic-views compiler plugin made for the layout poker_twister_webview_fragment: the views the screens read, found
// in the fragment's view (the plugin cannot run on Kotlin 1.9).
package kotlinx.android.synthetic.main.poker_twister_webview_fragment

import android.webkit.WebView
import androidx.fragment.app.Fragment
import reg.jaldavex.sport.R

val Fragment.twister_webview: WebView get() = requireView().findViewById(R.id.twister_webview)
