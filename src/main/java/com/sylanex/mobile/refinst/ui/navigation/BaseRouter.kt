/*
 * Empty marker interface, with no methods, that most router interfaces in this package extend.
 */
package com.sylanex.mobile.refinst.ui.navigation

interface BaseRouter
