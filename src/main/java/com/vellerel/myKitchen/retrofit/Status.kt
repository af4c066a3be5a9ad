/*
 * Names three outcome states for a request: success, error and loading.
 */
package com.vellerel.myKitchen.retrofit

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
