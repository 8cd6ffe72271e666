package com.dorbenia.arriveontheway.ui.fragment

/**
 * 问卷弹窗的第二个回调，不执行任何操作。
 */
val NewOrderFragment.showSurveyEventAction2: () -> Unit
    get() = {}
