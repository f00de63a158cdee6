/*
 * Helpers the test classes share. box builds a Box from JSON text for a chosen BoxData subclass.
 * show runs the create-then-bind sequence a RecyclerView would run and returns the bound row's
 * view.
 */
package com.ellebex.stevedore

import android.view.View
import android.widget.FrameLayout
import com.ellebex.stevedore.stevedoreitems.presentation.contract.ItemAdapter
import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexItem
import com.ellebex.stevedore.stevedoreitems.repository.model.box.Box
import com.ellebex.stevedore.stevedoreitems.repository.model.box.BoxData
import com.ellebex.stevedore.stevedoreitems.repository.model.box.BoxStyle
import com.google.gson.Gson
import org.robolectric.RuntimeEnvironment

/** What the tests share: boxes from JSON, and a row created and bound in a parent view. */
object Rows {
    val gson = Gson()

    /**
     * The default style "{}" yields a BoxStyle whose background and title are both null.
     */
    fun box(data: String, type: Class<out BoxData>, style: String = "{}") =
        Box(gson.fromJson(data, type), gson.fromJson(style, BoxStyle::class.java))

    /**
     * Each call makes a new FrameLayout on the Robolectric application context.
     */
    fun parent() = FrameLayout(RuntimeEnvironment.getApplication())

    fun show(adapter: ItemAdapter<*>, item: EllebexItem): View {
        val holder = adapter.onCreateViewHolder(parent())
        adapter.onBindViewHolder(holder, item)
        return holder.itemView
    }
}
