/*
 * Screen for entering either a send or a receive address, with the mode taken from the "type"
 * extra and handed to the view model. The view model supplies the address list, the selected
 * address and two events. On the choose event the activity opens a map picker. On the submit event
 * it copies the form text into the address, saves it for the current mode and returns RESULT_OK.
 * Name and phone can be filled from a contact: a consent dialog comes before the READ_CONTACTS
 * request, then a phone picker opens and onActivityResult reads its row.
 */
package com.dorbenia.arriveontheway.ui.address

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract
import android.util.Log
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.adapter.address.SenderAddressAdapter
import com.dorbenia.arriveontheway.databinding.ActivityAddAddressBinding
import com.dorbenia.arriveontheway.dialog.MultipleChoiceCallbackDialog
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.hasMailListPermission
import com.dorbenia.arriveontheway.viewmodels.address.AddAddressViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import me.goldze.mvvmhabit.base.BaseActivity

/**
 * 添加地址（发件/收件页面复用）
 */
class AddAddressActivity : BaseActivity<ActivityAddAddressBinding, AddAddressViewModel>() {

    /**
     * Lazy, so the adapter is first built when init assigns it to the list, after the view model
     * exists.
     */
    private val addressAdapter: SenderAddressAdapter by lazy {
        SenderAddressAdapter(viewModel)
    }

    /**
     * onActivityResult matches this code to route the map picker's location JSON to the view
     * model.
     */
    private val REQUEST_CODE_MAP = 1001

