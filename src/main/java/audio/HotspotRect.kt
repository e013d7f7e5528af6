package audio

/** A close-reading hotspot's box on the main image, in image pixels. */
data class HotspotRect(val width: Float, val height: Float, val top: Float, val left: Float)
