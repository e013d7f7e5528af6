package v4

/** Told which station of a list was clicked: its id and its position in the list. */
interface PoiClickListener {
    fun onPoiClick(id: Int, position: Int)
}
