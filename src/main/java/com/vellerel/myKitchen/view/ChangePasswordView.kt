package com.vellerel.myKitchen.view

import androidx.appcompat.app.AppCompatActivity

class ChangePasswordView : AppCompatActivity()
