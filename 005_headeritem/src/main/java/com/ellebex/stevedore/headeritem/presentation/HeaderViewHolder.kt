package com.ellebex.stevedore.headeritem.presentation

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ellebex.stevedore.headeritem.repository.ContainerHeaderStyle
import com.ellebex.stevedore.stevedoreitems.presentation.contract.EllebexViewHolder
import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexItemDecoration
import kotlinx.android.synthetic.main.header_view_holder.view.*

class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), EllebexViewHolder<HeaderData<ContainerHeaderStyle>> {

    // Only colours with a value change the view; a recycled holder keeps the previous item's
    // colours when these are null.
    override fun bind(model: HeaderData<ContainerHeaderStyle>, ellebexItemDecoration: EllebexItemDecoration) {
        itemView.apply {
            headerTitle.text = model.title
            model.style.background?.color?.let { it ->
                rootLayout.setBackgroundColor(Color.parseColor(it.light))
            }
            // Color.parseColor throws IllegalArgumentException on an unparseable string, so a
            // malformed light colour fails the bind.
            model.style.title?.color?.let {
                headerTitle.setTextColor(Color.parseColor(it.light))
            }
        }
    }
}
