/*
 * Open reply type that adds nothing beyond the inherited code field.
 */
package com.sylanex.mobile.refinst.data.referral.response

open class ErrorResponse : BaseReferralResponse()
