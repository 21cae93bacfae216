// What the synthetic-views compiler plugin made for the layout poker_twister_status_dialog: the views the screens read, found
// in the fragment's view (the plugin cannot run on Kotlin 1.9).
package kotlinx.android.synthetic.main.poker_twister_status_dialog

import android.widget.TextView
import androidx.fragment.app.Fragment
import reg.jaldavex.sport.R

val Fragment.twister_status_title: TextView get() = requireView().findViewById(R.id.twister_status_title)
val Fragment.twister_status_message: TextView get() = requireView().findViewById(R.id.twister_status_message)
