/*
 * View callback for initialization: success with a T, failure with a nullable ApiException.
 */
package com.jz.tf.common.base.view

import com.jz.tf.common.http.exception.ApiException

interface BaseInitView<T> : BaseCView {

    fun initSuccess(bean: T)

    fun initFailure(e: ApiException?)


}
