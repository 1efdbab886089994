/*
 * Orders CompanyMoreInfo descending by isSelect by comparing o2 before o1; null elements throw at
 * !!.
 */
package com.dalmeren.businesstravel.activity.main

import com.dalmeren.businesstravel.bean.respone.CompanyMoreInfo

class SelectedFirstComparator37 : Comparator<CompanyMoreInfo> {
    override fun compare(o1: CompanyMoreInfo?, o2: CompanyMoreInfo?): Int {
        return compareValues(o2!!.isSelect, o1!!.isSelect)
    }
}
