package com.ellebex.stevedore.categoryitem.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellebex.stevedore.categoryitem.R
import com.ellebex.stevedore.stevedoreitems.presentation.contract.EllebexViewHolder
import com.ellebex.stevedore.stevedoreitems.presentation.contract.ItemAdapter
import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexItem
import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexObject
import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexSection

/**
 * Adapter for category items; claims any item whose model is a CategoryData, regardless of its
 * type argument.
 */
internal class CategoryAdapter(private val listener: CategoryOnClickListener) :
    ItemAdapter<CategoryData<*>> {
    var idLayout: Int? = null
    var viewHolder: RecyclerView.ViewHolder? = null

    override fun isForViewType(item: EllebexItem) = item.model is CategoryData<*>

    override fun onCreateViewHolder(
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Falls back to the module's own layout when no custom layout id has been set.
        val layout = idLayout ?: R.layout.category_view_holder
        val view = inflater.inflate(
            layout,
            parent,
            false
        )
        // A preset viewHolder is returned as is, so the view inflated above is then discarded and
        // every call hands back that same holder instance.
        return viewHolder ?: CategoryViewHolder(
            view,
            listener
        )

    }

    override fun onBindViewHolderBase(
        holder: EllebexViewHolder<CategoryData<*>>,
        model: CategoryData<*>,
        ellebexSection: EllebexSection
    ) {
        // The holder and model are widened to EllebexObject so the star-projected types can be
        // bound; this only holds if the holder accepts this model's type.
        @Suppress("UNCHECKED_CAST")
        (holder as EllebexViewHolder<EllebexObject>).bind(model as EllebexObject, ellebexSection)
    }
}
