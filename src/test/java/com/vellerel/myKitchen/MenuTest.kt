/*
 * Tests the menu and item-options screens against the test server, with a cart tied to the device
 * id instead of a logged-in user. CartUi walks live view trees: it finds a shown TextView by its
 * starting text, climbs to its list row, and clicks a child of that row. openMenu hosts
 * MenuFragmentView in a bare FragmentActivity and waits for three category rows. options builds
 * SubItemActivityView for one item id and waits until its add-to-cart bar shows. Results are
 * checked on the server through serverCart, which looks up the cart by TestServer.DEVICE_ID and
 * order type.
 */
package com.vellerel.myKitchen

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.vellerel.myKitchen.model.fetchCartModel.AddToCartDetails
import com.vellerel.myKitchen.model.fetchCartModel.CartItemModel
import com.vellerel.myKitchen.model.utility.PrefsHelper
import com.vellerel.myKitchen.retrofit.RetrofitClient
import com.vellerel.myKitchen.view.SubItemActivityView
import com.vellerel.myKitchen.view.fragments.MenuFragmentView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.vellerel.myKitchen.CartUi.click
import com.vellerel.myKitchen.CartUi.serverCart
import com.vellerel.myKitchen.CartUi.toastIs
import com.vellerel.myKitchen.CartUi.row
import com.vellerel.myKitchen.CartUi.text
import com.vellerel.myKitchen.CartUi.views

/** For MenuTest and CartTest. */
object CartUi {
    /**
     * Looks up the cart by cookie id; each test writes that same device id into
     * PrefsHelper.cookieId before adding items.
     */
    fun serverCart(orderType: Int = 2): CartItemModel = runBlocking {
        RetrofitClient.instance.getCartDetails(AddToCartDetails(cookieId = TestServer.DEVICE_ID, orderType = orderType)).cartItemModel!!
    }

    /**
     * Returns the first match in a depth-first, parent-first walk, matching only shown TextViews
     * by prefix; first() throws when nothing matches.
     */
    fun View.text(text: String): TextView = views().first { it is TextView && it.isShown && it.text.startsWith(text) } as TextView

    /**
     * Lazy, so a search stops at its first match.
     */
    fun View.views(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).views() } } ?: emptySequence())

    /** The list row showing [text]. */
    fun View.row(text: String): View = generateSequence<View>(text(text)) { it.parent as? View }.first { it.parent is RecyclerView || it.parent is AdapterView<*> }

    /**
     * With the default done, waitUntil idles the main looper once and returns.
     */
    fun View.click(text: String, id: Int, done: () -> Boolean = { true }) {
        row(text).findViewById<View>(id).performClick()
        TestServer.waitUntil(condition = done)
    }

    fun toastIs(text: String) = ShadowToast.getTextOfLatestToast() == text
}

@RunWith(RobolectricTestRunner::class)
class MenuTest {
    private lateinit var activity: FragmentActivity
    private lateinit var list: ExpandableListView

