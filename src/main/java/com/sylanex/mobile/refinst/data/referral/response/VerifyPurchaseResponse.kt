/*
 * A purchase verification reply that adds no fields to BaseReferralResponse.
 */
package com.sylanex.mobile.refinst.data.referral.response

class VerifyPurchaseResponse : BaseReferralResponse()
