/*
 * Shows a form for creating or editing an address, backed by SaveAndEditAddressViewModel. init
 * wires the back button, registers a contact-picker launcher that fills the name and phone fields,
 * and reads the "typeInt" and optional "address" extras into the view model. The contacts button
 * checks READ_CONTACTS first; the picker opens either right away or after the permission result
 * comes back. Map selection starts when the view model emits chooseAddressEvent, and
 * onActivityResult passes the returned "LOCATION" string back to the view model. contactLauncher
 * must be registered in init, before any click can launch it.
 */
package com.dorbenia.arriveontheway.ui.address

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivitySaveAndEditAddressBinding
import com.dorbenia.arriveontheway.dialog.MultipleChoiceCallbackDialog
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.hasMailListPermission
import com.dorbenia.arriveontheway.viewmodels.address.SaveAndEditAddressViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.data.entity.AddressListEntity

class SaveAndEditAddressActivity : BaseActivity<ActivitySaveAndEditAddressBinding, SaveAndEditAddressViewModel>() {

    /**
     * Parcel from the "address" extra; when it is non-null the screen works in edit mode.
     */
    private var address: AddressListEntity.RecordsDTO?=null
    private lateinit var contactLauncher: ActivityResultLauncher<Intent>
    /**
     * Request code matched in onActivityResult to tell map results apart from other results.
     */
    private val REQUEST_CODE_MAP = 1001
    /**
     * Request code matched in onRequestPermissionsResult for the contacts permission.
     */
    val READ_REQUEST_CONTACTS = 1100
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_save_and_edit_address
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        viewModel.mContext = this
        binding.title.setOnTitleBarListener(object: OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })

        // 注册 Contract
        contactLauncher = registerForActivityResult(
            androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK results reach this point; a cancelled pick leaves the fields
                // unchanged.
                val data = result.data
                if (data != null) {
                    val contactUri: Uri? = data.data
                    val projection = arrayOf(
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER
                    )
                    // With no Uri in the result, the cursor is null and both fields are later set
                    // to null.
                    val cursor = contactUri?.let {
                        contentResolver.query(it, projection, null, null, null)
                    }
                    var contactName: String? = null
                    var contactNumber: String? = null
                    cursor?.let {
                        val nameIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                        val numberIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                        // Each row overwrites the previous values, so if several rows come back
                        // the last one wins.
                        while (it.moveToNext()) {
                            if (nameIndex >= 0) {
                                contactName = it.getString(nameIndex)
                            } else {
                                Log.e(TAG, "Column DISPLAY_NAME not found in cursor")
                            }
                            if (numberIndex >= 0) {
                                contactNumber = it.getString(numberIndex)

                            } else {
                                Log.e(TAG, "Column NUMBER not found in cursor")
                            }
                        }
                        it.close()
                    }
                    //去掉空格
                    contactNumber = contactNumber?.replace("-", " ")?.replace(" ", "")
                    // Before this point, hyphens in the number were turned into spaces and then
                    // all spaces were removed, so "138-0013 8000" becomes "13800138000".
                    viewModel.nameText.set(contactName)
                    viewModel.phoneText.set(contactNumber)
                }
            }
        }


        val extras = intent.extras
        if (extras != null) {
            // getInt gives 0 when "typeInt" is missing.
            val anInt = extras.getInt("typeInt")
            viewModel.setTypeAndSaveAddress(anInt)
            address = when {
                // On API 33 and above the type-checked getParcelable overload is used; older
                // versions fall back to the untyped one.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    extras.getParcelable("address", AddressListEntity.RecordsDTO::class.java)
                }
                else -> {
                    extras.getParcelable("address")
                }
            }
            // An address that was passed in fills the form, and the title switches to the edit
            // wording.
            if (address!=null){
                viewModel.setData(address!!)
            }
            if (address!=null){
                binding.title.setTitle("修改地址")
            }
        }

        binding.tvContactsRead.setOnClickListener {
            // Without the permission, an explanation dialog is shown. Only its third callback
            // requests READ_CONTACTS; the other two do nothing. The picker then opens from
            // onRequestPermissionsResult if access is granted.
            if (!hasMailListPermission(this)) {
                MultipleChoiceCallbackDialog(
                    this,
                    "通讯录授权说明",
                    "我们将申请读取您的通讯录，用于快速回填发/收件人姓名和手机号信息。请放心，您的信息仅用于本次填写，不会上传或存储。",
                    "我知道了",
                    {

                    },
                    {

                    },
                    {
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(Manifest.permission.READ_CONTACTS),
                            READ_REQUEST_CONTACTS
                        )
                    },
                ).show()
            }else{
                intentToContact()
            }
        }

    }

    override fun initViewObservable() {
        super.initViewObservable()
        val chooseAddressEvent = viewModel.chooseAddressEvent
        // Each event opens the map screen; a null payload sends it with no location extras.
        chooseAddressEvent.observe(this) {
            // 跳转到选择地址的页面
            val intent = Intent(this, ChooseAddressMapActivity::class.java)
            it?.let {
                intent.putExtra("province", it.province)
                intent.putExtra("city", it.city)
                intent.putExtra("district", it.district)
                intent.putExtra("addressLine", it.addressLine)
                intent.putExtra("latitude", it.latitude)
                intent.putExtra("longitude", it.longitude)
            }
            // This uses the older startActivityForResult, so the result arrives in
            // onActivityResult rather than through a launcher.
            startActivityForResult(intent, REQUEST_CODE_MAP)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == READ_REQUEST_CONTACTS) {
            // Only the first entry is checked because a single permission was requested; a denial
            // shows a toast and nothing opens.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                intentToContact()
            } else {
                Toast.makeText(this, "读取联系人权限被拒绝", Toast.LENGTH_SHORT).show()
            }
        }
    }


    private fun intentToContact(){
        val intent = Intent()
        // PICK with the phone_v2 directory type lists phone-number rows, so the returned Uri
        // points at an entry that has the columns the launcher callback queries.
        intent.setAction("android.intent.action.PICK")
        intent.addCategory("android.intent.category.DEFAULT")
        intent.setType("vnd.android.cursor.dir/phone_v2")
        contactLauncher.launch(intent)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three conditions must hold. The raw string is logged, and only a non-null value is
        // forwarded to the view model.
        if (requestCode == REQUEST_CODE_MAP &&resultCode == Activity.RESULT_OK&&data!=null) {
            val stringExtra = data.getStringExtra("LOCATION")
            Log.e(TAG,stringExtra.toString())
            if (stringExtra!=null){
                viewModel.handleMapResult(stringExtra)
            }
        }
    }
}
