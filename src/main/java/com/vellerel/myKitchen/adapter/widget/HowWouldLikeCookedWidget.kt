package com.vellerel.myKitchen.adapter.widget

import android.content.Context
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.vellerel.myKitchen.R
import com.vellerel.myKitchen.interfaces.SubItemWidgetListener
import com.vellerel.myKitchen.model.subItem.AddOnItem

/**
 * The cooking choices of an item as radio rows; a choice is reported with its add-on group id.
 */
class HowWouldLikeCookedWidget(context: Context, itemList: ArrayList<AddOnItem>, name: String?, listener: SubItemWidgetListener, addOnCatId: String?) : LinearLayout(context) {
    init {
        // Every choice is sent with quantity "1" and its price. The position is the row's index in
        // itemList.
        addOnChoices(itemList, name) { item, position ->
            listener.subItemClickListener(item.id, "1", item.price, position, addOnCatId)
        }
    }
}

/** Fills this layout with the group's name and one radio row ("name  £price") for each add-on. */
internal fun LinearLayout.addOnChoices(itemList: List<AddOnItem>, name: String?, onChoose: (AddOnItem, Int) -> Unit) {
    orientation = LinearLayout.VERTICAL
    addView(TextView(context, null, 0, R.style.Text_Title).apply { text = name })
    // One shared RadioGroup keeps a single choice checked; choosing another row unchecks the
    // previous one.
    val group = RadioGroup(context)
    itemList.forEachIndexed { position, item ->
        group.addView(RadioButton(context).apply {
            text = "${item.name}  £${item.price}"
            // A click listener fires on every tap, even on a row already checked, so the same
            // choice can be reported more than once.
            setOnClickListener { onChoose(item, position) }
        })
    }
    addView(group)
}
