/*
 * Shows one menu item with its sizes, cooking choices and toppings, and sends the chosen
 * combination to the cart. onCreate builds the view model from the "item_id" extra, which fetches
 * the item; the observer turns the reply into a flat list of typed rows for SubItemAdapter. The
 * adapter calls back into this activity when the user picks a size, a cooking style or a topping.
 * Those callbacks fill addOnItemList, subItemPrice and PrefsHelper.subItemVariationPrice, which
 * makeSubItemRequest reads when Add to Cart is tapped. A cart reply with status "1" stores the new
 * cart count and closes the screen.
 */
package com.vellerel.myKitchen.view

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.vellerel.myKitchen.adapter.SubItemAdapter
import com.vellerel.myKitchen.adapter.SubItemListBase
import com.vellerel.myKitchen.adapter.SubItems
import com.vellerel.myKitchen.databinding.ActivitySubItemViewBinding
import com.vellerel.myKitchen.interfaces.SubItemVariationListener
import com.vellerel.myKitchen.interfaces.SubItemViewListener
import com.vellerel.myKitchen.interfaces.TopUpWithItemListener
import com.vellerel.myKitchen.model.subItemRequestModel.AddOnItemModel
import com.vellerel.myKitchen.model.subItemRequestModel.SubItemRequestModel
import com.vellerel.myKitchen.model.subItemRequestModel.items
import com.vellerel.myKitchen.model.utility.PrefsHelper
import com.vellerel.myKitchen.retrofit.RetrofitClient
import com.vellerel.myKitchen.retrofit.Status
import com.vellerel.myKitchen.view_factory.SubItemViewFactory
import com.vellerel.myKitchen.viewmodel.SubItemViewModel

