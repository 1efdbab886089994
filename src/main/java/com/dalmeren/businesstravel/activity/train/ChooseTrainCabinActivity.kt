/*
 * Lets the user pick train cabin grades in three groups and hands the choice back to the calling
 * screen. initView inflates the layout, reads an optional trip from the "data" extra and wires
 * three lists, then initData loads the cabins from an asset and pre-checks those already stored on
 * the trip. All three adapters show slices of the one shared cabinBeans list: indices 0–7, 8–15
 * and 16–21. Confirming writes the checked ids into grade_infos 0 to 2 and returns the trip plus a
 * comma-joined name string with RESULT_OK.
 */
package com.dalmeren.businesstravel.activity.train

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalmeren.businesstravel.adapter.ExamineCabinListAdapter
import com.dalmeren.businesstravel.base.NewBaseTransparentActivity
import com.dalmeren.businesstravel.bean.ExamineCabinInfo
import com.dalmeren.businesstravel.bean.respone.ExamineDetailsResponse
import com.dalmeren.businesstravel.databinding.AcitivityTrainChooseCabinBinding
import com.dalmeren.businesstravel.utils.ReadAssetsFileUtil
import java.io.Serializable
import java.util.ArrayList

class ChooseTrainCabinActivity: NewBaseTransparentActivity() {

    private lateinit var _binding: AcitivityTrainChooseCabinBinding

    private lateinit var adapter1: ExamineCabinListAdapter
    private lateinit var adapter2: ExamineCabinListAdapter
    private lateinit var adapter3: ExamineCabinListAdapter

    /**
     * Replaced by the parsed asset in initData. Indices up to 21 are read, so the asset must hold
     * at least 22 entries or building the lists throws.
     */
    private var cabinBeans: ArrayList<ExamineCabinInfo>? = ArrayList()//舱位信息

    /**
     * Handed back unchanged apart from grade_types. When present, its grade_infos must hold at
     * least three entries, since entries 0, 1 and 2 are read.
     */
    private var tripInfoBean: ExamineDetailsResponse.TripInfosBean? = null

