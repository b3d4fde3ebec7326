/*
 * Holds the fields every bonus shares: id, BonusType and reward.
 */
package com.sylanex.mobile.refinst.data.bonus

abstract class BaseBonusEntity(val id: Int, val type: BonusType, val reward: Int)
