/*
 * Callback interface whose single method signals success without passing any data.
 */
package com.dorbenia.arriveontheway.utils

interface OnSuccessListener {
    fun onSuccess()
}
