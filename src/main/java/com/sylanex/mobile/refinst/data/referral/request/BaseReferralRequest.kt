/*
 * Empty abstract base type that the referral request body classes below extend.
 */
package com.sylanex.mobile.refinst.data.referral.request

abstract class BaseReferralRequest
