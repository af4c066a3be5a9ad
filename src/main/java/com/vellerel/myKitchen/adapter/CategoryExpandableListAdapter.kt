/*
 * Backs an expandable list whose groups are category titles and whose children are the items
 * stored under each title in dataList. Every lookup goes from the group index to its title and
 * then to that title's item list. titleList and dataList must be non-null, and each title must
 * have an entry, or the non-null assertions throw. Child rows show an item's name, description,
 * price and image, and their plus button passes the item's id, sub-item flags and price to
 * ItemClickListener. Group rows switch between up and down arrows as they expand and collapse.
 */
package com.vellerel.myKitchen.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView

import com.vellerel.myKitchen.R
import com.vellerel.myKitchen.interfaces.ItemClickListener
import com.vellerel.myKitchen.model.category.ItemModel
import com.bumptech.glide.Glide

class CategoryExpandableListAdapter (
    private val context: Context, private val titleList: ArrayList<String>?,
    private val dataList: HashMap<String, List<ItemModel>>?, private val itemClickListener: ItemClickListener
) : BaseExpandableListAdapter() {


    override fun getChild(listPosition: Int, expandedListPosition: Int): Any {
        // For example, with titles ["Starters","Mains"], listPosition 1 selects dataList["Mains"],
        // and expandedListPosition then indexes that list. A title with no map entry throws
        // NullPointerException.
        return dataList!![titleList!![listPosition]]!![expandedListPosition]
    }

    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        // Ids are only the index within the group, so two groups repeat the same ids; hasStableIds
        // reports false to match.
        return expandedListPosition.toLong()
    }

    override fun getChildView(
        listPosition: Int, expandedListPosition: Int,
        isLastChild: Boolean, convertView: View?, parent: ViewGroup
    ): View {
        val item = getChild(listPosition, expandedListPosition) as ItemModel
        var convertView = convertView
        // A new row is inflated only when no recycled view is given; otherwise the old one is
        // refilled below.
        if (convertView == null) {
            val layoutInflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = layoutInflater.inflate(R.layout.layout_item_view, null)
        }
        val expandedListTextView = convertView!!.findViewById<TextView>(R.id.item_name)
        val descriptionTextView = convertView.findViewById<TextView>(R.id.itemDescription)
        val featureImage = convertView.findViewById<ImageView>(R.id.item_feature_img)
        val itemPrice = convertView.findViewById<TextView>(R.id.item_price)
        val plusButton = convertView.findViewById<ImageView>(R.id.btn_plus)

        expandedListTextView.text = item.itemName
        descriptionTextView.text = item.description
        // The price gets a pound sign in front, so "4.50" shows as "£4.50".
        itemPrice.text = "\u00a3" + item.itemPrice
        // Set on every call, so a recycled row reports the item it now shows.
        plusButton.setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View) {
                itemClickListener.onClickItemListener(
                    item.id, item.hasSubItem, item.hasSubItemVariation, item.itemPrice)
            }
        })
        // Glide replaces any earlier load targeting this recycled ImageView.
        Glide.with(context).load(item.featureImage).into(featureImage)
        return convertView
    }

    override fun getChildrenCount(listPosition: Int): Int {
        // Uses the same title-to-list lookup as getChild, with the same failure when a title is
        // missing.
        return dataList!![titleList?.get(listPosition)]!!.size
    }

    override fun getGroup(listPosition: Int): Any {
        return titleList!![listPosition]
    }

    override fun getGroupCount(): Int {
       return titleList!!.size
    }

    override fun getGroupId(listPosition: Int): Long {
        return listPosition.toLong()
    }

    /**
     * Groups never carry click listeners; ExpandableListView itself expands and collapses them,
     * and isExpanded reflects that state.
     */
    override fun getGroupView(listPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        val listTitle = getGroup(listPosition) as String
        var convertView = convertView
        if (convertView == null) {
            val layoutInflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = layoutInflater.inflate(R.layout.layout_category_view, null)
        }
        val listTitleTextView = convertView!!.findViewById<TextView>(R.id.category_name)
        val menuImage = convertView.findViewById<ImageView>(R.id.menuImage)
        listTitleTextView.text = listTitle
        if (isExpanded) {
            menuImage.setImageResource(R.drawable.ic_menu_up);
        } else {
            menuImage.setImageResource(R.drawable.ic_menu_down);
        }
        return convertView
    }

    /**
     * Ids are plain positions, so they are not stable across data changes.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
        return true
    }
}
