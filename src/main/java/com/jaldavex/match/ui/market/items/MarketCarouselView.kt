/*
 * Wraps an epoxy carousel in a nested-scroll host so a horizontal list can sit inside another
 * scrolling list; models and padding go straight to the inner carousel.
 */
package com.jaldavex.match.ui.market.items

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.jaldavex.match.ui.NestedScrollableHost
import app.ui.binding2.CarouselBinding

class MarketCarouselView @JvmOverloads constructor(context: Context, attributes: AttributeSet? = null) :
    NestedScrollableHost(context, attributes) {

    private val binding =
        CarouselBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Set in init, before any models arrive, so items lay out left to right in a single row.
     */
    init {
        binding.carousel.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    fun setModels(models: List<EpoxyModel<*>>) {
        binding.carousel.setModels(models)
    }

    fun setPadding(padding: Carousel.Padding) = binding.carousel.setPadding(padding)
}
