package audio

/** The audio progress span, start inclusive and end exclusive, in which one slide shows. */
data class SlideRange(val start: Int, val end: Int)
