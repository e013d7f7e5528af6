/*
 * Runs a drag-and-drop panel game built from a horizontal list of eight items, a drop area and
 * several clickable views. onViewCreated has to run first, because it fills the list through
 * populateItems, attaches the listeners and builds the pulse animator. Each click handler is an
 * AldaviaActionListener given this fragment and an action index, and the adapter and drag listener
 * also hold this fragment. Through that reference they can reach the public fields foodItems,
 * isLocked and pendingItems, and call addItemImage or showMessage to change the bound views.
 */
package com.zallanex.jmb.poi.layers.aldavia

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.audio2.AudioControlListener
import app.aldavia.AldaviaActionListener
import app.aldavia.AldaviaAdapter
import app.aldavia.AldaviaDragListener
import app.aldavia.AldaviaItem
import com.zallanex.jmb.BaseFragment
import com.zallanex.jmb.R
import com.zallanex.jmb.utils.AppUtil
import app.ui.binding.ScrollPanelBinding

/**
 * getBindingFactory returns bindingInflater, which defaults to ScrollPanelBinding::inflate, so the
 * binding can come from a different factory passed to the constructor.
 */
class AldaviaGameFragment(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ScrollPanelBinding = ScrollPanelBinding::inflate
) : BaseFragment<ScrollPanelBinding>(), AudioControlListener {

    var foodItems = ArrayList<AldaviaItem>()
    @JvmField var isLocked: Boolean = false
    @JvmField val pendingItems = ArrayList<AldaviaItem>()

    var pulseAnimator: ObjectAnimator? = null


    override fun getTitle() = "Aldavia"
    override fun getBindingFactory() = bindingInflater

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The index selects which action the listener performs.
        binding.header.label.setOnClickListener(
            AldaviaActionListener(this, 4)
        )

        populateItems()

        binding.panel.dropArea.setOnDragListener(AldaviaDragListener(this@AldaviaGameFragment))

        binding.panel.checkButton.setOnClickListener(
            AldaviaActionListener(this, 0)
        )
        binding.panel.instructionsView.setOnClickListener(
            AldaviaActionListener(this, 1)
        )
        binding.panel.restartButton.setOnClickListener(
            AldaviaActionListener(this, 2)
        )
        binding.panel.intro.container.setOnClickListener(
            AldaviaActionListener(this, 3)
        )

        // Each cycle scales the drop area to 1.1 on both axes over 2000 ms, and REVERSE then
        // scales it back over another 2000 ms, without end; an ObjectAnimator does nothing until
        // start is called on it.
        pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(
            binding.panel.dropArea,
            PropertyValuesHolder.ofFloat("scaleX", 1.1f),
            PropertyValuesHolder.ofFloat("scaleY", 1.1f)
        ).apply {
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }
    }

    /**
     * Each call appends a new ImageView to cartContainer, so adding the same item twice shows it
     * twice.
     */
    fun addItemImage(item: AldaviaItem) {
        val img = ImageView(context).also {
            it.setImageResource(
                item.imageId
            )
            it.adjustViewBounds = true
            it.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // maxHeight and maxWidth only take effect because adjustViewBounds is true, and toInt
            // truncates the converted 150 toward zero.
            it.maxHeight = AppUtil.Helpers.pxToDp(
                150f
            ).toInt()
            it.maxWidth = AppUtil.Helpers.pxToDp(
                150f
            ).toInt()
        }

        binding.panel.cartContainer.addView(img)
    }

    /**
     * Puts the panel in its result state: the message and instructionsView are shown, while the
     * list, drop area and checkButton are hidden; nothing here shows them again.
     */
    fun showMessage(
        message: String
    ) {
        binding.panel.resultText.visibility = View.VISIBLE
        binding.panel.resultText.text = message
        binding.panel.itemsList.visibility = View.GONE
        binding.panel.dropArea.visibility = View.GONE
        binding.panel.instructionsView.visibility = View.VISIBLE
        binding.panel.checkButton.visibility = View.GONE
    }

    /**
     * Each call builds a new list and a new adapter and replaces foodItems, so any state held in
     * the old items is dropped; every entry starts with its last flag false.
     */
    fun populateItems() {
        foodItems = arrayListOf(
            AldaviaItem("APPLE", R.drawable.fruit_apple, true, getString(R.string.aldavia_message_apple), getString(R.string.aldavia_description_apple), false),
            AldaviaItem("BEARS", R.drawable.animal_bear, false, getString(R.string.aldavia_message_bear), getString(R.string.aldavia_description_bear), false),
            AldaviaItem("PIZZA", R.drawable.food_pizza, true, getString(R.string.aldavia_message_cheese_pizza), getString(R.string.aldavia_description_cheese_pizza), false),
            AldaviaItem("BURGER", R.drawable.food_burger, false, getString(R.string.aldavia_message_cheese_beef_burger), getString(R.string.aldavia_description_cheese_beef_burger), false),
            AldaviaItem("MILK", R.drawable.food_glass_milk, false, getString(R.string.aldavia_message_milk), getString(R.string.aldavia_description_milk), false),
            AldaviaItem("SALMON", R.drawable.animal_salmon, true, getString(R.string.aldavia_message_salmon), getString(R.string.aldavia_description_salmon), false),
            AldaviaItem("PORK", R.drawable.food_pork, false, getString(R.string.aldavia_message_pork_chop), getString(R.string.aldavia_description_pork_chop), false),
            AldaviaItem("SPINACH", R.drawable.food_spinach, true, getString(R.string.aldavia_message_spinach), getString(R.string.aldavia_description_spinach), false)
        )

        // Caching as many views as there are items (eight) lets RecyclerView keep every off-screen
        // row without rebinding it.
        binding.panel.itemsList.setItemViewCacheSize(foodItems.size)
        binding.panel.itemsList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.panel.itemsList.adapter = AldaviaAdapter(
            foodItems,
            requireActivity()
        )
        (binding.panel.itemsList.adapter as AldaviaAdapter).fragment = this
    }

    /**
     * AudioControlListener requires this method; here it does nothing.
     */
    override fun pauseAudio() {}

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
