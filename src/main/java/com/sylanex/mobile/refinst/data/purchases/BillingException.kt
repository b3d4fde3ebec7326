/*
 * Signals a failed billing response, with its code in the message.
 */
package com.sylanex.mobile.refinst.data.purchases

class BillingException(message: String) : Exception(message)
