package com.dalmeren.businesstravel.bean

import java.io.Serializable

/**
 * 出行人差旅标准（差旅标准弹窗的数据项）
 */
class TravelStandardsInfo : Serializable
