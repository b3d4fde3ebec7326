/*
 * Declares a request type with no fields, extending the empty base request.
 */
package com.sylanex.mobile.refinst.data.network

class EmptyRequestBody: BaseRequest(){

}
