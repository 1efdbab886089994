/*
 * Shows a dialog that describes the train travel standard for a booking. The caller builds it
 * through newInstance with a result bean, and onViewCreated reads that bean once. Three status
 * flags are checked first, and any of them can replace the whole list with a single message;
 * otherwise one row is filled for each train class. Seat-class codes go through spliteString and
 * control-type codes go through switchString to become display text, and the binding created in
 * onCreateView must exist before onViewCreated touches any view.
 */
package com.dalmeren.businesstravel.fragment.train

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.TravelStandardResultBean
import com.dalmeren.businesstravel.databinding.DialogTravelStandardBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment

class TrainStandardNewFragment() : BaseDialogFragment() {

    companion object {
        //创建实例并传入差旅标准数据
        fun newInstance(response:TravelStandardResultBean?):TrainStandardNewFragment {
            // The bean is kept in a field and read later by onViewCreated. A null response hides
            // all three class rows and blanks the control labels, because each flag check compares
            // against false.
            return TrainStandardNewFragment().apply {
                this.response = response
            }
        }
    }

    private var response: TravelStandardResultBean? = null
    private var _binding: DialogTravelStandardBinding? = null // View Binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because the dialog framework adds the
        // returned root itself.
        _binding = DialogTravelStandardBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Called before super so that the no-title style and theme are in place when the base
        // class builds the dialog.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //点击事件
        _binding?.dialogTravelStandardClose?.setOnClickListener {
            dismiss()
        }

        //传递过来了数据 可以正常显示数据了

        //如果新标准开启了 true, 如果没有开启 就不要显示这个列表了
        _binding?.standardLinear?.visibility = View.VISIBLE
        // By default the list is shown and the message is hidden. Each early-exit branch below
        // flips both, so exactly one of them is visible.
        _binding?.standardTravelNull?.visibility = View.GONE

        // The three flags are checked in this order and the first one equal to false wins. A null
        // flag counts as passing, since null == false is false.
        if (response?.standard_open_status == false){
            //该业务差旅标准未启用 文字显示这样的感觉
            _binding?.standardTravelNull?.text = "该业务差旅标准未启用"
            _binding?.standardLinear?.visibility = View.GONE
            _binding?.standardTravelNull?.visibility = View.VISIBLE
            return
        }

        if (response?.passenger_permit == false){
            _binding?.standardTravelNull?.text = "当前没有选择出行人，需要先选择出行人，才能展示当前出行的差旅标准"
            _binding?.standardLinear?.visibility = View.GONE
            _binding?.standardTravelNull?.visibility = View.VISIBLE
            return
        }
        if (response?.standard_set_status == false){
            _binding?.standardTravelNull?.text = "该业务未设置差旅标准"
            _binding?.standardLinear?.visibility = View.GONE
            _binding?.standardTravelNull?.visibility = View.VISIBLE
            return
        }

        // Each of the three class strings is handled the same way. An empty or null value hides
        // its row, text containing the character 未 is shown unchanged, and anything else is
        // treated as a comma-separated code list.
        var trainStandardsInfo = response?.train_standards
        //普通的这几列展示，由于接口只是单个的数据拼接到一起，所以需要先截取在转义进行显示
        if(trainStandardsInfo?.normal_train.isNullOrEmpty()){
            _binding?.norLayout?.visibility = View.GONE
        }else{
            _binding?.norLayout?.visibility = View.VISIBLE
            // The non-null assertions rely on the isNullOrEmpty check above having already
            // excluded null.
            if (trainStandardsInfo!!.normal_train!!.contains("未")){
                _binding?.travelStandardNormal?.text = trainStandardsInfo.normal_train
            }else{
                //需要截取转义
                val normalString =spliteString( trainStandardsInfo.normal_train!!)
                _binding?.travelStandardNormal?.text = normalString
            }
        }

        if(trainStandardsInfo?.motor_train.isNullOrEmpty()){
            _binding?.dongLayout?.visibility = View.GONE
        }else{
            _binding?.dongLayout?.visibility = View.VISIBLE
            if (trainStandardsInfo!!.motor_train!!.contains("未")){
                _binding?.travelStandardD?.text = trainStandardsInfo.motor_train
            }else{
                val motorString = spliteString(trainStandardsInfo.motor_train!!)
                _binding?.travelStandardD?.text = motorString
            }
        }

        if(trainStandardsInfo?.high_train.isNullOrEmpty()){
            _binding?.highLayout?.visibility = View.GONE
        }else{
            _binding?.highLayout?.visibility = View.VISIBLE
            if (trainStandardsInfo!!.high_train!!.contains("未")){
                _binding?.travelStandardG?.text = trainStandardsInfo.high_train
            }else{
                val superString = spliteString(trainStandardsInfo.high_train!!)
                _binding?.travelStandardG?.text = superString
            }
        }

        //具体的标准控制类型的显示，需要转义
        val normalControType = switchString(trainStandardsInfo?.normal_control_type)
        // The control labels are set even when the matching row is hidden, and an unknown or null
        // type leaves the label empty.
        _binding?.dialogTravelStandardNormalNo?.text = normalControType

        val motorControType = switchString(trainStandardsInfo?.motor_control_type)
        _binding?.dialogTravelStandardMotorNo?.text = motorControType

        val highControType = switchString(trainStandardsInfo?.high_control_type)
        _binding?.dialogTravelStandardGNo?.text  = highControType




    }

    /**
     * Maps each comma-separated code to its seat name followed by a comma, then drops the final
     * character. For example, "71,72" builds "二等座,一等座," and is trimmed to "二等座,一等座". Codes with no
     * match are skipped, so an input made only of unknown codes yields an empty builder and
     * nothing is deleted.
     */
    private fun spliteString(orignalString:String):StringBuilder{
        val split = orignalString.split(",")
        var newString = StringBuilder()
        //这里需要拼接 需要将几个判断字符 转变成具体的
        for (item in split){
            when(item){
                "71" -> newString.append("二等座,")
                "72"-> newString.append("一等座,")
                "73" -> newString.append("特等座,")
                "74" -> newString.append("商务座,")
                "75" -> newString.append("优选一等座,")
                "91" -> newString.append("硬座,")
                "92" -> newString.append("硬卧,")
                "93" -> newString.append("软卧,")
                "94" -> newString.append("高级软卧,")
                "95" -> newString.append("软座,")
                "96" -> newString.append("动卧,")
                "97" -> newString.append("无座,")
                "98" -> newString.append("其他,")
                "99" -> newString.append("高级软包上,")
                "100" -> newString.append("高级软包下,")
                "101" -> newString.append("一等软座,")
                "102" -> newString.append("二等软座 ,")
                "103" -> newString.append("一人软包 ,")
                "104" -> newString.append("高级动卧 ,")
                "105" -> newString.append("一等卧,")
                "106" -> newString.append("二等卧,")
                "0" -> newString.append("不限,")
            }
        }
        //去掉最后一个
        if (newString.length>0){
            // Guarded by the length check because deleteCharAt on an empty builder would throw.
            newString.deleteCharAt(newString.length-1)
        }
        return newString
    }

    //具体的标准控制类型，需要进行转义
    private fun switchString(orignalString:String?):String{
        // Each branch returns straight out of switchString from inside the inline also lambda. If
        // no branch matches, control falls through to the empty-string return.
        orignalString?.also {
            when(it){
                "1" -> return "不限制"
                "2" -> return "不允许预订"
                "3" -> return "只做提醒"
            }
        }
        return ""

    }

}
