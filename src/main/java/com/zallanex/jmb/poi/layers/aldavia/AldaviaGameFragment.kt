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
import app.aldavia.AldaviaDragListener
import app.aldavia.AldaviaItem
import com.zallanex.jmb.BaseFragment
import com.zallanex.jmb.R
import com.zallanex.jmb.databinding.FragmentAldaviaGameBinding
import com.zallanex.jmb.utils.AppUtil

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * the framework needs to recreate the fragment. Tests can pass a different inflater.
 */
class AldaviaGameFragment(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAldaviaGameBinding = FragmentAldaviaGameBinding::inflate
) : BaseFragment<FragmentAldaviaGameBinding>(), AudioControlListener {

    var foodItems = ArrayList<AldaviaItem>()
    var isLocked: Boolean = false
    val pendingItems = ArrayList<AldaviaItem>()

    private var pulseAnimator: ObjectAnimator? = null


    override fun getTitle() = "Aldavia"
    override fun getBindingFactory() = bindingInflater

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The index selects which action the listener performs.
        binding.header.label.setOnClickListener(
            AldaviaActionListener(
                fragment = this,
                index = 4
            )
        )

        populateItems()

        binding.panel.dropTarget.setOnDragListener(AldaviaDragListener(this@AldaviaGameFragment))

        binding.panel.hintText.setOnClickListener(
            AldaviaActionListener(
                fragment = this,
                index = 0
            )
        )
        binding.panel.titleText.setOnClickListener(
            AldaviaActionListener(
                fragment = this,
                index = 1
            )
        )
        binding.panel.actionText.setOnClickListener(
            AldaviaActionListener(
                fragment = this,
                index = 2
            )
        )
        binding.panel.card.root.setOnClickListener(
            AldaviaActionListener(
                fragment = this,
                index = 3
            )
        )

        // With one value per property, each axis scales from its current value (normally 1.0) to
        // 1.1 over 2000 ms, then back, about 4 s per pulse. It repeats until cancelled and does
        // not start on its own.
        pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(
            binding.panel.dropTarget,
            PropertyValuesHolder.ofFloat("scaleX", 1.1f),
            PropertyValuesHolder.ofFloat("scaleY", 1.1f)
        ).apply {
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }
    }

    fun addItemImage(item: AldaviaItem) {
        val img = ImageView(context).also {
            it.setImageResource(
                item.imageId
            )
            // maxHeight and maxWidth below take effect only while adjustViewBounds is true, so
            // this must stay set.
            it.adjustViewBounds = true
            it.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            it.maxHeight = AppUtil.Helpers.pxToDp(
                150f
            ).toInt()
            it.maxWidth = AppUtil.Helpers.pxToDp(
                150f
            ).toInt()
        }

        // Each call appends one view with no duplicate check, so adding the same item twice shows
        // it twice.
        binding.panel.itemGrid.addView(img)
    }

    /**
     * Switches the panel to message mode: results, thumbnail and hint are hidden, and the title
     * stays visible.
     */
    fun showMessage(
        message: String
    ) {
        binding.panel.messageText.visibility = View.VISIBLE
        binding.panel.messageText.text = message
        binding.panel.resultsScroll.visibility = View.GONE
        binding.panel.thumbnail.visibility = View.GONE
        binding.panel.titleText.visibility = View.VISIBLE
        binding.panel.hintText.visibility = View.GONE
    }

    fun populateItems() {
        // Each call builds a new list and a new adapter. getString needs an attached context,
        // which holds when this is called from onViewCreated.
        foodItems = arrayListOf(
            AldaviaItem(
                id = "APPLE",
                imageId = R.drawable.fruit_apple,
                isKosher = true,
                message = getString(R.string.aldavia_message_apple),
                description = getString(R.string.aldavia_description_apple)
            ),
            AldaviaItem(
                id = "BEARS",
                imageId = R.drawable.animal_bear,
                isKosher = false,
                message = getString(R.string.aldavia_message_bear),
                description = getString(R.string.aldavia_description_bear)
            ),
            AldaviaItem(
                id = "PIZZA",
                imageId = R.drawable.food_pizza,
                isKosher = true,
                message = getString(R.string.aldavia_message_cheese_pizza),
                description = getString(R.string.aldavia_description_cheese_pizza)
            ),
            AldaviaItem(
                id = "BURGER",
                imageId = R.drawable.food_burger,
                isKosher = false,
                message = getString(R.string.aldavia_message_cheese_beef_burger),
                description = getString(R.string.aldavia_description_cheese_beef_burger)
            ),
            AldaviaItem(
                id = "MILK",
                imageId = R.drawable.food_glass_milk,
                isKosher = false,
                message = getString(R.string.aldavia_message_milk),
                description = getString(R.string.aldavia_description_milk)
            ),
            AldaviaItem(
                id = "SALMON",
                imageId = R.drawable.animal_salmon,
                isKosher = true,
                message = getString(R.string.aldavia_message_salmon),
                description = getString(R.string.aldavia_description_salmon)
            ),
            AldaviaItem(
                id = "PORK",
                imageId = R.drawable.food_pork,
                isKosher = false,
                message = getString(R.string.aldavia_message_pork_chop),
                description = getString(R.string.aldavia_description_pork_chop)
            ),
            AldaviaItem(
                id = "SPINACH",
                imageId = R.drawable.food_spinach,
                isKosher = true,
                message = getString(R.string.aldavia_message_spinach),
                description = getString(R.string.aldavia_description_spinach)
            )
        )

        // With eight items, up to eight off-screen rows stay bound instead of going to the shared
        // pool and being rebound when scrolled back.
        binding.panel.itemList.setItemViewCacheSize(foodItems.size)
        binding.panel.itemList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.panel.itemList.adapter = AldaviaItemsAdapter(
            dataSet = foodItems,
            activityContext = requireActivity()
        )
        (binding.panel.itemList.adapter as AldaviaItemsAdapter).fragment = this
    }

    override fun onPauseAudioUICallback() {}

    companion object {}
}