    /**
     * onRequestPermissionsResult matches this code to know the contacts request finished.
     */
    val READ_REQUEST_CONTACTS = 1100

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_address
    }

    override fun onResume() {
        super.onResume()
        // Reread on every resume, so a token stored while another screen was on top is picked up.
        viewModel.token = SharedUtil.newInstance(this).token
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        viewModel.mContext = this

        // 从 intent 获取类型
        intent.extras?.let { bundle ->
            val type = bundle.getString("type", "")
            // A missing "type" key passes an empty string, and an intent with no extras skips this
            // call entirely.
            viewModel.setTypeAndAddress(type)
        }

        // 标题栏返回
        binding.title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })

        // 地址列表
        binding.rvAddress.apply {
            layoutManager = LinearLayoutManager(this@AddAddressActivity)
            adapter = addressAdapter
        }
    }

    override fun initData() {
        super.initData()
        // 地址列表数据
        viewModel.addressList.observe(this) { list ->
            addressAdapter.setNewData(list)
        }
        // A null selection leaves the current address, name and phone text in place.
        viewModel.selectedAddress.observe(this) {
            if (it != null) {
                binding.tvAddress.text = it.addressLine
                binding.tvContacts.setText(it.recipientName ?: "")
                binding.tvPhone.setText(it.recipientPhone ?: "")
            }
        }
        binding.tvContactsRead.setOnClickListener {
            // Only the dialog's third callback requests the permission, and the other two do
            // nothing.
            if (!hasMailListPermission(this)) {
                MultipleChoiceCallbackDialog(
                    this,
                    "通讯录授权说明",
                    "我们将申请读取您的通讯录，用于快速回填发/收件人姓名和手机号信息。请放心，您的信息仅用于本次填写，不会上传或存储。",
                    "我知道了",
                    {},
                    {},
                    {
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(Manifest.permission.READ_CONTACTS),
                            READ_REQUEST_CONTACTS
                        )
                    },
                ).show()
            } else {
                intentToContact()
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // 监听：进入地图页选点
        viewModel.chooseAddressEvent.observe(this) { item ->
            val intent = Intent(this, ChooseAddressMapActivity::class.java).apply {
                // The item!! throws if the event ever posts null.
                putExtra("province", item!!.province)
                putExtra("city", item.city)
                putExtra("district", item.district)
                putExtra("addressLine", item.addressLine)
                putExtra("latitude", item.latitude)
                putExtra("longitude", item.longitude)
            }
            startActivityForResult(intent, REQUEST_CODE_MAP)
        }

        // 监听：提交地址
        viewModel.registerEvent.observe(this) { item ->
            // 同步编辑框内容
            item?.recipientName = viewModel.nameText.get()
            // The form text is copied into the item before the completeness check, so an
            // incomplete submit still changes the item.
            item?.recipientPhone = viewModel.phoneText.get()
            // otherLine is force-unwrapped, so it must never be null when the user submits.
            item?.otherLine = viewModel.otherLine.get()!!.trim()

            // When the address is incomplete, nothing is saved and the screen stays open.
            if (viewModel.isAddressComplete()) {
                val bundle = Bundle().apply {
                    putString("type", viewModel.currentType)
                }

                // A value of 1 marks a send address, and any other mode stores 2.
                item?.type = if (AddAddressViewModel.TYPE_SEND == viewModel.currentType) 1 else 2

                if (AddAddressViewModel.TYPE_SEND == viewModel.currentType) {
                    SharedUtil.newInstance(this).savePickUpAddress(item)
                } else {
                    SharedUtil.newInstance(this).saveReceiveAddress(item)
                }

                // The result intent carries only the type, while the address itself is written
                // through SharedUtil.
                val intent = Intent().apply { putExtras(bundle) }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    // 申请权限后回调
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked, because exactly one permission is requested.
        if (requestCode == READ_REQUEST_CONTACTS) {
            //判断是否有权限
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //直接调用读取手机联系人的方法
                intentToContact()
            } else {
                Toast.makeText(this, "读取联系人权限被拒绝", Toast.LENGTH_SHORT).show()
            }
        }
    }

    // 打开联系人选择页
    private fun intentToContact() {
        val intent = Intent()
        intent.action = Intent.ACTION_PICK
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        // The literal 48 has to equal the check in onActivityResult for the picked contact to be
        // read.
        startActivityForResult(intent, 48)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful map result that has data is used, and a null LOCATION extra is logged
        // and then ignored.
        if (requestCode == REQUEST_CODE_MAP && resultCode == RESULT_OK && data != null) {
            val locationJson = data.getStringExtra("LOCATION")
            Log.e(TAG, locationJson.toString())
            locationJson?.let {
                viewModel.handleMapResult(it)
            }
        }

        var phone: String? = null
        var contract_name: String? = null
        // This check is separate from the map branch, so both branches look at every result. A
        // result with null data returns early and leaves the fields untouched.
        if (requestCode == 48) {
            if (data == null) return
            val contactData = data.data

            var cursor: Cursor? = null
            if (contactData != null) {
                cursor = this.contentResolver.query(
                    contactData, arrayOf(
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER
                    ), null, null, null
                )
            }
            var phoneColumn = -1
            var nameColumn = -1
            if (cursor != null) {
                phoneColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                nameColumn =
                    cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                // Every row overwrites the previous values, so the last row's name and phone win.
                while (cursor.moveToNext()) {
                    //获取姓名
                    if (nameColumn >= 0) {
                        contract_name = cursor.getString(nameColumn)
                    } else {
                        Log.e(TAG, "Column DISPLAY_NAME not found in cursor")
                    }
                    //获取电话
                    if (phoneColumn >= 0) {
                        phone = cursor.getString(phoneColumn)
                    } else {
                        Log.e(TAG, "Column NUMBER not found in cursor")
                    }
                }
                cursor.close()
            }
            if (null != phone) {
                // Dashes become spaces and then all spaces are dropped, so "138-1234 5678" becomes
                // "138 1234 5678" and then "13812345678".
                phone = phone.replace("-", " ")
                phone = phone.replace(" ", "")
            }
            // Both fields are set even when null, which clears them if the contact had no readable
            // row.
            viewModel.nameText.set(contract_name)
            viewModel.phoneText.set(phone)
        }

    }

    override fun initVariableId(): Int {
        return 2
    }
}
