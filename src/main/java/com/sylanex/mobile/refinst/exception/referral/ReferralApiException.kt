/*
 * Open base for referral errors; its message is the error code's enum name.
 */
package com.sylanex.mobile.refinst.exception.referral

import com.sylanex.mobile.refinst.data.referral.api.ReferralApiConstants

open class ReferralApiException(val errorCode: ReferralApiConstants.ErrorCode) : Exception(errorCode.name)
