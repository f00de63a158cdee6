/*
 * Serves list rows whose model is CategoryData, inflating a layout and creating a
 * CategoryViewHolder that receives the click listener. Binding passes the model and decoration
 * straight to the holder's bind.
 */
package com.ellebex.stevedore.categoryitem.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellebex.stevedore.categoryitem.R
import com.ellebex.stevedore.stevedoreitems.presentation.contract.EllebexViewHolder
import com.ellebex.stevedore.stevedoreitems.presentation.contract.ItemAdapter
import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexItem
import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexItemDecoration

/**
 * @hide
 */
class CategoryAdapter(private val listener: CategoryOnClickListener) :
    ItemAdapter<CategoryData<*>> {

    /**
     * When non-null, every onCreateViewHolder call returns this same instance rather than a new
     * CategoryViewHolder.
     */
    var viewHolder: RecyclerView.ViewHolder? = null
    /**
     * When set, this layout is inflated in place of category_view_holder.
     */
    var idLayout: Int? = null

    /**
     * The check uses a star projection because the style type argument is erased at runtime.
     */
    override fun isForViewType(item: EllebexItem): Boolean = item.model is CategoryData<*>

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val idView = idLayout ?: R.layout.category_view_holder
        val view = layoutInflater.inflate(idView, parent, false)

        return viewHolder ?: CategoryViewHolder(view, listener)
    }

    override fun onBindViewHolderBase(
        holder: EllebexViewHolder<CategoryData<*>>,
        model: CategoryData<*>,
        ellebexItemDecoration: EllebexItemDecoration
    ) {
        holder.bind(model, ellebexItemDecoration)
    }

    /**
     * Only delegates to the base implementation.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, ellebexItem: EllebexItem) {
        super.onBindViewHolder(holder, ellebexItem)
    }
}
