/*
 * Pairs one list row's SubItems kind with its model object for SubItemAdapter.
 */
package com.vellerel.myKitchen.adapter

class SubItemListBase(val viewType: SubItems, val anyObject: Any?)
