/*
 * Shows header rows in a list: it claims each item whose model is a HeaderData, inflates the
 * header layout into a HeaderViewHolder, and lets the holder bind the model and decoration.
 */
package com.ellebex.stevedore.headeritem.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellebex.stevedore.headeritem.R
import com.ellebex.stevedore.stevedoreitems.presentation.contract.EllebexViewHolder
import com.ellebex.stevedore.stevedoreitems.presentation.contract.ItemAdapter
import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexItem
import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexItemDecoration

class HeaderItemAdapter : ItemAdapter<HeaderData<*>> {
    /**
     * The check uses only the model's runtime class, so a HeaderData with any style type is
     * claimed.
     */
    override fun isForViewType(item: EllebexItem): Boolean = item.model is HeaderData<*>
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing false leaves the view unattached, because the RecyclerView adds it to the parent
        // itself.
        return HeaderViewHolder(inflater.inflate(R.layout.header_view_holder, parent, false))
    }

    override fun onBindViewHolderBase(holder: EllebexViewHolder<HeaderData<*>>, model: HeaderData<*>, ellebexItemDecoration: EllebexItemDecoration) {
        holder.bind(model, ellebexItemDecoration)
    }
}
