/*
 * Turns a list into rows held as view bindings. onCreateViewHolder wraps each new inflate result
 * in a Holder, and onBindViewHolder fetches the item, attaches the click listener if there is one
 * and runs the bind block. bindAdapter builds the factory by reflection, loads the list, lets the
 * caller install the block and listener, and only then attaches the adapter.
 */
package com.evraria.lib_base.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list adapter whose rows are VB. onBindView sets a row up; inside it, binding is that row's
 * binding.
 */
open class BaseRvAdapter<T, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
) : RecyclerView.Adapter<BaseRvAdapter.Holder<VB>>() {

    class Holder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    interface OnListClickListener<T> {
        fun itemClick(view: View, position: Int, data: T)
    }

    private var dataList: List<T> = emptyList()
    private var onListClickListener: OnListClickListener<T>? = null
    private var bindView: (Holder<VB>.(holder: Holder<VB>, position: Int, item: T) -> Unit)? = null

    /**
     * Keeps the given list and redraws every row; nothing is diffed, so an equal list still
     * rebinds them all.
     */
    fun refreshData(list: List<T>) {
        dataList = list
        notifyDataSetChanged()
    }

    fun setOnListClickListener(listener: OnListClickListener<T>) {
        onListClickListener = listener
    }

    fun onBindView(block: Holder<VB>.(holder: Holder<VB>, position: Int, item: T) -> Unit) {
        bindView = block
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<VB> {
        return Holder(inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: Holder<VB>, position: Int) {
        val item = dataList[position]
        // Attached only when a listener is already set, so rows bound before
        // setOnListClickListener get it only at their next bind; it reports this bind's position
        // and item.
        onListClickListener?.let { listener ->
            holder.itemView.setOnClickListener { listener.itemClick(it, position, item) }
        }
        bindView?.invoke(holder, holder, position, item)
    }
}

/**
 * Makes an adapter over list whose rows are VB (inflated through owner), runs block on it, and
 * sets it on this RecyclerView.
 */
inline fun <T, reified VB : ViewBinding> RecyclerView.bindAdapter(
    owner: Fragment,
    list: List<T>,
    block: BaseRvAdapter<T, VB>.() -> Unit,
): BaseRvAdapter<T, VB> {
    // Looks up the binding class's static inflate(LayoutInflater, ViewGroup, boolean). The reified
    // VB makes the class known here, and the primitive boolean type is needed to match the Java
    // signature; a VB without that method throws NoSuchMethodException.
    val inflate = VB::class.java.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    )
    // invoke gets null as receiver because inflate is static; the inflater the adapter passes in
    // is dropped in favour of owner's.
    val adapter = BaseRvAdapter<T, VB>({ _, parent, attach ->
        inflate.invoke(null, owner.layoutInflater, parent, attach) as VB
    })
    adapter.refreshData(list)
    adapter.block()
    this.adapter = adapter
    return adapter
}
