package app.aldavia

import android.content.ClipDescription
import android.view.DragEvent
import android.view.View
import android.widget.ImageView
import logging.Logger2.AppLogger
import app.ui.binding.ScrollPanelBinding
import com.zallanex.jmb.poi.layers.aldavia.AldaviaGameFragment

class AldaviaDragListener(val fragment: AldaviaGameFragment) : View.OnDragListener {

    override fun onDrag(view: View, event: DragEvent): Boolean {
        // 🔹 If the game is locked, prevents interactions
        if (fragment.isLocked) return false

        when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                // Returning false here means this view gets no further events for this drag,
                // including the drop, so only plain-text clips can land here.
                if (!event.clipDescription.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) return false
                // 🔹 Starts or resumes the animation when a valid drag begins.
                if (fragment.pulseAnimator!!.isPaused) fragment.pulseAnimator!!.resume() else fragment.pulseAnimator!!.start()
                view.invalidate()
            }
            DragEvent.ACTION_DRAG_ENTERED -> {}

            DragEvent.ACTION_DRAG_EXITED -> {
                view.invalidate()
            }

            DragEvent.ACTION_DRAG_LOCATION -> {
                // 🔹 Dragging logic (location, cursor, etc.) can be added here if needed
            }

            DragEvent.ACTION_DROP -> {
                // 🔹 Stops the animation when a drop is successful.
                fragment.pulseAnimator?.pause()
                // Only the first clip item is read; its text must equal a food item's tag, or
                // first throws NoSuchElementException.
                val item = event.clipData.getItemAt(0)
                val dragData = item.text
                view.invalidate()

                // 🔹 Updates item state (e.g., put in cart)
                val droppedItem = fragment.foodItems.first { it.tag == dragData }
                val index = fragment.foodItems.indexOf(droppedItem)
                // The same index flags the item and names the adapter row to redraw, so the two
                // stay in step.
                fragment.foodItems[index].isInKart = true

                // 🔹 Refreshes list display
                val scrollPanelBinding: ScrollPanelBinding = fragment.binding!! as ScrollPanelBinding
                val itemList = scrollPanelBinding.panel.itemsList
                val adapter = itemList.adapter as AldaviaAdapter
                adapter.notifyItemChanged(index)

                // 🔹 Adds item to pending images list
                val pre = fragment.foodItems.first { it.tag == dragData.toString() }
                fragment.pendingItems.add(pre)
                fragment.addItemImage(fragment.foodItems[index])

                // 🔹 Shows cart if it contains items
                if (fragment.pendingItems.size > 0) scrollPanelBinding.panel.cartContainer.visibility = View.VISIBLE

                // 🔹 Locks interaction
                fragment.isLocked = true

                // 🔹 Updates info panel with the dropped item's description
                scrollPanelBinding.panel.intro.label.text = droppedItem.text
                scrollPanelBinding.panel.intro.container.visibility = View.VISIBLE
                scrollPanelBinding.panel.hint.visibility = View.GONE
                scrollPanelBinding.panel.slotLeft.visibility = View.INVISIBLE
                scrollPanelBinding.panel.slotRight.visibility = View.INVISIBLE

                // 🔹 Hides cart
                scrollPanelBinding.panel.cartContainer.visibility = View.GONE
            }

            // DRAG_ENDED reaches every listener that accepted DRAG_STARTED, so the pulse pauses
            // even when the drop lands elsewhere.
            DragEvent.ACTION_DRAG_ENDED -> {
                // 🔹 Stops animation and resets visual tint when the drag ends
                fragment.pulseAnimator?.pause()
                (view as? ImageView)?.clearColorFilter()
                view.invalidate()
            }

            else -> {
                // 🔹 Fallback logging for unexpected actions
                AppLogger.debug("Aldavia: Unknown action type received by OnDragListener.")
                return false
            }
        }

        return true
    }

}
