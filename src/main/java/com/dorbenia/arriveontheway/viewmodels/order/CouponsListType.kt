/*
 * A Gson type token that carries the generic List<DiscountReq?> type for deserialization.
 */
package com.dorbenia.arriveontheway.viewmodels.order

import com.google.gson.reflect.TypeToken
import me.goldze.mvvmhabit.data.entity.DiscountReq

class CouponsListType : TypeToken<List<DiscountReq?>>()
