package com.sylanex.mobile.refinst.data.bonus

/**
 * period is in seconds; availableTime is the epoch second from which the bonus can be taken.
 */
class PeriodicBonusEntity(id: Int, type: BonusType, reward: Int, val period: Int, var availableTime: Int) :
        BaseBonusEntity(id, type, reward)
