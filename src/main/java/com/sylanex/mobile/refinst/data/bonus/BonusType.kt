package com.sylanex.mobile.refinst.data.bonus

/**
 * key is the bonus name the referral server sends.
 */
enum class BonusType(val key: String) {
    DAILY_BONUS("daily"),
    RATE_APP("rate_app"),
    CONNECT_TO_INSTAGRAM("instagram"),
    CONNECT_TO_TELEGRAM("telegram")
}
