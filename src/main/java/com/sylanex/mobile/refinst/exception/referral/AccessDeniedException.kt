/*
 * ReferralApiException subtype whose error code is passed in by the thrower.
 */
package com.sylanex.mobile.refinst.exception.referral

import com.sylanex.mobile.refinst.data.referral.api.ReferralApiConstants

class AccessDeniedException(errorCode: ReferralApiConstants.ErrorCode) : ReferralApiException(errorCode)
