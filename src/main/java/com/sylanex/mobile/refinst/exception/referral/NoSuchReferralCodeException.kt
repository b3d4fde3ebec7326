/*
 * ReferralApiException fixed to the NO_SUCH_REFERRAL_CODE code; it takes no arguments.
 */
package com.sylanex.mobile.refinst.exception.referral

import com.sylanex.mobile.refinst.data.referral.api.ReferralApiConstants

class NoSuchReferralCodeException : ReferralApiException(ReferralApiConstants.ErrorCode.NO_SUCH_REFERRAL_CODE)
