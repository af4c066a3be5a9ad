package com.vellerel.myKitchen.view.fragments

import androidx.fragment.app.Fragment

class MenuFragmentView : Fragment()
