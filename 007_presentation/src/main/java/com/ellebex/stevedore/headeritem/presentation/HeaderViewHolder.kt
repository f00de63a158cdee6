/*
 * Fills one RecyclerView header row from a HeaderData model: it writes the title text, then
 * applies the style's background colour, title underline and title text colour, each only when
 * that colour is present and always using its light variant.
 */
package com.ellebex.stevedore.headeritem.presentation

import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ellebex.stevedore.headeritem.R
import com.ellebex.stevedore.headeritem.repository.ContainerHeaderStyle
import com.ellebex.stevedore.stevedoreitems.presentation.contract.EllebexViewHolder
import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexItemDecoration
import com.ellebex.ui.views.UnderlinedTextView

class HeaderViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView),
    EllebexViewHolder<HeaderData<ContainerHeaderStyle>> {

    override fun bind(model: HeaderData<ContainerHeaderStyle>, ellebexItemDecoration: EllebexItemDecoration) {
        itemView.findViewById<UnderlinedTextView>(R.id.headerTitle).text = model.title

        // Background Style
        model.style.background?.color?.let {
            // Color.parseColor throws IllegalArgumentException when the light string is not a
            // colour it recognises, such as "#RRGGBB".
            itemView.findViewById<ConstraintLayout>(R.id.rootLayout)
                .setBackgroundColor(Color.parseColor(it.light))
        }

        // Title Style
        itemView.findViewById<UnderlinedTextView>(R.id.headerTitle).isUnderlineEnabled = false
        // The underline is switched off just above on every bind, so a recycled row shows one only
        // when this style gives an underline colour.
        model.style.title?.underline?.color?.let {
            itemView.findViewById<UnderlinedTextView>(R.id.headerTitle).apply {
                isUnderlineEnabled = true
                setUnderLineColor(Color.parseColor(it.light))
                underlineWidth = 8f
                underlineSeparation = -2f
            }
        }

        // Without a title colour, the view keeps whatever text colour it already has.
        model.style.title?.color?.let {
            itemView.findViewById<UnderlinedTextView>(R.id.headerTitle)
                .setTextColor(Color.parseColor(it.light))
        }
    }
}
