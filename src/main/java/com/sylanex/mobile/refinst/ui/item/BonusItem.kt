/*
 * Pairs a bonus entity with title, button and optional mutable icon resource ids.
 */
package com.sylanex.mobile.refinst.ui.item

import com.sylanex.mobile.refinst.data.bonus.BaseBonusEntity

class BonusItem(val bonus: BaseBonusEntity, val titleResId: Int, val buttonResId: Int,
                var iconResId: Int? = null)
