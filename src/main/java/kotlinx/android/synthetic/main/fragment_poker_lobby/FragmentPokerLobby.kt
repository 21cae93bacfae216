// What the synthetic-views compiler plugin made for the layout fragment_poker_lobby: the views the screens read, found
// in the fragment's view (the plugin cannot run on Kotlin 1.9).
package kotlinx.android.synthetic.main.fragment_poker_lobby

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jaldavex.footer.ui.FooterView
import reg.jaldavex.sport.R

val Fragment.poker_lobby_footer: FooterView get() = requireView().findViewById(R.id.poker_lobby_footer)
val Fragment.poker_lobby_help_button: View get() = requireView().findViewById(R.id.poker_lobby_help_button)
val Fragment.poker_lobby_loader: View get() = requireView().findViewById(R.id.poker_lobby_loader)
val Fragment.poker_lobby_ongoing_button: View get() = requireView().findViewById(R.id.poker_lobby_ongoing_button)
val Fragment.poker_lobby_ongoing_card: View get() = requireView().findViewById(R.id.poker_lobby_ongoing_card)
val Fragment.poker_lobby_recycler: RecyclerView get() = requireView().findViewById(R.id.poker_lobby_recycler)
val Fragment.poker_lobby_table_image: ImageView get() = requireView().findViewById(R.id.poker_lobby_table_image)
val Fragment.poker_lobby_title: TextView get() = requireView().findViewById(R.id.poker_lobby_title)
