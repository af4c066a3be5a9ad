package com.vellerel.myKitchen.adapter.widget

import android.content.Context
import android.widget.LinearLayout
import com.vellerel.myKitchen.model.fetchCartModel.CartItemList

class OrderedItemWidget(context: Context, orderItemList: ArrayList<CartItemList>?) : LinearLayout(context)
