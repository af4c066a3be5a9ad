package com.vellerel.myKitchen.adapter.widget

import android.content.Context
import android.widget.LinearLayout
import com.vellerel.myKitchen.interfaces.SubItemWidgetListener
import com.vellerel.myKitchen.model.subItem.AddOnItem

class HowWouldLikeCookedWidget(context: Context, itemList: ArrayList<AddOnItem>, name: String?, listener: SubItemWidgetListener, addOnCatId: String?) : LinearLayout(context)