    private fun openMenu() {
        TestServer.start()
        PrefsHelper.cookieId = TestServer.DEVICE_ID
        // The fragment needs no particular host activity; commitNow attaches it before the list is
        // looked up.
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, MenuFragmentView()).commitNow()
        list = activity.findViewById(R.id.menu_recyclerview)
        // Waits for the three categories of the seed.
        TestServer.waitUntil { list.childCount == 3 }
    }

    private fun expand(group: String) {
        val position = list.indexOfChild(list.row(group))
        list.performItemClick(list.row(group), position, 0)
        // The click on a group row expands it, which shows up after the looper runs.
        TestServer.waitUntil { list.isGroupExpanded(position) }
    }

    @Test
    fun menuShowsCategoriesItemsAndOpensItemOptions() {
        openMenu()
        // Before any group is expanded, the list's only TextViews are the three category titles,
        // in order.
        assertEquals(listOf("Starters", "Mains", "Drinks"), list.views().filterIsInstance<TextView>().map { it.text.toString() }.toList())
        expand("Mains")
        // After expanding, the group's icon is the ic_menu_up drawable.
        assertEquals(R.drawable.ic_menu_up, shadowOf(list.row("Mains").findViewById<ImageView>(R.id.menuImage).drawable).createdFromResId)
        assertEquals("8oz sirloin with chips and salad", list.row("Sirloin Steak").findViewById<TextView>(R.id.itemDescription).text)
        assertEquals("£7.50", list.row("Margherita Pizza").findViewById<TextView>(R.id.item_price).text)
        // A plus on an item with options opens its options screen instead of adding it, and passes
        // the item id as a string extra.
        list.click("Margherita Pizza", R.id.btn_plus)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SubItemActivityView::class.java.name, next.component!!.className)
        assertEquals("201", next.getStringExtra("item_id"))
    }

    @Test
    fun plainItemGoesIntoTheCartAtOnce() {
        openMenu()
        expand("Starters")
        // An item without options is added at once and confirmed by this toast.
        list.click("Garlic Bread", R.id.btn_plus) { toastIs("Item Added in Cart!") }
        val cart = serverCart()
        assertEquals(listOf("Garlic Bread 1"), cart.cartItemList!!.map { "${it.item_name} ${it.quantity}" })
        assertEquals("3.50 6.50", "${cart.subTotal} ${cart.grandTotal}")
        // Both the stored count and the badge on the activity show the new quantity.
        assertEquals("1", PrefsHelper.cartQuantity)
        assertEquals("1", activity.findViewById<TextView>(R.id.allCartQuantity).text)
    }

    private fun options(itemId: String): View {
        val screen = Robolectric.buildActivity(SubItemActivityView::class.java, Intent().putExtra("item_id", itemId)).setup().get()
        // The add-to-cart bar shows once the item's details have loaded; the content root is
        // returned so the CartUi helpers search it.
        TestServer.waitUntil { screen.findViewById<View>(R.id.llAddCart).isShown }
        return screen.findViewById(android.R.id.content)
    }

    @Test
    fun itemWithOptionsGoesIntoTheCart() {
        TestServer.start()
        PrefsHelper.cookieId = TestServer.DEVICE_ID
        val pizza = options("201")
        // Scrolls so the rows used next are laid out; text() only matches shown views.
        pizza.findViewById<RecyclerView>(R.id.SubItemRecyclerview).scrollToPosition(3)
        pizza.click("12 inch", R.id.radioPrice)
        pizza.text("Mushrooms").performClick()
        pizza.text("Extra cheese").performClick()
        // Only one Mushrooms row exists after the clicks, and the cart below lists only Extra
        // cheese, so the second pick replaces the first.
        assertEquals(1, pizza.views().count { it is TextView && it.text.startsWith("Mushrooms") })
        pizza.findViewById<View>(R.id.btnAddQuantitySubItem).performClick()
        pizza.findViewById<View>(R.id.addToCart).performClick()
        TestServer.waitUntil { toastIs("Item Added in Cart!") }

        // Adding without a cooking choice is refused with a toast; the later pick, Medium, is the
        // one the cart keeps.
        val steak = options("202")
        steak.findViewById<View>(R.id.addToCart).performClick()
        TestServer.waitUntil { toastIs("Please choose how you would like it cooked") }
        steak.text("Rare").performClick()
        steak.text("Medium").performClick()
        steak.findViewById<View>(R.id.addToCart).performClick()
        TestServer.waitUntil { toastIs("Item Added in Cart!") }

        val cart = serverCart()
        assertEquals(listOf("Margherita Pizza (12 inch) 2 9.50 [Extra cheese]", "Sirloin Steak 1 16.95 [Medium]"),
            cart.cartItemList!!.map { "${it.item_name} ${it.quantity} ${it.price} ${it.subItemList!!.map { s -> s.item_name }}" })
        assertEquals("36.95 39.95", "${cart.subTotal} ${cart.grandTotal}")
        // Two pizzas plus one steak give "3".
        assertEquals("3", PrefsHelper.cartQuantity)
    }

    @Test
    fun sizeChosenOnAnEarlierScreenIsNotKept() {
        TestServer.start()
        PrefsHelper.cookieId = TestServer.DEVICE_ID
        options("201").click("12 inch", R.id.radioPrice)
        val pizza = options("201")
        // A new options screen for the same item starts with no size checked, so adding is
        // refused.
        assertTrue(pizza.views().none { it.id == R.id.radioPrice && (it as RadioButton).isChecked })
        pizza.findViewById<View>(R.id.addToCart).performClick()
        TestServer.waitUntil { toastIs("Please choose a size") }
    }

    @Test
    fun failedCallsHideTheSpinnerAndSayWhy() {
        TestServer.start()
        TestServer.fail("POST item/details")
        val screen = Robolectric.buildActivity(SubItemActivityView::class.java, Intent().putExtra("item_id", "202")).setup().get()
        TestServer.waitForFailureToast()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.progressView).visibility)

        // start() restores the details call and reloads the seed; the next fail() clears the first
        // failure's toast so it cannot satisfy the wait.
        TestServer.start()
        TestServer.fail("POST cart/add-sub-item")
        val steak = options("202")
        steak.text("Medium").performClick()
        steak.findViewById<View>(R.id.addToCart).performClick()
        TestServer.waitForFailureToast()
        assertEquals(View.GONE, steak.findViewById<View>(R.id.progressBar).visibility)
    }
}
