/*
 * Shows digest login events in a RecyclerView, one row layout for each of the three event
 * subtypes. getItemViewType maps an event to an int constant, onCreateViewHolder builds the
 * binding and holder for that int, and onBindViewHolder casts the holder and event back using the
 * same int, so these three mappings must stay in step. setDigestItems only swaps the list
 * reference and sends no change notification.
 */
package com.jaldavex.login.digest

import app.ui.adapter.ItemListAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldavex.login.digest.viewholder.BirthdateViewHolder
import com.jaldavex.login.digest.viewholder.LimitsViewHolder
import com.jaldavex.login.digest.viewholder.TncViewHolder
import databinding.BirthdateItemBinding
import databinding.LimitsItemBinding
import databinding.TncItemBinding
import app.digest.login.DigestLoginEvent

class DigestAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until setDigestItems is called.
     */
    private var digestItems: List<DigestLoginEvent> = ArrayList()

    fun setDigestItems(digestItems: List<DigestLoginEvent>) {
        this.digestItems = digestItems
    }

    override fun getItemCount() = digestItems.size

    /**
     * The when has no else, so it must cover every DigestLoginEvent subtype; adding a subtype
     * makes this fail to compile until it gets a type here.
     */
    override fun getItemViewType(position: Int) = when (digestItems[position]) {
        is DigestLoginEvent.TncEvent -> TYPE_TNC
        is DigestLoginEvent.LimitsEvent -> TYPE_LIMITS
        is DigestLoginEvent.BirthdateEvent -> TYPE_BIRTHDATE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // These casts hold only because onCreateViewHolder built the holder for the same view
            // type, e.g. a LimitsEvent gives type 1, which created a LimitsViewHolder.
            TYPE_TNC -> (holder as TncViewHolder).bind(digestItems[position] as DigestLoginEvent.TncEvent)
            TYPE_LIMITS -> (holder as LimitsViewHolder).bind(digestItems[position] as DigestLoginEvent.LimitsEvent)
            TYPE_BIRTHDATE -> (holder as BirthdateViewHolder).bind(digestItems[position] as DigestLoginEvent.BirthdateEvent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_TNC -> {
                // attachToRoot is false because RecyclerView attaches the row itself.
                val binding = TncItemBinding.inflate(LayoutInflater.from(context), parent, false)
                TncViewHolder(binding)
            }
            TYPE_LIMITS -> {
                val binding = LimitsItemBinding.inflate(LayoutInflater.from(context), parent, false)
                LimitsViewHolder(binding)
            }
            TYPE_BIRTHDATE -> {
                val binding = BirthdateItemBinding.inflate(LayoutInflater.from(context), parent, false)
                BirthdateViewHolder(binding)
            }

            else -> ItemListAdapter.ItemViewHolder(View(context))
        }
    }

    companion object {
        /**
         * The values are only compared with each other inside this class, so they just need to be
         * distinct.
         */
        private const val TYPE_TNC = 0
        private const val TYPE_LIMITS = 1
        private const val TYPE_BIRTHDATE = 2
    }

}
