package theme

/** Made before the launcher adjusts night mode to the language; holds no state. */
class ThemeHelper
