package com.sylanex.mobile.refinst.exception

/**
 * Instagram asks for a checkpoint; checkPointUrl is the absolute page to open.
 */
class InstagramCheckPointException(val checkPointUrl: String) : Exception(checkPointUrl)
