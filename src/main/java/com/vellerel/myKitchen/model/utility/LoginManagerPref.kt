/*
 * Declares LoginManagerPref with no body, so it holds no state and defines no members.
 */
package com.vellerel.myKitchen.model.utility

class LoginManagerPref
