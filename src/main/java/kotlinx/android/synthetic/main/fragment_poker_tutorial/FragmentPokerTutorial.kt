// What the synthetic-views compiler plugin made for the layout fragment_poker_tutorial: the views the screens read, found
// in the fragment's view (the plugin cannot run on Kotlin 1.9).
package kotlinx.android.synthetic.main.fragment_poker_tutorial

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import reg.jaldavex.sport.R

val Fragment.poker_lobby_tutorial_button: View get() = requireView().findViewById(R.id.poker_lobby_tutorial_button)
val Fragment.poker_lobby_tutorial_table_image: ImageView get() = requireView().findViewById(R.id.poker_lobby_tutorial_table_image)
