package com.ellebex.stevedore.categoryitem.presentation

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ellebex.stevedore.categoryitem.R
import com.ellebex.stevedore.stevedoreitems.presentation.contract.EllebexViewHolder
import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexSection
import com.ellebex.stevedore.stevedoreitems.repository.model.box.BoxStyle

internal class CategoryViewHolder(
    itemView: View,
    private var listener: CategoryOnClickListener? = null
) : RecyclerView.ViewHolder(itemView),
    EllebexViewHolder<CategoryData<BoxStyle>> {

    override fun bind(model: CategoryData<BoxStyle>, ellebexSection: EllebexSection) {

        itemView.findViewById<AppCompatTextView>(R.id.categoryTitle).text = model.title

        // Text color changes only when a background is present; Color.parseColor throws
        // IllegalArgumentException on an unparseable color string.
        model.style.background?.let {
            itemView.findViewById<AppCompatTextView>(R.id.categoryTitle).setTextColor(Color.parseColor(it.color.light))
        }

        // The click reports the model's link; with a null listener clicks do nothing.
        itemView.setOnClickListener {
            listener?.onCategoryClick(model.link) }

    }

}
