/*
 * Always carries NO_TASKS_AVAILABLE, both as its code and as its message.
 */
package com.sylanex.mobile.refinst.exception.referral

import com.sylanex.mobile.refinst.data.referral.api.ReferralApiConstants

class NoTasksAvailableException : ReferralApiException(ReferralApiConstants.ErrorCode.NO_TASKS_AVAILABLE)
