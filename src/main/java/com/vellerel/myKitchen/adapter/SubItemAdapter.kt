/*
 * Shows an item's options as one list of mixed rows: plain item info, priced variations to pick
 * from, a cooking-choice widget and a top-up widget. getItemViewType turns each row's SubItems
 * value into an int code, onCreateViewHolder inflates the layout for that code, and
 * onBindViewHolder fills the holder only when the row's anyObject has the matching model class.
 * The widgets get the adapter itself as their listener, and it passes their callbacks on to the
 * listeners given in the constructor. The chosen variation is held in lastCheckedPosition, which
 * every variation row reads when bound, and notifyDataSetChanged redraws the rows after a new
 * pick.
 */
package com.vellerel.myKitchen.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vellerel.myKitchen.R
import com.vellerel.myKitchen.adapter.widget.HowWouldLikeCookedWidget
import com.vellerel.myKitchen.adapter.widget.TopUpWithWidget
import com.vellerel.myKitchen.interfaces.SubItemVariationListener
import com.vellerel.myKitchen.interfaces.SubItemViewListener
import com.vellerel.myKitchen.interfaces.SubItemWidgetListener
import com.vellerel.myKitchen.interfaces.TopUpWithItemListener
import com.vellerel.myKitchen.model.subItem.HowWouldYouLikeItCookedModel
import com.vellerel.myKitchen.model.subItem.ItemData
import com.vellerel.myKitchen.model.subItem.TopUpWithModel
import com.vellerel.myKitchen.model.subItem.Variation
import com.vellerel.myKitchen.model.utility.PrefsHelper

/**
 * It both receives a TopUpWithItemListener and implements that interface; its own callbacks call
 * the constructor listeners, never itself, so the relay does not loop.
 */
