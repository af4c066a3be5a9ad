package com.vellerel.myKitchen.adapter.widget

import android.content.Context
import android.widget.LinearLayout
import com.vellerel.myKitchen.interfaces.TopUpWithItemListener
import com.vellerel.myKitchen.model.subItem.AddOnItem

class TopUpWithWidget(context: Context, itemList: ArrayList<AddOnItem>, name: String?, listener: TopUpWithItemListener, addOnCatId: String?) : LinearLayout(context)
