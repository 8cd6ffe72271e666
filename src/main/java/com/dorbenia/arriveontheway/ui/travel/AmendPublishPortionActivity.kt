/*
 * Edits the remark on a published trip. init copies the remarks and travelId extras into the view
 * model, putting a prompt text in the notes when no remark exists. When the view model fires
 * showNotesEvent, a bottom dialog opens with the current notes and writes the entered text back
 * into the same observable field.
 */
package com.dorbenia.arriveontheway.ui.travel

import android.os.Bundle
import androidx.databinding.ObservableField
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityAmendPublishPortionBinding
import com.dorbenia.arriveontheway.dialog.NotesBottomDialog
import com.dorbenia.arriveontheway.viewmodels.travel.AmendPublishPortionViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import me.goldze.mvvmhabit.base.BaseActivity

class AmendPublishPortionActivity :
    BaseActivity<ActivityAmendPublishPortionBinding, AmendPublishPortionViewModel>() {
    private var remarks: String=""
    private var travelId:String=""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_amend_publish_portion
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        viewModel.mContext = this
        val bundleExtras = intent.extras
        // Without extras, the notes and travel id in the view model keep whatever values they
        // start with.
        if (bundleExtras != null) {
            remarks = bundleExtras.getString("remarks", "")
            travelId = bundleExtras.getString("travelId", "")


            // Because an empty remark is replaced by the prompt, the notes dialog later opens
            // prefilled with that prompt text.
            viewModel.notes.set(if(remarks=="") "请备注捎件需求" else remarks )
            viewModel.travelId = travelId

        }

        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
    }
    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.showNotesEvent.observe(this) {
            showNotes(viewModel.notes)
        }
    }

    private fun showNotes(str: ObservableField<String>){
        // A null field value is passed as an empty string, and the callback stores the dialog's
        // result back into the passed field.
        NotesBottomDialog(this, 200, str.get()?:"", {
            str.set(it)
        }).show()
    }

}