class SubItemAdapter(
    private val context: Context,
    private val subItemList: List<SubItemListBase>,
    private val topUpWithItemListener: TopUpWithItemListener,
    private val subItemViewListener: SubItemViewListener,
    private val subItemViewVariationListener: SubItemVariationListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    SubItemWidgetListener, TopUpWithItemListener, SubItemVariationListener {


    // Position of the checked variation radio button, -1 when none is checked
    private var lastCheckedPosition: Int = -1

    /**
     * These codes link getItemViewType to onCreateViewHolder, so each must stay distinct and
     * appear in both.
     */
    companion object {
        private const val COOKED_VIEW_TYPE = 1
        private const val TOP_UP_WITH_VIEW_TYPE = 2
        private const val SUB_ITEM_INFO_VIEW_TYPE = 3
        private const val SUB_ITEM_INFO_VARIATION_VIEW_TYPE = 4
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            COOKED_VIEW_TYPE ->
                HouWouldLikeToCookedViewHolder(
                    layoutInflater.inflate(
                        R.layout.layout_how_would_like_to_cooked_item_data,
                        parent,
                        false
                    )
                )
            TOP_UP_WITH_VIEW_TYPE ->
                TopUpWithViewHolder(
                    layoutInflater.inflate(R.layout.layout_top_up_with_item_data, parent, false)
                )

            SUB_ITEM_INFO_VIEW_TYPE -> {
                SubItemInfoViewHolder(
                    layoutInflater.inflate(R.layout.layout_sub_item_view_item, parent, false)
                )
            }

            // Variation rows inflate the same layout as info rows, so the two holder classes look
            // up the same view IDs and only the binding differs.
            SUB_ITEM_INFO_VARIATION_VIEW_TYPE -> {
                SubItemInfoVariationViewHolder(
                    layoutInflater.inflate(R.layout.layout_sub_item_view_item, parent, false)
                )
            }

            else -> super.createViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Binding checks the holder class first, then the model class of anyObject; a null or
        // mismatched object skips the fill and leaves the row as it was inflated or last bound.
        if (holder is SubItemInfoViewHolder) {
            if (subItemList[position].anyObject is ItemData) {
                val listData = (subItemList[position].anyObject as ItemData)
                holder.itemName.text = listData.itemName
                holder.description.text = listData.description
                holder.radioPrice.text = "£ " + listData.itemPrice

                // Nothing here sets description and price back to visible, so the row shows them
                // only when variation is empty. With two variations, both views are hidden and the
                // variation rows below carry the prices.
                if (listData.variation.size != 0) {
                    holder.description.visibility = View.GONE
                    holder.radioPrice.visibility = View.GONE
                }
            }
        } else if (holder is SubItemInfoVariationViewHolder) {
            if (subItemList[position].anyObject is Variation) {
                val itemData = subItemList[position].anyObject as Variation
                itemData.run {
                    holder.description.visibility = View.GONE
                    holder.itemName.text = this.name
                    holder.radioPrice.text = "£ " + this.maxPrice
                }
                // Each bind works out the checked state from the shared position, so a recycled
                // holder does not keep an old tick; with lastCheckedPosition 3, only row 3 is
                // checked.
                holder.radioPrice.isChecked = position == lastCheckedPosition
                holder.radioPrice.setOnClickListener {
                    // The position used here is the one captured when the row was bound. Tapping
                    // the row that is already checked clears it to -1, and PrefsHelper and the
                    // listener are not told.
                    if (position == lastCheckedPosition) {
                        holder.radioPrice.isChecked = false
                        lastCheckedPosition = -1
                    } else {
                        // A new pick stores the variation id and price in PrefsHelper, reports a
                        // quantity of "1" with the new position, then rebinds every row so the
                        // earlier pick loses its tick.
                        lastCheckedPosition = position
                        PrefsHelper.setSubItemVariation(itemData.id)
                        PrefsHelper.subItemVariationPrice = itemData.maxPrice

                        subItemViewVariationListener.subItemVariationClickListener(
                            itemData.id,
                            "1",
                            itemData.maxPrice,
                            lastCheckedPosition
                        )

                        Log.d("Check-- positions ${position}", "Now set this positiion price")
                        notifyDataSetChanged()

                    }
                }
            }

        } else if (holder is HouWouldLikeToCookedViewHolder) {
            if (subItemList[position].anyObject is HowWouldYouLikeItCookedModel) {
                val obj = subItemList[position].anyObject as HowWouldYouLikeItCookedModel

                // The widget is given its own copy of itemList and is built on every bind, but it
                // is added only when the container is still empty.
                val widget = HowWouldLikeCookedWidget(
                    context,
                    ArrayList(obj.itemList),
                    obj.name,
                    this,
                    obj.addon_cat_id
                )
                // A rebind (a size chosen) keeps the widget already shown, with its choice.
                if (holder.cookedView.childCount == 0) holder.cookedView.addView(widget)
            }


        } else if (holder is TopUpWithViewHolder && subItemList[position].anyObject is TopUpWithModel) {
            // Top-up rows follow the same build-then-add-once pattern as cooking rows, with the
            // type check folded into the branch condition.
            val dataList = subItemList[position].anyObject as TopUpWithModel
            val widget = TopUpWithWidget(
                context,
                ArrayList(dataList.itemList),
                dataList.name,
                this,
                dataList.addon_cat_id
            )
            if (holder.topUpWith.childCount == 0) holder.topUpWith.addView(widget)

        }
    }


    override fun getItemCount(): Int {
        return subItemList.size
    }

    /**
     * All four SubItems values are covered, so the else branch is reached only if the enum gains a
     * value.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            subItemList[position].viewType == SubItems.HOW_WOULD_LIKED_TO_COOKED -> {
                COOKED_VIEW_TYPE
            }
            subItemList[position].viewType == SubItems.TOP_UP_WITH -> {
                TOP_UP_WITH_VIEW_TYPE
            }
            subItemList[position].viewType == SubItems.SUB_ITEM_INFO -> {
                SUB_ITEM_INFO_VIEW_TYPE
            }
            subItemList[position].viewType == SubItems.SUB_ITEM_INFO_VARIATION -> {
                SUB_ITEM_INFO_VARIATION_VIEW_TYPE
            }

            else -> super.getItemViewType(position)
        }
    }


    /**
     * Holds the container that gets the cooking widget added to it.
     */
    class HouWouldLikeToCookedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cookedView = itemView.findViewById<LinearLayout>(R.id.howWouldLikeToCooked)
    }

    /**
     * Holds the container that gets the top-up widget added to it.
     */
    class TopUpWithViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val topUpWith = itemView.findViewById<LinearLayout>(R.id.top_up_with)
    }

    class SubItemInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemName = itemView.findViewById<TextView>(R.id.ItemName)
        val description = itemView.findViewById<TextView>(R.id.ItemDescription)
        val radioPrice = itemView.findViewById<RadioButton>(R.id.radioPrice)
    }

    /**
     * The view IDs match SubItemInfoViewHolder's, since both come from layout_sub_item_view_item.
     */
    class SubItemInfoVariationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemName = itemView.findViewById<TextView>(R.id.ItemName)
        val description = itemView.findViewById<TextView>(R.id.ItemDescription)
        val radioPrice = itemView.findViewById<RadioButton>(R.id.radioPrice)
    }

    /**
     * Callback for SubItemWidgetListener; it passes all five arguments unchanged to
     * subItemViewListener.
     */
    override fun subItemClickListener(
        itemId: String?,
        itemQuantity: String?,
        itemPrice: String?,
        position: Int?,
        addOnCatId: String?
    ) {
        subItemViewListener.subItemViewClickListener(
            itemId,
            itemQuantity,
            itemPrice,
            position,
            addOnCatId
        )
    }


    /**
     * It sends the call to the constructor's topUpWithItemListener rather than to this adapter,
     * which is also a TopUpWithItemListener.
     */
    override fun onClickTopUpWithListener(
        itemId: String?,
        itemQuantity: String?,
        itemPrice: String?,
        position: Int?,
        addOnCatId: String?
    ) {

        topUpWithItemListener.onClickTopUpWithListener(
            itemId,
            itemQuantity,
            itemPrice,
            position,
            addOnCatId
        )
    }

    /**
     * The variation tap in onBindViewHolder calls subItemViewVariationListener directly, so that
     * path does not go through this method.
     */
    override fun subItemVariationClickListener(
        itemId: String?,
        itemQuantity: String?,
        itemPrice: String?,
        position: Int?
    ) {
        subItemViewVariationListener.subItemVariationClickListener(
            itemId,
            itemQuantity,
            itemPrice,
            position
        )
    }

}
