/*
 * Base for single-form screens: onCreate inflates the shared form layout, labels the button and
 * routes its clicks to submit, and each subclass then shows its own fields and calls send from
 * submit. send launches in lifecycleScope, passes Dispatchers.IO to SafeApiCall together with the
 * Api call, and gives the resulting AppResource to the callback.
 */
package com.vellerel.myKitchen.view

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.vellerel.myKitchen.databinding.ActivityFormBinding
import com.vellerel.myKitchen.retrofit.Api
import com.vellerel.myKitchen.retrofit.AppResource
import com.vellerel.myKitchen.retrofit.RetrofitClient
import com.vellerel.myKitchen.retrofit.SafeApiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** A screen on activity_form: it shows the fields it needs; its [action] button calls submit(). */
abstract class FormActivity(private val action: String) : AppCompatActivity() {
    protected lateinit var binding: ActivityFormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is only set here, so subclasses must call super.onCreate before they touch it.
        binding = ActivityFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnSubmit.text = action
        binding.btnSubmit.setOnClickListener { submit() }
    }

    protected abstract fun submit()

    protected fun show(vararg views: View) = views.forEach { it.isVisible = true }

    protected fun EditText.value() = text.toString().trim()

    protected fun toast(text: String?) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

    /** Makes [call] through SafeApiCall and hands the result to [done]. */
    protected fun <T> send(call: suspend Api.() -> T, done: (AppResource<T>) -> Unit) {
        // lifecycleScope is cancelled when the activity is destroyed, so done may never run for a
        // closed screen.
        lifecycleScope.launch { done(SafeApiCall.safeApiCall(Dispatchers.IO) { RetrofitClient.instance.call() }) }
    }
}
