package placeholder

import androidx.fragment.app.Fragment

/**
 * A fragment that only holds a place in the back stack; findTopFragment skips it.
 */
open class PlaceholderFragment : Fragment()
