/*
 * Declares an empty final class with no fields or behavior.
 */
package com.sylanex.mobile.refinst.data.network

class BaseResponse {

}
