/*
 * Shows a list of AppInfo entries as rows, each with an icon loaded through Glide and a text
 * label, and reports taps to the owner. onCreateViewHolder inflates one row layout per holder, and
 * onBindViewHolder fills it from the list and sets a click listener that passes the row index to
 * AppInfoListener.
 */
package com.valtania.dev.ringtonecutter.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.data.model.AppInfo


class AdapterAppInfo(private var appInfos: List<AppInfo>, private val listener: AppInfoListener) :
    RecyclerView.Adapter<AdapterAppInfo.AppInfoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppInfoViewHolder {
        return AppInfoViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_app_info_set_as, parent, false)
        )
    }

    override fun getItemCount(): Int = appInfos.size

    override fun onBindViewHolder(holder: AppInfoViewHolder, position: Int) {
        holder.bindData(appInfos[position])
        holder.itemView.setOnClickListener {
            // The index reported is the one this row was bound with, so it matches the entry
            // shown.
            listener.onItemClick(position)
        }

    }

    interface AppInfoListener {
        fun onItemClick(position: Int)
    }

    inner class AppInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindData(appInfo: AppInfo) {
            Glide.with(itemView).load(appInfo.icon).into(itemView.findViewById<ImageView>(R.id.iv_icon))
            itemView.findViewById<TextView>(R.id.tv_label).text = appInfo.label
        }
    }
}
