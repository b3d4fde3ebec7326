package com.sylanex.mobile.refinst.data.referral.entity

/**
 * type 1 is like coins, type 2 follow coins.
 */
data class Currency(val type: Int, val amount: Int)
