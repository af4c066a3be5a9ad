package com.vellerel.myKitchen.adapter.widget

import android.content.Context
import android.widget.LinearLayout
import com.vellerel.myKitchen.interfaces.UpdateSubItemQuantity
import com.vellerel.myKitchen.model.fetchCartModel.CartSubItemList

class CartSubItemWidget(context: Context, subItemList: ArrayList<CartSubItemList>?, title: String, updateSubItemQuantity: UpdateSubItemQuantity, isFromSendToKitchen: Boolean) : LinearLayout(context)
