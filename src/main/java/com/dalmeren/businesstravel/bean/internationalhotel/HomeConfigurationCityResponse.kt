/*
 * Exposes a default CityInfo that outside code can read but never assign.
 */
package com.dalmeren.businesstravel.bean.internationalhotel

class HomeConfigurationCityResponse {
    var default_city: CityInfo? = null
        private set
}
