/*
 * Form screen for creating or editing an invoice header. init builds a fresh SaveHeaderReq on the
 * view model with defaults (type 0, not default). If the launching intent carries a "header"
 * parcelable, init copies it into both the request and the view model's observable fields, then
 * retitles the screen. initData wires the back button, the type radio group, the email check and
 * the default switch, so user changes keep writing into that same request object.
 */
package com.dorbenia.arriveontheway.ui.user.invoicefrag

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityAddInvoiceHeaderBinding
import com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.AddInvoiceHeaderViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.data.entity.HeaderInvoiceEntity.RecordsDTO
import me.goldze.mvvmhabit.data.entity.SaveHeaderReq

class AddInvoiceHeaderActivity : BaseActivity<ActivityAddInvoiceHeaderBinding, AddInvoiceHeaderViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_invoice_header
    }

    override fun initVariableId(): Int {
        // data binding variable id
        return 2
    }

    /**
     * Header passed in for editing; stays null when the screen is opened to create a new header.
     */
    private var dto: RecordsDTO? =null
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        // Must run before controlAssignment, since every write there goes through req?. and would
        // be silently skipped on a null request.
        viewModel.req = SaveHeaderReq()
        viewModel.mContext = this
        viewModel.req?.headerType = 0
        viewModel.req?.default = false

        val intent = intent.extras
        intent?.let {
            // API 33+ uses the typed getParcelable overload; older releases fall back to the
            // untyped one. A missing "header" key yields null, so the form stays empty and keeps
            // its create-mode defaults.
            dto =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // 针对 API 33+ (安卓 13+)
                    intent.getParcelable("header", RecordsDTO::class.java)
                } else {
                    // 针对低版本
                    intent.getParcelable("header")
                }
            controlAssignment(dto)
            // The title is only changed in edit mode, when a header was actually received.
            dto?.let {
                binding.title.setTitle("修改抬头")
            }
        }
    }

    override fun initData() {
        super.initData()
        binding.title.setOnTitleBarListener(object :OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        // Keeps headerType and the tax id label in step: rb001 maps to 0 with tax_id_r, rb002 maps
        // to 1 with tax_id, and any other id changes nothing.
        binding.rgType.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb001) {
                viewModel.req?.headerType = 0
                binding.tvTaxId.text = getText(R.string.tax_id_r)

            } else if (checkedId == R.id.rb002) {
                viewModel.req?.headerType = 1
                binding.tvTaxId.text = getText(R.string.tax_id)

            }
        }
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only sets or clears the field's error and never writes the email into req. Empty
            // text clears the error instead of flagging it.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.isEmpty()) {
                        binding.etEmail.error = null
                    } else if (!Patterns.EMAIL_ADDRESS.matcher(it).matches()) {
                        binding.etEmail.error = "请输入有效的邮箱地址"
                    } else {
                        binding.etEmail.error = null
                    }
                }
            }
        })
        binding.swDefault.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.req?.default =isChecked
        }
    }

    private fun controlAssignment(dto: RecordsDTO?) {
        dto?.let {
            viewModel.req?.companyName = dto.companyName
            viewModel.req?.taxId = dto.taxId
            viewModel.req?.registerAddress = dto.registerAddress
            viewModel.req?.registerMobile = dto.registerMobile
            viewModel.req?.bank = dto.bank
            viewModel.req?.bankNo = dto.bankNo
            viewModel.req?.email = dto.email
            viewModel.req?.headerType = dto.headerType
            // Any nonzero isDefault counts as default, e.g. 1 gives true and 0 gives false; the
            // same rule drives the switch below.
            viewModel.req?.default = dto.isDefault!=0
            viewModel.req?.id = dto.id

            // A headerType other than 0 or 1 leaves the radio group and tax id label as they were.
            when(dto.headerType){
                0->{
                   binding.rb001.isChecked = true
                    binding.tvTaxId.text = getText(R.string.tax_id_r)
                }
                1->{
                    binding.rb002.isChecked = true
                    binding.tvTaxId.text = getText(R.string.tax_id)
                }
            }
            // The view model's observable fields are filled separately from req, so both copies
            // start out with the same header values.
            viewModel.buyerName.set(dto.companyName)
            viewModel.taxId.set(dto.taxId)
            viewModel.registerAddress.set(dto.registerAddress)
            viewModel.registerMobile.set(dto.registerMobile)
            viewModel.bank.set(dto.bank)
            viewModel.bankNo.set(dto.bankNo)
            viewModel.email.set(dto.email)
            binding.swDefault.isChecked = dto.isDefault!=0
        }
    }

}
