package obraria.widget

import com.jaldavex.sport.obraria.ui.SportradarConfiguration

/**
 * A console error of the widget page, logged with the configuration the widget was given.
 */
class ConsoleErrorLog(configuration: SportradarConfiguration?, message: String?) :
    Exception("$message (configuration: $configuration)")
