/*
 * Wraps one UserSurveyEntity in a data class, giving value equality.
 */
package com.dorbenia.arriveontheway.utils

import me.goldze.mvvmhabit.data.entity.UserSurveyEntity

data class SurveyEvent(
    val userSurveyEntity: UserSurveyEntity
)
