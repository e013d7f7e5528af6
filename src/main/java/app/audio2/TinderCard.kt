package app.audio2

/** One hall-of-fame card: name, text, image and whether its text is shown expanded. */
class TinderCard(
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val imageUrl: String,
    @JvmField var expanded: Boolean,
    @JvmField val mlgen1: String,
)
