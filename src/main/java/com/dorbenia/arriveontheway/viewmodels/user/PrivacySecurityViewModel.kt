/*
 * Turns clicks on six bound views into six one-shot events. Each textNNOnClickCommand, when run by
 * data binding, calls the matching textNNEvent, which the screen observes to act on the click. The
 * events carry no value (Void), so observers react only to the call itself. The view model keeps
 * no other state.
 */
package com.dorbenia.arriveontheway.viewmodels.user

import android.app.Application
import android.view.View
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent

/**
 * 隐私与安全
 */
class PrivacySecurityViewModel(application: Application):BaseViewModel<BaseModel>(application) {
    //一个单一的 eventBus
    val text01Event = SingleLiveEvent<Void>()
    val text02Event = SingleLiveEvent<Void>()
    val text03Event = SingleLiveEvent<Void>()
    val text04Event = SingleLiveEvent<Void>()
    val text05Event = SingleLiveEvent<Void>()
    val text06Event = SingleLiveEvent<Void>()
    /**
     * Wrapped in BindingAction because the click needs no argument; the View type parameter is not
     * used by the action.
     */
    val text01OnClickCommand = BindingCommand<View>(BindingAction {
        text01Event.call()
    })
    val text02OnClickCommand = BindingCommand<View>(BindingAction {
        text02Event.call()
    })
    val text03OnClickCommand = BindingCommand<View>(BindingAction {
        text03Event.call()
    })
    val text04OnClickCommand = BindingCommand<View>(BindingAction {
        text04Event.call()
    })
    val text05OnClickCommand = BindingCommand<View>(BindingAction {
        text05Event.call()
    })
    val text06OnClickCommand = BindingCommand<View>(BindingAction {
        text06Event.call()
    })
}
