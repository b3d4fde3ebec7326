/*
 * Fixed NOT_ENOUGH_MONEY code; its message is that enum constant's name.
 */
package com.sylanex.mobile.refinst.exception.referral

import com.sylanex.mobile.refinst.data.referral.api.ReferralApiConstants

class NotEnoughMoneyException : ReferralApiException(ReferralApiConstants.ErrorCode.NOT_ENOUGH_MONEY)
