package com.vellerel.myKitchen.adapter.widget

import android.content.Context
import android.widget.LinearLayout
import com.vellerel.myKitchen.interfaces.TopUpWithItemListener
import com.vellerel.myKitchen.model.subItem.AddOnItem

/**
 * The top-ups of an item as radio rows: the sub-item screen keeps the last one chosen.
 */
class TopUpWithWidget(context: Context, itemList: ArrayList<AddOnItem>, name: String?, listener: TopUpWithItemListener, addOnCatId: String?) : LinearLayout(context) {
    init {
        // Sends the chosen top-up with quantity "1", its price, its row index and the group id.
        addOnChoices(itemList, name) { item, position ->
            listener.onClickTopUpWithListener(item.id, "1", item.price, position, addOnCatId)
        }
    }
}
