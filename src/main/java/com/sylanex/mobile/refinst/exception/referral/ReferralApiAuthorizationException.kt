package com.sylanex.mobile.refinst.exception.referral

/**
 * The Instagram login failed for a reason other than a checkpoint.
 */
class ReferralApiAuthorizationException : Exception()
