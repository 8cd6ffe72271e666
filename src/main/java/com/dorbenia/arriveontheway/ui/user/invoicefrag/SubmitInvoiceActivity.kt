/*
 * Builds an invoice request in viewModel.entity from several sources. The order ids and total come
 * from intent extras. The buyer header is either the default or one picked in ChooseHeadBtoDialog.
 * The buyer type and format come from radio groups, and the four extra buyer fields are edited in
 * OtherMoreActivity through an activity result launcher. init must create the entity first,
 * because every later write goes through entity?.let and does nothing when it is null. After each
 * header or extra-field change, updateFilledFieldsCount rewrites the summary line shown for the
 * extra fields.
 */
package com.dorbenia.arriveontheway.ui.user.invoicefrag

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivitySubmitInvoiceBinding
import com.dorbenia.arriveontheway.dialog.ChooseHeadBtoDialog
import com.dorbenia.arriveontheway.dialog.SurveyDialog
import com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.SubmitInvoiceViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.data.entity.HeaderInvoiceEntity
import me.goldze.mvvmhabit.data.entity.SubmitInvoiceEntity

class SubmitInvoiceActivity : BaseActivity<ActivitySubmitInvoiceBinding, SubmitInvoiceViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_submit_invoice
    }

    /**
     * Nullable because getStringArrayList returns null when the key is absent.
     */
    private var orderIdList :ArrayList<String>? = ArrayList()

    /**
     * Copies a chosen header into both the bound view-model fields and the entity. headerType 0 or
     * 1 selects the matching radio button and tax-number label. Any other value leaves the UI
     * unchanged but still goes into entity.buyerType. The four extra fields are replaced as well,
     * so picking a header discards edits made in OtherMoreActivity.
     */
    private fun setEntity(dto: HeaderInvoiceEntity.RecordsDTO) {
        viewModel.buyerTaxNumber.set(dto.taxId)
        viewModel.buyerName.set(dto.companyName)
        viewModel.email.set(dto.email)
        when (dto.headerType) {
            0 ->{
                binding.buyerTaxNumber.text = getText(R.string.buyer_tax_number_r)
                binding.rb001.isChecked = true
            }
            1 ->{
                binding.buyerTaxNumber.text = getText(R.string.buyer_tax_number)
                binding.rb002.isChecked = true
            }
        }
        viewModel.entity?.let { entity ->
            entity.buyerType = dto.headerType
            entity.buyerAddress = dto.registerAddress
            entity.buyerBank = dto.bank
            entity.buyerBankNo = dto.bankNo
            entity.buyerMobile = dto.registerMobile
            entity.buyerName = dto.companyName
            entity.buyerTaxId = dto.taxId
            entity.email = dto.email
        }
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // Must come before anything below or any observer writes to the entity.
        viewModel.entity = SubmitInvoiceEntity()
        viewModel.mContext = this

        // 获取开票订单、金额
        intent.extras?.let { bundle ->
            orderIdList = bundle.getStringArrayList("order_id_list")
            totalAmount = bundle.getFloat("total_amount")
            // Shown with two decimals, so 12.5 becomes 12.50. A missing key gives 0 and shows
            // 0.00.
            viewModel.totalAmount.set(String.format("%.2f", totalAmount))
            viewModel.entity?.orderIdList = orderIdList
        }
        viewModel.getInvoiceHeaderDefault()

        // Starting values for buyer type and format. The radio listeners in initData overwrite
        // them when the selection changes.
        viewModel.entity?.let { entity ->
            entity.buyerType = 0
        }
        viewModel.entity?.let { entity ->
            entity.invoiceFormat = "PDF"
        }
        //返回
        binding.title.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        // Keeps entity.buyerType and the tax-number label in step with the selected type: rb001
        // means 0 and rb002 means 1, the same mapping setEntity uses.
        binding.rgType.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb001 ->{
                    viewModel.entity?.let { entity ->
                        entity.buyerType = 0
                    }
                    binding.buyerTaxNumber.text = getText(R.string.buyer_tax_number_r)
                }
                R.id.rb002 ->{
                    viewModel.entity?.let { entity ->
                        entity.buyerType = 1
                    }
                    binding.buyerTaxNumber.text = getText(R.string.buyer_tax_number)
                }
            }
        }
        // Maps the format radio buttons to the strings PDF, XML or OFD stored in the entity.
        binding.rgSending.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rbPDF ->{
                    viewModel.entity?.let { entity ->
                        entity.invoiceFormat = "PDF"
                    }
                }
                R.id.rbXML ->{
                    viewModel.entity?.let { entity ->
                        entity.invoiceFormat = "XML"
                    }
                }
                R.id.rbOFD ->{
                    viewModel.entity?.let { entity ->
                        entity.invoiceFormat = "OFD"
                    }
                }
            }
        }
        binding.editTextEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only shows or clears an inline error, and an empty field counts as having no error.
            // The text is not copied into the entity here.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.isEmpty()) {
                        binding.editTextEmail.error = null
                    } else if (!android.util.Patterns.EMAIL_ADDRESS.matcher(it).matches()) {
                        binding.editTextEmail.error = "请输入有效的邮箱地址"
                    }else{
                        binding.editTextEmail.error = null
                    }
                }
            }
        })
    }
    /**
     * Id of the header last picked or loaded as the default, passed to the chooser dialog each
     * time it opens.
     */
    var adapterId = ""
    @SuppressLint("SetTextI18n")
    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.chooseNameEvent.observe(this){
            // Picking a header replaces all buyer fields and refreshes the summary line.
            ChooseHeadBtoDialog(this,adapterId) { entity ->
                adapterId = entity.id
                setEntity(entity)
                updateFilledFieldsCount()
            }.show()
        }
        //获取默认抬头
        viewModel.getDefaultHeaderEvent.observe(this){ entity ->
            adapterId = entity.id
            setEntity(entity)
            updateFilledFieldsCount()
        }
        //other more
        viewModel.openOtherMoreEvent.observe(this){
            // Sends the current extra fields under the keys OtherMoreActivity reads, so that
            // screen opens prefilled.
            val bundle = Bundle()
            viewModel.entity?.let { entity ->
                bundle.putString("buyerAddress", entity.buyerAddress)
                bundle.putString("buyerMobile", entity.buyerMobile)
                bundle.putString("buyerBank", entity.buyerBank)
                bundle.putString("buyerBankNo", entity.buyerBankNo)
            }
            otherMoreLauncher.launch(Intent(this,OtherMoreActivity::class.java)
                .putExtras(bundle))
        }
        viewModel.showInvoiceSurveyDialog.observe(this){ entity ->
            SurveyDialog(this,entity,{finish()}){finish()}.show()
        }

    }

    /**
     * Registered in a property initializer so the launcher exists before the activity is started,
     * as the activity result API requires.
     */
    private val otherMoreLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // An OK result without extras keeps the old values but still refreshes the count.
                // A missing key sets that field to null.
                result.data?.extras?.let { bundle ->
                    viewModel.entity?.let { entity ->
                        entity.buyerAddress = bundle.getString("buyerAddress")
                        entity.buyerMobile = bundle.getString("buyerMobile")
                        entity.buyerBank = bundle.getString("buyerBank")
                        entity.buyerBankNo = bundle.getString("buyerBankNo")
                    }
                }
                updateFilledFieldsCount()
            }
        }
    private var totalAmount = 0f
    /**
     * Counts how many of the four extra fields are non-empty. With address and mobile set it shows
     * 共4项 已填写2项, and with none it falls back to the hint text.
     */
    internal fun updateFilledFieldsCount() {
        var count = 0

        viewModel.entity?.let { entity ->
            if (!entity.buyerAddress.isNullOrEmpty()) count++
            if (!entity.buyerBank.isNullOrEmpty()) count++
            if (!entity.buyerBankNo.isNullOrEmpty()) count++
            if (!entity.buyerMobile.isNullOrEmpty()) count++
        }

        val displayText = if (count > 0) {
            "共4项 已填写${count}项"
        } else {
            "公司账户、地址等"
        }

        viewModel.otherText.set(displayText)
    }
}