class SubItemActivityView : AppCompatActivity(), SubItemViewListener, TopUpWithItemListener,
    SubItemVariationListener {
    private lateinit var binding: ActivitySubItemViewBinding
    private lateinit var subItemViewModel: SubItemViewModel
    private lateinit var subItemAdapter: SubItemAdapter
    /**
     * Rows in display order: the item header, then one row per variation, then the cooking group,
     * then the top-up group.
     */
    private val productDetailList = mutableListOf<SubItemListBase>()
    private var subItemId: String? = ""
    private var subItemPrice: String? = ""
    private var catId: String? = ""
    private var priceId: String = ""
    private var subItemsVariation: ArrayList<items> = ArrayList()
    private var subItemsCooked: ArrayList<items> = ArrayList()
    private var subItemTopUpWith: ArrayList<items> = ArrayList()
    /**
     * One AddOnItemModel per add-on group id, sent whole with the cart request.
     */
    private var addOnItemList: ArrayList<AddOnItemModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubItemViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // No size is chosen yet on this screen, whatever an earlier item's screen stored.
        PrefsHelper.subItemVariationPrice = ""
        // setUpViewModel must run before getObserver, because the observers read subItemViewModel,
        // which setUpViewModel assigns.
        setUpViewModel()
        getObserver()
        binding.llToolbar.pageTitle.text = "Sub Items"
        binding.llToolbar.backArrowImage.setOnClickListener {
            super.onBackPressed()
        }

        binding.llAddCart.addToCart.setOnClickListener {
            // The request is built at tap time, so it carries whatever size, add-ons, quantity and
            // instruction are selected at that moment.
            subItemViewModel.addSubItemsInCart(makeSubItemRequest())
        }

        binding.llAddCart.btnAddQuantitySubItem.setOnClickListener {
            // The quantity lives only in the TextView text, so the text must hold a whole number
            // for parseInt; for example, "2" becomes "3".
            var count: Int = Integer.parseInt(binding.llAddCart.quantityTxtSubItem.text.toString()) + 1; //Counting how many items user wants to purchase    

            binding.llAddCart.quantityTxtSubItem.text = count.toString();  //Storing user wants to purchase items.
        }

        binding.llAddCart.btnRemoveQuantitySubItem.setOnClickListener {
            var count: Int = Integer.parseInt(binding.llAddCart.quantityTxtSubItem.text.toString()) - 1; //Counting how many items user wants to purchase    
            // This keeps the quantity at 1 or more: from "1" the count is 0, the check fails, and
            // the text stays "1".
            if (count >= 1) {
                binding.llAddCart.quantityTxtSubItem.text = count.toString();  //Storing user wants to purchase items.
            }
        }
    }

    private fun getObserver() {
        subItemViewModel.subItemResponse.observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.progressView.visibility = View.GONE
                    // The id and base price are kept for makeSubItemRequest; a later size tap
                    // replaces subItemPrice.
                    catId = it?.data?.itemData?.categoryId
                    subItemId = it?.data?.itemData?.id
                    subItemPrice = it?.data?.itemData?.itemPrice
                    Log.d("Check--1", it?.data?.itemData.toString())
                    it?.data?.itemData?.let { itemData ->
                        productDetailList.add(
                            SubItemListBase(
                                SubItems.SUB_ITEM_INFO,
                                itemData
                            )
                        )
                    }

                    // Each variation gets its own row, while each add-on group below is added as a
                    // single row.
                    it?.data?.itemData?.variation?.let { listItem ->
                        for (element in listItem) {
                            productDetailList.add(
                                SubItemListBase(
                                    SubItems.SUB_ITEM_INFO_VARIATION,
                                    element
                                )
                            )
                        }
                    }

                    it?.data?.itemData?.subItemData?.let { subItemData ->
                        subItemData?.howWouldYouLikeItCookedModel?.let { topUpItems ->
                            productDetailList.add(
                                SubItemListBase(
                                    SubItems.HOW_WOULD_LIKED_TO_COOKED,
                                    topUpItems
                                )
                            )
                        }
                    }

                    it?.data?.itemData?.subItemData?.let { subItemData ->
                        subItemData?.topUpWithModel?.let { topUpItems ->
                            productDetailList.add(
                                SubItemListBase(
                                    SubItems.TOP_UP_WITH,
                                    topUpItems
                                )
                            )
                        }
                    }

                    // The adapter is built only after every row is added, and the quantity bar
                    // appears only once data has arrived.
                    setAdapter(productDetailList)
                    binding.llAddCart.llQuantityView.visibility = View.VISIBLE
                }
                Status.LOADING -> {
                    binding.progressView.visibility = View.VISIBLE
                }
                Status.ERROR -> {
                    binding.progressView.visibility = View.GONE
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                }
            }
        })

        // Cart calls drive progressBar, a separate spinner from the progressView used while the
        // item loads.
        subItemViewModel.addToCartSubItemResponse.observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    // Kotlin's equals on a nullable String returns false for null, so a missing
                    // status takes the else branch and shows the server message.
                    if (it?.data?.status.equals("1")) {
                        binding.progressBar.visibility = View.GONE
                        PrefsHelper.cartQuantity = (it?.data?.addToCartDetails?.totalItem).toString()
                        Toast.makeText(
                            this, "Item Added in Cart!",
                            Toast.LENGTH_SHORT
                        ).show()
                        // Closing only on success lets the user retry from the same selections
                        // after a refusal.
                        finish()
                    } else {
                        binding.progressBar.visibility = View.GONE
                        Toast.makeText(
                            this, it?.data?.message.toString(),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * A new adapter is built on each call, and this activity is passed once for each of its three
     * listener interfaces.
     */
    private fun setAdapter(productDetailList: List<SubItemListBase>) {

        subItemAdapter =
            SubItemAdapter(this, productDetailList, this, this, this)
        binding.SubItemRecyclerview.layoutManager = LinearLayoutManager(this)
        binding.SubItemRecyclerview.adapter = subItemAdapter
        subItemAdapter.notifyDataSetChanged()

    }

    fun setUpViewModel() {
        // subItemViewModel is assigned only when the extra is present and non-empty; the same id
        // is handed to the factory for the fetch.
        if(!intent.getStringExtra("item_id").isNullOrEmpty()) {
            val factory =
                SubItemViewFactory(RetrofitClient.instance, intent.getStringExtra("item_id"))
            subItemViewModel =
                ViewModelProvider(this, factory).get(SubItemViewModel::class.java)
            subItemViewModel.getSubItem()
        }
    }

    /**
     * Records the cooking choice for group addOnCatId; position is not used here.
     */
    override fun subItemViewClickListener(
        itemId: String?,
        itemQuantity: String?,
        itemPrice: String?,
        position: Int?,
        addOnCatId: String?
    ) {
        subItemsCooked.clear()
        // The list is cleared first, so it holds exactly one item, the one just tapped.
        subItemsCooked.add(items(itemId, itemQuantity, itemPrice))
        // A tap replaces the group's earlier entry, so only the last choice of a group is sent.
        addOnItemList.removeAll { it.addOnCatId == addOnCatId }
        addOnItemList.add(AddOnItemModel(addOnCatId, subItemsCooked))

    }

    /**
     * Both branches read the quantity and special instruction straight from the views and the
     * user, cookie, postcode and order type from PrefsHelper.
     */
    private fun makeSubItemRequest(): SubItemRequestModel {

        // This branch sends subItemPrice in the price slot and the stored size id; the other
        // branch sends PrefsHelper.getSubItemVariation() in the price slot and priceId in the size
        // slot.
        if(subItemsVariation.size == 0) {
            return SubItemRequestModel(
                PrefsHelper.userId,
                PrefsHelper.cookieId,
                subItemId,
                subItemPrice,
                "0",
                binding.llAddCart.quantityTxtSubItem.text.toString(),
                binding.llAddCart.specialInstruction.text.toString() ?: "",
                "1",
                PrefsHelper.postCodeValidate,
                "",
                PrefsHelper.orderType,
                PrefsHelper.subItemVariationPrice,
                addOnItemList
            )
        }
        else{
            return SubItemRequestModel(
                PrefsHelper.userId,
                PrefsHelper.cookieId,
                subItemId,
                PrefsHelper.getSubItemVariation(),
                "0",
                binding.llAddCart.quantityTxtSubItem.text.toString(),
                binding.llAddCart.specialInstruction.text.toString() ?: "",
                "1",
                PrefsHelper.postCodeValidate,
                "",
                PrefsHelper.orderType,
                priceId,
                addOnItemList
            )
        }
    }


    /**
     * Records the topping for group addOnCatId, always with quantity "1" whatever itemQuantity the
     * row passed.
     */
    override fun onClickTopUpWithListener(
        itemId: String?,
        itemQuantity: String?,
        itemPrice: String?,
        position: Int?,
        addOnCatId: String?
    ) {
        subItemTopUpWith.clear()
        subItemTopUpWith.add(items(itemId, "1", itemPrice))
        // As with the cooking choice, an earlier topping of the same group is dropped before the
        // new one is added.
        addOnItemList.removeAll { it.addOnCatId == addOnCatId }
        addOnItemList.add(AddOnItemModel(addOnCatId, subItemTopUpWith))
    }

    /**
     * A size tap sets the price and the size id that makeSubItemRequest sends.
     */
    override fun subItemVariationClickListener(
        itemId: String?,
        itemQuantity: String?,
        itemPrice: String?,
        position: Int?
    ) {
        Log.d("Check--6", itemId.toString())
        // For example, if the item loaded at "5.00" and the tapped size costs "7.50", the first
        // request branch now sends "7.50".
        subItemPrice = itemPrice
        // The size's id, not its price, is stored here and sent in the request; onCreate resets it
        // to "" on every new screen.
        PrefsHelper.subItemVariationPrice = itemId
    }

}
