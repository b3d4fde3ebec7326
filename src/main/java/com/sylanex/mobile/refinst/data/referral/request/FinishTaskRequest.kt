/*
 * Reports how a task ended: the constructor takes an integer state code and keeps only its word
 * form, which Jackson writes under completed beside task_id.
 */
package com.sylanex.mobile.refinst.data.referral.request

import com.fasterxml.jackson.annotation.JsonProperty

class FinishTaskRequest(
        @field:JsonProperty("task_id")
        val taskId: Int,
        state:Int
) : BaseReferralRequest() {
    companion object {
        const val STATE_SKIPPED = 0
        const val STATE_COMPLETED = 1
        const val STATE_FAILED = 2

        /**
         * Maps a state code to its wire word; an unknown code such as 7 falls through to fail, the
         * same as STATE_FAILED.
         */
        fun getStateString(state: Int): String{
            return when (state) {
                STATE_SKIPPED -> "skip"
                STATE_COMPLETED -> "complete"
                STATE_FAILED -> "fail"
                else -> "fail"
            }
        }
    }

    /**
     * Annotated on the property rather than with field:, unlike task_id; the raw state parameter
     * is not stored.
     */
    @JsonProperty("completed") val state: String = getStateString(state)
}
