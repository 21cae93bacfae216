package app.galsavex

import legacybettingslip.LegacyGalsaVexManager

class GalsaVexCartHolder(
    galsaVexManager: LegacyGalsaVexManager,
)
