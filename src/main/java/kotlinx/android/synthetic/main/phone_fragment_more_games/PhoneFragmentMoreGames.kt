// What the synthetic-views compiler plugin made for the layout phone_fragment_more_games: the views the screens read, found
// in the fragment's view (the plugin cannot run on Kotlin 1.9).
package kotlinx.android.synthetic.main.phone_fragment_more_games

import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.jaldavex.androidsportmodule.core.webview.SportWebView
import reg.jaldavex.sport.R

val Fragment.webView: SportWebView? get() = view?.findViewById(R.id.webView)

val Fragment.more_game_loader: ProgressBar get() = requireView().findViewById(R.id.more_game_loader)
