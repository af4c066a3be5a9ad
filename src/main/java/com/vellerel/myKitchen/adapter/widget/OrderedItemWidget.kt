/*
 * Lists an order as horizontal lines, one for each item followed by one for each of its add-ons.
 * addLine gives the name a weight of 1, so it fills the spare width, and puts the line total at
 * the right end. A null list or a null add-on list adds nothing.
 */
package com.vellerel.myKitchen.adapter.widget

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.vellerel.myKitchen.R
import com.vellerel.myKitchen.model.fetchCartModel.CartItemList
import java.util.Locale

/**
 * The lines of an order, each as "quantity x name" with its total, its add-ons indented below it.
 */
class OrderedItemWidget(context: Context, orderItemList: ArrayList<CartItemList>?) : LinearLayout(context) {
    init {
        orientation = VERTICAL
        orderItemList?.forEach { item ->
            addLine("${item.quantity} x ${item.item_name}", item.price, item.quantity, R.style.Text)
            item.subItemList?.forEach { addLine("    + ${it.quantity} x ${it.item_name}", it.price, it.quantity, R.style.Text_Secondary) }
        }
    }

    private fun addLine(name: String, price: String?, quantity: String?, style: Int) {
        val line = LinearLayout(context)
        line.addView(TextView(context, null, 0, style).apply { text = name }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        // For example, price "4.50" and quantity "2" give 9.0. An unparsable price counts as 0 and
        // an unparsable quantity counts as 1.
        val total = (price?.toDoubleOrNull() ?: 0.0) * (quantity?.toIntOrNull() ?: 1)
        // Locale.UK keeps a dot as the decimal separator whatever the device locale is, so 9.0
        // shows as "£9.00".
        line.addView(TextView(context, null, 0, style).apply { text = String.format(Locale.UK, "£%.2f", total) })
        addView(line)
    }
}