    override fun initView() {
        _binding = AcitivityTrainChooseCabinBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        if (intent.hasExtra("data")){
            tripInfoBean = intent.getSerializableExtra("data") as ExamineDetailsResponse.TripInfosBean?
        }

        _binding.lv1.layoutManager = LinearLayoutManager(this)
        _binding.lv2.layoutManager = LinearLayoutManager(this)
        _binding.lv3.layoutManager = LinearLayoutManager(this)

        // The first tap in a group checks the tapped cabin and every one after it; later taps toggle a single cabin
        adapter1 = ExamineCabinListAdapter(ArrayList()) {
            // `it` is the tapped position inside this group. On a first tap at position 3, cabins
            // 3 through 7 become checked.
            if (first1 == 0) {
                for (i in it..7) {
                    cabinBeans?.get(i)?.checked = true
                }
            }else{
                // After the first tap, only the tapped cabin's flag is flipped.
                cabinBeans?.get(it)?.checked = !cabinBeans?.get(it)?.checked!!
            }
            // A fresh subList of the shared list is passed, so the adapter shows the changed
            // flags.
            adapter1.setNewData(cabinBeans?.subList(0,8))
            // Only zero versus nonzero matters here, so the count just needs to leave zero.
            first1 ++
        }

        adapter2 = ExamineCabinListAdapter(ArrayList()) {
            if (first2 == 0) {
                // Positions are shifted by 8 into the shared list. A first tap at position 2
                // checks cabins 10 through 15.
                for (i in (it + 8)..15) {
                    cabinBeans?.get(i)?.checked = true
                }
            }else{
                cabinBeans?.get(it + 8)?.checked = !cabinBeans?.get(it + 8)?.checked!!
            }
            adapter2.setNewData(cabinBeans?.subList(8,16))
            first2 ++

        }

        adapter3 = ExamineCabinListAdapter(ArrayList()) {
            if (first3 == 0) {
                // The third group holds only six cabins, 16 through 21.
                for (i in (it + 16)..21) {
                    cabinBeans?.get(i)?.checked = true
                }
            }else{
                cabinBeans?.get(it + 16)?.checked = !cabinBeans?.get(it + 16)?.checked!!
            }
            adapter3.setNewData(cabinBeans?.subList(16,22))
            first3 ++

        }

        _binding.lv1.adapter = adapter1
        _binding.lv2.adapter = adapter2
        _binding.lv3.adapter = adapter3

        // Must follow the adapter assignments, because initData calls setNewData on all three
        // lateinit adapters.
        initData()

        _binding.cancelTv.setOnClickListener { finish() }
        _binding.btn.setOnClickListener {
            val trainCabin1: ArrayList<String?> = ArrayList()
            val trainCabin2: ArrayList<String?> = ArrayList()
            val trainCabin3: ArrayList<String?> = ArrayList()
            val stringBuilder = StringBuilder()
            // The name string builds up across all three groups in index order, with a comma after
            // each name.
            for (i in 0..7) {
                if (cabinBeans?.get(i)?.checked == true){
                    trainCabin1.add(cabinBeans?.get(i)?.id)
                    stringBuilder.append(cabinBeans?.get(i)?.name)
                    stringBuilder.append(",")
                }
            }
            // Overwrites the stored grades even when nothing is checked, leaving an empty list.
            tripInfoBean?.grade_infos?.get(0)?.grade_types = trainCabin1


            for (i in 8..15) {
                if (cabinBeans?.get(i)?.checked == true){
                    trainCabin2.add(cabinBeans?.get(i)?.id)
                    stringBuilder.append(cabinBeans?.get(i)?.name)
                    stringBuilder.append(",")
                }
            }
            tripInfoBean?.grade_infos?.get(1)?.grade_types = trainCabin2

            for (i in 16..21) {
                if (cabinBeans?.get(i)?.checked == true){
                    trainCabin3.add((cabinBeans?.get(i)?.id))
                    stringBuilder.append(cabinBeans?.get(i)?.name)
                    stringBuilder.append(",")
                }
            }
            tripInfoBean?.grade_infos?.get(2)?.grade_types = trainCabin3

            val intent = Intent()
            intent.putExtra("data",tripInfoBean as Serializable?)
            // Drops the trailing comma, so "A,B," becomes "A,B". An empty selection returns an
            // empty string.
            intent.putExtra("str",if (stringBuilder.toString().isNotEmpty()) stringBuilder.toString().subSequence(0,stringBuilder.toString().length - 1) else stringBuilder.toString())
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

    }

    /**
     * These flags start at 0, so a group's first tap checks a range. initData sets a flag to 1
     * when the trip already has grades for that group, so the first tap only toggles.
     */
    private var first1 = 0
    private var first2 = 0
    private var first3 = 0
    private fun initData() {
        val json = ReadAssetsFileUtil.getJson(this, "trainCabin.json")
        // Replaces the empty list created at construction.
        cabinBeans = Gson().fromJson(json, object : TypeToken<ArrayList<ExamineCabinInfo>>(){}.type)
        val size = tripInfoBean?.grade_infos?.get(0)?.grade_types?.size ?: 0
        if (size > 0) {
            first1 = 1
            // Each stored id checks the first cabin in this group's index range with an equal id.
            // Ids that match no cabin are ignored.
            for (i in (tripInfoBean?.grade_infos?.get(0)?.grade_types ?: ArrayList<String>()).indices) {
                for (j in 0..7) {
                    val s = cabinBeans?.get(j)?.id
                    if (TextUtils.equals(s, tripInfoBean?.grade_infos?.get(0)?.grade_types?.get(i))){
                        cabinBeans?.get(j)?.checked = true
                        break
                    }
                }
            }
        }

        val size1 = tripInfoBean?.grade_infos?.get(1)?.grade_types?.size ?: 0
        if (size1 > 0) {
            first2 = 1
            for (i in (tripInfoBean?.grade_infos?.get(1)?.grade_types ?: ArrayList<String>()).indices) {
                for (j in 8..15) {
                    val s = cabinBeans?.get(j)?.id
                    if (TextUtils.equals(s, tripInfoBean?.grade_infos?.get(1)?.grade_types?.get(i))){
                        cabinBeans?.get(j)?.checked = true
                        break
                    }
                }
            }
        }

        val size2 = tripInfoBean?.grade_infos?.get(2)?.grade_types?.size ?: 0
        if (size2 > 0) {
            first3 = 1
            for (i in (tripInfoBean?.grade_infos?.get(2)?.grade_types ?: ArrayList<String>()).indices) {
                for (j in 16..21) {
                    val s = cabinBeans?.get(j)?.id
                    if (TextUtils.equals(s, tripInfoBean?.grade_infos?.get(2)?.grade_types?.get(i))){
                        cabinBeans?.get(j)?.checked = true
                        break
                    }
                }
            }
        }

        // The lists show data only from this point, after preselection.
        adapter1.setNewData(cabinBeans?.subList(0,8))
        adapter2.setNewData(cabinBeans?.subList(8,16))
        adapter3.setNewData(cabinBeans?.subList(16,22))
    }
}
