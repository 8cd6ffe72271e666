/*
 * Hosts the form for adding or editing an address. At startup it reads the "typeInt" and optional
 * "address" extras, passes them to the view model, and switches the title when an address was
 * passed. When the view model fires chooseAddressEvent, it opens ChooseAddressMapActivity, filled
 * with any address fields the event carries. A "LOCATION" string returned with RESULT_OK is handed
 * to viewModel.handleMapResult. viewModel.mContext is set in init before the observers can fire.
 */
package com.dorbenia.arriveontheway.ui.address

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityTravelSaveAndEditAddressBinding
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.viewmodels.address.TravelSaveAndEditAddressViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.data.entity.AddressListEntity

class TravelSaveAndEditAddressActivity :
    BaseActivity<ActivityTravelSaveAndEditAddressBinding, TravelSaveAndEditAddressViewModel>() {

    /**
     * Looked up lazily and nullable, so the title calls below do nothing if the layout has no view
     * with this id.
     */
    private val title: TitleBar? by lazy { findViewById(R.id.title) }
    /**
     * Null means a new address is being created. A non-null value is the record being edited,
     * pushed into the view model through setData.
     */
    private var address: AddressListEntity.RecordsDTO? = null

    /**
     * Tags the map picker launch so onActivityResult can tell its result apart from any other.
     */
    private val REQUEST_CODE_MAP = 1001

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_travel_save_and_edit_address
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        viewModel.mContext = this
        title?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        val extras = intent.extras
        if (extras != null) {
            // getInt gives 0 when the intent has no "typeInt" key, so the view model then receives
            // 0.
            val typeInt = extras.getInt("typeInt")
            viewModel.typeInt = typeInt
            // API 33 and up use the typed getParcelable. Older versions fall back to the untyped
            // overload.
            address = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getParcelable("address", AddressListEntity.RecordsDTO::class.java)
            } else {
                extras.getParcelable("address")
            }
            address?.let {
                viewModel.setData(it)
            }
            // Only the edit case renames the title, so the create case keeps whatever title the
            // layout sets.
            if (address != null) {
                title?.title = "修改地址"
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.chooseAddressEvent.observe(this,
            Observer { dto: AddressListEntity.RecordsDTO? ->
                val it = Intent(this, ChooseAddressMapActivity::class.java)
                // A null event still opens the map, just without any prefilled location fields.
                dto?.let { d ->
                    it.putExtra("province", d.province)
                    it.putExtra("city", d.city)
                    it.putExtra("district", d.district)
                    it.putExtra("addressLine", d.addressLine)
                    it.putExtra("latitude", d.latitude)
                    it.putExtra("longitude", d.longitude)
                }
                startActivityForResult(it, REQUEST_CODE_MAP)
            }
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker, a missing intent or another request code leaves the form unchanged.
        if (requestCode == REQUEST_CODE_MAP && resultCode == Activity.RESULT_OK && data != null) {
            val location = data.getStringExtra("LOCATION")
            Log.e(TAG, location.toString())
            // handleMapResult is called only when the picker returned a non-null "LOCATION"
            // string.
            location?.let {
                viewModel.handleMapResult(it)
            }
        }
    }
}
