package com.ellebex.stevedore.stevedoreitems.presentation.contract

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexItem
import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexItemDecoration

/**
 * Renders the items it claims with isForViewType; T is the model type its holders bind.
 */
interface ItemAdapter<T> {
    /**
     * Should hold only for items whose model is a T, since onBindViewHolder casts to T unchecked.
     */
    fun isForViewType(item: EllebexItem): Boolean

    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    fun onBindViewHolderBase(holder: EllebexViewHolder<T>, model: T, ellebexItemDecoration: EllebexItemDecoration)

    /**
     * Hands the holder, the item's model and its decoration to onBindViewHolderBase; the holder
     * must be one this adapter created and the item one it claims.
     */
    @Suppress("UNCHECKED_CAST")
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, ellebexItem: EllebexItem) {
        // A holder that does not implement EllebexViewHolder throws ClassCastException here; the
        // cast to T is erased, so a wrong model fails only where the holder uses it.
        onBindViewHolderBase(holder as EllebexViewHolder<T>, ellebexItem.model as T, ellebexItem.decoration)
    }
}
