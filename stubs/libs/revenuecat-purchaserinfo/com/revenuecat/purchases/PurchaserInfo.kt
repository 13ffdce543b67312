// Stand-in for RevenueCat's PurchaserInfo, the name that purchases releases before 5.0 gave to what
// the served 8.x calls CustomerInfo: the older code's name resolves to the served class.
package com.revenuecat.purchases

typealias PurchaserInfo = CustomerInfo
