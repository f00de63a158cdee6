/*
 * Fills one category row by setting its title, applying optional background and title colors from
 * the style, and making the whole row report the model's link when tapped.
 */
package com.ellebex.stevedore.categoryitem.presentation

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ellebex.stevedore.categoryitem.R
import com.ellebex.stevedore.stevedoreitems.presentation.contract.EllebexViewHolder
import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexItemDecoration
import com.ellebex.stevedore.stevedoreitems.repository.model.box.BoxStyle

/**
 * @hide
 */
class CategoryViewHolder(
    itemView: View,
    private var listener: CategoryOnClickListener? = null
) : RecyclerView.ViewHolder(itemView), EllebexViewHolder<CategoryData<BoxStyle>> {

    override fun bind(model: CategoryData<BoxStyle>, ellebexItemDecoration: EllebexItemDecoration) {
        with(itemView) {

            findViewById<AppCompatTextView>(R.id.categoryTitle).text = model.title

            // Only the light variant is used. Color.parseColor throws IllegalArgumentException for
            // an unparseable string.
            model.style.background?.color?.let { color ->
                findViewById<ConstraintLayout>(R.id.rootLayout)
                    .setBackgroundColor(Color.parseColor(color.light))
            }
            // Colors are only applied when present, so a recycled row keeps the color from its
            // earlier bind if the new style has none.
            model.style.title?.color?.let { color ->
                findViewById<AppCompatTextView>(R.id.categoryTitle)
                .setTextColor(Color.parseColor(color.light))
            }

            // Each bind replaces the listener, so a tap reports the most recently bound link. A
            // null listener makes taps do nothing.
            setOnClickListener { listener?.onCategoryClick(model.link) }
        }
    }
}
