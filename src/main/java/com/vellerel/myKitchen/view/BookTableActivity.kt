/*
 * Table booking form: it prefills name, email and phone from the stored user, posts the six fields
 * to table/book, and shows the reply message on the screen.
 */
package com.vellerel.myKitchen.view

import android.os.Bundle
import com.vellerel.myKitchen.model.utility.PrefsHelper

class BookTableActivity : FormActivity("Book table") {
    private val fields by lazy {
        with(binding) { mapOf("name" to name, "email" to email, "phone" to phone, "date" to date, "time" to time, "persons" to persons) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        show(*fields.values.toTypedArray())
        binding.name.setText(PrefsHelper.userName)
        binding.email.setText(PrefsHelper.userEmail)
        binding.phone.setText(PrefsHelper.userPhone)
    }

    override fun submit() {
        // Each key maps to its field's trimmed text, so the body has exactly the six keys listed
        // in fields.
        val body = fields.mapValues { it.value.value() }
        send({ bookTable(body) }) { binding.message.text = it.data?.message ?: it.message }
    }
}
