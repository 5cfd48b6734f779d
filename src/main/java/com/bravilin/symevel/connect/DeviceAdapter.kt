/*
 * Shows a fixed list of network services in a RecyclerView, with one item_device row per entry,
 * the service name as the row's label and the same call icon on every row.
 */
package com.bravilin.symevel.connect

import android.content.Context
import android.net.nsd.NsdServiceInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.symevel.R

class DeviceAdapter(val context: Context, private val devices: List<NsdServiceInfo>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_device, parent, false)
        return DeviceViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns a DeviceViewHolder.
        val viewHolder = holder as DeviceViewHolder
        viewHolder.name.text = devices[position].serviceName
        viewHolder.type.setImageResource(R.mipmap.call)
    }

    override fun getItemCount(): Int {
        // The caller's list is read on every call, so a later change in that list only shows once
        // the adapter is told to refresh.
        return devices.size
    }

    class DeviceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both views are looked up once per holder, so binding a recycled row does not search its
         * view tree again.
         */
        val name = itemView.findViewById<TextView>(R.id.name)
        val type = itemView.findViewById<ImageView>(R.id.type)
    }

}
