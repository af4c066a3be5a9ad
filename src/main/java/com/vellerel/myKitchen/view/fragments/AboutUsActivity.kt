package com.vellerel.myKitchen.view.fragments

import androidx.appcompat.app.AppCompatActivity

class AboutUsActivity : AppCompatActivity()
