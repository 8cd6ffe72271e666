/*
 * Lets the user choose a trip's start or end address. The launching intent's "type" extra is
 * handed to the view model, whose address list and selected address drive the RecyclerView and the
 * address text. When the view model raises chooseAddressEvent, the chosen address's fields are
 * sent to ChooseAddressMapActivity, and its "LOCATION" string reply goes back to the view model.
 * When registerEvent fires and the view model reports a complete address, the address is tagged 1
 * for start or 2 for end and saved through SharedUtil. The activity then finishes, returning only
 * the type.
 */
package com.dorbenia.arriveontheway.ui.address

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.adapter.address.TravelAddressAdapter
import com.dorbenia.arriveontheway.databinding.ActivityTravelAddAddressBinding
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.viewmodels.address.TravelAddAddressViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import me.goldze.mvvmhabit.base.BaseActivity

class TravelAddAddressActivity : BaseActivity<ActivityTravelAddAddressBinding, TravelAddAddressViewModel>() {

    /**
     * Resolved on first access rather than at construction, when no layout exists yet.
     */
    private val title by lazy {
        findViewById<TitleBar>(R.id.title)
    }

    private val addressAdapter by lazy {
        TravelAddressAdapter(viewModel)
    }

    /**
     * Matched in onActivityResult to recognise the map page's reply.
     */
    private val REQUEST_CODE_MAP = 1001

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_travel_add_address
    }

    override fun initViewModel(): TravelAddAddressViewModel {
        return ViewModelProviders.of(this).get(TravelAddAddressViewModel::class.java)
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        viewModel.mContext = this
        // With no extras, setTypeAndAddress is never called.
        intent.extras?.let {
            // A missing "type" key yields the empty default rather than null.
            val type = it.getString("type","")
            viewModel.setTypeAndAddress(type!!)
        }

        title?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        binding.rvAddress.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = addressAdapter
        }
    }

    override fun initData() {
        super.initData()
        // Each emitted list replaces the adapter's whole data set.
        viewModel.addressList.observe(this) {
            addressAdapter.setNewData(it!!)
        }
        // A null selection leaves the previously shown address text unchanged.
        viewModel.selectedAddress.observe(this){
            it?.let {
                binding.tvAddress.text = it.addressLine
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.chooseAddressEvent.observe(this) {
            val intent = Intent(this, ChooseAddressMapActivity::class.java)
            intent.putExtra("province", it!!.province)
            intent.putExtra("city", it.city)
            intent.putExtra("district", it.district)
            intent.putExtra("addressLine", it.addressLine)
            intent.putExtra("latitude", it.latitude)
            intent.putExtra("longitude", it.longitude)
            // The reply arrives in onActivityResult under this request code.
            startActivityForResult(intent, REQUEST_CODE_MAP)
        }
        
        viewModel.registerEvent.observe(this){
            it?.let {
                // The trimmed free text from the form is copied onto the emitted address before
                // the completeness check.
                it.otherLine = viewModel.otherLine.get()!!.trim()
            }
            // If the address is incomplete, nothing is saved and the page stays open.
            if(viewModel.isAddressComplete()){
                val bundle = Bundle()
                bundle.putString("type", viewModel.currentType)
                if (TravelAddAddressViewModel.TYPE_START == viewModel.currentType){
                    // Any type other than TYPE_START, including an empty one, gets tag 2.
                    it?.type = 1
                }else{
                    it?.type = 2
                }
                if (TravelAddAddressViewModel.TYPE_START == viewModel.currentType){
                    SharedUtil.newInstance(this).saveTravelStartAddress(it)
                }else{
                    SharedUtil.newInstance(this).saveTravelEndAddress(it)
                }
                // The result carries only the type, not the address itself.
                val intent = Intent()
                intent.putExtras(bundle)
                setResult(RESULT_OK,intent)
                finish()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 接收地图页面返回的结果
        if (requestCode == REQUEST_CODE_MAP && resultCode == RESULT_OK) {
            data?.let {
                // A missing extra is logged as "null" and handleMapResult is skipped.
                val result = data.getStringExtra("LOCATION")
                Log.e(TAG,result.toString())
                result?.let {
                    viewModel.handleMapResult(it)
                }
            }
        }
    }

}
