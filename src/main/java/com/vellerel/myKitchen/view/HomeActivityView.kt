/*
 * Hosts the main screen. On creation it adds the home fragment, wires the navigation drawer and
 * the login/logout button, stores a device id in PrefsHelper, shows an alert when the closed-store
 * flag is "1", and starts a background version check. onResume sets the button label from the
 * login flag and hides the toolbar and button while the maintenance flag is "1". Drawer items open
 * other screens, and three of them require the login flag to be "1". VersionChecker reads a
 * version string from the store page off the main thread and prompts for an update when it is
 * higher than "1.6".
 */
package com.vellerel.myKitchen.view

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import com.vellerel.myKitchen.R
import com.vellerel.myKitchen.application.MyCartoosApplication
import com.vellerel.myKitchen.databinding.ActivityHomeViewBinding
import com.vellerel.myKitchen.model.utility.Constants
import com.vellerel.myKitchen.model.utility.PrefsHelper
import com.vellerel.myKitchen.view.fragments.AboutUsActivity
import com.vellerel.myKitchen.view.fragments.HomeFragmentView
import com.google.android.material.navigation.NavigationView
import java.io.IOException
import java.util.Locale
import org.json.JSONObject
import org.jsoup.Jsoup

class HomeActivityView : AppCompatActivity(), View.OnClickListener,
    NavigationView.OnNavigationItemSelectedListener {
    private lateinit var binding: ActivityHomeViewBinding
    var myVersionName = "not available"
    private var newVersion: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        addFragment()

        initDrawer()

        binding.btnLoginLogout.setOnClickListener(this)


        // Each creation stores whatever Constants.getDeviceId returns for the application's
        // content resolver as PrefsHelper.cookieId.
        val cookieID = Constants.getDeviceId(MyCartoosApplication.getApplicationInstance().contentResolver)
        PrefsHelper.cookieId = cookieID

        //check store is closed or not
        if ("1" == PrefsHelper.closeStore) {  //1 for closed
            // The OK handler is empty, so pressing it only dismisses the dialog.
            AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Restaurant is closed now")
                .setPositiveButton("OK") { _, _ -> }.show()
        }

        // To check app is updated or not
        val versionChecker = VersionChecker(this)
        // Runs in the background; onPostExecute prompts for an update when one is found.
        versionChecker.execute()
    }

    override fun onResume() {
        super.onResume()
        // This check runs on every resume, so the label is refreshed when the user returns from
        // the login screen.
        if ("1" == PrefsHelper.isUserLogin) {
            binding.btnLoginLogout.text = resources.getString(R.string.log_out)
        } else {
            binding.btnLoginLogout.text = resources.getString(R.string.login)
        }

        // Check for App Maintenance
        if ("1" == PrefsHelper.appMaintenance) {
            Log.d("Check--", "App is under maintenance")
            // The toolbar also carries the drawer toggle, so hiding it removes that way of opening
            // the drawer while maintenance is on.
            binding.toolbarInclude.toolbar.visibility = View.GONE
            binding.btnLoginLogout.visibility = View.GONE
        } else {
            binding.toolbarInclude.toolbar.visibility = View.VISIBLE
            binding.btnLoginLogout.visibility = View.VISIBLE
        }
    }

    private fun initDrawer() {
        binding.toolbarInclude.toolbar.title = resources.getString(R.string.app_name)
        // Both overridden callbacks only call super. Registering the toggle as a drawer listener
        // and calling syncState keeps the toolbar icon in step with the drawer.
        val toggle: ActionBarDrawerToggle =
            object : ActionBarDrawerToggle(
                this,
                binding.drawerLayout,
                binding.toolbarInclude.toolbar,
                R.string.drawer_open,
                R.string.drawer_close
            ) {
                override fun onDrawerClosed(drawerView: View) {
                    super.onDrawerClosed(drawerView)
                }

                override fun onDrawerOpened(drawerView: View) {
                    super.onDrawerOpened(drawerView)
                }
            }
        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        binding.navView.setNavigationItemSelectedListener(this)
    }

    private fun addFragment() {
        val fragment = HomeFragmentView()
        supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment)
            .addToBackStack(null).commit()
    }

    override fun onBackPressed() {
        val fm = supportFragmentManager
        // A count of one means only the home fragment added in onCreate is left, so the activity
        // finishes rather than showing an empty container.
        if (fm.backStackEntryCount == 1) finish() else fm.popBackStack()
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.btn_login_logout) {
            // The flag is cleared before the login screen opens, whatever the button label says,
            // so it also serves as logout.
            PrefsHelper.isUserLogin = "0"
           startActivity(Intent(this, LoginActivityView::class.java))
        }
    }

    /**
     * An id that matches no branch does nothing, but the drawer still closes and true marks the
     * item as handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.drawer_book_table -> startActivity(Intent(this, BookTableActivity::class.java))
            R.id.drawer_my_account -> {
                if ("1" == PrefsHelper.isUserLogin) startActivity(Intent(
                    this,
                    MyProfileActivity::class.java
                )) else Toast.makeText(this, "Please Login First!", Toast.LENGTH_SHORT).show()
            }
            R.id.drawer_my_cart -> startActivity(Intent(this, FetchCartActivityView::class.java))
            R.id.drawer_my_address -> if ("1" == PrefsHelper.isUserLogin) {
                val intent = Intent(this, AddressActivity::class.java)
                intent.putExtra("isFromCheckout", false)
                startActivity(intent)
            } else Toast.makeText(this, "Please Login First!", Toast.LENGTH_SHORT).show()
            R.id.drawer_my_order -> if ("1" == PrefsHelper.isUserLogin) startActivity(
                Intent(
                    this,
                    OrderHistoryActivity::class.java
                )
            ) else Toast.makeText(this, "Please Login First!", Toast.LENGTH_SHORT).show()
            R.id.drawer_about -> startActivity(Intent(this, AboutUsActivity::class.java))
            R.id.drawer_find_us -> {
                // Locale.ENGLISH keeps a dot as the decimal separator. %f gives six decimals, so
                // the query becomes loc:57.150819,-2.077811 in any device locale.
                val format: String =
                    String.format(Locale.ENGLISH, "http://maps.google.com/maps?q=loc:%f,%f", 57.1508186720521, -2.077810874192183)
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(format)))
            }
            R.id.drawer_rate_us -> {
                val rateIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.vellerel.myKitchen")
                )
                startActivity(rateIntent)
            }
            R.id.drawer_share -> {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                intent.putExtra(Intent.EXTRA_TEXT, "https://dining-site.example/")
                // createChooser always shows the app picker instead of a remembered default app.
                startActivity(Intent.createChooser(intent, "Share via"))
            }
        }
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

    //Checking app version
    open class VersionChecker(mContext: Context) :
        AsyncTask<String?, String?, JSONObject>() {
        var context: Context? = mContext
        private var newVersion: String? = null
        override fun doInBackground(vararg params: String?): JSONObject {
            try {
                // first() yields null when the selector matches nothing, and the safe call then
                // leaves newVersion null, so no prompt is shown.
                newVersion = Jsoup.connect("https://play.google.com/store/apps/details?id=com.vellerel.mykitchen&hl=en")
                    .timeout(30000)
                    .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                    .referrer("http://www.google.com")
                    .get()
                    .select("div.hAyfc:nth-child(4) > span:nth-child(2) > div:nth-child(1) > span:nth-child(1)")
                    .first()
                    ?.ownText()
                Log.e("Check--latestversion", "---$newVersion")
                Log.e("Check--APP VERSION", "---1.6")
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // The returned object is always empty; the result travels through the newVersion field
            // instead.
            return JSONObject()
        }

        override fun onPostExecute(jsonObject: JSONObject?) {
            if (newVersion != null) {
                checkVersion()
            }
            super.onPostExecute(jsonObject)
        }

        private fun checkVersion() {
            // Prompts only when the store's version is a higher number than "1.6"; other text is ignored.
            val store = newVersion!!.trim().split(".").map { it.toIntOrNull() ?: return }
            val mine = "1.6".split(".").map { it.toInt() }
            // zip pairs the parts only up to the shorter list, and the first unequal pair decides.
            // For example, a store value of "1.10" gives [1,10] against [1,6]; 10 > 6, so the
            // prompt appears.
            val differ = store.zip(mine).firstOrNull { it.first != it.second }
            // A null differ means every shared part is equal. The store version then counts as
            // newer only if it has more parts: "1.6.1" prompts, while "1.6" does not.
            if (differ?.let { it.first > it.second } ?: (store.size > mine.size)) {
                showAlertToUpdateApp()
            }else {
                Log.d("Check--", "App already updated")
            }
        }

        private fun showAlertToUpdateApp() {
            // show() needs a window-bearing context, which the activity passed to the constructor
            // provides.
            val builder = AlertDialog.Builder(context)
            builder.setIcon(android.R.drawable.ic_dialog_alert).setTitle("Update App! There is a newer version of this app available").setPositiveButton("Update Now") { _, _ ->
                //sending to Play store
                try {
                    // This opens the store listing for the running app's own package name. If no
                    // app handles the VIEW intent, the exception is only logged.
                    context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context?.packageName)))
                } catch (anfe: ActivityNotFoundException) {
                    Log.d("Check--", anfe.toString())
                }
            }
            builder.show()
        }
    }
}
