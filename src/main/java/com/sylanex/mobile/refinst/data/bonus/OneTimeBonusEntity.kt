/*
 * A bonus with only the base fields and no period or available time.
 */
package com.sylanex.mobile.refinst.data.bonus

class OneTimeBonusEntity(id: Int, type: BonusType, reward: Int) : BaseBonusEntity(id, type, reward)
