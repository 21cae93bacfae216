package app.galsavex

import jalvedor.JalveDorManager as LegacyGalsaVexManager

class GalsaVexCartHolder(
    galsaVexManager: LegacyGalsaVexManager,
)
