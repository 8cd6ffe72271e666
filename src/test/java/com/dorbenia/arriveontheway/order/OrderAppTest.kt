package com.dorbenia.arriveontheway.order

import androidx.lifecycle.ViewModelProvider
import com.dorbenia.arriveontheway.AppTest
import org.junit.Before

/**
 * The order tests' base. The lifecycle library keeps its AndroidViewModelFactory in a static field once made, with the
 * Application of the first test; each test's view models are to get that test's Application.
 */
abstract class OrderAppTest : AppTest() {

    @Before
    fun freshViewModelFactory() {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply {
            isAccessible = true
            set(null, null)
        }
    }
}
