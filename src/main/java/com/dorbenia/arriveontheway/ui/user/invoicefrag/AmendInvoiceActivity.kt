/*
 * Edits an invoice request. init starts loading the record by the id from the intent, and
 * initViewObservable fills the form once the view model publishes it. The radio groups, the
 * header-choice dialog and the OtherMoreActivity result then write their values into
 * viewModel.entity. updateFilledFieldsCount re-summarizes the four optional buyer fields after
 * each of these changes. The view model's observable fields feed the bound layout, while the radio
 * buttons and the tax-number label are set directly through binding.
 */
package com.dorbenia.arriveontheway.ui.user.invoicefrag

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityAmendInvoiceBinding
import com.dorbenia.arriveontheway.dialog.ChooseHeadBtoDialog
import com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.AmendInvoiceViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.data.entity.HeaderInvoiceEntity
import me.goldze.mvvmhabit.data.entity.RecordDetailEntity

class AmendInvoiceActivity : BaseActivity<ActivityAmendInvoiceBinding, AmendInvoiceViewModel>() {
    /**
     * Id of the header last picked in ChooseHeadBtoDialog. It starts empty and is passed back to
     * the dialog each time it opens.
     */
    var adapterId: String = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_amend_invoice
    }


    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // A fresh entity is created before any loading, so the listeners below always have an
        // object to write into, even before the record arrives.
        viewModel.entity = RecordDetailEntity()
        viewModel.mContext = this
        // Without extras no id is set and getInvoiceINfo is never called, so the form stays empty.
        intent.extras?.let { extras ->
            viewModel.id = extras.getString("id", "")
            viewModel.getInvoiceINfo()
        }
        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
    }

    override fun initData() {
        super.initData()
        // 抬头类型选择监听
        binding.rgType.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                // Header type 0 switches the label to the buyer_tax_number_r text, and type 1
                // switches it to buyer_tax_number. setEntity and setEntityDialog repeat the same
                // mapping.
                R.id.rb001 -> { // 企业
                    viewModel.entity?.buyerType = 0
                    binding.buyerTaxNumber.text = getText(R.string.buyer_tax_number_r)
                }

                R.id.rb002 -> { // 个人/非企业单位
                    viewModel.entity?.buyerType = 1
                    binding.buyerTaxNumber.text = getText(R.string.buyer_tax_number)
                }
            }
        }

        // 发票类型选择监听
        binding.rgSending.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                // The chosen format is stored as the literal string that setEntity matches on when
                // it restores the radio state.
                R.id.rbPDF -> {
                    viewModel.entity?.invoiceFormat = "PDF"
                }

                R.id.rbXML -> {
                    viewModel.entity?.invoiceFormat = "XML"
                }

                R.id.rbOFD -> {
                    viewModel.entity?.invoiceFormat = "OFD"
                }
            }
        }

        binding.editTextEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The check runs after every edit. Empty input clears the error, text that fails
            // Patterns.EMAIL_ADDRESS shows the message, and valid text clears it again.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.isEmpty()) {
                        // 不校验，移除错误信息
                        binding.editTextEmail.error = null
                    } else if (!Patterns.EMAIL_ADDRESS.matcher(it).matches()) {
                        binding.editTextEmail.error = "请输入有效的邮箱地址"
                    } else {
                        // 校验通过，移除错误信息
                        binding.editTextEmail.error = null
                    }
                }
            }
        })
        binding.iv256.setOnClickListener {// 开票列表
            // The dialog receives the previous adapterId. Its callback saves the new id, copies
            // the header into the form and refreshes the summary.
            ChooseHeadBtoDialog(
                this, adapterId
            )
            { data ->
                adapterId = data.id
                setEntityDialog(data)
                updateFilledFieldsCount()
            }.show()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.getDefaultInvoiceEvent.observe(this) {
            // The !! throws if the event is ever posted with null.
            setEntity(it!!)
            // Checking the radio buttons inside setEntity also fires the group listeners once
            // initData has registered them. That writes buyerType and invoiceFormat into entity as
            // well.
            updateFilledFieldsCount()
        }
        viewModel.openOtherMoreEvent.observe(this) {
            val bundle = Bundle()
            viewModel.entity?.let {
                // Only the four optional fields are sent. OtherMoreActivity returns them under the
                // same keys, which otherMoreLauncher reads back.
                bundle.putString("buyerAddress", it?.buyerAddress)
                bundle.putString("buyerMobile", it?.buyerMobile)
                bundle.putString("buyerBank", it?.buyerBank)
                bundle.putString("buyerBankNo", it?.buyerBankNo)
            }
            // 创建启动 OtherMoreActivity 的 Intent
            val intent = Intent(this, OtherMoreActivity::class.java).putExtras(bundle)

            // 使用 ActivityResultLauncher 启动 Activity
            otherMoreLauncher.launch(intent)

        }
    }

    private fun setEntity(it: RecordDetailEntity) {
        viewModel.buyerTaxNumber.set(it.buyerTaxId)
        viewModel.buyerName.set(it.buyerName)
        viewModel.email.set(it.email)
        // A buyerType other than 0 or 1 leaves the radio group and the label unchanged. Likewise,
        // an unknown invoiceFormat checks no format button.
        when (it.buyerType) {
            0 -> {// 企业
                binding.buyerTaxNumber.text = getText(R.string.buyer_tax_number_r)
                binding.rb001.isChecked = true
            }

            1 -> {// 个人/非企业单位
                binding.buyerTaxNumber.text = getText(R.string.buyer_tax_number)
                binding.rb002.isChecked = true
            }
        }
        viewModel.notes.set(it.remark)
        viewModel.totalAmount.set(it.totalAmount)
        // 发票类型
        when (it.invoiceFormat) {
            "PDF" -> {
                binding.rbPDF.isChecked = true
            }

            "XML" -> {
                binding.rbXML.isChecked = true
            }

            "OFD" -> {
                binding.rbOFD.isChecked = true
            }
        }
        // The loaded record is copied into viewModel.req rather than entity. If req is null, this
        // step is skipped.
        viewModel.req?.apply {
            buyerType = it.buyerType // 抬头类型
            buyerAddress = it.buyerAddress // 地址
            buyerBank = it.buyerBank // 银行名称
            buyerBankNo = it.buyerBankNo // 银行账号
            buyerMobile = it.buyerMobile // 电话
            buyerName = it.buyerName // 开票抬头
            buyerTaxId = it.buyerTaxId // 公司纳税人识别号
            email = it.email // 邮箱
            remark = it.remark // 备注
            invoiceFormat = it.invoiceFormat // 发票格式 PDF、XML、OFD
        }
    }

    // 用弹框中选中的抬头填充表单
    public fun setEntityDialog(it: HeaderInvoiceEntity.RecordsDTO) {
        viewModel.buyerTaxNumber.set(it.taxId)
        viewModel.buyerName.set(it.companyName)
        viewModel.email.set(it.email)
        when (it.headerType) {
            0 -> {// 企业
                binding.buyerTaxNumber.text = getText(R.string.buyer_tax_number_r)
                binding.rb001.isChecked = true

            }

            1 -> {// 个人/非企业单位
                binding.buyerTaxNumber.text = getText(R.string.buyer_tax_number)
                binding.rb002.isChecked = true
            }
        }
        // The dialog's field names differ from the entity's: headerType becomes buyerType,
        // registerAddress becomes buyerAddress, companyName becomes buyerName, and so on. remark
        // and invoiceFormat are left as they were.
        viewModel.entity?.apply {
            buyerType = it.headerType // 抬头类型
            buyerAddress = it.registerAddress // 地址
            buyerBank = it.bank // 银行名称
            buyerBankNo = it.bankNo // 银行账号
            buyerMobile = it.registerMobile // 电话
            buyerName = it.companyName // 开票抬头
            buyerTaxId = it.taxId // 公司纳税人识别号
            email = it.email // 邮箱
        }
    }

    // 定义一个ActivityResultLauncher
    private val otherMoreLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // 处理返回的数据
                val data: Intent? = result.data
                // getString returns null for any key missing from the result, and that null
                // overwrites the matching entity field. A cancelled result changes nothing.
                data?.extras?.let { extras ->
                    viewModel.entity?.apply {
                        buyerAddress = extras.getString("buyerAddress")
                        buyerMobile = extras.getString("buyerMobile")
                        buyerBank = extras.getString("buyerBank")
                        buyerBankNo = extras.getString("buyerBankNo")
                    }
                }
                updateFilledFieldsCount()

            }
        }

    /**
     * Counts the non-empty values among address, bank, bank number and mobile, from 0 to 4. For
     * example, with an address and a mobile filled in, count is 2 and the text becomes "共4项
     * 已填写2项". With none filled in, it shows the placeholder hint instead.
     */
    private fun updateFilledFieldsCount() {
        var count = 0

        viewModel.entity?.apply {
            if (!buyerAddress.isNullOrEmpty()) count++
            if (!buyerBank.isNullOrEmpty()) count++
            if (!buyerBankNo.isNullOrEmpty()) count++
            if (!buyerMobile.isNullOrEmpty()) count++
        }

        viewModel.otherText.set(
            if (count > 0) {
                "共4项 已填写${count}项"
            } else {
                "公司账户、地址等"
            }
        )
    }


    override fun initVariableId(): Int {
        return 2
    }
}
