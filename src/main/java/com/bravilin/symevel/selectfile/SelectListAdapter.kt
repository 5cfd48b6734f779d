package com.bravilin.symevel.selectfile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.symevel.R

/** Rows of select_list_item (icon, name, detail, check mark), shared by the list pickers. */
abstract class SelectListAdapter<T>(
    val context: Context,
    private val items: List<T>,
) : RecyclerView.Adapter<SelectListAdapter.ListViewHolder>() {

    var itemClickListener: ((Int) -> Unit)? = null

    class ListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.icon)
        val name: TextView = itemView.findViewById(R.id.name)
        val detail: TextView = itemView.findViewById(R.id.detail)
        val checkIcon: ImageView = itemView.findViewById(R.id.icon_select)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        return ListViewHolder(LayoutInflater.from(context).inflate(R.layout.select_list_item, parent, false))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        bind(holder, items[position], position)
    }

    abstract fun bind(holder: ListViewHolder, item: T, position: Int)

    fun showChecked(holder: ListViewHolder, checked: Boolean) {
        holder.checkIcon.setImageResource(if (checked) R.drawable.icon_item_select else R.drawable.icon_item_unselect)
    }
}
