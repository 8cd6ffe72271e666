package com.dorbenia.arriveontheway.utils

/**
 * Outcome of a delete request: exactly one of the two is called.
 */
interface DeleteCallback {
    fun onDeleteSuccess()

    fun onDeleteFailed()
}
