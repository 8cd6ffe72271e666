package com.dorbenia.arriveontheway.ui.fragment

/**
 * 问卷弹窗的第一个回调，不执行任何操作。
 */
val NewOrderFragment.showSurveyEventAction1: () -> Unit
    get() = {}
